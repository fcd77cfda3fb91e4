/*
 * Encrypts a password with a fixed RSA public key kept as Base64 text.
 */
package com.bc.bchome.utils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

public class PasswordEntryUtils {
    /**
     * 服务端 RSA 公钥 (2048 位, X.509, Base64)
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmc0nrTZLs/vy9wQdSpcW4uwmIbsdbiQYg7jRExEXH3GpRqX7hY6jT5/ZrsAZUQKTq5z0XEvKX+6GyIJgY+6PTJ38Yak8FKxK/fDh7M+xRXB9v6iNJF0d3MDkFDuGQlaDmGmpdJUWrxP2r4O+uyDZYwgfobW6ib7VCh14nxh0orYpZEB/eQaY2XC6zM7SpnNqQIk8aI9rsoa83z2wmGqLRGzNqragodEDv2fEKtCHclj9KbLusCvdl/EYUMQ8sbeg6iVayPJYzs/f2qsyvaDJXG7JpX2Y59Wtm4VcBRZSpQjphsp/RQWFpGAAPVg9cyuLDDqO3Mn0cYMQE3nbFQ17oQIDAQAB";

    /**
     * 密码 RSA 加密 (RSA/ECB/PKCS1Padding), Base64 输出
     */
    public static String rsaPs(String password) {
        // The password is taken as UTF-8 bytes, the key text is Base64-decoded to its X.509 bytes,
        // and the Base64 result is turned into a String; PKCS#1 padding is random, so the same
        // password yields a different string on each call, and a null password throws.
        return new String(EncryptUtils.encryptRSA2Base64(password.getBytes(StandardCharsets.UTF_8),
                EncodeUtils.base64Decode(PUBLIC_KEY), 2048, "RSA/ECB/PKCS1Padding"));
    }
}
