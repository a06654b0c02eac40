/*
 * Describes a category with an id mapped from JSON, its names, type, picture and an order number.
 * A transient ID is kept out of serialization.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * order : 1
     * href : http:/localhost:3000/categories/029bfded-d2f5-4979-96d5-fa7d159ef9cd
     * type : web
     * name : yu
     * displayName : 雨伞
     * picture : e7a8f635-1029-4a79-ac3c-182ccf4510b4
     */
    public String href;
    /**
     * Gson fills apiId from the JSON key id.
     */
    @SerializedName("id")
    public String apiId;
    public String name;
    public String type;
    public String displayName;
    public String picture;
    public int order;

    /**
     * This field is transient, so Gson skips it by default.
     */
    @SerializedName("androidID")
    public transient int ID;

    @Override
    public String toString() {
        // Returns displayName, so any view that shows the object through toString, such as an
        // ArrayAdapter, shows that text. The result is null when displayName is unset.
        return displayName;
    }
}
