/*
 * Builds every map, list and id counter from one parsed seed object, then serves them to callers
 * through lookups, such as user by key or phone, and mutators, such as new users, addresses,
 * invoices and carts. The constructor reads the seed's sections in a fixed order, because carts
 * look up products and orders look up addresses and shops that earlier sections filled. The user,
 * address, comment and order counters end one past the largest seeded id. Carts are keyed by
 * "userId/addressId/shopId" text and searched by prefix. Prices use whole-number percent off, so
 * 1000 at 15 off gives 850. Dates come from Tehran time converted to the Persian calendar.
 */
package com.welnodex.food.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the stand-in shop server: cities, categories, tags, shops, products and comments
 * from seed.json, and the users with their addresses, carts, orders, wallet and invoices.
 * The seed is read from the class path (/seed.json) or else from stubs/server/seed.json.
 */
final class Store {

    static final class Category { int id; String name, image; boolean isTop; }

    static final class Tag { int id; String name, image; }

    static final class Banner { int cityId; String image, link; }

    static final class Shop {
        int id, cityId, deliveryPrice, rateCount;
        String name, address, logo, banner, createdAt;
        double rate, longitude, latitude;
        boolean open, active;
        List<String> shifts = new ArrayList<>();
        List<Integer> categoryIds = new ArrayList<>(), tagIds = new ArrayList<>();
    }

    static final class Product {
        int id, shopId, categoryId, price, offPrice, rateCount;
        double rate;
        String name, details, image;
        boolean available;

        int finalPrice() { return price - price * offPrice / 100; }
    }

    static final class Comment {
        int id, shopId, userId;
        String userName, text, answer, createDate;
        double rate;
        List<Integer> productIds = new ArrayList<>();
    }

    static final class Address {
        int id, userId, cityId;
        String title, address;
        double latitude, longitude;
    }

    static final class User {
        int id, credit;
        String phone, name, intro, securityKey;
        Set<Integer> favorites = new LinkedHashSet<>();
    }

    static final class Order {
        int id, userId, addressId, shopId, price, discount, deliveryPrice;
        String state, orderDate, addressName, preparingTime = "", discountCode = "";
        Map<Integer, Integer> items = new LinkedHashMap<>();      // productId -> count
        Map<Integer, Integer> unitPrices = new HashMap<>();       // productId -> final price when ordered
        Comment comment;

        int paid() { return price + deliveryPrice - discount; }
    }

    static final class Bill {
        int userId, price, remindCredit;
        String title, createDate;
    }

    static final class Discount {
        String code, type;
        int value, max, remaining;
    }

    static final class Code {
        String code;
        long time;
        int wrong;
    }

    static final class TopUp { int id, userId, amount; }

    static final class Proposal {
        int userId, cityId, categoryId;
        String name, address, phone, vendor;
    }

    static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");

    String lastVersion, link;
    final Map<Integer, String> cities = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    final List<Banner> banners = new ArrayList<>();
    final Map<Integer, String> productCategories = new HashMap<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Discount> discounts = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Code> codes = new HashMap<>();                       // phone -> pending code
    final Map<Integer, TopUp> topUps = new HashMap<>();
    final List<Proposal> proposals = new ArrayList<>();
    /** Carts by "userId/addressId/shopId", each productId -> count, in the order they were filled. */
    final Map<String, Map<Integer, Integer>> carts = new LinkedHashMap<>();
    int nextUser = 1, nextAddress = 1, nextOrder = 1, nextComment = 1, nextTopUp = 1;

