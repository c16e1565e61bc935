package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The backend stand-in's endpoints for shipping orders, logistics, freight bills, statistics:
 * shippingOrder.html (the shipping form: sender, recent consignees, remark, chosen consignee,
 * submit), myShippingOrder.html (the user's shipping orders, their detail), myFreightBills.html
 * (monthly freight bills and their lines), customer.html?doAction=getHotLine and the H5 pages
 * shippingOrder/h5/index.html (service terms, charts). Seeded from delivery.json.
 */
class Delivery {

    /** shipping status 1..5 and pay status 1..3 as the screens show them */
    private static final String[] SHIPPING = {"", "待接单", "已接单", "运输中", "已签收", "已完成"};
    private static final String[] PAYING = {"", "核算中", "未付款", "已付款"};
    private static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        State st = s.state;
        // 每个用户的送货单、账单、最近收件人、发货单备注
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement o : st.list("shippingOrders")) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            order.addProperty("shippingOrderId", orders.size() + 1);
            orders.add(order);
        }
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement b : st.list("freightBills")) {
            bills.add(b.getAsJsonObject().deepCopy());
        }
        Map<String, List<JsonObject>> histories = new HashMap<>();
        for (JsonElement c : st.list("shippingConsignees")) {
            JsonObject consignee = c.getAsJsonObject().deepCopy();
            histories.computeIfAbsent(consignee.remove("userId").getAsString(), k -> new ArrayList<>()).add(consignee);
        }
        Map<String, String> remarks = new HashMap<>();

        // ---- 发货单 shippingOrder.html ----

        // 初始化: 备注、发件地址、最近使用的收件人(刚选的在最前)
        s.on("shippingOrder", "", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject sender = sender(st, userId);
            JsonObject result = new JsonObject();
            result.addProperty("remark", remarks.getOrDefault(userId, ""));
            JsonObject shippingAddress = new JsonObject();
            shippingAddress.addProperty("shippingAddress", sender == null ? ""
                    : str(sender, "name") + " " + str(sender, "telephone") + " " + str(sender, "address"));
            result.add("shippingAddress", shippingAddress);
            JsonArray history = new JsonArray();
            for (JsonObject h : histories.getOrDefault(userId, new ArrayList<>())) {
                history.add(h);
            }
            result.add("shippingHistorys", history);
            return ok(result);
        });

        s.on("shippingOrder", "setRemark", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            String remark = req.get("remark").trim();
            if (remark.isEmpty()) {
                return fail("请输入备注信息");
            }
            if (remark.length() > 50) {
                return fail("备注不能超过50个字");
            }
            remarks.put(userId, remark);
            JsonObject result = new JsonObject();
            result.addProperty("remark", remark);
            return ok(result);
        });

        // 选定收件人(从最近使用或地址簿): 记为该用户最近使用的第一个
        s.on("shippingOrder", "saveAddress", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            String missing = missing(req);
            if (missing != null) {
                return fail(missing);
            }
            remember(histories, userId, consignee(st, req, req.get("addressId")));
            return ok(new JsonObject());
        });

        // 提交: 生成送货单(待接单、核算中), 收件人进入最近使用, 备注随单清空
        s.on("shippingOrder", "doShippingOrder", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            String missing = missing(req);
            if (missing != null) {
                return fail(missing);
            }
            JsonObject consignee = consignee(st, req, "");
            JsonObject company = st.list("expressCompanies").get(0).getAsJsonObject();
            JsonObject order = new JsonObject();
            order.addProperty("shippingOrderNo", st.newNumber("SO"));
            order.addProperty("shippingOrderId", orders.size() + 1);
            order.addProperty("userId", userId);
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.addProperty("shippingStatus", 1);
            order.addProperty("payStatus", 1);
            order.addProperty("weight", 0);
            order.addProperty("sellerFreight", "0.00");
            order.addProperty("expressNo", "");
            order.addProperty("shippingName", str(company, "name"));
            order.addProperty("shippingCompanyLogo", str(company, "logo"));
            order.addProperty("fullName", req.get("name"));
            order.addProperty("telphone", req.get("telephone"));
            order.addProperty("regionId", req.get("regionId"));
            order.addProperty("regionFullName", str(consignee, "regionFullName"));
            order.addProperty("address", req.get("address"));
            order.addProperty("remark", remarks.getOrDefault(userId, ""));
            order.add("sender", sender(st, userId));
            orders.add(order);
            remember(histories, userId, consignee);
            remarks.remove(userId);
            JsonObject result = new JsonObject();
            result.addProperty("shippingOrderNo", str(order, "shippingOrderNo"));
            return ok(result);
        });

        // ---- 我的送货单 myShippingOrder.html ----

        s.on("myShippingOrder", "", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            String begin = req.get("beginTime");
            String end = req.get("endTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                String day = str(o, "createTime").substring(0, 10);
                if (str(o, "userId").equals(userId)
                        && (req.get("shippingStatus").isEmpty() || req.get("shippingStatus").equals(str(o, "shippingStatus")))
                        && (req.get("payStatus").isEmpty() || req.get("payStatus").equals(str(o, "payStatus")))
                        && (begin.isEmpty() || day.compareTo(begin) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(row(st, o));
                }
            }
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return pageOfStrings(rows, req.getInt("PrmPageNo", 1));
        });

        s.on("myShippingOrder", "viewOrderDetail", req -> {
            JsonObject order = find(orders, "shippingOrderNo", req.get("orderNo"), st.userId(req));
            if (order == null) {
                return fail("送货单不存在");
            }
            JsonObject detail = row(st, order);
            detail.addProperty("remark", str(order, "remark"));
            return ok(detail);
        });

        // ---- 送货账单 myFreightBills.html ----

        // status "0" 待结算, "" 全部; year、month 为空时不限
        s.on("myFreightBills", "", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : bills) {
                if (str(b, "userId").equals(userId)
                        && (req.get("status").isEmpty() || req.get("status").equals(str(b, "status")))
                        && (req.get("year").isEmpty() || req.get("year").equals(str(b, "year")))
                        && (req.get("month").isEmpty() || req.get("month").equals(str(b, "month")))) {
                    rows.add(billRow(st, orders, b));
                }
            }
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return pageOfStrings(rows, req.getInt("PrmPageNo", 1));
        });

        s.on("myFreightBills", "viewOrderDetail", req -> {
            JsonObject bill = find(bills, "freightBillsName", req.get("orderNo"), st.userId(req));
            if (bill == null) {
                return fail("账单不存在");
            }
            JsonObject basiInfo = billRow(st, orders, bill);
            basiInfo.addProperty("statusDesc", bill.get("status").getAsInt() == 0 ? "待结算" : "已结算");
            JsonArray detailInfo = new JsonArray();
            for (JsonElement no : bill.getAsJsonArray("lines")) {
                JsonObject order = find(orders, "shippingOrderNo", no.getAsString(), str(bill, "userId"));
                JsonObject line = new JsonObject();
                for (String key : new String[]{"shippingOrderNo", "fullName", "createTime", "sellerFreight"}) {
                    line.addProperty(key, str(order, key));
                }
                detailInfo.add(line);
            }
            JsonObject result = new JsonObject();
            result.add("basiInfo", basiInfo);
            result.add("detailInfo", detailInfo);
            return ok(result);
        });

        // ---- 去支付 gotoPay: 送货单 (payType 1) 与账单 (payType 2) 的待付金额 (Checkout.payInfo)；
        // 按单号查找, 请求带用户时须是其本人的 ----

        s.on("shippingOrder", "gotoPay", req -> {
            JsonObject order = byNumber(orders, "shippingOrderNo", req.get("orderNo"), st.userId(req));
            if (order == null) {
                return fail("送货单不存在");
            }
            int paying = order.get("payStatus").getAsInt();
            if (paying == 1) {
                return fail("运费核算中，暂不能支付");
            }
            return ok(Checkout.payInfo(st.seed.getAsJsonObject("checkoutSettings"), str(order, "shippingOrderNo"),
                    paying == 3 ? 0 : Double.parseDouble(str(order, "sellerFreight")), str(order, "fullName"), str(order, "telphone"),
                    str(order, "regionFullName").replace("|", "") + str(order, "address")));
        });

        s.on("myFreightBills", "gotoPay", req -> {
            JsonObject bill = byNumber(bills, "freightBillsName", req.get("orderNo"), st.userId(req));
            if (bill == null) {
                return fail("账单不存在");
            }
            JsonObject user = st.users.get(str(bill, "userId"));
            return ok(Checkout.payInfo(st.seed.getAsJsonObject("checkoutSettings"), str(bill, "freightBillsName"),
                    bill.get("status").getAsInt() == 0 ? Double.parseDouble(str(billRow(st, orders, bill), "billPrice")) : 0,
                    user == null ? "" : str(user, "userName"), user == null ? "" : str(user, "mobile"), ""));
        });

        // ---- 客服电话 ----

        s.on("customer", "getHotLine", req -> {
            JsonObject result = new JsonObject();
            result.addProperty("hotLine", st.seed.has("hotLine") ? st.seed.get("hotLine").getAsString() : "");
            return ok(result);
        });

        // ---- H5 页面 shippingOrder/h5/index.html: 物流服务协议、统计图表 ----

        s.on("index", "getServiceAgreement", req -> html("南大快递服务协议",
                "<p>一、寄件人应如实填写收件人姓名、电话和地址。</p><p>二、运费按实际重量核算，核算后可在送货单或月结账单中支付。</p>"
                        + "<p>三、禁止寄递违禁物品。</p>"));
        s.on("index", "getChartData", req -> html("送货统计", chart(orders, st.userId(req), 12)));
        s.on("index", "getChartDataForIndex", req -> html("送货统计", chart(orders, st.userId(req), 6)));
    }

    /** the first field the shipping form lacks, as the refusal text; null when complete */
    private static String missing(StubServer.Req req) {
        if (req.get("name").trim().isEmpty()) {
            return "请输入收件人姓名";
        }
        if (!req.get("telephone").trim().matches("1[3-9]\\d{9}")) {
            return "请输入正确的收件人电话";
        }
        if (req.get("regionId").trim().isEmpty()) {
            return "请选择地址";
        }
        if (req.get("address").trim().isEmpty()) {
            return "请输入详细地址";
        }
        return null;
    }

    /** the consignee a request names, with its region's full name from the region tree */
    private static JsonObject consignee(State st, StubServer.Req req, String addressId) {
        JsonObject c = new JsonObject();
        c.addProperty("addressId", addressId.isEmpty() ? st.newNumber("h") : addressId);
        c.addProperty("regionId", req.get("regionId"));
        c.addProperty("firstname", req.get("name"));
        c.addProperty("telephone", req.get("telephone"));
        c.addProperty("regionFullName", Addresses.fullName(st, req.get("regionId"), "|"));
        c.addProperty("address", req.get("address"));
        return c;
    }

    /** puts a consignee first among the user's recent ones (one entry per person and address, five at most) */
    private static void remember(Map<String, List<JsonObject>> histories, String userId, JsonObject consignee) {
        List<JsonObject> list = histories.computeIfAbsent(userId, k -> new ArrayList<>());
        list.removeIf(h -> str(h, "addressId").equals(str(consignee, "addressId"))
                || (str(h, "firstname") + str(h, "telephone") + str(h, "regionId") + str(h, "address")).equals(
                str(consignee, "firstname") + str(consignee, "telephone") + str(consignee, "regionId") + str(consignee, "address")));
        list.add(0, consignee);
        while (list.size() > 5) {
            list.remove(list.size() - 1);
        }
    }

    /** the user's sender: the default address of the address book, else its first; null without one */
    private static JsonObject sender(State st, String userId) {
        JsonObject saved = null;
        for (JsonObject a : st.addresses.getOrDefault(userId, new ArrayList<>())) {
            saved = saved == null || "1".equals(str(a, "isDefault")) ? a : saved;
        }
        if (saved == null) {
            return null;
        }
        String[] region = str(saved, "regionFullName").split(",");
        JsonObject sender = new JsonObject();
        sender.addProperty("name", str(saved, "name"));
        sender.addProperty("telephone", str(saved, "telephone"));
        sender.addProperty("city", region[region.length > 1 ? 1 : 0]);
        sender.addProperty("address", String.join("", region) + str(saved, "address"));
        return sender;
    }

    /** a shipping order as the list and the detail read it (DeliveryOrderListResponse, WuLiuOrderDetailsReponse) */
    private static JsonObject row(State st, JsonObject o) {
        int shipping = o.get("shippingStatus").getAsInt();
        int paying = o.get("payStatus").getAsInt();
        String region = str(o, "regionFullName");
        // the sender the order was made with; seeded orders carry none and take the user's current one
        JsonElement kept = o.get("sender");
        JsonObject sender = kept == null ? sender(st, str(o, "userId")) : kept.isJsonNull() ? null : kept.getAsJsonObject();
        JsonObject r = new JsonObject();
        r.addProperty("shippingOrderId", o.get("shippingOrderId").getAsInt());
        r.addProperty("shippingOrderNo", str(o, "shippingOrderNo"));
        r.addProperty("weight", o.get("weight").getAsInt());
        r.addProperty("sellerFreight", str(o, "sellerFreight"));
        r.addProperty("expressNo", str(o, "expressNo"));
        r.addProperty("consigneeAddress", region.replace("|", "") + str(o, "address"));
        r.addProperty("cityAddress", region.replace("|", ""));
        r.addProperty("regionId", str(o, "regionId").matches("\\d{1,9}") ? Integer.parseInt(str(o, "regionId")) : 0);
        r.addProperty("fullName", str(o, "fullName"));
        r.addProperty("telphone", str(o, "telphone"));
        r.addProperty("shippingStatus", shipping);
        r.addProperty("shippingStatusStr", SHIPPING[shipping]);
        r.addProperty("payStatus", paying);
        r.addProperty("payStatusStr", PAYING[paying]);
        r.addProperty("isPay", paying == 2);
        r.addProperty("createTime", str(o, "createTime"));
        r.addProperty("regionFullName", region);
        r.addProperty("regionCityName", sender == null ? "" : str(sender, "city"));
        r.addProperty("shippingAddress", sender == null ? "" : str(sender, "address"));
        r.addProperty("shippingName", str(o, "shippingName"));
        r.addProperty("shippingCompanyLogo", str(o, "shippingCompanyLogo"));
        return r;
    }

    /** a bill as the list reads it (FaHuaZhangDanListResponse): its price is the sum of its lines' freight */
    private static JsonObject billRow(State st, List<JsonObject> orders, JsonObject b) {
        BigDecimal price = BigDecimal.ZERO;
        for (JsonElement no : b.getAsJsonArray("lines")) {
            JsonObject order = find(orders, "shippingOrderNo", no.getAsString(), str(b, "userId"));
            if (order != null) {
                price = price.add(new BigDecimal(str(order, "sellerFreight")));
            }
        }
        JsonObject user = st.users.get(str(b, "userId"));
        JsonObject r = new JsonObject();
        r.addProperty("freightBillsName", str(b, "freightBillsName"));
        r.addProperty("username", user == null ? "" : str(user, "userName"));
        r.addProperty("paymentDay", str(b, "paymentDay"));
        r.addProperty("createTime", str(b, "createTime"));
        r.addProperty("billPrice", price.setScale(2).toPlainString());
        r.addProperty("status", b.get("status").getAsInt());
        r.addProperty("isPay", b.get("status").getAsInt() == 0);
        return r;
    }

    /** the doPageActionPost2 envelope (BaseResultPageEntity): result is a string holding the page's array */
    private static Map<String, Object> pageOfStrings(List<JsonObject> rows, int pageNo) {
        Map<String, Object> m = StubServer.page(rows, pageNo, PAGE_SIZE);
        m.put("result", new Gson().toJson(m.get("result")));
        return m;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value, String userId) {
        for (JsonObject o : list) {
            if (str(o, key).equals(value) && str(o, "userId").equals(userId)) {
                return o;
            }
        }
        return null;
    }

    /** the entry with that number; when a user is named, only that user's */
    private static JsonObject byNumber(List<JsonObject> list, String key, String value, String userId) {
        for (JsonObject o : list) {
            if (str(o, key).equals(value) && (userId.isEmpty() || str(o, "userId").equals(userId))) {
                return o;
            }
        }
        return null;
    }

    /** the user's orders and freight by month, the newest months first, as a bar chart */
    private static String chart(List<JsonObject> orders, String userId, int months) {
        Map<String, int[]> counts = new TreeMap<>((a, b) -> b.compareTo(a));
        Map<String, BigDecimal> freight = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            if (str(o, "userId").equals(userId)) {
                String month = str(o, "createTime").substring(0, 7);
                counts.computeIfAbsent(month, k -> new int[1])[0]++;
                freight.merge(month, new BigDecimal(str(o, "sellerFreight")), BigDecimal::add);
            }
        }
        StringBuilder html = new StringBuilder("<table id=\"chart\">");
        int shown = 0;
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            if (shown++ == months) {
                break;
            }
            html.append("<tr><td>").append(e.getKey()).append("</td><td><div style=\"background:#2276f5;width:")
                    .append(e.getValue()[0] * 20).append("px\">&nbsp;</div></td><td>").append(e.getValue()[0])
                    .append("单</td><td>").append(freight.get(e.getKey()).setScale(2).toPlainString()).append("元</td></tr>");
        }
        return shown == 0 ? "<p>暂无送货记录</p>" : html.append("</table>").toString();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
