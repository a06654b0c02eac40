/*
 * Records one entry with a user, amount, total, time, remark and an id taken from the JSON key id.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class Integral {

    public User user;
    public double amount;
    public String time;
    public double total;
    @SerializedName(value = "id")
    public String apiID;
    public String remark;
}
