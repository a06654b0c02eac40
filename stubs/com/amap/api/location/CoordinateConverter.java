package com.amap.api.location;

/**
 * Stand-in (see AMapLocationClient): the straight-line distance between two points, in metres, on a
 * sphere of the earth's mean radius.
 */
public class CoordinateConverter {

    private static final double EARTH_RADIUS = 6371000;

    public static float calculateLineDistance(DPoint from, DPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.sqrt(a)));
    }
}
