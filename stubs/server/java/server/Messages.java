package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.pageRL;
import static server.StubServer.slice;

/**
 * The backend stand-in's endpoints for messages and feedback: each user's system messages
 * (read or unread, State.messages from seed/messages.json "systemMessages") and feedback with the service's replies
 * ("feedbacks"), newest first, kept in this page's own lists. Also the unread count the mine page
 * and the messages tab ask for (customer.html?doAction=getNoReadMsg) and the push device the app
 * registers (account.html?doAction=saveDeviceInfo: kept on the user as "deviceId", "deviceType").
 */
class Messages {

    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        State st = s.state;
        List<JsonObject> messages = st.messages;
        List<JsonObject> feedbacks = new ArrayList<>();
        for (JsonElement f : st.list("feedbacks")) {
            feedbacks.add(f.getAsJsonObject().deepCopy());
        }
        int[] nextFeedbackId = {800};
        // guest devices (no user name sent): deviceId -> deviceType
        Map<String, String> guestDevices = new LinkedHashMap<>();

        // 未读消息（分页）
        s.on("message", "", req -> messagePage(st, req, messages, true));
        // 全部消息（分页）
        s.on("message", "readAllMessage", req -> messagePage(st, req, messages, false));

        // 设为已读
        s.on("message", "readMessage", req -> {
            JsonObject m = find(messages, st.userId(req), req.get("messageId"));
            if (m == null) {
                return fail("消息不存在");
            }
            m.addProperty("read", true);
            return ok(new JsonObject());
        });

        // 删除消息
        s.on("message", "delMessage", req -> {
            JsonObject m = find(messages, st.userId(req), req.get("messageId"));
            if (m == null) {
                return fail("消息不存在");
            }
            messages.remove(m);
            return ok(new JsonObject());
        });

        // 未读消息数（游客为 0）
        s.on("customer", "getNoReadMsg", req -> {
            JsonObject result = new JsonObject();
            result.addProperty("noReadMsg", mine(messages, st.userId(req), true).size());
            return ok(result);
        });

        // 我的反馈及回复（分页）
        s.on("feedback", "", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : feedbacks) {
                if (f.get("userId").getAsString().equals(user)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("customerName", st.users.get(user).get("userName").getAsString());
                    row.addProperty("createTime", f.get("createTime").getAsString());
                    row.addProperty("message", f.get("message").getAsString());
                    row.add("replays", f.getAsJsonArray("replays"));
                    list.add(row);
                }
            }
            int pageNo = req.getInt("PrmPageNo", 1);
            JsonObject result = new JsonObject();
            result.add("feedbackList", array(slice(list, pageNo, PAGE_SIZE)));
            return pageRL(result, list.size(), pageNo, PAGE_SIZE);
        });

        // 提交反馈
        s.on("feedback", "addFeedback", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            String text = req.get("message").trim();
            if (text.isEmpty()) {
                return fail("请填写反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("feedbackId", nextFeedbackId[0]++);
            f.addProperty("userId", user);
            f.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            f.addProperty("message", text);
            f.add("replays", new JsonArray());
            feedbacks.add(0, f);
            return ok(new JsonObject());
        });

        // 推送设备：有用户名时记在该用户上，否则记为游客设备
        s.on("account", "saveDeviceInfo", req -> {
            String deviceId = req.get("deviceId").trim();
            if (deviceId.isEmpty()) {
                return fail("设备号为空");
            }
            JsonObject user = null;
            for (JsonObject u : st.users.values()) {
                if (u.get("userName").getAsString().equals(req.get("username"))) {
                    user = u;
                }
            }
            if (user == null) {
                guestDevices.put(deviceId, req.get("deviceType"));
            } else {
                user.addProperty("deviceId", deviceId);
                user.addProperty("deviceType", req.get("deviceType"));
            }
            return ok(new JsonObject());
        });
    }

    private static Object messagePage(State st, StubServer.Req req, List<JsonObject> messages, boolean unreadOnly) {
        String user = st.userId(req);
        if (user.isEmpty()) {
            return fail("请先登录");
        }
        List<JsonObject> list = mine(messages, user, unreadOnly);
        int pageNo = req.getInt("PrmPageNo", 1);
        JsonArray rows = new JsonArray();
        for (JsonObject m : slice(list, pageNo, PAGE_SIZE)) {
            JsonObject row = new JsonObject();
            row.addProperty("systemMessageId", m.get("systemMessageId").getAsInt());
            row.addProperty("createTime", m.get("createTime").getAsString());
            row.addProperty("messageHtml", m.get("messageHtml").getAsString());
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("messages", rows);
        return pageRL(result, list.size(), pageNo, PAGE_SIZE);
    }

    /** the user's messages, newest first as stored; only the unread ones when asked */
    static List<JsonObject> mine(List<JsonObject> messages, String user, boolean unreadOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!user.isEmpty() && m.get("userId").getAsString().equals(user)
                    && !(unreadOnly && m.get("read").getAsBoolean())) {
                list.add(m);
            }
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> messages, String user, String messageId) {
        for (JsonObject m : mine(messages, user, false)) {
            if (m.get("systemMessageId").getAsString().equals(messageId.trim())) {
                return m;
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }
}
