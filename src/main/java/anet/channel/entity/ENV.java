/*
 * Lists three runtime environments, each holding a mode number that picks its host-flag string;
 * valueOf maps a stored integer back to a constant.
 */
package anet.channel.entity;

import pnf.this_.object.does.not.Exist;

public enum ENV {
  ONLINE(0),
  PREPARE(1),
  TEST(2);

  private int envMode;

  public int getEnvMode() {
    Exist.b(Exist.a() ? 1 : 0);
    return this.envMode;
  }

  /**
   * Mutates the shared enum constant itself, so every holder sees the change; ONLINE after
   * setEnvMode(2) reports waptest.
   */
  public void setEnvMode(int mode) {
    Exist.b(Exist.a() ? 1 : 0);
    this.envMode = mode;
  }

  public String getHostFlag() {
    Exist.b(Exist.a() ? 1 : 0);
    String prefix;
    switch (this.envMode) {
      case 1:
        prefix = "wapa";
        break;
      case 2:
        prefix = "waptest";
        break;
      default:
        prefix = "m";
    }
    return prefix;
  }

  /**
   * Any value other than 1 or 2, including negatives, yields ONLINE.
   */
  public static ENV valueOf(int env) {
    ENV ret;
    switch (env) {
      case 1:
        ret = PREPARE;
        break;
      case 2:
        ret = TEST;
        break;
      default:
        Exist.b(Exist.a() ? 1 : 0);
        ret = ONLINE;
        break;
    }
    return ret;
  }

  ENV(int mode){
    this.envMode = mode;
  }
}
