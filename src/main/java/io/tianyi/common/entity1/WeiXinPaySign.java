/*
 * Signing fields for WeChat Pay; because package is a Java keyword, the JSON key package is mapped
 * to packageID.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class WeiXinPaySign {

    public String appid;
    public String noncestr;
    @SerializedName("package")
    public String packageID;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
