/*
 * Per-type contract for creating a message, filling it from a CodedReader, writing it to a
 * FieldWriter and checking initialization.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T>{

    /** 类名*/
    Class<? super T> getMessageClass();

    /** 解析对象*/
    void mergeFrom(CodedReader input, T message) throws IOException;

    /** 序列对象*/
    void writeTo(FieldWriter output, T message) throws IOException;

    /** 是否已初始化*/
    boolean isInitialized(T message);

    /** 新建对象*/
    T newMessage();
}
