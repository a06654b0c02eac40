/*
 * Keeps the shopping basket in static memory and mirrors it to MMKV storage. Four collections
 * describe the same cart and the mutators update them together: all holds every product line,
 * shops holds each shop once, menu maps a combined product/SKU key to its count, and menu2 maps a
 * shop apiId to that shop's lines. The add overloads, both remove methods, removeProduct and
 * selectAllOrNull write the product list back through SaveToNative. getToNative clears memory and
 * rebuilds it from storage through nativeAdd. The read methods build display lists and totals from
 * these collections, taking counts from menu.
 */
package io.tianyi.middle;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.FirstSku;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductSku;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.bean.RefreshCartBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车助手
 */
public class BasketHelper {
    /**
     * Every product line in the cart, in insertion order. Only this list is serialized by
     * SaveToNative, so shops and counts are rebuilt on load from the products' own fields.
     */
    private static final ArrayList<Product> all = new ArrayList<>();
    /**
     * Shops that have lines in the cart, each added once when its first product arrives. Its order
     * drives the order of getAllList and getAllSelectedList.
     */
    private static final ArrayList<ShopEntity> shops = new ArrayList<>();
    /**
     * Count per combined key "productId,skuId". getCount and getTotalCount read from here, and the
     * mutators keep the matching line's basketNum in step.
     */
    private static final HashMap<String, Integer> menu = new HashMap<>();
    /**
     * Shop apiId to that shop's product lines; these are the same Product objects held in all.
     */
    private static final HashMap<String, ArrayList<Product>> menu2 = new HashMap<>();
    /**
     * Storage key prefix. The current market id is appended, so each market keeps its own basket.
     */
    private static final String BASKET = "basket";
    /**
     * 复制店铺与产品的映射（产品列表为浅拷贝）
     */
    public static HashMap<String, ArrayList<Product>> copyMap(){
        HashMap<String,ArrayList<Product>> hashMap = new HashMap<>();
        for (Map.Entry<String, ArrayList<Product>> entry : menu2.entrySet()) {
            // Each list is cloned, so adding or removing lines in the copy leaves menu2 untouched.
            // The Product objects are shared, so edits to them still show in the cart.
            ArrayList<Product> clone = (ArrayList<Product>) entry.getValue().clone();
            hashMap.put(entry.getKey(),clone);
        }
        return hashMap;
    }
    /**
     * 直接加购
     * @param add 添加的商品
     * @param num 数量
     */
    public static void add(Product add,int num){
        // A fresh Product is filled from the argument so the cart line is a separate object. The
        // shop and picture list are assigned by reference, so the cart shares them with the
        // caller.
        Product product = new Product();
        product.shop = add.shop;
        product.mainPicture = add.mainPicture;
        product.unit = add.unit;
        product.name = add.name;
        product.pictureList = add.pictureList;
        product.num = add.num;
        product.limit = add.limit;
        product.price = add.price;
        product.unitPrice = add.unitPrice;
        //sku
        product.sku = new ProductSku();
        product.sku.name = add.sku.name;
        product.sku.apiID = add.sku.apiID;
        product.sku.price = add.sku.price;
        product.sku.num = add.sku.num;
        product.state = add.state;
        product.isSelect = true;
        // Key rule: an id that already contains a comma is kept as is; otherwise the SKU apiID is
        // appended. E.g. id "p1" with sku "s9" becomes "p1,s9", and OriginalID below becomes "p1".
        String productId = product.id = (add.id.split(",").length > 1) ? add.id : add.id + ("," + add.sku.apiID);//id与skuID组合
        product.OriginalID = add.id.split(",")[0];
        // For the first line of a shop, that shop object is selected, appended to shops and given
        // an empty list in menu2. Otherwise the existing shop entry is marked selected again.
        if (!menu2.containsKey(product.shop.apiId)){
            ShopEntity shopEntity = product.shop;
            shopEntity.isSelect = true;
            shops.add(shopEntity);
            menu2.put(shopEntity.apiId,new ArrayList<>());
        }else{
            //选中
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).apiId.equals(product.shop.apiId)){
                    shops.get(i).isSelect = true;
                }
            }
        }
        // New key: the line starts at num in both basketNum and menu. Known key: this new Product
        // is dropped, and the existing line is reselected and raised by num. E.g. adding 2 and
        // then 3 leaves menu and basketNum at 5.
        if (!menu.containsKey(productId)){
            product.basketNum += num;
            all.add(product);
            menu.put(productId,num);
            ArrayList<Product> get = menu2.get(product.shop.apiId);
            get.add(product);
            menu2.put(product.shop.apiId,get);
        }else {
            //选中
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(productId)){
                    all.get(i).isSelect = true;
                }
            }
            int count = menu.get(productId);
            menu.put(productId,count+num);
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(productId)){
                    all.get(i).basketNum += num;
                }
            }
        }
        // Saves after every change so that storage matches all.
        SaveToNative();
    }
    /**
     * 从本地取出购物车产品
     * @param add 添加的商品
     */
    public static void nativeAdd(Product add){
        // Rebuilds a stored line without saving it back. Unlike add, it keeps the stored basketNum
        // and selection state.
        Product product = new Product();
        product.basketNum = add.basketNum;
        product.shop = add.shop;
        product.mainPicture = add.mainPicture;
        product.unit = add.unit;
        product.name = add.name;
        product.pictureList = add.pictureList;
        product.num = add.num;
        product.limit = add.limit;
        product.price = add.price;
        product.unitPrice = add.unitPrice;
        //sku
        product.sku = new ProductSku();
        product.sku.name = add.sku.name;
        product.sku.apiID = add.sku.apiID;
        product.sku.price = add.sku.price;
        product.state = add.state;
        product.isSelect = add.isSelect;
        String productId = product.id = (add.id.split(",").length > 1) ? add.id : add.id + ("," + add.sku.apiID);//id与skuID组合
        product.OriginalID = add.id.split(",")[0];
        // A new shop is selected only if this product is selected; an existing shop is never
        // unselected here.
        if (!menu2.containsKey(product.shop.apiId)){
            ShopEntity shopEntity = product.shop;
            if (product.isSelect){
                shopEntity.isSelect = true;
            }
            shops.add(shopEntity);
            menu2.put(shopEntity.apiId,new ArrayList<>());
        }else {
            //选中
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).apiId.equals(product.shop.apiId) && product.isSelect){
                    shops.get(i).isSelect = true;
                }
            }
        }
        // A stored count of 0 becomes getCount(product) + 1. For a key not yet in menu, that is 0
        // + 1 = 1.
        if (!menu.containsKey(productId)){
            if (product.basketNum == 0){
                product.basketNum = getCount(product) + 1;
            }
            all.add(product);
            menu.put(productId,product.basketNum);
            ArrayList<Product> get = menu2.get(product.shop.apiId);
            get.add(product);
            menu2.put(product.shop.apiId,get);
        }else {
            // When the key already exists, its menu count is replaced by this product's count
            // instead of being added to. The new object is not placed in all or in menu2.
            if (product.basketNum == 0){
                product.basketNum = getCount(product) + 1;
            }
            menu.put(productId,product.basketNum);
        }
    }
    /**
     * 减少产品
     */
    public static void remove(Product product,int num){
        // product.id must already be the combined key, because it is looked up in menu as it
        // stands. An unknown key returns with no change and no save.
        String id = product.id;
        if (!menu.containsKey(id)){
            return;
        }
        // The menu count and the basketNum of every line with this key both drop by num. Neither
        // is bounded at zero here, and the entry stays in menu; removeProduct is what takes a line
        // out.
        int count = menu.get(id);
        count -= num;
        for (int i = 0; i < all.size(); i++) {
            Product product1 = all.get(i);
            if (product1.id.equals(id)){
                product1.basketNum -= num;
            }
        }
        menu.put(id,count);
        // Clears the remark of the product's shop, first match only.
        for (ShopEntity shop : shops) {
            if (shop.apiId.equals(product.shop.apiId)){
                shop.remark = "";
                break;
            }
        }
        SaveToNative();
    }
    /**
     * 减少产品
     */
    public static void remove(Product product){
        // Works like remove(product, 1): one unit comes off menu and basketNum, the shop remark is
        // cleared, and the cart is saved.
        String id = product.id;
        if (!menu.containsKey(id)){
            return;
        }
        int count = menu.get(id);
        count -= 1;
        for (int i = 0; i < all.size(); i++) {
            Product next = all.get(i);
            if (next.id.equals(id)){
                next.basketNum -= 1;
            }
        }
        menu.put(id,count);
        for (ShopEntity shop : shops) {
            if (shop.apiId.equals(product.shop.apiId)){
                shop.remark = "";
                break;
            }
        }
        SaveToNative();
    }
    /**
     * 移除产品
     */
    public static void removeProduct(Product product){
        // Drops the line from all, menu and menu2. The product's shop must have an entry in menu2,
        // or get below is null.
        String id = product.id;
        for (int i = 0; i < all.size(); i++) {
            Product next = all.get(i);
            if (next.id.equals(id)) {
                all.remove(next);
            }
        }
        menu.remove(id);

        //减去menu2中的值
        ArrayList<Product> get = menu2.get(product.shop.apiId);
        // List.remove(Object) matches by equals, so the argument must equal the stored line.
        get.remove(product);
        // When the shop has no lines left, its menu2 entry and its shops entry are removed too, so
        // it vanishes from the display lists.
        if (get.size() == 0){
            menu2.remove(product.shop.apiId);
            for (int i = 0; i < shops.size(); i++) {
                ShopEntity shop = shops.get(i);
                if (shop.apiId.equals(product.shop.apiId)){
                    shops.remove(shop);
                }
            }
        }else {
            menu2.put(product.shop.apiId,get);
        }
        // If the shop was just removed this finds nothing; otherwise its remark is cleared.
        for (ShopEntity shop : shops) {
            if (shop.apiId.equals(product.shop.apiId)){
                shop.remark = "";
                break;
            }
        }
        SaveToNative();
    }

    /**
     * Returns the internal list itself, not a copy, so a caller that changes it changes the cart.
     */
    public static ArrayList<Product> getProducts(){return all;}

    /**
     * Returns the live list, or null for a shop with no entry.
     */
    public static ArrayList<Product> getProductsByShopID(String shopID){return menu2.get(shopID);}

    public static ArrayList<ShopEntity> getShops(){return shops;}
    /**
     * 合并店铺与产品
     */
    public static ArrayList<Object> getAllList(){
        // Builds a flat list with each shop followed by its lines, in shops order. After each add,
        // count equals list.size() - 1, so add(count, x) appends. E.g. shop A with a1 and a2, then
        // B with b1, gives [A, a1, a2, B, b1].
        ArrayList<Object> list = new ArrayList<>();
        int count = -1;
        for (int i = 0; i < shops.size(); i++) {
            count ++;
            ShopEntity shopEntity = shops.get(i);
            list.add(count,shopEntity);
            ArrayList<Product> products = getProductsByShopID(shopEntity.apiId);
            if (products != null && products.size() != 0){
                for (int j = 0; j < products.size(); j++) {
                    Product product = products.get(j);
                    count ++;
                    list.add(count,product);
                }
            }
        }
        return list;
    }


    /**
     * Shops whose isSelect is set, in shops order.
     */
    public static ArrayList<ShopEntity> getSelectedShops(){
        ArrayList<ShopEntity> result = new ArrayList<>();
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity shopEntity = shops.get(i);
            if (shopEntity.isSelect) {
                result.add(shopEntity);
            }
        }
        return result;
    }
    /**
     * 合并店铺与产品 只有选中的
     */
    public static ArrayList<Object> getAllSelectedList(){
        // Each selected shop that has lines is written before its selected lines and again after
        // them; a shop with no selected line is taken back out. E.g. A with a1 selected and a2
        // not, then B with nothing selected, gives [A, a1, A].
        ArrayList<Object> list = new ArrayList<>();
        int count = -1;
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity shopEntity = shops.get(i);
            if (shopEntity.isSelect) {
                ArrayList<Product> products = getProductsByShopID(shopEntity.apiId);
                if (products != null && products.size() != 0){
                    count ++;
                    list.add(count,shopEntity);
                    BigDecimal sumPrice = BigDecimal.ZERO;
                    boolean isProductSelect = false;
                    for (Product product : products) {
                        if (product.isSelect){
                            count ++;
                            isProductSelect = true;
                            list.add(count,product);
                            int basketCount = getCount(product);
                            sumPrice = sumPrice.add(new BigDecimal(basketCount * product.sku.price));
                        }
                    }
                    if (isProductSelect){
                        count ++;
                        list.add(count,shopEntity);
                    }else {
                        // No product followed the header, so count still points at the shop just
                        // added; removing at count and stepping back undoes it.
                        list.remove(count);
                        count --;
                    }
                }
            }
        }
        return list;
    }
    /**
     * 选中的所有金额
     */
    public static String getAllSelectedSumPrice(){
        // Sums count times SKU price over selected lines of selected shops. The count comes from
        // menu via getCount, not from basketNum. E.g. 2 at price 3 plus 1 at price 10 gives 16,
        // which FromatStringUtils.getPriceString then formats.
        BigDecimal sumAll = BigDecimal.ZERO;
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity shops1 = shops.get(i);
            if (shops1.isSelect){
                ArrayList<Product> products = getProductsByShopID(shops1.apiId);
                if (products != null && products.size() != 0){
                    for (Product product : products) {
                        if (product.isSelect){
                            int basketCount = getCount(product);
                            sumAll = sumAll.add(new BigDecimal(basketCount * product.sku.price));
                        }
                    }
                }
            }
        }
        return FromatStringUtils.getPriceString(sumAll);
    }
    /**
     * 获取数目 根据id 规格id
     *
     * @param id    列表中可以根据规格拼接在一起也可以直接使用id
     * @param skuID 根据id拆分skuId是可以不用传
     * @return int
     */
    public static int getCount(String id,String skuID){
        // An id with no comma gets skuID appended, so "p1" with "s9" looks up "p1,s9"; an id that
        // has a comma ignores skuID. A key missing from menu counts as 0.
        id = id.split(",").length<= 1 ? id+","+skuID : id;

        if (!menu.containsKey(id))
            return 0;

        return menu.get(id);
    }
    /**
     * 获取数目 根据product 根据当前产品中的数目
     *
     * @param product 产品
     * @return int 中的规格中的数目
     */
    public static int getCount(Product product){
        // Same key rule, using the product's own sku.apiID.
        String id = product.id.split(",").length > 1 ? product.id : product.id+","+product.sku.apiID;

        if (!menu.containsKey(id))
            return 0;

        return menu.get(id);
    }
    /**
     * 返回总共的数目
     *
     * @return int
     */
    public static int getTotalCount() {
        // Adds every count in menu, including any that remove has taken to zero or below.
        int sum = 0;
        for (Integer i : menu.values()) {
            sum += i;
        }
        return sum;
    }
    /**
     * 全选或者全部不选
     */
    public static void selectAllOrNull(boolean result){
        // Every shop takes the flag first. Then only lines whose state is true take it, and each
        // such line also sets its own shop; lines with state false keep their selection.
        for (int i = 0; i < shops.size(); i++) {
            shops.get(i).isSelect = result;
        }
        for (int i = 0; i < all.size(); i++) {
            Product product = all.get(i);
            if (product.state){
                product.isSelect = result;
                product.shop.isSelect = result;
            }
        }
        SaveToNative();
    }



    /**
     * Empties all four collections together so they stay consistent. Storage is not touched, so a
     * later SaveToNative would write an empty list.
     */
    public static void clear(){
        all.clear();
        menu.clear();
        menu2.clear();
        shops.clear();
    }

    /**
     * 直接加购，商品刚开始有SKU时
     * @param add     add
     * @param sku     SKU
     * @param num     num
     */
    public static void add(ProductEntity add, FirstSku sku, int num){
        // Unlike add(Product, int), the shop is copied into a new ShopEntity, so the cart does not
        // share the caller's shop object. The SKU fields come from sku.sku.
        Product product = new Product();

        ShopEntity shopEntity1 = new ShopEntity();
        shopEntity1.apiId = add.getShop().apiId;
        shopEntity1.name = add.getShop().name;
        shopEntity1.logo = add.getShop().logo;
        shopEntity1.telephone = add.getShop().telephone;
        shopEntity1.orderCount = add.getShop().orderCount;
        shopEntity1.star = add.getShop().star;
        shopEntity1.state = add.getShop().state;
        product.shop = shopEntity1;

        product.mainPicture = add.getMainPicture();
        product.unit = add.getUnit();
        product.name = add.getName();
        product.num = add.getNum();
        product.limit = add.getLimitNum();
        product.price = add.getPrice();
        //SKU
        product.sku = new ProductSku();
        product.sku.name = sku.sku.name;
        product.sku.apiID = sku.sku.apiID;
        product.sku.price = sku.sku.price;
        product.sku.num = sku.sku.num;
        product.state = add.isState();
        product.isSelect = true;
        // Same key rule: an id with no comma gets the chosen SKU's apiID appended.
        String productID = product.id = (add.getId().split(",").length > 1) ? add.getId() : add.getId() + ("," + sku.sku.apiID);//id与skuID组合
        product.OriginalID = add.getId().split(",")[0];
        if (!menu2.containsKey(product.shop.apiId)){
            ShopEntity shopEntity = product.shop;
            //默认店铺也选中
            shopEntity.isSelect = true;
            shops.add(shopEntity);
            menu2.put(shopEntity.apiId,new ArrayList<>());
        }
        else {
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).apiId.equals(product.shop.apiId)){
                    shops.get(i).isSelect = true;
                }
            }
        }
        // Same merge rule as the other add: a new key starts at num, and a known key is reselected
        // and raised by num.
        if (!menu.containsKey(productID)){
            product.basketNum += num;
            all.add(product);
            menu.put(productID,num);
            ArrayList<Product> get = menu2.get(product.shop.apiId);
            get.add(product);
            menu2.put(product.shop.apiId,get);
        }else {
            //选中
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(productID)){
                    all.get(i).isSelect = true;
                }
            }
            int count = menu.get(productID);
            menu.put(productID,count+num);
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(productID)) {
                    all.get(i).basketNum += num;
                }
            }
        }
        SaveToNative();
    }
    /**
     * 保存到本地
     */
    public static void SaveToNative(){
        // The whole list of lines is written as one JSON string under "basket" plus the market id,
        // so AppState.locationMarketEntity must be set.
        String jsonString = GsonUtils.toJsonString(all);
        MmkvUtils.getInstance(null).encode(BASKET+ AppState.locationMarketEntity.getMarketId(), jsonString);
    }
    /**
     * 从本地获取
     */
    public static void getToNative(){
        // Memory is cleared first, even when logged out, so a logged-out user sees an empty cart.
        // Stored lines go through nativeAdd, which does not save, so loading does not rewrite
        // storage.
        clear();
        if (AppState.isLoggedIn){
            String result = MmkvUtils.getInstance(null).decodeString(BASKET+AppState.locationMarketEntity.getMarketId());
            if (ObjectUtils.isNotEmpty(result)){
                //加购
                List<Product> products = GsonUtils.fromJsonArray(result, Product.class);
                for (Product product : products) {
                    BasketHelper.nativeAdd(product);
                }
            }
            //刷新购物车界面
            RefreshCartBean refreshCartBean = new RefreshCartBean();
            LiveBusHelper.postRefreshCart(refreshCartBean);
        }
    }

    /**
     * 从订单进购物车
     *
     * @param shop 订单对应的店铺
     * @param product 订单中对应的产品
     */
    public static void add(BasketOrderEntity.OrdersBean.ItemsBeanX.ShopBean shop, BasketOrderEntity.OrdersBean.ItemsBeanX.OrderProductsBean.ItemsBean product) {
        // Turns an order item into a cart line. The new shop carries only id and name, the line is
        // always enabled and selected, and its quantity is the ordered number.
        Product cartProduct = new Product();
        ShopEntity shopEntity = new ShopEntity();
        shopEntity.apiId = shop.getId();
        shopEntity.name = shop.getName();
        cartProduct.shop = shopEntity;
        cartProduct.mainPicture = product.getProduct().getMainPicture();
        cartProduct.name = product.getProduct().getName();
        cartProduct.num = product.getNum();
        cartProduct.price = product.getPrice();
        //SKU
        cartProduct.sku = new ProductSku();
        cartProduct.sku.name = product.getSku().getName();
        cartProduct.sku.apiID = product.getSku().getId();
        cartProduct.sku.num = product.getSku().getNum();
        // The SKU price is taken from the order item's price, so basket totals use that price.
        cartProduct.sku.price = product.getPrice();
        cartProduct.state = true;
        cartProduct.isSelect = true;
        String productId = (product.getProduct().getId().split(",").length > 1) ? product.getProduct().getId() : product.getProduct().getId() + ("," + product.getSku().getId());//id与skuID组合
        cartProduct.id = productId;
        cartProduct.OriginalID = product.getProduct().getId().split(",")[0];
        if (!menu2.containsKey(cartProduct.shop.apiId)){
            ShopEntity shopEntity1 = cartProduct.shop;
            //默认店铺也选中
            shopEntity1.isSelect = true;
            shops.add(shopEntity1);
            menu2.put(shopEntity1.apiId,new ArrayList<>());
        }
        else {
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).apiId.equals(cartProduct.shop.apiId)){
                    shops.get(i).isSelect = true;
                }
            }
        }
        // A new key starts at the ordered number; a known key is reselected and raised by it. E.g.
        // 2 already in the cart plus an order of 3 gives 5.
        if (!menu.containsKey(productId)){
            cartProduct.basketNum += product.getNum();
            all.add(cartProduct);
            menu.put(productId,product.getNum());
            ArrayList<Product> get = menu2.get(cartProduct.shop.apiId);
            get.add(cartProduct);
            menu2.put(cartProduct.shop.apiId,get);
        }else {
            //选中
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(productId)){
                    all.get(i).isSelect = true;
                }
            }
            int count = menu.get(productId);
            menu.put(productId,count+product.getNum());
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(productId)) {
                    all.get(i).basketNum += product.getNum();
                }
            }
        }
        SaveToNative();
    }

}
