/*
 * Holds an isPay flag and a price as public fields.
 */
package io.tianyi.common.entity1;

public class OrderResult {


    /**
     * true
     * price : 0.01
     */

    public boolean isPay;
    public double price;
}
