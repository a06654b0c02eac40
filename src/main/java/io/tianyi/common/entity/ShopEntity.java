/*
 * Describes a shop as public fields that Gson fills from JSON. It can travel between components as
 * a Parcelable or through Java serialization. writeToParcel and the private Parcel constructor
 * move 14 of the 16 fields in one shared order, and CREATOR is the entry point that rebuilds an
 * instance from a parcel.
 */
package io.tianyi.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.tianyi.common.entity1.Market;

import java.io.Serializable;

public class ShopEntity implements Parcelable,Serializable {
    /**
     * Gson fills apiId from the JSON key id, so renaming the Java field does not change the wire
     * name.
     */
    @SerializedName("id")
    public String apiId;
    public String name;
    public String address;
    public String href;
    public String telephone;
    public String image;
    public int orderCount;
    public boolean isSelect;

    public String logo;
    public String map;
    public String remark;
    public int star;
    /**
     * isFavor and market are not written to the parcel. An instance rebuilt from a Parcel holds
     * false and null for them.
     */
    public boolean isFavor;
    public String state;
    public String license;
    public Market market;

    public ShopEntity() {

    }

    // Reads fields in the same order writeToParcel writes them
    private ShopEntity(Parcel in) {
        apiId=in.readString();
        name=in.readString();
        address=in.readString();
        href=in.readString();
        telephone=in.readString();
        image=in.readString();
        orderCount=in.readInt();
        // The boolean comes back from one byte: any nonzero value reads as true, 0 as false.
        isSelect=in.readByte() != 0;
        logo=in.readString();
        map=in.readString();
        remark=in.readString();
        star=in.readInt();
        state=in.readString();
        license=in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(apiId);
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeString(href);
        parcel.writeString(telephone);
        parcel.writeString(image);
        parcel.writeInt(orderCount);
        // Writes 1 for true and 0 for false, the single byte the constructor tests against 0.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(logo);
        parcel.writeString(map);
        parcel.writeString(remark);
        parcel.writeInt(star);
        // state and license close the sequence. A new parceled field must be appended in the same
        // place in the constructor.
        parcel.writeString(state);
        parcel.writeString(license);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * The Parcelable machinery finds this by name; it must stay public, static and typed to
     * ShopEntity.
     */
    public static final Creator<ShopEntity> CREATOR = new Creator<ShopEntity>() {
        @Override
        public ShopEntity createFromParcel(Parcel in) {
            return new ShopEntity(in);
        }

        @Override
        public ShopEntity[] newArray(int size) {
            return new ShopEntity[size];
        }
    };
}
