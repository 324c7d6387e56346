/*
 * Fetches the message category summary and per-category message lists through synchronous Mtop
 * POST calls. When a response cannot be used, it falls back to copies saved in SharedPreferences.
 * Both public methods build a request, set timeouts from CityLocation, wait for the response, and
 * hand it to parseResponse with a REQUEST_TYPE and a cache flag. parseResponse takes the list from
 * data.model.list, saves the summary or the fresh detail list, and reads the saved copy back on
 * failure.
 */
package com.jaldano.wireless.carcommon.agent.imp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopWmcUseQueryMessageServiceQueryMessageListByMessageTypeIdRequest;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopWmcUseQueryMessageServiceQueryMessageTypeListRequest;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

import unnamed.AccountService;
import unnamed.MessageAgent;
import unnamed.CityLocation;

/**
 * 消息系统资源类
 */
public class MyMessageAgentImp implements MessageAgent {

    /**
     * Every detail request asks for pages of 10 messages.
     */
    private int pageSize = 10;

    /**
     * 获取消息摘要
     *
     * @param context 上下文
     * @return json
     */
    @Override
    public String getMessageSummary(Context context) {
        //获取配置策略对象
        String messageResult = null;
        try {
            ITMConfigurationManager configurationManager = AccountService.get().getConfigurationManager();
            MtopWmcUseQueryMessageServiceQueryMessageTypeListRequest nearbyRestaurantRequest = new MtopWmcUseQueryMessageServiceQueryMessageTypeListRequest();
            MtopBuilder request = Mtop.instance(context).build(nearbyRestaurantRequest, configurationManager.getTtid());
            //POST请求
            request.reqMethod(MethodEnum.POST);
            request.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
            request.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);

            // syncRequest returns only after a response or a failure, so the calling thread waits
            // until then.
            MtopResponse mtopResponse = request.syncRequest();
            messageResult = parseResponse(mtopResponse, context, REQUEST_TYPE.MESSAGESUMMARY, false);
        } catch (Exception e) {
            Log.d("message_category_wrong", Log.getStackTraceString(e));
        }
        return messageResult;
    }

    /**
     * 获取消息详情
     * @param context 上下文
     * @param isOld 是否拉老消息
     * @param fromId 消息起始id
     * @param messageId 消息类型id
     * @param readMessageNum 未读消息数量
     * @return json
     */
    @Override
    public String getMessageDetail(Context context ,String isOld, String fromId, String messageId, String readMessageNum) {
        //获取配置策略对象
        String messageResult = null;
        try {
            ITMConfigurationManager configurationManager = AccountService.get().getConfigurationManager();
            MtopWmcUseQueryMessageServiceQueryMessageListByMessageTypeIdRequest nearbyRestaurantRequest = new MtopWmcUseQueryMessageServiceQueryMessageListByMessageTypeIdRequest();
            // A null isOld means a fresh pull, so isOld and fromId stay unset. Otherwise fromId
            // marks where paging into older messages starts.
            if(isOld != null){
                nearbyRestaurantRequest.setIsOld(isOld);
                nearbyRestaurantRequest.setFromId(fromId);
            }
            nearbyRestaurantRequest.setMessageTypeId(messageId);
            nearbyRestaurantRequest.setUnReadMessageCount(readMessageNum);
            nearbyRestaurantRequest.setPageSize(pageSize);
            MtopBuilder request = Mtop.instance(context).build(nearbyRestaurantRequest, configurationManager.getTtid());
            //POST请求
            request.reqMethod(MethodEnum.POST);
            request.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
            request.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
            MtopResponse mtopResponse = request.syncRequest();
            // Only fresh pulls update "messageDetail" and may fall back to it. Older-page requests
            // return null when parsing fails, so they never receive the cached first page.
            if(isOld != null) {
                messageResult = parseResponse(mtopResponse, context, REQUEST_TYPE.MESSAGEDETAIL, false);
            } else{
                messageResult = parseResponse(mtopResponse, context, REQUEST_TYPE.MESSAGEDETAIL, true);
            }
        } catch (Exception e) {
            Log.d("message_detail_wrong", Log.getStackTraceString(e));
        }
        return messageResult;
    }

    /**
     * 解析结果
     * @param mtopResponse    请求结果
     * @param context 上下文
     * @param request_type 请求类型
     * @param update_detail 是否更新消息内容缓存
     * @return 解析出的json，失败时为缓存中的数据
     */
    private String parseResponse(MtopResponse mtopResponse, Context context, REQUEST_TYPE request_type, boolean update_detail){
        String result = null;
        // Both cached values share the "messageInfo" file: "messageCategory" holds the summary and
        // "messageDetail" holds the detail list.
        SharedPreferences sp = context.getSharedPreferences("messageInfo", Context.MODE_APPEND);
        if(mtopResponse != null) {
            try {
                // "UNKNOWN_FAIL_CODE" is parsed the same way as "SUCCESS". Any other code is
                // logged and goes to the cache fallback.
                if (mtopResponse.getRetCode().equals("SUCCESS") || "UNKNOWN_FAIL_CODE".equals(mtopResponse.getRetCode())) {
                    //解析Json数据
                    String messageStr = new String(mtopResponse.getBytedata());
                    // If any level of data.model.list is missing, fastjson returns null, the next
                    // lookup throws, and the catch below logs the exception before the fallback
                    // runs.
                    JSONArray msgArr = JSONObject.parseObject(messageStr).getJSONObject("data").getJSONObject("model").getJSONArray("list");
                    if(request_type == REQUEST_TYPE.MESSAGESUMMARY) {
                        // Only the first entry is stored and returned: a list [A, B] yields A. An
                        // empty list skips the return and falls through to the cached summary.
                        if (!msgArr.isEmpty()) {
                            //将数据进行存储并写入缓存
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("messageCategory", msgArr.get(0).toString());
                            edit.commit();
                            return msgArr.get(0).toString();
                        }
                    }else{
                        if(update_detail) {
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("messageDetail", msgArr.toJSONString());
                            edit.commit();
                            return msgArr.toString();
                        } else{
                            return msgArr.toString();
                        }
                    }
                } else {
                    Log.w(MyMessageAgentImp.class.getSimpleName(), mtopResponse.toString());
                }
            } catch (Exception e) {
                Log.w(MyMessageAgentImp.class.getSimpleName(), e);
            }
        } else{
            Log.d("mistate_MessageInfo", "null");
        }
        //若上面任意一步失败就代表没能得到数据或者请求失败，应该使用缓存中的数据
        if(request_type == REQUEST_TYPE.MESSAGESUMMARY) {
            result = sp.getString("messageCategory", null);
        }else{
            if(update_detail) {
                result = sp.getString("messageDetail", null);
            }
        }
        //返回结果
        return result;
    }

    /**
     * Selects the branch in parseResponse: MESSAGESUMMARY keeps one entry and MESSAGEDETAIL keeps
     * the whole list.
     */
    public enum REQUEST_TYPE {MESSAGEDETAIL, MESSAGESUMMARY}
}
