/*
 * Carries an add-to-cart event: a product in one of two model types, plus two views. Each
 * constructor fills only product or productEntity and leaves the other null, so a reader must
 * check which getter returns a value.
 */
package io.tianyi.middle.bean;

import android.view.View;

import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity1.Product;

public class AddCartBean {

    private Product product;
    private ProductEntity productEntity;
    private View view;
    private View basket_content;

    /**
     * productEntity stays null here.
     */
    public AddCartBean(Product product, View view, View basket_content) {
        this.product = product;
        this.view = view;
        this.basket_content = basket_content;
    }

    /**
     * product stays null here.
     */
    public AddCartBean(ProductEntity productEntity, View view, View basket_content) {
        this.productEntity = productEntity;
        this.view = view;
        this.basket_content = basket_content;
    }

    public ProductEntity getProductEntity() {
        return productEntity;
    }

    public void setProductEntity(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getBasket_content() {
        return basket_content;
    }

    public void setBasket_content(View basket_content) {
        this.basket_content = basket_content;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
