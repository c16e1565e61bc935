/*
 * Base for request classes: each gives its endpoint and reply Type.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import java.lang.reflect.Type;

/**
 * @Description 请求上传实体类
 */
abstract public class GAction {
    public abstract Type getResultType();

    public abstract String getActionApi();
}
