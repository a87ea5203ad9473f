/*
 * Builds an AES/CBC/PKCS7 Cipher in encrypt mode whose key is kept in AndroidKeyStore and needs
 * user authentication before use. Each call generates a new key under the same alias. That
 * replaces the previous key, so data encrypted with an earlier Cipher can't be read with the new
 * key.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.annotation.RequiresApi;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 指纹验证用的加密对象：密钥存于 AndroidKeyStore，使用前必须通过指纹验证
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CipherHelper {

    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEY_NAME = "fingerprint_login_key";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    /**
     * 每次重新生成密钥（录入的指纹变化后旧密钥会失效），返回已初始化为加密模式的 Cipher
     */
    public Cipher createCipher() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        // AndroidKeyStore is opened by loading with null. It takes no password.
        keyStore.load(null);
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        // Overwrites any key already stored under KEY_NAME.
        keyGenerator.generateKey();
        SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Any failure here or in key generation reaches the caller through the throws clause.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }
}
