/*
 * Turns a request action object into an OkHttp form body or a multipart form builder by
 * reflection. Both public methods walk the fields that the action's own class declares and ask
 * valueOf for each value. Each non-null value is added under its field's name as its string form.
 * Inherited fields are not visited, and the order follows getDeclaredFields, which Java does not
 * guarantee.
 */
package com.dravanex.ndbestoffer.ndcis.http.utils;

import com.dravanex.ndbestoffer.ndcis.http.action.GAction;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 把 action 中声明的字段取出来作为请求参数: 字段名即参数名, 值为 null 的字段不发送
 */
public class ExtractUtils {

    public static RequestBody getFormBodyToOk(GAction action) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Field field : action.getClass().getDeclaredFields()) {
            // An Integer 3 is sent as "3" through toString. An empty string is still sent; only
            // null is left out.
            Object value = valueOf(action, field);
            if (value != null) {
                builder.add(field.getName(), value.toString());
            }
        }
        return builder.build();
    }

    /**
     * Returns the builder rather than a built body, so the caller can add more parts, such as
     * files, before calling build().
     */
    public static MultipartBody.Builder getMultipartBodyToOk(GAction action) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Field field : action.getClass().getDeclaredFields()) {
            Object value = valueOf(action, field);
            if (value != null) {
                builder.addFormDataPart(field.getName(), value.toString());
            }
        }
        return builder;
    }

    private static Object valueOf(GAction action, Field field) {
        if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
            return null;
        }
        try {
            field.setAccessible(true);
            return field.get(action);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
