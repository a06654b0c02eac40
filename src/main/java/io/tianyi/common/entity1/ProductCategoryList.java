/*
 * A page of categories; items is created empty when the object is built and cannot be reassigned.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class ProductCategoryList {
    public int total;
    public int count;
    public String href;
    public final ArrayList<ProductCategory> items = new ArrayList<>();
}
