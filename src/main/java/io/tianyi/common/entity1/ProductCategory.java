/*
 * Category node: the JSON key id lands in apiId, and subCategories nests further categories, which
 * forms a tree.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class ProductCategory {

    @SerializedName("id")
    public String apiId;

    public int categoryId;
    public String href;
    public String type;
    public String name;
    public String iconUrl;
    public int level;
    public ProductCategoryList subCategories;
    public int entityID;

}
