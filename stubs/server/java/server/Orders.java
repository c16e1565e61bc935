package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.pageRL;
import static server.StubServer.slice;

/**
 * The backend stand-in's endpoints for my orders (order.html), returns, the review centre
 * (productReview.html) and review replies and votes (productDetail.html). The hot line is
 * Delivery's, the photo upload Leads'.
 *
 * <p>An order ({@link State#orders}, made at checkout or seeded from orders.json "orders") is a plain record:
 * <pre>
 * orderNo, userId,
 * status        one of "unpaid", "toShip", "toReceive", "done", "cancelled"
 * createTime    "yyyy-MM-dd HH:mm:ss"
 * items         [{productSkuCode, productId, productName, skuOptionValue, price, quantity}]
 * address       {name, telephone, regionFullName, address}
 * paymentMethodName, shippingMethodName,
 * invoice       the invoice title (or an invoice object); "", null or absent for none
 * wrapName, remark,
 * amounts       {productCost, shippingCost, discount, totalAmount, unPaidAmount} (numbers)
 * paid          false until paid
 * optional:     promotions [names], gifts [{productName, quantity}], deliveryTime, cancelReason, receiptTime
 * kept here:    returns [{returnNo, status ("processing", "returned", "failed", "cancelled"), reason, reasonDesc,
 *               images [uploaded paths], orderDeliveryId, address, lines [{line (1-based item index), quantity}],
 *               returnPrice, returnTime, memo}]
 * </pre>
 * Status moves: unpaid -> cancelled (cancleOrder); toReceive -> done (receiptGoods). A done order takes one
 * return at a time; cancelling it (cancelReturnApply) leaves the order as before.
 * Reviews and consultations are {@link State#reviews} and {@link State#consultations}, shared with the
 * product pages (Product.java lists a product's and takes questions; the votes on them are served here
 * only). Seed keys of this page: orders, cancelReasons, returnReasons, reviews, consultations.
 */
class Orders {

    static final int PAGE_SIZE = 10;
    static final String[][] STATUS = {
            // status, name, banner code (OrderDetailsActivity), list filter
            {"unpaid", "待付款", "0", "9"},
            {"toShip", "待发货", "1", "3"},
            {"toReceive", "待收货", "2", "12"},
            {"done", "已完成", "3", "11"},
            {"cancelled", "已取消", "4", ""},
    };
    static final Map<String, String> RETURN_STATUS = new LinkedHashMap<>();

    static {
        RETURN_STATUS.put("processing", "退货处理中");
        RETURN_STATUS.put("failed", "退货失败");
        RETURN_STATUS.put("returned", "已退货");
    }

    static void register(StubServer s) {
        State st = s.state;

        // ---- order.html ----

        // 订单列表（分页）：filter 0 全部 / 9 待付款 / 3 待发货 / 12 待收货 / 11 已完成；productName 为搜索关键词
        s.on("order", "", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            String filter = req.get("filter");
            String key = req.get("productName").trim();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : newestFirst(st.orders, "createTime")) {
                if (str(o, "userId").equals(userId)
                        && (filter.isEmpty() || "0".equals(filter) || filter.equals(status(o)[3]))
                        && (key.isEmpty() || matches(o, key))) {
                    mine.add(o);
                }
            }
            int pageNo = req.getInt("PrmPageNo", 1);
            List<Object> rows = new ArrayList<>();
            for (JsonObject o : slice(mine, pageNo, PAGE_SIZE)) {
                rows.add(row(o));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orders", rows);
            result.put("cancleType", st.list("cancelReasons"));
            return pageRL(result, mine.size(), pageNo, PAGE_SIZE);
        });

