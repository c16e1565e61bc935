/*
 * Registers the checkout, gift-wrap, points, payment-gateway and points-history actions on the
 * server, and they all share state captured inside register. That state is a per-user map of
 * confirm-screen choices that choices() fills with defaults on first use, deep copies of the
 * seed's gift certificates and point history (so spending them changes only this process's
 * memory), and a payments map from order number or tn to pay type and number. The checkout,
 * useShopPoint and doCheckout handlers each build a fresh Bill from the selected cart lines, gift
 * cards, coupon and choices, so totals follow the cart as it stands. A gateway's intData goes
 * through due and toPay and records the payment; its paySuccess finds nothing until that record
 * exists, then asks toPay again whether anything is still unpaid. After doCheckout the user's
 * choices are reset to just the payment method.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The backend stand-in's endpoints for checkout, payment, pay results, points.
 *
 * <p>checkout.html: each user's checkout is the selected lines of the user's cart
 * ({@link State#cart}) and the cart's gift cards ({@link State#giftCards}, counted with the
 * products; a buy-now or sample checkout, {@link State#buyingNow}, leaves them in the cart) with the address chosen at checkout (the user's "checkoutAddressId", kept by
 * {@link Addresses}; else the default address) and the choices kept here per user: payment method,
 * shipping rate, delivery time, phone confirmation, cash-on-delivery payment type, or
 * self-collection centre and date; invoice, gift wrap, points, gift certificates (numbers from the
 * seed; one with a userId is only that user's; spent at doCheckout), remark. The bill:
 * products (State.unitPrice) - the cart's coupon (state.usedCoupons, the coupon as the seed's
 * "coupons" has it, unless an order holds its number: the order made with it does) + shipping + wrap + invoice tax, then gift certificates, then points (at most
 * the points the user has and pointPayPercent of what is left). doCheckout makes an order of it
 * (the record in {@link Orders}; it holds the phone choice as "isTel" and the gift cards, each
 * with a certificate number) and takes those lines and the gift cards out of the cart.
 *
 * <p>Payment: checkoutScc (an order, payType 3) and the gotoPay pages of {@link Delivery}
 * (shipping order 1, freight bill 2) give the amount to pay; isService/alipay.html,
 * wechatPay.html, unionPay.html intData hand out that gateway's parameters for it; their
 * paySuccess answers paid only when the order is paid, which nothing here does (billing): only a
 * test sets an order's "paid". customer.html?doAction=getPointList: the points history. Seed keys:
 * checkoutSettings, paymentMethods, shippingRates, deliveryTimes, codPaymentTypes,
 * selfCollectionCentres, giftWraps, giftCertificates, pointHistory.
 */
class Checkout {

    static final int SELF_COLLECTION = 5;
    static final int CASH_ON_DELIVERY = 1;
    /** the phone-before-delivery choices as needTelConfirm names them: toTelphone "0", "1" */
    static final String[] TEL = {"否", "是"};

