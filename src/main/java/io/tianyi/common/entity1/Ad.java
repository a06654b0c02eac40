package io.tianyi.common.entity1;

/**
 * A single advertisement entry inside an AdList.
 */
public class Ad {

    /**
     * adType : blank
     * picture : 9d29e9f0-5850-471c-a2bb-cde5e97e9e1f
     * url : 2ada35ef-6a9b-4058-bb85-159ae990e700
     */

    public String adType;
    public String picture;
    public String url;
}
