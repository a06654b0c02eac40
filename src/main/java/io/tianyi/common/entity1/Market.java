/*
 * Holds a market's id from JSON key id, name, address and type.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class Market {

    @SerializedName("id")
    public String apiID;
    public String name;
    public String address;

    public String type;
}
