/*
 * Wraps one boolean, isFavor, as a public field with no behaviour.
 */
package io.tianyi.common.entity;

public class ShopFavorEntity {

    public boolean isFavor;
}
