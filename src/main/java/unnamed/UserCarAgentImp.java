/*
 * Loads and edits a user's car-and-owner record through synchronous Mtop POST calls, with
 * CarDataStore as the local fallback. Each network call takes the ttid from AccountService's
 * configuration manager and the timeouts from CityLocation, then blocks on syncRequest.
 * fetchCarAndMan hands the response to parseCarAndMan, which passes a parsed record to the store
 * and otherwise reads the stored one. updateCarAndMan posts the record as JSON. When the server
 * accepts it, updateCarAndMan re-fetches through fetchCarAndMan; otherwise it returns
 * getCachedCarAndMan.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoBaseCarModelServiceGetCarAndManRequest;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoBaseCarModelServiceModCarAndManRequest;
import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class UserCarAgentImp implements CarAndManAgent
{

    private final String logTag = "UserAndCarAgnetImp";
    
    /**
     * Both this and unknownFailCode count as a successful return code in updateCarAndMan and
     * parseCarAndMan. A response with any other code is logged and treated as a failure.
     */
    private final String successCode = "SUCCESS";
    
    private final String unknownFailCode = "UNKNOWN_FAIL_CODE";
    
    /**
     * Exceptions from building or sending the request are logged and swallowed. The result is the
     * parsed server record, or else whatever the local store holds, which may be null.
     */
    @Override
    public CarAndManDTO fetchCarAndMan(Context context, Long uid)
    {
        CarAndManDTO carAndMan = null;
        try
        {
            ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
            MtopJaldanoBaseCarModelServiceGetCarAndManRequest request =
                new MtopJaldanoBaseCarModelServiceGetCarAndManRequest();
            MtopBuilder mtopbuilder = Mtop.instance(context).build(request, cm.getTtid());
            mtopbuilder.reqMethod(MethodEnum.POST);
            mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
            mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
            MtopResponse response = mtopbuilder.syncRequest();
            carAndMan = parseCarAndMan(response, context);
        }
        catch (Exception e)
        {
            Log.d("getUserAndCarcuowu", Log.getStackTraceString(e));
            Log.w(UserCarAgentImp.class.getSimpleName(), e);
        }
        
        // Runs after a thrown request, and also repeats the store read when parseCarAndMan's own
        // store fallback came back null.
        if (carAndMan == null)
        {
            CarDataStore dbHandler = new CarDataStore(context);
            carAndMan = dbHandler.loadCarAndMan();
        }
        return carAndMan;
    }
    
    /**
     * A null input returns null without any network call. Otherwise the DTO is serialized with
     * fastjson and posted. An accepted code returns the fresh server copy from fetchCarAndMan; a
     * rejected code or any exception returns the stored copy from getCachedCarAndMan.
     */
    @Override
    public CarAndManDTO updateCarAndMan(Context context, CarAndManDTO carAndMan)
    {
        CarAndManDTO rs = null;
        new CarDataStore(context);
        if (carAndMan == null)
        {
            rs = null;
        }
        else
        {
            try
            {
                ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
                
                MtopJaldanoBaseCarModelServiceModCarAndManRequest request =
                    new MtopJaldanoBaseCarModelServiceModCarAndManRequest();
                
                String ret = JSONObject.toJSONString(carAndMan);
                
                request.setJson(ret);
                
                MtopBuilder mtopbuilder = Mtop.instance(context).build(request, cm.getTtid());
                mtopbuilder.reqMethod(MethodEnum.POST);
                mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
                mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
                MtopResponse response = mtopbuilder.syncRequest();
                
                if (response != null)
                {
                    // UNKNOWN_FAIL_CODE counts as success here, so such a response triggers the
                    // re-fetch rather than the cached fallback. A null return code makes the first
                    // equals throw, and the catch then leads to the cached fallback.
                    if (response.getRetCode().equals(successCode) || unknownFailCode.equals(response.getRetCode()))
                    {
                        // *车辆档案编辑成功*/
                        
                        return fetchCarAndMan(context, carAndMan.getUserId());
                    }
                    else
                    {
                        // *车辆档案编辑成功出错*/
                        
                        Log.d(logTag, "车组档案更新错误\n" + response.toString() + "\n" + request.toString());
                    }
                }
                else
                {
                    /** *车辆档案编辑成功出错** */
                    Log.d(logTag, "车组档案更新错误\n" + response.toString() + "\n" + request.toString());
                    
                }
            }
            catch (Exception e)
            {
                Log.e(logTag, "未知错误", e);
            }
            // Shared fallback for a rejected return code and for any exception thrown in the try
            // block.
            rs = getCachedCarAndMan(context);
        }
        
        return rs;
    }
    
    @Override
    public CarAndManDTO getCachedCarAndMan(Context context)
    {
        CarDataStore dbHandler = new CarDataStore(context);
        return dbHandler.loadCarAndMan();
    }
    
    /**
     * The server record is used only when the body has the shape
     * {"data":{"errorCode":0,"object":{...}}}.
     */
    private CarAndManDTO parseCarAndMan(MtopResponse response, Context context)
    {
        CarAndManDTO carAndMan = null;
        CarDataStore dbHandler = new CarDataStore(context);
        if (response != null)
        {
            Log.d(UserCarAgentImp.class.getSimpleName(), response.toString());
            try
            {
                if (response.getRetCode().equals(successCode) || unknownFailCode.equals(response.getRetCode()))
                {
                    // Set only from "object" when errorCode is 0. A missing "data", a non-zero
                    // errorCode or a later exception leave it null for the store fallback below.
                    String str = new String(response.getBytedata());
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                    // 是否成功
                    if (dataJSONObject != null)
                    {
                        // getInteger yields an Integer, so an absent errorCode throws on unboxing.
                        // The catch below then leaves carAndMan null.
                        int errorCode = dataJSONObject.getInteger("errorCode");
                        if (errorCode == 0)
                        {
                            carAndMan = dataJSONObject.getObject("object", CarAndManDTO.class);
                            // The parsed value goes to the store before the method returns, even
                            // when "object" was absent and parsed to null.
                            dbHandler.saveCarAndMan(carAndMan);
                        }
                    }
                    
                }
                else
                {
                    Log.w(UserCarAgentImp.class.getSimpleName(), response.toString());
                }
            }
            catch (Exception e)
            {
                Log.w(UserCarAgentImp.class.getSimpleName(), e);
            }
        }
        else
        {
            Log.d(logTag, "CarAndManDTO if null");
        }
        
        // Reached when the response was null, its return code was rejected, "data" was missing,
        // errorCode was not 0, parsing threw, or "object" parsed to null.
        if (carAndMan == null)
        {
            carAndMan = dbHandler.loadCarAndMan();
        }
        return carAndMan;
    }
    
}
