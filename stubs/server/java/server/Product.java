/*
 * Registers handlers on the server for product detail, SKUs, description and attributes, reviews,
 * consultations, favourites and adding to the cart, reading products and SKUs through State and
 * keeping consultations, favourites and cart items in State's in-memory collections. Favourites
 * are per-user lists with the newest first, and their ids come from a counter local to register.
 * Reviews, consultations and favourites are paged with slice and pageRL. addToCart checks every
 * SKU code and quantity before it changes the cart, so one bad entry leaves the cart unchanged.
 * Buying now or taking a sample deselects everything else in the cart and records the cart owner
 * in buyingNow, while a plain add removes the owner from it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.pageRL;
import static server.StubServer.slice;

/**
 * The backend stand-in's endpoints for product detail, SKUs, favourites, a product's reviews and
 * consultations (list, asking) and adding to the cart (cart.html addToCart, addFavoriteProduct).
 * Products and SKUs come from catalog.json; promotions and gallery images from product.json.
 * Reviews and consultations are {@link State#reviews} and {@link State#consultations} (shape in
 * Orders.java, which serves their replies and votes); the cart's item count is Cart's, the unread
 * message count Messages'.
 */
class Product {

    /** reviews and consultations are served this many a page */
    static final int PAGE_SIZE = 5;
    /** favourites a page */
    static final int FAVORITE_PAGE_SIZE = 10;

