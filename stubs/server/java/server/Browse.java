/*
 * Registers the browsing endpoints. register reads the page size and each user's first market
 * choice from st.seed and keeps the choices in a map that lives as long as the registered
 * handlers; setMainMarket replaces a user's entry, and recommend uses it to put those categories'
 * products ahead of the rest. Product lists start from a virtual category (productsOf joins its
 * own productIds with its children's and drops unknown ids via byIds), a tag or a keyword match.
 * searchProd then keeps the products that pass every filter, sorts them by orderby and pages them.
 * items turns each product into the row the lists show, marking hot sales by the seed's
 * hotSalesMin and new products by the 新品 tag.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The backend stand-in's endpoints for home page (with the newest-sales coupons, index.html
 * genNewestSales), recommendations (prodRecd.html: the home page, the mine page, the carts and the
 * pay result ask for them), category square, search, product lists, markets. The equipment
 * market's cart calls are Product's (addToCart) and Cart's.
 * Products and categories come from catalog.json; banners, notices, hot words, the virtual
 * categories of the square and the home page, product tags and the users' first market choice
 * from browse.json.
 */
class Browse {
    /** the address a filter's path starts with (the app posts to it as given) */
    private static final String FILTER_BASE = "http://api.shop.example/app/appServer/searchProd.html?filter=";

    static void register(StubServer s) {
        final State st = s.state;
        final int pageSize = st.seed.get("searchPageSize").getAsInt();
        // userId -> the catalog category ids chosen as main markets
        final Map<String, List<String>> markets = new HashMap<>();
        JsonObject choices = st.seed.getAsJsonObject("marketChoices");
        for (Map.Entry<String, JsonElement> e : choices.entrySet()) {
            markets.put(e.getKey(), strings(e.getValue().getAsJsonArray()));
        }

        // ---- home page ----
        s.on("index", "", req -> {
            JsonObject home = st.seed.getAsJsonObject("homeCategories");
            JsonObject r = new JsonObject();
            r.add("index_mid", st.list("banners"));
            r.add("indexSales", st.list("indexSales"));
            r.add("indexNews", st.list("notices"));
            for (String key : new String[]{"virCatLeft", "virCatRight", "recommendCategory"}) {
                JsonArray cats = new JsonArray();
                for (String id : strings(home.getAsJsonArray(key))) {
                    JsonObject cat = categoryBean(virtualCategory(st, id));
                    cat.add("index_product_rec", array(items(st, productsOf(st, id))));
                    cats.add(cat);
                }
                r.add(key, cats);
            }
            return ok(r);
        });
        s.on("index", "recommendVirCat", req -> {
            JsonObject home = st.seed.getAsJsonObject("homeCategories");
            String hotId = home.get("onlineHotSales").getAsString();
            String drainageId = home.get("drainageImpulse").getAsString();
            JsonArray hot = new JsonArray();
            for (JsonElement c : virtualCategory(st, hotId).getAsJsonArray("children")) {
                JsonObject cat = categoryBean(c.getAsJsonObject());
                cat.add("products", array(items(st, productsOf(st, c.getAsJsonObject().get("categoryId").getAsString()))));
                hot.add(cat);
            }
            JsonObject r = new JsonObject();
            r.addProperty("onlineHotSalesId", hotId);
            r.add("onlineHotSales", hot);
            r.addProperty("drainageImpulseId", drainageId);
            r.add("drainageImpulse", array(items(st, productsOf(st, drainageId))));
            return ok(r);
        });
        // the newest coupons (a banner opens them)
        s.on("index", "genNewestSales", req -> {
            JsonObject r = new JsonObject();
            r.add("newestSalesCoupons", st.list("newestSalesCoupons"));
            r.add("newestSalesDetailBg", st.list("newestSalesDetailBg"));
            return ok(r);
        });
        // recommendations: the user's main markets first, then by sales; a list (logged out, and
        // "you may like") or pages (logged in)
        s.on("prodRecd", "", req -> ok(items(st, StubServer.slice(
                recommend(st, markets.get(st.userId(req))), req.getInt("PrmPageNo", 1), pageSize))));
        s.on("prodRecd", "indexRecommend", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            return StubServer.page(items(st, recommend(st, markets.get(userId))), req.getInt("PrmPageNo", 1), pageSize);
        });

