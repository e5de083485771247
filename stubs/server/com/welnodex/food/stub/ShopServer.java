/*
 * Serves the app's API from in-memory state. handle merges the query string and the URL-encoded
 * body into one set of form fields, where a later duplicate key wins, and takes the last path
 * segment as the method name. It looks that name up first among the open endpoints, which need no
 * login, and then among the keyed ones, which first find the caller from the securityKey field.
 * Each endpoint runs in a block synchronized on the server, the same lock the public test helpers
 * take, so the Store and the call log change one request at a time. An endpoint refuses by
 * throwing Fail, whose message and extra keys replace the answer; an unknown method gets that
 * refusal with status 404, and any other JSONException or RuntimeException gets a fixed error with
 * status 500. buy registers an order at once when the user's credit covers it, and otherwise
 * leaves it UNPAID until markOrderPaid.
 */
package com.welnodex.food.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in shop server of the app, on the JDK's HTTP server at 127.0.0.1, state in memory seeded from
 * seed.json on every start. POST /&lt;method&gt; with the form fields of api-contract.md; every answer is a
 * JSON object with "Error" "true"/"false" and, on an error, a Persian "ErrorMessage".
 * <ul>
 * <li>The "SMS" of send_verify_code is a line on System.out: {@code SMS to 09121234567: code 1234}.</li>
 * <li>GET /gateway?orderId=N (or topUpId=N) is the bank gateway: a page that always answers unpaid.
 *     Only Java test code marks a payment done: {@link #markOrderPaid}.</li>
 * <li>Shop side, never called by the app: POST /admin_set_order_state with orderId, state (PREPARING,
 *     POSTED or DELIVERED) and preparingTime (minutes, for PREPARING) moves a paid order on.</li>
 * </ul>
 * Start: {@code java -cp <classes>:<org.json jar> com.welnodex.food.stub.ShopServer [port]} (port 8089 by default).
 */
public final class ShopServer {

    private static final String HOST = "127.0.0.1";
    private static final String CANCEL_REFUSED = "فقط سفارش های در وضعیت ثبت اولیه قابل لغو هستند!";
    private static final List<String> ACTIVE = Arrays.asList("REGISTERED", "PREPARING", "POSTED");
    private static final List<String> FINISHED = Arrays.asList("DELIVERED", "CANCELED", "PAY_ERROR", "UNPAID");
    private static final long CODE_LIFE_MILLIS = 2 * 60 * 1000;
    /** Digits of a verification code: the login PinView keeps its default of 4 boxes (and a 4-character limit). */
    private static final int CODE_DIGITS = 4;

    private static final Comparator<Store.Shop> BY_RATE = Comparator.<Store.Shop>comparingDouble(s -> -s.rate)
            .thenComparingInt(s -> -s.rateCount).thenComparingInt(s -> s.id);
    private static final Comparator<Store.Shop> BY_NEW = Comparator.<Store.Shop, String>comparing(s -> s.createdAt)
            .reversed().thenComparingInt(s -> s.id);

    /** A refused call: its message becomes "ErrorMessage"; extra keys are added to the answer. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Map<String, Object> extra = new LinkedHashMap<>();

        Fail(String message) {
            super(message, null, false, false);
        }

        Fail with(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }

    /** The form fields of one request; a missing field reads as "". */
    private static final class Params {
        final Map<String, String> map = new HashMap<>();
        String host;

        String str(String name) {
            String v = map.get(name);
            return v == null ? "" : v;
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail("مقدار «" + name + "» نامعتبر است");
            }
        }
    }

    private interface Endpoint {
        void answer(Store.User user, Params p, JSONObject out) throws JSONException;
    }

    private final HttpServer http;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> open = new HashMap<>();
    private final Map<String, Endpoint> keyed = new HashMap<>();
    /** Every call that reached an endpoint: method name and its "page" field. */
    private final List<String[]> calls = new ArrayList<>();

    private ShopServer(int port) throws IOException, JSONException {
        store = new Store(Store.readSeed());
        open.put("check_version", (u, p, r) -> r.put("lastVersion", store.lastVersion).put("link", store.link));
        open.put("send_verify_code", this::sendVerifyCode);
        open.put("check_verify_code", this::checkVerifyCode);
        open.put("admin_set_order_state", this::adminSetOrderState);
        keyed.put("register", this::register);
        keyed.put("get_addresses", this::getAddresses);
        keyed.put("add_address", this::addAddress);
        keyed.put("delete_address", this::deleteAddress);
        keyed.put("get_home", this::getHome);
        keyed.put("get_shops_by_category", (u, p, r) -> {
            int id = p.num("categoryId");
            if (!store.categories.containsKey(id)) throw new Fail("دسته بندی یافت نشد");
            shopList(u, p, r, s -> s.categoryIds.contains(id), BY_RATE);
        });
        keyed.put("get_shops_by_tag", (u, p, r) -> {
            int id = p.num("tagId");
            if (!store.tags.containsKey(id)) throw new Fail("برچسب یافت نشد");
            shopList(u, p, r, s -> s.tagIds.contains(id), BY_RATE);
        });
        keyed.put("get_shops_by_new", (u, p, r) -> shopList(u, p, r, s -> true, BY_NEW));
        keyed.put("get_shops_by_rate", (u, p, r) -> shopList(u, p, r, s -> true, BY_RATE));
        keyed.put("get_shops_by_off", (u, p, r) -> shopList(u, p, r, s -> store.maxOff(s) > 0, byOff()));
        keyed.put("search_shop", this::searchShop);
        keyed.put("my_favorite_shop", this::myFavoriteShop);
        keyed.put("get_shop_products", this::getShopProducts);
        keyed.put("add_shop_favorite", (u, p, r) -> u.favorites.add(shop(p).id));
        keyed.put("remove_shop_favorite", (u, p, r) -> u.favorites.remove(shop(p).id));
        keyed.put("get_shop_comments", this::getShopComments);
        keyed.put("get_product_comments", this::getProductComments);
        keyed.put("change_cart", this::changeCart);
        keyed.put("clear_cart", (u, p, r) -> store.cart(u.id, address(u, p).id, shop(p).id).clear());
        keyed.put("get_cart", this::getCart);
        keyed.put("get_final_cart", this::getFinalCart);
        keyed.put("check_discount", this::checkDiscount);
        keyed.put("buy", this::buy);
        keyed.put("get_order_state", (u, p, r) -> r.put("state", order(u, p).state));
        keyed.put("history_active", (u, p, r) -> orders(u, p, r, ACTIVE));
        keyed.put("history", (u, p, r) -> orders(u, p, r, FINISHED));
        keyed.put("get_one_order", this::getOneOrder);
        keyed.put("cancel_order", this::cancelOrder);
        keyed.put("rating", this::rating);
        keyed.put("info", (u, p, r) -> r.put("creditFa", money(u.credit)));
        keyed.put("pay", this::pay);
        keyed.put("my_comments", this::myComments);
        keyed.put("get_bills", this::getBills);
        keyed.put("propose_shop", this::proposeShop);

        http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a fresh server (state from seed.json) on 127.0.0.1:port; port 0 takes a free one. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("shop server did not start: " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:PORT/", the value for the app's server address. */
    public String baseUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop server on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Params p = params(ex);
            String path = ex.getRequestURI().getPath();
            String method = path.substring(path.lastIndexOf('/') + 1);
            if (method.equals("gateway")) {
                String[] page;
                synchronized (this) {
                    page = gatewayPage(p);
                }
                send(ex, Integer.parseInt(page[0]), "text/html; charset=utf-8", page[1]);
                return;
            }
            Endpoint e = open.containsKey(method) ? open.get(method) : keyed.get(method);
            JSONObject out = new JSONObject();
            try {
                if (e == null) throw new Fail("درخواست ناشناخته است");
                synchronized (this) {
                    calls.add(new String[]{method, p.str("page")});
                    Store.User user = null;
                    if (!open.containsKey(method)) {
                        user = store.userByKey(p.str("securityKey"));
                        if (user == null) throw new Fail("کاربر یافت نشد؛ لطفا دوباره وارد شوید");
                    }
                    e.answer(user, p, out);
                }
                out.put("Error", "false");
            } catch (Fail f) {
                out = new JSONObject().put("Error", "true").put("ErrorMessage", f.getMessage());
                for (Map.Entry<String, Object> x : f.extra.entrySet()) out.put(x.getKey(), x.getValue());
            }
            send(ex, e == null ? 404 : 200, "application/json; charset=utf-8", out.toString());
        } catch (JSONException | RuntimeException err) {
            err.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"Error\":\"true\",\"ErrorMessage\":\"خطای سرور\"}");
        } finally {
            ex.close();
        }
    }

    private static Params params(HttpExchange ex) throws IOException {
        Params p = new Params();
        p.host = ex.getRequestHeaders().getFirst("Host");
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        String form = new String(body.toByteArray(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            p.map.put(k, v);
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The address the app reached this server on, for the gateway links. */
    private String base(Params p) {
        return "http://" + (p.host == null || p.host.isEmpty() ? HOST + ":" + http.getAddress().getPort() : p.host) + "/";
    }

    // ---------------------------------------------------------------- login and addresses

    private void sendVerifyCode(Store.User none, Params p, JSONObject r) {
        String phone = p.str("phone").trim();
        if (!phone.matches("09\\d{9}")) throw new Fail("شماره موبایل نامعتبر است");
        Store.Code c = new Store.Code();
        int low = (int) Math.pow(10, CODE_DIGITS - 1);
        c.code = String.valueOf(low + random.nextInt(9 * low));
        c.time = System.currentTimeMillis();
        store.codes.put(phone, c);
        System.out.println("SMS to " + phone + ": code " + c.code);
    }

    private void checkVerifyCode(Store.User none, Params p, JSONObject r) throws JSONException {
        String phone = p.str("phone").trim();
        Store.Code c = store.codes.get(phone);
        if (c == null) throw new Fail("ابتدا کد تایید را درخواست کنید").with("retry", "true");
        if (System.currentTimeMillis() - c.time > CODE_LIFE_MILLIS) {
            store.codes.remove(phone);
            throw new Fail("کد تایید منقضی شده است؛ دوباره درخواست کنید").with("retry", "true");
        }
        if (!c.code.equals(p.str("code").trim())) {
            if (++c.wrong >= 3) {
                store.codes.remove(phone);
                throw new Fail("کد تایید سه بار اشتباه وارد شد؛ دوباره درخواست کنید").with("retry", "true");
            }
            throw new Fail("کد تایید اشتباه است").with("retry", "false");
        }
        store.codes.remove(phone);
        Store.User u = store.userByPhone(phone);
        if (u == null) u = store.addUser(phone, "", newKey(), 0);
        r.put("securityKey", u.securityKey).put("name", u.name);
    }

    private String newKey() {
        return String.format(Locale.ROOT, "%016x%016x", random.nextLong(), random.nextLong());
    }

    private void register(Store.User u, Params p, JSONObject r) {
        if (p.str("name").trim().isEmpty()) throw new Fail("نام را وارد کنید");
        u.name = p.str("name").trim();
        u.intro = p.str("intro");
    }

    private void getAddresses(Store.User u, Params p, JSONObject r) throws JSONException {
        JSONArray list = new JSONArray();
        for (Store.Address a : store.addresses.values()) {
            if (a.userId != u.id) continue;
            list.put(new JSONObject().put("id", a.id).put("title", a.title).put("address", a.address)
                    .put("cityId", a.cityId).put("latitude", a.latitude).put("longitude", a.longitude));
        }
        r.put("addresses", list);
    }

    private void addAddress(Store.User u, Params p, JSONObject r) throws JSONException {
        int city = city(p);
        if (p.str("address").trim().isEmpty()) throw new Fail("آدرس را وارد کنید");
        double lat, lng;
        try {
            lat = Double.parseDouble(p.str("latitude"));
            lng = Double.parseDouble(p.str("longitude"));
        } catch (NumberFormatException e) {
            throw new Fail("موقعیت روی نقشه نامعتبر است");
        }
        String title = p.str("title").equals("null") ? "" : p.str("title");
        r.put("addressId", String.valueOf(store.addAddress(u, city, title, p.str("address"), lat, lng).id));
    }

    private void deleteAddress(Store.User u, Params p, JSONObject r) {
        Store.Address a = address(u, p);
        store.addresses.remove(a.id);
        store.carts.keySet().removeIf(k -> k.startsWith(u.id + "/" + a.id + "/"));
    }

    // ---------------------------------------------------------------- home, lists and shops

    private void getHome(Store.User u, Params p, JSONObject r) throws JSONException {
        int city = city(p);
        int count = Math.max(0, p.num("count"));
        Store.Address a = optAddress(u, p);
        int inCarts = 0;
        if (a != null) {
            for (Map<Integer, Integer> cart : store.cartsAt(u, a).values()) {
                for (int n : cart.values()) inCarts += n;
            }
        }
        r.put("cartsNum", String.valueOf(inCarts));
        JSONArray banners = new JSONArray();
        for (Store.Banner b : store.banners) {
            if (b.cityId == city) banners.put(new JSONObject().put("image", b.image).put("link", b.link));
        }
        r.put("banners", banners);
        r.put("topShopsByRate", shopsJson(u, first(listed(city, s -> true, BY_RATE), count)));
        r.put("topShopsByOff", shopsJson(u, first(listed(city, s -> store.maxOff(s) > 0, byOff()), count)));
        r.put("topShopsByNew", shopsJson(u, first(listed(city, s -> true, BY_NEW), count)));
        JSONArray tags = new JSONArray();
        for (Store.Tag t : store.tags.values()) {
            tags.put(new JSONObject().put("id", t.id).put("name", t.name).put("image", t.image));
        }
        r.put("shopTags", tags);
        JSONArray cats = new JSONArray();
        for (Store.Category c : store.categories.values()) {
            cats.put(new JSONObject().put("id", c.id).put("name", c.name).put("image", c.image)
                    .put("isTop", String.valueOf(c.isTop)));
        }
        r.put("shopCategories", cats);
    }

    private Comparator<Store.Shop> byOff() {
        return Comparator.<Store.Shop>comparingInt(s -> -store.maxOff(s)).thenComparing(BY_RATE);
    }

    /** The active shops of a city that pass the filter, in the given order. */
    private List<Store.Shop> listed(int city, Predicate<Store.Shop> filter, Comparator<Store.Shop> order) {
        List<Store.Shop> l = new ArrayList<>();
        for (Store.Shop s : store.shops.values()) if (s.cityId == city && s.active && filter.test(s)) l.add(s);
        l.sort(order);
        return l;
    }

    private void shopList(Store.User u, Params p, JSONObject r, Predicate<Store.Shop> filter,
                          Comparator<Store.Shop> order) throws JSONException {
        r.put("shops", shopsJson(u, page(listed(city(p), filter, order), p)));
    }

    private void searchShop(Store.User u, Params p, JSONObject r) throws JSONException {
        String text = p.str("searchText").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) throw new Fail("عبارت جستجو را وارد کنید");
        r.put("shops", shopsJson(u, listed(city(p), s -> {
            if (s.name.toLowerCase(Locale.ROOT).contains(text)) return true;
            for (int c : s.categoryIds) if (store.categories.get(c).name.contains(text)) return true;
            return false;
        }, BY_RATE)));
    }

    private void myFavoriteShop(Store.User u, Params p, JSONObject r) throws JSONException {
        int city = city(p);
        List<Store.Shop> l = new ArrayList<>();
        for (int id : u.favorites) {
            Store.Shop s = store.shops.get(id);
            if (s.cityId == city && s.active) l.add(s);
        }
        r.put("shops", shopsJson(u, l));
    }

    private void getShopProducts(Store.User u, Params p, JSONObject r) throws JSONException {
        Store.Shop s = shop(p);
        Store.Address a = optAddress(u, p);
        r.put("shop", shopJson(u, s));
        Map<Integer, JSONArray> blocks = new LinkedHashMap<>();
        for (Store.Product pr : store.products.values()) {
            if (pr.shopId != s.id || !pr.available) continue;
            blocks.computeIfAbsent(pr.categoryId, k -> new JSONArray()).put(productJson(pr, store.inCart(u, a, pr)));
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, JSONArray> b : blocks.entrySet()) {
            JSONObject category = new JSONObject().put("id", b.getKey())
                    .put("name", store.productCategories.get(b.getKey()));
            list.put(new JSONObject().put("category", category).put("products", b.getValue()));
        }
        r.put("productBlocks", list);
    }

    private void getShopComments(Store.User u, Params p, JSONObject r) throws JSONException {
        Store.Shop s = shop(p);
        if (p.num("page") == 1) r.put("shop", shopJson(u, s));
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment c : store.comments) if (c.shopId == s.id) l.add(c);
        r.put("comments", commentsJson(page(newestFirst(l), p)));
    }

    private void getProductComments(Store.User u, Params p, JSONObject r) throws JSONException {
        Store.Product pr = store.products.get(p.num("productId"));
        if (pr == null) throw new Fail("محصول یافت نشد");
        if (p.num("page") == 1) r.put("product", productJson(pr, store.inCart(u, optAddress(u, p), pr)));
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment c : store.comments) if (c.productIds.contains(pr.id)) l.add(c);
        r.put("comments", commentsJson(page(newestFirst(l), p)));
    }

    // ---------------------------------------------------------------- cart, checkout and payment

    private void changeCart(Store.User u, Params p, JSONObject r) {
        Store.Address a = address(u, p);
        Store.Product pr = store.products.get(p.num("productId"));
        int number = p.num("number");
        if (number < 0) throw new Fail("تعداد نامعتبر است");
        // A product no longer sold can still be taken out of a cart.
        if (pr == null || !pr.available && number > 0) throw new Fail("این محصول در حال حاضر موجود نیست");
        Map<Integer, Integer> cart = store.cart(u.id, a.id, pr.shopId);
        if (number == 0) cart.remove(pr.id);
        else cart.put(pr.id, number);
    }

    private void getCart(Store.User u, Params p, JSONObject r) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> e : store.cartsAt(u, address(u, p)).entrySet()) {
            Store.Shop s = store.shops.get(e.getKey());
            list.put(new JSONObject()
                    .put("shop", new JSONObject().put("id", s.id).put("name", s.name).put("logo", s.logo))
                    .put("cartProducts", cartJson(e.getValue())));
        }
        r.put("cart", list);
    }

    /** The user's non-empty cart of the shop at the address of the request. */
    private Map<Integer, Integer> filledCart(Store.User u, Params p) {
        Map<Integer, Integer> cart = store.cart(u.id, address(u, p).id, shop(p).id);
        if (cart.isEmpty()) throw new Fail("سبد خرید این فروشگاه خالی است");
        return cart;
    }

    private void getFinalCart(Store.User u, Params p, JSONObject r) throws JSONException {
        Map<Integer, Integer> cart = filledCart(u, p);
        int price = store.cartPrice(cart);
        int delivery = shop(p).deliveryPrice;
        r.put("cartPrice", price).put("deliveryPrice", delivery).put("userCredit", u.credit)
                .put("hasCredit", String.valueOf(price + delivery <= u.credit))
                .put("cartProducts", cartJson(cart));
    }

    private void checkDiscount(Store.User u, Params p, JSONObject r) throws JSONException {
        r.put("amount", discount(p.str("discountCode"), store.cartPrice(filledCart(u, p))));
    }

    /** The discount in Toman that a code gives on this cart price. */
    private int discount(String code, int cartPrice) {
        Store.Discount d = store.discounts.get(code.trim().toUpperCase(Locale.ROOT));
        if (d == null) throw new Fail("کد تخفیف نامعتبر است");
        if (d.remaining <= 0) throw new Fail("ظرفیت استفاده از این کد تخفیف تمام شده است");
        int amount = d.type.equals("percent") ? cartPrice * d.value / 100 : d.value;
        if (d.max > 0) amount = Math.min(amount, d.max);
        return Math.min(amount, cartPrice);
    }

    private void buy(Store.User u, Params p, JSONObject r) throws JSONException {
        Store.Address a = address(u, p);
        Store.Shop s = shop(p);
        Map<Integer, Integer> cart = filledCart(u, p);
        if (!s.active) {
            throw new Fail("inactive-shop").with("ErrorMessage2", "فروشگاه «" + s.name + "» در حال حاضر فعال نیست");
        }
        if (!s.open) throw new Fail("no-shift").with("shifts", new JSONArray(s.shifts));
        for (int id : cart.keySet()) {
            Store.Product pr = store.products.get(id);
            if (!pr.available) {
                throw new Fail("no-product").with("ErrorMessage2",
                        "«" + pr.name + "» دیگر فروخته نمی شود؛ آن را از سبد خرید حذف کنید");
            }
        }
        Store.Order o = new Store.Order();
        o.price = store.cartPrice(cart);
        o.discountCode = p.str("discountCode").trim().toUpperCase(Locale.ROOT);
        o.discount = o.discountCode.isEmpty() ? 0 : discount(o.discountCode, o.price);
        o.id = store.nextOrder++;
        o.userId = u.id;
        o.addressId = a.id;
        o.addressName = a.address;
        o.shopId = s.id;
        o.deliveryPrice = s.deliveryPrice;
        o.orderDate = Store.now(true);
        for (Map.Entry<Integer, Integer> e : cart.entrySet()) {
            o.items.put(e.getKey(), e.getValue());
            o.unitPrices.put(e.getKey(), store.products.get(e.getKey()).finalPrice());
        }
        store.orders.put(o.id, o);
        r.put("orderId", String.valueOf(o.id));
        if (u.credit >= o.paid()) {
            u.credit -= o.paid();
            store.addBill(u, "خرید از " + s.name, Store.now(true), -o.paid(), u.credit);
            placed(o);
            r.put("gateUrl", JSONObject.NULL);
        } else {
            o.state = "UNPAID";
            r.put("gateUrl", base(p) + "gateway?orderId=" + o.id);
        }
    }

    /** A paid order: registered, its cart emptied and its discount code used. */
    private void placed(Store.Order o) {
        o.state = "REGISTERED";
        store.cart(o.userId, o.addressId, o.shopId).clear();
        Store.Discount d = store.discounts.get(o.discountCode);
        if (d != null && d.remaining > 0) d.remaining--;
    }

    private void pay(Store.User u, Params p, JSONObject r) throws JSONException {
        String amount = p.str("amount").trim();
        if (!amount.matches("\\d{1,9}") || Integer.parseInt(amount) <= 0) {
            throw new Fail("مبلغ را به تومان و به صورت عدد وارد کنید");
        }
        Store.TopUp t = new Store.TopUp();
        t.id = store.nextTopUp++;
        t.userId = u.id;
        t.amount = Integer.parseInt(amount);
        store.topUps.put(t.id, t);
        r.put("gateUrl", base(p) + "gateway?topUpId=" + t.id);
    }

    /** Status and HTML of the stand-in bank page: it never takes a payment. */
    private String[] gatewayPage(Params p) {
        String amount = null, back = "";
        if (!p.str("orderId").isEmpty()) {
            Store.Order o = store.orders.get(parseOr(p.str("orderId")));
            if (o != null && o.state.equals("UNPAID")) {
                amount = money(o.paid());
                back = "<p><a href=\"welnodexfood://payment?orderId=" + o.id + "\">بازگشت به برنامه</a></p>";
            }
        } else {
            Store.TopUp t = store.topUps.get(parseOr(p.str("topUpId")));
            if (t != null) amount = money(t.amount);
        }
        String body = amount == null ? "<h1>درخواست پرداخت یافت نشد</h1>"
                : "<h1>درگاه پرداخت</h1><p>مبلغ: " + amount + " تومان</p>"
                + "<p>پرداخت انجام نشد. این درگاه آزمایشی است و پولی دریافت نمی کند.</p>" + back;
        return new String[]{amount == null ? "404" : "200",
                "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\">"
                        + "<title>درگاه پرداخت</title></head><body>" + body + "</body></html>"};
    }

    private static int parseOr(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- orders

    private void orders(Store.User u, Params p, JSONObject r, List<String> states) throws JSONException {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : store.orders.values()) if (o.userId == u.id && states.contains(o.state)) l.add(o);
        l.sort(Comparator.comparingInt((Store.Order o) -> -o.id));
        JSONArray list = new JSONArray();
        for (Store.Order o : page(l, p)) list.put(orderJson(o));
        r.put("orders", list);
    }

    private void getOneOrder(Store.User u, Params p, JSONObject r) throws JSONException {
        Store.Order o = order(u, p);
        JSONArray products = new JSONArray();
        for (Map.Entry<Integer, Integer> e : o.items.entrySet()) {
            products.put(productJson(store.products.get(e.getKey()), e.getValue())
                    .put("finalPrice", o.unitPrices.get(e.getKey())));
        }
        r.put("order", orderJson(o)).put("products", products);
    }

    private void cancelOrder(Store.User u, Params p, JSONObject r) {
        Store.Order o = order(u, p);
        if (!o.state.equals("REGISTERED")) throw new Fail(CANCEL_REFUSED);
        o.state = "CANCELED";
        u.credit += o.paid();
        store.addBill(u, "لغو سفارش " + store.shops.get(o.shopId).name, Store.now(true), o.paid(), u.credit);
    }

    private void rating(Store.User u, Params p, JSONObject r) {
        Store.Order o = order(u, p);
        int orderRate = p.num("orderRate"), deliveryRate = p.num("deliveryRate");
        if (orderRate < 1 || orderRate > 5 || deliveryRate < 1 || deliveryRate > 5) {
            throw new Fail("امتیاز باید از ۱ تا ۵ باشد");
        }
        if (!o.state.equals("DELIVERED")) throw new Fail("فقط سفارش های تحویل شده را می توان امتیاز داد");
        if (o.comment != null) throw new Fail("این سفارش قبلا امتیاز داده شده است");
        Store.Comment c = new Store.Comment();
        c.id = store.nextComment++;
        c.shopId = o.shopId;
        c.userId = u.id;
        c.userName = u.name.isEmpty() ? "بدون نام" : u.name;
        c.text = p.str("comment").trim();
        c.createDate = Store.now(false);
        c.rate = (orderRate + deliveryRate) / 2.0;
        c.productIds.addAll(o.items.keySet());
        store.comments.add(c);
        o.comment = c;
        Store.Shop s = store.shops.get(o.shopId);
        s.rate = Math.round((s.rate * s.rateCount + c.rate) / (s.rateCount + 1) * 10) / 10.0;
        s.rateCount++;
        for (int id : o.items.keySet()) {
            Store.Product pr = store.products.get(id);
            pr.rate = Math.round((pr.rate * pr.rateCount + orderRate) / (pr.rateCount + 1) * 10) / 10.0;
            pr.rateCount++;
        }
    }

    private void adminSetOrderState(Store.User none, Params p, JSONObject r) {
        Store.Order o = store.orders.get(p.num("orderId"));
        if (o == null) throw new Fail("سفارش یافت نشد");
        String state = p.str("state").trim();
        if (!Arrays.asList("PREPARING", "POSTED", "DELIVERED").contains(state)) throw new Fail("وضعیت نامعتبر است");
        if (!ACTIVE.contains(o.state)) throw new Fail("وضعیت این سفارش قابل تغییر نیست");
        if (state.equals("PREPARING") && p.num("preparingTime") <= 0) throw new Fail("زمان آماده سازی نامعتبر است");
        o.state = state;
        if (state.equals("PREPARING")) o.preparingTime = String.valueOf(p.num("preparingTime"));
    }

    // ---------------------------------------------------------------- profile

    private void myComments(Store.User u, Params p, JSONObject r) throws JSONException {
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment c : store.comments) if (c.userId == u.id) l.add(c);
        r.put("comments", commentsJson(page(newestFirst(l), p)));
    }

    private void getBills(Store.User u, Params p, JSONObject r) throws JSONException {
        List<Store.Bill> l = new ArrayList<>();
        for (int i = store.bills.size() - 1; i >= 0; i--) if (store.bills.get(i).userId == u.id) l.add(store.bills.get(i));
        JSONArray list = new JSONArray();
        for (Store.Bill b : page(l, p)) {
            list.put(new JSONObject().put("title", b.title).put("createDate", b.createDate)
                    .put("price", String.valueOf(b.price)).put("remindCredit", money(b.remindCredit)));
        }
        r.put("bills", list);
    }

    private void proposeShop(Store.User u, Params p, JSONObject r) {
        for (String f : new String[]{"name", "address", "phone", "vendor"}) {
            if (p.str(f).trim().isEmpty()) throw new Fail("لطفا همه موارد را کامل کنید");
        }
        Store.Proposal x = new Store.Proposal();
        x.cityId = city(p);
        x.categoryId = p.num("categoryId");
        if (!store.categories.containsKey(x.categoryId)) throw new Fail("دسته بندی نامعتبر است");
        x.userId = u.id;
        x.name = p.str("name").trim();
        x.address = p.str("address").trim();
        x.phone = p.str("phone").trim();
        x.vendor = p.str("vendor").trim();
        store.proposals.add(x);
    }

    // ---------------------------------------------------------------- lookups and JSON shapes

    private int city(Params p) {
        int id = p.num("cityId");
        if (!store.cities.containsKey(id)) throw new Fail("شهر نامعتبر است");
        return id;
    }

    private Store.Shop shop(Params p) {
        Store.Shop s = store.shops.get(p.num("shopId"));
        if (s == null) throw new Fail("فروشگاه یافت نشد");
        return s;
    }

    private Store.Address address(Store.User u, Params p) {
        Store.Address a = optAddress(u, p);
        if (a == null) throw new Fail("آدرس نامعتبر است؛ لطفا آدرس را انتخاب کنید");
        return a;
    }

    private Store.Address optAddress(Store.User u, Params p) {
        return store.address(u, parseOr(p.str("addressId")));
    }

    private Store.Order order(Store.User u, Params p) {
        Store.Order o = store.orders.get(parseOr(p.str("orderId")));
        if (o == null || o.userId != u.id) throw new Fail("سفارش یافت نشد");
        return o;
    }

    /** One page (from 1, of pageCount items) of the list; empty past the end. */
    private static <T> List<T> page(List<T> all, Params p) {
        int page = p.num("page"), size = p.num("pageCount");
        if (page < 1 || size < 1) throw new Fail("شماره صفحه نامعتبر است");
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static <T> List<T> first(List<T> all, int count) {
        return all.subList(0, Math.min(count, all.size()));
    }

    private static List<Store.Comment> newestFirst(List<Store.Comment> l) {
        l.sort(Comparator.comparingInt((Store.Comment c) -> -c.id));
        return l;
    }

    private static String money(int toman) {
        return String.format(Locale.US, "%,d", toman);
    }

    private JSONArray shopsJson(Store.User u, List<Store.Shop> shops) throws JSONException {
        JSONArray a = new JSONArray();
        for (Store.Shop s : shops) a.put(shopJson(u, s));
        return a;
    }

    private JSONObject shopJson(Store.User u, Store.Shop s) throws JSONException {
        JSONArray cats = new JSONArray();
        for (int id : s.categoryIds) cats.put(new JSONObject().put("id", id).put("name", store.categories.get(id).name));
        return new JSONObject().put("id", s.id).put("maxOff", store.maxOff(s)).put("rate", s.rate)
                .put("rateCount", s.rateCount).put("name", s.name).put("address", s.address)
                .put("logo", s.logo).put("banner", s.banner).put("isOpen", String.valueOf(s.open))
                .put("isFavorite", String.valueOf(u.favorites.contains(s.id))).put("categories", cats)
                .put("shifts", new JSONArray(s.shifts))
                .put("location", new JSONArray().put(s.longitude).put(s.latitude));
    }

    private JSONObject productJson(Store.Product p, int numberInCart) throws JSONException {
        return new JSONObject().put("id", p.id).put("categoryId", p.categoryId).put("price", p.price)
                .put("finalPrice", p.finalPrice()).put("rateCount", p.rateCount).put("rate", p.rate)
                .put("name", p.name).put("categoryName", store.productCategories.get(p.categoryId))
                .put("details", p.details == null ? JSONObject.NULL : p.details).put("image", p.image)
                .put("offPrice", p.offPrice).put("numberInCart", numberInCart);
    }

    private JSONArray cartJson(Map<Integer, Integer> cart) throws JSONException {
        JSONArray a = new JSONArray();
        for (Map.Entry<Integer, Integer> e : cart.entrySet()) a.put(productJson(store.products.get(e.getKey()), e.getValue()));
        return a;
    }

    private static JSONArray commentsJson(List<Store.Comment> comments) throws JSONException {
        JSONArray a = new JSONArray();
        for (Store.Comment c : comments) {
            a.put(new JSONObject().put("userName", c.userName).put("text", c.text)
                    .put("answer", c.answer == null ? JSONObject.NULL : c.answer)
                    .put("createDate", c.createDate).put("rate", c.rate));
        }
        return a;
    }

    private JSONObject orderJson(Store.Order o) throws JSONException {
        Store.Shop s = store.shops.get(o.shopId);
        Object commentPack = o.comment == null ? JSONObject.NULL : new JSONObject().put("rate", o.comment.rate)
                .put("text", o.comment.text).put("createDate", o.comment.createDate);
        return new JSONObject().put("id", o.id).put("addressId", o.addressId).put("price", o.price)
                .put("discount", o.discount).put("deliveryPrice", o.deliveryPrice).put("orderDate", o.orderDate)
                .put("state", o.state).put("addressName", o.addressName).put("preparingTime", o.preparingTime)
                .put("commentPack", commentPack).put("shopName", s.name).put("shopLogo", s.logo);
    }

    // ---------------------------------------------------------------- for tests (Java only, not over HTTP)

    /** The code last sent to this phone and not yet used, or null. */
    public synchronized String codeFor(String phone) {
        Store.Code c = store.codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Creates a user and returns its securityKey. */
    public synchronized String createUser(String phone, String name, int credit) {
        return store.addUser(phone, name, newKey(), credit).securityKey;
    }

    /** The securityKey of the user of this phone, or null when there is no such user. */
    public synchronized String securityKeyOf(String phone) {
        Store.User u = store.userByPhone(phone);
        return u == null ? null : u.securityKey;
    }

    public synchronized String nameOf(String phone) {
        return user(phone).name;
    }

    public synchronized int creditOf(String phone) {
        return user(phone).credit;
    }

    public synchronized int addressCount(String phone) {
        int n = 0;
        for (Store.Address a : store.addresses.values()) if (a.userId == user(phone).id) n++;
        return n;
    }

    public synchronized int cartCount(String phone, int addressId, int productId) {
        Store.Product p = store.products.get(productId);
        Integer n = store.cart(user(phone).id, addressId, p.shopId).get(productId);
        return n == null ? 0 : n;
    }

    public synchronized boolean isFavorite(String phone, int shopId) {
        return user(phone).favorites.contains(shopId);
    }

    /** The id of the user's newest order, or -1. */
    public synchronized int lastOrderId(String phone) {
        int last = -1;
        for (Store.Order o : store.orders.values()) if (o.userId == user(phone).id) last = Math.max(last, o.id);
        return last;
    }

    public synchronized String orderState(int orderId) {
        return store.orders.get(orderId).state;
    }

    /** Sets any state (and the preparing time in minutes, or null) as the shop's side would. */
    public synchronized void setOrderState(int orderId, String state, String preparingTime) {
        Store.Order o = store.orders.get(orderId);
        o.state = state;
        if (preparingTime != null) o.preparingTime = preparingTime;
    }

    /** The bank confirms an UNPAID order: it becomes REGISTERED and its cart is emptied. */
    public synchronized void markOrderPaid(int orderId) {
        Store.Order o = store.orders.get(orderId);
        if (o.state.equals("UNPAID")) placed(o);
    }

    public synchronized void setLastVersion(String version) {
        store.lastVersion = version;
    }

    public synchronized void setProductAvailable(int productId, boolean available) {
        store.products.get(productId).available = available;
    }

    /** The "page" field of each call of this method so far, in order. */
    public synchronized List<String> pagesAsked(String method) {
        List<String> pages = new ArrayList<>();
        for (String[] c : calls) if (c[0].equals(method)) pages.add(c[1]);
        return pages;
    }

    public synchronized int proposalCount() {
        return store.proposals.size();
    }

    private Store.User user(String phone) {
        Store.User u = store.userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user with phone " + phone);
        return u;
    }
}
