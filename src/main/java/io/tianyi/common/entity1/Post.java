/*
 * Holds one post as Gson decodes it from JSON and lets it move between Android components as a
 * Parcel. writeToParcel and the Parcel constructor handle the same twelve fields in the same
 * order. CREATOR is the hook the platform calls to rebuild a Post, or an array of them, from that
 * stream.
 */
package io.tianyi.common.entity1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.tianyi.common.entity.ShopEntity;

import java.util.Date;

public class Post implements Parcelable {
    /**
     * Gson skips transient fields by default, so ID takes no part in JSON, but it is still written
     * to and read from the Parcel.
     */
    @SerializedName("androidID")
    public transient int ID;
    @SerializedName("id")
    public String apiID;
    public String href;
    public String type;
    public String content;
    public String pictureList;
    public Date creationTime;
    public Date time;
    public ShopEntity shop;
    public boolean isLike;
    public int likeCount;
    public int readCount;
    public transient String ShopID;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.apiID);
        dest.writeString(this.href);
        dest.writeString(this.type);
        dest.writeString(this.content);
        // Dates are written as epoch milliseconds, with -1 standing for null; the constructor
        // turns -1 back into null.
        dest.writeLong(this.creationTime != null ? this.creationTime.getTime() : -1);
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeParcelable(this.shop, 0);
        // isLike travels as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.readCount);
        dest.writeString(this.ShopID);
    }

    public Post() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so adding or moving a field on
     * only one side shifts every later read.
     */
    protected Post(Parcel in) {
        this.ID = in.readInt();
        this.apiID = in.readString();
        this.href = in.readString();
        this.type = in.readString();
        this.content = in.readString();
        long tmpCreationTime = in.readLong();
        this.creationTime = tmpCreationTime == -1 ? null : new Date(tmpCreationTime);
        long tmpTime = in.readLong();
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        // Passing ShopEntity's class loader lets the nested Parcelable's class be found and
        // rebuilt.
        this.shop = in.readParcelable(ShopEntity.class.getClassLoader());
        this.isLike = in.readByte() != 0;
        this.likeCount = in.readInt();
        this.readCount = in.readInt();
        this.ShopID = in.readString();
    }

    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
