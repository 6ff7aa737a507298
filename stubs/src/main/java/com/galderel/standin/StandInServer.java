/*
 * One handler serves every request: it reads the body, gathers query and form parameters, and
 * records a StandInRequest in the shared list that getRequests copies, before it answers. A PUT is
 * stored as an OSS object. Any other method re-reads the JSON data file, answers 500 for a path
 * listed in failPaths, and otherwise builds a {status, msg, data} reply from that file's sections,
 * using a section's "default" entry when the key is absent, or 404 for an unknown path. Generated
 * ids join a prefix, the server's start stamp and a four-digit counter shared by all prefixes, so
 * the first is ACC, then the stamp, then 0001. An IOException or RuntimeException in handling
 * answers 500 as plain text.
 */
package com.galderel.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the outside systems the batch calls over HTTP: the pay system, the message centre,
 * the finance and hub APIs, the collection, customer-service and credit-review systems, and the
 * Aliyun OSS store. It is not the real thing: it logs what it receives and answers only the paths
 * the seed config points at, in the shape the callers read. Every answer that depends on what the
 * outside system would hold comes from a JSON data file (re-read on each request, so edits apply
 * at once); see stubs/standin-data.json and its "_readme". OSS uploads (PUT /bucket/key) are kept
 * as files in a folder and answered with their ETag.
 */
public final class StandInServer {

