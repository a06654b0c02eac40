/*
 * Profile summary: logo, red bag count, username, nickname and the remain amount.
 */
package io.tianyi.common.entity1;

public class User {

    public String logo;
    public int redBagCount;
    public String username;
    public String nickname;
    public double remain;
}
