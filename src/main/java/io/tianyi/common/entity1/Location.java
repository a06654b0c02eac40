/*
 * Holds a named place with boxed coordinates and two flags, and moves it between components as a
 * Parcelable. writeToParcel and the Parcel constructor share one field order and put a presence
 * byte before each coordinate, so a null coordinate stays null after the trip. CREATOR rebuilds
 * instances through that constructor.
 */
package io.tianyi.common.entity1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {


    /**
     * The Parcelable machinery looks this up by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * Gson fills apiID from the JSON key id.
     */
    @SerializedName("id")
    public String apiID;
    public String name;
    public String address;
    /**
     * The coordinates are boxed so they can be null. This is why each one needs a presence byte in
     * the parcel.
     */
    public Double longitude;
    public Double latitude;
    public boolean isIn;
    public boolean isNow;


    /**
     * ID is transient and is not parceled, so it comes back as 0 after a trip. Gson also skips it
     * by default, though toString still prints it.
     */
    @SerializedName(value = "androidID")
    public transient int ID;

    public Location() {
    }

    @Override
    public String toString() {
        return "Location{" +
                "ID=" + ID +
                ", apiID='" + apiID + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", isIn=" + isIn +
                ", isNow=" + isNow +
                '}';
    }


    protected Location(Parcel in) {
        apiID = in.readString();
        name = in.readString();
        address = in.readString();
        // A 0 byte means the writer had null and wrote no double. Reading a double here anyway
        // would take the next field's bytes. For example, longitude null and latitude 31.2 are
        // written as byte 0, byte 1, then 31.2.
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        // Each flag comes back from one byte, and any nonzero byte reads as true.
        isIn = in.readByte() != 0;
        isNow = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiID);
        dest.writeString(name);
        dest.writeString(address);
        // For each coordinate, writes the presence byte first and the double only when it is
        // non-null. The constructor reads in that order.
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        dest.writeByte((byte) (isIn ? 1 : 0));
        dest.writeByte((byte) (isNow ? 1 : 0));
    }
}
