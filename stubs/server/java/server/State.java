package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's state, kept in memory and seeded from the JSON files in
 * stubs/server/data/seed (all their top-level keys together in {@link #seed}).
 * The entities several pages share live here; a page's own state lives in its class.
 */
public class State {
    /** the seed data as read; endpoints read their fixed data from it */
    public final JsonObject seed = new JsonObject();
    /** userId -> user: userId, userName, password (plain), membershipName, ... */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** the session cookie value ("SID=...") -> userId */
    public final Map<String, String> sessions = new HashMap<>();
    /** phone -> the SMS code last sent to it (the text message itself is a line on the console) */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** cart owner (userId, or deviceId for a guest) -> items: productSkuCode, quantity, isSelected "1"/"0", isSample "0"/"1" */
    public final Map<String, List<JsonObject>> carts = new HashMap<>();
    /** cart owner -> the coupon number in use on the cart */
    public final Map<String, String> usedCoupons = new HashMap<>();
    /** every sales order: orderNo, userId, status, items, address, amounts ... */
    public final List<JsonObject> orders = new ArrayList<>();
    /** every user's system messages (seed "systemMessages"): messageId, userId, read ... */
    public final List<JsonObject> messages = new ArrayList<>();
    /** every product review: productReviewId (int), productId, userId, userName, score (1-5), message, reviewTime, votedBy [userIds], replies [{userId, userName, message, replyDate}] */
    public final List<JsonObject> reviews = new ArrayList<>();
    /** every consultation (question on a product): consultId (int), productId, userId, customerName, message, createTime, votedBy [userIds], replys [{message, createTime}] */
    public final List<JsonObject> consultations = new ArrayList<>();
    /** cart owner -> the gift cards in the cart (seed "cartGiftCards"): shoppingcartItemGcId, purchaser, recipient, recipientEmail, discountPrice, total (the number of cards) */
    public final Map<String, List<JsonObject>> giftCards = new HashMap<>();
    /** cart owners whose checkout is a buy-now or sample one (only the lines addToCart chose, no gift cards), until the cart's lines are chosen again or an order is made */
    public final Set<String> buyingNow = new HashSet<>();
    /** userId -> the user's favourites, newest first: favoriteId, productId */
    public final Map<String, List<JsonObject>> favorites = new HashMap<>();
    /** userId -> that user's addresses: addressId, name, telephone, ..., isDefault */
    public final Map<String, List<JsonObject>> addresses = new HashMap<>();

    static State load() throws IOException {
        State state = new State();
        try {
            File[] files = new File(State.class.getResource("/seed").toURI()).listFiles();
            Arrays.sort(files);
            for (File file : files) {
                try (InputStream in = new java.io.FileInputStream(file)) {
                    JsonObject part = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                        state.seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        for (JsonElement u : state.list("users")) {
            state.users.put(u.getAsJsonObject().get("userId").getAsString(), u.getAsJsonObject().deepCopy());
        }
        for (JsonElement o : state.list("orders")) {
            state.orders.add(o.getAsJsonObject().deepCopy());
        }
        for (JsonElement m : state.list("systemMessages")) {
            state.messages.add(m.getAsJsonObject().deepCopy());
        }
        for (JsonElement r : state.list("reviews")) {
            state.reviews.add(r.getAsJsonObject().deepCopy());
        }
        for (JsonElement c : state.list("consultations")) {
            state.consultations.add(c.getAsJsonObject().deepCopy());
        }
        for (JsonElement g : state.list("cartGiftCards")) {
            JsonObject card = g.getAsJsonObject().deepCopy();
            state.giftCards.computeIfAbsent(card.get("owner").getAsString(), k -> new ArrayList<>()).add(card);
        }
        for (JsonElement a : state.list("addresses")) {
            JsonObject address = a.getAsJsonObject().deepCopy();
            state.addresses.computeIfAbsent(address.get("userId").getAsString(), k -> new ArrayList<>()).add(address);
        }
        return state;
    }

    /** a list from the seed, empty when the seed lacks it */
    public JsonArray list(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    /** the user a request is made for: the session's user, else its "userId" field ("" for a guest) */
    public String userId(StubServer.Req req) {
        for (Map.Entry<String, String> s : sessions.entrySet()) {
            if (req.session.contains(s.getKey())) {
                return s.getValue();
            }
        }
        return users.containsKey(req.get("userId")) ? req.get("userId") : "";
    }

    /** whose cart a request means: the user's, else the device's (a guest) */
    public String cartOwner(StubServer.Req req) {
        String userId = userId(req);
        return userId.isEmpty() ? "device:" + req.get("deviceId") : userId;
    }

    public List<JsonObject> cart(String owner) {
        return carts.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    public JsonObject product(String productId) {
        for (JsonElement p : list("products")) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** the product a SKU belongs to */
    public JsonObject productOfSku(String skuCode) {
        for (JsonElement p : list("products")) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("productSkuCode").getAsString().equals(skuCode)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    public JsonObject sku(String skuCode) {
        JsonObject product = productOfSku(skuCode);
        if (product != null) {
            for (JsonElement s : product.getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("productSkuCode").getAsString().equals(skuCode)) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** the unit price of a SKU for a quantity: the product's wholesale interval that holds it (max 0 = no limit), a sample at the sample price */
    public double unitPrice(String skuCode, int quantity, boolean sample) {
        JsonObject product = productOfSku(skuCode);
        if (sample) {
            return product.get("samplePrice").getAsDouble();
        }
        double price = product.get("price").getAsDouble();
        for (JsonElement i : product.getAsJsonArray("intervals")) {
            JsonObject interval = i.getAsJsonObject();
            int max = interval.get("max").getAsInt();
            if (quantity >= interval.get("min").getAsInt() && (max == 0 || quantity <= max)) {
                price = interval.get("price").getAsDouble();
            }
        }
        return price;
    }

    /** a new number: prefix + a running count */
    public String newNumber(String prefix) {
        return prefix + (System.currentTimeMillis() % 100000000L) + (++counter);
    }

    private int counter;
}
