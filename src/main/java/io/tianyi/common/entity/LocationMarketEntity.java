/*
 * A plain holder for a location-to-market reply. Callers should check state before trusting
 * marketId, since only state 1 marks an in-area result. All fields are set one by one and keep
 * Java defaults when absent.
 */
package io.tianyi.common.entity;

/**
 * The market that serves a location. state 1 means the location lies in a market's area; info is
 * the location text to show, and addressId the delivery address chosen for this market.
 */
public class LocationMarketEntity {

    private String marketId;
    private String info;
    /**
     * A missing state reads as 0, which is not the in-area value 1.
     */
    private int state;
    /**
     * Null when the data carries no address id.
     */
    private String addressId;
    private double latitude;
    private double longitude;

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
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
