/*
 * Describes a delivery address as public fields for JSON mapping. These include receiver, contact,
 * coordinates, a default flag and a linked User. Two transient fields, ID and UserID, are kept
 * apart from the JSON data.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class Address {

    public String href;
    /**
     * Gson maps the JSON key id to apiID, so the Java name can differ from the wire name.
     */
    @SerializedName(value = "id")
    public String apiID;
    public String name;
    public User user;
    public boolean isSelect;
    public String telephone;
    public String address;
    public String receiver;
    public String LandmarkID;
    public String houseNumber;
    public double longitude;
    public double latitude;
    public boolean isDefault;
    public String type;
    public String location;
    public String marketName;
    public int from;
    public boolean isIn;
    public String addressName;
    public boolean state;
    /**
     * ID and UserID are transient, so Gson and Java serialization both skip them by default. They
     * hold values only when code sets them.
     */
    @SerializedName(value = "androidID")
    public transient int ID;
    public transient String UserID;

    @Override
    public String toString() {
        // Identifies the address only by href. A null href prints as "Address @ null".
        return "Address @ " + href;
    }
}
