/*
 * Encrypts a string's UTF-8 bytes with the embedded public key and returns the result as
 * single-line Base64.
 */
package com.belnofen.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts request fields with the server's RSA public key (PKCS#1 padding, Base64 text).
 */
public class RSAUtils {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDhLiwKCFBBqNY1+WnJ7S+4VznR+LYRDjZ2ly03kN+5iBiKwIyGEofks6BhCXnQTM08uETu/uYpqdFBTEgddARurX59A5a4YW1r7HSit/uSNOCDgcNC0g/k/8+tKPhWE6L/LowEIAnCDUJblOD6VGSDnLmsxbcovetUhnGhrB0bXwIDAQAB";

    public static String encryptByPublicKey(String data) {
        try {
            // The key is decoded from Base64 and parsed as X.509 on every call.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding caps the input at the key's byte length minus 11; longer text throws
            // here.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, null data included, surfaces as this unchecked exception rather than a
            // checked one.
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
