/*
 * Nests three levels: the list of fences, each fence's list of points, and each point's latitude
 * and longitude as doubles. Every list is null until set.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * The delivery fences of a market; each item is one polygon given as its points in order.
 */
public class MarketEnclosureEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One polygon. The order of lngLats is the order of its corners, and a fence with no points
     * leaves the list null or empty.
     */
    public static class ItemsBean {

        private List<LngLatsBean> lngLats;

        public List<LngLatsBean> getLngLats() {
            return lngLats;
        }

        public void setLngLats(List<LngLatsBean> lngLats) {
            this.lngLats = lngLats;
        }

        public static class LngLatsBean {

            /**
             * Both coordinates read as 0.0 when the reply omits them, which is a real point on the
             * map rather than a missing one.
             */
            private double latitude;
            private double longitude;

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
