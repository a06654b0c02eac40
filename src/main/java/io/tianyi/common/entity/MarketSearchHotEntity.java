/*
 * Holds a market's hot search keywords as a list of name and type pairs, null until set.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * Hot search keywords of a market; type "Hot" or "Up" marks a keyword with an icon.
 */
public class MarketSearchHotEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String name;
        /**
         * Any other type, including null, is a plain keyword. Writing the test as
         * "Hot".equals(type) makes a null type give false instead of a NullPointerException.
         */
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
