/*
 * Holds the registration fields, plus a modelState kept as a raw Gson JsonObject and a message
 * string.
 */
package io.tianyi.common.entity1;

import com.google.gson.JsonObject;

public class RegisterModel {

    public String userRole;
    public String username;
    public String password;
    public String confirmPassword;
    public String code;
    public String invitePhone;
    public String deviceNo;
    public int jf;
    public String landmark;
    public JsonObject modelState;
    public String message;
}
