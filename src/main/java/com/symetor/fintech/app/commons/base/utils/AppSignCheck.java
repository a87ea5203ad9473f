/*
 * Checks the app's own signing certificates against an expected hex fingerprint; the constructor
 * runs the check and logs on mismatch. The digest algorithm is chosen from the fingerprint length.
 * Each signature is hashed with it and formatted as colon-separated uppercase hex, and any match
 * passes.
 */
package com.symetor.fintech.app.commons.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 应用签名校验：取安装包签名证书的指纹与给定指纹比较，不一致时记录日志（不中断应用）。
 * 摘要算法按给定指纹的长度选择：16 字节 MD5，20 字节 SHA-1，32 字节 SHA-256。
 */
public class AppSignCheck {

    private static final String TAG = "AppSignCheck";

    public AppSignCheck(Context context, String fingerprint) {
        if (!check(context, fingerprint)) {
            Log.e(TAG, "签名校验未通过");
        }
    }

    private static boolean check(Context context, String fingerprint) {
        if (fingerprint == null) {
            return false;
        }
        // Trimmed and uppercased so lowercase fingerprints still match the uppercase hex built
        // below.
        String expected = fingerprint.trim().toUpperCase(Locale.ROOT);
        String algorithm;
        // Colons are stripped before counting. A SHA-256 fingerprint of 32 colon-joined byte pairs
        // is 95 characters, which leaves 64 hex digits, so 32 bytes.
        switch (expected.replace(":", "").length() / 2) {
            case 16:
                algorithm = "MD5";
                break;
            case 20:
                algorithm = "SHA-1";
                break;
            case 32:
                algorithm = "SHA-256";
                break;
            default:
                return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            // Any one matching certificate is enough.
            for (Signature signature : info.signatures) {
                if (expected.replace(":", "").equals(fingerprintOf(signature.toByteArray(), algorithm).replace(":", ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Failures to read the package info or to compute the digest fall through to false.
            Log.e(TAG, "读取签名失败：" + e);
        }
        return false;
    }

    private static String fingerprintOf(byte[] cert, String algorithm) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(cert);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // Two uppercase hex digits per byte; a byte of -1 prints as FF.
            sb.append(String.format(Locale.ROOT, "%02X", digest[i]));
        }
        return sb.toString();
    }
}