    /** Paths whose reply no caller reads: they answer that the request was taken. */
    private static final Set<String> ACCEPTED = new HashSet<>(Arrays.asList(
            "/pay/api/1.0.0/bills/queryBaofooDfDealingBills",
            "/pay/api/1.0.0/bills/queryYumilcDfDealingBills",
            "/pay/api/1.0.0/bmqb/bills",
            "/pay/api/1.0.0/config/modifyChannelByBalance",
            "/pay/api/1.0.0/config/modifyDsWeightOnFriday",
            "/pay/api/1.0.0/kongzhong/pushRepayNotify",
            "/finance/api/1.0.0/extendBorrow/batchExtendCapitalBgRepayJob",
            "/finance/api/1.0.0/extendBorrow/batchProssExtendBorrowNews",
            "/finance/api/1.0.0/extendBorrow/batchProssExtendBorrows",
            "/finance/api/1.0.0/extendBorrow/batchQueryServiceFeeDfStatus",
            "/finance/api/1.0.0/mq/sendRepayNotifyMsg",
            "/finance/api/1.0.0/repay/batchLateCompleteAuth",
            "/finance/api/1.0.0/collection/syncCollectionData",
            "/hub/api/1.0.0/outflow/updateOutflowRouterChannel",
            "/collection/api/1.0.0/collector/recordExtendOrder",
            "/collection/api/1.0.0/test/testAdd"));
    /** Pay-system order queries (one path per channel) whose reply no caller reads. */
    private static final String[] ACCEPTED_PREFIXES = {"/pay/api/1.0.0/ds/orderquery/", "/pay/api/1.0.0/df/orderquery/"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataFile;
    private final File ossDir;
    private final List<StandInRequest> requests = Collections.synchronizedList(new ArrayList<StandInRequest>());
    private final AtomicLong counter = new AtomicLong();
    private final String idStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

    private StandInServer(int port, File dataFile, File ossDir) throws IOException {
        this.dataFile = dataFile;
        this.ossDir = ossDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port), keeping OSS uploads under java.io.tmpdir. */
    public static StandInServer start(int port, File dataFile) throws IOException {
        return start(port, dataFile, defaultOssDir());
    }

    public static StandInServer start(int port, File dataFile, File ossDir) throws IOException {
        StandInServer s = new StandInServer(port, dataFile, ossDir);
        s.server.start();
        log("listening on 127.0.0.1:" + s.getPort() + ", data file " + dataFile.getAbsolutePath()
                + ", OSS folder " + ossDir.getAbsolutePath());
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8086"));
        File data = new File(System.getProperty("standin.data", "stubs/standin-data.json"));
        String oss = System.getProperty("standin.oss.dir");
        start(port, data, oss == null ? defaultOssDir() : new File(oss));
    }

    private static File defaultOssDir() {
        return new File(System.getProperty("java.io.tmpdir"), "standin-oss");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public File getOssDir() {
        return ossDir;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A copy of the requests received so far, oldest first. */
    public List<StandInRequest> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 500;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().contains("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            StandInRequest req = new StandInRequest(ex.getRequestMethod(), path,
                    ex.getRequestHeaders().getFirst("Content-uid"), ex.getRequestHeaders().getFirst("Content-pwkey"),
                    params, body);
            requests.add(req);
            try {
                code = answer(ex, req);
            } finally {
                log(req + " -> " + code);
            }
        } catch (RuntimeException | IOException e) {
            log("error: " + e);
            send(ex, 500, "text/plain", ("stand-in error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private int answer(HttpExchange ex, StandInRequest req) throws IOException {
        if ("PUT".equals(req.getMethod())) {
            return putObject(ex, req);
        }
        String path = req.getPath();
        JSONObject data;
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            return text(ex, 500, "stand-in data file unreadable: " + dataFile + ": " + e);
        }
        if (data == null) {
            data = new JSONObject();
        }
        JSONArray failPaths = data.getJSONArray("failPaths");
        if (failPaths != null && failPaths.contains(path)) {
            return text(ex, 500, "stand-in: " + path + " is listed in failPaths");
        }
        String reply = reply(path, req, data);
        if (reply == null) {
            return text(ex, 404, "stand-in: no such path " + path);
        }
        send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        return 200;
    }

    /** The JSON answer for a path, or null for an unknown path. */
    private String reply(String path, StandInRequest req, JSONObject data) {
        switch (path) {
            case "/pay/api/1.0.0/account/open":
                return accountOpen(req, data);
            case "/pay/api/1.0.0/account/openQuery": {
                JSONObject e = entry(data, "accountOpenQuery", req.getParam("idCard"));
                if (e == null) {
                    return status("0", "no accountOpenQuery entry for idCard " + req.getParam("idCard"));
                }
                if (!e.containsKey("idCard")) {
                    e.put("idCard", req.getParam("idCard"));
                }
                return ok(e);
            }
            case "/pay/api/1.0.0/yumi/impowerWithdraw": {
                JSONObject e = entry(data, "impowerWithdraw", req.getParam("accountId"));
                if (e == null) {
                    return status("0", "no impowerWithdraw entry for accountId " + req.getParam("accountId"));
                }
                JSONObject d = new JSONObject();
                d.put("transStatus", e.get("transStatus"));
                return reply("1", e.getString("msg"), d);
            }
            case "/pay/api/1.0.0/qianbaba/orderQuery": {
                Object s = lookup(data, "orderStatus", req.getParam("billNo"));
                if (s == null) {
                    return status("0", "no orderStatus entry for billNo " + req.getParam("billNo"));
                }
                JSONObject d = new JSONObject(true);
                d.put("billNo", req.getParam("billNo"));
                d.put("status", String.valueOf(s));
                return ok(d);
            }
            case "/message/api/1.0.0/sendMsg":
                return sendMsg(req, data);
            case "/collection/api/1.0.0/borrow/getIngBorrowNid": {
                JSONObject e = data.getJSONObject("collectionOpenLoans");
                if (e == null) {
                    return status("0", "no collectionOpenLoans section");
                }
                return reply(e.getString("status"), e.getString("msg"), e.getJSONArray("nids"));
            }
            case "/collection/api/1.0.0/workOrder/callback":
            case "/custservice/api/1.0.0/workOrder/callback":
                return workOrderStatus(data, "workOrderCallback", req);
            case "/collection/api/1.0.0/workOrder/trans":
            case "/custservice/api/1.0.0/workOrder/trans":
                return workOrderStatus(data, "workOrderTrans", req);
            case "/custservice/api/1.0.0/question/type": {
                JSONObject e = entry(data, "questionTypes", req.getParam("typeId"));
                if (e == null) {
                    return status("0", "no questionTypes entry for typeId " + req.getParam("typeId"));
                }
                JSONArray list = new JSONArray();
                list.add(e);
                return ok(list);
            }
            case "/cust/api/1.0.0/internal/userInfo": {
                JSONObject e = entry(data, "users", req.getParam("phone"));
                return e == null ? reply("0", "no users entry for phone " + req.getParam("phone"), new JSONObject()) : ok(e);
            }
            case "/cust/api/1.0.0/loan/getAllProduct": {
                JSONArray products = data.getJSONArray("products");
                return products == null ? status("0", "no products section") : ok(products);
            }
            case "/hub/api/1.0.0/outflow/selectCreditReportFeeInfoByNid":
                return creditReportFees(req, data);
            case "/credit/api/1.0.0/extendBorrow/createNewBorrow":
                return createNewBorrow(req, data);
            default:
                if (ACCEPTED.contains(path)) {
                    return status("1", "accepted");
                }
                for (String prefix : ACCEPTED_PREFIXES) {
                    if (path.startsWith(prefix) && path.length() > prefix.length()) {
                        return status("1", "accepted");
                    }
                }
                return null;
        }
    }

    /** Pay system, open an account: data is a JSON string, as CapitalUserServiceImpl parses it twice. */
    private String accountOpen(StandInRequest req, JSONObject data) {
        JSONObject e = entry(data, "accountOpen", req.getParam("idCard"));
        if (e == null) {
            return status("0", "no accountOpen entry for idCard " + req.getParam("idCard"));
        }
        JSONObject d = new JSONObject(true);
        d.put("transStatus", e.getString("transStatus"));
        d.put("msg", e.getString("msg"));
        if ("1".equals(e.getString("transStatus"))) {
            d.put("accountId", e.containsKey("accountId") ? e.getString("accountId") : nextId("ACC"));
        }
        for (String f : new String[] {"cardNo", "phone", "idCard", "name"}) {
            d.put(f, e.containsKey(f) ? e.getString(f) : req.getParam(f));
        }
        if (e.containsKey("html")) {
            d.put("html", e.getString("html"));
        }
        return reply("1", e.getString("msg"), d.toJSONString());
    }

    /** Message centre: a phone listed in failPhones fails; otherwise data.taskId is its listed id or a new one. */
    private String sendMsg(StandInRequest req, JSONObject data) {
        JSONObject m = data.getJSONObject("message");
        m = m == null ? new JSONObject() : m;
        String phone = req.getParam("phone");
        JSONArray fail = m.getJSONArray("failPhones");
        if (fail != null && fail.contains(phone)) {
            return status("0", "phone " + phone + " is listed in failPhones");
        }
        JSONObject ids = m.getJSONObject("taskIds");
        String taskId = ids != null && ids.containsKey(phone) ? ids.getString(phone)
                : nextId(m.containsKey("taskIdPrefix") ? m.getString("taskIdPrefix") : "TASK");
        JSONObject d = new JSONObject();
        d.put("taskId", taskId);
        return reply("1", "sent", d);
    }

    private String workOrderStatus(JSONObject data, String section, StandInRequest req) {
        Object s = lookup(data, section, req.getParam("orderNo"));
        String status = s == null ? "0" : String.valueOf(s);
        return status(status, "1".equals(status) ? "ok" : section + " gives " + status + " for order " + req.getParam("orderNo"));
    }

    /** Hub: the body is a JSON array of nids; data holds the listed ones only. */
    private String creditReportFees(StandInRequest req, JSONObject data) {
        JSONArray nids = JSON.parseArray(req.getBodyText());
        JSONObject fees = data.getJSONObject("creditReportFees");
        JSONObject d = new JSONObject(true);
        if (nids != null && fees != null) {
            for (Object nid : nids) {
                if (nid != null && fees.containsKey(nid.toString())) {
                    d.put(nid.toString(), fees.get(nid.toString()));
                }
            }
        }
        return ok(d);
    }

    /** Credit review: create the new borrow of an extension; data is read as an ExtendBorrowDto. */
    private String createNewBorrow(StandInRequest req, JSONObject data) {
        String nid = req.getParam("nid");
        JSONObject e = entry(data, "extendNewBorrow", nid);
        if (e == null) {
            return status("0", "no extendNewBorrow entry for nid " + nid);
        }
        String status = e.containsKey("status") ? e.getString("status") : "1";
        if (!"1".equals(status)) {
            return status(status, e.getString("msg"));
        }
        JSONObject d = e.getJSONObject("data") == null ? new JSONObject(true) : e.getJSONObject("data");
        d.put("oldNid", nid);
        if (!d.containsKey("newNid")) {
            d.put("newNid", nextId("EXN"));
        }
        if (!d.containsKey("applyTime")) {
            d.put("applyTime", System.currentTimeMillis());
        }
        return reply("1", e.getString("msg"), d);
    }

    /** OSS: keeps the bytes as ossDir/bucket/key and answers with their ETag, request id and CRC64. */
    private int putObject(HttpExchange ex, StandInRequest req) throws IOException {
        String path = req.getPath();
        int slash = path.indexOf('/', 1);
        if (slash < 0 || slash == path.length() - 1) {
            return text(ex, 400, "stand-in OSS: expected PUT /bucket/key");
        }
        // OSS answers NoSuchBucket for a bucket that does not exist and checks the request
        // signature unless the bucket allows public writes. Here any bucket name becomes a folder,
        // and no Authorization header is read.
        Path root = ossDir.toPath().toAbsolutePath().normalize();
        Path target = root.resolve(path.substring(1)).normalize();
        if (!target.startsWith(root)) {
            return text(ex, 400, "stand-in OSS: bad key " + path);
        }
        byte[] body = req.getBody();
        Files.createDirectories(target.getParent());
        Files.write(target, body);
        ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", nextId("REQ"));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        ex.sendResponseHeaders(200, -1);
        return 200;
    }

    private String nextId(String prefix) {
        return prefix + idStamp + String.format("%04d", counter.incrementAndGet());
    }

    /** A section's entry for key, else its "default" entry, else null. */
    private static Object lookup(JSONObject data, String section, String key) {
        JSONObject s = data.getJSONObject(section);
        if (s == null) {
            return null;
        }
        if (key != null && s.containsKey(key)) {
            return s.get(key);
        }
        return s.get("default");
    }

    /** As lookup, for object entries; the result is a copy the caller may change. */
    private static JSONObject entry(JSONObject data, String section, String key) {
        Object e = lookup(data, section, key);
        return e instanceof JSONObject ? new JSONObject(new LinkedHashMap<>((JSONObject) e)) : null;
    }

    private static String ok(Object d) {
        return reply("1", "ok", d);
    }

    private static String status(String status, String msg) {
        return reply(status, msg, null);
    }

    private static String reply(String status, String msg, Object d) {
        JSONObject r = new JSONObject(true);
        r.put("status", status);
        r.put("msg", msg);
        if (d != null) {
            r.put("data", d);
        }
        return r.toJSONString();
    }

    private static int text(HttpExchange ex, int code, String msg) throws IOException {
        send(ex, code, "text/plain;charset=UTF-8", msg.getBytes(StandardCharsets.UTF_8));
        return code;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), the checksum OSS sends in x-oss-hash-crc64ecma. */
    private static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    private static void log(String line) {
        System.out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " [standin] " + line);
    }
}
