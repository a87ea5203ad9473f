/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters; a null
 * argument is hashed as the empty string.
 */
package com.symetor.fintech.app.commons.http.safe.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 摘要
 */
public class SHA256 {

    /**
     * UTF-8 字符串的 SHA-256，小写十六进制（64 位）
     */
    public static String getSHA256(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((str == null ? "" : str).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff makes a negative byte such as -1 print as ff, not as a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
