package com.alipay.aliusergw.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Stand-in for the account gateway (the sign-in service, outside code): a small HTTP server on
 * this machine's loopback that answers the app's gateway calls (POST {"operationType",
 * "requestData"} -> {"resultStatus", "result"}) from a data file of accounts that the run gives it:
 *
 * <pre>
 * {"accounts": [{"loginId": "buyer01", "password": "...", "nick": "...", "userId": "..."}],
 *  "regions": [{"areaName": "...", "areaCode": "86", "letter": "Z"}],
 *  "smsCode": "123456", "sessionSeconds": 86400,
 *  "registrations": [{"token": "...", "phone": "..."}]}
 * </pre>
 *
 * Login checks the account and the password (RSA-encrypted with this server's key) and answers
 * code "200" with a new session, "1001" for a wrong password, "1002" for an unknown account.
 * Register by phone: pre-verify gives a token, the SMS "sent" carries the data file's smsCode
 * (printed to the log), a right code (3006) lets the password be set, which adds the account
 * (in memory) and gives a one-time login token. A phone that is already an account answers 3007.
 * "registrations" are pre-verified phones under given tokens, for an SMS step that a run opens
 * directly.
 * start() sets the system property "aliuser.gateway" that the app's gateway setting reads;
 * startFromSettings() starts it with the data file that "aliuser.gateway.data" names.
 */
public class SignInStandIn {

    private final HttpServer server;
    /** The gateway's RSA key pair; like a real gateway's it stays the same across restarts. */
    private static KeyPair keyPair;
    private final Map<String, JSONObject> accounts = new HashMap<String, JSONObject>();
    private final Map<String, String> loginTokens = new HashMap<String, String>();
    private final Map<String, JSONObject> registrations = new HashMap<String, JSONObject>();
    private final JSONArray regions;
    private final String smsCode;
    private final long sessionMillis;
    private int nextUserId = 900001;

    private SignInStandIn(JSONObject data) throws Exception {
        JSONArray list = data.optJSONArray("accounts");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject account = list.getJSONObject(i);
            accounts.put(account.getString("loginId"), account);
        }
        regions = data.optJSONArray("regions") == null ? new JSONArray() : data.getJSONArray("regions");
        smsCode = data.optString("smsCode", "");
        JSONArray pending = data.optJSONArray("registrations");
        for (int i = 0; pending != null && i < pending.length(); i++) {
            JSONObject registration = new JSONObject();
            registration.put("phone", pending.getJSONObject(i).getString("phone"));
            registration.put("verified", false);
            registrations.put(pending.getJSONObject(i).getString("token"), registration);
        }
        sessionMillis = data.optLong("sessionSeconds", 86400) * 1000L;
        synchronized (SignInStandIn.class) {
            if (keyPair == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                keyPair = generator.generateKeyPair();
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gateway.do", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, "application/json", gateway(read(exchange.getRequestBody())));
            }
        });
        server.createContext("/h5/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, "text/html", "<html><head><title>" + exchange.getRequestURI().getPath()
                        + "</title></head><body>account service page</body></html>");
            }
        });
        server.start();
    }

    /** Starts the stand-in with the data file; the app's gateway setting points at it. */
    public static SignInStandIn start(File dataFile) throws Exception {
        SignInStandIn standIn = new SignInStandIn(new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), "utf-8")));
        System.setProperty("aliuser.gateway", standIn.url());
        return standIn;
    }

    /**
     * Starts from the system property "aliuser.gateway.data" (the data file's path); does nothing
     * and returns null when it is not set.
     */
    public static SignInStandIn startFromSettings() throws Exception {
        String data = System.getProperty("aliuser.gateway.data");
        return data == null || data.length() == 0 ? null : start(new File(data));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/gateway.do";
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toString("utf-8");
    }

    private static void answer(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes("utf-8");
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private synchronized String gateway(String body) {
        JSONObject envelope = new JSONObject();
        try {
            JSONObject call = new JSONObject(body);
            String op = call.getString("operationType");
            JSONArray args = call.optJSONArray("requestData");
            Object result = operation(op, args == null ? new JSONArray() : args);
            if (result == null) {
                envelope.put("resultStatus", 3000);
                envelope.put("memo", "unknown operation " + op);
            } else {
                envelope.put("resultStatus", 1000);
                envelope.put("result", result);
            }
        } catch (Exception e) {
            try {
                envelope.put("resultStatus", 3001);
                envelope.put("memo", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
        }
        return envelope.toString();
    }

    private Object operation(String op, JSONArray args) throws Exception {
        if ("RSAKey.getRsaPubkey".equals(op)) {
            return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        } else if ("UnifyLoginService.unifyLogin".equals(op)) {
            return unifyLogin(args.getJSONObject(0));
        } else if ("UnifyLoginService.bindingAccount".equals(op)) {
            return status(1000, "");
        } else if ("UrlFetchService.foundH5urls".equals(op)) {
            JSONObject res = status(1000, "");
            res.put("h5Url", url().replace("/gateway.do", "/h5/") + args.optString(0));
            return res;
        } else if ("MobileRegService.getCountyCode".equals(op)) {
            JSONObject res = status(1000, "");
            res.put("countryCodeList", regions);
            return res;
        } else if ("MobileRegService.mobileRegPreVerify".equals(op)) {
            return preVerify(args.getJSONObject(0));
        } else if ("SmsService.sendSms".equals(op) || "MobileRegService.applySMS".equals(op)) {
            return sendSms(args.isNull(0) ? null : args.optString(0));
        } else if ("MobileRegService.verifySMSandMobileStatus".equals(op)) {
            return verifySms(args.getJSONObject(0));
        } else if ("MobileRegService.register".equals(op)) {
            return register(args.getJSONObject(0));
        } else if ("MobileRegService.getCheckCodeUrl".equals(op) || "MobileRegService.verifyMobileAndCheckCode".equals(op)
                || "MobileRegService.verifyEmailAndVerification".equals(op)) {
            return status(1000, "");
        }
        return null;
    }

    private static JSONObject status(int status, String memo) throws JSONException {
        JSONObject res = new JSONObject();
        res.put("resultStatus", status);
        res.put("memo", memo);
        return res;
    }

    private JSONObject loginAnswer(String code, String msg, String loginId) throws JSONException {
        JSONObject res = new JSONObject();
        res.put("code", code);
        res.put("msg", msg);
        res.put("tbLoginId", loginId);
        return res;
    }

    private JSONObject unifyLogin(JSONObject req) throws Exception {
        String loginId = req.optString("loginId", "");
        JSONObject account = accounts.get(loginId);
        if (account == null) {
            return loginAnswer("1002", "该账户名不存在", loginId);
        }
        String token = req.optString("token", "");
        boolean ok;
        if (token.length() > 0 && req.optString("loginPwd", "").length() == 0) {
            ok = loginId.equals(loginTokens.remove(token));
        } else {
            String encrypted = req.optString("loginPwd", "");
            String password = "";
            if (encrypted.length() > 0) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
                password = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), "utf-8");
            }
            ok = password.length() > 0 && password.equals(account.optString("password"));
        }
        if (!ok) {
            return loginAnswer("1001", "登录密码错误", loginId);
        }
        JSONObject res = loginAnswer("200", "登录成功", loginId);
        res.put("taobaoNick", account.optString("nick", loginId));
        res.put("userId", account.optString("userId"));
        res.put("sid", UUID.randomUUID().toString().replace("-", ""));
        res.put("ecode", UUID.randomUUID().toString().replace("-", ""));
        res.put("autoLoginToken", UUID.randomUUID().toString().replace("-", ""));
        res.put("ssoToken", UUID.randomUUID().toString().replace("-", ""));
        res.put("expires", System.currentTimeMillis() + sessionMillis);
        res.put("headImg", "");
        return res;
    }

    private JSONObject preVerify(JSONObject req) throws JSONException {
        String phone = req.optString("longonId", "");
        if (!phone.matches("\\d{6,15}")) {
            return status(3002, "手机号码格式不正确");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject registration = new JSONObject();
        registration.put("phone", phone);
        registration.put("verified", false);
        registrations.put(token, registration);
        JSONObject res = status(1000, "");
        res.put("token", token);
        return res;
    }

    private JSONObject sendSms(String token) throws JSONException {
        JSONObject res = new JSONObject();
        JSONObject registration = token == null ? null : registrations.get(token);
        res.put("success", registration != null);
        res.put("code", registration != null ? "0" : "3001");
        res.put("msg", registration != null ? "" : "校验码发送失败，请重新注册");
        if (registration != null) {
            System.out.println("[sign-in stand-in] SMS to " + registration.getString("phone") + ": " + smsCode);
        }
        return res;
    }

    private JSONObject verifySms(JSONObject req) throws JSONException {
        JSONObject registration = registrations.get(req.optString("token"));
        if (registration == null) {
            return status(3001, "注册已失效，请重新注册");
        }
        if (smsCode.length() == 0 || !smsCode.equals(req.optString("smsCode"))) {
            return status(3005, "校验码错误");
        }
        if (accounts.containsKey(registration.getString("phone"))) {
            JSONObject res = status(3007, "该手机号已注册");
            res.put("token", req.optString("token"));
            res.put("h5Url", url().replace("/gateway.do", "/h5/") + "registered");
            return res;
        }
        registration.put("verified", true);
        JSONObject res = status(3006, "");
        res.put("token", req.optString("token"));
        return res;
    }

    private JSONObject register(JSONObject req) throws JSONException {
        JSONObject registration = registrations.get(req.optString("token"));
        if (registration == null || !registration.getBoolean("verified")) {
            return status(3001, "注册已失效，请重新注册");
        }
        String password = req.optString("password", "");
        if (password.length() < 6) {
            return status(3008, "密码至少6位");
        }
        registrations.remove(req.optString("token"));
        String phone = registration.getString("phone");
        JSONObject account = new JSONObject();
        account.put("loginId", phone);
        account.put("password", password);
        account.put("nick", phone);
        account.put("userId", String.valueOf(nextUserId++));
        accounts.put(phone, account);
        String loginToken = UUID.randomUUID().toString().replace("-", "");
        loginTokens.put(loginToken, phone);
        JSONObject res = status(1000, "");
        res.put("loginId", phone);
        res.put("token", loginToken);
        return res;
    }
}
