/*
 * Converts an Mtop request into a network request, checks a per-API response cache, checks an API
 * flow-limit lock, then sends through a network client chosen for each request, either blocking or
 * asynchronously. Both paths run the same steps in order: create statistics if needed, convert,
 * decide the cache switch, possibly stop at a cached result, check the lock, then send. One cache
 * manager per instance is shared by cache reads, cache writes and the registering of split
 * listeners. The sync path parses the response itself and writes the cache on success. The async
 * path hands the cache switch and response source to the listener adapter instead.
 */
package mtopsdk.mtop.transform;

import android.content.Context;
import android.os.Handler;

import java.util.Map;
import java.util.concurrent.Future;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.antiattack.ApiLockHelper;
import mtopsdk.mtop.cache.CacheEntity;
import mtopsdk.mtop.cache.CacheManager;
import mtopsdk.mtop.cache.CacheManagerImpl;
import mtopsdk.mtop.cache.CacheResponseSplitListener;
import mtopsdk.mtop.cache.config.CacheConfigManager;
import mtopsdk.mtop.cache.domain.ApiCacheDo;
import mtopsdk.mtop.cache.handler.CacheStatusHandler;
import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.common.MtopNetworkResultParser;
import mtopsdk.mtop.common.NetworkListenerAdapter;
import mtopsdk.mtop.dispatch.DispatchConfig;
import mtopsdk.mtop.dispatch.DispatchConfigManager;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ResponseSource;
import mtopsdk.mtop.global.SDKConfig;
import mtopsdk.mtop.global.SDKUtils;
import mtopsdk.mtop.global.SwitchConfig;
import mtopsdk.mtop.transform.converter.Api4NetworkConverter;
import mtopsdk.mtop.transform.converter.INetworkConverter;
import mtopsdk.mtop.util.MtopProxyUtils;
import mtopsdk.mtop.util.MtopStatistics;

import pnf.this_.object.does.not.Exist;

import unnamed.AccsNetworkClient;
import unnamed.CacheStat;
import unnamed.DegradableNetworkProxy;
import unnamed.HttpNetworkProxy;
import unnamed.HttpRequest2;
import unnamed.NetworkClient;
import unnamed.NetworkResponse2;

/**
 * 负责网络通信结构转换实现类
 */
public class MtopTransformImpl implements MtopTransform{
    private static final String TAG="mtopsdk.MtopTransformImpl";



    /**
     * 缓存管理接口
     */
    private CacheManager cacheMgr;




