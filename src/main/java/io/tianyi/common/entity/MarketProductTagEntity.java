/*
 * Holds a market's product tags as a list, each tag carrying an id, a display name and an
 * introduction text.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * Product tags of a market; a tag's id is the key for its product list.
 */
public class MarketProductTagEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        /**
         * Kept as a string, so it must be compared with equals, not ==.
         */
        private String id;
        private String name;
        /**
         * Optional text that stays null when not given.
         */
        private String introduction;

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
