/*
 * Registers the address and region endpoints. register builds one region map from
 * st.list("regions"), keyed by regionId, and sets the next new addressId to the larger of 5001 and
 * one above every address already in st.addresses, so ids keep rising while the server runs.
 * Handlers find a user's address by its id in that user's list, change it in place, and several
 * answer with the whole list. names walks parentId links upward to give the province-to-district
 * names used for regionFullName, the smart-paste result and fullName, which builds its own region
 * map on each call.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's endpoints for addresses and regions: each user's addresses in
 * {@link State#addresses} (one default at a time), the region tree (provinces, cities, districts)
 * from seed/addresses.json, the address chosen for the checkout (the user's "checkoutAddressId")
 * and the smart paste that finds a region by its names.
 */
class Addresses {

    static void register(StubServer s) {
        State st = s.state;
        Map<Integer, JsonObject> regions = regions(st);
        int[] nextId = {5001};
        for (List<JsonObject> list : st.addresses.values()) {
            for (JsonObject a : list) {
                nextId[0] = Math.max(nextId[0], a.get("addressId").getAsInt() + 1);
            }
        }

        // the user's addresses
        s.on("address", "", req -> {
            String user = st.userId(req);
            return user.isEmpty() ? StubServer.fail("请先登录") : StubServer.ok(addressList(st, user));
        });

        // one region level: "" = the provinces, else the children of the id (a district has none)
        s.on("address", "selectorRegion", req -> {
            String parent = req.get("regionId").trim();
            int parentId;
            try {
                parentId = parent.isEmpty() ? 0 : Integer.parseInt(parent);
            } catch (NumberFormatException e) {
                return StubServer.fail("地区不存在");
            }
            if (parentId != 0 && !regions.containsKey(parentId)) {
                return StubServer.fail("地区不存在");
            }
            List<Map<String, Object>> level = new ArrayList<>();
            for (JsonObject r : children(regions, parentId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("regionId", r.get("regionId").getAsInt());
                row.put("regionName", r.get("regionName").getAsString());
                level.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("regionList", level);
            return StubServer.ok(result);
        });

        s.on("address", "editAddress", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return StubServer.fail("请先登录");
            }
            JsonObject address = find(st, user, req.get("addressId"));
            return address == null ? StubServer.fail("地址不存在") : StubServer.ok(address);
        });

        // add (no addressId) or change one; the user's first address, or one saved with isDefault 1, becomes the default
        s.on("address", "saveAddress", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return StubServer.fail("请先登录");
            }
            if (req.get("name").trim().isEmpty()) {
                return StubServer.fail("请输入收货人姓名");
            }
            if (!req.get("telephone").trim().matches("1[3-9]\\d{9}")) {
                return StubServer.fail("手机号码格式不正确");
            }
            if (req.get("address").trim().isEmpty()) {
                return StubServer.fail("请输入详细地址");
            }
            JsonObject region;
            try {
                region = regions.get(Integer.parseInt(req.get("regionId").trim()));
            } catch (NumberFormatException e) {
                region = null;
            }
            if (region == null || !children(regions, region.get("regionId").getAsInt()).isEmpty()) {
                return StubServer.fail("请选择完整的所在地区");
            }
            List<JsonObject> list = st.addresses.computeIfAbsent(user, k -> new ArrayList<>());
            JsonObject address;
            if (req.get("addressId").isEmpty()) {
                address = new JsonObject();
                address.addProperty("addressId", String.valueOf(nextId[0]++));
                address.addProperty("userId", user);
                address.addProperty("isDefault", list.isEmpty() ? "1" : "0");
                list.add(address);
            } else {
                address = find(st, user, req.get("addressId"));
                if (address == null) {
                    return StubServer.fail("地址不存在");
                }
            }
            address.addProperty("name", req.get("name").trim());
            address.addProperty("telephone", req.get("telephone").trim());
            address.addProperty("email", req.get("email"));
            address.addProperty("zip", req.get("zip"));
            address.addProperty("regionId", region.get("regionId").getAsString());
            address.addProperty("regionFullName", String.join(",", names(regions, region)));
            address.addProperty("address", req.get("address").trim());
            if ("1".equals(req.get("isDefault"))) {
                for (JsonObject a : list) {
                    a.addProperty("isDefault", a == address ? "1" : "0");
                }
            }
            return StubServer.ok(new JsonObject());
        });

        // deleting the default passes it to the first address left
        s.on("address", "delAddress", req -> {
            String user = st.userId(req);
            JsonObject address = user.isEmpty() ? null : find(st, user, req.get("addressId"));
            if (address == null) {
                return StubServer.fail("地址不存在");
            }
            List<JsonObject> list = st.addresses.get(user);
            list.remove(address);
            if ("1".equals(address.get("isDefault").getAsString()) && !list.isEmpty()) {
                list.get(0).addProperty("isDefault", "1");
            }
            JsonObject account = st.users.get(user);
            if (account != null && account.has("checkoutAddressId")
                    && account.get("checkoutAddressId").getAsString().equals(req.get("addressId"))) {
                account.remove("checkoutAddressId");
            }
            return StubServer.ok(addressList(st, user));
        });

        // one default at a time
        s.on("address", "setDefault", req -> {
            String user = st.userId(req);
            JsonObject address = user.isEmpty() ? null : find(st, user, req.get("addressId"));
            if (address == null) {
                return StubServer.fail("地址不存在");
            }
            for (JsonObject a : st.addresses.get(user)) {
                a.addProperty("isDefault", a == address ? "1" : "0");
            }
            return StubServer.ok(addressList(st, user));
        });

        // the address chosen on the confirm screen: kept as the user's "checkoutAddressId"
        s.on("checkout", "saveAddress", req -> {
            String user = st.userId(req);
            if (user.isEmpty()) {
                return StubServer.fail("请先登录");
            }
            if (find(st, user, req.get("addressId")) == null) {
                return StubServer.fail("地址不存在");
            }
            st.users.get(user).addProperty("checkoutAddressId", req.get("addressId"));
            return StubServer.ok(new JsonObject());
        });

        // smart paste: the region named regionName (under the city named cityName, when given)
        s.on("shippingOrder", "addrSmartParsing", req -> {
            String city = req.get("cityName").trim();
            String name = req.get("regionName").trim();
            for (JsonObject r : regions.values()) {
                JsonObject parent = regions.get(r.get("parentId").getAsInt());
                if (!name.isEmpty() && r.get("regionName").getAsString().equals(name)
                        && (city.isEmpty() || parent != null && parent.get("regionName").getAsString().equals(city))) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("fullRegion", String.join("/", names(regions, r)));
                    result.put("regionId", r.get("regionId").getAsString());
                    return StubServer.ok(result);
                }
            }
            return StubServer.fail("未能识别地区: " + (city + " " + name).trim());
        });
    }

    /** regionId -> {regionId, regionName, parentId}; parentId 0 = a province */
    private static Map<Integer, JsonObject> regions(State st) {
        Map<Integer, JsonObject> regions = new LinkedHashMap<>();
        for (JsonElement r : st.list("regions")) {
            regions.put(r.getAsJsonObject().get("regionId").getAsInt(), r.getAsJsonObject());
        }
        return regions;
    }

    /** a region's full name from the region tree, its names joined by the separator; "" for an unknown id */
    static String fullName(State st, String regionId, String separator) {
        Map<Integer, JsonObject> regions = regions(st);
        JsonObject region = regionId.trim().matches("\\d{1,9}") ? regions.get(Integer.parseInt(regionId.trim())) : null;
        return region == null ? "" : String.join(separator, names(regions, region));
    }

    private static Map<String, Object> addressList(State st, String user) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("addressList", st.addresses.getOrDefault(user, Collections.emptyList()));
        return result;
    }

    private static JsonObject find(State st, String user, String addressId) {
        for (JsonObject a : st.addresses.getOrDefault(user, Collections.emptyList())) {
            if (a.get("addressId").getAsString().equals(addressId)) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> children(Map<Integer, JsonObject> regions, int parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : regions.values()) {
            if (r.get("parentId").getAsInt() == parentId) {
                list.add(r);
            }
        }
        return list;
    }

    /** province, city (, district) names down to the region */
    private static List<String> names(Map<Integer, JsonObject> regions, JsonObject region) {
        List<String> names = new ArrayList<>();
        for (JsonObject r = region; r != null; r = regions.get(r.get("parentId").getAsInt())) {
            names.add(0, r.get("regionName").getAsString());
        }
        return names;
    }
}
