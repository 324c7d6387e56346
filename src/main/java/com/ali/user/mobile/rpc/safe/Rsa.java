/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 bytes, and returns the
 * cipher bytes as unwrapped Base64.
 */
package com.ali.user.mobile.rpc.safe;

import android.util.Base64;

import com.ali.user.mobile.rpc.exception.RpcException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding) encryption with a Base64 X.509 public key; the result is Base64.
 */
public class Rsa {

    public static String encrypt(String content, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(content.getBytes("utf-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure is rethrown as an RpcException that carries the cause, whether the key
            // text is bad, the algorithm is missing or the content is too long for one RSA block.
            throw new RpcException("rsa encrypt failed: " + e.getMessage(), e);
        }
    }
}
