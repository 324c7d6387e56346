/*
 * Fetches violation records near a coordinate with one blocking POST through the Mtop SDK and maps
 * the reply into CarPeccancyDTO objects. queryViolations builds and sends the request.
 * parseViolations then checks the retCode and an inner code of 200 before it reads
 * data.data.beans. Neither method returns null; every failure path ends in an empty list.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.discovery.agent.imp.pojo.MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationRequest;
import com.jaldano.wireless.discovery.data.dto.CarPeccancyDTO;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * Synchronous lookup. The result is kept in a field, and a call that throws returns an empty
 * list.
 */
public class ViolationAgentImp implements ViolationAgent {
  /**
   * Each call assigns a new list here, so a list returned earlier is not changed by later calls.
   */
  private List<CarPeccancyDTO> violations;

  @Override
  public List<CarPeccancyDTO> queryViolations(Context context, String lati, String lon) {
    try {
      ITMConfigurationManager configManager = AccountService.get().getConfigurationManager();
      MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationRequest req =
          new MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationRequest();
      // The coordinate strings are passed on unchanged; nothing here checks their format.
      req.latitude = lati;
      req.longitude = lon;
      Log.d("param pecc",req.latitude+" "+req.longitude);
      MtopBuilder builder = Mtop.instance(context).build(req, configManager.getTtid());
      builder.reqMethod(MethodEnum.POST);
      builder.setConnectionTimeoutMilliSecond(CityLocation.connectionTimeout);
      builder.setSocketTimeoutMilliSecond(CityLocation.socketTimeout);

      MtopResponse response = builder.syncRequest();
      Log.d("response pecc",response.toString());
      // Reached only when nothing above threw. Otherwise the catch below empties the field.
      violations = parseViolations(response, context);
    }
    catch (Exception e) {
      Log.w(ViolationAgentImp.class.getSimpleName(), e);
      violations = new ArrayList<CarPeccancyDTO>();
    }
    return violations;
  }

  /**
   * Returns a new list that stays empty on a null response, a retCode other than SUCCESS or
   * UNKNOWN_FAIL_CODE, an inner code other than 200, or any exception. If an exception occurs
   * partway through the beans, the items already added are kept.
   */
  private List<CarPeccancyDTO> parseViolations(MtopResponse response, Context context) {
    List<CarPeccancyDTO> list = new ArrayList<CarPeccancyDTO>();
    if(response != null){
      try {
        if(response.getRetCode().equals("SUCCESS")
            || "UNKNOWN_FAIL_CODE".equals(response.getRetCode())){
          String str = new String(response.getBytedata());
          JSONObject jsonObject = JSONObject.parseObject(str);
          // Replaces the root with its "data" object, whose "code" decides success. For example,
          // {"data":{"code":200,"data":{"beans":[{}]}}} yields one item, and code 500 yields none.
          // A missing code throws, and the catch below also leaves the list empty.
          jsonObject = jsonObject.getJSONObject("data");
          if(jsonObject != null
              &&200 == jsonObject.getInteger("code").intValue()){
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("beans");
            // Beans map in server order, one CarPeccancyDTO per array element.
            for(int i = 0;i<jsonArray.size();i++){
              CarPeccancyDTO tdo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), CarPeccancyDTO.class);
              list.add(tdo);
            }
          }
        }else{
          Log.w(ViolationAgentImp.class.getSimpleName(), response.toString());
        }
      } catch (Exception e) {
        Log.w(ViolationAgentImp.class.getSimpleName(), e);
      }
    }else{
      Log.w(ViolationAgentImp.class.getSimpleName(), "response null");
    }
    return list;

  }
}
