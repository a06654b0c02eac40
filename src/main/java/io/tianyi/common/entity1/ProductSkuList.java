/*
 * Serializable list of SKUs; items starts empty and its reference cannot be reassigned.
 */
package io.tianyi.common.entity1;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductSkuList implements Serializable {
    public int count;
    public final ArrayList<ProductSku> items = new ArrayList<>();
}
