/*
 * Part of the replacement for the app's own server (which can't be had here): the shape of the
 * seed data file seed.json beside this class, read once at start with Gson. Pictures are asset
 * names; the server answers them as URLs of its own /asset/ path.
 */
package io.tianyi.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Seed {
    Map<String, String> version;
    Settings settings;
    List<Recharge> recharges = new ArrayList<>();
    List<PacketKind> redPackets = new ArrayList<>();
    List<Market> markets = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    List<Shop> shops = new ArrayList<>();
    List<FirstCategory> firstCategories = new ArrayList<>();
    List<SecondCategory> secondCategories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<SeedUser> users = new ArrayList<>();

    static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static class Settings {
        boolean isOpenFullDown;
        String shareTitlePicture, shareHomePicture, wxAppId, wxPartnerId, alipayAppId, signKey;
    }

    static class Recharge {
        String id;
        int num, price;
    }

    /** A kind of red packet; every new user is given one of each, valid for days from then. */
    static class PacketKind {
        String id, name, type;
        int firstValue, secondValue, days;
    }

    /** A market is a place too (id, name, address, point), with its service area and its pages. */
    static class Market extends Place {
        String beginTime, endTime, servicePhone, printPhone, showPicture, backgroundPicture,
                slogan, color, icon1, icon2, icon3, seckillEnd, newUserPicture, newUserBackgroundPicture, qiYuGroupID;
        int fare, freePrice, transactionDay;
        /** The service area: one polygon of [latitude, longitude] points. */
        double[][] area;
        Map<String, String> rider;
        List<Map<String, String>> tags = new ArrayList<>(), channels = new ArrayList<>(), hotKeywords = new ArrayList<>();
        List<Ad> ads = new ArrayList<>();
    }

    static class Ad {
        int type;
        String adClassify, adType, picture, url;
    }

    static class Place {
        String id, name, address;
        double latitude, longitude;
    }

    static class Shop {
        String id, market, name, address, telephone, logo, image, license, remark;
        int star, orderCount;
        double latitude, longitude;
    }

    static class FirstCategory {
        String id, market, name, picture, recommendPicture;
        int sort;
        /** Shown in the home page's category grid too. */
        boolean home;
    }

    static class SecondCategory {
        String id, first, name, displayName, picture;
        int order;
    }

    static class Product {
        String id, shop, first, second, name, unit, unitPrice, picture, description, video;
        double originalPrice;
        int limit, sellNum;
        boolean offShelf, seckill, newUser;
        List<String> tags = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    static class Sku {
        String id, name;
        double price;
        /** Stock. */
        int num;
    }

    static class SeedUser {
        String phone, nickname;
        double remain;
        /** Read as the server keeps them; each is given its id at start. */
        List<Store.Address> addresses = new ArrayList<>();
        List<SeedOrder> orders = new ArrayList<>();
    }

    /** A past order of a seeded user, made from its first address and marked with its status. */
    static class SeedOrder {
        String market, status, payType;
        List<SeedShopOrder> shops = new ArrayList<>();
    }

    static class SeedShopOrder {
        String shop, remark;
        /** [sku id, count] pairs. */
        List<List<Object>> lines = new ArrayList<>();
    }
}
