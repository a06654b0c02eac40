/*
 * Describes a named area with a type and the Market it belongs to. Its id is read from the JSON
 * key id.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class MarketArea {

    /**
     * id : 297039e6-3fc9-4780-6b23-08d80111f407
     * type :
     * name : 西南
     */

    @SerializedName("id")
    public String apiId;
    public Market market;
    public String type;
    public String name;
}
