/*
 * Computes the MD5 digest of a string and renders it as uppercase hexadecimal, two digits per
 * byte, so a successful hash is always 32 characters.
 */
package io.tianyi.common.util;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class Md5Utils {

    public static String getMD5(String pwd) {
        String md5Pwd = "";
        try {
            //指定MD5摘要算法
            MessageDigest digest = MessageDigest.getInstance("MD5");
            //计算摘要，返回字节数组
            byte[] result = digest.digest(pwd.getBytes());

            // The input bytes come from pwd.getBytes(), which uses the platform default charset,
            // so equal text gives equal hashes only under the same charset.
            md5Pwd = bytesToHex(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays empty if the digest fails.
        return md5Pwd;
    }

    public static String bytesToHex(@NonNull byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte aByte : bytes) {
            int i = aByte;
            //负值加上256转化为正数
            if (i < 0) {
                i = i + 256;
            }
            //小于16时十六进制只有一位，需补0
            if (i < 0x10) {
                builder.append("0");
            }
            //转化为十六进制
            String str = Integer.toHexString(i);
            builder.append(str);
        }
        // A byte of -1 becomes 255 and prints ff, while 10 gets a leading zero as 0a; upper-casing
        // turns these into FF and 0A.
        return builder.toString().toUpperCase();
    }

}
