/*
 * Holds a market's recommended channels as a list. Each channel has a name, introduction text, two
 * pictures, a link and a colour, all kept as strings.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * Recommended channels of a market; color is a hex colour without the leading '#'.
 */
public class MarketRecommendEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String name;
        private String introduction;
        /**
         * picture1 and picture2 are two separate picture strings; each stays null when not given.
         */
        private String picture1;
        private String picture2;
        /**
         * Kept as given; it is not checked or resolved here.
         */
        private String url;
        /**
         * Before parsing with Color.parseColor, a '#' must be put in front; for example "FF6600"
         * becomes "#FF6600".
         */
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getPicture1() {
            return picture1;
        }

        public void setPicture1(String picture1) {
            this.picture1 = picture1;
        }

        public String getPicture2() {
            return picture2;
        }

        public void setPicture2(String picture2) {
            this.picture2 = picture2;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
