/*
 * Encrypts UTF-8 text with an RSA public key supplied as Base64-encoded X.509 bytes. It also
 * encodes byte arrays as single-line Base64, which can turn the ciphertext into a string.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding）与 Base64 编码
 */
public class RSAUtils {

    /**
     * 用 Base64 编码的 X.509 公钥加密 UTF-8 文本
     */
    public static byte[] encryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding limits the input to the key size in bytes minus 11, for example 117
        // bytes for a 1024-bit key. Longer input makes doFinal throw.
        return cipher.doFinal(data.getBytes(Charset.forName("UTF-8")));
    }

    public static String encryptBASE64(byte[] data) {
        // NO_WRAP leaves out the line breaks that DEFAULT would add.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
