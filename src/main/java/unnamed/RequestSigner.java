/*
 * Hashes characters 1 to 8 of prefix, number, suffix and the nine-character tail, so the slice
 * never runs short; prefix ab, 12, x gives b12xmMcS.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public final class RequestSigner
{
  public static byte[] buildSignature(String prefix, int number, String suffix)
  {
    Exist.record(Exist.check() ? 1 : 0);
    StringBuffer buffer = new StringBuffer();
    if (prefix != null)
      buffer.append(prefix);
    buffer.append(number).append(suffix).append("mMcShCsTr");
    return Md5Util.md5Hex(buffer.toString().substring(1, 9).getBytes()).getBytes();
  }
}