    static void register(StubServer s) {
        final State st = s.state;
        final Map<String, List<JsonObject>> favorites = st.favorites;
        final int[] counter = {0};

        // 商品详情 (GoodsDetailsAction) 与评价页的商品信息 (GoodsCommandAction)
        s.on("productDetail", "", req -> {
            JsonObject p = st.product(req.get("productId"));
            if (p == null) {
                return fail("商品不存在或已下架");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("productId", p.get("productId").getAsString());
            r.put("productName", p.get("productName").getAsString());
            r.put("images", images(st, p));
            r.put("price", p.get("price").getAsString());
            r.put("wPrices", priceRange(p));
            r.put("samplePrice", p.get("samplePrice").getAsString());
            r.put("minOrder", p.get("minOrder").getAsString());
            List<String> wholesale = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("intervals")) {
                JsonObject i = e.getAsJsonObject();
                int max = i.get("max").getAsInt();
                wholesale.add((max == 0 ? "≥" + i.get("min").getAsInt() : i.get("min").getAsInt() + "-" + max)
                        + "件 ¥" + money(i.get("price").getAsDouble()));
            }
            r.put("wholesalePrices", wholesale);
            r.put("isFavorite", favoriteOf(favorites, st.userId(req), p) == null ? "0" : "1");
            JsonObject promos = st.seed.has("productPromotions") ? st.seed.getAsJsonObject("productPromotions") : new JsonObject();
            r.put("promoInfos", promos.has(p.get("productId").getAsString()) ? promos.get(p.get("productId").getAsString()) : new JsonArray());
            return ok(r);
        });

        // 商品的规格: 价格区间、库存、起订量、样品价
        s.on("productDetail", "getProductSkus", req -> {
            JsonObject p = st.product(req.get("productId"));
            if (p == null) {
                return fail("商品不存在或已下架");
            }
            JsonArray intervals = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("intervals")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                if (i.get("max").getAsInt() == 0) {
                    i.addProperty("max", Integer.MAX_VALUE); // 不设上限
                }
                intervals.add(i);
            }
            List<Map<String, Object>> skus = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("productSkuCode", sku.get("productSkuCode").getAsString());
                r.put("skuOptionValue", sku.get("skuOptionValue").getAsString());
                r.put("wPrices", priceRange(p));
                r.put("minOrderQuantity", sku.get("minOrderQuantity").getAsString());
                r.put("inventory", sku.get("inventory").getAsString());
                r.put("skuSamplePrice", sku.get("skuSamplePrice").getAsString());
                r.put("image", sku.get("image").getAsString());
                r.put("hasInterval", intervals.size() > 1);
                r.put("intervals", intervals);
                skus.add(r);
            }
            return ok(skus);
        });

        // 商品介绍与参数
        s.on("productDetail", "getProductDescAndAttr", req -> {
            JsonObject p = st.product(req.get("productId"));
            if (p == null) {
                return fail("商品不存在或已下架");
            }
            List<Map<String, String>> atts = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("attributes")) {
                Map<String, String> a = new LinkedHashMap<>();
                a.put("attributeName", e.getAsJsonObject().get("name").getAsString());
                a.put("attributeValue", e.getAsJsonObject().get("value").getAsString());
                atts.add(a);
            }
            Map<String, Object> attrs = new LinkedHashMap<>();
            attrs.put("productAtts", atts);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("productDescription", p.get("description").getAsString());
            r.put("productAttrs", attrs);
            return ok(r);
        });

        // 商品评价: 分页, 新的在前; 好评分为各评价分数的平均
        s.on("productDetail", "getReviews", req -> {
            String productId = req.get("productId");
            List<JsonObject> mine = new ArrayList<>();
            double sum = 0;
            for (JsonObject r : st.reviews) {
                if (r.get("productId").getAsString().equals(productId)) {
                    mine.add(r);
                    sum += r.get("score").getAsDouble();
                }
            }
            mine.sort((a, b) -> b.get("reviewTime").getAsString().compareTo(a.get("reviewTime").getAsString()));
            int pageNo = req.getInt("PrmPageNo", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject r : slice(mine, pageNo, PAGE_SIZE)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"productReviewId", "userName", "message", "reviewTime"}) {
                    m.put(k, r.get(k).getAsString());
                }
                m.put("reviewScore", r.get("score").getAsString());
                m.put("usefulCount", String.valueOf(r.getAsJsonArray("votedBy").size()));
                List<Map<String, String>> replies = new ArrayList<>();
                for (JsonElement e : r.getAsJsonArray("replies")) {
                    Map<String, String> reply = new LinkedHashMap<>();
                    reply.put("replyContent", e.getAsJsonObject().get("message").getAsString());
                    reply.put("reviewTime", e.getAsJsonObject().get("replyDate").getAsString());
                    replies.add(reply);
                }
                m.put("replyCount", String.valueOf(replies.size()));
                m.put("replyList", replies);
                list.add(m);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("reviewCount", String.valueOf(mine.size()));
            result.put("reviewScore", mine.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / mine.size()));
            result.put("reviewList", list);
            return pageRL(result, mine.size(), pageNo, PAGE_SIZE);
        });

        // 购买咨询: 分页, 新的在前
        s.on("productDetail", "getConsults", req -> {
            String productId = req.get("productId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : st.consultations) {
                if (c.get("productId").getAsString().equals(productId)) {
                    mine.add(c);
                }
            }
            mine.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            int pageNo = req.getInt("PrmPageNo", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : slice(mine, pageNo, PAGE_SIZE)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"consultId", "customerName", "createTime", "message"}) {
                    m.put(k, c.get(k).getAsString());
                }
                m.put("satisfiedCount", String.valueOf(c.getAsJsonArray("votedBy").size()));
                m.put("replys", c.getAsJsonArray("replys"));
                list.add(m);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("consultCount", String.valueOf(mine.size()));
            result.put("consultList", list);
            return pageRL(result, mine.size(), pageNo, PAGE_SIZE);
        });

        // 发表购买咨询 (要登录)
        s.on("productDetail", "addConsult", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            if (st.product(req.get("productId")) == null) {
                return fail("商品不存在或已下架");
            }
            String message = req.get("message").trim();
            if (message.isEmpty()) {
                return fail("请输入咨询内容");
            }
            if (message.length() > 200) {
                return fail("咨询内容不能超过200字");
            }
            JsonObject c = new JsonObject();
            c.addProperty("consultId", Orders.nextId(st.consultations, "consultId"));
            c.addProperty("productId", req.get("productId"));
            c.addProperty("userId", userId);
            c.addProperty("customerName", st.users.get(userId).get("userName").getAsString());
            c.addProperty("message", message);
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            c.add("votedBy", new JsonArray());
            c.add("replys", new JsonArray());
            st.consultations.add(c);
            return ok(new LinkedHashMap<>());
        });

        // 收藏/取消收藏 (要登录): 答复现在是否收藏
        s.on("cart", "addFavoriteProduct", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            JsonObject p = st.product(req.get("productId"));
            if (p == null) {
                return fail("商品不存在或已下架");
            }
            List<JsonObject> mine = favorites.computeIfAbsent(userId, k -> new ArrayList<>());
            JsonObject fav = favoriteOf(favorites, userId, p);
            Map<String, Object> r = new LinkedHashMap<>();
            if (fav != null) {
                mine.remove(fav);
                r.put("isFavorite", "0");
                r.put("message", "已取消收藏");
            } else {
                fav = new JsonObject();
                fav.addProperty("favoriteId", "f" + (++counter[0]));
                fav.addProperty("productId", p.get("productId").getAsString());
                mine.add(0, fav);
                r.put("isFavorite", "1");
                r.put("message", "收藏成功");
            }
            return ok(r);
        });

        // 我的收藏: 分页, 新的在前
        s.on("favorite", "", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<JsonObject> mine = favorites.containsKey(userId) ? favorites.get(userId) : Collections.<JsonObject>emptyList();
            int pageNo = req.getInt("PrmPageNo", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject fav : slice(mine, pageNo, FAVORITE_PAGE_SIZE)) {
                JsonObject p = st.product(fav.get("productId").getAsString());
                int count = 0;
                double sum = 0;
                for (JsonObject r : st.reviews) {
                    if (r.get("productId").getAsString().equals(p.get("productId").getAsString())) {
                        count++;
                        sum += r.get("score").getAsDouble();
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("favoriteId", fav.get("favoriteId").getAsString());
                m.put("productId", p.get("productId").getAsString());
                m.put("productName", p.get("productName").getAsString());
                m.put("imageUrl", p.get("image").getAsString());
                m.put("price", p.get("price").getAsString());
                m.put("salesMeasureUnitName", st.seed.has("productSalesUnit") ? st.seed.get("productSalesUnit").getAsString() : "");
                m.put("reviewCount", String.valueOf(count));
                m.put("reviewScore", count == 0 ? "0" : String.format(Locale.US, "%.1f", sum / count));
                list.add(m);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("favorites", list);
            return pageRL(result, mine.size(), pageNo, FAVORITE_PAGE_SIZE);
        });

        // 删除收藏
        s.on("favorite", "delFavorite", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<JsonObject> mine = favorites.containsKey(userId) ? favorites.get(userId) : new ArrayList<JsonObject>();
            JsonObject fav = find(mine, "favoriteId", req.get("favoriteId"));
            if (fav == null) {
                return fail("收藏不存在");
            }
            mine.remove(fav);
            return ok(new LinkedHashMap<>());
        });

        // 加入购物车 / 立即购买 / 拿样: productSkuCode 与 quantity 是逗号分隔的对应列表.
        // 不足起订量的按起订量加 (设备市场每次加一件), 不能超过库存 (车里已有的一并算); 样品每个规格一件;
        // 立即购买与拿样要登录.
        // 立即购买与拿样 (两者随后都打开结算页): 这些规格按所选数量放进车里, 只有它们是选中的,
        // 结算页拿到的就是它们.
        s.on("cart", "addToCart", req -> {
            boolean sample = "1".equals(req.get("isSample"));
            boolean buyNow = "1".equals(req.get("buyNow"));
            boolean replace = buyNow || sample;
            if ((sample || buyNow) && st.userId(req).isEmpty()) {
                return fail("请先登录");
            }
            String[] codes = req.get("productSkuCode").split(",");
            String[] quantities = req.get("quantity").split(",");
            if (req.get("productSkuCode").isEmpty() || codes.length != quantities.length) {
                return fail("请选择商品规格和数量");
            }
            List<JsonObject> cart = st.cart(st.cartOwner(req));
            int[] amounts = new int[codes.length];
            for (int i = 0; i < codes.length; i++) {
                JsonObject sku = st.sku(codes[i]);
                if (sku == null) {
                    return fail("商品规格不存在: " + codes[i]);
                }
                int q;
                try {
                    q = Integer.parseInt(quantities[i].trim());
                } catch (NumberFormatException e) {
                    return fail("数量不正确: " + quantities[i]);
                }
                JsonObject in = item(cart, codes[i], sample);
                int min = sample ? 1 : sku.get("minOrderQuantity").getAsInt();
                int total = Math.max(min, q + (in == null || replace ? 0 : in.get("quantity").getAsInt()));
                int stock = sku.get("inventory").getAsInt();
                if (q <= 0) {
                    return fail(sku.get("skuOptionValue").getAsString() + " 起订量为" + min + "件");
                }
                if (sample && total > 1) {
                    return fail(sku.get("skuOptionValue").getAsString() + " 每个规格只能拿样一件");
                }
                if (total > stock) {
                    return fail(sku.get("skuOptionValue").getAsString() + " 库存不足, 库存" + stock + "件");
                }
                amounts[i] = total;
            }
            if (replace) {
                for (JsonObject it : cart) {
                    it.addProperty("isSelected", "0");
                }
                st.buyingNow.add(st.cartOwner(req));
            } else {
                st.buyingNow.remove(st.cartOwner(req));
            }
            for (int i = 0; i < codes.length; i++) {
                JsonObject in = item(cart, codes[i], sample);
                if (in == null) {
                    in = new JsonObject();
                    in.addProperty("productSkuCode", codes[i]);
                    in.addProperty("isSample", sample ? "1" : "0");
                    cart.add(in);
                }
                in.addProperty("quantity", amounts[i]);
                in.addProperty("isSelected", "1");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("message", sample ? "已加入拿样" : "加入购物车成功");
            return ok(r);
        });
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject favoriteOf(Map<String, List<JsonObject>> favorites, String userId, JsonObject p) {
        return userId.isEmpty() || !favorites.containsKey(userId) ? null
                : find(favorites.get(userId), "productId", p.get("productId").getAsString());
    }

    private static JsonObject item(List<JsonObject> cart, String skuCode, boolean sample) {
        for (JsonObject it : cart) {
            if (it.get("productSkuCode").getAsString().equals(skuCode)
                    && (sample ? "1" : "0").equals(it.get("isSample").getAsString())) {
                return it;
            }
        }
        return null;
    }

    /** the product's gallery: its images, else the gallery product.json gives it */
    private static JsonArray images(State st, JsonObject p) {
        JsonArray images = p.getAsJsonArray("images");
        JsonObject gallery = st.seed.has("productGallery") ? st.seed.getAsJsonObject("productGallery") : new JsonObject();
        if (images.size() == 0 && gallery.has(p.get("productId").getAsString())) {
            return gallery.getAsJsonArray(p.get("productId").getAsString());
        }
        return images;
    }

    /** the lowest and highest wholesale price, e.g. "108.00-120.00" */
    private static String priceRange(JsonObject p) {
        double lo = Double.MAX_VALUE;
        double hi = 0;
        for (JsonElement e : p.getAsJsonArray("intervals")) {
            double price = e.getAsJsonObject().get("price").getAsDouble();
            lo = Math.min(lo, price);
            hi = Math.max(hi, price);
        }
        if (hi == 0) {
            return money(p.get("price").getAsDouble());
        }
        return lo == hi ? money(lo) : money(lo) + "-" + money(hi);
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
