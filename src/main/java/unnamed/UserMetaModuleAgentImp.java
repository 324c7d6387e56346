/*
 * Fetches, filters and updates a user's meta modules, held as available and unavailable lists,
 * over synchronous Mtop POST calls backed by CarDataStore. getUserMetaModule can read the store
 * first, falls back to fetchUserMetaModule, then narrows both lists to one category.
 * fetchUserMetaModule sends the fixed serial code and a namespace, and parseUserMetaModule turns
 * the doubly nested "data" body into a UserMetaModuleDO and saves its JSON under the uid. When
 * parsing yields nothing, fetchUserMetaModule reads the store instead. updateUserMetaModule posts
 * a caller-supplied JSON string and reports only whether the return code was exactly SUCCESS.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoChassisIUserMetaMtopServiceGetUserMetaModuleRequest;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoChassisIUserMetaMtopServiceUpdateUserMetaModuleRequest;
import com.jaldano.wireless.carcommon.data.dto.MetaModulePO;
import com.jaldano.wireless.carcommon.data.dto.UserMetaModuleDO;
import com.jaldano.wireless.carcommon.data.dto.constant.CategoryEnum;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class UserMetaModuleAgentImp implements UserMetaModuleAgent
{

        private final String logTag = "UserMetaModuleDTOImp";
        
        /**
         * Fixed serial code set on every fetch request; updateUserMetaModule does not send it.
         */
        private final String serialCode = "xingzhe";
        
        /**
         * When checkcache is true and the store has a copy, the result is that store copy.
         * Otherwise it is the network copy, or the store copy read by fetchUserMetaModule's own
         * fallback. Category filtering then edits the lists on that same returned object in place.
         */
        @Override
        public UserMetaModuleDO getUserMetaModule(Context context, long uid, CategoryEnum cateenum, Boolean checkcache)
        {
            // checkcache is unboxed, so passing null throws NullPointerException. cateenum may be
            // null, in which case the modules are returned unfiltered.
            UserMetaModuleDO moduledto = null;
            //是否检查数据库？
            if (checkcache && null == null)
            {
                // start load By DB code
                Log.d(logTag, "StartLoad By DB:uid=" + uid + " time=" + System.currentTimeMillis() + " CategoryEnum:"
                    + cateenum);
                CarDataStore dbHandler = new CarDataStore(context);
                // The store is read with true here, while fetchUserMetaModule's fallback reads it
                // with false.
                moduledto = dbHandler.loadModule(uid, true);
                 
                Log.d(logTag, "EndLoad By DB:uid=" + uid + " time=" + System.currentTimeMillis() + " CategoryEnum:"
                    + cateenum + " MDTO:" + moduledto);
                // end load By DB code
            }
            
            if (moduledto == null)
            {
                // start load By MTOP code
                Log.d(logTag, "StartLoad By MTOP:" + System.currentTimeMillis());
                // Namespace 1000 is passed unchanged into the request. fetchUserMetaModule already
                // falls back to the store, so null here means neither the network nor the store
                // produced a module set.
                moduledto = fetchUserMetaModule(context, uid, 1000);
                Log.d(logTag, "EndLoad By MTOP:" + System.currentTimeMillis() + " MDTO:" + moduledto);
                // end load By MTOP code
            }
            
            //过滤
            //数据不为空
            if (cateenum != null && moduledto != null)
            {
                List<MetaModulePO> list = new ArrayList<MetaModulePO>();
                if (moduledto.getAvailable() != null)
                {
                    for (MetaModulePO po : moduledto.getAvailable())
                    {
                        // A module is kept when its category equals the constant's name() or its
                        // getValue() text. For example, with a constant named "A" whose value
                        // prints as 2, categories "A" and "2" pass and any other is dropped. A
                        // module with a null category makes equals throw, and this method has no
                        // catch.
                        if (po.getCategory().equals(cateenum.name()) || po.getCategory().equals(cateenum.getValue().toString()))
                        {
                            list.add(po);
                        }
                    }
                    // Replaces the list on the DTO itself. When getAvailable() is null,
                    // setAvailable is never called and the list stays null rather than becoming
                    // empty.
                    moduledto.setAvailable(list);
                }
                
                // The unavailable list gets the same category filter and the same null handling.
                List<MetaModulePO> unlist = new ArrayList<MetaModulePO>();
                if (moduledto.getUnavailable() != null)
                {
                    for (MetaModulePO po : moduledto.getUnavailable())
                    {
                        if (po.getCategory().equals(cateenum.name()) || po.getCategory().equals(cateenum.getValue().toString()))
                        {
                            unlist.add(po);
                        }
                    }
                    moduledto.setUnavailable(unlist);
                }
            }
            return moduledto;
        }
        
        /**
         * Any exception while building, sending or parsing is logged and handled like an
         * unparseable response, so the store is consulted next. A store read that throws is also
         * logged and leaves null.
         */
        @Override
        public UserMetaModuleDO fetchUserMetaModule(Context context, long uid, int namespace)
        {
            UserMetaModuleDO dto = null;
            try
            {
                ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
                MtopJaldanoChassisIUserMetaMtopServiceGetUserMetaModuleRequest request =
                    new MtopJaldanoChassisIUserMetaMtopServiceGetUserMetaModuleRequest();
                request.setSerialCode(serialCode);
                request.setNamespace(namespace);
                
                // 使用mtop接口拉去信息
                MtopBuilder mtopbuilder = Mtop.instance(context).build(request, cm.getTtid());
                mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
                mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
                mtopbuilder.reqMethod(MethodEnum.POST);
                MtopResponse response = mtopbuilder.syncRequest();
                
                // 解析信息
                // parse数据，进行数据缓存
                dto = parseUserMetaModule(uid, response, context);
                
            }
            catch (Exception e)
            {
                Log.w(logTag, e);
                dto = null;
            }
            
            if (dto == null)
            {
                try
                {
                    CarDataStore dbHandler = new CarDataStore(context);
                    dto = dbHandler.loadModule(uid, false);
                }
                catch (Exception e)
                {
                    Log.w(logTag, e);
                }
                
            }
            return dto;
        }
        
        /**
         * Returns true only when the return code is exactly SUCCESS; unlike the parse paths,
         * UNKNOWN_FAIL_CODE counts as failure here. Any exception, including one from a null
         * response, is logged and yields false. The caller's JSON is sent as given, and nothing is
         * written to the store.
         */
        @Override
        public boolean updateUserMetaModule(Context context, int namespace, long userId, String userMetaModuleJson)
        {
            boolean rs = false;
            try
            {
                ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
                MtopJaldanoChassisIUserMetaMtopServiceUpdateUserMetaModuleRequest request =
                    new MtopJaldanoChassisIUserMetaMtopServiceUpdateUserMetaModuleRequest();
                request.setUserId(userId);
                request.setNamespace(namespace);
                request.setUserMetaModule(userMetaModuleJson);
                
                Log.d(logTag, request.toString());
                
                MtopBuilder mtopbuilder = Mtop.instance(context).build(request, cm.getTtid());
                mtopbuilder.reqMethod(MethodEnum.POST);
                mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
                mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
                MtopResponse response = mtopbuilder.syncRequest();
                
                Log.d(logTag, response.toString());
                rs = response.getRetCode().equals("SUCCESS");
                
            }
            catch (Exception e)
            {
                Log.w(logTag, e);
            }
            
            return rs;
        }
        
        /**
         * Expects a body like
         * {"data":{"data":{"available":[...],"unavailable":[...],"cacheSecond":N}}}, mapping each
         * array element to a MetaModulePO. This method has no store fallback of its own. It
         * returns null when the response is null, the return code is rejected, either "data" level
         * is missing, or anything throws.
         */
        private UserMetaModuleDO parseUserMetaModule(Long uid, MtopResponse response, Context context)
        {
            UserMetaModuleDO dto = null;
            CarDataStore dbHandler = new CarDataStore(context);
            if (response != null)
            {
                
                Log.d(logTag, response.toString());
                
                try
                {
                    if (response.getRetCode().equals("SUCCESS") || "UNKNOWN_FAIL_CODE".equals(response.getRetCode()))
                    {
                        String str = new String(response.getBytedata());
                        JSONObject jsonObject = JSONObject.parseObject(str);
                        if (jsonObject != null)
                        {
                            UserMetaModuleDO tdto = new UserMetaModuleDO();
                            // The same variable walks down one level at a time, first to the outer
                            // "data" object and then to the inner one.
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject != null)
                            {
                                jsonObject = jsonObject.getJSONObject("data");
                                if (jsonObject != null)
                                {
                                    JSONArray array = jsonObject.getJSONArray("available");
                                    // A missing array leaves setAvailable uncalled on the new DTO,
                                    // while an empty array sets an empty list.
                                    if (array != null)
                                    {
                                        List<MetaModulePO> availablelist = new ArrayList<MetaModulePO>();
                                        for (int i = 0; i < array.size(); i++)
                                        {
                                            MetaModulePO po =
                                                JSON.toJavaObject(array.getJSONObject(i), MetaModulePO.class);
                                            availablelist.add(po);
                                        }
                                        tdto.setAvailable(availablelist);
                                    }
                                    
                                    array = jsonObject.getJSONArray("unavailable");
                                    if (array != null)
                                    {
                                        List<MetaModulePO> unavailablelist = new ArrayList<MetaModulePO>();
                                        for (int i = 0; i < array.size(); i++)
                                        {
                                            MetaModulePO po =
                                                JSON.toJavaObject(array.getJSONObject(i), MetaModulePO.class);
                                            unavailablelist.add(po);
                                        }
                                        tdto.setUnavailable(unavailablelist);
                                    }
                                    // getLong yields null when cacheSecond is absent.
                                    tdto.setCacheSecond(jsonObject.getLong("cacheSecond"));
                                    dto = tdto;
                                    
                                    if (dto != null)
                                    {
                                        // Saving happens only after both lists and cacheSecond are
                                        // set. If any earlier step throws, this path saves
                                        // nothing.
                                        dbHandler.saveModuleJson(JSON.toJSONString(dto), uid);
                                    }
                                }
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
                    Log.e(logTag, "", e);
                }
            }
            
            return dto;
        }
        
    
}
