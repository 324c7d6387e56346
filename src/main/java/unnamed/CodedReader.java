/*
 * Declares the read side of a tag-based binary decoder. It has primitive readers for doubles,
 * floats, fixed and variable width integers, booleans, strings, ByteString and raw bytes. It also
 * has entry points that decode whole messages, groups and group fields against a MessageSchema.
 * Every read may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface CodedReader{

 <T>int readMessage(MessageSchema<T> schema)throws IOException;

 <T>T readGroup(T targetMessage,MessageSchema<T>group)throws IOException;

 <T>void readGroupField(int fieldNumber,MessageSchema<T> inputMessage)throws IOException;

 void readFieldValue(FieldWriter writer,boolean collectionIsPacked,int itemCount,boolean writeValue)throws IOException;

 double readDouble()throws IOException;

 float readFloat()throws IOException;

 long readFixed64()throws IOException;

  int readInt32()throws  IOException;
 long readUInt64() throws  IOException;

 boolean readBool()throws IOException;

 int readFixed32()throws IOException;

 int readUInt32()throws IOException;

 String readString()throws IOException;

 ByteString readByteString()throws IOException;

 byte[] readByteArray()throws IOException;
}
