/*
 * A plain holder for one page of shop results: a list of ShopXEntity, each with an id, a name, a
 * logo, an integer star and its products as a ProductListEntity. It has no paging fields itself,
 * so a page number or total travels outside this object. Fields absent from the data stay null or
 * 0.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * One page of shops, as the favourite-shop list and the shop search return it; each shop carries
 * a few of its products.
 */
public class CollectionShopEntity {

    private List<ShopXEntity> items;

    public List<ShopXEntity> getItems() {
        return items;
    }

    public void setItems(List<ShopXEntity> items) {
        this.items = items;
    }

    public static class ShopXEntity {

        private String id;
        private String name;
        private String logo;
        /**
         * An int, so it can't hold a fractional rating, and a missing value reads as 0.
         */
        private int star;
        /**
         * Null when a shop arrives without products.
         */
        private ProductListEntity products;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public ProductListEntity getProducts() {
            return products;
        }

        public void setProducts(ProductListEntity products) {
            this.products = products;
        }
    }
}
