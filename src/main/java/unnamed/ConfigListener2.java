/*
 * Callback for anything that wants config events from the dispatcher.
 */
package unnamed;

public abstract interface ConfigListener2
{
  public abstract void onConfigEvent(ConfigEvent event);
}
