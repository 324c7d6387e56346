/*
 * Loads the detail records for a single violation id with a blocking POST through the Mtop SDK and
 * binds each returned bean to a CarPeccancyDetailDTO. queryViolationDetail sends the request and
 * stores the parsed list. parseViolationDetails accepts only SUCCESS or UNKNOWN_FAIL_CODE replies
 * whose inner code is 200. No path returns null: a failed request, a rejected reply or a parse
 * error all give an empty list.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.discovery.agent.imp.pojo.MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationDetail;
import com.jaldano.wireless.discovery.data.dto.CarPeccancyDetailDTO;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * Synchronous detail lookup. The last result is cached in a field; a call that throws clears it
 * and returns an empty list.
 */
public class ViolationDetailAgentImp implements ViolationDetailAgent {
  /**
   * Replaced by a new list on each call, so lists handed out earlier keep their contents.
   */
  private List<CarPeccancyDetailDTO> details;

  @Override
  public List<CarPeccancyDetailDTO> queryViolationDetail(Context context, String violationId) {
    try {
      ITMConfigurationManager configManager = AccountService.get().getConfigurationManager();
      MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationDetail req =
          new MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationDetail();
      // The id is sent as is, and a null id is not rejected here.
      req.violationId = violationId;
      MtopBuilder builder = Mtop.instance(context).build(req, configManager.getTtid());
      builder.reqMethod(MethodEnum.POST);
      builder.setConnectionTimeoutMilliSecond(CityLocation.connectionTimeout);
      builder.setSocketTimeoutMilliSecond(CityLocation.socketTimeout);

      MtopResponse response = builder.syncRequest();
      // Reached only when nothing above threw. Otherwise the catch below empties the field.
      details = parseViolationDetails(response, context);
    }
    catch (Exception e) {
      Log.w(ViolationDetailAgentImp.class.getSimpleName(), e);
      details = new ArrayList<CarPeccancyDetailDTO>();
    }
    return details;
  }

  /**
   * Starts from an empty list and fills it only when the reply passes both the retCode test and
   * the inner code test. A null response or another retCode is logged and gives the empty list. An
   * exception thrown partway through keeps the beans already converted.
   */
  private List<CarPeccancyDetailDTO> parseViolationDetails(MtopResponse response, Context context) {
    List<CarPeccancyDetailDTO> list = new ArrayList<CarPeccancyDetailDTO>();
    if(response != null){
      try {
        if(response.getRetCode().equals("SUCCESS")
            || "UNKNOWN_FAIL_CODE".equals(response.getRetCode())){
          String str = new String(response.getBytedata());
          JSONObject jsonObject = JSONObject.parseObject(str);
          // The root is replaced by its "data" object, and its "code" must equal 200. For example,
          // {"data":{"code":200,"data":{"beans":[{},{}]}}} gives two details. A missing code
          // throws and is caught below.
          jsonObject = jsonObject.getJSONObject("data");
          if(jsonObject != null
              &&200 == jsonObject.getInteger("code").intValue()){
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("beans");
            for(int i = 0;i<jsonArray.size();i++){
              // Each bean becomes a CarPeccancyDetailDTO, and server order is kept.
              CarPeccancyDetailDTO tdo = JSON.toJavaObject(jsonArray.getJSONObject(i), CarPeccancyDetailDTO.class);
              list.add(tdo);
            }
          }
        }else{
          Log.w(ViolationDetailAgentImp.class.getSimpleName(), response.toString());
        }
      } catch (Exception e) {
        Log.w(ViolationDetailAgentImp.class.getSimpleName(), e);
      }
    }else{
      Log.w(ViolationDetailAgentImp.class.getSimpleName(), "response null");
    }
    return list;

  }
}
