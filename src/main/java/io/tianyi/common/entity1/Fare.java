package io.tianyi.common.entity1;

/**
 * Delivery fare with its label text.
 */
public class Fare {

    /**
     * info : 运费
     * fare : 0
     */

    public String info;
    public double fare;
}