        // 订单详情
        s.on("order", "viewOrder", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            Map<String, Object> order = flags(o);
            String[] status = status(o);
            order.put("statusStr", map("name", status[1], "status", Integer.parseInt(status[2])));
            List<Object> promotions = new ArrayList<>();
            for (JsonElement p : array(o, "promotions")) {
                promotions.add(map("promotionName", p.getAsString()));
            }
            order.put("orderPromotions", promotions);
            List<Object> gifts = new ArrayList<>();
            for (JsonElement g : array(o, "gifts")) {
                gifts.add(map("imageUrl", "", "productName", str(g.getAsJsonObject(), "productName"),
                        "quantity", g.getAsJsonObject().get("quantity").getAsInt()));
            }
            order.put("skusGift", gifts);
            List<Object> skus = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                skus.add(map("imageUrl", "", "productName", str(i, "productName"), "displaySkuOptions", str(i, "skuOptionValue"),
                        "price", money(i.get("price").getAsDouble()), "salesMeasureUnitName", "件",
                        "quantity", String.valueOf(i.get("quantity").getAsInt())));
            }
            order.put("skus", skus);
            List<Object> cards = new ArrayList<>();
            for (JsonElement e : array(o, "giftCards")) {
                JsonObject c = e.getAsJsonObject();
                cards.add(map("giftCertificateNo", str(c, "giftCertificateNo"), "purchaser", str(c, "purchaser"), "recipient", str(c, "recipient"),
                        "message", str(c, "message"), "price", str(c, "discountPrice"), "quantity", "1", "recipientEmail", str(c, "recipientEmail")));
            }
            order.put("skusGc", cards);
            boolean paid = "true".equals(str(o, "paid"));
            String st0 = o.get("status").getAsString();
            order.put("paymentStatusStr", paid ? "已付款" : "未付款");
            order.put("shipmentStatusStr", st0.equals("toReceive") || st0.equals("done") ? "已发货" : "未发货");
            order.put("receiptStatusStr", st0.equals("done") ? "已收货" : "未收货");
            order.put("orderStatusStr", status[1]);
            order.put("cancelReason", str(o, "cancelReason"));
            JsonObject a = obj(o, "amounts");
            order.put("productCost", money(num(a, "productCost")));
            order.put("wrapCost", money(num(a, "wrapCost")));
            order.put("shippingCost", num(a, "shippingCost"));
            order.put("discount", num(a, "discount"));
            order.put("giftCertificatePaid", num(a, "giftCertificatePaid"));
            order.put("pointPaid", num(a, "pointPaid"));
            order.put("totalAmount", num(a, "totalAmount"));
            order.put("unPaidAmount", paid || st0.equals("cancelled") ? 0.0 : num(a, "unPaidAmount"));
            JsonObject addr = obj(o, "address");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order", order);
            result.put("address", addr == null ? null : map("fullName", str(addr, "name"), "phoneNumber", str(addr, "telephone"),
                    "address", (str(addr, "regionFullName") + " " + str(addr, "address")).trim()));
            result.put("shipment", map("paymentType", str(o, "paymentMethodName"), "deliveryType", str(o, "shippingMethodName"),
                    "deliveryTime", str(o, "deliveryTime"), "isTel", str(o, "isTel")));
            result.put("other", map("hasInvoice", hasInvoice(o) ? 1 : 0, "wrapName", str(o, "wrapName"),
                    "remark", str(o, "remark"), "createTime", str(o, "createTime")));
            return ok(result);
        });

        // 取消订单：只有待付款的订单可以取消，要选原因
        s.on("order", "cancleOrder", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            if (!"unpaid".equals(o.get("status").getAsString())) {
                return fail("订单" + status(o)[1] + "，不能取消");
            }
            String reason = req.get("cancelReasonPre").trim();
            if (reason.isEmpty()) {
                return fail("请选择取消原因");
            }
            String text = req.get("cancelReason").trim();
            o.addProperty("status", "cancelled");
            o.addProperty("cancelReason", text.isEmpty() ? reason : reason + "：" + text);
            return ok(new JsonObject());
        });

        // 确认收货：只有待收货的订单
        s.on("order", "receiptGoods", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            if (!"toReceive".equals(o.get("status").getAsString())) {
                return fail("订单" + status(o)[1] + "，不能确认收货");
            }
            o.addProperty("status", "done");
            o.addProperty("receiptTime", now());
            return ok(new JsonObject());
        });

        // 退货申请页：可退的商品（上限为购买数量）、退货原因、取件地址
        s.on("order", "goReturnApply", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            if (!returnable(o)) {
                return fail("该订单不能申请退货");
            }
            List<Object> skus = new ArrayList<>();
            JsonArray items = o.getAsJsonArray("items");
            for (int n = 0; n < items.size(); n++) {
                JsonObject i = items.get(n).getAsJsonObject();
                skus.add(map("imageUrl", "", "productName", str(i, "productName"), "displaySkuOptions", str(i, "skuOptionValue"),
                        "quantity", i.get("quantity").getAsInt(), "price", i.get("price").getAsDouble(),
                        "salesMeasureUnitName", "件", "orderSkuId", String.valueOf(n + 1), "productId", str(i, "productId")));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order", map("skus", skus));
            result.put("returnReasonList", st.list("returnReasons"));
            result.put("orderDeliverys", deliveries(o));
            return ok(result);
        });

        // 提交退货申请：returnQtysSub 为 "orderSkuId:数量" 以 | 连接，数量在 1..购买数量；凭证 1~4 张
        s.on("order", "doReturnApply", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            if (!returnable(o)) {
                return fail("该订单不能申请退货");
            }
            JsonArray items = o.getAsJsonArray("items");
            JsonArray lines = new JsonArray();
            double price = 0;
            Set<Integer> seen = new LinkedHashSet<>();
            for (String part : req.get("returnQtysSub").split("\\|")) {
                if (part.trim().isEmpty()) {
                    continue;
                }
                String[] kv = part.split(":");
                int line;
                int qty;
                try {
                    line = Integer.parseInt(kv[0].trim());
                    qty = Integer.parseInt(kv[1].trim());
                } catch (RuntimeException e) {
                    return fail("退货数量格式不对");
                }
                if (line < 1 || line > items.size() || !seen.add(line)) {
                    return fail("退货商品不在订单中");
                }
                JsonObject item = items.get(line - 1).getAsJsonObject();
                if (qty < 1 || qty > item.get("quantity").getAsInt()) {
                    return fail("退货数量不能大于购买数量");
                }
                price += qty * item.get("price").getAsDouble();
                JsonObject l = new JsonObject();
                l.addProperty("line", line);
                l.addProperty("quantity", qty);
                lines.add(l);
            }
            if (lines.size() == 0) {
                return fail("请选择退货商品及数量");
            }
            if (req.get("returnReason").trim().isEmpty()) {
                return fail("请选择退货原因");
            }
            JsonArray images = new JsonArray();
            for (String path : req.get("returnImgSub").split(",")) {
                if (!path.trim().isEmpty()) {
                    images.add(path.trim());
                }
            }
            if (images.size() < 1 || images.size() > 4) {
                return fail("请上传 1~4 张凭证图片");
            }
            Map<String, Object> delivery = null;
            for (Map<String, Object> d : deliveries(o)) {
                if (String.valueOf(d.get("orderDeliveryId")).equals(req.get("orderDeliveryId").trim())) {
                    delivery = d;
                }
            }
            if (delivery == null) {
                return fail("请填写取件地址");
            }
            JsonObject r = new JsonObject();
            r.addProperty("returnNo", st.newNumber("RT"));
            r.addProperty("status", "processing");
            r.addProperty("reason", req.get("returnReason").trim());
            r.addProperty("reasonDesc", req.get("returnReasonDesc").trim());
            r.add("images", images);
            r.addProperty("orderDeliveryId", (Integer) delivery.get("orderDeliveryId"));
            r.addProperty("address", (String) delivery.get("address"));
            r.add("lines", lines);
            r.addProperty("returnPrice", money(price));
            r.addProperty("returnTime", now());
            r.addProperty("memo", "");
            if (!o.has("returns")) {
                o.add("returns", new JsonArray());
            }
            o.getAsJsonArray("returns").add(r);
            return ok(new JsonObject());
        });

        // 退货详情
        s.on("order", "viewReturnApply", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            JsonObject r = activeReturn(o);
            if (r == null) {
                return fail("该订单没有退货申请");
            }
            Map<Integer, Integer> qty = new LinkedHashMap<>();
            for (JsonElement l : r.getAsJsonArray("lines")) {
                qty.put(l.getAsJsonObject().get("line").getAsInt(), l.getAsJsonObject().get("quantity").getAsInt());
            }
            List<Object> skus = new ArrayList<>();
            JsonArray items = o.getAsJsonArray("items");
            for (int n = 0; n < items.size(); n++) {
                JsonObject i = items.get(n).getAsJsonObject();
                skus.add(map("imageUrl", "", "productName", str(i, "productName"), "displaySkuOptions", str(i, "skuOptionValue"),
                        "price", money(i.get("price").getAsDouble()), "salesMeasureUnitName", "件",
                        "returnQty", qty.getOrDefault(n + 1, 0), "productId", str(i, "productId")));
            }
            Map<String, Object> order = map("cancelReturnApplyEnabled", "processing".equals(str(r, "status")),
                    "returnStatusStr", RETURN_STATUS.get(str(r, "status")), "skus", skus);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order", order);
            result.put("returnInfo", map("memo", str(r, "memo"), "returnImgs", r.getAsJsonArray("images"),
                    "returnPrice", str(r, "returnPrice"), "returnTime", str(r, "returnTime"), "returnReason", str(r, "reason"),
                    "returnReasonDesc", str(r, "reasonDesc"), "address", str(r, "address")));
            return ok(result);
        });

        // 取消退货申请：只有处理中的申请
        s.on("order", "cancelReturnApply", req -> {
            JsonObject o = order(st, req);
            if (o == null) {
                return fail("订单不存在");
            }
            JsonObject r = activeReturn(o);
            if (r == null || !"processing".equals(str(r, "status"))) {
                return fail("没有可以取消的退货申请");
            }
            r.addProperty("status", "cancelled");
            return ok(new JsonObject());
        });

        // ---- productReview.html: the review centre ----

        // 待评价：已完成订单里还没评价过的商品
        s.on("productReview", "", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<Object> rows = new ArrayList<>();
            for (String productId : toReview(st, userId)) {
                rows.add(map("product", product(st, productId), "productReview", null));
            }
            return reviewPage(rows, req);
        });
        s.on("productReview", "viewMyReview", req -> reviewList(st, req, "mine"));
        s.on("productReview", "viewMyReviewReply", req -> reviewList(st, req, "replied"));
        s.on("productReview", "viewVotedReview", req -> reviewList(st, req, "voted"));

        // 四个标签的数量
        s.on("productReview", "getReviewCount", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            return ok(map("productReview", toReview(st, userId).size(), "viewMyReview", myReviews(st, userId, "mine").size(),
                    "viewMyReviewReply", myReviews(st, userId, "replied").size(), "viewVotedReview", myReviews(st, userId, "voted").size()));
        });

        // 发表评价：买过（订单已完成）且没评价过的商品；评分 1~5，内容 1~200 字
        s.on("productReview", "addReview", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            String productId = req.get("productId");
            if (!toReview(st, userId).contains(productId)) {
                return fail("该商品不能评价");
            }
            double score;
            try {
                score = Double.parseDouble(req.get("score"));
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (score < 1 || score > 5) {
                return fail("请选择评分");
            }
            String message = req.get("message").trim();
            if (message.isEmpty() || message.length() > 200) {
                return fail("评价内容为 1~200 字");
            }
            JsonObject r = new JsonObject();
            r.addProperty("productReviewId", nextId(st.reviews, "productReviewId"));
            r.addProperty("productId", productId);
            r.addProperty("userId", userId);
            r.addProperty("userName", userName(st, userId));
            r.addProperty("score", score);
            r.addProperty("message", message);
            r.addProperty("reviewTime", now());
            r.add("votedBy", new JsonArray());
            r.add("replies", new JsonArray());
            st.reviews.add(r);
            return ok(new JsonObject());
        });

        // 我的咨询（分页）
        s.on("productReview", "getConsults", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(st.consultations, "createTime")) {
                if (!str(c, "userId").equals(userId)) {
                    continue;
                }
                JsonObject p = st.product(str(c, "productId"));
                List<Object> replys = new ArrayList<>();
                for (JsonElement r : c.getAsJsonArray("replys")) {
                    replys.add(map("message", str(r.getAsJsonObject(), "message")));
                }
                rows.add(map("counts", String.valueOf(replys.size()), "consultList", map("consultId", c.get("consultId").getAsInt(),
                        "productId", str(c, "productId"), "productName", p == null ? "" : str(p, "productName"), "imageUrl", "",
                        "message", str(c, "message"), "createTime", str(c, "createTime"),
                        "satisfiedCount", String.valueOf(c.getAsJsonArray("votedBy").size()), "replys", replys)));
            }
            return reviewPage(rows, req);
        });

        // ---- productDetail.html: replies and votes ----

        // 一条评价的回复（分页）
        s.on("productDetail", "getReviewReplys", req -> {
            JsonObject review = byId(st.reviews, "productReviewId", req.get("productReviewId"));
            if (review == null) {
                return fail("评价不存在");
            }
            List<Object> replies = new ArrayList<>();
            for (JsonElement e : review.getAsJsonArray("replies")) {
                JsonObject r = e.getAsJsonObject();
                replies.add(map("replyMan", str(r, "userName"), "message", str(r, "message"), "replyDate", str(r, "replyDate")));
            }
            int pageNo = req.getInt("PrmPageNo", 1);
            return pageRL(map("replys", String.valueOf(replies.size()), "replyList", slice(replies, pageNo, PAGE_SIZE)),
                    replies.size(), pageNo, PAGE_SIZE);
        });

        // 回复评价：要登录，内容 1~200 字
        s.on("productDetail", "replyReview", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject review = byId(st.reviews, "productReviewId", req.get("productReviewId"));
            if (review == null) {
                return fail("评价不存在");
            }
            String message = req.get("message").trim();
            if (message.isEmpty() || message.length() > 200) {
                return fail("回复内容为 1~200 字");
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", userId);
            r.addProperty("userName", userName(st, userId));
            r.addProperty("message", message);
            r.addProperty("replyDate", now());
            review.getAsJsonArray("replies").add(r);
            return ok(new JsonObject());
        });

        // 评价点赞：每人一次
        s.on("productDetail", "reviewVote", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject review = byId(st.reviews, "productReviewId", req.get("productReviewId"));
            if (review == null) {
                return fail("评价不存在");
            }
            boolean first = vote(review, userId);
            return ok(map("result", first ? "1" : "2", "productReviewId", str(review, "productReviewId"),
                    "usefulCount", String.valueOf(review.getAsJsonArray("votedBy").size()), "unusefulCount", "0",
                    "resultStr", first ? "点赞成功." : "您已经点过赞了"));
        });

        // 咨询回复"有用"：每人一次
        s.on("productDetail", "consultVote", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject c = byId(st.consultations, "consultId", req.get("consultId"));
            if (c == null) {
                return fail("咨询不存在");
            }
            boolean first = vote(c, userId);
            return ok(map("consultId", str(c, "consultId"), "satisfiedCount", String.valueOf(c.getAsJsonArray("votedBy").size()),
                    "unsatisfiedCount", "0", "result", first ? "1" : "2", "resultStr", first ? "点赞成功" : "您已经点过赞了"));
        });
    }

    // ---- orders ----

    /** the order asked for, if it is the requesting user's */
    private static JsonObject order(State st, StubServer.Req req) {
        String userId = st.userId(req);
        for (JsonObject o : st.orders) {
            if (str(o, "orderNo").equals(req.get("orderNo")) && !userId.isEmpty() && str(o, "userId").equals(userId)) {
                return o;
            }
        }
        return null;
    }

    /** status, name, banner code, list filter */
    static String[] status(JsonObject o) {
        for (String[] s : STATUS) {
            if (s[0].equals(str(o, "status"))) {
                return s;
            }
        }
        return new String[]{str(o, "status"), str(o, "status"), "5", ""};
    }

    private static boolean matches(JsonObject o, String key) {
        if (str(o, "orderNo").contains(key)) {
            return true;
        }
        for (JsonElement i : o.getAsJsonArray("items")) {
            if (str(i.getAsJsonObject(), "productName").contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** the return that stands (processing, returned or failed), or null */
    static JsonObject activeReturn(JsonObject o) {
        JsonArray returns = array(o, "returns");
        for (int n = returns.size() - 1; n >= 0; n--) {
            JsonObject r = returns.get(n).getAsJsonObject();
            if (RETURN_STATUS.containsKey(str(r, "status"))) {
                return r;
            }
        }
        return null;
    }

    /** a done order with no return in hand (none, or the last one failed) */
    static boolean returnable(JsonObject o) {
        JsonObject r = activeReturn(o);
        return "done".equals(str(o, "status")) && (r == null || "failed".equals(str(r, "status")));
    }

    /** the flags that decide the buttons, and the return status, of a list row or the detail */
    private static Map<String, Object> flags(JsonObject o) {
        String status = str(o, "status");
        boolean paid = "true".equals(str(o, "paid"));
        JsonObject r = activeReturn(o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", str(o, "orderNo"));
        m.put("receiptEnabled", "toReceive".equals(status));
        m.put("onlineUnAllPaid", "unpaid".equals(status) && !paid);
        m.put("cancelByCustomerEnabled", "unpaid".equals(status));
        m.put("returnApplyEnabled", returnable(o));
        m.put("cancelReturnApplyEnabled", r != null && "processing".equals(str(r, "status")));
        m.put("returnStatus", r == null ? "" : RETURN_STATUS.get(str(r, "status")));
        int count = 0;
        for (JsonElement i : o.getAsJsonArray("items")) {
            count += i.getAsJsonObject().get("quantity").getAsInt();
        }
        m.put("products", String.valueOf(o.getAsJsonArray("items").size()));
        m.put("totalCnt", String.valueOf(count));
        return m;
    }

    private static Map<String, Object> row(JsonObject o) {
        Map<String, Object> m = flags(o);
        m.put("totalAmount", money(num(obj(o, "amounts"), "totalAmount")));
        m.put("createTime", str(o, "createTime"));
        m.put("statusStr", map("name", status(o)[1]));
        List<Object> skus = new ArrayList<>();
        for (JsonElement i : o.getAsJsonArray("items")) {
            skus.add(map("imageUrl", "", "quantity", String.valueOf(i.getAsJsonObject().get("quantity").getAsInt())));
        }
        m.put("skus", skus);
        return m;
    }

    /** where the goods are picked up: the order's delivery address */
    private static List<Map<String, Object>> deliveries(JsonObject o) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonObject a = obj(o, "address");
        if (a != null) {
            list.add(map("orderDeliveryId", 1, "address", (str(a, "name") + " " + str(a, "telephone") + " "
                    + str(a, "regionFullName") + " " + str(a, "address")).trim(), "isDefault", 1));
        }
        return list;
    }

    // ---- reviews ----

    /** products of the user's done orders that the user has not reviewed, newest order first */
    static List<String> toReview(State st, String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject o : newestFirst(st.orders, "createTime")) {
            if (str(o, "userId").equals(userId) && "done".equals(str(o, "status"))) {
                for (JsonElement i : o.getAsJsonArray("items")) {
                    ids.add(str(i.getAsJsonObject(), "productId"));
                }
            }
        }
        for (JsonObject r : st.reviews) {
            if (str(r, "userId").equals(userId)) {
                ids.remove(str(r, "productId"));
            }
        }
        return new ArrayList<>(ids);
    }

    /** mine: the user's reviews; replied: those of them with replies; voted: the reviews the user liked */
    private static List<JsonObject> myReviews(State st, String userId, String which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : newestFirst(st.reviews, "reviewTime")) {
            boolean mine = str(r, "userId").equals(userId);
            if ("mine".equals(which) && mine
                    || "replied".equals(which) && mine && r.getAsJsonArray("replies").size() > 0
                    || "voted".equals(which) && r.getAsJsonArray("votedBy").contains(new JsonPrimitive(userId))) {
                list.add(r);
            }
        }
        return list;
    }

    private static Object reviewList(State st, StubServer.Req req, String which) {
        String userId = st.userId(req);
        if (userId.isEmpty()) {
            return fail("请先登录");
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject r : myReviews(st, userId, which)) {
            List<Object> replies = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("replies")) {
                JsonObject reply = e.getAsJsonObject();
                replies.add(map("replyUser", str(reply, "userName"), "replyreplyContentUser", str(reply, "message"),
                        "reviewTime", str(reply, "replyDate")));
            }
            rows.add(map("product", product(st, str(r, "productId")), "productReview", map(
                    "productReviewId", r.get("productReviewId").getAsInt(), "message", str(r, "message"), "userName", str(r, "userName"),
                    "reviewTime", str(r, "reviewTime"), "reviewScore", score(r.get("score").getAsDouble()),
                    "usefulCount", String.valueOf(r.getAsJsonArray("votedBy").size()),
                    "replyCount", String.valueOf(replies.size()), "replyList", replies)));
        }
        return reviewPage(rows, req);
    }

    private static Object reviewPage(List<Object> rows, StubServer.Req req) {
        int pageNo = req.getInt("PrmPageNo", 1);
        return pageRL(map("productReviewList", slice(rows, pageNo, PAGE_SIZE)), rows.size(), pageNo, PAGE_SIZE);
    }

    /** a product as the review centre lists it, with its review count and mean score */
    private static Map<String, Object> product(State st, String productId) {
        JsonObject p = st.product(productId);
        double sum = 0;
        int count = 0;
        for (JsonObject r : st.reviews) {
            if (str(r, "productId").equals(productId)) {
                sum += r.get("score").getAsDouble();
                count++;
            }
        }
        return map("productId", productId, "productName", p == null ? "" : str(p, "productName"), "mediaUrl", "",
                "minOrder", p == null ? "" : str(p, "minOrder"), "oldPrice", p == null ? "" : str(p, "oldPrice"),
                "price", p == null ? "" : str(p, "price"), "buyCount", "",
                "productSkuCode", p == null ? "" : str(p.getAsJsonArray("skus").get(0).getAsJsonObject(), "productSkuCode"),
                "reviewScore", count == 0 ? (p == null ? "0" : str(p, "reviewScore")) : score(sum / count),
                "reviewCount", String.valueOf(count), "hotSales", "0", "newSales", p == null ? "0" : str(p, "sales"));
    }

    /** adds the user's vote; false when the user had voted */
    private static boolean vote(JsonObject o, String userId) {
        JsonArray by = o.getAsJsonArray("votedBy");
        if (by.contains(new JsonPrimitive(userId))) {
            return false;
        }
        by.add(userId);
        return true;
    }

    // ---- helpers ----

    private static String userName(State st, String userId) {
        JsonObject u = st.users.get(userId);
        return u == null ? userId : str(u, "userName");
    }

    private static JsonObject byId(List<JsonObject> list, String key, String id) {
        for (JsonObject o : list) {
            if (str(o, key).equals(id.trim())) {
                return o;
            }
        }
        return null;
    }

    static int nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) {
            max = Math.max(max, o.get(key).getAsInt());
        }
        return max + 1;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String timeKey) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> str(b, timeKey).compareTo(str(a, timeKey)));
        return sorted;
    }

    /** an invoice asked for: a title, or an invoice object; "", null, false or absent for none */
    private static boolean hasInvoice(JsonObject o) {
        JsonElement e = o.get("invoice");
        if (e == null || e.isJsonNull()) {
            return false;
        }
        if (e.isJsonPrimitive()) {
            String v = e.getAsString();
            return !v.isEmpty() && !v.equals("false") && !v.equals("0");
        }
        return true;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String score(double v) {
        return String.valueOf(Math.round(v * 10) / 10.0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
