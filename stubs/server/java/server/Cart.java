package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The backend stand-in's endpoints for cart and coupons: cart.html (the list, count, bill,
 * selection, quantities, deleting, gift cards, coupons, replenishment from an order). Adding to the
 * cart is Product's; the cart's recommendations (prodRecd.html) are Browse's.
 * The cart is state.carts[state.cartOwner(req)]; the coupon in use is state.usedCoupons; coupons,
 * promotions and gift cards come from seed/cart.json.
 */
class Cart {

    /** coupons listed on a page of "my coupons" */
    static final int COUPON_PAGE_SIZE = 5;

    static void register(StubServer s) {
        State st = s.state;
        // gift cards in the carts; the coupons (an order holding a couponNo marks it used)
        Map<String, List<JsonObject>> giftCards = st.giftCards;
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonElement c : st.list("coupons")) {
            coupons.add(c.getAsJsonObject().deepCopy());
        }

        // 购物车列表: 商品行、礼品卡行、是否全选
        s.on("cart", "", req -> {
            String owner = st.cartOwner(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject item : st.cart(owner)) {
                rows.add(row(st, item));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("productItems", rows);
            result.put("cartItemGcs", giftCards.getOrDefault(owner, new ArrayList<>()));
            result.put("isAllSelected", allSelected(st.cart(owner)));
            return ok(result);
        });

        // 购物车数量: 商品行数 + 礼品卡行数
        s.on("cart", "getShoppingcartItemCount", req -> {
            String owner = st.cartOwner(req);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("itemTotal", st.cart(owner).size() + giftCards.getOrDefault(owner, new ArrayList<>()).size());
            return ok(result);
        });

        s.on("cart", "refreshBill", req -> {
            String owner = st.cartOwner(req);
            return ok(one("shoppingCartBill", bill(st, owner, giftCards, coupons)));
        });

        // 选中/取消一件商品 (productSkuCode, selected), 或全选/全不选 (isAllSelected)
        s.on("cart", "selectItem", req -> {
            List<JsonObject> cart = st.cart(st.cartOwner(req));
            st.buyingNow.remove(st.cartOwner(req)); // lines chosen in the cart: a checkout of the cart
            if (!req.get("isAllSelected").isEmpty()) {
                for (JsonObject item : cart) {
                    item.addProperty("isSelected", "1".equals(req.get("isAllSelected")) ? "1" : "0");
                }
                return ok(new LinkedHashMap<>());
            }
            JsonObject item = find(cart, req.get("productSkuCode"));
            if (item == null) {
                return fail("购物车中没有该商品");
            }
            item.addProperty("isSelected", "1".equals(req.get("selected")) ? "1" : "0");
            return ok(new LinkedHashMap<>());
        });

        // 修改数量: 不少于起订量, 不多于库存
        s.on("cart", "changeQuantity", req -> {
            JsonObject item = find(st.cart(st.cartOwner(req)), req.get("productSkuCode"));
            if (item == null) {
                return fail("购物车中没有该商品");
            }
            int quantity = req.getInt("quantity", -1);
            JsonObject sku = st.sku(item.get("productSkuCode").getAsString());
            int min = minOrder(st, item);
            int inventory = sku.get("inventory").getAsInt();
            if (quantity < min) {
                return fail("购买数量不能少于起订量" + min);
            }
            if (quantity > inventory) {
                return fail("库存不足, 最多可购买" + inventory);
            }
            item.addProperty("quantity", quantity);
            return ok(new LinkedHashMap<>());
        });

        // 删除商品 (表单或 JSON 请求体); a line already gone (the cart tab deleted it on the same tap) is no error
        s.on("cart", "deleteItem", req -> {
            List<JsonObject> cart = st.cart(st.cartOwner(req));
            cart.remove(find(cart, req.get("productSkuCode")));
            return ok(new LinkedHashMap<>());
        });

        s.on("cart", "delGiftCertificate", req -> {
            List<JsonObject> cards = giftCards.getOrDefault(st.cartOwner(req), new ArrayList<>());
            for (JsonObject card : cards) {
                if (card.get("shoppingcartItemGcId").getAsString().equals(req.get("shoppingcartItemGcId"))) {
                    cards.remove(card);
                    return ok(new LinkedHashMap<>());
                }
            }
            return fail("购物车中没有该礼品卡");
        });

        // 用户的优惠券: 购物车里列出可用的; 带 PrmPageNo 时是"我的优惠券", 全部, 分页
        s.on("cart", "loadCoupons", req -> {
            String userId = st.userId(req);
            boolean myCoupons = req.params.containsKey("PrmPageNo");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : coupons) {
                if (!userId.isEmpty() && userId.equals(c.get("userId").getAsString())
                        && (myCoupons || "unused".equals(status(st, c)))) {
                    Map<String, Object> coupon = new LinkedHashMap<>();
                    coupon.put("couponId", c.get("couponId").getAsInt());
                    coupon.put("couponNo", c.get("couponNo").getAsString());
                    coupon.put("promoRuleName", c.get("promoRuleName").getAsString());
                    list.add(coupon);
                }
            }
            if (!myCoupons) {
                return ok(one("coupons", list));
            }
            int pageNo = req.getInt("PrmPageNo", 1);
            return StubServer.pageRL(one("coupons", StubServer.slice(list, pageNo, COUPON_PAGE_SIZE)),
                    list.size(), pageNo, COUPON_PAGE_SIZE);
        });

