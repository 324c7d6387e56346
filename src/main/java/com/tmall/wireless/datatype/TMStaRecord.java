/*
 * Holds one user-behaviour statistics record: a list type, an ordered positional parameter list,
 * four key/value parameter maps (middle, other, ext, meta) and transient action and object fields.
 * A record starts empty, or is read from a JSONObject or a database Cursor. The string setters
 * parse compact text into the collections: "a_b_c" for the list and "k:v;k2:v2" for the maps.
 * toJSONData writes every part back under the same JSON keys the JSON constructor reads.
 * toContentValues and the Cursor constructor handle only list type, list, middle and other params,
 * plus item and sku columns taken from the middle params. clone copies each collection, so the
 * copy can be changed without touching the source.
 */
package com.tmall.wireless.datatype;

import android.content.ContentValues;
import android.database.Cursor;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.util.TMStaUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

import unnamed.DataBase;
import unnamed.StringUtils4;

/**
 * 用户行为数据记录
 */
public class TMStaRecord extends DataBase implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	private String listType;
	/**
	 * Positional parameters. Entries are Strings when filled from text, but addParam and setParam
	 * also keep non-String objects.
	 */
	private ArrayList<Object>/**String*/ paramList;
	/**
	 * LinkedHashMap keeps insertion order for the middle and other params, while ext and meta use
	 * a plain HashMap with no order.
	 */
	private LinkedHashMap<String, Object> middleParamList;
	private LinkedHashMap<String, Object> otherParamList;
	private HashMap<String, Object> extParamList;
	private HashMap<String, Object> metaParamList;
	
	/**
	 * These three fields are transient, so Java serialization drops them. toContentValues does not
	 * store them either, so only toJSONData carries them.
	 */
	private transient String action;
	private transient String objectType;
	private transient String objectId;		
	
	
	public TMStaRecord() {
		init();
	}
	
	/**
	 * 从JSONObject中读取TMStaRecord
	 * @param jsonObj
	 */
	public TMStaRecord(JSONObject jsonObj)  {
		init();
		// optString returns an empty string for a missing key, never null, so these null checks
		// always pass. The string setters then ignore the empty value through their isEmpty test,
		// while action and the object fields end up as empty strings.
		if(jsonObj != null){
			listType = jsonObj.optString("list_type");
			String listParameter = jsonObj.optString("list_param");
			if(listParameter != null){
				setParamList(listParameter);
			}
			
			String middleParameter = jsonObj.optString("middle_param");
			if(middleParameter != null){
				setMiddleParamList(middleParameter);
			}
			
			String otherParameter = jsonObj.optString("other_param");
			if(otherParameter != null){
			    setOtherParamList(otherParameter);
			}
			
			String extParameter = jsonObj.optString("extParam");
			if(extParameter != null){
			    setExtParamList(extParameter);
			}
			
			String metaParameter = jsonObj.optString("meta_param");
            if(metaParameter != null){
                setMetaParamList(metaParameter);
            }
            
            action = jsonObj.optString("action");
            objectType = jsonObj.optString("object_type");
            objectId = jsonObj.optString("object_id");
				
		}
		
	}
	
	/**
	 * 从数据库游标中读取TMStaRecord
	 * @param c
	 */
	public TMStaRecord(Cursor c) {
		init();
		if (c != null) {
			// Reads the listType, listParam, middleParam and otherParam columns written by
			// toContentValues. The ext and meta maps, action and object fields stay empty.
			listType = c.getString(c.getColumnIndex("listType"));
			setParamList(c.getString(c.getColumnIndex("listParam")));
			setMiddleParamList(c.getString(c.getColumnIndex("middleParam")));
			setOtherParamList(c.getString(c.getColumnIndex("otherParam")));
		}
	}
	
	/**
	 * Every constructor calls this first, so the collections are non-null before any setter
	 * appends to them.
	 */
	private void init(){
		Exist.b(Exist.a() ? 1 : 0);
		paramList = new ArrayList<Object>();
		middleParamList = new LinkedHashMap<String, Object>();
		otherParamList = new LinkedHashMap<String, Object>();
		extParamList = new HashMap<String,Object>();
		metaParamList = new HashMap<String,Object>();
	}


	public String getListType() {
		Exist.b(Exist.a() ? 1 : 0);
		return listType;
	}

	public void setListType(String listType) {
		Exist.b(Exist.a() ? 1 : 0);
		this.listType = listType;
	}
	
	/**
	 * 判断该对象是否包含listType数据
	 * @return
	 */
	public boolean hasListType(){
		// True only when listType is neither null nor empty.
		return !TextUtils.isEmpty(listType);
	}

	public ArrayList<Object> getParamList() {
		Exist.b(Exist.a() ? 1 : 0);
		return paramList;
	}

	public void setParamList(ArrayList<Object> paramList) {
		Exist.b(Exist.a() ? 1 : 0);
		this.paramList = paramList;
	}
	
	public void setParam(String para, int index) {
		Exist.b(Exist.a() ? 1 : 0);
		if(para != null) {
			// An index with 0 <= index < size replaces the element by inserting and then removing
			// the shifted old one. Any other index appends. For example, on [a,b], setParam("x",1)
			// gives [a,x] and setParam("x",5) gives [a,b,x]. A null para is ignored.
			if(index < paramList.size() && index >= 0) {
				paramList.add(index, para);
				paramList.remove(index+1);
			}else {
				paramList.add(para);
			}
		}
	}
	
	public void addParam(Object para) {
		Exist.b(Exist.a() ? 1 : 0);
		if(para != null) {
			paramList.add(para);
		}
	}
	
	/**
	 * 将字符串转化为paramList
	 * @param paramListStr 字符串形式的paramList
	 */
	public void setParamList(String paramListStr) {
		Exist.b(Exist.a() ? 1 : 0);
		// Appends to the existing list rather than replacing it. String.split drops trailing empty
		// pieces but keeps inner ones, so "a__b_" adds "a", "" and "b".
		if(!TextUtils.isEmpty(paramListStr)){
			String[] pairs = paramListStr.split("_");
			for(String pair : pairs){
				addParam(pair);
			}
		}
	}

	/**
	 * 设置middle参数，字符串中参数格式key-value中间用":"，各个键值对之间用";"隔开
	 * @param middleParamStr
	 */
	public void setMiddleParamList(String middleParamStr) {
		Exist.b(Exist.a() ? 1 : 0);
		if(!TextUtils.isEmpty(middleParamStr)){
			String[] pairs = middleParamStr.split(";");
			for(String pair : pairs){
				if(!TextUtils.isEmpty(pair)){
					// The first part of each ';' piece is the key and the second is the value;
					// further parts are dropped. "k:v:w" stores k→v, "k:" splits to one part and
					// is skipped, and ":v" stores the empty key. A later duplicate key overwrites
					// the earlier one.
					String[] paramPair = pair.split(":");
					if(paramPair.length >= 2){
						addMiddleParam(paramPair[0], paramPair[1]);
					}
				}
			}
		}
	}
	
	public void setMiddleParamList(LinkedHashMap<String, Object> middleParamList) {
		Exist.b(Exist.a() ? 1 : 0);
		// Replaces the map object itself. A null here makes addMiddleParam, toContentValues and
		// clone throw NullPointerException.
		this.middleParamList = middleParamList;
	}

	public LinkedHashMap<String, Object> getMiddleParamList() {
		Exist.b(Exist.a() ? 1 : 0);
		return middleParamList;
	}
	
	public Object getMiddleParam(String key) {
		Exist.b(Exist.a() ? 1 : 0);
		// A null or empty key returns null without a lookup.
		return !TextUtils.isEmpty(key) ? middleParamList.get(key):null;
	}
	
	/**
	 * 添加middle参数
	 * @param key
	 * @param value
	 */
	public void addMiddleParam(String key,Object value){
		Exist.b(Exist.a() ? 1 : 0);
		// A null key is ignored, but a null value is stored.
		if(key != null){
			middleParamList.put(key,value);
		}
	}
	
	/**
	 * 设置other参数，字符串中参数格式key-value中间用":"，各个键值对之间用";"隔开
	 * @param otherParamStr
	 */
	public void setOtherParamList(String otherParamStr) {
		Exist.b(Exist.a() ? 1 : 0);
		if(!TextUtils.isEmpty(otherParamStr)){
			// Same parsing rules as setMiddleParamList, into otherParamList.
			String[] pairs = otherParamStr.split(";");
			for(String pair : pairs){
				if(!TextUtils.isEmpty(pair)){
					String[] paramPair = pair.split(":");
					if(paramPair.length >= 2){
						addOtherParam(paramPair[0], paramPair[1]);
					}
				}
			}
		}
	}

	public LinkedHashMap<String, Object> getOtherParamList() {
		Exist.b(Exist.a() ? 1 : 0);
		return otherParamList;
	}

	public void setOtherParamList(LinkedHashMap<String, Object> otherParamList) {
		Exist.b(Exist.a() ? 1 : 0);
		this.otherParamList = otherParamList;
	}

	/**
	 * 添加other参数
	 * @param key
	 * @param value
	 */
	public void addOtherParam(String key,Object value){
		Exist.b(Exist.a() ? 1 : 0);
		if(key != null){
			otherParamList.put(key, value);
		}
	}
	
	/**
	 * 取出mete参数，注意，此方法会清空HashMap里的内容
	 * @return
	 */
    public HashMap<String, Object> takeMetaParamList() {
        Exist.b(Exist.a() ? 1 : 0);
        // Returns a copy and empties the stored map, so a second call returns an empty map. A
        // later toJSONData writes meta_param from the emptied map.
        HashMap<String, Object> list = new HashMap<String, Object>();
        list.putAll(metaParamList);
        metaParamList.clear();
        return list;
    }
    
    public void setMetaParamList(HashMap<String, Object> metaParamList) {
        Exist.b(Exist.a() ? 1 : 0);
        this.metaParamList = metaParamList;
    }
	
	/**
	 * 将字符串转化为metaParamList
	 * @param metaParamListStr 字符串形式的metaParamList
	 */
	public void setMetaParamList(String metaParamListStr) {
		Exist.b(Exist.a() ? 1 : 0);
		if(!TextUtils.isEmpty(metaParamListStr)){
			// Same parsing rules as setMiddleParamList, into metaParamList.
			String[] pairs = metaParamListStr.split(";");
			for(String pair : pairs){
				if(!TextUtils.isEmpty(pair)){
					String[] paramPair = pair.split(":");
					if(paramPair.length >= 2){
						addMetaParam(paramPair[0], paramPair[1]);
					}
				}
			}
		}
	}
	
	/**
	 * 添加meta参数
	 * @param key
	 * @param value
	 */
	public void addMetaParam(String key,Object value){
		Exist.b(Exist.a() ? 1 : 0);
		if(key != null){
			metaParamList.put(key, value);
		}
	}

    public void addExtParam(String key, Object value) {
        Exist.b(Exist.a() ? 1 : 0);
        if(key != null){
            extParamList.put(key, value);
        }
    }
    
    public Object getExtParam(String key) {
        Exist.b(Exist.a() ? 1 : 0);
        // Unlike getMiddleParam, the key goes straight to HashMap, so a null or empty key is
        // looked up as is.
        return extParamList.get(key);
    }
    
    public void setExtParamList(HashMap<String, Object> extParamList) {
        Exist.b(Exist.a() ? 1 : 0);
        this.extParamList = extParamList;
    }
    
    public void setExtParamList(String extParamStr) {
        Exist.b(Exist.a() ? 1 : 0);
        if(!TextUtils.isEmpty(extParamStr)){
            // Same parsing rules as setMiddleParamList, into extParamList.
            String[] pairs = extParamStr.split(";");
            for(String pair : pairs){
                if(!TextUtils.isEmpty(pair)){
                    String[] paramPair = pair.split(":");
                    if(paramPair.length >= 2){
                        addExtParam(paramPair[0], paramPair[1]);
                    }
                }
            }
        }
    }

	public String getAction() {
		Exist.b(Exist.a() ? 1 : 0);
		return action;
	}



	public void setAction(String action) {
		Exist.b(Exist.a() ? 1 : 0);
		this.action = action;
	}



	public String getObjectType() {
		Exist.b(Exist.a() ? 1 : 0);
		return objectType;
	}



	public void setObjectType(String objectType) {
		Exist.b(Exist.a() ? 1 : 0);
		this.objectType = objectType;
	}



	public String getObjectId() {
		Exist.b(Exist.a() ? 1 : 0);
		return objectId;
	}



	public void setObject_id(String objectId) {
		Exist.b(Exist.a() ? 1 : 0);
		this.objectId = objectId;
	}



	/**
	 * 设置该记录中的object数据
	 * @param objectType
	 * @param objectId
	 */
	public void setObjectData(String objectType,String objectId){
	    Exist.b(Exist.a() ? 1 : 0);
	    this.objectType = objectType;
	    this.objectId = objectId;
	}



	/**
	 * 将该对象转化为JSONObject
	 * @return
	 */
	public JSONObject toJSONData(){
		Exist.b(Exist.a() ? 1 : 0);
		JSONObject jsonObj = new JSONObject();
		try {
			// listType, action and the object fields are written only when non-empty. The five
			// parameter strings are always written, even for empty collections.
			if(!TextUtils.isEmpty(listType)){
				jsonObj.put("list_type", listType);
			}
			
			final String listparam = TMStaUtil.joinListParams(paramList);
			jsonObj.put("list_param", listparam);
			final String middleparam = TMStaUtil.joinMapParams(middleParamList);
			jsonObj.put("middle_param", middleparam);
			final String otherparam = TMStaUtil.joinMapParams(otherParamList);
			jsonObj.put("other_param", otherparam);
			
			final String extparam = TMStaUtil.joinMapParams(extParamList);
			jsonObj.put("extParam", extparam);
			
            final String metaparam = TMStaUtil.joinMapParams(metaParamList);
            jsonObj.put("meta_param", metaparam);
			
            if(!TextUtils.isEmpty(action)){
                jsonObj.put("action", action);
            }
            
            if(!TextUtils.isEmpty(objectType)){
                jsonObj.put("object_type", objectType);
            }
            
            if(!TextUtils.isEmpty(objectId)){
                jsonObj.put("object_id", objectId);
            }
		
		} catch (JSONException e) {
			// On JSONException the error is logged and the partly filled object is still returned.
			TaoLog.Loge("TMALL", "Error occured when generating JSONObject of sta record: "+e.getMessage());
		}
		return jsonObj;
	}

	@Override
	public ContentValues toContentValues() {
		Exist.b(Exist.a() ? 1 : 0);
		ContentValues values=new ContentValues();
		
		// item_id and sku_id are copied from the middle params into their own columns, in addition
		// to the joined middleParam string.
		values.put("itemId", StringUtils4.toStringOrEmpty(middleParamList.get("item_id")));
		values.put("skuId", StringUtils4.toStringOrEmpty(middleParamList.get("sku_id")));
		// Stored as is, so it may be null.
		values.put("listType", listType);
		values.put("listParam", StringUtils4.toStringOrEmpty(TMStaUtil.joinListParams(paramList)));
		values.put("middleParam", StringUtils4.toStringOrEmpty(TMStaUtil.joinMapParams(middleParamList)));
		values.put("otherParam", StringUtils4.toStringOrEmpty(TMStaUtil.joinMapParams(otherParamList)));
		
		return values;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		Exist.b(Exist.a() ? 1 : 0);
		// super.clone copies fields shallowly, so each collection is cloned and set on the copy;
		// the elements inside are still shared.
		TMStaRecord record = (TMStaRecord)super.clone();
		record.setParamList((ArrayList<Object>)paramList.clone());
		record.setMiddleParamList((LinkedHashMap<String, Object>)middleParamList.clone());
		record.setOtherParamList((LinkedHashMap<String, Object>)otherParamList.clone());
		record.setExtParamList((HashMap<String, Object>)extParamList.clone());
        record.setMetaParamList((HashMap<String, Object>)metaParamList.clone());
		return record;
	}
}
