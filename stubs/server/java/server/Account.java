package server;

import com.google.gson.JsonObject;

import static server.StubServer.ok;

/**
 * The backend stand-in's account.html endpoints.
 */
class Account {

    static void register(StubServer s) {
        // 版本更新检查: 回答服务器上的版本
        s.on("account", "getAndroidVesForUp", req -> ok(s.state.seed.getAsJsonObject("appVersion")));
    }
}
