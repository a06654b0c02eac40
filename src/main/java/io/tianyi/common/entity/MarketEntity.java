/*
 * Holds one record of text, coordinate and integer values and carries it between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order. CREATOR rebuilds
 * an instance through the Parcel constructor, which reads them back in that same order. The
 * no-argument constructor and the setters let other code fill an instance directly. Each getter
 * and setter only reads or assigns its one field.
 */
package io.tianyi.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketEntity implements Parcelable {


    /**
     * The Parcelable machinery looks this field up by name to rebuild instances. It must stay
     * public, static, typed to this class and named CREATOR.
     */
    public static final Creator<MarketEntity> CREATOR = new Creator<MarketEntity>() {
        @Override
        public MarketEntity createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, which reads the values in the order
            // writeToParcel wrote them.
            return new MarketEntity(in);
        }

        @Override
        public MarketEntity[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new MarketEntity[size];
        }
    };

    private String id;
    private String name;
    private String address;
    private String beginTime;
    private String endTime;
    private String servicePhone;
    private String printPhone;
    private String showPicture;
    private String backgroundPicture;
    private String slogan;
    private String color;
    /**
     * The coordinates are primitive doubles, so an instance built empty holds 0.0 for each of them
     * until it is set.
     */
    private double longitude;
    private double latitude;
    /**
     * fare, freePrice and transactionDay go through writeInt and readInt and keep their exact
     * values across the parcel. When unset they stay 0.
     */
    private int fare;
    private int freePrice;
    private int transactionDay;
    private String icon1;
    private String icon2;
    private String icon3;
    /**
     * endSecond is also an int, parceled between the icon strings and newUserPicture. Its position
     * in both methods must stay in step.
     */
    private int endSecond;
    private String newUserPicture;
    private String newUserBackgroundPicture;
    private String disanceText;
    private String qiYuGroupID;

    /**
     * Leaves every string field null and every number 0 until the setters or Parcel data fill
     * them.
     */
    public MarketEntity() {
    }

    /**
     * Reads 24 values in the order writeToParcel writes them: 11 strings, two doubles, three ints,
     * three strings, one int, then four strings. A parcel carries no field names. Adding or moving
     * a read here without the matching write shifts every later value into the wrong field, or
     * makes it read the wrong type.
     */
    protected MarketEntity(Parcel in) {
        // A null written by writeString comes back as null from readString, so unset text fields
        // stay null after the round trip.
        id = in.readString();
        name = in.readString();
        address = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        servicePhone = in.readString();
        printPhone = in.readString();
        showPicture = in.readString();
        backgroundPicture = in.readString();
        slogan = in.readString();
        color = in.readString();
        // Read as raw doubles with no presence marker, matching the writes. A zero coordinate and
        // an unset one look the same after the trip.
        longitude = in.readDouble();
        latitude = in.readDouble();
        fare = in.readInt();
        freePrice = in.readInt();
        transactionDay = in.readInt();
        icon1 = in.readString();
        icon2 = in.readString();
        icon3 = in.readString();
        endSecond = in.readInt();
        newUserPicture = in.readString();
        newUserBackgroundPicture = in.readString();
        disanceText = in.readString();
        qiYuGroupID = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getPrintPhone() {
        return printPhone;
    }

    public void setPrintPhone(String printPhone) {
        this.printPhone = printPhone;
    }

    public String getShowPicture() {
        return showPicture;
    }

    public void setShowPicture(String showPicture) {
        this.showPicture = showPicture;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public int getFreePrice() {
        return freePrice;
    }

    public void setFreePrice(int freePrice) {
        this.freePrice = freePrice;
    }

    public int getTransactionDay() {
        return transactionDay;
    }

    public void setTransactionDay(int transactionDay) {
        this.transactionDay = transactionDay;
    }

    public String getIcon1() {
        return icon1;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public int getEndSecond() {
        return endSecond;
    }

    public void setEndSecond(int endSecond) {
        this.endSecond = endSecond;
    }

    public String getNewUserPicture() {
        return newUserPicture;
    }

    public void setNewUserPicture(String newUserPicture) {
        this.newUserPicture = newUserPicture;
    }

    public String getNewUserBackgroundPicture() {
        return newUserBackgroundPicture;
    }

    public void setNewUserBackgroundPicture(String newUserBackgroundPicture) {
        this.newUserBackgroundPicture = newUserBackgroundPicture;
    }

    public String getDisanceText() {
        return disanceText;
    }

    public void setDisanceText(String disanceText) {
        this.disanceText = disanceText;
    }

    public String getQiYuGroupID() {
        return qiYuGroupID;
    }

    public void setQiYuGroupID(String qiYuGroupID) {
        this.qiYuGroupID = qiYuGroupID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(servicePhone);
        dest.writeString(printPhone);
        dest.writeString(showPicture);
        dest.writeString(backgroundPicture);
        dest.writeString(slogan);
        dest.writeString(color);
        // The doubles are written without the null-marker byte that Location uses, because these
        // fields are primitives and cannot be null.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(fare);
        dest.writeInt(freePrice);
        dest.writeInt(transactionDay);
        dest.writeString(icon1);
        dest.writeString(icon2);
        dest.writeString(icon3);
        // endSecond sits between icon3 and newUserPicture. The Parcel constructor reads it at that
        // same point.
        dest.writeInt(endSecond);
        dest.writeString(newUserPicture);
        dest.writeString(newUserBackgroundPicture);
        dest.writeString(disanceText);
        dest.writeString(qiYuGroupID);
    }
}
