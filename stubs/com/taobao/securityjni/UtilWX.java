package com.taobao.securityjni;

import android.content.ContextWrapper;
import android.util.Base64;

import com.taobao.securityjni.tools.DataContext;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Security SDK's data protection (outside code, stand-in): Put encrypts a string (AES, key from
 * the app's package name and the DataContext's extra data), Get reverses what Put made. It knows
 * nothing of any other encoding.
 */
public class UtilWX {

    private final ContextWrapper context;

    public UtilWX(ContextWrapper context) {
        this.context = context;
    }

    private SecretKeySpec key(DataContext dataContext) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(context.getPackageName().getBytes("utf-8"));
        if (dataContext != null && dataContext.extData != null) {
            md.update(dataContext.extData);
        }
        byte[] k = new byte[16];
        System.arraycopy(md.digest(), 0, k, 0, 16);
        return new SecretKeySpec(k, "AES");
    }

    public String Put(String clearText, DataContext dataContext) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(dataContext));
        return Base64.encodeToString(cipher.doFinal(clearText.getBytes("utf-8")), Base64.NO_WRAP);
    }

    public String Get(String cipherText, DataContext dataContext) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(dataContext));
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), "utf-8");
    }

    /** Without a data context; null when it cannot be encrypted (callers store nothing then). */
    public String Put(String clearText) {
        try {
            return Put(clearText, null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Without a data context; null when it cannot be decrypted. */
    public String Get(String cipherText) {
        try {
            return Get(cipherText, null);
        } catch (Exception e) {
            return null;
        }
    }
}
