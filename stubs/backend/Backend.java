// Stands in for the app's REST backend (every endpoint of com.app.api.ApiService, served under /api/) and its SMS
// gateway (codes are printed to stdout); answers to questions are published over MQTT. State is kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    static final String EXPIRED = "会员已过期"; // the text the app's response handlers look for
    static final int GIFT_DAYS = 3;
    static final long FIRST_DELAY_MS = 500, CHUNK_DELAY_MS = 100;
    static final String WX_APPID = "WX_APP_ID_PLACEHOLDER"; // the app's WeChat id (WechatHelper.kt:38)
    static final String MCH_ID = "STANDIN_MCH";
    static final String HOUSE_CODE = "1010"; // the invite code the app always accepts (RequestInviteCode.kt:30)
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    static final class User {
        String id, phone, chatCode, inviteCode, srcInviteCode, avatar;
        LocalDateTime expire;
        int questions;
        final List<Map<String, Object>> paid = new ArrayList<>();
    }

    static final class Session {
        String id, phone, title, model, created;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    record Good(int cardId, String id, String name, String price, int sort, String val, int months) {}

    record Avatar(String type, byte[] bytes) {}

    static final class Status extends RuntimeException {
        final int code;
        final Object body;

        Status(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    static final List<Good> GOODS = List.of(
            new Good(1, "101", "1个月", "19.90", 1, "1", 1), new Good(1, "103", "3个月", "49.90", 2, "3", 3),
            new Good(1, "112", "12个月", "168.00", 3, "12", 12),
            new Good(2, "201", "100次", "9.90", 1, "100", 12), new Good(2, "202", "500次", "39.90", 2, "500", 12));
    static final String TEN_KEY = hex(2).substring(0, 3) + Base64.getEncoder().encodeToString(
            ("AKID" + hex(12) + "," + hex(16)).getBytes(StandardCharsets.UTF_8)) + hex(2).substring(0, 3);

    static final Map<String, String> smsCodes = new HashMap<>();      // phone -> last code
    static final Map<String, String> tokens = new HashMap<>();        // token -> phone
    static final Map<String, User> users = new HashMap<>();           // phone -> user
    static final Map<String, Session> sessions = new LinkedHashMap<>();
    static final Map<String, Avatar> avatars = new HashMap<>();
    static final Map<String, Map<String, Object>> orders = new HashMap<>(); // never paid: no payment service
    static final Set<String> inviteCodes = new TreeSet<>(Set.of(HOUSE_CODE));
    static final Map<String, AtomicBoolean> streams = new ConcurrentHashMap<>(); // question id -> stop flag
    static final Object MQTT_LOCK = new Object();
    static long seq = 1000;
    static HttpServer server;
    static int port;
    static MqttClient mqtt;

    public static void main(String[] args) throws IOException {
        start();
    }

    public static synchronized HttpServer start() throws IOException {
        if (server != null) return server;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 8089)), 0);
        port = server.getAddress().getPort();
        server.createContext("/api/", Backend::exchange);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/api/");
        return server;
    }

    /** The last SMS code issued for the phone (what the SMS gateway would have sent). */
    public static synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    static void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String path = ex.getRequestURI().getRawPath().substring("/api/".length()), type = "application/json;charset=UTF-8";
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (Backend.class) {
                out = route(ex, path, query(ex.getRequestURI().getRawQuery()), body);
            }
            if (out instanceof Avatar a) {
                type = a.type;
                out = a.bytes;
            }
        } catch (Status s) {
            status = s.code;
            out = s.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " /api/" + path + " -> " + status);
        byte[] bytes = out instanceof byte[] b ? b : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    static Object route(HttpExchange ex, String path, Map<String, String> q, byte[] body) {
        String phone = q.getOrDefault("phone", "");
        switch (path) {
            case "mjkj-chat/chat/open/send/smsV2":
                if (phone.isEmpty()) return fail(400, "手机号不能为空");
                smsCodes.put(phone, String.format("%06d", RND.nextInt(1_000_000)));
                System.out.println("SMS code for " + phone + ": " + smsCodes.get(phone));
                return ok(null);
            case "mjkj-chat/chat/open/checkHadRegister":
                return users.containsKey(phone) ? fail(400, "该手机号已注册") : ok(null);
            case "blade-auth/oauth/token":
                return login(phone, q.get("phoneCode"), q.getOrDefault("invite_code", ""));
            case "blade-auth/oauth/logout":
                tokens.remove(token(ex));
                return ok(null);
        }
        if (path.startsWith("avatar/") && avatars.containsKey(path.substring(7))) return avatars.get(path.substring(7));
        String tokenPhone = tokens.get(token(ex));
        User u = tokenPhone == null ? null : users.get(tokenPhone);
        if (u == null) throw new Status(401, fail(401, "请求未授权"));
        if ((path.contains("/chat/ai/send/") || path.contains("/chat/ai/message/")) && expired(u)) return fail(403, EXPIRED);
        JsonObject b = body.length == 0 || path.endsWith("uploadAvatar") ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        switch (path) {
            case "mjkj-chat/chat/ai/getWxUserInfo":
                return ok(map("id", u.id, "bladeUserId", u.id, "userCode", u.id, "phone", u.phone, "wxName", u.phone,
                        "chatCode", u.chatCode, "expireTime", TIME.format(u.expire), "memberFlag", !expired(u),
                        "buyFlag", false, "inviteCode", u.inviteCode, "srcInviteCode", u.srcInviteCode,
                        "wxAvatar", u.avatar, "questionCou", u.questions));
            case "mjkj-chat/chat/ai/getTenKey":
                return ok(TEN_KEY);
            case "mjkj-chat/chat/ai/uploadAvatar":
                return uploadAvatar(ex, u, body);
            case "mjkj-chat/chat/ai/getInviteCode": {
                List<String> codes = new ArrayList<>(inviteCodes);
                codes.remove(u.inviteCode);
                return ok(String.join(",", codes));
            }
            case "mjkj-chat/chat/ai/updSrcInviteCode": {
                String code = str(b, "code");
                if (!inviteCodes.contains(code) || code.equals(u.inviteCode)) return fail(400, "邀请码不正确");
                u.srcInviteCode = code;
                return ok(code); // the app acts on a success only when it carries data
            }
            case "mjkj-chat/chat/ai/del/wxuser":
                users.remove(u.phone);
                inviteCodes.remove(u.inviteCode);
                tokens.values().removeIf(u.phone::equals);
                sessions.values().removeIf(s -> s.phone.equals(u.phone));
                return ok(null);
            case "mjkj-chat/chat/ai/send/questionV2":
                return question(u, b);
            case "mjkj-chat/chat/ai/message/stop": {
                AtomicBoolean stop = streams.get(q.getOrDefault("id", ""));
                if (stop != null) stop.set(true);
                return ok(null);
            }
            case "mjkj-chat/chat/ai/message/lastTitles":
                return ok(page(mine(u, str(b, "modelType")), num(b, "current"), num(b, "size")).stream().map(s -> map(
                        "id", s.id, "create_time", s.created, "system_title", s.title, "models_code", s.model,
                        "is_deleted", 0, "status", 0, "tenant_id", "000000", "update_time", s.created,
                        "blade_user_id", u.id, "conversation_id", s.id, "wxuser_id", u.id, "create_user", u.id)).toList());
            case "mjkj-chat/chat/ai/message/last": {
                List<Map<String, Object>> answers = new ArrayList<>();
                for (Session s : mine(u, str(b, "modelType")))
                    for (int i = s.records.size() - 1; i >= 0; i--)
                        if ("a".equals(s.records.get(i).get("message_type"))) answers.add(s.records.get(i));
                return ok(page(answers, num(b, "current"), num(b, "size")));
            }
            case "mjkj-chat/chat/ai/message/historyv2": {
                Session s = own(u, str(b, "titleId"));
                if (s == null) return fail(400, "会话不存在");
                int size = Math.max(1, num(b, "size"));
                return ok(map("countId", "", "current", num(b, "current"), "maxLimit", size, "optimizeCountSql", true,
                        "orders", List.of(), "pages", (s.records.size() + size - 1) / size,
                        "records", page(s.records, num(b, "current"), size), "searchCount", true, "size", size,
                        "total", s.records.size()));
            }
            case "mjkj-chat//chat/ai/message/alterTitle": {
                Session s = own(u, str(b, "id"));
                if (s == null || str(b, "title").isBlank()) return fail(400, "会话不存在或标题为空");
                s.title = str(b, "title");
                return ok(null);
            }
            case "mjkj-chat/chat/ai/message/delTitle": {
                Session s = own(u, q.getOrDefault("id", ""));
                if (s == null) return fail(400, "会话不存在");
                sessions.remove(s.id);
                return ok(null);
            }
            case "mjkj-chat/order/subs/card": // userId=-1 means the caller
                return ok(List.of(
                        map("cardId", 1, "cardName", "包月套餐", "goods", goods(1), "has", 1, "type", 2, "num", 0, "total", 0,
                                "modelsName", "MODELS_GPT_35,MODELS_GPT_35BROWSING,MODELS_GPT_40",
                                "status", expired(u) ? 0 : 1, "expireTime", TIME.format(u.expire)),
                        map("cardId", 2, "cardName", "按次套餐", "goods", goods(2), "has", 0, "type", 0, "num", 0, "total", 0,
                                "modelsName", "MODELS_GPT_35", "status", 0)));
            case "mjkj-chat/order/subs/detail":
                return ok(u.paid.stream().filter(d -> String.valueOf(d.get("cardId")).equals(q.get("cardId"))).toList());
            case "mjkj-chat/order/subs/preOrder": {
                Good g = good(q.get("goodId"));
                if (g == null) return fail(400, "商品不存在");
                LocalDateTime now = LocalDateTime.now(), from = g.cardId == 1 && u.expire.isAfter(now) ? u.expire : now;
                return ok(map("start", TIME.format(now), "continueDate", TIME.format(from.plusMonths(g.months)),
                        "orderAmount", g.price, "pkgName", g.name));
            }
            case "mjkj-chat/chat/ai/buy/new/order":
                return order(u, good(q.get("goodsId")), q.getOrDefault("type", ""));
        }
        throw new Status(404, fail(404, "no such endpoint: " + path));
    }

    static Object login(String phone, String code, String invite) {
        if (code == null || !code.equals(smsCodes.get(phone)))
            throw new Status(400, map("error_code", 400, "error_description", "验证码不正确"));
        if (!users.containsKey(phone)) {
            User u = new User();
            u.id = nextId();
            u.phone = phone;
            u.chatCode = UUID.randomUUID().toString().replace("-", "");
            if (inviteCodes.contains(invite)) u.srcInviteCode = invite;
            do u.inviteCode = String.format("%04d", RND.nextInt(10_000)); while (!inviteCodes.add(u.inviteCode));
            LocalDateTime now = LocalDateTime.now();
            u.expire = listedExpired(phone) ? now.minusDays(1) : now.plusDays(GIFT_DAYS);
            u.paid.add(map("cardId", 1, "cardName", "包月套餐", "orderAmount", "0", "orderNo", "G" + nextId(),
                    "orderStatus", "1", "paymentMode", "9", "pkgId", 0, "pkgName", "新用户赠送", "pkgTypes", 2,
                    "pkgVal", GIFT_DAYS, "start", TIME.format(now), "continueDate", TIME.format(u.expire)));
            users.put(phone, u);
        }
        String token = hex(16);
        tokens.put(token, phone);
        return map("access_token", token, "token_type", "bearer", "user_id", users.get(phone).id);
    }

    static Object question(User u, JsonObject b) {
        String text = str(b, "question").trim(), now = now();
        if (text.isEmpty()) return fail(400, "问题不能为空");
        Session s = own(u, str(b, "titleId"));
        if (s == null) { // first question of a session names it
            s = new Session();
            s.id = nextId();
            s.phone = u.phone;
            s.model = modelCode(str(b, "modelType"));
            s.created = now;
            s.title = text.codePoints().limit(20).collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
            sessions.put(s.id, s);
        }
        String qid = nextId();
        s.records.add(record(qid, "0", u, s, "q", text, now));
        u.questions++;
        AtomicBoolean stop = new AtomicBoolean();
        streams.put(qid, stop);
        Session session = s;
        new Thread(() -> stream(u, session, qid, text, stop), "answer-" + qid).start();
        return ok(List.of(map("chatCode", u.chatCode, "id", qid, "message_content", text, "title_name", s.title,
                "message_time", now, "message_type", "q", "pid", "0", "uuid", str(b, "uuid"), "title_id", s.id,
                "view_type", "text")));
    }

    /** Publishes the answer to chatgpt_<chatCode> in chunks, then [DONE], unless message/stop arrives first. */
    static void stream(User u, Session s, String qid, String question, AtomicBoolean stop) {
        StringBuilder sent = new StringBuilder();
        try {
            Thread.sleep(FIRST_DELAY_MS);
            for (String chunk : chunks(answer(question))) {
                if (stop.get()) break;
                publish(u.chatCode, qid, chunk);
                sent.append(chunk);
                Thread.sleep(CHUNK_DELAY_MS);
            }
            if (!stop.get()) publish(u.chatCode, qid, "[DONE]");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        streams.remove(qid);
        synchronized (Backend.class) {
            s.records.add(record(nextId(), qid, u, s, "a", sent.toString(), now()));
        }
    }

    /** A plain stand-in answer built from the question's words (no language model is available). */
    static String answer(String question) {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("\\p{IsHan}|[\\p{L}\\p{N}]+").matcher(question);
        while (m.find()) words.add(m.group());
        List<String> reversed = new ArrayList<>(words);
        Collections.reverse(reversed);
        return "关于“" + question + "”：共 " + words.size() + " 个词，依次是 " + String.join("、", words)
                + "；倒过来读是 " + String.join(" ", reversed) + "。";
    }

    static List<String> chunks(String text) {
        int[] cp = text.codePoints().toArray();
        int step = Math.max(4, (cp.length + 5) / 6);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cp.length; i += step) out.add(new String(cp, i, Math.min(step, cp.length - i)));
        return out;
    }

    static void publish(String chatCode, String pid, String content) {
        byte[] payload = GSON.toJson(map("message_content", content, "message_time", now(), "pid", pid,
                "view_type", "text")).getBytes(StandardCharsets.UTF_8);
        synchronized (MQTT_LOCK) {
            try {
                if (mqtt == null) mqtt = new MqttClient(System.getProperty("mqtt.server.uri", "tcp://127.0.0.1:1883"),
                        "backend-" + hex(4), new MemoryPersistence());
                if (!mqtt.isConnected()) mqtt.connect();
                mqtt.publish("chatgpt_" + chatCode, payload, 2, false);
            } catch (MqttException e) {
                System.err.println("MQTT publish failed: " + e);
            }
        }
    }

    static Object uploadAvatar(HttpExchange ex, User u, byte[] body) {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), s = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (int i = s.indexOf(boundary), next; i >= 0 && (next = s.indexOf(boundary, i + boundary.length())) > 0; i = next) {
            String part = s.substring(i + boundary.length(), next);
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(part.substring(0, h));
            String name = u.id + "-" + nextId();
            avatars.put(name, new Avatar(type.find() ? type.group(1) : "application/octet-stream",
                    part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
            u.avatar = "http://127.0.0.1:" + port + "/api/avatar/" + name;
            return ok(u.avatar);
        }
        return fail(400, "缺少文件");
    }

    static Object order(User u, Good g, String type) {
        if (g == null) return fail(400, "商品不存在");
        if (!type.equals("wx_app") && !type.equals("ali_app")) return fail(400, "不支持的支付方式");
        String no = "ORD" + nextId();
        orders.put(no, map("orderNo", no, "goodId", g.id, "phone", u.phone, "type", type, "orderStatus", "0"));
        // Alipay's app-pay order string carries app_id, method, biz_content and more fields and is
        // signed with the merchant's RSA private key; this one holds only order number, amount and
        // subject, with an MD5 of number and price as its sign.
        if (type.equals("ali_app"))
            return ok("out_trade_no=" + no + "&total_amount=" + g.price + "&subject="
                    + URLEncoder.encode(g.name, StandardCharsets.UTF_8) + "&sign=" + md5(no + g.price));
        String nonce = hex(16), ts = String.valueOf(Instant.now().getEpochSecond()), prepay = "wx" + hex(14);
        // WeChat Pay's v2 signature appends "&key=" and the merchant's API key to these sorted
        // fields before the MD5, and its prepayid is issued by WeChat's unified-order call; here
        // the prepayid is random hex and the digest covers the fields alone.
        String sign = md5("appid=" + WX_APPID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + MCH_ID
                + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return ok(map("orderCode", no, "wx_result", map("appid", WX_APPID, "mwebUrl", "", "noncestr", nonce,
                "package", "Sign=WXPay", "partnerid", MCH_ID, "payType", type, "prepayid", prepay, "sign", sign,
                "timestamp", ts)));
    }

    static boolean listedExpired(String phone) {
        return Arrays.asList(System.getProperty("backend.expired.phones", "").trim().split("\\s*,\\s*")).contains(phone);
    }

    static boolean expired(User u) {
        return listedExpired(u.phone) || u.expire.isBefore(LocalDateTime.now());
    }

    static String token(HttpExchange ex) { // "bearer <token>" or the plain token
        String h = ex.getRequestHeaders().getFirst("Blade-Auth");
        if (h == null) return "";
        h = h.trim();
        return h.regionMatches(true, 0, "bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    static Session own(User u, String id) {
        Session s = sessions.get(id);
        return s != null && s.phone.equals(u.phone) ? s : null;
    }

    static List<Session> mine(User u, String model) { // newest first
        List<Session> l = new ArrayList<>(sessions.values());
        l.removeIf(s -> !s.phone.equals(u.phone) || !s.model.equals(model));
        Collections.reverse(l);
        return l;
    }

    static <T> List<T> page(List<T> l, int current, int size) { // current counts from 1 (0 is taken as 1)
        int n = size <= 0 ? 10 : size, from = Math.min(l.size(), Math.max(0, current - 1) * n);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
    }

    static String modelCode(String modelType) {
        return switch (modelType) {
            case "MODELS_GPT_35" -> "0";
            case "MODELS_GPT_35BROWSING" -> "1";
            case "MODELS_GPT_40" -> "2";
            default -> modelType;
        };
    }

    static Good good(String id) {
        return GOODS.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    static List<Map<String, Object>> goods(int cardId) {
        return GOODS.stream().filter(g -> g.cardId == cardId)
                .map(g -> map("id", g.id, "name", g.name, "price", g.price, "sort", g.sort, "val", g.val)).toList();
    }

    static Map<String, Object> record(String id, String pid, User u, Session s, String type, String content, String time) {
        return map("api_account_id", "", "blade_user_id", u.id, "context_flag", "1", "create_dept", "",
                "create_time", time, "create_user", u.id, "id", id, "is_deleted", 0, "is_hot", "0",
                "message_content", content, "message_time", time, "message_type", type, "model_type", s.model,
                "pid", pid, "status", 0, "tenant_id", "000000", "title_id", s.id, "view_type", "text", "wxuser_id", u.id);
    }

    static Map<String, Object> ok(Object data) {
        return map("code", 200, "success", true, "msg", "操作成功", "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "success", false, "msg", msg);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String str(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : "";
    }

    static int num(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsInt() : 0;
    }

    static synchronized String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return TIME.format(LocalDateTime.now());
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
