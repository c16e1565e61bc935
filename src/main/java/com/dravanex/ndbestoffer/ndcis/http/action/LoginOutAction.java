/*
 * Logout request that points at login.html with doAction=logout and expects a BaseResultEntity of
 * SuccessReponse. It shares login.html with LoginAction and differs only by the doAction value.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import java.lang.reflect.Type;

public class LoginOutAction extends GAction {

    private String userId;

    @Override
    public String getActionApi() {
        return "http://api.shop.example/app/appServer/login.html?doAction=logout";
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SuccessReponse>>(){}.getType();
    }
}
