/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a key and IV built from
 * constant UTF-8 strings, and returns the ciphertext as single-line Base64. Null input is
 * encrypted as empty text. Any failure in the cipher setup or encryption surfaces as an
 * IllegalStateException.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码加密：AES/CBC/PKCS5Padding，固定密钥和向量，Base64 输出。
 * 同一密码总是得到同一密文，服务端比对密文即可。
 */
public class AESUtils_hn {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY = "XybGa#Pwd@2023Hn";
    private static final String IV = "Hn0430XybGaIv16b";

    public static String encrypt(String content) {
        try {
            Charset utf8 = Charset.forName("UTF-8");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(utf8), "AES"), new IvParameterSpec(IV.getBytes(utf8)));
            // Null becomes empty text, which PKCS5 padding still turns into one full 16-byte
            // block.
            byte[] encrypted = cipher.doFinal((content == null ? "" : content).getBytes(utf8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto exceptions are wrapped, so callers need no try/catch, and a failure
            // always throws rather than returning a value.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
