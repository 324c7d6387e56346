/*
 * Looks up weather for a province and city through one synchronous Mtop POST and maps the reply to
 * a WeatherInfoDTO. Unlike the car and meta-module agents, there is no local store fallback, so
 * every failure ends in null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopTmallTwpbInteractionGetWeatherInfoByAddressRequest;
import com.jaldano.wireless.carcommon.data.dto.WeatherInfoDTO;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class WeatherAgentImp implements WeatherAgent
{
   

    private final String logTag = "WeatherInfoAgentImp";
    
    
    /**
     * Any exception while building or sending the request is logged and yields null. Otherwise the
     * result is whatever parseWeatherInfo returns.
     */
    @Override
    public WeatherInfoDTO fetchWeatherInfo(Context context, String province, String city)
    {
        WeatherInfoDTO info = null;
        try
        {
            ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
            MtopTmallTwpbInteractionGetWeatherInfoByAddressRequest request = new MtopTmallTwpbInteractionGetWeatherInfoByAddressRequest();
            request.setProvince(province);
            request.setCity(city);
            MtopBuilder mtopbuilder = Mtop.instance(context).build(request, cm.getTtid());
            mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
            mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
            mtopbuilder.reqMethod(MethodEnum.POST);
            MtopResponse response = mtopbuilder.syncRequest();
            
            // parse数据
            info = parseWeatherInfo(response);
        }
        catch (Exception e)
        {
            Log.e(logTag, "", e);
            info = null;
        }
        
        return info;
    }
    
    /**
     * Expects {"data":{"retCod":0,"data":{...}}} and maps the inner "data" object. Returns null
     * for a null response, a rejected return code, a missing outer "data" or a non-zero retCod. A
     * rejected code is not logged.
     */
    private WeatherInfoDTO parseWeatherInfo(MtopResponse response)
    {
        WeatherInfoDTO winfo = null;
        if (response != null)
        {
            try
            {
                if (response.getRetCode().equals("SUCCESS") || "UNKNOWN_FAIL_CODE".equals(response.getRetCode()))
                {
                    String str = new String(response.getBytedata());
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                    // 是否成功
                    if (dataJSONObject != null)
                    {
                        // getInteger yields an Integer, so an absent retCod throws on unboxing,
                        // and the catch then returns null.
                        int errorCode = dataJSONObject.getInteger("retCod");
                        if (errorCode == 0)
                        {
                            JSONObject weather = dataJSONObject.getJSONObject("data");
                            winfo = JSON.toJavaObject(weather, WeatherInfoDTO.class);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                Log.e(logTag, "", e);
                winfo = null;
            }
        }
        return winfo;
    }
    
}
