package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's endpoints for purchase requirements and uploads.
 * Each requirement (seed "buyingLeads") belongs to a user: buyingLeadId, buyingLeadName, linkPhone,
 * description, linkMan, targetPrice, quantity, endDate, imagePath (the uploaded picture),
 * status 0..5 (texts in seed "buyingLeadStatusTexts"), createTime, buyingLeadReplys.
 * A draft (0) or a returned one (2) may be edited, submitted for audit (-> 1) and deleted;
 * a closed (4) or finished (5) one takes no more replies.
 */
class Leads {
    static final int PAGE_SIZE = 10;
    /** the status filter PurchasFragment puts in the URL */
    static final String STATUS_FILTER = "COL@s.status@Short@EQ";

    static void register(StubServer s) {
        State state = s.state;
        JsonArray texts = state.list("buyingLeadStatusTexts");
        List<JsonObject> leads = new ArrayList<>();
        for (JsonElement e : state.list("buyingLeads")) {
            leads.add(e.getAsJsonObject().deepCopy());
        }
        /** relativePath -> the stored image bytes */
        Map<String, byte[]> images = new LinkedHashMap<>();

        s.on("buyingLead", "", req -> {
            String userId = state.userId(req);
            if (userId.isEmpty()) {
                return StubServer.fail("请先登录");
            }
            String filter = req.get(STATUS_FILTER).trim();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = leads.size() - 1; i >= 0; i--) { // newest first
                JsonObject lead = leads.get(i);
                if (lead.get("userId").getAsString().equals(userId)
                        && (filter.isEmpty() || filter.equals(lead.get("status").getAsString()))) {
                    rows.add(row(lead, texts));
                }
            }
            int pageNo = req.getInt("PrmPageNo", 1);
            JsonObject result = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject row : StubServer.slice(rows, pageNo, PAGE_SIZE)) {
                list.add(row);
            }
            result.add("buyingLeadList", list);
            return StubServer.pageRL(result, rows.size(), pageNo, PAGE_SIZE);
        });

        s.on("buyingLead", "editBuyingLead", req -> {
            JsonObject lead = find(leads, state.userId(req), req.get("buyingLeadId"));
            return lead == null ? StubServer.fail("需求不存在") : StubServer.ok(row(lead, texts));
        });

        s.on("buyingLead", "addBuyingLead", req -> {
            String userId = state.userId(req);
            if (userId.isEmpty()) {
                return StubServer.fail("请先登录");
            }
            String name = req.get("buyingLeadName").trim();
            String phone = req.get("linkPhone").trim();
            String description = req.get("description").trim();
            if (name.isEmpty() || phone.isEmpty() || description.isEmpty()) {
                return StubServer.fail("请填写需求标题、联系电话和需求描述");
            }
            JsonObject lead;
            if (!req.get("buyingLeadId").isEmpty()) {
                lead = find(leads, userId, req.get("buyingLeadId"));
                if (lead == null) {
                    return StubServer.fail("需求不存在");
                }
                if (!editable(lead)) {
                    return StubServer.fail("当前状态不能修改");
                }
            } else {
                int id = 100;
                for (JsonObject l : leads) {
                    id = Math.max(id, l.get("buyingLeadId").getAsInt());
                }
                lead = new JsonObject();
                lead.addProperty("buyingLeadId", id + 1);
                lead.addProperty("userId", userId);
                lead.addProperty("status", 0);
                lead.addProperty("createTime", now());
                lead.add("buyingLeadReplys", new JsonArray());
                leads.add(lead);
            }
            lead.addProperty("buyingLeadName", name);
            lead.addProperty("linkPhone", phone);
            lead.addProperty("description", description);
            for (String field : new String[]{"linkMan", "targetPrice", "quantity", "endDate", "imagePath"}) {
                lead.addProperty(field, req.get(field).trim());
            }
            JsonObject result = new JsonObject();
            result.addProperty("buyingLeadId", lead.get("buyingLeadId").getAsInt());
            return StubServer.ok(result);
        });

        s.on("buyingLead", "submitAudit", req -> {
            JsonObject lead = find(leads, state.userId(req), req.get("buyingLeadId"));
            if (lead == null) {
                return StubServer.fail("需求不存在");
            }
            if (!editable(lead)) {
                return StubServer.fail("当前状态不能提交审核");
            }
            lead.addProperty("status", 1);
            return StubServer.ok(new JsonObject());
        });

        s.on("buyingLead", "delBuyingLead", req -> {
            JsonObject lead = find(leads, state.userId(req), req.get("buyingLeadId"));
            if (lead == null) {
                return StubServer.fail("需求不存在");
            }
            if (!editable(lead)) {
                return StubServer.fail("当前状态不能删除");
            }
            leads.remove(lead);
            return StubServer.ok(new JsonObject());
        });

        s.on("buyingLead", "addReplyContent", req -> {
            String userId = state.userId(req);
            JsonObject lead = find(leads, userId, req.get("buyingLeadId"));
            if (lead == null) {
                return StubServer.fail("需求不存在");
            }
            int status = lead.get("status").getAsInt();
            String content = req.get("content").trim();
            if (status == 4 || status == 5) {
                return StubServer.fail("当前状态不能回复");
            }
            if (content.isEmpty() || content.length() > 200) {
                return StubServer.fail("回复内容为 1~200 个字");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("position", false); // the buyer's own replies sit on the right
            reply.addProperty("fullName", state.users.get(userId).get("userName").getAsString());
            reply.addProperty("buyingLeadReplyName", content);
            reply.addProperty("createTime", now());
            lead.getAsJsonArray("buyingLeadReplys").add(reply);
            return StubServer.ok(new JsonObject());
        });

        // /appUpload/upload.html: fileName, uploadCategory, file = the image as Base64;
        // the caller reads status and relativePath from the top level of the reply
        s.on("upload", "", req -> {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(req.get("file"));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            String fileName = req.get("fileName").trim();
            if (!isImage(bytes) || fileName.isEmpty() || fileName.contains("/")) {
                return StubServer.fail("请上传图片");
            }
            String category = req.get("uploadCategory").isEmpty() ? "photo" : req.get("uploadCategory");
            String relativePath = "/upload/" + category + "/" + fileName;
            images.put(relativePath, bytes);
            JsonObject result = new JsonObject();
            result.addProperty("status", 0);
            result.addProperty("relativePath", relativePath);
            Map<String, Object> reply = StubServer.ok(result);
            reply.put("relativePath", relativePath);
            return reply;
        });
    }

    /** a requirement as the list and the detail read it */
    private static JsonObject row(JsonObject lead, JsonArray texts) {
        JsonObject row = lead.deepCopy();
        row.remove("userId");
        row.addProperty("statusStr", texts.get(lead.get("status").getAsInt()).getAsString());
        return row;
    }

    private static JsonObject find(List<JsonObject> leads, String userId, String id) {
        for (JsonObject lead : leads) {
            if (lead.get("buyingLeadId").getAsString().equals(id.trim()) && lead.get("userId").getAsString().equals(userId)) {
                return lead;
            }
        }
        return null;
    }

    /** a draft or a returned requirement */
    private static boolean editable(JsonObject lead) {
        int status = lead.get("status").getAsInt();
        return status == 0 || status == 2;
    }

    /** JPEG, PNG or GIF bytes */
    private static boolean isImage(byte[] b) {
        return b.length > 4 && ((b[0] == (byte) 0xFF && b[1] == (byte) 0xD8)
                || (b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G')
                || (b[0] == 'G' && b[1] == 'I' && b[2] == 'F'));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
