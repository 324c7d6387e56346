/*
 * Fills a message from a slice of a byte array using its schema, then checks the reader's last tag
 * against 0. Array overruns and IO errors are rethrown unchecked, and an overrun is first wrapped
 * as a truncated-message error.
 */
package unnamed;

import android.taobao.protostuff.ProtobufException;

import java.io.IOException;

final class ProtoParser
{
  static <T> void mergeFrom(byte[] data, int offset, int length, T message, MessageSchema<T> schema, boolean decodeNestedMessageAsGroup)
  {
    try
    {
      ProtoInputReader input = new ProtoInputReader(data, offset, length, decodeNestedMessageAsGroup);
      schema.mergeFrom(input, message);
      input.checkLastTag(0);
      return;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", ProtobufException.truncatedMessage(e));
    }
    catch (IOException e)
    {
      throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
    }
  }
}
