/*
 * Holds a market's first-level categories as a list of items, each with an id, a name and two
 * picture strings; the outer list is null until set.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * First-level categories of a market.
 */
public class MarketCategoryListEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One category. picture and recommendPicture are kept independently, and any of the four
     * fields stays null when the reply does not give it.
     */
    public static class ItemsBean {

        /**
         * Kept as a string, not a number, so compare ids with equals rather than ==.
         */
        private String id;
        private String name;
        private String picture;
        private String recommendPicture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getRecommendPicture() {
            return recommendPicture;
        }

        public void setRecommendPicture(String recommendPicture) {
            this.recommendPicture = recommendPicture;
        }
    }
}
