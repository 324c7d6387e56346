/*
 * Signs a domain string and encrypts or decrypts strings through the SecurityGuard SDK, using a
 * fixed appKey and type. setContext should run before any other call, because each call builds the
 * SecurityGuardManager from the static context. Signing, encryption and decryption return an empty
 * string instead of null when the manager, a component, the input or the SDK result is missing.
 */
package unnamed;

import android.content.Context;

import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.SecurityGuardParamContext;
import com.taobao.wireless.security.sdk.securesignature.ISecureSignatureComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class SecurityGuardHelper {

    /**
     * Passed unchanged to both staticSafeEncrypt and staticSafeDecrypt, so both directions use the
     * same type.
     */
    final int securityType = 1;
    final String appKey = "YOUR_APP_KEY";  // 签名及静态加解密使用的 appKey

    /**
     * Static and shared by every caller; it stays null until setContext assigns it.
     */
    private static Context context = null;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private SecurityGuardHelper() {
    }

    // 单例
    private static class SingletonHolder {
        /**
         * The holder class is initialized only on the first getInstance call, and the JVM's
         * class-initialization rules make that creation thread-safe.
         */
        static SecurityGuardHelper instance = new SecurityGuardHelper();
    }

    public static SecurityGuardHelper getInstance() {
        return SingletonHolder.instance;
    }

    static void setContext(Context appContext) {
        context = appContext;
    }

    /**
     * Returns the first 32 characters of the SDK signature of domain, or an empty string on any
     * failure.
     */
    public String signData(String domain) {
        String mc = "";
        SecurityGuardManager sgMgr = SecurityGuardManager.getInstance(context);

        if (sgMgr == null || domain == null) {
            if (sgMgr == null)
                HttpDnsLogger.error("httpdns", "#######################sgMgr:null");
            else
                HttpDnsLogger.error("httpdns", "#######################data:null");
            return mc;
        }

        ISecureSignatureComponent sSigner = sgMgr.getSecureSignatureComp();
        if (sSigner == null) {
            return mc;
        }

        SecurityGuardParamContext sgContext = new SecurityGuardParamContext();
        sgContext.appKey = appKey;
        sgContext.paramMap.put("INPUT", domain);
        sgContext.requestType = 0;

        String ssStr = sSigner.signRequest(sgContext);
        if (ssStr == null) {
            HttpDnsLogger.error("httpdns", "#####################ssStr=null");
        } else {
            HttpDnsLogger.debug("httpdns", "#######################black mc=" + ssStr);
            // A 40-character signature is cut to its first 32 characters, while a 20-character one
            // leaves mc empty instead of returning a partial value.
            if (ssStr.length() >= 32) {
                mc = ssStr.substring(0, 32);
            }
        }

        return mc;
    }

    public String encryptString(String origin) {
        IStaticDataEncryptComponent sEncrypter = getStaticDataEncryptComponent();

        if(sEncrypter == null || StringUtils2.isEmpty(origin)) {
            return "";
        }

        String encrypt = sEncrypter.staticSafeEncrypt(securityType, appKey, origin);
        // An SDK null becomes an empty string, so callers and the length log below never see null.
        if(encrypt == null) {
            encrypt = "";
        }

        HttpDnsLogger.debug("HTTPDNS", "[encryptString] RESULT : origin length  " + origin.length() + " encrpt len " + encrypt.length());
        return encrypt;
    }

    public String decryptString(String ciphertext) {
        HttpDnsLogger.debug("httpdns", "decrypt inil begin");
        IStaticDataEncryptComponent sEncrypter = getStaticDataEncryptComponent();
        if(sEncrypter == null || StringUtils2.isEmpty(ciphertext)) {
            return "";
        }
        HttpDnsLogger.debug("httpdns","decrypt begin");
        String decrypt = sEncrypter.staticSafeDecrypt(securityType, appKey, ciphertext);
        // Like encryptString, a failed decryption is reported as an empty string, not null.
        if(decrypt == null) {
            decrypt = "";
        }
        HttpDnsLogger.debug("httpdns","decrypt end");
        return decrypt;
    }

    /**
     * Returns null when the manager is unavailable, and the SDK component may also be null, so
     * both callers check the result.
     */
    public IStaticDataEncryptComponent getStaticDataEncryptComponent(){
        SecurityGuardManager sgMgr = SecurityGuardManager.getInstance(context);

        if(sgMgr == null) {
            HttpDnsLogger.error("HTTPDNS", "[encryptString] sgMgr null");
            return null;
        }

        return sgMgr.getStaticDataEncryptComp();
    }
}
