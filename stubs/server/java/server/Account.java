/*
 * Registers the account endpoints on the given server. register takes the server's shared State
 * and installs one lambda per page and method through s.on; each lambda reads request parameters,
 * looks up or changes the users, sessions and smsCodes maps of that State, and answers through ok,
 * fail or a Reply that carries a header. A successful login puts a random SID key, mapped to the
 * userId, into sessions and returns it as a cookie; logout drops each key that the request's
 * session text contains. The mValidateCode handler stores codes per trimmed phone, and codeOk
 * checks them for the code login, registration with a code and both password changes. Each of
 * those removes the code once it has passed, except that the forgotten-password case waits until
 * the new password is accepted.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The backend stand-in's account endpoints: login.html (login, logout), mValidateCode.html (SMS
 * codes), customer.html (register, passwords, profile, the mine page's data), account.html (update
 * check) and contentH5.html (legal texts). The unread count and the push token are Messages', the mine
 * page's recommendations (prodRecd.html) Browse's. Users keep a plain password; login compares the SHA-1 of it.
 */
class Account {

    static void register(StubServer s) {
        final State st = s.state;
        final SecureRandom random = new SecureRandom();
        final Map<String, String> codes = st.smsCodes;

        // 版本更新检查: 回答服务器上的版本
        s.on("account", "getAndroidVesForUp", req -> ok(st.seed.getAsJsonObject("appVersion")));

        // 登录: modifyType 1 = 密码 (SHA-1), 2 = 短信验证码; 成功时发会话 cookie
        s.on("login", "", req -> {
            JsonObject user = findUser(st, req.get("username"));
            if ("2".equals(req.get("modifyType"))) {
                if (user == null) {
                    return fail("该手机号未注册");
                }
                if (!codeOk(codes, req.get("username"), req.get("mValidateCode"))) {
                    return fail("验证码错误");
                }
                codes.remove(req.get("username"));
            } else if (user == null || !sha1(str(user, "password")).equalsIgnoreCase(req.get("password"))) {
                return fail("用户名或密码错误");
            }
            String sid = "SID=" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            st.sessions.put(sid, str(user, "userId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", str(user, "userId"));
            info.put("userName", str(user, "userName"));
            info.put("imAccount", str(user, "imAccount"));
            info.put("imPassword", str(user, "imPassword"));
            info.put("membershipName", str(user, "membershipName"));
            return new StubServer.Reply(ok(info)).header("Set-Cookie", sid + "; Path=/");
        });

        s.on("login", "logout", req -> {
            for (Iterator<String> it = st.sessions.keySet().iterator(); it.hasNext(); ) {
                if (req.session.contains(it.next())) {
                    it.remove();
                }
            }
            return ok(new JsonObject());
        });

        // 短信验证码: isReg 1 = 注册 (手机号须未注册), 2 或不传 = 登录、找回、改密 (须已注册)
        s.on("mValidateCode", "", req -> {
            String phone = req.get("username").trim();
            if (!phone.matches("1[3-9]\\d{9}")) {
                return fail("手机号格式不正确");
            }
            boolean registered = findUser(st, phone) != null;
            if ("1".equals(req.get("isReg")) && registered) {
                return fail("该手机号已注册");
            }
            if (!"1".equals(req.get("isReg")) && !registered) {
                return fail("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            // the code goes by SMS, never in the reply; the SMS here is a line on the console
            System.out.println("SMS to " + phone + ": " + code);
            return ok(new JsonObject());
        });

        // 注册: 带验证码时 (短信注册) 校验验证码和确认密码; 快速注册只有用户名和密码
        s.on("customer", "register", req -> {
            String name = req.get("username").trim();
            if (name.isEmpty() || req.get("password").isEmpty()) {
                return fail("请输入用户名和密码");
            }
            if (req.params.containsKey("mValidateCode")) {
                if (!codeOk(codes, name, req.get("mValidateCode"))) {
                    return fail("验证码错误");
                }
                if (!req.get("password").equals(req.get("repassword"))) {
                    return fail("两次输入的密码不一致");
                }
                codes.remove(name);
            }
            if (findUser(st, name) != null) {
                return fail("该用户名已被注册");
            }
            int id = 1000;
            for (String key : st.users.keySet()) {
                id = Math.max(id, Integer.parseInt(key));
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(id + 1));
            user.addProperty("userName", name);
            user.addProperty("password", req.get("password"));
            user.addProperty("mobile", name.matches("1[3-9]\\d{9}") ? name : "");
            user.addProperty("membershipName", "普通会员");
            user.addProperty("imAccount", name);
            user.addProperty("imPassword", req.get("password"));
            user.addProperty("shopPoint", 0);
            st.users.put(str(user, "userId"), user);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("username", name);
            return ok(result);
        });

        // 找回密码: 手机号 + 验证码 + 新密码
        s.on("customer", "forgetPassword", req -> {
            JsonObject user = findUser(st, req.get("username"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!codeOk(codes, req.get("username"), req.get("mValidateCode"))) {
                return fail("验证码错误");
            }
            Object error = setPassword(user, req);
            if (error == null) {
                codes.remove(req.get("username"));
            }
            return error != null ? error : ok(new JsonObject());
        });

        // 修改密码: modifyType 1 = 原密码, 2 = 手机验证码
        s.on("customer", "modifyPassword", req -> {
            JsonObject user = st.users.get(st.userId(req));
            if (user == null) {
                return fail("请先登录");
            }
            if ("2".equals(req.get("modifyType"))) {
                if (user != findUser(st, req.get("username")) || !codeOk(codes, req.get("username"), req.get("mValidateCode"))) {
                    return fail("验证码错误");
                }
                codes.remove(req.get("username"));
            } else if (!str(user, "password").equals(req.get("oldPassword"))) {
                return fail("原密码错误");
            }
            Object error = setPassword(user, req);
            return error != null ? error : ok(new JsonObject());
        });

        s.on("customer", "editProfile", req -> {
            JsonObject user = st.users.get(st.userId(req));
            return user == null ? fail("请先登录") : ok(profile(user));
        });

        s.on("customer", "modifyProfile", req -> {
            JsonObject user = st.users.get(st.userId(req));
            if (user == null) {
                return fail("请先登录");
            }
            if (!req.get("mobilephone").matches("1[3-9]\\d{9}")) {
                return fail("手机号格式不正确");
            }
            user.addProperty("firstName", req.get("name"));
            user.addProperty("mobile", req.get("mobilephone"));
            return ok(profile(user));
        });

        // 我的页面: 基本信息和各项计数; 未登录时为空
        s.on("customer", "", req -> {
            JsonObject user = st.users.get(st.userId(req));
            if (user == null) {
                return ok(new JsonObject());
            }
            String userId = str(user, "userId");
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("userName", str(user, "userName"));
            base.put("membershipName", str(user, "membershipName"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("shopPoint", user.has("shopPoint") ? str(user, "shopPoint") : "0");
            detail.put("favortes", String.valueOf(st.favorites.getOrDefault(userId, new ArrayList<>()).size()));
            detail.put("noReadMsg", Messages.mine(st.messages, userId, true).size());
            // the order statuses of Orders.java: unpaid, paid not shipped, shipped awaiting receipt
            detail.put("unPaidOrderCount", countOrders(st, userId, "unpaid"));
            detail.put("paidNoShipCount", countOrders(st, userId, "toShip"));
            detail.put("waitingReciptShipCount", countOrders(st, userId, "toReceive"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("baseInfo", base);
            result.put("detalInfo", detail);
            return ok(result);
        });

        // 注册协议 (文字), 使用协议和隐私政策 (网页)
        s.on("contentH5", "registerProtocol", req -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("content", st.seed.getAsJsonObject("contents").get("registerProtocol").getAsString());
            return ok(result);
        });
        for (String page : new String[]{"agreement", "privacy"}) {
            s.on("contentH5", page, req -> new StubServer.Reply(st.seed.getAsJsonObject("contents").get(page).getAsString())
                    .header("Content-Type", "text/html;charset=UTF-8"));
        }
    }

    /** the user whose name or mobile is the given login name */
    private static JsonObject findUser(State st, String name) {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty()) {
            return null;
        }
        for (JsonObject user : st.users.values()) {
            if (n.equals(str(user, "userName")) || n.equals(str(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    private static boolean codeOk(Map<String, String> codes, String phone, String code) {
        String issued = codes.get(phone == null ? "" : phone.trim());
        return issued != null && issued.equals(code == null ? "" : code.trim());
    }

    /** sets the new password when it is given twice alike; else the refusal */
    private static Object setPassword(JsonObject user, StubServer.Req req) {
        if (req.get("password").isEmpty()) {
            return fail("请输入新密码");
        }
        if (!req.get("password").equals(req.get("repassword"))) {
            return fail("两次输入的密码不一致");
        }
        user.addProperty("password", req.get("password"));
        return null;
    }

    private static Map<String, Object> profile(JsonObject user) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userName", str(user, "userName"));
        p.put("firstName", str(user, "firstName"));
        p.put("mobilephone", str(user, "mobile"));
        return p;
    }

    private static int countOrders(State st, String userId, String status) {
        int n = 0;
        for (JsonObject order : st.orders) {
            if (userId.equals(str(order, "userId")) && status.equals(str(order, "status"))) {
                n++;
            }
        }
        return n;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
