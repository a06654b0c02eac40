/*
 * Names three string keys, koten, search and user_phone, under the constants KETON, SEARCH and
 * USER_PHONE.
 */
package io.tianyi.common.config;

public class MmkvConfig {
    public static final String KETON="koten";
    public static final String SEARCH="search";
    public static final String USER_PHONE="user_phone";
}
