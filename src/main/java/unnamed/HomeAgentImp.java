/*
 * Implements HomeDataAgent with two blocking POST calls through the Mtop SDK and turns each JSON
 * reply into a DTO. Each query builds a request object and passes it to
 * Mtop.instance(context).build with the ttid from the configuration manager that AccountService
 * supplies. It applies the timeouts kept on CityLocation, waits on syncRequest and hands the
 * response to a private parser. Both queries log any exception and return null instead, so callers
 * must check for null.
 */
package unnamed;

import android.content.Context;
import android.taobao.util.StringUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.homepage.agent.imp.pojo.MtopJaldanoSearchICarappSearchMtopServiceSearch4smallcareRequest;
import com.jaldano.wireless.homepage.agent.imp.pojo.MtopRelationrecommendWirelessRecommendRecommendRequest;
import com.jaldano.wireless.homepage.data.dto.ItemDO;
import com.jaldano.wireless.homepage.data.dto.PoiItemPO;
import com.jaldano.wireless.homepage.data.dto.RecommendDTO;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class HomeAgentImp implements HomeDataAgent {
  /**
   * Log tag used by every Log call in this class.
   */
  private final String logTag = "RecommendAgentImp";

  /**
   * Sends appId and the caller's map as request params. It returns the RecommendDTO bound from the
   * reply's "data" object, or null if the response is missing, carries another retCode, or any
   * step throws.
   */
  @Override
  public RecommendDTO queryRecommend(Context context, Long appId, Map customizeParams) {
    RecommendDTO dto = null;
    try {
      ITMConfigurationManager configManager = AccountService.get().getConfigurationManager();
      MtopRelationrecommendWirelessRecommendRecommendRequest req =
          new MtopRelationrecommendWirelessRecommendRecommendRequest();
      req.setAppId(appId);
      req.setParams(customizeParams);
      // The ttid is the second build argument, the same way the other query in this class builds
      // its request.
      MtopBuilder builder = Mtop.instance(context).build(req, configManager.getTtid());
      builder.reqMethod(MethodEnum.POST);
      builder.setConnectionTimeoutMilliSecond(CityLocation.connectionTimeout);
      builder.setSocketTimeoutMilliSecond(CityLocation.socketTimeout);

      // Blocks the calling thread until syncRequest returns.
      MtopResponse response = builder.syncRequest();
      dto = parseRecommend(response, context);

    }
    catch (Exception e) {
      Log.e(logTag, "", e);
    }
    return dto;
  }

  /**
   * Only retCodes SUCCESS and UNKNOWN_FAIL_CODE are parsed. A null response, any other code or a
   * parse exception gives null. The body bytes are decoded with the platform default charset
   * before fastjson reads them.
   */
  private RecommendDTO parseRecommend(MtopResponse response, Context context) {
    RecommendDTO dto = null;
    if(response != null) {
      Log.d(logTag, response.toString());
      try {
        if(response.getRetCode().equals("SUCCESS")
            || "UNKNOWN_FAIL_CODE".equals(response.getRetCode())) {
          String str = new String(response.getBytedata());
          Log.d(logTag, str);
          JSONObject jsonObject = JSONObject.parseObject(str);
          if(jsonObject != null) {
            dto = jsonObject.getObject("data", RecommendDTO.class);
          }
        }
      } catch (Exception e) {
        Log.e(logTag, "", e);
      }
    }
    return dto;
  }

  /**
   * Always sends scene "index". Each of the five optional filters is set only when
   * StringUtils.isEmpty is false for it, so an absent filter is simply left off the request.
   */
  @Override
  public ItemDO queryHomeItem(Context context,String cityCode, String selectCity, String latLog,
                               String carBrandId, String carDepId) {
    ItemDO dto = null;
    try {
      ITMConfigurationManager configManager = AccountService.get().getConfigurationManager();
      MtopJaldanoSearchICarappSearchMtopServiceSearch4smallcareRequest req =
          new MtopJaldanoSearchICarappSearchMtopServiceSearch4smallcareRequest();
      req.setScene("index");
      if (!StringUtils.isEmpty(cityCode)) {
        req.setCityCode(cityCode);
      }
      if (!StringUtils.isEmpty(selectCity)) {
        req.setSelectCity(selectCity);
      }
      if (!StringUtils.isEmpty(latLog)) {
        req.setLatLog(latLog);
      }
      if (!StringUtils.isEmpty(carBrandId)) {
        req.setCarBrandId(carBrandId);
      }
      if (!StringUtils.isEmpty(carDepId)) {
        req.setCarDepId(carDepId);
      }

      MtopBuilder builder = Mtop.instance(context).build(req, configManager.getTtid());
      builder.reqMethod(MethodEnum.POST);
      builder.setConnectionTimeoutMilliSecond(CityLocation.connectionTimeout);
      builder.setSocketTimeoutMilliSecond(CityLocation.socketTimeout);

      MtopResponse response = builder.syncRequest();
      // parseHomeItem has no try of its own, so anything it throws lands in the catch below and
      // the method returns null.
      dto = parseHomeItem(response, context);
      Log.d(logTag, dto.toString() + "\n" + req.toString());
    }
    catch (Exception e) {
      Log.e(logTag, "", e);
    }
    return dto;
  }

  /**
   * Returns null for a null response or another retCode. Otherwise it returns an ItemDO whose
   * nextUrl or beans stay unset when the reply lacks them. A missing "data" level throws
   * NullPointerException, which the caller catches.
   */
  private ItemDO parseHomeItem(MtopResponse response, Context context) {
    ItemDO dto = null;
    if(response != null) {
      Log.d(logTag, response.toString());
      if(response.getRetCode().equals("SUCCESS")
          || "UNKNOWN_FAIL_CODE".equals(response.getRetCode())) {
        String str = new String(response.getBytedata());
        Log.d(logTag, str);
        JSONObject jsonObject = JSONObject.parseObject(str);
        if(jsonObject != null) {
          // Unwraps two nested "data" levels. For example,
          // {"data":{"data":{"nextUrl":"u","beans":[{}]}}} gives nextUrl "u" and one bean.
          jsonObject = jsonObject.getJSONObject("data").getJSONObject("data");
          dto = new ItemDO();
          String nextUrl = jsonObject.getString("nextUrl");
          if (nextUrl != null) {
            dto.setNextUrl(nextUrl);
          }
          JSONArray array = jsonObject.getJSONArray("beans");
          if (array != null) {
            List<PoiItemPO> poilist = new ArrayList<PoiItemPO>();
            // Each bean becomes a PoiItemPO in server order. An empty array still sets an empty,
            // non-null list.
            for (int i = 0; i < array.size(); i++) {
              PoiItemPO po = JSON.toJavaObject(array.getJSONObject(i), PoiItemPO.class);
              poilist.add(po);
            }
            dto.setBeans(poilist);
          }
        }
      }
    }
    return dto;
  }
}