    /**
     * The cache manager is built once with a null argument, and every request through this
     * instance reuses it.
     */
    public MtopTransformImpl( ) {
        this.cacheMgr = new CacheManagerImpl(null);
    }
    /*
     * (non-Javadoc)
     * @see mtopsdk.mtop.transform.MtopTransform#syncTransform(mtopsdk.mtop.MtopProxy, java.util.Map)
     */
    @Override
    public MtopResponse syncTransform(MtopProxy mtopProxy,Map<String,String> headers) {
        // Statistics must exist before getApiCacheSwitch, which records the switch status only
        // when stat is non-null. Later steps also call stat methods without a null check.
        if (mtopProxy.stat == null) {
            mtopProxy.stat = new MtopStatistics();
        }
        // The converter returns null when headers is null, and that null request is still passed
        // on to the cache lookup and the send.
        HttpRequest2 networkRequest = convertNetworktRequest(mtopProxy,headers);
        // cache control
        boolean apiCacheSwitch = getApiCacheSwitch(mtopProxy);
        ResponseSource responseSource = null;
        MtopResponse mtopResponse = null;
        // responseSource is set only inside this branch. The later putCache call is also guarded
        // by apiCacheSwitch, so it never sees a null responseSource.
        if (apiCacheSwitch) {
            responseSource = initResponseSource(mtopProxy, networkRequest, false);
            // initResponseSource starts requireConnection as true, so only the cache status
            // handling can clear it. When it is cleared, the cached response is returned and the
            // network is never touched.
            if (!responseSource.requireConnection) {
                mtopResponse = responseSource.cacheResponse;
                return mtopResponse;
            }
        }
        // involve connection and network module
        NetworkResponse2 networkResponse = null;
        MtopRequest mtopRequest = mtopProxy.getMtopRequest();
        //接口流控
        String apiKey=mtopRequest.getKey();
        //接口流控锁定checker
        boolean isApiLockedResult=(!MtopProxyUtils.getApiWhiteList().contains(apiKey))
                                   && ApiLockHelper.iSApiLocked(apiKey, SDKUtils.getCorrectionTime());
        if(isApiLockedResult){
            // A locked API gets a synthetic error response without any network call or cache
            // write.
            mtopResponse=new MtopResponse(mtopRequest.getApiName(), mtopRequest.getVersion(), "ANDROID_SYS_API_FLOW_LIMIT_LOCKED", "API限流锁定");
            if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.WarnEnable)){
                TBSdkLog.w(TAG,"[syncTransform] ANDROID_SYS_API_FLOW_LIMIT_LOCKED apiKey="+ apiKey);
            }
            return mtopResponse;
        }else {


            // Send failures are only logged. networkResponse then stays null, and the parser
            // builds the error response from that null.
            try {
                mtopProxy.stat.onNetSendStart();
                networkResponse = getNetworkInstance(mtopProxy).syncSend(networkRequest, mtopProxy.getContext());
                // The send end time is recorded only when syncSend returns normally, so a thrown
                // send leaves it unset.
                mtopProxy.stat.onNetSendEnd();
                if (networkResponse != null) {
                    mtopProxy.stat.onNetStat(networkResponse.getStatisticData());
                }
            } catch (Throwable e) {
                // handle error
                String errorMsg = "[syncTransform] invoke network.syncSend error :apiKey=" + mtopRequest.getKey();
                TBSdkLog.e(TAG, mtopProxy.stat.getSeqNo(), errorMsg , e);
            }

            // parse response
            mtopProxy.stat.onParseResponseDataStart();
            // mtopResponse is always null at this point, so the parser gets no prior response and
            // builds a fresh one.
            MtopResponse response = MtopNetworkResultParser.parseNetworkRlt(networkResponse, mtopResponse, mtopProxy);
            mtopProxy.stat.onParseResponseDataEnd();
            mtopResponse = response;
            // mtop cache
            if (mtopResponse.isApiSuccess()) {
                // All three conditions must hold to write the cache: API success, the switch on,
                // and response headers that the manager accepts for caching.
                if (apiCacheSwitch && cacheMgr.isNeedWriteCache(mtopResponse.getHeaderFields())) {
                    MtopListener callback = mtopProxy.getCallback();
                    // A callback that also implements CacheResponseSplitListener is registered
                    // before the write, so the cache manager can use it during putCache.
                    if (callback != null && callback instanceof CacheResponseSplitListener) {
                        cacheMgr.addCacheResponseSplitListener((CacheResponseSplitListener) callback);
                    }
                    // reset cachedresponse headermap, copy only once
                    mtopResponse.setHeaderFields(MtopNetworkResultParser.cloneOriginMap(mtopResponse.getHeaderFields()));
                    cacheMgr.putCache(responseSource.getCacheKey(), responseSource.getCacheBlock(), mtopResponse);
                }
            }

            return mtopResponse;
        }
    }

    /*
     * (non-Javadoc)
     * @see mtopsdk.mtop.transform.MtopTransform#asyncTransform(mtopsdk.mtop.MtopProxy, java.util.Map, android.os.Handler)
     */
    @Override
    public ApiID asyncTransform(final MtopProxy mtopProxy, Map<String,String> headers, Handler handler) {
        if (mtopProxy.stat == null) {
            mtopProxy.stat = new MtopStatistics();
        }
        // The sequence number is read up front so the catch block can log it.
        String seqNo = mtopProxy.stat.getSeqNo();
        HttpRequest2 networkRequest = convertNetworktRequest(mtopProxy,headers);
        // cache control
        boolean apiCacheSwitch = getApiCacheSwitch(mtopProxy);
        ResponseSource responseSource = null;
        if (apiCacheSwitch) {
            responseSource = initResponseSource(mtopProxy, networkRequest, true);
            // A cache hit ends the call with an ApiID holding no future, and no network send is
            // made.
            if (!responseSource.requireConnection) {
                return new ApiID(null, mtopProxy);
            }
        }

        // involve connection and network module
        Future<NetworkResponse2>  future = null;
        MtopRequest mtopRequest = mtopProxy.getMtopRequest();
        //接口流控
        String apiKey=mtopRequest.getKey();
        //接口流控锁定checker
        boolean isApiLockedResult=(!MtopProxyUtils.getApiWhiteList().contains(apiKey))
                                   && ApiLockHelper.iSApiLocked(apiKey, SDKUtils.getCorrectionTime());
        if(isApiLockedResult){
            // Unlike the sync path, the locked response is delivered through the exception
            // callback, and the caller gets an ApiID with no future.
            MtopResponse mtopResponse = new MtopResponse(mtopRequest.getApiName(), mtopRequest.getVersion(), "ANDROID_SYS_API_FLOW_LIMIT_LOCKED", "API限流锁定");
            mtopProxy.handleExceptionCallBack(mtopResponse);
            if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.WarnEnable)){
                TBSdkLog.w(TAG,"[asyncTransform] ANDROID_SYS_API_FLOW_LIMIT_LOCKED apiKey="+ apiKey);
            }
            return new ApiID(null, mtopProxy);
        }else {
            // The adapter may be null. In that case no stats or cache entity are attached, and
            // asyncSend receives a null listener.
            NetworkListenerAdapter networkListenerAdapter = MtopProxyUtils.convertCallbackListener(mtopProxy);
            if (networkListenerAdapter != null) {
                networkListenerAdapter.stat = mtopProxy.stat;
                MtopListener callback = mtopProxy.getCallback();
                if (callback != null && callback instanceof CacheResponseSplitListener) {
                    cacheMgr.addCacheResponseSplitListener((CacheResponseSplitListener) callback);
                }
                // responseSource is null here whenever the switch is off. The CacheEntity carries
                // both values so the listener side can decide on caching after the response
                // arrives.
                networkListenerAdapter.cacheEntity = new CacheEntity(apiCacheSwitch, responseSource);
            }
            try {
                mtopProxy.stat.onNetSendStart();
                // If asyncSend throws, future stays null, yet an ApiID is still returned after the
                // error callback.
                future = getNetworkInstance(mtopProxy).asyncSend(networkRequest, mtopProxy.getContext(), handler, networkListenerAdapter);
            } catch (Exception e) {
                String errorMsg = "[asyncTransform] invoke network.asyncSend error :apiKey=" + mtopRequest.getKey();
                TBSdkLog.e(TAG, seqNo, errorMsg, e);
                // Parsing a null network response yields a failure response, which is pushed to
                // the caller through the exception callback.
                mtopProxy.handleExceptionCallBack(MtopNetworkResultParser.parseNetworkRlt(null, null, mtopProxy));
            }
            return new ApiID(future, mtopProxy);
        }
    }


    /**
     * 将Mtop的request对象，转换到相应的Network的请求对象上
     *
     * @param mtopProxy
     * @return Network的请求对象
     */
    @Override
    public HttpRequest2 convertNetworktRequest(MtopProxy mtopProxy,Map<String,String> headers) {
        Exist.mark(Exist.isActive() ? 1 : 0);
        // A null proxy or null headers returns null without conversion. Otherwise a new converter
        // is created for each call.
        if(mtopProxy==null||headers==null){
            return null;
        }
        INetworkConverter converter = new Api4NetworkConverter();
        return converter.convert(mtopProxy,headers);
    }



    /**
     * Mtop Cache 初始化
     *
     * @param mtopProxy
     * @return
     */
    private ResponseSource initResponseSource(MtopProxy mtopProxy,HttpRequest2 request, boolean isAsync) {
        Exist.mark(Exist.isActive() ? 1 : 0);
        // Network use is the default. isAsync is stored so that later cache status handling can
        // tell which path asked.
        ResponseSource responseSource = new ResponseSource(mtopProxy,request,cacheMgr);
        responseSource.requireConnection = true;
        responseSource.isAsync = isAsync;
        // The cache is read only when the manager accepts this request and callback. Otherwise the
        // source keeps requireConnection true and has no cached entry.
        if(cacheMgr.isNeedReadCache(request, mtopProxy.getCallback())) {
            String cacheKey = responseSource.getCacheKey();
            String cacheBlock = responseSource.getCacheBlock();
            long start = System.currentTimeMillis();
            responseSource.rpcCache = cacheMgr.getCache(cacheKey, cacheBlock);
            CacheStat cacheStat = new CacheStat();
            // costTime covers only the getCache call, in milliseconds.
            cacheStat.costTime = System.currentTimeMillis() - start;
            cacheStat.cacheHit = true;
            responseSource.cacheStat = cacheStat;
            CacheStatusHandler.handleCacheStatus(responseSource);
        }
        return responseSource;
    }

    /**
     * 判断api使用缓存
     *
     * @return
     */
    private boolean getApiCacheSwitch(MtopProxy mtopProxy) {
        Exist.mark(Exist.isActive() ? 1 : 0);
        boolean apiCacheSwitch = false;
        // A missing config entry for the key, or an entry whose cache flag is false, leaves the
        // switch off.
        ApiCacheDo cache = CacheConfigManager.getInstance().getApiCacheDoByKey(mtopProxy.getMtopRequest().getKey());
        if (cache != null && cache.cache == true) {
            apiCacheSwitch = true;
        }
        // The switch status is recorded and logged only when statistics exist; both transform
        // paths create them beforehand.
        if (mtopProxy.stat != null) {
            mtopProxy.stat.onCacheSwitchStatus(apiCacheSwitch);
            if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)){
                TBSdkLog.i(TAG, mtopProxy.stat.getSeqNo(), "[getApiCacheSwitch] apiKey=" + mtopProxy.getMtopRequest().getKey() +" apiCacheSwitchOpen=" + apiCacheSwitch);
            }
        }
        return apiCacheSwitch;
    }

    /**
     * 获取network实现
     * @return
     */
    private NetworkClient getNetworkInstance(MtopProxy mtopProxy){
       Exist.mark(Exist.isActive() ? 1 : 0);
       // Assumes stat and property are non-null; both transform paths create stat before calling
       // here.
       String seqNo = mtopProxy.stat.getSeqNo();
       String apiKey=mtopProxy.getMtopRequest().getKey();
        Context context = SDKConfig.getInstance().getGlobalContext();
        MtopNetworkProp prop = mtopProxy.property;
        NetworkClient network = null;
        // Because the check is written as ASERVER.equals(...), a null domainType falls through to
        // the HTTP/SPDY branch. The ASERVER domain always uses the Accs client and bumps the
        // dispatch counter.
        if(DispatchConfig.DomainTypeEnum.ASERVER.equals(prop.domainType)) {
            network = new AccsNetworkClient(context);
            DispatchConfigManager.countTotal();
            TBSdkLog.i(TAG, seqNo, "[getNetworkInstance](accs)AccsNetwork apiKey="+apiKey);
        } else {
            // A closed global SPDY switch forces plain HTTP, whatever the per-API configuration
            // says.
            if(!SwitchConfig.getInstance().isGlobalSpdySwitchOpen()) {
                // 全局SPDY开关关闭, 直接采用HTTP通道
                network = new HttpNetworkProxy(context);
                TBSdkLog.i(TAG, seqNo, "[getNetworkInstance](isGlobalSpdySwitchOpen=false) HttpNetwork apiKey="+apiKey);
            } else {
                // The per-API setting counts only when configVersion is non-blank. For example,
                // with the global switch open, a set version and spdy="FALSE", the
                // case-insensitive match picks HttpNetworkProxy. A missing or other value picks
                // DegradableNetworkProxy.
                if(prop.apiConfig != null && StringUtils.isNotBlank(prop.apiConfig.configVersion) &&  "false".equalsIgnoreCase(prop.apiConfig.getConfigItem("spdy"))) {
                    // api级别配置关闭spdy
                    network = new HttpNetworkProxy(context);
                    TBSdkLog.i(TAG, seqNo, "[getNetworkInstance](apiconfig spdy=false)HttpNetwork apiKey="+apiKey);
                }else {
                    network = new DegradableNetworkProxy(context);
                    TBSdkLog.i(TAG, seqNo, "[getNetworkInstance]DegradableNetwork apiKey="+apiKey);
                }
            }
        }
        return network;
    }
}
