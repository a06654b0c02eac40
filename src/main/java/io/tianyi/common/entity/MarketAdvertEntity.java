/*
 * Carries a market's adverts as a list of items that can cross a Parcel. Each item keeps four
 * strings. The Parcel constructor reads them back in the same order that writeToParcel writes
 * them, so the two must always change together. CREATOR is what Android uses to rebuild items from
 * a Parcel, either one at a time or as arrays.
 */
package io.tianyi.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Adverts of a market. Each item is Parcelable because the special-offer dialog keeps it in its
 * arguments.
 */
public class MarketAdvertEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * adType names the page the advert opens (Product, Shop or Web) and url is its target;
     * adClassify "Window" marks a pop-up advert.
     */
    public static class ItemsBean implements Parcelable {

        /**
         * Parcelable requires a public static field with exactly this name; without it,
         * unparcelling an item fails at run time.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        private String adType;
        private String adClassify;
        private String picture;
        private String url;

        /**
         * Leaves all four fields null, to be filled through the setters.
         */
        public ItemsBean() {
        }

        /**
         * Reads the four strings in the order writeToParcel writes them.
         */
        protected ItemsBean(Parcel in) {
            adType = in.readString();
            adClassify = in.readString();
            picture = in.readString();
            url = in.readString();
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdClassify() {
            return adClassify;
        }

        public void setAdClassify(String adClassify) {
            this.adClassify = adClassify;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor, so there are no special contents
            // to flag.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null string is written as null and read back as null by readString, so absent
            // fields survive the round trip.
            dest.writeString(adType);
            dest.writeString(adClassify);
            dest.writeString(picture);
            dest.writeString(url);
        }
    }
}
