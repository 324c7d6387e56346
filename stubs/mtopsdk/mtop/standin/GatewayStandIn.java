/*
 * Stand-in for the app's API gateway (a host of the app maker's group): a small HTTP server on
 * loopback (com.sun.net.httpserver) that answers gateway calls from a data file.
 *
 * Start:  GatewayStandIn.start(port, dataFile)  (port 0 = any free port); it sets the system
 *         property "mtop.gateway" to 127.0.0.1:<port>, which MtopSetting points every gateway
 *         call at. GatewayStandIn.startFromSettings() does the same from the system properties
 *         "mtop.gateway.port" (default 0) and "mtop.gateway.data" (a file path, or a class-path
 *         resource when it starts with "classpath:").
 * Data file (JSON object), one entry per api, keyed by api name (any case), optionally "api@v":
 *   { "mtop.some.api": { "answer": "data" },                      -> ret SUCCESS, data as given
 *     "mtop.other.api": { "ret": ["FAIL_BIZ_X::message"], "data": {} }  -> that envelope as is }
 *   An entry that is an object holding "ret" is sent as the whole envelope (api and v filled in).
 * A key may name the request parameters that its entry answers, as a query: "api?valueId=101&page=2"
 *   answers a call whose parameter valueId is 101 and page 2 (a parameter of the call, else a field
 *   of its posted data JSON); the first matching such key (in file order) answers, else the key
 *   without parameters.
 * An entry may hold the option "@keep" (never answered): what the api is posted is kept, as the
 * real server keeps it, and answered by another api from then on:
 *   "api.save": { "result": "true",
 *                 "@keep": { "param": "plan", "in": "api.load", "at": "item", "names": {"dayStr": "day"} } }
 *   Each call of api.save takes the posted data parameter's field "plan" (a JSON object, or JSON
 *   text; the whole posted data when "param" is absent), renames its fields by "names" (others keep
 *   their names) and puts them into api.load's data (the "data" of an entry holding "ret") at the
 *   dotted path "at" (none: the data itself), made when missing; the stand-in keeps it in memory.
 * The text "${gateway}" in an entry is replaced by the stand-in's host:port (for URLs the app
 * downloads from it). An api with no entry answers the gateway's unknown-api error
 * FAIL_SYS_API_NOT_FOUNDED. GET /static/<name> serves the file <name> from the folder in the
 * system property "mtop.gateway.files" (default: start/files, the start command's) (404 when missing);
 * a name with an image server's size suffix (NAME_480x480q90.jpg) gets the file NAME;
 * GET /tms/<doc path> (the app's TMS documents) serves the file tms/<doc path> from that folder.
 * Calls: GET or POST to /gw/<api>/<v>/ (or any path with api and v parameters); the parameters
 * (api, v, data, ...) come in the query or an x-www-form-urlencoded body. Each call is kept in
 * getCalls() for tests. Calls under /corenet (the network bus's corenet API, api in the "api"
 * parameter) get that API's envelope instead: {"ret":{"retCod":0,"retMsg":".."},"data":<entry>},
 * and {"ret":{"retCod":-1,...}} for an api with no entry. A POST of raw bytes to /upload?name=..&bizCode=.. (FileUploadMgr) is kept
 * in memory and answered {"url": "http://127.0.0.1:<port>/files/<n>/<name>"}; GET of that URL gives
 * the bytes back.
 */