        // ---- category square ----
        s.on("virCatalogs", "", req -> {
            JsonArray r = new JsonArray();
            if (req.get("categoryId").isEmpty()) {
                for (JsonElement c : st.list("virtualCategories")) {
                    JsonObject cat = c.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.add("categoryId", cat.get("categoryId"));
                    o.add("categoryName", cat.get("categoryName"));
                    o.add("categoryType", cat.get("categoryType"));
                    o.add("appStoreImageUrl", cat.get("appImageUrl"));
                    r.add(o);
                }
                return ok(r);
            }
            JsonObject cat = virtualCategory(st, req.get("categoryId"));
            if (cat == null) {
                return fail("分类不存在");
            }
            for (JsonElement c : children(cat)) {
                JsonObject o = new JsonObject();
                o.add("categoryId", c.getAsJsonObject().get("categoryId"));
                o.add("categoryName", c.getAsJsonObject().get("categoryName"));
                r.add(o);
            }
            return ok(r);
        });
        s.on("virCatalogs", "getHotSales", req -> {
            List<JsonObject> products = productsOf(st, req.get("categoryId"));
            if (products == null) {
                return fail("分类不存在");
            }
            products.sort(BY_SALES);
            return ok(items(st, products.subList(0, Math.min(5, products.size()))));
        });

