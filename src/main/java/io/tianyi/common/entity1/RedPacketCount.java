/*
 * Coupon tallies by status (expired, unused and used), plus count and amount.
 */
package io.tianyi.common.entity1;

public class RedPacketCount {
    public String id;
    public int expired;
    public int noUse;
    public int hasUse;
    public int count;
    public int amount;
}
