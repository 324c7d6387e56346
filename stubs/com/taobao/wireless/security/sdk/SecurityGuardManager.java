// Stand-in for the outside security SDK (security guard). No native guard runs here; its
// components do plain, working equivalents:
// - signing: hex MD5 of the app key, the request type and the inputs sorted by name (32 chars);
// - static encryption: AES with a key made from the app key, Base64 text out (decrypt reverses it,
//   and gives null for text it did not make);
// - security body: a string naming the app key, the given time and the device model.
package com.taobao.wireless.security.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.taobao.wireless.security.sdk.securesignature.ISecureSignatureComponent;
import com.taobao.wireless.security.sdk.securitybody.ISecurityBodyComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecurityGuardManager {

    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    public static SecurityGuardManager getInstance(Context context) {
        return INSTANCE;
    }

    private static byte[] md5(String s) throws Exception {
        return MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private final ISecureSignatureComponent signer = new ISecureSignatureComponent() {
        @Override
        public String signRequest(SecurityGuardParamContext context) {
            if (context == null || context.appKey == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder(context.appKey).append('&').append(context.requestType);
            if (context.paramMap != null) {
                for (Map.Entry<String, String> e : new TreeMap<String, String>(context.paramMap).entrySet()) {
                    sb.append('&').append(e.getKey()).append('=').append(e.getValue());
                }
            }
            try {
                return hex(md5(sb.toString()));
            } catch (Exception e) {
                return null;
            }
        }
    };

    private final IStaticDataEncryptComponent encrypter = new IStaticDataEncryptComponent() {
        private Cipher cipher(int mode, String appKey) throws Exception {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(md5(String.valueOf(appKey)), "AES"));
            return c;
        }

        @Override
        public String staticSafeEncrypt(int type, String appKey, String data) {
            if (data == null) {
                return null;
            }
            try {
                return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, appKey).doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String staticSafeDecrypt(int type, String appKey, String data) {
            if (data == null) {
                return null;
            }
            try {
                return new String(cipher(Cipher.DECRYPT_MODE, appKey).doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
            } catch (Exception e) {
                return null;
            }
        }
    };

    private final ISecurityBodyComponent body = new ISecurityBodyComponent() {
        private String appKey;

        @Override
        public boolean initSecurityBody(String appKey) {
            this.appKey = appKey;
            return appKey != null;
        }

        @Override
        public String getSecurityBodyData(String timestamp, String appKey) {
            return "appKey=" + appKey + "&t=" + timestamp + "&model=" + Build.MODEL;
        }
    };

    public ISecureSignatureComponent getSecureSignatureComp() {
        return signer;
    }

    public IStaticDataEncryptComponent getStaticDataEncryptComp() {
        return encrypter;
    }

    public ISecurityBodyComponent getSecurityBodyComp() {
        return body;
    }
}
