package mtopsdk.mtop.transform;

import android.os.Handler;

import java.util.Map;

import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.HttpRequest2;

/**
 * 该接口提供
 * 1、Mtop请求对象转换成Network请求对象
 * 2、通过Network发送Mtop的请求，在mtop请求转换成Network请求之后直接调用network发送请求，
 *    返回Network的请求的封装Future类型返回值包装层返回对象
 */
public interface MtopTransform {
    /**
     * 将Mtop请求对象转换成 Network请求对象
     *
     * @param mtopProxy
     * @param headers   请求头
     * @return
     */
    HttpRequest2 convertNetworktRequest(MtopProxy mtopProxy, Map<String,String> headers);


    /**
     * Mtop同步请求
     * @param mtopProxy
     * @return
     */
    MtopResponse syncTransform(MtopProxy mtopProxy, Map<String,String> headers);

    /**
     * Mtop异步请求
     *
     * @param mtopProxy
     * @param headers
     * @param handler
     * @return
     */
    ApiID asyncTransform(MtopProxy mtopProxy, Map<String,String> headers, Handler handler);

}
