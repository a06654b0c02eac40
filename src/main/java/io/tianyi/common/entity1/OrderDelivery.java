/*
 * Holds delivery tracking data: rider and target coordinates, a direction, a time, a prompt and
 * the OrderRider.
 */
package io.tianyi.common.entity1;

public class OrderDelivery {

    /**
     * 2018-07-15T19:01
     * <script>riderLocation('31.30174', '120.6188',404)</script>
     * <script>homeLocation('31.30174', '120.6188')</script>
     * 西门海口
     */

    public String direction;
    /**
     * The coordinates arrive as strings and must be parsed before any numeric use.
     */
    public String riderLatitude;
    public String riderLongitude;
    public String targetLatitude;
    public String targetLongitude;
    public String time;
    public OrderRider rider;
    public String prompt;
}
