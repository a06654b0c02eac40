/*
 * A mutable carrier, set field by field. Nothing here checks from against its three codes, and
 * name stays null unless set, which suits a point with no name.
 */
package io.tianyi.common.bean;

/**
 * A new location for the home page to resolve to a market: its coordinates, its name and where
 * it came from (from: 1 a location fix, 2 a picked place or market, 3 a point with no name).
 */
public class LocationChangeBean {

    private double latitude;
    private double longitude;
    private int from;
    private String name;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