        // ---- product lists: by virtual category, category, keyword or tag; the equipment market ----
        s.on("searchProd", "", req -> {
            String categoryId = !req.get("virtualCategoryId").isEmpty() ? req.get("virtualCategoryId") : req.get("categoryId");
            List<JsonObject> found;
            if (!categoryId.isEmpty()) {
                found = productsOf(st, categoryId);
                if (found == null) {
                    return fail("分类不存在");
                }
            } else if ("1".equals(req.get("isTag"))) {
                JsonObject tags = st.seed.getAsJsonObject("productTags");
                found = byIds(st, tags.has(req.get("keywords")) ? strings(tags.getAsJsonArray(req.get("keywords"))) : new ArrayList<>());
            } else {
                found = new ArrayList<>();
                for (JsonElement p : st.list("products")) {
                    if (matches(p.getAsJsonObject(), req.get("keywords"))) {
                        found.add(p.getAsJsonObject());
                    }
                }
            }
            // a filter path's query ends in the "?" the app appends
            Set<String> filters = new LinkedHashSet<>();
            for (String f : req.get("filter").replaceAll("\\?$", "").split(";")) {
                if (!f.isEmpty()) {
                    filters.add(f);
                }
            }
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject p : found) {
                if (passes(p, filters)) {
                    listed.add(p);
                }
            }
            String order = req.get("orderby");
            if (order.equals("10")) {
                listed.sort(BY_SALES);
            } else if (order.equals("1")) {
                listed.sort(BY_PRICE.reversed());
            } else if (order.equals("2")) {
                listed.sort(BY_PRICE);
            }
            Map<String, Object> reply = StubServer.page(items(st, listed), req.getInt("PrmPageNo", 1), pageSize);
            JsonObject self = virtualCategory(st, categoryId);
            if (self != null) {
                reply.put("others", childCats(st, self));
                reply.put("productFilterGroupLists", filterGroups(found, filters));
            }
            return reply;
        });

        // ---- search ----
        s.on("searchProd", "getHotWords", req -> {
            JsonArray r = new JsonArray();
            for (String word : strings(st.list("hotWords"))) {
                JsonObject o = new JsonObject();
                o.addProperty("word", word);
                r.add(o);
            }
            return ok(r);
        });
        s.on("searchProd", "getKeywords", req -> {
            String typed = req.get("keyword").trim().toLowerCase();
            Set<String> words = new LinkedHashSet<>(strings(st.list("hotWords")));
            for (JsonElement p : st.list("products")) {
                words.add(p.getAsJsonObject().get("keywords").getAsString());
                words.add(p.getAsJsonObject().get("productName").getAsString());
            }
            List<JsonObject> r = new ArrayList<>();
            for (String word : words) {
                int count = 0;
                for (JsonElement p : st.list("products")) {
                    count += matches(p.getAsJsonObject(), word) ? 1 : 0;
                }
                if (!typed.isEmpty() && word.toLowerCase().contains(typed) && count > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("keyword", word);
                    o.addProperty("matchCnt", count);
                    r.add(o);
                }
            }
            r.sort(Comparator.comparing((JsonObject o) -> -o.get("matchCnt").getAsInt()));
            return ok(r.subList(0, Math.min(10, r.size())));
        });
        s.on("searchProd", "filterSensitiveWords", req -> {
            String keyword = req.get("keyword");
            for (String word : strings(st.list("sensitiveWords"))) {
                keyword = keyword.replace(word, "");
            }
            JsonObject r = new JsonObject();
            r.addProperty("keyword", keyword.trim());
            return ok(r);
        });

        // ---- classify: the catalog's products ----
        s.on("catalogs", "", req -> {
            JsonArray products = new JsonArray();
            for (JsonElement p : st.list("products")) {
                JsonObject o = new JsonObject();
                o.add("productId", p.getAsJsonObject().get("productId"));
                o.add("productName", p.getAsJsonObject().get("productName"));
                o.add("price", p.getAsJsonObject().get("price"));
                o.add("mediaUrl", p.getAsJsonObject().get("image"));
                products.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("products", products);
            return ok(r);
        });

        // ---- main markets: the catalog's categories, the user's choice ticked ----
        s.on("customer", "getMainMarket", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<String> chosen = markets.containsKey(userId) ? markets.get(userId) : new ArrayList<>();
            JsonArray list = new JsonArray();
            for (JsonElement c : st.list("categories")) {
                JsonObject o = new JsonObject();
                o.add("categoryId", c.getAsJsonObject().get("categoryId"));
                o.add("categoryName", c.getAsJsonObject().get("categoryName"));
                o.addProperty("imageUrl", "");
                o.addProperty("selected", chosen.contains(c.getAsJsonObject().get("categoryId").getAsString()));
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("mainMarket", list);
            return ok(r);
        });
        s.on("customer", "setMainMarket", req -> {
            String userId = st.userId(req);
            if (userId.isEmpty()) {
                return fail("请先登录");
            }
            List<String> ids = new ArrayList<>();
            for (String id : req.get("varCategorys").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
            if (ids.isEmpty()) {
                return fail("请选择主营市场");
            }
            List<String> known = new ArrayList<>();
            for (JsonElement c : st.list("categories")) {
                known.add(c.getAsJsonObject().get("categoryId").getAsString());
            }
            if (!known.containsAll(ids)) {
                return fail("主营市场不存在");
            }
            markets.put(userId, ids);
            return ok(new JsonObject());
        });
    }

    private static final Comparator<JsonObject> BY_SALES = Comparator.comparing((JsonObject p) -> -p.get("sales").getAsInt());
    private static final Comparator<JsonObject> BY_PRICE = Comparator.comparing((JsonObject p) -> p.get("price").getAsDouble());

    /** price ranges of the filter drawer: label, low, high (0 = no limit) */
    private static final String[][] PRICE_RANGES = {{"0-50", "0", "50"}, {"50-100", "50", "100"}, {"100以上", "100", "0"}};

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o);
        }
        return array;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** a virtual category (a square tab or one of its children) by id, or null */
    private static JsonObject virtualCategory(State st, String id) {
        for (JsonElement c : st.list("virtualCategories")) {
            if (c.getAsJsonObject().get("categoryId").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
            for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("categoryId").getAsString().equals(id)) {
                    return child.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray children(JsonObject category) {
        return category.has("children") ? category.getAsJsonArray("children") : new JsonArray();
    }

    /** the products of a virtual category (a tab: those of its children), or null for an unknown id */
    private static List<JsonObject> productsOf(State st, String id) {
        JsonObject cat = virtualCategory(st, id);
        if (cat == null) {
            return null;
        }
        Set<String> ids = new LinkedHashSet<>();
        if (cat.has("productIds")) {
            ids.addAll(strings(cat.getAsJsonArray("productIds")));
        }
        for (JsonElement child : children(cat)) {
            ids.addAll(strings(child.getAsJsonObject().getAsJsonArray("productIds")));
        }
        return byIds(st, new ArrayList<>(ids));
    }

    private static List<JsonObject> byIds(State st, List<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            if (st.product(id) != null) {
                list.add(st.product(id));
            }
        }
        return list;
    }

    /** products by sales; a user's main-market categories first */
    private static List<JsonObject> recommend(State st, List<String> marketIds) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : st.list("products")) {
            list.add(p.getAsJsonObject());
        }
        list.sort(BY_SALES);
        if (marketIds != null) {
            list.sort(Comparator.comparing((JsonObject p) -> marketIds.contains(p.get("categoryId").getAsString()) ? 0 : 1));
        }
        return list;
    }

    private static boolean matches(JsonObject p, String keyword) {
        String k = keyword.trim().toLowerCase();
        return (p.get("productName").getAsString() + " " + p.get("keywords").getAsString() + " "
                + p.get("categoryName").getAsString() + " " + p.get("brand").getAsString()).toLowerCase().contains(k);
    }

    private static boolean passes(JsonObject p, Set<String> filters) {
        for (String f : filters) {
            if (f.startsWith("brand:") && !p.get("brand").getAsString().equals(f.substring(6))) {
                return false;
            }
            for (String[] range : PRICE_RANGES) {
                double price = p.get("price").getAsDouble();
                if (f.equals("price:" + range[0]) && (price < Double.parseDouble(range[1])
                        || (!range[2].equals("0") && price >= Double.parseDouble(range[2])))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** one group a row: brands of the listed products, price ranges; each filter's path toggles it */
    private static JsonArray filterGroups(List<JsonObject> products, Set<String> filters) throws UnsupportedEncodingException {
        Set<String> brands = new LinkedHashSet<>();
        for (JsonObject p : products) {
            brands.add("brand:" + p.get("brand").getAsString());
        }
        List<String> prices = new ArrayList<>();
        for (String[] range : PRICE_RANGES) {
            prices.add("price:" + range[0]);
        }
        JsonArray rows = new JsonArray();
        for (Object[] group : new Object[][]{{"品牌", new ArrayList<>(brands)}, {"价格", prices}}) {
            JsonArray list = new JsonArray();
            int index = 0;
            for (Object o : (List<?>) group[1]) {
                String filter = (String) o;
                Set<String> toggled = new LinkedHashSet<>(filters);
                if (!toggled.remove(filter)) {
                    toggled.add(filter);
                }
                JsonObject f = new JsonObject();
                f.addProperty("itemIndex", String.valueOf(index++));
                f.addProperty("label", filter.substring(filter.indexOf(':') + 1));
                f.addProperty("path", FILTER_BASE + URLEncoder.encode(String.join(";", toggled), "UTF-8"));
                f.addProperty("selected", filters.contains(filter));
                list.add(f);
            }
            JsonObject g = new JsonObject();
            g.addProperty("label", (String) group[0]);
            g.addProperty("showStyle", "1");
            g.addProperty("type", "1");
            g.add("filters", list);
            JsonArray row = new JsonArray();
            row.add(g);
            rows.add(row);
        }
        return rows;
    }

    /** the list's child-category row: the category itself first, then its children (or its siblings) */
    private static JsonObject childCats(State st, JsonObject self) {
        List<JsonObject> row = new ArrayList<>(Arrays.asList(self));
        JsonArray others = children(self);
        if (others.size() == 0) {
            for (JsonElement c : st.list("virtualCategories")) {
                if (children(c.getAsJsonObject()).contains(self)) {
                    others = children(c.getAsJsonObject());
                }
            }
        }
        for (JsonElement c : others) {
            if (!c.equals(self)) {
                row.add(c.getAsJsonObject());
            }
        }
        JsonArray cats = new JsonArray();
        for (JsonObject c : row) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", c.get("categoryId").getAsInt());
            o.add("categoryCode", c.get("categoryId"));
            o.add("categoryName", c.get("categoryName"));
            o.addProperty("appImageUrl", "");
            cats.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("childCats", cats);
        return r;
    }

    private static JsonObject categoryBean(JsonObject cat) {
        JsonObject o = new JsonObject();
        o.add("categoryId", cat.get("categoryId"));
        o.add("categoryName", cat.get("categoryName"));
        o.addProperty("categoryType", cat.has("categoryType") ? cat.get("categoryType").getAsString() : "1");
        String image = cat.has("appImageUrl") ? cat.get("appImageUrl").getAsString() : "";
        o.addProperty("appImageUrl", image);
        o.addProperty("appStoreImageUrl", image);
        o.addProperty("imageUrl", image);
        return o;
    }

    /** products as the lists show them (the fields of SearchProdSelect, SearchProdResponse, ...) */
    private static List<JsonObject> items(State st, List<JsonObject> products) {
        int hotMin = st.seed.get("hotSalesMin").getAsInt();
        List<String> newOnes = strings(st.seed.getAsJsonObject("productTags").getAsJsonArray("新品"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject o = new JsonObject();
            o.add("productId", p.get("productId"));
            o.add("productName", p.get("productName"));
            o.add("mediaUrl", p.get("image"));
            o.add("price", p.get("price"));
            o.add("oldPrice", p.get("oldPrice"));
            o.add("minOrder", p.get("minOrder"));
            o.addProperty("buyCount", p.get("sales").getAsString());
            o.add("productSkuCode", p.getAsJsonArray("skus").get(0).getAsJsonObject().get("productSkuCode"));
            o.add("reviewScore", p.get("reviewScore"));
            o.addProperty("hotSales", p.get("sales").getAsInt() >= hotMin ? "1" : "0");
            o.addProperty("newSales", newOnes.contains(p.get("productId").getAsString()) ? "1" : "0");
            r.add(o);
        }
        return r;
    }
}