        s.on("cart", "useCoupon", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请登录后使用优惠券");
            }
            JsonObject coupon = null;
            for (JsonObject c : coupons) {
                if (c.get("couponNo").getAsString().equalsIgnoreCase(req.get("couponNo").trim())
                        && userId.equals(c.get("userId").getAsString())) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                return fail("优惠券不存在");
            }
            if ("used".equals(status(st, coupon))) {
                return fail("该优惠券已使用");
            }
            if ("expired".equals(status(st, coupon))) {
                return fail("该优惠券已过期");
            }
            double subtotal = subtotal(st, st.cartOwner(req), giftCards);
            double min = coupon.get("minAmount").getAsDouble();
            if (subtotal < min) {
                return fail("所选商品未满" + money(min) + "元, 不能使用该优惠券");
            }
            st.usedCoupons.put(st.cartOwner(req), coupon.get("couponNo").getAsString());
            return ok(new LinkedHashMap<>());
        });

        s.on("cart", "unuseCoupon", req -> {
            st.usedCoupons.remove(st.cartOwner(req));
            return ok(new LinkedHashMap<>());
        });

        // 快速补货: 把一张订单的商品再加入购物车 (数量累加, 不超过库存)
        s.on("cart", "initReplenishment", req -> {
            String userId = st.userId(req);
            JsonObject order = null;
            for (JsonObject o : st.orders) {
                if (o.get("orderNo").getAsString().equals(req.get("orderNo"))
                        && userId.equals(o.has("userId") ? o.get("userId").getAsString() : "")) {
                    order = o;
                }
            }
            if (userId.isEmpty() || order == null) {
                return fail("订单不存在");
            }
            JsonArray items = order.has("items") ? order.getAsJsonArray("items") : new JsonArray();
            List<JsonObject> cart = st.cart(userId);
            int added = 0;
            for (JsonElement e : items) {
                JsonObject line = e.getAsJsonObject();
                String code = line.has("productSkuCode") ? line.get("productSkuCode").getAsString() : "";
                JsonObject sku = st.sku(code);
                if (sku == null || (line.has("isSample") && "1".equals(line.get("isSample").getAsString()))) {
                    continue;
                }
                int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 0;
                JsonObject item = find(cart, code);
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("productSkuCode", code);
                    item.addProperty("quantity", 0);
                    item.addProperty("isSelected", "1");
                    item.addProperty("isSample", "0");
                    cart.add(item);
                }
                int total = Math.max(item.get("quantity").getAsInt() + quantity, minOrder(st, item));
                item.addProperty("quantity", Math.min(total, sku.get("inventory").getAsInt()));
                added++;
            }
            if (added == 0) {
                return fail("订单中没有可补货的商品");
            }
            return ok(new LinkedHashMap<>());
        });
    }

    /** a cart line as the app shows it */
    private static Map<String, Object> row(State st, JsonObject item) {
        String code = item.get("productSkuCode").getAsString();
        JsonObject product = st.productOfSku(code);
        JsonObject sku = st.sku(code);
        boolean sample = "1".equals(item.get("isSample").getAsString());
        int quantity = item.get("quantity").getAsInt();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("productId", product.get("productId").getAsString());
        r.put("productName", product.get("productName").getAsString());
        r.put("productSkuCode", code);
        r.put("image", sku.get("image").getAsString());
        r.put("price", money(st.unitPrice(code, quantity, sample)));
        r.put("quantity", quantity);
        r.put("inventory", sku.get("inventory").getAsString());
        r.put("minOrder", String.valueOf(minOrder(st, item)));
        r.put("isSelected", item.get("isSelected").getAsString());
        r.put("isSample", sample ? "1" : "0");
        r.put("skuDisplayOption", sku.get("skuOptionValue").getAsString());
        return r;
    }

    /** the bill of the selected lines and the gift cards: subtotal, the coupon's discount, total, promotions met */
    private static Map<String, Object> bill(State st, String owner, Map<String, List<JsonObject>> giftCards, List<JsonObject> coupons) {
        double subtotal = subtotal(st, owner, giftCards);
        double discount = 0;
        String used = st.usedCoupons.get(owner);
        List<Map<String, Object>> couponPromo = new ArrayList<>();
        for (JsonObject c : coupons) {
            if (c.get("couponNo").getAsString().equals(used)) {
                if (subtotal >= c.get("minAmount").getAsDouble() && "unused".equals(status(st, c))) {
                    discount = Math.min(subtotal, c.get("discount").getAsDouble());
                    couponPromo.add(one("promotionName", c.get("promoRuleName").getAsString()));
                } else {
                    // the selection no longer reaches the coupon's minimum (or an order used it): it stops being used
                    st.usedCoupons.remove(owner);
                    used = null;
                }
            }
        }
        List<Map<String, Object>> promotions = new ArrayList<>();
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (JsonElement e : st.list("cartPromotions")) {
            JsonObject p = e.getAsJsonObject();
            if (subtotal > 0 && subtotal >= p.get("minAmount").getAsDouble()) {
                promotions.add(one("promotionName", p.get("promotionName").getAsString()));
                if (p.has("giftName")) {
                    Map<String, Object> gift = new LinkedHashMap<>();
                    gift.put("giftName", p.get("giftName").getAsString());
                    gift.put("orderSkuQuantity", p.get("giftQuantity").getAsString());
                    gifts.add(gift);
                }
            }
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("subtotal", money(subtotal));
        bill.put("cartDiscountAmount", money(discount));
        bill.put("total", money(subtotal - discount));
        bill.put("usedCouponNo", used == null ? "" : used);
        bill.put("isAllSelected", allSelected(st.cart(owner)));
        bill.put("promotions", promotions);
        bill.put("couponPromo", couponPromo);
        bill.put("gifts", gifts);
        bill.put("salesList", new ArrayList<>());
        return bill;
    }

    private static double subtotal(State st, String owner, Map<String, List<JsonObject>> giftCards) {
        double subtotal = 0;
        for (JsonObject item : st.cart(owner)) {
            if ("1".equals(item.get("isSelected").getAsString())) {
                int quantity = item.get("quantity").getAsInt();
                String code = item.get("productSkuCode").getAsString();
                subtotal += st.unitPrice(code, quantity, "1".equals(item.get("isSample").getAsString())) * quantity;
            }
        }
        for (JsonObject card : giftCards.getOrDefault(owner, new ArrayList<>())) {
            subtotal += card.get("discountPrice").getAsDouble();
        }
        return Math.round(subtotal * 100) / 100.0;
    }

    /** a coupon's status: as seeded ("unused", "used", "expired"), or "used" once an order holds its couponNo */
    private static String status(State st, JsonObject coupon) {
        for (JsonObject order : st.orders) {
            if (order.has("couponNo") && coupon.get("couponNo").getAsString().equals(order.get("couponNo").getAsString())) {
                return "used";
            }
        }
        return coupon.get("status").getAsString();
    }

    /** the least quantity of a line: the SKU's minimum order, 1 for a sample */
    private static int minOrder(State st, JsonObject item) {
        if ("1".equals(item.get("isSample").getAsString())) {
            return 1;
        }
        return st.sku(item.get("productSkuCode").getAsString()).get("minOrderQuantity").getAsInt();
    }

    private static String allSelected(List<JsonObject> cart) {
        for (JsonObject item : cart) {
            if (!"1".equals(item.get("isSelected").getAsString())) {
                return "0";
            }
        }
        return cart.isEmpty() ? "0" : "1";
    }

    private static JsonObject find(List<JsonObject> cart, String skuCode) {
        for (JsonObject item : cart) {
            if (item.get("productSkuCode").getAsString().equals(skuCode)) {
                return item;
            }
        }
        return null;
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** a one-entry map */
    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
