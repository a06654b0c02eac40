/*
 * Part of the replacement for the app's own server (which can't be had here): its data, held in
 * memory and loaded from seed.json, and the work behind every path the app calls, answered in the
 * JSON shapes the app's entity classes read (io.tianyi.common.entity, .entity1). Payment is a
 * billing service: sign data is given, and nothing here pays.
 */
package io.tianyi.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Store {
    private static final int PAGE = 10;
    private static final long CODE_LIFE = 5 * 60 * 1000L, PAY_WINDOW = 5 * 60 * 1000L, DELIVERY_TIME = 30 * 60 * 1000L;

    private final Seed seed = Seed.load();
    private final Map<String, String[]> codes = new HashMap<>();       // phone -> {code, expiry}
    private final Map<String, User> users = new LinkedHashMap<>();     // phone -> user
    private final Map<String, String> tokens = new HashMap<>();        // token -> phone
    private final List<MainOrder> orders = new ArrayList<>();
    private final Map<String, byte[]> assets = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;
    /** The base URL the current request came in on; pictures are answered as URLs under it. */
    private String base;

    static final class User {
        String phone, nickname, logo, inUse;
        double remain;
        final List<Address> addresses = new ArrayList<>();
        final LinkedHashSet<String> favProducts = new LinkedHashSet<>(), favShops = new LinkedHashSet<>();
        final List<Packet> packets = new ArrayList<>();
        final List<Map<String, Object>> flows = new ArrayList<>();
    }

    static final class Address {
        String id, receiver, telephone, name, houseNumber, location;
        double latitude, longitude;
        int from;

        /** The name and the house number as one line. */
        String full() {
            return name + (houseNumber == null ? "" : houseNumber);
        }
    }

    static final class Packet {
        String id;
        Seed.PacketKind kind;
        Date begin, end;
        boolean used, shown;
    }

    static final class MainOrder {
        String id, number, phone, payType, useType, status = "NoPay", receiver, telephone, address, rechargeId, cancelReason;
        Seed.Market market;
        Address addr;
        Packet packet;
        Date time = new Date();
        double total, fare, redBagPrice, jfMoney, price;
        final List<SubOrder> subs = new ArrayList<>();
    }

    static final class SubOrder {
        String id, status = "NoPay", remark;
        Seed.Shop shop;
        MainOrder main;
        Date shipTime;
        int score;
        final List<Line> lines = new ArrayList<>();

        double price() {
            return money(lines.stream().mapToDouble(l -> l.price * l.num).sum());
        }
    }

    static final class Line {
        String id;
        Seed.Product product;
        Seed.Sku sku;
        int num;
        double price;
    }

    Store() {
        for (Seed.SeedUser su : seed.users) {
            User u = newUser(su.phone);
            u.nickname = su.nickname;
            u.remain = su.remain;
            flow(u, su.remain, "开户赠送");
            for (Address a : su.addresses) {
                a.id = id("a");
                u.addresses.add(a);
            }
            for (Seed.SeedOrder so : su.orders) {
                List<Object> shops = views(so.shops, ss -> m("shop", m("id", ss.shop), "remark", ss.remark,
                        "orderProducts", m("items", views(ss.lines, line -> m("sku", m("id", (String) line.get(0)),
                                "num", ((Number) line.get(1)).intValue())))));
                Map<String, Object> order = m("market", m("id", so.market), "userAddress", m("id", u.addresses.get(0).id),
                        "payType", so.payType, "orders", m("items", shops));
                MainOrder o = build(u, new Gson().toJsonTree(order).getAsJsonObject(), false);
                o.status = "Pay";
                for (SubOrder s : o.subs) {
                    s.status = so.status;
                    s.shipTime = new Date();
                }
                orders.add(o);
            }
        }
    }

    String codeFor(String phone) {
        String[] code = codes.get(phone);
        return code == null ? null : code[0];
    }

    Object handle(StubServer.Req r) {
        base = r.base;
        expireUnpaid();
        // account
        if (r.is("GET /acc/code") || r.is("GET /acc/voiceCode")) return sendCode(r.q("phone"));
        if (r.is("POST /acc/login/code")) return login(r.json());
        if (r.is("POST /acc/login/mobile")) throw new StubServer.Fail(400, "一键登录不可用，请使用验证码登录");
        // system
        if (r.is("GET /sys/version/android")) return seed.version;
        if (r.is("GET /sys/recharge")) return m("count", seed.recharges.size(), "items", seed.recharges);
        if (r.is("GET /sys/set")) return m("isOpenFullDown", seed.settings.isOpenFullDown, "shareTitlePicture", pic(seed.settings.shareTitlePicture));
        if (r.is("GET /sys/kf")) return m("marketId", market(r.q("marketId")).id, "groupId", market(r.q("marketId")).qiYuGroupID);
        if (r.is("GET /sys/shareProduct")) return image(product(r.q("productId")).picture);
        if (r.is("GET /sys/shareHome")) return image(seed.settings.shareHomePicture);
        if (r.is("POST /feedback")) return postFeedback(r);
        if (r.is("POST /upload")) return upload(r);
        if (r.is("GET /asset/{name}")) return image(r.p("name"));
        // places and markets
        if (r.is("GET /location/keyword")) return searchPlaces(r);
        if (r.is("GET /location/lnglat")) return placesAround(r.qd("latitude"), r.qd("longitude"), r.qi("limit", PAGE));
        if (r.is("GET /location/geofence")) return fences(seed.markets, true);
        if (r.is("GET /location/market")) return locationMarket(r);
        if (r.is("GET /location/market/{m}/geofence")) return fences(Collections.singletonList(market(r.p("m"))), false);
        if (r.is("GET /market/location/list/new")) return marketsNear(r.qd("latitude"), r.qd("longitude"), r.qi("type", 0));
        if (r.is("GET /market/showNewUser")) return m("isShow", userOrNull(r) == null || ordersOf(userOrNull(r)).isEmpty());
        if (r.is("GET /market/tag/{tag}/product/list")) return tagProducts(r);
        if (r.is("GET /market/{m}")) return marketView(market(r.p("m")), null);
        if (r.is("GET /market/{m}/product/list")) return marketProducts(r);
        if (r.is("GET /market/{m}/product/hot")) return hotProducts(r.p("m"));
        if (r.is("GET /market/{m}/product/spike")) return m("items", views(onShelf(r.p("m"), p -> p.seckill), this::productEntity));
        if (r.is("GET /market/{m}/product/newUser")) return m("items", views(onShelf(r.p("m"), p -> p.newUser), this::productEntity));
        if (r.is("GET /market/{m}/firstCategory/list")) return firstCategories(r.p("m"), r.qi("type", 0));
        if (r.is("GET /firstCategory/{c}/secondCategoryList")) return secondCategories(r.p("c"));
        if (r.is("GET /market/{m}/ad/list")) return ads(market(r.p("m")), r.q("type"));
        if (r.is("GET /market/{m}/ad/window")) return windowAd(market(r.p("m")));
        if (r.is("GET /market/{m}/channel/list")) return m("items", channels(market(r.p("m"))));
        if (r.is("GET /market/{m}/tag/list")) return m("items", market(r.p("m")).tags);
        if (r.is("GET /market/{m}/hotKeyword/list")) return m("items", market(r.p("m")).hotKeywords);
        if (r.is("GET /market/{m}/buyCarFareInfo")) return deliveryTerms(market(r.p("m")), r.qd("price"));
        if (r.is("GET /market/{m}/shop/list")) return searchShops(r);
        if (r.is("GET /market/{m}/addresss/list")) return addresses(user(r), market(r.p("m")).id);
        if (r.is("POST /market/{m}/fare")) return fare(r);
        // shops and products
        if (r.is("GET /product/{p}")) return productFull(product(r.p("p")), userOrNull(r));
        if (r.is("GET /product/{p}/nearProducts")) return nearProducts(product(r.p("p")), r.qi("offset", 0), r.qi("limit", PAGE));
        if (r.is("POST /product/{p}/favor")) return favor(user(r).favProducts, product(r.p("p")).id, r.json());
        if (r.is("GET /shop/{s}")) return shopView(shop(r.p("s")), userOrNull(r));
        if (r.is("GET /shop/{s}/products")) return shopProducts(r);
        if (r.is("POST /shop/{s}/favor")) return favor(user(r).favShops, shop(r.p("s")).id, r.json());
        if (r.is("GET /sku/product/{p}")) return m("limit", product(r.p("p")).limit, "sku", skuView(product(r.p("p")).skus.get(0)));
        if (r.is("GET /sku/list")) return skuList(r.q("ids"));
        // the user
        if (r.is("GET /user")) return userView(user(r));
        if (r.is("POST /user")) return updateUser(user(r), r.json());
        if (r.is("POST /user/logout")) return logout(r);
        if (r.is("GET /user/redBags")) return packets(user(r), r.q("state"), r.qi("offset", 0), r.qi("limit", PAGE));
        if (r.is("GET /user/redBag/show")) return newPackets(user(r));
        if (r.is("GET /user/redBag/count")) return packetCount(user(r));
        if (r.is("GET /user/redBag/available")) return usablePackets(user(r), r.qd("price"));
        if (r.is("GET /user/order/num")) return orderCount(user(r));
        if (r.is("GET /user/orders")) return userOrders(user(r), r.q("state"), r.qi("offset", 0), r.qi("limit", PAGE));
        if (r.is("GET /user/jfs")) return flows(user(r), r.qi("offset", 0), r.qi("limit", PAGE));
        if (r.is("GET /user/favor/products")) return favorProducts(user(r), r.qi("offset", 0), r.qi("limit", PAGE));
        if (r.is("GET /user/favor/shops")) return favorShops(user(r), r.qi("offset", 0), r.qi("limit", PAGE));
        if (r.is("GET /user/addresss")) return addresses(user(r), r.q("marketId"));
        // addresses
        if (r.is("POST /address")) return saveAddress(user(r), new Address(), r.json());
        if (r.is("GET /address/{a}")) return addressView(user(r), address(user(r), r.p("a")), r.q("marketId"));
        if (r.is("POST /address/{a}")) return saveAddress(user(r), address(user(r), r.p("a")), r.json());
        if (r.is("POST /address/{a}/use")) return useAddress(user(r), address(user(r), r.p("a")));
        if (r.is("DELETE /address/{a}")) return deleteAddress(user(r), address(user(r), r.p("a")));
        // orders
        if (r.is("POST /mainOrder")) return placeOrder(user(r), r.json());
        if (r.is("POST /mainOrder/recharge")) return rechargeOrder(user(r), r.json());
        if (r.is("GET /mainOrder/{o}")) return payState(mainOrder(user(r), r.p("o")));
        if (r.is("GET /mainOrder/{o}/info")) return mainOrderInfo(mainOrder(user(r), r.p("o")));
        if (r.is("POST /mainOrder/{o}/cancel")) return cancel(mainOrder(user(r), r.p("o")), r.json());
        if (r.is("GET /mainOrder/{o}/wxSign")) return weiXinSign(unpaid(mainOrder(user(r), r.p("o"))));
        if (r.is("GET /mainOrder/{o}/sign")) return alipaySign(unpaid(mainOrder(user(r), r.p("o"))));
        if (r.is("POST /order/{o}/confirm")) return advance(subOrder(user(r), r.p("o")), "Ship", "Confirm", 0);
        if (r.is("POST /order/{o}/review")) return advance(subOrder(user(r), r.p("o")), "Confirm", "Review", r.qi("score", 0));
        if (r.is("GET /order/{o}/delivery")) return delivery(subOrder(user(r), r.p("o")));
        throw new StubServer.Fail(404, "没有这个接口：" + r.method + " " + r.path);
    }

    // ---- account ----

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
        // The SMS the phone would get.
        System.out.println("tymarket stub server: code " + code + " for " + phone);
        return m();
    }

    private Object login(JsonObject body) {
        String phone = str(body, "username"), code = str(body, "code");
        String[] sent = codes.get(phone);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(code)) {
            throw new StubServer.Fail(400, "验证码错误");
        }
        codes.remove(phone);
        if (!users.containsKey(phone)) newUser(phone);
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return m("username", phone, "token", token, "deviceNo", str(body, "deviceNo"));
    }

    private Object logout(StubServer.Req r) {
        Object view = userView(user(r));
        tokens.remove(r.token);
        return view;
    }

    private User newUser(String phone) {
        User u = new User();
        u.phone = phone;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        for (Seed.PacketKind kind : seed.redPackets) {
            Packet p = new Packet();
            p.id = id("rb");
            p.kind = kind;
            p.begin = new Date();
            p.end = new Date(p.begin.getTime() + kind.days * 24L * 3600 * 1000);
            u.packets.add(p);
        }
        users.put(phone, u);
        return u;
    }

    private User userOrNull(StubServer.Req r) {
        String phone = r.token == null ? null : tokens.get(r.token);
        return phone == null ? null : users.get(phone);
    }

    private User user(StubServer.Req r) {
        User u = userOrNull(r);
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }

    private Map<String, Object> userView(User u) {
        return m("username", u.phone, "nickname", u.nickname, "logo", pic(u.logo), "remain", u.remain,
                "redBagCount", u.packets.stream().filter(p -> "10".equals(state(p))).count());
    }

    private Object updateUser(User u, JsonObject body) {
        if (str(body, "nickname") != null) u.nickname = str(body, "nickname");
        if (str(body, "logo") != null) u.logo = str(body, "logo");
        return userView(u);
    }

    // ---- system ----

    private Object postFeedback(StubServer.Req r) {
        JsonObject body = r.json();
        if (str(body, "content") == null || str(body, "content").trim().isEmpty()) throw new StubServer.Fail(400, "请先输入内容");
        User u = userOrNull(r);
        Map<String, Object> f = m("id", id("fb"), "type", str(body, "type"), "content", str(body, "content"),
                "pictureList", str(body, "pictureList"), "phone", u == null ? null : u.phone, "time", time(new Date()));
        return f;
    }

    private Object upload(StubServer.Req r) {
        byte[] file = StubServer.multipartFile(r.body, r.contentType);
        if (file == null) throw new StubServer.Fail(400, "没有上传文件");
        String id = id("asset");
        assets.put(id, file);
        return m("id", id, "url", pic(id));
    }

    /** An uploaded file, or for a seeded picture name a plain solid placeholder of its own colour. */
    private StubServer.Reply image(String name) {
        String key = name.contains("@!") ? name.substring(0, name.indexOf("@!")) : name;
        byte[] bytes = assets.get(key);
        if (bytes == null) {
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            bytes = out.toByteArray();
            assets.put(key, bytes);
        }
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return new StubServer.Reply(200, png ? "image/png" : "image/jpeg", bytes);
    }

    // ---- places, markets and their areas ----

    private static boolean inside(double[][] area, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = area.length - 1; i < area.length; j = i++) {
            if ((area[i][0] > lat) != (area[j][0] > lat)
                    && lng < (area[j][1] - area[i][1]) * (lat - area[i][0]) / (area[j][0] - area[i][0]) + area[i][1]) {
                in = !in;
            }
        }
        return in;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** The address, if it is inside the market's area; else a refusal. */
    private static Address deliverable(Seed.Market mk, Address a) {
        if (!inside(mk.area, a.latitude, a.longitude)) throw new StubServer.Fail(400, "收货地址不在该集市的配送范围内");
        return a;
    }

    private Seed.Market marketAt(double lat, double lng) {
        return seed.markets.stream().filter(mk -> inside(mk.area, lat, lng)).findFirst().orElse(null);
    }

    /** The places (or markets), nearest the point first. */
    private static <T extends Seed.Place> List<T> byDistance(List<T> all, double lat, double lng) {
        List<T> list = new ArrayList<>(all);
        list.sort(Comparator.comparingDouble(p -> km(lat, lng, p.latitude, p.longitude)));
        return list;
    }

    private Map<String, Object> placeView(Seed.Place p) {
        return m("id", p.id, "name", p.name, "address", p.address, "latitude", p.latitude, "longitude", p.longitude,
                "isIn", marketAt(p.latitude, p.longitude) != null);
    }

    private Object searchPlaces(StubServer.Req r) {
        String keyword = r.q("keyword") == null ? "" : r.q("keyword");
        List<Seed.Place> found = byDistance(seed.places, r.qd("latitude"), r.qd("longitude")).stream()
                .filter(p -> p.name.contains(keyword) || p.address.contains(keyword)).collect(Collectors.toList());
        return m("total", found.size(), "items", views(slice(found, r.qi("offset", 0), r.qi("limit", PAGE)), this::placeView));
    }

    private Object placesAround(double lat, double lng, int limit) {
        List<Seed.Place> near = slice(byDistance(seed.places, lat, lng), 0, limit);
        return m("total", near.size(), "items", views(near, this::placeView));
    }

    private Object fences(List<Seed.Market> markets, boolean counted) {
        List<Object> items = new ArrayList<>();
        for (Seed.Market mk : markets) {
            List<Object> points = new ArrayList<>();
            for (double[] p : mk.area) points.add(m("latitude", p[0], "longitude", p[1]));
            items.add(m("lngLats", points));
        }
        return counted ? m("count", items.size(), "items", items) : m("items", items);
    }

    /** The market whose area holds the point (state 1), else the nearest one (state 0). */
    private Object locationMarket(StubServer.Req r) {
        double lat = r.qd("latitude"), lng = r.qd("longitude");
        Seed.Market mk = marketAt(lat, lng);
        int state = mk == null ? 0 : 1;
        if (mk == null) mk = byDistance(seed.markets, lat, lng).get(0);
        String info = r.q("aroundName");
        if (info == null || info.isEmpty()) info = seed.places.isEmpty() ? mk.name : byDistance(seed.places, lat, lng).get(0).name;
        User u = userOrNull(r);
        String addressId = null;
        if (u != null && u.inUse != null) {
            Address a = address(u, u.inUse);
            if (inside(mk.area, a.latitude, a.longitude)) addressId = a.id;
        }
        return m("marketId", mk.id, "info", info, "state", state, "addressId", addressId, "latitude", lat, "longitude", lng);
    }

    /** Markets nearest first; a type above 0 keeps those within that many kilometres. */
    private Object marketsNear(double lat, double lng, int type) {
        List<Object> items = new ArrayList<>();
        for (Seed.Market mk : byDistance(seed.markets, lat, lng)) {
            if (type <= 0 || km(lat, lng, mk.latitude, mk.longitude) <= type) items.add(marketView(mk, new double[]{lat, lng}));
        }
        String title = type > 0 ? "附近" + type + "公里内的集市" : "全部集市";
        return m("title", title, "markets", m("count", items.size(), "items", items));
    }

    private Map<String, Object> marketView(Seed.Market mk, double[] from) {
        Map<String, Object> v = m("id", mk.id, "name", mk.name, "address", mk.address, "beginTime", mk.beginTime, "endTime", mk.endTime,
                "servicePhone", mk.servicePhone, "printPhone", mk.printPhone, "showPicture", pic(mk.showPicture),
                "backgroundPicture", pic(mk.backgroundPicture), "slogan", mk.slogan, "color", mk.color,
                "longitude", mk.longitude, "latitude", mk.latitude, "fare", mk.fare, "freePrice", mk.freePrice,
                "transactionDay", mk.transactionDay, "icon1", pic(mk.icon1), "icon2", pic(mk.icon2), "icon3", pic(mk.icon3),
                "endSecond", secondsUntil(mk.seckillEnd), "newUserPicture", pic(mk.newUserPicture),
                "newUserBackgroundPicture", pic(mk.newUserBackgroundPicture), "qiYuGroupID", mk.qiYuGroupID);
        if (from != null) v.put("disanceText", distanceText(km(from[0], from[1], mk.latitude, mk.longitude)));
        return v;
    }

    private static int secondsUntil(String hhmm) {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        end.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3, 5)));
        end.set(Calendar.SECOND, 0);
        return (int) Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / 1000);
    }

    private Object ads(Seed.Market mk, String type) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Seed.Ad ad : mk.ads) {
            if (type == null || String.valueOf(ad.type).equals(type)) items.add(adView(ad));
        }
        return m("items", items, "limit", items.size(), "count", items.size(), "total", items.size());
    }

    private Object windowAd(Seed.Market mk) {
        for (Seed.Ad ad : mk.ads) if ("Window".equals(ad.adClassify)) return adView(ad);
        throw new StubServer.Fail(404, "没有活动");
    }

    private Map<String, Object> adView(Seed.Ad ad) {
        return m("adType", ad.adType, "adClassify", ad.adClassify, "picture", pic(ad.picture), "url", ad.url);
    }

    private List<Object> channels(Seed.Market mk) {
        List<Object> items = new ArrayList<>();
        for (Map<String, String> c : mk.channels) {
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.put("picture1", pic(c.get("picture1")));
            v.put("picture2", pic(c.get("picture2")));
            items.add(v);
        }
        return items;
    }

    private Object deliveryTerms(Seed.Market mk, double price) {
        if (price >= mk.freePrice) return m("info", "已免配送费", "prompt", "");
        return m("info", "配送费" + mk.fare + "元", "prompt", String.format("再买%.2f元免配送费", mk.freePrice - price));
    }

    // ---- categories and products ----

    private Object firstCategories(String marketId, int type) {
        market(marketId);
        List<Object> items = seed.firstCategories.stream().filter(c -> c.market.equals(marketId) && (type != 1 || c.home))
                .sorted(Comparator.comparingInt(c -> c.sort))
                .map(c -> m("id", c.id, "name", c.name, "sort", c.sort, "picture", pic(c.picture), "recommendPicture", pic(c.recommendPicture)))
                .collect(Collectors.toList());
        return page(items, 0, items.size(), x -> x);
    }

    private Object secondCategories(String firstId) {
        if (seed.firstCategories.stream().noneMatch(c -> c.id.equals(firstId))) throw new StubServer.Fail(404, "没有这个分类");
        List<Object> items = seed.secondCategories.stream().filter(c -> c.first.equals(firstId))
                .sorted(Comparator.comparingInt(c -> c.order))
                .map(c -> m("id", c.id, "name", c.name, "displayName", c.displayName, "picture", pic(c.picture), "order", c.order))
                .collect(Collectors.toList());
        return page(items, 0, items.size(), x -> x);
    }

    private List<Seed.Product> onShelf(String marketId, java.util.function.Predicate<Seed.Product> keep) {
        market(marketId);
        return seed.products.stream().filter(p -> !p.offShelf && shop(p.shop).market.equals(marketId) && keep.test(p))
                .collect(Collectors.toList());
    }

    private static boolean given(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * orderBy: 1 price high to low, 2 price low to high, 3 most sold, 4 best rated shop, anything
     * else the seed's own order.
     */
    private Object marketProducts(StubServer.Req r) {
        String first = r.q("firstCategoryId"), second = r.q("secondCategoryId"), keyword = r.q("keyword");
        List<Seed.Product> found = onShelf(r.p("m"), p -> (!given(first) || first.equals(p.first))
                && (!given(second) || second.equals(p.second)) && (!given(keyword) || p.name.contains(keyword)));
        switch (r.qi("orderBy", 5)) {
            case 1: found.sort(Comparator.comparingDouble((Seed.Product p) -> p.skus.get(0).price).reversed()); break;
            case 2: found.sort(Comparator.comparingDouble(p -> p.skus.get(0).price)); break;
            case 3: found.sort(Comparator.comparingInt((Seed.Product p) -> p.sellNum).reversed()); break;
            case 4: found.sort(Comparator.comparingInt((Seed.Product p) -> star(shop(p.shop))).reversed()); break;
            default: break;
        }
        return page(found, r.qi("offset", 0), r.qi("limit", PAGE), p -> productFull(p, null));
    }

    private Object hotProducts(String marketId) {
        List<Seed.Product> found = onShelf(marketId, p -> true);
        found.sort(Comparator.comparingInt((Seed.Product p) -> p.sellNum).reversed());
        return page(found, 0, PAGE, p -> productFull(p, null));
    }

    private Object tagProducts(StubServer.Req r) {
        String tag = r.p("tag");
        List<Seed.Product> found = seed.products.stream().filter(p -> !p.offShelf && p.tags.contains(tag)).collect(Collectors.toList());
        return page(found, r.qi("offset", 0), r.qi("limit", PAGE), this::productEntity);
    }

    private Object nearProducts(Seed.Product product, int offset, int limit) {
        List<Seed.Product> found = onShelf(shop(product.shop).market, p -> p != product && p.first.equals(product.first));
        found.sort(Comparator.comparingInt((Seed.Product p) -> p.sellNum).reversed());
        return page(found, offset, limit, p -> productFull(p, null));
    }

    private Object shopProducts(StubServer.Req r) {
        Seed.Shop s = shop(r.p("s"));
        String keyword = r.q("keyword");
        List<Seed.Product> found = onShelf(s.market, p -> p.shop.equals(s.id) && (!given(keyword) || p.name.contains(keyword)));
        return page(found, r.qi("offset", 0), r.qi("limit", PAGE), this::productEntity);
    }

    private static int stock(Seed.Product p) {
        return p.skus.stream().mapToInt(k -> k.num).sum();
    }

    /** A product as the lists of entity.ProductEntity read it. */
    private Map<String, Object> productEntity(Seed.Product p) {
        return m("id", p.id, "name", p.name, "mainPicture", pic(p.picture), "unit", p.unit, "price", p.skus.get(0).price,
                "originalPrice", p.originalPrice, "num", stock(p), "limitNum", p.limit, "video", p.video, "state", !p.offShelf,
                "shop", shopView(shop(p.shop), null));
    }

    /** A product as entity1.Product reads it, with its skus. */
    private Map<String, Object> productFull(Seed.Product p, User u) {
        List<Object> skus = views(p.skus, this::skuView);
        return m("id", p.id, "href", "/product/" + p.id, "name", p.name, "mainPicture", pic(p.picture), "pictureList", pic(p.picture),
                "descriptionPicture", pic(p.picture + "-detail"), "description", p.description, "isHaveVideo", given(p.video),
                "video", p.video, "sellNum", p.sellNum, "isFavor", u != null && u.favProducts.contains(p.id), "num", stock(p),
                "limit", p.limit, "unit", p.unit, "unitPrice", p.unitPrice, "price", p.skus.get(0).price,
                "maxPrice", p.skus.stream().mapToDouble(k -> k.price).max().orElse(0), "originalPrice", p.originalPrice,
                "originPrice", p.originalPrice, "state", !p.offShelf, "shop", shopView(shop(p.shop), u),
                "skus", m("count", skus.size(), "items", skus), "sku", skuView(p.skus.get(0)));
    }

    private Map<String, Object> skuView(Seed.Sku k) {
        return m("id", k.id, "name", k.name, "price", k.price, "num", k.num);
    }

    /** One line per id, in the order asked; a sku that is gone or sold out comes back unavailable. */
    private Object skuList(String ids) {
        List<Object> items = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Seed.Product p = productOfSku(id);
            if (p == null) {
                items.add(m("sku", m("id", id), "state", false, "product", m("name", "")));
                continue;
            }
            Seed.Sku k = sku(p, id);
            items.add(m("productName", p.name, "sku", skuView(k), "state", !p.offShelf && k.num > 0, "num", k.num,
                    "product", m("id", p.id, "name", p.name, "mainPicture", pic(p.picture), "unit", p.unit, "state", !p.offShelf)));
        }
        return m("items", items, "count", items.size());
    }

    private Seed.Product productOfSku(String skuId) {
        for (Seed.Product p : seed.products) for (Seed.Sku k : p.skus) if (k.id.equals(skuId)) return p;
        return null;
    }

    private static Seed.Sku sku(Seed.Product p, String skuId) {
        return p.skus.stream().filter(k -> k.id.equals(skuId)).findFirst().orElse(null);
    }

    // ---- shops ----

    /** The shop's seeded star averaged with the scores of its reviewed orders. */
    private int star(Seed.Shop s) {
        int sum = s.star, n = 1;
        for (MainOrder o : orders) for (SubOrder sub : o.subs) if (sub.shop == s && sub.score > 0) { sum += sub.score; n++; }
        return Math.round((float) sum / n);
    }

    private Map<String, Object> shopView(Seed.Shop s, User u) {
        Seed.Market mk = market(s.market);
        long made = orders.stream().flatMap(o -> o.subs.stream()).filter(sub -> sub.shop == s && !sub.status.equals("NoPay")
                && !sub.status.equals("Cancel")).count();
        return m("id", s.id, "href", "/shop/" + s.id, "name", s.name, "address", s.address, "telephone", s.telephone,
                "image", pic(s.image), "logo", pic(s.logo), "license", pic(s.license), "remark", s.remark, "star", star(s),
                "orderCount", s.orderCount + made, "state", "Open", "isFavor", u != null && u.favShops.contains(s.id),
                "market", m("id", mk.id, "name", mk.name, "address", mk.address));
    }

    /** A shop with a few of its products, as entity.CollectionShopEntity reads it. */
    private Map<String, Object> shopWithProducts(Seed.Shop s, String keyword) {
        List<Seed.Product> own = onShelf(s.market, p -> p.shop.equals(s.id));
        List<Seed.Product> matching = own.stream().filter(p -> given(keyword) && p.name.contains(keyword)).collect(Collectors.toList());
        List<Object> products = views(slice(matching.isEmpty() ? own : matching, 0, 3), this::productEntity);
        return m("id", s.id, "name", s.name, "logo", pic(s.logo), "star", star(s), "products", m("items", products));
    }

    /** Shops whose name, or one of whose products' names, holds the keyword. */
    private Object searchShops(StubServer.Req r) {
        Seed.Market mk = market(r.p("m"));
        String keyword = r.q("keyword");
        List<Seed.Shop> found = seed.shops.stream().filter(s -> s.market.equals(mk.id) && (!given(keyword) || s.name.contains(keyword)
                || onShelf(mk.id, p -> p.shop.equals(s.id) && p.name.contains(keyword)).size() > 0)).collect(Collectors.toList());
        return page(found, r.qi("offset", 0), r.qi("limit", PAGE), s -> shopWithProducts(s, keyword));
    }

    private Object favor(LinkedHashSet<String> favourites, String id, JsonObject body) {
        boolean on = body.has("isFavor") && body.get("isFavor").getAsBoolean();
        favourites.remove(id);
        if (on) favourites.add(id);
        return m("isFavor", on);
    }

    private static <T> List<T> newestFirst(Collection<T> all) {
        List<T> list = new ArrayList<>(all);
        Collections.reverse(list);
        return list;
    }

    private Object favorProducts(User u, int offset, int limit) {
        List<Seed.Product> list = views(newestFirst(u.favProducts), this::product);
        return page(list, offset, limit, this::productEntity);
    }

    private Object favorShops(User u, int offset, int limit) {
        List<Seed.Shop> list = views(newestFirst(u.favShops), this::shop);
        return page(list, offset, limit, s -> shopWithProducts(s, null));
    }

    // ---- addresses ----

    private Map<String, Object> addressView(User u, Address a, String marketId) {
        Seed.Market at = marketAt(a.latitude, a.longitude);
        boolean in = at != null && at.id.equals(marketId);
        return m("id", a.id, "href", "/address/" + a.id, "receiver", a.receiver, "telephone", a.telephone, "name", a.name,
                "houseNumber", a.houseNumber, "location", a.location, "address", a.full(),
                "longitude", a.longitude, "latitude", a.latitude, "from", a.from, "isIn", in, "state", in,
                "isDefault", a.id.equals(u.inUse), "marketName", at == null ? null : at.name);
    }

    /** The address as seen from the market whose area holds it. */
    private Map<String, Object> addressView(User u, Address a) {
        Seed.Market at = marketAt(a.latitude, a.longitude);
        return addressView(u, a, at == null ? null : at.id);
    }

    /** The user's addresses, those inside the given market's area first. */
    private Object addresses(User u, String marketId) {
        List<Map<String, Object>> items = views(u.addresses, a -> addressView(u, a, marketId));
        items.sort(Comparator.comparing((Map<String, Object> v) -> !(Boolean) v.get("isIn")));
        return page(items, 0, items.size(), x -> x);
    }

    private Object saveAddress(User u, Address a, JsonObject body) {
        String receiver = str(body, "receiver"), telephone = str(body, "telephone"), name = str(body, "name");
        if (!given(name)) throw new StubServer.Fail(400, "请选择收货地址");
        if (!given(receiver)) throw new StubServer.Fail(400, "请输入联系人");
        if (telephone == null || !telephone.matches("1\\d{10}")) throw new StubServer.Fail(400, "请输入正确的手机号");
        a.receiver = receiver;
        a.telephone = telephone;
        a.name = name;
        a.houseNumber = str(body, "houseNumber");
        a.location = str(body, "location");
        a.latitude = body.has("latitude") ? body.get("latitude").getAsDouble() : 0;
        a.longitude = body.has("longitude") ? body.get("longitude").getAsDouble() : 0;
        if (a.id == null) {
            a.id = id("a");
            a.from = body.has("from") ? body.get("from").getAsInt() : 0;
            u.addresses.add(a);
        }
        return addressView(u, a);
    }

    private Object useAddress(User u, Address a) {
        u.inUse = a.id;
        return addressView(u, a);
    }

    private Object deleteAddress(User u, Address a) {
        u.addresses.remove(a);
        if (a.id.equals(u.inUse)) u.inUse = null;
        return m();
    }

    private Address address(User u, String id) {
        return u.addresses.stream().filter(a -> a.id.equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(404, "没有这个地址"));
    }

    // ---- red packets and balance ----

    private static String state(Packet p) {
        return p.used ? "20" : p.end.before(new Date()) ? "30" : "10";
    }

    private static boolean fits(Packet p, double price) {
        return "10".equals(state(p)) && (p.kind.secondValue == 0 || "NoSill".equals(p.kind.type) || p.kind.secondValue <= price);
    }

    private Map<String, Object> packetView(Packet p) {
        return m("id", p.id, "name", p.kind.name, "type", p.kind.type, "firstValue", p.kind.firstValue,
                "secondValue", p.kind.secondValue, "beginTime", time(p.begin), "endTime", time(p.end), "usable", "10".equals(state(p)));
    }

    private Object packets(User u, String state, int offset, int limit) {
        List<Packet> found = u.packets.stream().filter(p -> !given(state) || state.equals(state(p))).collect(Collectors.toList());
        return m("total", found.size(), "items", views(slice(found, offset, limit), this::packetView));
    }

    /** Usable packets the user has not been shown yet; after this answer they count as shown. */
    private Object newPackets(User u) {
        List<Packet> fresh = u.packets.stream().filter(p -> !p.shown && "10".equals(state(p))).collect(Collectors.toList());
        fresh.forEach(p -> p.shown = true);
        return m("total", fresh.size(), "items", views(fresh, this::packetView));
    }

    private Object packetCount(User u) {
        Map<String, Long> by = u.packets.stream().collect(Collectors.groupingBy(Store::state, Collectors.counting()));
        return m("noUse", by.getOrDefault("10", 0L), "hasUse", by.getOrDefault("20", 0L), "expired", by.getOrDefault("30", 0L),
                "count", u.packets.size());
    }

    /** How many packets fit a basket of this price, and the best of them (most off, then lowest threshold). */
    private Object usablePackets(User u, double price) {
        List<Packet> fit = u.packets.stream().filter(p -> fits(p, price))
                .sorted(Comparator.comparingInt((Packet p) -> -p.kind.firstValue).thenComparingInt(p -> p.kind.secondValue))
                .collect(Collectors.toList());
        return fit.isEmpty() ? m("count", 0) : m("count", fit.size(), "id", fit.get(0).id, "amount", fit.get(0).kind.firstValue);
    }

    private void flow(User u, double amount, String remark) {
        u.flows.add(m("id", id("jf"), "amount", money(amount), "total", money(u.remain), "remark", remark, "time", time(new Date())));
    }

    private Object flows(User u, int offset, int limit) {
        return page(newestFirst(u.flows), offset, limit, f -> f);
    }

    // ---- orders ----

    private List<MainOrder> ordersOf(User u) {
        return orders.stream().filter(o -> o.phone.equals(u.phone) && !"Recharge".equals(o.useType)).collect(Collectors.toList());
    }

    /** A new order of the user's, with its id and number. */
    private MainOrder newOrder(User u, String useType) {
        MainOrder o = new MainOrder();
        o.id = id("mo");
        o.number = new SimpleDateFormat("yyyyMMddHHmmss").format(o.time) + seq;
        o.phone = u.phone;
        o.useType = useType;
        return o;
    }

    /** A market order from the posted entity1.Order: every price and total from this server's own data. */
    private MainOrder build(User u, JsonObject body, boolean fromBasket) {
        MainOrder o = newOrder(u, "Market");
        o.payType = str(body, "payType");
        o.market = market(str(body, "market", "id"));
        String addressId = str(body, "userAddress", "id");
        if (addressId == null) throw new StubServer.Fail(400, "请先选择地址");
        o.addr = deliverable(o.market, address(u, addressId));
        o.receiver = o.addr.receiver;
        o.telephone = o.addr.telephone;
        o.address = o.addr.full();
        Map<Seed.Sku, Integer> wanted = new HashMap<>();
        for (JsonElement e : items(body, "orders")) {
            JsonObject part = e.getAsJsonObject();
            SubOrder sub = new SubOrder();
            sub.id = id("o");
            sub.main = o;
            sub.shop = shop(str(part, "shop", "id"));
            if (!sub.shop.market.equals(o.market.id)) throw new StubServer.Fail(400, sub.shop.name + "不在该集市");
            sub.remark = str(part, "remark");
            for (JsonElement le : items(part, "orderProducts")) {
                JsonObject line = le.getAsJsonObject();
                Line l = new Line();
                l.id = id("op");
                l.product = productOfSku(str(line, "sku", "id"));
                if (l.product == null || !l.product.shop.equals(sub.shop.id)) throw new StubServer.Fail(400, "商品不在" + sub.shop.name);
                l.sku = sku(l.product, str(line, "sku", "id"));
                l.num = line.has("num") ? line.get("num").getAsInt() : 0;
                l.price = l.sku.price;
                if (l.product.offShelf) throw new StubServer.Fail(400, l.product.name + "已下架");
                if (l.num < 1) throw new StubServer.Fail(400, "请选择" + l.product.name + "的数量");
                if (l.product.limit > 0 && l.num > l.product.limit) throw new StubServer.Fail(400, "此商品限购" + l.product.limit + "份");
                wanted.merge(l.sku, l.num, Integer::sum);
                if (fromBasket && wanted.get(l.sku) > l.sku.num) throw new StubServer.Fail(400, l.product.name + "库存不足");
                sub.lines.add(l);
            }
            if (!sub.lines.isEmpty()) o.subs.add(sub);
        }
        if (o.subs.isEmpty()) throw new StubServer.Fail(400, "请选择商品");
        o.total = money(o.subs.stream().mapToDouble(SubOrder::price).sum());
        o.fare = o.total >= o.market.freePrice ? 0 : o.market.fare;
        o.price = money(o.total + o.fare);
        return o;
    }

    private Object placeOrder(User u, JsonObject body) {
        MainOrder o = build(u, body, true);
        String packetId = str(body, "redBag", "id");
        if (packetId != null) {
            o.packet = u.packets.stream().filter(p -> p.id.equals(packetId)).findFirst().orElse(null);
            if (o.packet == null || !fits(o.packet, o.total)) throw new StubServer.Fail(400, "红包不可用");
            o.packet.used = true;
            o.redBagPrice = Math.min(o.packet.kind.firstValue, o.price);
        }
        if (body.has("isUseJf") && body.get("isUseJf").getAsBoolean() && u.remain > 0) {
            o.jfMoney = money(Math.min(u.remain, o.price - o.redBagPrice));
            u.remain = money(u.remain - o.jfMoney);
            flow(u, -o.jfMoney, "订单" + o.number + "抵扣");
        }
        o.price = money(o.price - o.redBagPrice - o.jfMoney);
        for (SubOrder s : o.subs) for (Line l : s.lines) l.sku.num -= l.num;
        orders.add(o);
        if (o.price <= 0) {
            o.status = "Pay";
            for (SubOrder s : o.subs) {
                s.status = "Pay";
                for (Line l : s.lines) l.product.sellNum += l.num;
            }
        }
        return orderView(o);
    }

    private Object rechargeOrder(User u, JsonObject body) {
        Seed.Recharge rc = seed.recharges.stream().filter(x -> x.id.equals(str(body, "rechargeId"))).findFirst()
                .orElseThrow(() -> new StubServer.Fail(400, "请选择充值金额"));
        MainOrder o = newOrder(u, "Recharge");
        o.rechargeId = rc.id;
        o.payType = str(body, "payType");
        o.telephone = str(body, "telephone");
        o.market = str(body, "market", "id") == null ? null : market(str(body, "market", "id"));
        o.total = o.price = rc.price;
        orders.add(o);
        return orderView(o);
    }

    private Map<String, Object> orderView(MainOrder o) {
        return m("id", o.id, "title", "Recharge".equals(o.useType) ? "充值" + o.total + "元" : o.market.name + "订单",
                "price", o.price, "createTime", time(o.time), "receiver", o.receiver, "telephone", o.telephone, "address", o.address,
                "payType", o.payType, "status", o.status, "useType", o.useType, "rechargeId", o.rechargeId,
                "market", o.market == null ? null : m("id", o.market.id, "name", o.market.name));
    }

    private Object payState(MainOrder o) {
        return m("id", o.id, "isPay", "Pay".equals(o.status), "price", o.price, "status", o.status, "orderNumber", o.number);
    }

    /** The main order as entity.BasketOrderEntity reads it. */
    private Object mainOrderInfo(MainOrder o) {
        List<Object> parts = new ArrayList<>();
        for (SubOrder s : o.subs) {
            List<Object> lines = views(s.lines, l -> m("product", m("id", l.product.id, "name", l.product.name, "mainPicture", pic(l.product.picture)),
                    "sku", m("id", l.sku.id, "name", l.sku.name, "num", l.sku.num), "num", l.num, "price", l.price));
            parts.add(m("shop", m("id", s.shop.id, "name", s.shop.name), "remark", s.remark, "orderProducts", m("items", lines)));
        }
        return m("id", o.id, "receiver", o.receiver, "telephone", o.telephone, "address", o.address, "total", o.total, "fare", o.fare,
                "redBagPrice", o.redBagPrice, "jfMoney", o.jfMoney, "price", o.price, "orderNumber", o.number, "time", time(o.time),
                "payType", o.payType, "status", o.status, "orders", m("items", parts));
    }

    /** A shop's part of an order, as entity1.Order reads it in the order list. */
    private Map<String, Object> subOrderView(SubOrder s) {
        MainOrder o = s.main;
        List<Object> lines = views(s.lines, l -> m("id", l.id, "productName", l.product.name, "num", l.num, "price", l.price,
                "unit", l.product.unit, "skuName", l.sku.name,
                "product", m("id", l.product.id, "name", l.product.name, "mainPicture", pic(l.product.picture))));
        return m("id", s.id, "title", s.shop.name, "remark", s.remark, "price", s.price(), "createTime", time(o.time),
                "receiver", o.receiver, "telephone", o.telephone, "address", o.address, "payType", o.payType, "status", s.status,
                "picture", pic(s.lines.get(0).product.picture), "shop", shopView(s.shop, null),
                "market", m("id", o.market.id, "name", o.market.name), "orderProducts", m("count", lines.size(), "items", lines));
    }

    /** The order list's states: to deliver, delivering, to review, reviewed. */
    private static final Map<String, Object> LIST_STATES = m("10", "Pay", "20", "Ship", "30", "Confirm", "40", "Review");

    private Object userOrders(User u, String state, int offset, int limit) {
        String status = (String) LIST_STATES.get(state);
        List<SubOrder> subs = new ArrayList<>();
        for (MainOrder o : ordersOf(u)) for (SubOrder s : o.subs) if (status == null || status.equals(s.status)) subs.add(s);
        return page(newestFirst(subs), offset, limit, this::subOrderView);
    }

    private Object orderCount(User u) {
        Map<String, Long> by = ordersOf(u).stream().flatMap(o -> o.subs.stream())
                .collect(Collectors.groupingBy(s -> s.status, Collectors.counting()));
        return m("payNum", by.getOrDefault("Pay", 0L), "shipNum", by.getOrDefault("Ship", 0L), "confirmNum", by.getOrDefault("Confirm", 0L));
    }

    private Object fare(StubServer.Req r) {
        Seed.Market mk = market(r.p("m"));
        User u = user(r);
        if (given(r.q("addressId"))) deliverable(mk, address(u, r.q("addressId")));
        double total = 0;
        for (JsonElement e : items(r.json(), "orders")) {
            for (JsonElement le : items(e.getAsJsonObject(), "orderProducts")) {
                JsonObject line = le.getAsJsonObject();
                Seed.Product p = productOfSku(str(line, "sku", "id"));
                int num = line.has("num") ? line.get("num").getAsInt() : 0;
                if (p != null && shop(p.shop).market.equals(mk.id)) total += sku(p, str(line, "sku", "id")).price * num;
            }
        }
        return m("fare", money(total) >= mk.freePrice ? 0 : mk.fare, "info", "满" + mk.freePrice + "元免配送费");
    }

    private MainOrder unpaid(MainOrder o) {
        if (!"NoPay".equals(o.status)) throw new StubServer.Fail(400, "Pay".equals(o.status) ? "订单已支付" : "订单已取消");
        return o;
    }

    private Object cancel(MainOrder o, JsonObject body) {
        unpaid(o);
        o.status = "Cancel";
        o.cancelReason = str(body, "cancelReason");
        for (SubOrder s : o.subs) {
            s.status = "Cancel";
            for (Line l : s.lines) l.sku.num += l.num;
        }
        if (o.packet != null) o.packet.used = false;
        if (o.jfMoney > 0) {
            User u = users.get(o.phone);
            u.remain = money(u.remain + o.jfMoney);
            flow(u, o.jfMoney, "订单" + o.number + "取消退回");
        }
        return m("id", o.id, "status", o.status, "cancelReason", o.cancelReason);
    }

    /** Unpaid orders past their pay window are cancelled. */
    private void expireUnpaid() {
        long now = System.currentTimeMillis();
        for (MainOrder o : orders) {
            if ("NoPay".equals(o.status) && now - o.time.getTime() > PAY_WINDOW) cancel(o, new JsonObject());
        }
    }

    private Object advance(SubOrder s, String from, String to, int score) {
        if (!from.equals(s.status)) throw new StubServer.Fail(400, "Confirm".equals(to) ? "订单当前不能确认收货" : "订单当前不能评价");
        if ("Review".equals(to) && (score < 1 || score > 5)) throw new StubServer.Fail(400, "请选择1到5星的评分");
        s.status = to;
        s.score = score;
        return m("result", 1, "message", "Confirm".equals(to) ? "已确认收货" : "评价成功", "time", time(new Date()));
    }

    /** The rider on the way from the shop to the address, as far along as the time since shipping. */
    private Object delivery(SubOrder s) {
        if (!"Ship".equals(s.status)) throw new StubServer.Fail(400, "订单不在配送中");
        Address to = s.main.addr;
        double f = Math.min(1, (System.currentTimeMillis() - s.shipTime.getTime()) / (double) DELIVERY_TIME);
        double lat = s.shop.latitude + (to.latitude - s.shop.latitude) * f, lng = s.shop.longitude + (to.longitude - s.shop.longitude) * f;
        String arrive = new SimpleDateFormat("HH:mm").format(new Date(s.shipTime.getTime() + DELIVERY_TIME));
        Map<String, String> rider = s.main.market.rider;
        return m("direction", to.longitude < lng ? "Front" : "Back", "riderLatitude", String.valueOf(lat), "riderLongitude", String.valueOf(lng),
                "targetLatitude", String.valueOf(to.latitude), "targetLongitude", String.valueOf(to.longitude), "time", arrive,
                "rider", m("nickname", rider.get("nickname"), "telephone", rider.get("telephone"), "logo", pic(rider.get("logo"))),
                "prompt", "距您" + distanceText(km(lat, lng, to.latitude, to.longitude)) + "|预计" + arrive + "送达");
    }

    /** WeChat's app-pay request data, signed as WeChat signs it; the order stays unpaid. */
    private Object weiXinSign(MainOrder o) {
        // The prepay id is built here from the order's id and number. WeChat's real prepay ids
        // come from its unified-order call, so this one names no payment that WeChat knows.
        Map<String, Object> v = m("appid", seed.settings.wxAppId, "noncestr", md5(UUID.randomUUID().toString()).substring(0, 16),
                "package", "Sign=WXPay", "partnerid", seed.settings.wxPartnerId, "prepayid", "wx" + md5(o.id + o.number).substring(0, 20),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = v.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        v.put("sign", md5(signed + "&key=" + seed.settings.signKey).toUpperCase());
        return v;
    }

    /** Alipay's app-pay order string with its sign; the order stays unpaid. */
    private Object alipaySign(MainOrder o) {
        String biz = "{\"out_trade_no\":\"" + o.number + "\",\"total_amount\":\"" + String.format("%.2f", o.price)
                + "\",\"subject\":\"" + ("Recharge".equals(o.useType) ? "账户充值" : o.market.name + "订单") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String info = "app_id=" + seed.settings.alipayAppId + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + time(new Date()) + "&version=1.0";
        // The sign here is the MD5 hex of the string with the key appended, even though sign_type
        // says RSA2. Alipay's RSA2 sign is an RSA signature over SHA-256, so Alipay could not
        // verify this one.
        return m("sign", info + "&sign=" + md5(info + seed.settings.signKey));
    }

    private MainOrder mainOrder(User u, String id) {
        return orders.stream().filter(o -> o.id.equals(id) && o.phone.equals(u.phone)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(404, "没有这个订单"));
    }

    private SubOrder subOrder(User u, String id) {
        return ordersOf(u).stream().flatMap(o -> o.subs.stream()).filter(s -> s.id.equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(404, "没有这个订单"));
    }

    // ---- lookups and helpers ----

    private Seed.Market market(String id) {
        return seed.markets.stream().filter(mk -> mk.id.equals(id)).findFirst().orElseThrow(() -> new StubServer.Fail(404, "没有这个集市"));
    }

    private Seed.Shop shop(String id) {
        return seed.shops.stream().filter(s -> s.id.equals(id)).findFirst().orElseThrow(() -> new StubServer.Fail(404, "没有这个店铺"));
    }

    private Seed.Product product(String id) {
        return seed.products.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> new StubServer.Fail(404, "没有这个商品"));
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private String pic(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name;
        return base + "/asset/" + name;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) v.put((String) kv[i], kv[i + 1]);
        return v;
    }

    private static <T, R> List<R> views(List<T> list, Function<T, R> view) {
        return list.stream().map(view).collect(Collectors.toList());
    }

    private static <T> List<T> slice(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return list.subList(from, Math.min(list.size(), from + Math.max(0, limit)));
    }

    /** One page of a list: its items, how many there are on it, the total and the page size. */
    private static <T> Map<String, Object> page(List<T> all, int offset, int limit, Function<T, Object> view) {
        List<Object> items = slice(all, offset, limit).stream().map(view).collect(Collectors.toList());
        return m("items", items, "count", items.size(), "total", all.size(), "limit", limit);
    }

    /** A string at a path of object keys in a posted body, or null. */
    private static String str(JsonObject o, String... path) {
        JsonElement e = o;
        for (String k : path) {
            if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has(k)) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The items array of a list (key.items) in a posted body, or none. */
    private static List<JsonElement> items(JsonObject o, String key) {
        JsonElement list = o.get(key);
        if (list == null || !list.isJsonObject() || !list.getAsJsonObject().has("items")) return Collections.emptyList();
        List<JsonElement> out = new ArrayList<>();
        list.getAsJsonObject().getAsJsonArray("items").forEach(out::add);
        return out;
    }
}
