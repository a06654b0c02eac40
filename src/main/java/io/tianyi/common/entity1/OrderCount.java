/*
 * Holds three counts, payNum, shipNum and confirmNum, as ints.
 */
package io.tianyi.common.entity1;

public class OrderCount {


    /**
     * 15
     * payNum : 12
     * shipNum : 1
     * confirmNum : 15
     */

    public int payNum;
    public int shipNum;
    public int confirmNum;
}
