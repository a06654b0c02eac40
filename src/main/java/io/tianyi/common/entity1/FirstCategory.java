/*
 * Describes a top-level category: an id mapped from JSON, a sort number, name, picture and a
 * selection flag. A transient ID is also kept.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class FirstCategory {

    /**
     * id : 47d8b946-7e93-4a03-3c56-08d7b6750235
     * sort : 123
     * name : 饮料
     * picture : 0e5b2985-6557-4a78-a9c9-5d400bcace36
     */

    @SerializedName(value = "id")
    public String apiId;

    public int sort;
    public String name;
    public String picture;

    /**
     * This field is transient, so Gson ignores it by default.
     */
    @SerializedName(value = "androidID")
    public transient int ID;
    public boolean isSelect;
}
