package mtopsdk.mtop.transform.converter;

import java.util.Map;

import mtopsdk.mtop.MtopProxy;

import unnamed.HttpRequest2;

/**
 * <p>
 * Convert the MTOP api request to Network request.
 * </p>
 */
public interface INetworkConverter {
    /**
     * Get Network request instance
     * 
     * @param mtopProxy the MtopProxy instance
     * @param context request context
     * @return the network request
     */
    public HttpRequest2 convert(MtopProxy mtopProxy, Map<String, String> context);
}