    static void register(StubServer s) {
        State st = s.state;
        JsonObject settings = st.seed.getAsJsonObject("checkoutSettings");
        // userId -> the choices made on the confirm screen
        Map<String, JsonObject> checkouts = new HashMap<>();
        List<JsonObject> certificates = copy(st.list("giftCertificates"));
        List<JsonObject> pointHistory = copy(st.list("pointHistory"));
        // a payment handed out: order number or UnionPay tn -> {payType, orderNo}
        Map<String, String[]> payments = new HashMap<>();
        PrivateKey[] alipayKey = {null};

        s.on("checkout", "initCheckout", req -> {
            JsonObject flags = new JsonObject();
            for (String key : new String[]{"openFrontOrder", "openOrderWrap", "openInvoice", "openPointPay"}) {
                flags.add(key, settings.get(key));
            }
            return ok(flags);
        });

        // the checkout itself: address, choices, items, certificates, points and the bill
        s.on("checkout", "", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject c = choices(st, checkouts, user);
            List<JsonObject> lines = lines(st, user);
            if (lines.isEmpty() && cards(st, user).isEmpty()) {
                return fail("购物车中没有选中的商品");
            }
            Bill bill = new Bill(st, settings, c, lines, certificates, user);
            Map<String, Object> r = new LinkedHashMap<>();
            JsonObject address = address(st, user);
            r.put("address", address == null ? null : map("name", str(address, "name"), "telephone", str(address, "telephone"),
                    "regionFullName", str(address, "regionFullName"), "address", str(address, "address")));
            int method = c.get("paymentMethodId").getAsInt();
            r.put("paymentMethod", map("paymentMethodId", String.valueOf(method),
                    "paymentMethodName", str(byId(st.list("paymentMethods"), "paymentMethodId", method), "paymentMethodName")));
            if (method == SELF_COLLECTION) {
                JsonObject centre = byId(st.list("selfCollectionCentres"), "selfCollectionCentreId", c.get("selfCollectionCentreId").getAsInt());
                r.put("shippingRate", map("shippingMethodName", str(centre, "selfCollectionCentreName")));
                r.put("deliveryTime", "自提日期 " + str(c, "selfCollectDate"));
            } else {
                JsonObject rate = byId(st.list("shippingRates"), "shippingRateId", c.get("shippingRateId").getAsInt());
                r.put("shippingRate", map("shippingMethodName", str(rate, "shippingMethodName")));
                r.put("deliveryTime", str(c, "deliveryTime"));
            }
            JsonObject wrap = wrap(st, str(c, "wrapId"));
            r.put("wrapList", map("wrapId", str(wrap, "wrapId"), "wrapName", str(wrap, "wrapName")));
            List<Object> skus = new ArrayList<>();
            for (JsonObject line : lines) {
                JsonObject product = st.productOfSku(str(line, "productSkuCode"));
                skus.add(map("productId", str(product, "productId"), "productName", str(product, "productName"), "image", "",
                        "skuDisplayOption", str(st.sku(str(line, "productSkuCode")), "skuOptionValue"),
                        "price", money(price(st, line)), "quantity", line.get("quantity").getAsInt()));
            }
            r.put("skuList", skus);
            r.put("gifts", new ArrayList<>());
            r.put("remark", map("remark", str(c, "remark")));
            r.put("promotions", new ArrayList<>());
            List<Object> used = new ArrayList<>();
            for (JsonElement no : c.getAsJsonArray("certificates")) {
                used.add(map("giftCertificateNo", no.getAsString()));
            }
            r.put("giftCertificate", map("usedAmount", String.valueOf(used.size()),
                    "giftCertificatePaidTotal", money(bill.certificates), "giftCertificateList", used));
            r.put("shopPointExchange", settings.get("pointsPerYuan").getAsInt() + "积分抵1元");
            r.put("pointPayment", bill.pointPayment());
            r.put("billData", map("productTotal", money(bill.products), "giftWrapCost", money(bill.wrap),
                    "shippingCost", money(bill.shipping), "tax", money(bill.tax), "discount", money(bill.discount),
                    "giftCertificatePaidTotal", money(bill.certificates), "shopPointPaidTotal", money(bill.pointsPaid),
                    "total", money(bill.total)));
            return ok(r);
        });

