/*
 * Recharge option decoded from JSON and passed between components as a Parcel. Only apiID, num and
 * price go into the Parcel, in that order, and the constructor reads them back in the same order.
 * isSelect is transient, so Gson skips it, and it is not parcelled, so it comes back false after a
 * round trip.
 */
package io.tianyi.common.entity1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Recharge implements Parcelable {
    @SerializedName("id")
    public final String apiID;
    public final int num;
    public final int price;
    public transient boolean isSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiID);
        dest.writeInt(this.num);
        dest.writeInt(this.price);
    }

    protected Recharge(Parcel in) {
        this.apiID = in.readString();
        this.num = in.readInt();
        this.price = in.readInt();
    }

    public static final Parcelable.Creator<Recharge> CREATOR = new Parcelable.Creator<Recharge>() {
        @Override
        public Recharge createFromParcel(Parcel source) {
            return new Recharge(source);
        }

        @Override
        public Recharge[] newArray(int size) {
            return new Recharge[size];
        }
    };
}
