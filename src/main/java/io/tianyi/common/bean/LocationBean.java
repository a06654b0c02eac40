/*
 * A plain holder filled in by whoever takes the fix. Doubles default to 0, so a failed result
 * reads as 0,0, and callers must test isSuccess before using the coordinates.
 */
package io.tianyi.common.bean;

/**
 * Result of one location fix; latitude and longitude hold a value only when success is true.
 */
public class LocationBean {

    private boolean success;
    private double latitude;
    private double longitude;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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
}
