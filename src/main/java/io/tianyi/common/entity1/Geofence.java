/*
 * Holds one point as boxed Double latitude and longitude, which stay null when they are absent.
 */
package io.tianyi.common.entity1;

public class Geofence {

    /**
     * latitude : 31.193123
     * longitude : 121.3123
     */

    public Double latitude;
    public Double longitude;
}
