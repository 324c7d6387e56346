package mtopsdk.mtop.protocol.builder;

import java.util.Map;

import mtopsdk.mtop.MtopProxy;

/**
 * 用来创建协议参数的接口类
 */
public interface ProtocolParamBuilder {
    /**
     * 构建协议参数key-value
     */
    public Map<String, String> buildParams(MtopProxy mtopProxy);
}