        // the payment and delivery choices: each list marks the user's choice
        s.on("checkout", "getPaymethod", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject c = choices(st, checkouts, user);
            int method = c.get("paymentMethodId").getAsInt();
            Map<String, Object> r = new LinkedHashMap<>();
            List<Object> methods = new ArrayList<>();
            for (JsonElement e : st.list("paymentMethods")) {
                int id = e.getAsJsonObject().get("paymentMethodId").getAsInt();
                methods.add(map("paymentMethodId", id, "paymentMethodName", str(e.getAsJsonObject(), "paymentMethodName"),
                        "isDefault", id == method ? 1 : 0));
            }
            r.put("paymentMethod", methods);
            List<Object> rates = new ArrayList<>();
            for (JsonElement e : st.list("shippingRates")) {
                JsonObject rate = e.getAsJsonObject();
                int id = rate.get("shippingRateId").getAsInt();
                rates.add(map("shippingRateId", id, "shippingMethodName", str(rate, "shippingMethodName"),
                        "shippingCost", money(rate.get("shippingCost").getAsDouble()),
                        "isSelected", id == c.get("shippingRateId").getAsInt() ? 1 : 0));
            }
            r.put("shippingRate", rates);
            List<Object> times = new ArrayList<>();
            for (JsonElement e : st.list("deliveryTimes")) {
                times.add(map("deliveryTime", e.getAsString(), "isSelected", e.getAsString().equals(str(c, "deliveryTime")) ? 1 : 0));
            }
            r.put("deliveryTimes", times);
            // the first entry is "no phone call before delivery"
            boolean call = "1".equals(str(c, "toTelphone"));
            List<Object> tel = new ArrayList<>();
            tel.add(map("name", TEL[0], "isSelected", call ? 0 : 1));
            tel.add(map("name", TEL[1], "isSelected", call ? 1 : 0));
            r.put("needTelConfirm", tel);
            if (method == CASH_ON_DELIVERY) {
                List<Object> types = new ArrayList<>();
                JsonArray names = st.list("codPaymentTypes");
                for (int i = 0; i < names.size(); i++) {
                    types.add(map("payName", names.get(i).getAsString(), "isSelected", String.valueOf(i + 1).equals(str(c, "paymentType")) ? 1 : 0));
                }
                r.put("paymentTypes", types);
            }
            List<Object> centres = new ArrayList<>();
            for (JsonElement e : st.list("selfCollectionCentres")) {
                JsonObject centre = e.getAsJsonObject();
                int id = centre.get("selfCollectionCentreId").getAsInt();
                centres.add(map("selfCollectionCentreId", id, "selfCollectionCentreName", str(centre, "selfCollectionCentreName"),
                        "address", str(centre, "address"), "isSelected", id == c.get("selfCollectionCentreId").getAsInt() ? 1 : 0));
            }
            r.put("selfCollectionCentre", centres);
            return ok(r);
        });

        s.on("checkout", "setPaymethod", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            int id = req.getInt("paymentMethodId", 0);
            if (byId(st.list("paymentMethods"), "paymentMethodId", id) == null) {
                return fail("请选择付款方式");
            }
            JsonObject c = choices(st, checkouts, user);
            c.addProperty("paymentMethodId", id);
            c.addProperty("paymentType", id == CASH_ON_DELIVERY ? "1" : "");
            return ok(new JsonObject());
        });

        // delivery (rate, time, phone call, cash-on-delivery type) or, for self-collection, the centre and date
        s.on("checkout", "setShippingRate", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject c = choices(st, checkouts, user);
            int method = c.get("paymentMethodId").getAsInt();
            if (method == SELF_COLLECTION) {
                int centre = req.getInt("selfCollectionCentreId", 0);
                if (byId(st.list("selfCollectionCentres"), "selfCollectionCentreId", centre) == null) {
                    return fail("请选择自提点");
                }
                String date = req.get("exceptedSelfCollectDate");
                if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || date.compareTo(today()) < 0) {
                    return fail("提货日期不能早于今天");
                }
                c.addProperty("selfCollectionCentreId", centre);
                c.addProperty("selfCollectDate", date);
                return ok(new JsonObject());
            }
            int rate = req.getInt("shippingRateId", 0);
            if (byId(st.list("shippingRates"), "shippingRateId", rate) == null) {
                return fail("请选择配送方式");
            }
            if (!contains(st.list("deliveryTimes"), req.get("specifiedDeliveryTime"))) {
                return fail("请选择送货时间");
            }
            String type = req.get("paymentType");
            if (method == CASH_ON_DELIVERY && !type.matches("[1-" + st.list("codPaymentTypes").size() + "]")) {
                return fail("请选择货到付款的付款方式");
            }
            c.addProperty("shippingRateId", rate);
            c.addProperty("deliveryTime", req.get("specifiedDeliveryTime"));
            c.addProperty("toTelphone", "1".equals(req.get("toTelphone")) ? "1" : "0");
            c.addProperty("paymentType", method == CASH_ON_DELIVERY ? type : "");
            return ok(new JsonObject());
        });

        s.on("checkout", "setInvoice", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject c = choices(st, checkouts, user);
            if ("1".equals(req.get("hasInvoice"))) {
                if (req.get("invoiceTitle").trim().isEmpty()) {
                    return fail("请输入发票抬头");
                }
                if (!req.get("taxNumber").trim().matches("[0-9A-Za-z]{15,20}")) {
                    return fail("纳税人识别号应为15到20位数字或字母");
                }
                c.addProperty("invoiceTitle", req.get("invoiceTitle").trim());
                c.addProperty("taxNumber", req.get("taxNumber").trim());
            } else {
                c.addProperty("invoiceTitle", "");
                c.addProperty("taxNumber", "");
            }
            return ok(map("hasInvoice", str(c, "invoiceTitle").isEmpty() ? "0" : "1"));
        });

        s.on("checkout", "getGiftWrap", req -> ok(map("wrapList", st.list("giftWraps"))));

        // no wrapId: no gift wrap
        s.on("checkout", "setGiftWrap", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            String id = req.get("wrapId");
            if (!id.isEmpty() && wrap(st, id) == null) {
                return fail("包装不存在");
            }
            choices(st, checkouts, user).addProperty("wrapId", id);
            JsonObject wrap = wrap(st, id);
            return ok(wrap != null ? wrap : map("wrapId", "", "wrapName", "不使用包装", "defaultPrice", "0.00", "imageSrc", ""));
        });

        // points for this order: a whole number, at most the user's points and the order's limit
        s.on("checkout", "useShopPoint", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            int points;
            try {
                points = Integer.parseInt(req.get("shopPointAmount").trim());
            } catch (NumberFormatException e) {
                return fail("请输入正确的积分");
            }
            JsonObject c = choices(st, checkouts, user);
            List<JsonObject> lines = lines(st, user);
            if (lines.isEmpty() && cards(st, user).isEmpty()) {
                return fail("购物车中没有选中的商品");
            }
            Bill bill = new Bill(st, settings, c, lines, certificates, user);
            if (points < 0) {
                return fail("请输入正确的积分");
            }
            if (points > bill.available) {
                return fail("积分不足，您目前有" + bill.available + "可用积分");
            }
            if (points > bill.pointLimit) {
                return fail("本单最多可使用" + bill.pointLimit + "积分");
            }
            c.addProperty("shopPoints", points);
            return ok(map("shopPointPayment", new Bill(st, settings, c, lines, certificates, user).pointPayment()));
        });

        s.on("checkout", "useGiftCertificate", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject certificate = certificate(certificates, user, req.get("giftCertificateNo"));
            if (certificate == null) {
                return fail("礼品券不存在");
            }
            if (!"unused".equals(str(certificate, "status"))) {
                return fail("该礼品券已使用");
            }
            JsonArray used = choices(st, checkouts, user).getAsJsonArray("certificates");
            if (used.contains(certificate.get("giftCertificateNo"))) {
                return fail("该礼品券已在本单使用");
            }
            used.add(certificate.get("giftCertificateNo"));
            return ok(new JsonObject());
        });

        s.on("checkout", "cancelUseGiftCertificate", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject certificate = certificate(certificates, user, req.get("giftCertificateNo"));
            JsonArray used = choices(st, checkouts, user).getAsJsonArray("certificates");
            if (certificate == null || !used.remove(certificate.get("giftCertificateNo"))) {
                return fail("本单未使用该礼品券");
            }
            return ok(new JsonObject());
        });

        s.on("checkout", "setRemark", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            String remark = req.get("remark").trim();
            if (remark.length() > 50) {
                return fail("备注不能超过50个字");
            }
            choices(st, checkouts, user).addProperty("remark", remark);
            return ok(map("remark", remark));
        });

        // the order: the checkout as it stands; its lines leave the cart, certificates and points are spent
        s.on("checkout", "doCheckout", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject c = choices(st, checkouts, user);
            List<JsonObject> lines = lines(st, user);
            if (lines.isEmpty() && cards(st, user).isEmpty()) {
                return fail("购物车中没有选中的商品");
            }
            JsonObject address = address(st, user);
            if (address == null) {
                return fail("请选择收货地址");
            }
            for (JsonObject line : lines) {
                JsonObject sku = st.sku(str(line, "productSkuCode"));
                if (line.get("quantity").getAsInt() > sku.get("inventory").getAsInt()) {
                    return fail("库存不足: " + str(st.productOfSku(str(line, "productSkuCode")), "productName"));
                }
            }
            Bill bill = new Bill(st, settings, c, lines, certificates, user);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", st.newNumber("OD"));
            order.addProperty("userId", user);
            order.addProperty("status", "unpaid");
            order.addProperty("createTime", now);
            JsonArray items = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject product = st.productOfSku(str(line, "productSkuCode"));
                JsonObject item = new JsonObject();
                item.addProperty("productSkuCode", str(line, "productSkuCode"));
                item.addProperty("productId", str(product, "productId"));
                item.addProperty("productName", str(product, "productName"));
                item.addProperty("skuOptionValue", str(st.sku(str(line, "productSkuCode")), "skuOptionValue"));
                item.addProperty("price", price(st, line));
                item.addProperty("quantity", line.get("quantity").getAsInt());
                items.add(item);
            }
            order.add("items", items);
            JsonArray cards = new JsonArray();
            for (JsonObject card : cards(st, user)) {
                JsonObject gc = card.deepCopy();
                gc.addProperty("giftCertificateNo", st.newNumber("LQ"));
                cards.add(gc);
            }
            order.add("giftCards", cards);
            JsonObject to = new JsonObject();
            for (String key : new String[]{"name", "telephone", "regionFullName", "address"}) {
                to.addProperty(key, str(address, key));
            }
            order.add("address", to);
            int method = c.get("paymentMethodId").getAsInt();
            order.addProperty("paymentMethodId", method);
            order.addProperty("paymentMethodName", str(byId(st.list("paymentMethods"), "paymentMethodId", method), "paymentMethodName"));
            if (method == SELF_COLLECTION) {
                JsonObject centre = byId(st.list("selfCollectionCentres"), "selfCollectionCentreId", c.get("selfCollectionCentreId").getAsInt());
                order.addProperty("shippingMethodName", "自提: " + str(centre, "selfCollectionCentreName"));
                order.addProperty("deliveryTime", str(c, "selfCollectDate"));
            } else {
                order.addProperty("shippingMethodName", str(byId(st.list("shippingRates"), "shippingRateId", c.get("shippingRateId").getAsInt()), "shippingMethodName"));
                order.addProperty("deliveryTime", str(c, "deliveryTime"));
            }
            order.addProperty("isTel", TEL[c.get("toTelphone").getAsInt()]);
            order.addProperty("invoice", str(c, "invoiceTitle"));
            order.addProperty("wrapName", str(wrap(st, str(c, "wrapId")), "wrapName"));
            order.addProperty("remark", str(c, "remark"));
            JsonObject amounts = new JsonObject();
            amounts.addProperty("productCost", bill.products);
            amounts.addProperty("shippingCost", bill.shipping);
            amounts.addProperty("wrapCost", bill.wrap);
            amounts.addProperty("tax", bill.tax);
            amounts.addProperty("discount", bill.discount);
            amounts.addProperty("giftCertificatePaid", bill.certificates);
            amounts.addProperty("pointPaid", bill.pointsPaid);
            amounts.addProperty("totalAmount", round(bill.products - bill.discount + bill.shipping + bill.wrap + bill.tax));
            amounts.addProperty("unPaidAmount", bill.total);
            order.add("amounts", amounts);
            if (!bill.couponNo.isEmpty()) {
                order.addProperty("couponNo", bill.couponNo);
            }
            order.addProperty("paid", false);
            st.orders.add(order);

            st.cart(user).removeAll(lines);
            if (!st.buyingNow.remove(user)) {
                st.giftCards.remove(user);
            }
            st.usedCoupons.remove(user);
            for (JsonElement no : c.getAsJsonArray("certificates")) {
                certificate(certificates, user, no.getAsString()).addProperty("status", "used");
            }
            if (bill.pointsUsed > 0) {
                JsonObject account = st.users.get(user);
                account.addProperty("shopPoint", bill.available - bill.pointsUsed);
                JsonObject spent = new JsonObject();
                spent.addProperty("userId", user);
                spent.addProperty("description", "订单 " + str(order, "orderNo") + " 使用积分");
                spent.addProperty("createTime", now);
                spent.addProperty("amount", String.valueOf(-bill.pointsUsed));
                pointHistory.add(spent);
            }
            JsonObject kept = new JsonObject();
            kept.add("paymentMethodId", c.get("paymentMethodId"));
            checkouts.put(user, kept);
            return ok(map("salesOrder", map("orderNo", str(order, "orderNo"))));
        });

        // the order to pay (payType 3)
        s.on("checkout", "checkoutScc", req -> toPay(st, s, settings, "3", req.get("orderNo")));

        // ---- the gateways: their parameters for an order, and its pay result ----

        s.on("alipay", "intData", req -> {
            Map<String, Object> due = due(st, s, settings, req, payments);
            if (!due.containsKey("orderNo")) {
                return due;
            }
            if (alipayKey[0] == null) {
                // The key pair is made on the first Alipay request and kept only in memory. Alipay
                // checks an app payment's sign against the public key registered for app_id, so a
                // sign made with this key would not pass there.
                KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
                keys.initialize(2048);
                alipayKey[0] = keys.generateKeyPair().getPrivate();
            }
            String orderNo = (String) due.get("orderNo");
            Map<String, Object> reply = map("app_id", str(settings, "alipayAppId"), "method", "alipay.trade.app.pay", "charset", "utf-8",
                    "sign_type", "RSA2", "timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "version", "1.0", "notify_url", s.url() + "/app/appServer/isService/alipay.html?doAction=notify");
            Map<String, Object> biz = map("body", due.get("subject"), "subject", due.get("subject"), "out_trade_no", orderNo,
                    "timeout_express", "30m", "total_amount", due.get("amount"), "product_code", "QUICK_MSECURITY_PAY");
            // the app hands these on flat, with this sign: the merchant key never leaves the server
            Map<String, Object> signed = new TreeMap<>(reply);
            signed.putAll(biz);
            StringBuilder content = new StringBuilder();
            for (Map.Entry<String, Object> e : signed.entrySet()) {
                content.append(content.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initSign(alipayKey[0]);
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            reply.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
            reply.put("biz_content", biz);
            return ok(reply);
        });

        s.on("wechatPay", "intData", req -> {
            Map<String, Object> due = due(st, s, settings, req, payments);
            if (!due.containsKey("orderNo")) {
                return due;
            }
            // WeChat Pay hands out prepayid from its unified-order API; here prepayid is only a
            // number made locally by newNumber.
            Map<String, Object> r = map("appid", str(settings, "wechatAppId"), "partnerid", str(settings, "wechatPartnerId"),
                    "prepayid", st.newNumber("wx"), "noncestr", st.newNumber("n"),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("package", "Sign=WXPay");
            // WeChat Pay's sign is an MD5 or HMAC-SHA256 digest over the sorted parameters and the
            // merchant API key. Here it is the upper-case hex of a Java String hashCode of the map
            // text and the amount.
            r.put("sign", Integer.toHexString((r.toString() + due.get("amount")).hashCode()).toUpperCase(Locale.ROOT));
            return ok(r);
        });

        s.on("unionPay", "intData", req -> {
            Map<String, Object> due = due(st, s, settings, req, payments);
            if (!due.containsKey("orderNo")) {
                return due;
            }
            // UnionPay issues tn from its own server for an order; here it is a local number. It
            // is mapped to the same pay type and order number as the order's entry, so unionPay
            // paySuccess can find the payment by tn.
            String tn = st.newNumber("TN");
            payments.put(tn, payments.get((String) due.get("orderNo")));
            return ok(map("tn", tn));
        });

        Pattern tradeNo = Pattern.compile("\"out_trade_no\"\\s*:\\s*\"([^\"]+)\"");
        s.on("alipay", "paySuccess", req -> {
            Matcher m = tradeNo.matcher(req.get("result"));
            return paid(st, s, settings, m.find() ? payments.get(m.group(1)) : null);
        });
        s.on("wechatPay", "paySuccess", req -> paid(st, s, settings, payments.get(req.get("orderNo"))));
        s.on("unionPay", "paySuccess", req -> paid(st, s, settings, payments.get(req.get("tn"))));

        // ---- the points history ----

        s.on("customer", "getPointList", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return fail("请先登录");
            }
            List<Object> rows = new ArrayList<>();
            for (int i = pointHistory.size() - 1; i >= 0; i--) {
                JsonObject h = pointHistory.get(i);
                if (str(h, "userId").equals(user)) {
                    rows.add(map("description", str(h, "description"), "createTime", str(h, "createTime"), "amount", str(h, "amount")));
                }
            }
            return ok(map("shopPointHistorys", rows));
        });
    }

    /**
     * What OrderpaymentActivity reads about something to pay (OrderSuccessResponse): its number, the
     * amount due, the contact, and the gateways (payment method "2", online). Delivery's gotoPay pages use it too.
     */
    static Map<String, Object> payInfo(JsonObject settings, String no, double due, String name, String phone, String address) {
        List<Object> gateways = new ArrayList<>();
        for (JsonElement g : settings.getAsJsonArray("paymentGateways")) {
            gateways.add(map("paymentGatewayCode", g.getAsString()));
        }
        return map("salesOrder", map("orderNo", no, "unPaidAmount", money(due)),
                "orderAddress", map("fullName", name, "phoneNumber", phone, "address", address),
                "payMethod", map("paymentMethodId", settings.get("onlinePaymentMethodId").getAsString(), "paymentMethods", gateways));
    }

    /** the reply about what to pay for payType 3 (an order), 1 (a shipping order) or 2 (a freight bill) */
    private static Object toPay(State st, StubServer s, JsonObject settings, String payType, String no) throws Exception {
        if ("1".equals(payType) || "2".equals(payType)) {
            StubServer.Req ask = new StubServer.Req();
            ask.params.put("orderNo", no);
            return s.endpoint("1".equals(payType) ? "shippingOrder" : "myFreightBills", "gotoPay").handle(ask);
        }
        for (JsonObject order : st.orders) {
            if (str(order, "orderNo").equals(no)) {
                if ("cancelled".equals(str(order, "status"))) {
                    return fail("订单已取消");
                }
                JsonObject a = order.getAsJsonObject("address");
                String method = order.has("paymentMethodId") ? order.get("paymentMethodId").getAsString()
                        : settings.get("onlinePaymentMethodId").getAsString();
                for (JsonElement m : order.has("paymentMethodId") ? new JsonArray() : st.list("paymentMethods")) {
                    if (str(m.getAsJsonObject(), "paymentMethodName").equals(str(order, "paymentMethodName"))) {
                        method = str(m.getAsJsonObject(), "paymentMethodId");
                    }
                }
                Map<String, Object> info = payInfo(settings, no, order.get("paid").getAsBoolean() ? 0
                        : order.getAsJsonObject("amounts").get("unPaidAmount").getAsDouble(), str(a, "name"), str(a, "telephone"),
                        (str(a, "regionFullName") + " " + str(a, "address")).trim());
                ((Map<String, Object>) info.get("payMethod")).put("paymentMethodId", method);
                return ok(info);
            }
        }
        return fail("订单不存在");
    }

    /** the number, amount and subject of what a gateway is asked to take (orderNo, payType), else the refusal */
    private static Map<String, Object> due(State st, StubServer s, JsonObject settings, StubServer.Req req,
                                           Map<String, String[]> payments) throws Exception {
        String payType = req.get("payType").isEmpty() ? "3" : req.get("payType");
        JsonObject reply = new Gson().toJsonTree(toPay(st, s, settings, payType, req.get("orderNo"))).getAsJsonObject();
        if (reply.get("status").getAsInt() != 0) {
            return fail(str(reply, "desc"));
        }
        JsonObject order = reply.getAsJsonObject("result").getAsJsonObject("salesOrder");
        double amount = Double.parseDouble(str(order, "unPaidAmount"));
        if (amount <= 0) {
            return fail("该单已支付");
        }
        payments.put(str(order, "orderNo"), new String[]{payType, str(order, "orderNo")});
        return map("orderNo", str(order, "orderNo"), "amount", money(amount),
                "subject", ("1".equals(payType) ? "送货单 " : "2".equals(payType) ? "送货账单 " : "订单 ") + str(order, "orderNo"));
    }

    /** a pay-result query: the number when it is paid (only a test makes it so), else "unpaid" */
    private static Object paid(State st, StubServer s, JsonObject settings, String[] payment) throws Exception {
        if (payment == null) {
            return fail("支付记录不存在");
        }
        JsonObject reply = new Gson().toJsonTree(toPay(st, s, settings, payment[0], payment[1])).getAsJsonObject();
        boolean paid = reply.get("status").getAsInt() == 0
                && Double.parseDouble(str(reply.getAsJsonObject("result").getAsJsonObject("salesOrder"), "unPaidAmount")) == 0;
        return paid ? ok(map("orderNo", payment[1])) : fail("订单未支付");
    }

    /** the amounts of a checkout */
    private static final class Bill {
        double products, discount, shipping, wrap, tax, certificates, pointsPaid, total;
        String couponNo = "";
        int available, pointLimit, pointsUsed;
        final int perYuan;

        Bill(State st, JsonObject settings, JsonObject c, List<JsonObject> lines, List<JsonObject> certs, String user) {
            for (JsonObject line : lines) {
                products += price(st, line) * line.get("quantity").getAsInt();
            }
            for (JsonObject card : cards(st, user)) {
                products += card.get("discountPrice").getAsDouble();
            }
            products = round(products);
            String used = st.usedCoupons.get(user);
            for (JsonElement e : st.list("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (str(coupon, "couponNo").equals(used) && products >= coupon.get("minAmount").getAsDouble()
                        && "unused".equals(str(coupon, "status")) && !heldByAnOrder(st, used)) {
                    discount = Math.min(products, coupon.get("discount").getAsDouble());
                    couponNo = used;
                }
            }
            if (c.get("paymentMethodId").getAsInt() != SELF_COLLECTION) {
                shipping = byId(st.list("shippingRates"), "shippingRateId", c.get("shippingRateId").getAsInt()).get("shippingCost").getAsDouble();
            }
            JsonObject w = wrap(st, str(c, "wrapId"));
            wrap = w == null ? 0 : Double.parseDouble(str(w, "defaultPrice"));
            tax = str(c, "invoiceTitle").isEmpty() ? 0 : round(products * settings.get("invoiceTaxRate").getAsDouble());
            double due = round(products - discount + shipping + wrap + tax);
            for (JsonElement no : c.getAsJsonArray("certificates")) {
                certificates += certificate(certs, user, no.getAsString()).get("amount").getAsDouble();
            }
            certificates = Math.min(due, certificates);
            due = round(due - certificates);
            perYuan = settings.get("pointsPerYuan").getAsInt();
            JsonObject account = st.users.get(user);
            available = account.has("shopPoint") ? account.get("shopPoint").getAsInt() : 0;
            pointLimit = Math.min(available, (int) Math.floor(due * settings.get("pointPayPercent").getAsInt() / 100) * perYuan);
            // points chosen before the bill shrank count up to the new limit
            pointsUsed = Math.min(pointLimit, c.get("shopPoints").getAsInt());
            pointsPaid = round((double) pointsUsed / perYuan);
            total = round(due - pointsPaid);
        }

        Map<String, Object> pointPayment() {
            return map("availableShopPoints", String.valueOf(available), "shopPointUsedLimit", String.valueOf(pointLimit),
                    "shopPointPaymentLimit", money((double) pointLimit / perYuan), "shopPointPaidTotal", money(pointsPaid),
                    "shopPointAmount", String.valueOf(pointsUsed));
        }
    }

    /** an order made with the coupon holds its number (Cart counts the coupon used) */
    private static boolean heldByAnOrder(State st, String couponNo) {
        for (JsonObject order : st.orders) {
            if (couponNo.equals(str(order, "couponNo"))) {
                return true;
            }
        }
        return false;
    }

    /** the user's choices, the defaults first: the seed's default method, the first rate, time and centre, today */
    private static JsonObject choices(State st, Map<String, JsonObject> checkouts, String user) {
        JsonObject c = checkouts.computeIfAbsent(user, k -> new JsonObject());
        if (!c.has("paymentMethodId")) {
            int method = st.list("paymentMethods").get(0).getAsJsonObject().get("paymentMethodId").getAsInt();
            for (JsonElement e : st.list("paymentMethods")) {
                if (e.getAsJsonObject().has("isDefault")) {
                    method = e.getAsJsonObject().get("paymentMethodId").getAsInt();
                }
            }
            c.addProperty("paymentMethodId", method);
        }
        String[][] defaults = {
                {"shippingRateId", st.list("shippingRates").get(0).getAsJsonObject().get("shippingRateId").getAsString()},
                {"deliveryTime", st.list("deliveryTimes").get(0).getAsString()},
                {"toTelphone", "0"},
                {"paymentType", c.get("paymentMethodId").getAsInt() == CASH_ON_DELIVERY ? "1" : ""},
                {"selfCollectionCentreId", st.list("selfCollectionCentres").get(0).getAsJsonObject().get("selfCollectionCentreId").getAsString()},
                {"selfCollectDate", today()},
                {"invoiceTitle", ""}, {"taxNumber", ""}, {"wrapId", ""}, {"shopPoints", "0"}, {"remark", ""}};
        for (String[] d : defaults) {
            if (!c.has(d[0])) {
                c.addProperty(d[0], d[1]);
            }
        }
        if (!c.has("certificates")) {
            c.add("certificates", new JsonArray());
        }
        return c;
    }

    /** the selected lines of the user's cart */
    private static List<JsonObject> lines(State st, String user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : st.cart(user)) {
            if ("1".equals(str(line, "isSelected")) && st.sku(str(line, "productSkuCode")) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** the gift cards the user's checkout holds: the cart's, none in a buy-now or sample checkout */
    private static List<JsonObject> cards(State st, String user) {
        return st.buyingNow.contains(user) ? new ArrayList<>() : st.giftCards.getOrDefault(user, new ArrayList<>());
    }

    private static double price(State st, JsonObject line) {
        return st.unitPrice(str(line, "productSkuCode"), line.get("quantity").getAsInt(), "1".equals(str(line, "isSample")));
    }

    /** the address chosen at checkout, else the default one */
    private static JsonObject address(State st, String user) {
        JsonObject account = st.users.get(user);
        String chosen = account != null && account.has("checkoutAddressId") ? account.get("checkoutAddressId").getAsString() : "";
        JsonObject fallback = null;
        for (JsonObject a : st.addresses.getOrDefault(user, new ArrayList<>())) {
            if (str(a, "addressId").equals(chosen)) {
                return a;
            }
            if ("1".equals(str(a, "isDefault"))) {
                fallback = a;
            }
        }
        return fallback;
    }

    private static JsonObject wrap(State st, String id) {
        for (JsonElement e : st.list("giftWraps")) {
            if (!id.isEmpty() && str(e.getAsJsonObject(), "wrapId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject certificate(List<JsonObject> certificates, String user, String no) {
        for (JsonObject c : certificates) {
            if (str(c, "giftCertificateNo").equalsIgnoreCase(no.trim()) && (!c.has("userId") || str(c, "userId").equals(user))) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject byId(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> copy(JsonArray list) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonElement e : list) {
            copy.add(e.getAsJsonObject().deepCopy());
        }
        return copy;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