    static JSONObject readSeed() throws IOException, JSONException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    Store(JSONObject seed) throws JSONException {
        lastVersion = seed.getString("lastVersion");
        link = seed.getString("link");
        for (JSONObject o : list(seed, "cities")) cities.put(o.getInt("id"), o.getString("name"));
        for (JSONObject o : list(seed, "shopCategories")) {
            Category c = new Category();
            c.id = o.getInt("id");
            c.name = o.getString("name");
            c.image = o.getString("image");
            c.isTop = o.getBoolean("isTop");
            categories.put(c.id, c);
        }
        for (JSONObject o : list(seed, "shopTags")) {
            Tag t = new Tag();
            t.id = o.getInt("id");
            t.name = o.getString("name");
            t.image = o.getString("image");
            tags.put(t.id, t);
        }
        for (JSONObject o : list(seed, "banners")) {
            Banner b = new Banner();
            b.cityId = o.getInt("cityId");
            b.image = o.getString("image");
            b.link = o.getString("link");
            banners.add(b);
        }
        for (JSONObject o : list(seed, "productCategories")) productCategories.put(o.getInt("id"), o.getString("name"));
        for (JSONObject o : list(seed, "shops")) {
            Shop s = new Shop();
            s.id = o.getInt("id");
            s.cityId = o.getInt("cityId");
            s.name = o.getString("name");
            s.address = o.getString("address");
            s.logo = o.getString("logo");
            s.banner = o.getString("banner");
            s.createdAt = o.getString("createdAt");
            s.rate = o.getDouble("rate");
            s.rateCount = o.getInt("rateCount");
            s.deliveryPrice = o.getInt("deliveryPrice");
            s.open = o.getBoolean("isOpen");
            s.active = o.getBoolean("active");
            s.longitude = o.getJSONArray("location").getDouble(0);
            s.latitude = o.getJSONArray("location").getDouble(1);
            JSONArray a = o.getJSONArray("shifts");
            for (int i = 0; i < a.length(); i++) s.shifts.add(a.getString(i));
            s.categoryIds = ints(o.getJSONArray("categories"));
            s.tagIds = ints(o.getJSONArray("tags"));
            shops.put(s.id, s);
        }
        for (JSONObject o : list(seed, "products")) {
            Product p = new Product();
            p.id = o.getInt("id");
            p.shopId = o.getInt("shopId");
            p.categoryId = o.getInt("categoryId");
            p.name = o.getString("name");
            p.details = o.isNull("details") ? null : o.getString("details");
            p.image = o.getString("image");
            p.price = o.getInt("price");
            p.offPrice = o.getInt("offPrice");
            p.rate = o.getDouble("rate");
            p.rateCount = o.getInt("rateCount");
            p.available = o.optBoolean("available", true);
            products.put(p.id, p);
        }
        Map<Integer, Comment> byId = new HashMap<>();
        for (JSONObject o : list(seed, "comments")) {
            Comment c = new Comment();
            c.id = o.getInt("id");
            c.shopId = o.getInt("shopId");
            c.userId = o.getInt("userId");
            c.userName = o.getString("userName");
            c.text = o.getString("text");
            c.answer = o.isNull("answer") ? null : o.getString("answer");
            c.createDate = o.getString("createDate");
            c.rate = o.getDouble("rate");
            c.productIds = ints(o.getJSONArray("productIds"));
            comments.add(c);
            byId.put(c.id, c);
            nextComment = Math.max(nextComment, c.id + 1);
        }
        for (JSONObject o : list(seed, "discounts")) {
            Discount d = new Discount();
            d.code = o.getString("code");
            d.type = o.getString("type");
            d.value = o.getInt("value");
            d.max = o.optInt("max", 0);
            d.remaining = o.getInt("remaining");
            discounts.put(d.code, d);
        }
        for (JSONObject o : list(seed, "users")) {
            User u = new User();
            u.id = o.getInt("id");
            u.phone = o.getString("phone");
            u.name = o.getString("name");
            u.intro = o.getString("intro");
            u.securityKey = o.getString("securityKey");
            u.credit = o.getInt("credit");
            u.favorites.addAll(ints(o.getJSONArray("favorites")));
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
            for (JSONObject a : list(o, "addresses")) {
                int next = nextAddress;
                nextAddress = a.getInt("id");                          // keeps the seed's id
                addAddress(u, a.getInt("cityId"), a.getString("title"), a.getString("address"),
                        a.getDouble("latitude"), a.getDouble("longitude"));
                nextAddress = Math.max(next, nextAddress);
            }
            for (JSONObject b : list(o, "bills")) {
                addBill(u, b.getString("title"), b.getString("createDate"), b.getInt("price"), b.getInt("remindCredit"));
            }
            for (JSONObject c : list(o, "carts")) {
                Product p = products.get(c.getInt("productId"));
                cart(u.id, c.getInt("addressId"), p.shopId).put(p.id, c.getInt("count"));
            }
        }
        for (JSONObject o : list(seed, "orders")) {
            Order r = new Order();
            r.id = o.getInt("id");
            r.userId = o.getInt("userId");
            r.addressId = o.getInt("addressId");
            r.shopId = o.getInt("shopId");
            r.state = o.getString("state");
            r.orderDate = o.getString("orderDate");
            r.preparingTime = o.optString("preparingTime", "");
            r.addressName = addresses.get(r.addressId).address;
            r.deliveryPrice = shops.get(r.shopId).deliveryPrice;
            JSONArray items = o.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                Product p = products.get(items.getJSONArray(i).getInt(0));
                int count = items.getJSONArray(i).getInt(1);
                r.items.put(p.id, count);
                r.unitPrices.put(p.id, p.finalPrice());
                r.price += p.finalPrice() * count;
            }
            if (o.has("commentId")) r.comment = byId.get(o.getInt("commentId"));
            orders.put(r.id, r);
            nextOrder = Math.max(nextOrder, r.id + 1);
        }
    }

    private static List<JSONObject> list(JSONObject o, String key) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = o.getJSONArray(key);
        for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private static List<Integer> ints(JSONArray a) throws JSONException {
        List<Integer> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.getInt(i));
        return l;
    }

    User userByKey(String key) {
        for (User u : users.values()) if (u.securityKey.equals(key)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User addUser(String phone, String name, String securityKey, int credit) {
        User u = new User();
        u.id = nextUser++;
        u.phone = phone;
        u.name = name;
        u.intro = "";
        u.securityKey = securityKey;
        u.credit = credit;
        users.put(u.id, u);
        return u;
    }

    Address addAddress(User u, int cityId, String title, String address, double latitude, double longitude) {
        Address a = new Address();
        a.id = nextAddress++;
        a.userId = u.id;
        a.cityId = cityId;
        a.title = title;
        a.address = address;
        a.latitude = latitude;
        a.longitude = longitude;
        addresses.put(a.id, a);
        return a;
    }

    /** The address of this id when it is the user's own, else null. */
    Address address(User u, int id) {
        Address a = addresses.get(id);
        return a != null && a.userId == u.id ? a : null;
    }

    /** Writes an invoice line; remindCredit is the wallet after it. */
    void addBill(User u, String title, String date, int price, int remindCredit) {
        Bill b = new Bill();
        b.userId = u.id;
        b.title = title;
        b.createDate = date;
        b.price = price;
        b.remindCredit = remindCredit;
        bills.add(b);
    }

    /** The user's cart of one shop at one address (created empty when asked for). */
    Map<Integer, Integer> cart(int userId, int addressId, int shopId) {
        return carts.computeIfAbsent(userId + "/" + addressId + "/" + shopId, k -> new LinkedHashMap<>());
    }

    int inCart(User u, Address a, Product p) {
        if (a == null) return 0;
        Integer n = cart(u.id, a.id, p.shopId).get(p.id);
        return n == null ? 0 : n;
    }

    /** The user's non-empty carts at this address, shop id -> cart. */
    Map<Integer, Map<Integer, Integer>> cartsAt(User u, Address a) {
        Map<Integer, Map<Integer, Integer>> m = new LinkedHashMap<>();
        String prefix = u.id + "/" + a.id + "/";
        for (Map.Entry<String, Map<Integer, Integer>> e : carts.entrySet()) {
            if (e.getKey().startsWith(prefix) && !e.getValue().isEmpty()) {
                m.put(Integer.parseInt(e.getKey().substring(prefix.length())), e.getValue());
            }
        }
        return m;
    }

    int cartPrice(Map<Integer, Integer> cart) {
        int sum = 0;
        for (Map.Entry<Integer, Integer> e : cart.entrySet()) sum += products.get(e.getKey()).finalPrice() * e.getValue();
        return sum;
    }

    /** The largest discount percentage among the shop's products on sale. */
    int maxOff(Shop s) {
        int max = 0;
        for (Product p : products.values()) if (p.shopId == s.id && p.available) max = Math.max(max, p.offPrice);
        return max;
    }

    /** Today's date in the Persian calendar, "1405/09/26", with " 12:30" when withTime. */
    static String now(boolean withTime) {
        ZonedDateTime t = ZonedDateTime.now(TEHRAN);
        int[] j = jalali(t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        String d = String.format(Locale.ROOT, "%04d/%02d/%02d", j[0], j[1], j[2]);
        return withTime ? d + String.format(Locale.ROOT, " %02d:%02d", t.getHour(), t.getMinute()) : d;
    }

    /** Gregorian to Persian (Jalali) date. */
    static int[] jalali(int gy, int gm, int gd) {
        int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        return days < 186 ? new int[]{jy, 1 + days / 31, 1 + days % 31}
                : new int[]{jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30};
    }
}
