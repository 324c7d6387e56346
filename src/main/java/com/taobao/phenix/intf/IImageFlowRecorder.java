/*
 * Callback contract for following one image load keyed by its URL: start and end markers for the
 * load, network, decode and flow stages, memory and disk hits, and records of the disk-cache
 * outcome, network response, success and finish.
 */
package com.taobao.phenix.intf;

import unnamed.NetworkResponse2;

public interface IImageFlowRecorder {
    
    /**
     * Outcome values passed to recordDiskCacheResult.
     */
    enum DiskCacheResult{
        NON,
        EXPIRED,
        EXACT_SIZE,
        HIGH_SIZE,
        LOW_SIZE;
    }
    
    void recordUrl(String url);
    
    void recordDiskCacheResult(DiskCacheResult result,String url);
    
    void recordTask(NetworkResponse2 response,String url);
    
    void recordSuccess(boolean isSuccess,String url);
    
    void recordFinish(boolean isFinishSuccess,String url, Object o);
    
    void onLoadStart(String url);
    
    void onNetworkStart(String url);

    void onNetworkEnd(String url);
    
    void onDecodeStart(String url);
    
    void onDecodeEnd(String url);
    
    void onFlowStart(String url);
    
    void onFlowEnd(String url);
    
    void onMemoryHit(String url);
    
    void onDiskHit(String url);
}
