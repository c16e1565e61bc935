/*
 * Converts between JSON text and Java objects with fastjson, using org.json only to split an array
 * into elements or to build an org.json array; every method is static and no state is kept.
 */
package com.dravanex.ndbestoffer.ndcis.http;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonOrEntyTools {


    /**
     * Returns an ArrayList typed as Object. If strJson is not a JSON array, the JSONException
     * leaves the list empty, so the result is empty rather than null.
     */
    public static <T> Object getEntyList(String strJson,Class<T> c) {
        List<T> list = new ArrayList<T>();
        try {
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into text and parsed again by fastjson, so field
                    // mapping follows fastjson's rules for c.
                    T tb =JSON.parseObject(jsonArray.optJSONObject(i).toString(),c);
                    list.add(tb);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
    public static <T> Object getEnty(String strJson,Class<T> c) {
        T tb =JSON.parseObject(strJson,c);
        return tb;

    }

    public static String getJsonString(Object object){
        String jsStr = JSON.toJSONString(object);
        return  jsStr;

    }
    /**
     * Each object is serialised by fastjson and re-parsed by org.json. An object whose text is not
     * a JSON object, such as a plain number, throws JSONException and is left out of the result.
     */
    public  static JSONArray getJSONArray(ArrayList<Object> objectsList){
        com.alibaba.fastjson.JSONArray jsonArrayL = new com.alibaba.fastjson.JSONArray();
        JSONArray array = new  JSONArray();
        for(Object object : objectsList){
            try {
                JSONObject js = new JSONObject(JsonOrEntyTools.getJsonString(object));
                array.put(js);
              } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArrayL.add(JSON.parse(JsonOrEntyTools.getJsonString(object)));
        }
         return array;
    }
}
