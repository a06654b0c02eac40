/*
 * Holds a rider's nickname, logo and telephone as strings.
 */
package io.tianyi.common.entity1;

public class OrderRider {

    public String nickname;
    public String logo;
    public String telephone;
}
