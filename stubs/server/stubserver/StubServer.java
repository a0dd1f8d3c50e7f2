// Stand-in for the app's backend: an in-memory HTTP server for the API, pay API, file store and web pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final class User {
        public final int id;
        public final int no;
        public final String phone;
        public String name;
        public String headImg = "";
        public String sign = "";
        public String area = "";
        public int sex;
        public final long createon = now();
        public int accountStatus = 1;
        public User inviter;
        public long bindTime;
        public final List<User> fans = new ArrayList<>();
        public final List<Map<String, Object>> ledger = new ArrayList<>();
        public int unreadMessages;
        public boolean openWx = true;
        public boolean openWxCircle = true;
        public String ocrName;
        public String ocrCardNo;
        public String livenessToken;
        public Map<String, Object> realAuth;
        String token;

        User(int id, String phone, String name) {
            this.id = id;
            this.no = 100000 + id;
            this.phone = phone;
            this.name = name;
        }

        public int isRealName() {
            return realAuth == null ? 0 : (Integer) realAuth.get("status");
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final int PAGE_SIZE = 10;
    private static final int INVITE_POINTS = 10;
    private static final String TOKEN_INVALID = "登录已失效，请重新登录";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, String>> orders = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> news = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private int nextUserId = 1;
    private int nextAuthId = 1;
    private int releaseCode = 1;
    private String releaseName = "1.0.0";
    private String releaseContent = "";
    private boolean releaseForce;
    private String userRule = "1.0";
    private String hideRule = "1.0";

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        buildNews();
    }

    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server running at " + stub.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- Java API for tests ----

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized User addUser(String phone, String name) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(nextUserId++, phone, name);
            usersByPhone.put(phone, user);
        } else {
            user.name = name;
        }
        return user;
    }

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** Logs the user in (creating it if needed) and returns the new token, as a login would. */
    public synchronized String tokenFor(String phone) {
        User user = usersByPhone.get(phone);
        return issueToken(user != null ? user : addUser(phone, defaultName(phone)));
    }

    public synchronized void bindInviter(String fanPhone, String inviterPhone) {
        bind(requireUser(fanPhone), inviterPhone);
    }

    public synchronized void publishRelease(int code, String name, String content, boolean force) {
        releaseCode = code;
        releaseName = name;
        releaseContent = content;
        releaseForce = force;
        files.put(releasePath(), Media.releasePackage(code, name, content));
    }

    public synchronized void setRulesVersion(String userRule, String hideRule) {
        this.userRule = userRule;
        this.hideRule = hideRule;
    }

    public synchronized void setAccountStatus(String phone, int status) {
        requireUser(phone).accountStatus = status;
    }

    public synchronized void addUnreadMessage(String phone) {
        requireUser(phone).unreadMessages++;
    }

    /** type 1 is a deduction; status 1 obtained, 2 expired, 3 pending (the points page's tabs). */
    public synchronized void addScore(String phone, double num, int type, int source, int status) {
        addLedger(requireUser(phone), num, type, source, status);
    }

    public synchronized void setShareFlags(String phone, boolean openWx, boolean openWxCircle) {
        User user = requireUser(phone);
        user.openWx = openWx;
        user.openWxCircle = openWxCircle;
    }

    /** The bytes stored under a path (an uploaded object, /upload/..., or a release file). */
    public byte[] file(String path) {
        return files.get(path);
    }

    private User requireUser(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            throw new IllegalArgumentException("no user with phone " + phone);
        }
        return user;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            switch (method) {
                case "PUT" -> putObject(exchange, path, body);
                case "GET", "HEAD" -> get(exchange, path);
                case "POST" -> {
                    if (path.equals("/upload")) {
                        upload(exchange, body);
                    } else {
                        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
                        fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
                        String name = path.replaceAll("^/+|/+$", "");
                        sendJson(exchange, call(name, fields));
                    }
                }
                // The 405 goes out without the Allow header that HTTP requires on that status.
                default -> send(exchange, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void putObject(HttpExchange exchange, String path, byte[] body) throws IOException {
        // Any body is stored under the path with no check of the Authorization signature or of a
        // Content-MD5 header. OSS verifies both and rejects a request when either does not match.
        files.put(path, body);
        exchange.getResponseHeaders().set("ETag", "\"" + Media.hex("MD5", body).toUpperCase() + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", randomHex(12));
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Media.crc64(body));
        send(exchange, 200, null, new byte[0]);
    }

    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        if (body.length == 0) {
            sendJson(exchange, envelope(400, "文件不能为空", null));
            return;
        }
        String name = form(exchange.getRequestURI().getRawQuery()).getOrDefault("name", "");
        int dot = name.lastIndexOf('.');
        String path = "/upload/" + randomHex(8) + (dot >= 0 ? name.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "");
        files.put(path, body);
        sendJson(exchange, envelope(200, "上传成功", Map.of("url", url() + path)));
    }

    private void get(HttpExchange exchange, String path) throws IOException {
        if (under(path, "/web-news") || under(path, "/web-user") || under(path, "/shop")) {
            String query = exchange.getRequestURI().getRawQuery();
            String name = escapeHtml(path + (query != null ? "?" + query : ""));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                    + name + "</h1></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (under(path, "/img") && path.endsWith(".png")) {
            send(exchange, 200, "image/png", Media.png(path, 240, 160));
        } else if (files.containsKey(path)) {
            // The type comes only from the path's extension. OSS answers with the Content-Type
            // sent at upload and infers it from the extension only when none was given.
            sendRange(exchange, files.get(path), contentType(path));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void sendRange(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int start = 0, end = bytes.length - 1, status = 200;
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.matches("bytes=\\d*-\\d*")) {
            String[] parts = range.substring(6).split("-", -1);
            // Both parts empty ("bytes=-") gives start 0, so the whole file goes out as a 206.
            // HTTP treats that header as invalid and says to ignore it with a plain 200.
            if (parts[0].isEmpty()) {
                start = parts[1].isEmpty() ? 0 : Math.max(0, bytes.length - Integer.parseInt(parts[1]));
            } else {
                start = Integer.parseInt(parts[0]);
                if (!parts[1].isEmpty()) {
                    end = Math.min(end, Integer.parseInt(parts[1]));
                }
            }
            // Start past end, as in "bytes=5-3", gets a 416 here, whereas HTTP calls such a range
            // invalid and says to ignore the header and send a 200. A start at or beyond the
            // length, e.g. "bytes=5-" on 3 bytes, is a 416 in both.
            if (start >= bytes.length || start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                send(exchange, 416, null, new byte[0]);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        }
        byte[] slice = new byte[end - start + 1];
        System.arraycopy(bytes, start, slice, 0, slice.length);
        send(exchange, status, type, slice);
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        boolean head = exchange.getRequestMethod().equals("HEAD");
        if (head && body.length > 0) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void sendJson(HttpExchange exchange, Map<String, Object> envelope) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    // ---- API ----

    synchronized Map<String, Object> call(String path, Map<String, String> f) {
        try {
            return envelope(200, "请求成功", api(path, f));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private Object api(String path, Map<String, String> f) {
        switch (path) {
            case "user/send-sms":
                return sendSms(f);
            case "user/login":
                return login(f);
            case "user/ali-login":
                return aliLogin(f);
            case "system/get-sdk":
                return release();
            case "system/rules-version":
                return map("user_rule", userRule, "hide_rule", hideRule);
            case "news/get-news-cate":
                return categories;
            case "news/banner-list":
                return banners(f);
            case "news/get-news-list":
                return newsList(f);
            default:
                break;
        }
        String token = f.get("access_token");
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            throw new ApiError(301, TOKEN_INVALID);
        }
        return switch (path) {
            case "user/get-user-info" -> userInfo(user, token, 0);
            case "user/update-user-info" -> updateUserInfo(user, f);
            case "cancel-account/get-status-url" ->
                    map("status", user.accountStatus, "url", user.accountStatus == 1 ? "" : url() + "/web-user/logout");
            case "user/get-invite-user-info" -> invitePerson(findUser(f.get("phone")));
            case "user/bind-recommend" -> {
                bind(user, f.get("phone"));
                yield null;
            }
            case "user/get-user-center" -> userCenter(user);
            case "message/message-exist-unread" -> user.unreadMessages;
            case "user/get-fans-list" -> fansList(user, f);
            case "user/get-user-score" -> userScore(user, f);
            case "user/get-invite-url" -> map("url", url() + "/web-user/invite?code=",
                    "open_wx", user.openWx ? "1" : "0", "open_wx_circle", user.openWxCircle ? "1" : "0");
            case "user/ocr-check" -> ocrCheck(user, f);
            case "user/age-check" -> {
                checkAge(f.get("id_card"));
                yield null;
            }
            case "user/lp-check" -> livenessCheck(user, f);
            case "user/rp-check" -> realPersonCheck(user, f);
            case "user/examine-info" -> examineInfo(user);
            case "user/real-info" -> {
                if (user.realAuth == null) {
                    throw new ApiError(400, "暂无认证记录");
                }
                yield map("card_no", user.realAuth.get("card_no"), "name", user.realAuth.get("name"));
            }
            case "pay/order/app-pay" -> appPay(user, f.get("order_no"));
            default -> throw new ApiError(404, "接口不存在");
        };
    }

    private Object sendSms(Map<String, String> f) {
        String phone = requirePhone(f.get("phone"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private Object login(Map<String, String> f) {
        String phone = requirePhone(f.get("phone"));
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(f.get("sms_code"))) {
            throw new ApiError(400, "验证码错误");
        }
        smsCodes.remove(phone);
        return loginPhone(phone);
    }

    private Object aliLogin(Map<String, String> f) {
        String token = f.getOrDefault("ali_token", "");
        String phone = null;
        if (token.startsWith("ALI.")) {
            try {
                phone = new String(Base64.getUrlDecoder().decode(token.substring(4)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
                // not a token the number-auth stand-in made
            }
        }
        if (phone == null || !isPhone(phone)) {
            throw new ApiError(400, "一键登录认证失败，请使用验证码登录");
        }
        return loginPhone(phone);
    }

    private Object loginPhone(String phone) {
        User user = usersByPhone.get(phone);
        boolean created = user == null;
        if (created) {
            user = addUser(phone, defaultName(phone));
        }
        return userInfo(user, issueToken(user), created ? 1 : 0);
    }

    private String issueToken(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = randomHex(16);
        usersByToken.put(user.token, user);
        return user.token;
    }

    private Map<String, Object> userInfo(User u, String token, int isNew) {
        return map("user_id", String.valueOf(u.id), "user_no", String.valueOf(u.no), "user_name", u.name,
                "telephone", u.phone, "head_img", u.headImg, "sex", u.sex, "status", String.valueOf(u.accountStatus),
                "sign", u.sign, "idcard_verify", u.isRealName() == 1 ? "1" : "0", "is_real_name", u.isRealName(),
                "remark", "", "createon", String.valueOf(u.createon), "token", token,
                "p_name", u.inviter == null ? "" : u.inviter.name, "area", u.area, "is_new", isNew);
    }

    private Object updateUserInfo(User u, Map<String, String> f) {
        String name = firstNonEmpty(f.get("user_name"), f.get("nickname"));
        if (name != null) {
            if (name.isBlank() || name.length() > 20) {
                throw new ApiError(400, "请填写正确的昵称");
            }
            u.name = name.trim();
        }
        String sex = f.get("sex");
        if (sex != null && !sex.isEmpty()) {
            if (!sex.matches("[012]")) {
                throw new ApiError(400, "性别参数错误");
            }
            u.sex = Integer.parseInt(sex);
        }
        String province = f.get("province"), city = f.get("city");
        String area = firstNonEmpty(f.get("area"),
                province == null || province.isEmpty() ? null : city == null || city.isEmpty() || city.equals(province) ? province : province + " " + city);
        if (area != null) {
            u.area = area;
        }
        if (f.get("head_img") != null && !f.get("head_img").isEmpty()) {
            u.headImg = f.get("head_img");
        }
        if (f.get("sign") != null && !f.get("sign").isEmpty()) {
            u.sign = f.get("sign");
        }
        return List.of(map("isFinish", true));
    }

    private User findUser(String key) {
        if (key != null && !key.isEmpty()) {
            for (User u : usersByPhone.values()) {
                if (u.phone.equals(key) || String.valueOf(u.no).equals(key) || String.valueOf(u.id).equals(key)) {
                    return u;
                }
            }
        }
        throw new ApiError(400, "推荐人不存在，请检查推荐人ID或手机号");
    }

    private Object invitePerson(User u) {
        return map("user_id", String.valueOf(u.id), "user_name", u.name, "user_no", String.valueOf(u.no),
                "telephone", u.phone, "head_img", u.headImg, "status", String.valueOf(u.accountStatus),
                "createon", String.valueOf(u.createon));
    }

    private void bind(User fan, String inviterKey) {
        User inviter = findUser(inviterKey);
        if (inviter == fan) {
            throw new ApiError(400, "不能绑定自己为推荐人");
        }
        if (fan.inviter != null) {
            throw new ApiError(400, "您已绑定推荐人");
        }
        fan.inviter = inviter;
        fan.bindTime = now();
        inviter.fans.add(fan);
        addLedger(inviter, INVITE_POINTS, 0, 0, 1);
    }

    private void addLedger(User u, double num, int type, int source, int status) {
        u.ledger.add(map("user_id", u.id, "num", String.format("%.2f", num), "type", type, "source", source,
                "status", status, "createon", now()));
    }

    private double score(User u) {
        double total = 0;
        for (Map<String, Object> entry : u.ledger) {
            if ((Integer) entry.get("status") == 1) {
                double num = Double.parseDouble((String) entry.get("num"));
                total += (Integer) entry.get("type") == 1 ? -num : num;
            }
        }
        return total;
    }

    private Object userCenter(User u) {
        String shop = url() + "/shop", web = url() + "/web-user";
        return List.of(
                map("name", "我的积分", "show", "1", "remark", String.format("%.2f", score(u)), "toPage", "/mine/activity/integral"),
                map("name", "我的粉丝", "show", "1", "remark", String.valueOf(u.fans.size()), "toPage", "/mine/activity/fans"),
                map("name", "邀请好友", "show", "1", "remark", "", "toPage", "/mine/activity/invite"),
                map("name", "我的收藏", "show", "1", "remark", "", "toPage", shop + "/my-collection"),
                map("name", "收货地址", "show", "1", "remark", "", "toPage", shop + "/address-list?type='my'"),
                map("name", "银行卡", "show", "1", "remark", "", "toPage", web + "/bankCard"));
    }

    private Object fansList(User u, Map<String, String> f) {
        String keyword = f.getOrDefault("keyword", "").trim();
        List<Object> matches = new ArrayList<>();
        for (int i = u.fans.size() - 1; i >= 0; i--) {
            User fan = u.fans.get(i);
            if (keyword.isEmpty() || fan.name.contains(keyword) || fan.phone.contains(keyword)) {
                matches.add(map("user_id", fan.id, "user_name", fan.name, "user_no", fan.no, "telephone", fan.phone,
                        "head_img", fan.headImg, "status", fan.accountStatus, "create_time", formatTime(fan.bindTime),
                        "createon", fan.bindTime));
            }
        }
        return map("fans_count", u.fans.size(), "fans_list", page(matches, f));
    }

    private Object userScore(User u, Map<String, String> f) {
        String type = f.getOrDefault("type", "0");
        List<Object> matches = new ArrayList<>();
        for (int i = u.ledger.size() - 1; i >= 0; i--) {
            Map<String, Object> entry = u.ledger.get(i);
            if (type.isEmpty() || type.equals("0") || type.equals(String.valueOf(entry.get("status")))) {
                matches.add(entry);
            }
        }
        return map("score", String.format("%.2f", score(u)), "list", page(matches, f));
    }

    private static List<Object> page(List<Object> items, Map<String, String> f) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(f.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "页码错误");
        }
        int from = (page - 1) * PAGE_SIZE;
        return from >= items.size() ? List.of() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    // ---- real-name ----

    private Object ocrCheck(User u, Map<String, String> f) {
        byte[] front = decodeImage(f.get("front")), back = decodeImage(f.get("back"));
        if (front == null || !Media.isImage(front)) {
            throw new ApiError(400, "请上传清晰的身份证正面照片");
        }
        if (back == null || !Media.isImage(back)) {
            throw new ApiError(400, "请上传清晰的身份证反面照片");
        }
        String text = Media.readQr(front);
        String[] parts = text == null ? new String[0] : text.split("\\|");
        if (parts.length != 2 || parts[0].isBlank() || !parts[1].trim().matches("\\d{17}[\\dXx]")) {
            throw new ApiError(400, "未识别到身份证信息，请重新上传");
        }
        u.ocrName = parts[0].trim();
        u.ocrCardNo = parts[1].trim().toUpperCase();
        String birth = u.ocrCardNo.substring(6, 14);
        Map<String, Object> detail = map("address", "", "authority", "",
                "birthday", birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6),
                "expireDate", "", "gender", (u.ocrCardNo.charAt(16) - '0') % 2 == 1 ? "男" : "女", "nation", "",
                "ocrAvatar", "", "ocrCardNo", u.ocrCardNo, "ocrName", u.ocrName);
        return map("isPayed", 0, "ocrResponseDetail", detail, "status", 1, "taskId", randomHex(8));
    }

    private static byte[] decodeImage(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            return Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The age for an 18-digit ID number, refusing malformed numbers and anyone under 18. */
    private static int checkAge(String cardNo) {
        LocalDate birth = null;
        if (cardNo != null && cardNo.matches("\\d{17}[\\dXx]")) {
            try {
                birth = LocalDate.parse(cardNo.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (DateTimeParseException ignored) {
                // not a date
            }
        }
        if (birth == null || birth.isAfter(LocalDate.now())) {
            throw new ApiError(400, "请输入有效的身份证号");
        }
        int age = Period.between(birth, LocalDate.now()).getYears();
        if (age < 18) {
            throw new ApiError(400, "未满18周岁，无法进行实名认证");
        }
        return age;
    }

    private Object livenessCheck(User u, Map<String, String> f) {
        String token = f.getOrDefault("token", "");
        if (!token.startsWith("NIS.") || token.length() == 4) {
            throw new ApiError(400, "活体检测未通过，请重试");
        }
        u.livenessToken = token;
        return map("taskId", randomHex(8), "picType", "png",
                "avatar", Base64.getEncoder().encodeToString(Media.png(token, 120, 160)),
                "lpCheckStatus", "1", "reasonType", "1");
    }

    private Object realPersonCheck(User u, Map<String, String> f) {
        if (u.isRealName() == 1) {
            throw new ApiError(400, "您已完成实名认证");
        }
        String name = f.getOrDefault("name", "").trim(), cardNo = f.getOrDefault("id_card", "").trim().toUpperCase();
        String remark = null;
        if (u.ocrCardNo == null) {
            remark = "未完成身份证识别";
        } else if (u.livenessToken == null) {
            remark = "未通过活体检测";
        } else if (isEmpty(f.get("avatar")) || isEmpty(f.get("front")) || isEmpty(f.get("back"))) {
            remark = "认证照片不完整";
        } else if (!name.equals(u.ocrName) || !cardNo.equals(u.ocrCardNo)) {
            remark = "姓名或身份证号与身份证照片不一致";
        } else {
            try {
                checkAge(cardNo);
            } catch (ApiError e) {
                remark = e.getMessage();
            }
        }
        int status = remark == null ? 1 : 2;
        u.realAuth = map("apply_at", formatTime(now()), "back_photo", f.getOrDefault("back", ""), "card_no", cardNo,
                "front_photo", f.getOrDefault("front", ""), "id", nextAuthId++, "name", name,
                "remark", remark == null ? "" : remark, "status", status);
        u.livenessToken = null;
        return map("status", status);
    }

    private Object examineInfo(User u) {
        if (u.realAuth != null) {
            return u.realAuth;
        }
        return map("apply_at", "", "back_photo", "", "card_no", "", "front_photo", "", "id", 0, "name", "",
                "remark", "", "status", -1);
    }

    // ---- system, news, pay ----

    private String releasePath() {
        return "/files/" + releaseName.replaceAll("[^A-Za-z0-9._-]", "_") + ".apk";
    }

    private Object release() {
        return map("version_code", releaseCode, "version_name", releaseName,
                "download_url", files.containsKey(releasePath()) ? url() + releasePath() : "",
                "content", releaseContent, "force_update", releaseForce ? 1 : 0);
    }

    private void buildNews() {
        String[] names = {"推荐", "科技", "公告"};
        int[] counts = {25, 6, 0};
        long base = now();
        int id = 1;
        for (int c = 0; c < names.length; c++) {
            categories.add(map("id", c + 1, "name", names[c]));
            for (int n = 1; n <= counts[c]; n++, id++) {
                news.add(map("cate_id", c + 1, "id", id, "title", names[c] + "资讯第" + n + "条", "photo", "/img/news-" + id + ".png",
                        "clicked", String.valueOf(id * 997 % 30000), "status", 1, "createon", String.valueOf(base - id * 3600L),
                        "url", "/web-news/news/" + id));
            }
        }
        int[][] bannerDefs = {{1, 1, 1}, {2, 1, 1}, {3, 1, 0}, {4, 2, 1}};
        for (int[] b : bannerDefs) {
            banners.add(map("cate_id", b[1], "id", b[0], "title", "活动" + b[0], "image", "/img/banner-" + b[0] + ".png",
                    "url", b[2] == 1 ? "/web-news/banner/" + b[0] : ""));
        }
    }

    private static int cateId(Map<String, String> f) {
        String value = firstNonEmpty(f.get("cate_id"), f.get("cateId"), f.get("cate"), f.get("type_id"), f.get("type"), f.get("id"));
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "分类参数错误");
        }
    }

    private Object banners(Map<String, String> f) {
        int cate = cateId(f);
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> b : banners) {
            if (cate == 0 || (Integer) b.get("cate_id") == cate) {
                String link = (String) b.get("url");
                result.add(map("id", b.get("id"), "title", b.get("title"), "image", url() + b.get("image"),
                        "url", link.isEmpty() ? "" : url() + link));
            }
        }
        return result;
    }

    private Object newsList(Map<String, String> f) {
        int cate = cateId(f);
        List<Object> matches = new ArrayList<>();
        for (Map<String, Object> item : news) {
            if (cate == 0 || (Integer) item.get("cate_id") == cate) {
                matches.add(map("id", item.get("id"), "title", item.get("title"), "photo", url() + item.get("photo"),
                        "clicked", item.get("clicked"), "status", item.get("status"), "createon", item.get("createon"),
                        "url", url() + item.get("url")));
            }
        }
        return page(matches, f);
    }

    private Object appPay(User u, String orderNo) {
        if (orderNo == null || orderNo.isBlank()) {
            throw new ApiError(400, "订单号不能为空");
        }
        Map<String, String> order = orders.computeIfAbsent(orderNo, no -> new LinkedHashMap<>(Map.of(
                "out_trade_no", no, "total_amount", "0.01", "subject", "订单" + no, "user_id", String.valueOf(u.id))));
        if (!order.get("user_id").equals(String.valueOf(u.id))) {
            throw new ApiError(400, "订单不存在");
        }
        String timestamp = String.valueOf(now());
        Map<String, Object> bean = map("payType", "", "payStr", "", "appid", "", "partnerid", "", "prepayid", "",
                "package", "", "noncestr", "", "timestamp", timestamp, "sign", "");
        if (orderNo.startsWith("WX")) {
            Map<String, String> req = new TreeMap<>(Map.of("appid", "", "partnerid", "stand-in", "prepayid", "wx" + randomHex(14),
                    "package", "Sign=WXPay", "noncestr", randomHex(16), "timestamp", timestamp));
            bean.putAll(req);
            bean.put("payType", "wechat");
            // The hash covers every sorted pair, the empty appid included, with nothing appended.
            // WeChat Pay's MD5 sign leaves out empty values and appends "&key=" plus the merchant
            // key before hashing and upper-casing.
            bean.put("sign", Media.hex("MD5", join(req, false).getBytes(StandardCharsets.UTF_8)).toUpperCase());
        } else {
            Map<String, String> req = new TreeMap<>(Map.of("app_id", "stand-in", "method", "alipay.trade.app.pay",
                    "charset", "utf-8", "format", "JSON", "sign_type", "RSA2", "version", "1.0",
                    "timestamp", LocalDateTime.now().format(DATE_TIME),
                    "biz_content", gson.toJson(map("out_trade_no", orderNo, "total_amount", order.get("total_amount"),
                            "subject", order.get("subject"), "product_code", "QUICK_MSECURITY_PAY"))));
            // sign_type says RSA2, yet the sign is a bare SHA-256 digest in Base64 made with no
            // key. Alipay expects a SHA256withRSA signature made with the app's private key over
            // the same sorted string.
            String sign = Base64.getEncoder().encodeToString(Media.digest("SHA-256", join(req, false).getBytes(StandardCharsets.UTF_8)));
            bean.put("payType", "alipay");
            bean.put("payStr", join(req, true) + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8));
        }
        return bean;
    }

    // ---- helpers ----

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        params.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=')
                .append(encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v));
        return sb.toString();
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isBlank();
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static String requirePhone(String phone) {
        if (!isPhone(phone)) {
            throw new ApiError(400, "请输入有效的手机号码");
        }
        return phone;
    }

    private static String defaultName(String phone) {
        return "用户" + phone.substring(phone.length() - 4);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String formatTime(long seconds) {
        return DATE_TIME.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    private static boolean under(String path, String prefix) {
        return path.equals(prefix) || path.startsWith(prefix + "/");
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