package mtopsdk.mtop.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class GatewayStandIn {
    public static final String PROPERTY_GATEWAY = "mtop.gateway";
    public static final String PROPERTY_PORT = "mtop.gateway.port";
    public static final String PROPERTY_DATA = "mtop.gateway.data";
    public static final String PROPERTY_FILES = "mtop.gateway.files";
    private static final String KEEP = "@keep";

    private static GatewayStandIn running;

    private final HttpServer server;
    private final Map<String, Object> entries = new LinkedHashMap<String, Object>();
    private final List<byte[]> files = Collections.synchronizedList(new ArrayList<byte[]>());
    private final List<Map<String, String>> calls = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private GatewayStandIn(int port, JSONObject data) throws IOException {
        if (data != null) {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                int q = e.getKey().indexOf('?');
                entries.put(q < 0 ? e.getKey().toLowerCase()
                        : e.getKey().substring(0, q).toLowerCase() + e.getKey().substring(q), e.getValue());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts (or restarts) the stand-in with the given data file contents. */
    public static synchronized GatewayStandIn start(int port, JSONObject data) throws IOException {
        stop();
        running = new GatewayStandIn(port, data);
        System.setProperty(PROPERTY_GATEWAY, "127.0.0.1:" + running.getPort());
        return running;
    }

    public static GatewayStandIn start(int port, File dataFile) throws IOException {
        return start(port, readData(new FileInputStream(dataFile)));
    }

    /** Starts from the system properties mtop.gateway.port and mtop.gateway.data. */
    public static GatewayStandIn startFromSettings() throws IOException {
        int port = Integer.parseInt(System.getProperty(PROPERTY_PORT, "0"));
        String data = System.getProperty(PROPERTY_DATA);
        JSONObject json = null;
        if (data != null && data.length() > 0) {
            InputStream in;
            if (data.startsWith("classpath:")) {
                in = GatewayStandIn.class.getClassLoader().getResourceAsStream(data.substring("classpath:".length()));
                if (in == null) {
                    throw new IOException("no resource " + data);
                }
            } else {
                in = new FileInputStream(data);
            }
            json = readData(in);
        }
        return start(port, json);
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
            System.clearProperty(PROPERTY_GATEWAY);
        }
    }

    public static synchronized GatewayStandIn get() {
        return running;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The parameters of every call received so far (api, v, data, ...). */
    public List<Map<String, String>> getCalls() {
        synchronized (calls) {
            return new ArrayList<Map<String, String>>(calls);
        }
    }

    private static JSONObject readData(InputStream in) throws IOException {
        try {
            return JSON.parseObject(new String(readAll(in), "UTF-8"));
        } finally {
            in.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.length() == 0) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (contentType == null || contentType.contains("x-www-form-urlencoded"))) {
            parseForm(new String(body, "UTF-8"), params);
        }
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        System.out.println("[gateway stand-in] " + exchange.getRequestMethod() + " " + path
                + (params.containsKey("api") ? " api=" + params.get("api") : ""));
        if ("/upload".equals(path)) {
            files.add(body);
            JSONObject answer = new JSONObject();
            answer.put("url", "http://127.0.0.1:" + getPort() + "/files/" + (files.size() - 1) + "/"
                    + java.net.URLEncoder.encode(String.valueOf(params.get("name")), "UTF-8"));
            send(exchange, 200, answer.toJSONString().getBytes("UTF-8"), "application/json;charset=UTF-8");
            return;
        }
        if (parts.length == 3 && "static".equals(parts[1]) || parts.length >= 3 && "tms".equals(parts[1])) {
            File f = new File(System.getProperty(PROPERTY_FILES, "start/files"), "tms".equals(parts[1]) ? path : parts[2]);
            if (!f.isFile() && "static".equals(parts[1])) {
                f = new File(f.getParentFile(), parts[2].replaceFirst("_\\d+x\\d+\\w*\\.(jpg|jpeg|png|webp)$", ""));
            }
            if (f.isFile()) {
                send(exchange, 200, java.nio.file.Files.readAllBytes(f.toPath()), "application/octet-stream");
            } else {
                send(exchange, 404, new byte[0], "text/plain");
            }
            return;
        }
        if (parts.length >= 3 && "files".equals(parts[1])) {
            int index = -1;
            try {
                index = Integer.parseInt(parts[2]);
            } catch (NumberFormatException ignored) {
            }
            if (index >= 0 && index < files.size()) {
                send(exchange, 200, files.get(index), "application/octet-stream");
            } else {
                send(exchange, 404, new byte[0], "text/plain");
            }
            return;
        }
        if (!params.containsKey("api") && parts.length >= 4 && "gw".equals(parts[1])) {
            params.put("api", parts[2]);
            params.put("v", parts[3]);
        }
        calls.add(params);
        if (path.startsWith("/corenet")) {
            answerCorenet(exchange, params);
            return;
        }
        String api = params.get("api");
        String v = params.get("v");
        JSONObject envelope = new JSONObject();
        envelope.put("api", api);
        envelope.put("v", v);
        Object entry;
        synchronized (entries) {
            entry = api == null ? null : find(api.toLowerCase() + "@" + v, params);
            if (entry == null && api != null) {
                entry = find(api.toLowerCase(), params);
            }
            entry = keep(entry, params.get("data"));
        }
        if (entry == null) {
            JSONArray ret = new JSONArray();
            ret.add("FAIL_SYS_API_NOT_FOUNDED::API不存在");
            envelope.put("ret", ret);
            envelope.put("data", new JSONObject());
        } else if (entry instanceof JSONObject && ((JSONObject) entry).containsKey("ret")) {
            JSONObject given = (JSONObject) entry;
            envelope.putAll(given);
            Object ret = given.get("ret");
            if (ret instanceof String) {
                JSONArray array = new JSONArray();
                array.add(ret);
                envelope.put("ret", array);
            }
            if (!envelope.containsKey("data")) {
                envelope.put("data", new JSONObject());
            }
        } else {
            JSONArray ret = new JSONArray();
            ret.add("SUCCESS::调用成功");
            envelope.put("ret", ret);
            envelope.put("data", entry);
        }
        String text = envelope.toJSONString().replace("${gateway}", "127.0.0.1:" + getPort());
        send(exchange, 200, text.getBytes("UTF-8"), "application/json;charset=UTF-8");
    }

    /** The entry of the first key "name?..." whose parameters the call has, else that of "name". */
    private Object find(String name, Map<String, String> params) {
        JSONObject posted = null;
        try {
            posted = JSON.parseObject(params.get("data"));
        } catch (RuntimeException ignored) {
        }
        for (Map.Entry<String, Object> e : entries.entrySet()) {
            if (!e.getKey().startsWith(name + "?")) {
                continue;
            }
            boolean match = true;
            for (String pair : e.getKey().substring(name.length() + 1).split("&")) {
                String key = pair.substring(0, pair.indexOf('='));
                Object given = params.containsKey(key) ? params.get(key) : posted == null ? null : posted.get(key);
                match &= pair.substring(key.length() + 1).equals(String.valueOf(given));
            }
            if (match) {
                return e.getValue();
            }
        }
        return entries.get(name);
    }

    /** Applies the entry's "@keep" option (see the header) to the posted data; the entry without it. */
    private Object keep(Object entry, String posted) {
        if (!(entry instanceof JSONObject) || !((JSONObject) entry).containsKey(KEEP)) {
            return entry;
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) entry));
        JSONObject keep = (JSONObject) answer.remove(KEEP);
        Object value = JSON.parseObject(posted == null ? "{}" : posted);
        if (keep.containsKey("param")) {
            value = ((JSONObject) value).get(keep.getString("param"));
        }
        if (value instanceof String) {
            value = JSON.parse((String) value);
        }
        if (value instanceof JSONObject) {
            String in = keep.getString("in").toLowerCase();
            Object old = entries.get(in);
            // a copy: an answer being written from the old one is not changed under it
            JSONObject stored = old instanceof JSONObject ? JSON.parseObject(JSON.toJSONString(old)) : new JSONObject();
            JSONObject at = stored.containsKey("ret") && stored.get("data") instanceof JSONObject
                    ? stored.getJSONObject("data") : stored;
            String path = keep.getString("at");
            for (String key : path == null ? new String[0] : path.split("\\.")) {
                if (!(at.get(key) instanceof JSONObject)) {
                    at.put(key, new JSONObject());
                }
                at = at.getJSONObject(key);
            }
            JSONObject names = keep.getJSONObject("names");
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                at.put(names != null && names.containsKey(e.getKey()) ? names.getString(e.getKey()) : e.getKey(),
                        e.getValue());
            }
            entries.put(in, stored);
        }
        return answer;
    }

    private void answerCorenet(HttpExchange exchange, Map<String, String> params) throws IOException {
        String api = params.get("api");
        Object entry = api == null ? null : find(api.toLowerCase(), params);
        JSONObject envelope = new JSONObject();
        if (entry instanceof JSONObject && ((JSONObject) entry).containsKey("ret")) {
            envelope.putAll((JSONObject) entry);
        } else {
            JSONObject ret = new JSONObject();
            ret.put("retCod", entry == null ? -1 : 0);
            ret.put("retMsg", entry == null ? "API不存在" : "成功");
            envelope.put("ret", ret);
            if (entry != null) {
                envelope.put("data", entry);
            }
        }
        String text = envelope.toJSONString().replace("${gateway}", "127.0.0.1:" + getPort());
        send(exchange, 200, text.getBytes("UTF-8"), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] out, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        OutputStream os = exchange.getResponseBody();
        if (out.length > 0) {
            os.write(out);
        }
        os.close();
    }
}
