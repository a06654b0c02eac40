/*
 * Describes one order line as public fields for JSON mapping. It holds a productName, the chosen
 * ProductSku, a state flag, a quantity num and a Product. In the sample the product also appears
 * nested inside sku, so the same product data can arrive twice: once under sku and once under
 * product.
 */
package io.tianyi.common.entity1;

public class NewOrderProduct {

    /**
     * order : null
     * productName : 哈哈
     * sku : {"order":"sas","isRecommend":true,"isNew":true,"isActivity":true,"oriPrice":222,"price":222,"marketId":"ebc510e1-a959-42a0-7463-08d8062cf8e0","product":{"brand":null,"description":"haha","id":"qqq","productType":null,"state":true,"title":"哈哈","picture":"f55877a6-8342-4538-ae90-c50fd77017ba","brandId":null,"productType_Id":null,"category":{"displayName":"玩具","id":"fadf2ee2-c89d-4069-87e5-08d801dc6219","order":122},"categoryId":"fadf2ee2-c89d-4069-87e5-08d801dc6219","orderItems":[],"skus":[{"marketId":null,"product":null,"skuName":"22","order":"sas","oriPrice":111,"price":222},{"marketId":null,"product":null,"skuName":"q","order":"1","oriPrice":222,"price":222}],"shoppingCarts":[],"skuBaskets":[],"flashSalesSubjectProducts":[],"productDescriptions":[],"records":[],"integralProducts":[],"inventories":[],"productCoupons":[],"productStandards":[],"productUrls":[]},"skuName":"22","picture":"f55877a6-8342-4538-ae90-c50fd77017ba","market":null}
     * state : false
     * num : 1
     * product : {"id":"qqq","name":"哈哈","state":true,"brand":null,"category":{"displayName":"玩具","order":122,"brand":null,"parentProduct":null,"separateFlash":false,"separateIntegral":false,"separatePresell":false,"separatePromotion":false,"separateRecommend":false,"separateSeckill":false,"separateVipPrice":false,"skuBaskets":[],"skus":[]},"description":"haha","brandId":null,"firstCategory":null,"firstCategoryId":null,"category_Id":"fadf2ee2-c89d-4069-87e5-08d801dc6219","productType":null}
     */

    public String productName;
    /**
     * Stays null when the JSON has no sku. Code reading price or skuName through it must check for
     * that first.
     */
    public ProductSku sku;
    /**
     * A plain boolean: a missing or null JSON value leaves it false.
     */
    public boolean state;
    /**
     * The line's quantity. As a primitive int it stays 0 when the JSON omits it.
     */
    public int num;
    /**
     * Filled separately from sku.product, so changes to one object do not show in the other.
     */
    public Product product;
}
