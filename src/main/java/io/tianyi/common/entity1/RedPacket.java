/*
 * Coupon record with two numeric values, a validity window from beginTime to endTime, and flags
 * for usability and selection.
 */
package io.tianyi.common.entity1;

import java.util.Date;

/**
 * 优惠卷实体类
 */
public class RedPacket {
    public  String id;
    public  String name;
    public  String  type;
    public  double firstValue;
    public double secondValue;
    public  Date beginTime;
    public Date endTime;
    public boolean  usable;
    public boolean isSelect;
}
