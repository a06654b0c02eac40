/*
 * Carries username, password, code, token and deviceNo as public string fields.
 */
package io.tianyi.common.entity1;

public class LoginModel {

    public String username;
    public String password;
    public String code;
    public String token;
    public String deviceNo;
}
