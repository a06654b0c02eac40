/*
 * Pairs one ProductSku, read from the key sku, with an int limit. The sku arrives as a nested
 * object whose inner product, category and firstCategory are mapped by the ProductSku class.
 */
package io.tianyi.common.entity1;

public class FirstSku {

    /**
     * sku : {"order":"时下方的水电费","isRecommend":true,"isNew":false,"isActivity":true,"limit":10,"oriPrice":6666,"price":11,"marketId":"ebc510e1-a959-42a0-7463-08d8062cf8e0","product":{"description":"史蒂夫","title":"毛线","id":"387","state":true,"category":{"displayName":"玩具","id":"63e031b1-3440-4fde-5cce-08d8042e7d34"},"firstCategory":{"name":"零食","id":"4897bb1a-9b11-49b9-3c59-08d8045daf89"}},"skuName":"13132","picture":"2b147d95-c9c7-49b5-ae1c-e65b0612fe5e","href":"http://localhost:3000/products/387/skus/22","id":"22"}
     * limit : 10
     */

    public int limit;
    /**
     * Stays null when the JSON has no sku, so callers must check it before reading through it.
     */
    public ProductSku sku;
}
