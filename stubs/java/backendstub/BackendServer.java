/*
 * Stand-in for the app's backend server (and for the SMS gateway): a small HTTP server on 127.0.0.1
 * that speaks the GA envelope (TxnCommCom/TxnBodyCom in, C-API-Status/C-Response-Body out). Its state
 * lives in memory (users with the passwords as sent at registration, tokens, SMS codes) and starts
 * from seed.json beside this file (areas, service catalogue by class code, news, hot words,
 * dictionaries, card types, update info). Every answer is computed from the request and that state.
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

public class BackendServer {

    /** First path segments the routes start with; anything before them (a base path) is dropped. */
    private static final String[] ROOTS = {"gsp/", "gml/", "APPS/", "api/", "search/", "msg/", "zccf/",
            "jf/", "auth/", "bjk/", "uba/", "HttpServerAK/", "HttpServers/"};
    private static final String TOKEN_HEADER = "C-Dynamic-Password-Foruser";

    private final HttpServer server;
    final JSONObject seed;
    final Random random = new SecureRandom();

    final Map<String, JSONObject> users = new LinkedHashMap<>(); // loginAccountId -> user info
    final Map<String, String> passwords = new HashMap<>();       // loginAccountId -> password as sent
    final Map<String, String> tokens = new HashMap<>();          // login token -> loginAccountId
    final Map<String, String> smsCodes = new HashMap<>();        // phone + "#" + type -> code
    final Map<String, String> lastSms = new HashMap<>();         // phone -> last code sent
    final Map<String, String[]> verified = new HashMap<>();      // uc10027 token -> {accountId, phone, type}
    JSONObject paging = new JSONObject();                        // TxnCommCom of the request being answered (tPageJump, tRecInPage)
    final List<String[]> logins = new ArrayList<>();             // password logins: {accountId, deviceId, time}
    private long nextAccountId = 100001;
    private final Map<Object, Object> areaStates = new HashMap<>(); // what each area's routes keep, by key

    /** What an area's routes keep on this server (the route classes serve every server), made on first use. */
    @SuppressWarnings("unchecked")
    synchronized <T> T state(Object key, Supplier<T> make) {
        return (T) areaStates.computeIfAbsent(key, k -> make.get());
    }

    /** A refused request: status "01" with this message. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("backendstub/seed.json not on the class path");
        }
        seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP and envelope ----

    private void serve(HttpExchange exchange) throws IOException {
        // The raw target, since a path such as "//gsp/uc00001" would parse as an authority.
        String target = exchange.getRequestURI().toString();
        String route = route(target.contains("?") ? target.substring(0, target.indexOf('?')) : target);
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
        JSONObject answer = new JSONObject(true);
        int httpStatus = 200;
        try {
            JSONObject request = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
            JSONObject body = request.get("TxnBodyCom") instanceof JSONObject
                    ? request.getJSONObject("TxnBodyCom") : new JSONObject();
            // A GET carries its parameters in the query string: they join the body.
            for (String pair : target.contains("?") ? target.substring(target.indexOf('?') + 1).split("&") : new String[0]) {
                if (pair.indexOf('=') > 0) {
                    body.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"),
                            URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
                }
            }
            Object result;
            synchronized (this) {
                paging = request.get("TxnCommCom") instanceof JSONObject ? request.getJSONObject("TxnCommCom") : new JSONObject();
                result = dispatch(route, body, token);
            }
            if (result instanceof byte[]) {
                // A file (an update package) goes out as it is, not in the envelope.
                byte[] file = (byte[]) result;
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                exchange.getResponseBody().close();
                return;
            }
            if (result == null) {
                httpStatus = 404;
                answer.put("C-API-Status", "01");
                answer.put("C-Response-Code", "404");
                answer.put("C-Response-Desc", "接口不存在：" + route);
            } else {
                answer.put("C-API-Status", "00");
                answer.put("C-Response-Code", "000000");
                answer.put("C-Response-Desc", "ok");
                answer.put("C-Response-Body", result);
            }
        } catch (Refusal r) {
            answer.put("C-API-Status", "01");
            answer.put("C-Response-Code", "999999");
            answer.put("C-Response-Desc", r.getMessage());
        } catch (RuntimeException e) {
            httpStatus = 500;
            answer.put("C-API-Status", "01");
            answer.put("C-Response-Code", "500");
            answer.put("C-Response-Desc", "系统繁忙，请稍后再试");
            e.printStackTrace();
        }
        System.out.println("[backend] " + route + " -> " + answer.getString("C-API-Status")
                + ("00".equals(answer.getString("C-API-Status")) ? "" : " " + answer.getString("C-Response-Desc")));
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    /** "/gsp/uc10019", "gsp/uc10019", "/base/gsp/uc10019" all give "gsp/uc10019". */
    static String route(String path) {
        String p = "/" + (path == null ? "" : path);
        int best = -1;
        for (String root : ROOTS) {
            int i = p.indexOf("/" + root);
            if (i >= 0 && (best < 0 || i < best)) {
                best = i;
            }
        }
        if (best >= 0) {
            return p.substring(best + 1);
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    /** The answer body for a route, or null when the route is unknown. */
    private Object dispatch(String route, JSONObject b, String token) {
        switch (route) {
            case "gsp/uc00001":
            case "gsp/uc10023":
                return sendSms(b);
            case "gsp/uc10016":
                return registerPerson(b);
            case "gsp/uc10017":
                return registerCompany(b);
            case "gsp/uc10019":
                return login(b, "10");
            case "gsp/uc10020":
            case "gsp/uc20002":
                return login(b, "20");
            case "gsp/uc10003":
            case "gsp/uc20003":
                return userQuery(token);
            case "gsp/uc30001":
                return logout(token);
            case "gsp/uc70017":
                return checkIdentity(b);
            case "gsp/uc01106":
                return dictionary(b, false);
            case "gsp/fsx01113":
                return dictionary(b, true);
            case "gsp/uc60032":
                return corpRegistered(b);
            case "gsp/uc03000":
                return checkCorp(b);
            case "gsp/uc10027":
                return verifySms(b);
            case "gsp/uc10022":
                return resetPassword(b);
            case "gsp/yypthl10001":
                return catalogue(b);
            case "gsp/yypthl30014":
                return banners(b);
            case "gsp/yypthl10008":
                return matterByRelRecId(b);
            case "gsp/yypthl16018":
                return hotWords();
            case "gsp/yypthl16019":
                return updateInfo(b);
            case "gsp/fsx03001":
                return areas(b);
            case "APPS/visitor":
                return commonMatters(b);
            default:
                for (Routes routes : ROUTES) {
                    Object answer = routes.answer(this, route, b, token);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    /** The routes of each area of the app, kept in their own classes; each answers null for a route it doesn't know. */
    interface Routes {
        Object answer(BackendServer server, String route, JSONObject b, String token);
    }

    private static final Routes[] ROUTES = {new StartRoutes(), new LoginRoutes(), new HomeRoutes(),
            new ServiceRoutes(), new ResetRoutes(), new MineRoutes(), new MineDataRoutes(), new WebRoutes(), new CareRoutes(), new RegisterRoutes()};

    // ---- SMS gateway ----

    private Object sendSms(JSONObject b) {
        String phone = str(b, "userMobile");
        String type = str(b, "validateCodeType");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal("请输入正确的手机号码");
        }
        JSONObject user = null;
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("phone"))) {
                user = u;
                break;
            }
        }
        // Codes for a password reset (14 personal, 15 legal person) go only to registered phones.
        if (("14".equals(type) && findByPhone("10", phone) == null) || ("15".equals(type) && findByPhone("20", phone) == null)) {
            throw new Refusal("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "#" + type, code);
        lastSms.put(phone, code);
        // The code is only kept in memory and printed to standard output, unlike a real SMS
        // gateway, which delivers it to the phone.
        System.out.println("[sms] " + phone + " -> " + code);
        JSONObject answer = new JSONObject(true);
        answer.put("smsId", UUID.randomUUID().toString().replace("-", ""));
        answer.put("isRegister", user == null ? "0" : "1");
        if (user != null) {
            answer.put("loginAccountId", user.getString("loginAccountId"));
        }
        return answer;
    }

    /** The code type that this code was sent for, or a refusal. */
    String checkSms(String phone, String code, String... types) {
        for (String type : types) {
            if (!code.isEmpty() && code.equals(smsCodes.get(phone + "#" + type))) {
                return type;
            }
        }
        throw new Refusal("验证码错误");
    }

    private Object verifySms(JSONObject b) {
        String phone = str(b, "userMobile");
        String type = str(b, "validateCodeType");
        String acctType = str(b, "acctType");
        JSONObject user = findByPhone(acctType.isEmpty() ? ("15".equals(type) ? "20" : "10") : acctType, phone);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        checkSms(phone, str(b, "validateCode"), type);
        String faceToken = newToken();
        verified.put(faceToken, new String[]{user.getString("loginAccountId"), phone, type});
        JSONObject answer = new JSONObject();
        answer.put("resultData", faceToken);
        return answer;
    }

    // ---- users ----

    private Object registerPerson(JSONObject b) {
        String certNo = str(b, "certNo", "loginNo");
        String password = str(b, "loginPassword");
        String phone = str(b, "contactMobile", "userMobile");
        String userName = str(b, "userName");
        if (certNo.isEmpty() || password.isEmpty() || phone.isEmpty() || userName.isEmpty()) {
            throw new Refusal("注册信息不完整");
        }
        String type = checkSms(phone, str(b, "validateCode"), "01", "33");
        if (findByLoginNo("10", certNo) != null) {
            throw new Refusal("该证件号已注册");
        }
        JSONObject user = newUser("10", certNo, phone, password);
        user.put("user_Type", 0);
        user.put("applyerType", 1);
        user.put("userName", userName);
        user.put("name", userName);
        user.put("nickname", userName);
        user.put("certNo", certNo);
        user.put("idcard", certNo);
        user.put("certType", or(str(b, "certType"), "111"));
        user.put("certeffDate", str(b, "certeffDate"));
        user.put("certexpDate", str(b, "certexpDate"));
        user.put("authType", or(str(b, "authType"), "01"));
        user.put("deviceId", str(b, "deviceId"));
        smsCodes.remove(phone + "#" + type);
        return loginAnswer(user, "1".equals(str(b, "isLogin")));
    }

    private Object registerCompany(JSONObject b) {
        String corpName = str(b, "corpName");
        String sno = str(b, "certificateSno");
        String legalName = str(b, "legalName");
        String legalCertNo = str(b, "legalCertNo", "legalcertNo");
        String password = str(b, "loginPassword");
        String phone = str(b, "contactMobile", "userMobile");
        if (corpName.isEmpty() || sno.isEmpty() || legalName.isEmpty() || password.isEmpty() || phone.isEmpty()) {
            throw new Refusal("注册信息不完整");
        }
        String type = checkSms(phone, str(b, "validateCode"), "02");
        if (findByLoginNo("20", sno) != null) {
            throw new Refusal("该统一社会信用代码已注册");
        }
        JSONObject user = newUser("20", sno, phone, password);
        user.put("user_Type", 1);
        user.put("applyerType", 2);
        user.put("corpName", corpName);
        user.put("corpType", str(b, "corpType", "cropType"));
        user.put("certificateSno", sno);
        user.put("legalName", legalName);
        user.put("legalCertType", or(str(b, "legalCertType"), "111"));
        user.put("legalCertno", legalCertNo);
        user.put("userName", legalName);
        user.put("name", corpName);
        user.put("nickname", corpName);
        user.put("certNo", legalCertNo);
        user.put("idcard", legalCertNo);
        user.put("certeffDate", str(b, "certeffDate"));
        user.put("certexpDate", str(b, "certexpDate"));
        user.put("authType", or(str(b, "authType"), "01"));
        user.put("deviceId", str(b, "deviceId"));
        smsCodes.remove(phone + "#" + type);
        return loginAnswer(user, "1".equals(str(b, "isLogin")));
    }

    JSONObject newUser(String acctType, String loginNo, String phone, String password) {
        String id = String.valueOf(nextAccountId++);
        JSONObject user = new JSONObject(true);
        user.put("loginAccountId", id);
        user.put("loginNo", loginNo);
        user.put("acctType", acctType);
        user.put("phone", phone);
        user.put("userMobile", phone);
        user.put("userRealLvl", "RC01");
        user.put("picPath", "");
        user.put("ucBindCardList", new JSONArray());
        users.put(id, user);
        passwords.put(id, password);
        return user;
    }

    private Object login(JSONObject b, String acctType) {
        String loginNo = str(b, "loginNo");
        String password = str(b, "loginPassword");
        for (JSONObject user : users.values()) {
            if (acctType.equals(user.getString("acctType"))
                    && (loginNo.equals(user.getString("loginNo")) || loginNo.equals(user.getString("phone")))
                    && !password.isEmpty() && password.equals(passwords.get(user.getString("loginAccountId")))) {
                logins.add(new String[]{user.getString("loginAccountId"), str(b, "deviceId"),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())});
                return loginAnswer(user, true);
            }
        }
        throw new Refusal("用户名或密码错误");
    }

    /** AppsLoginNpResponseBean: token (when logging in), accessToken, uniqueId, userInfo. */
    JSONObject loginAnswer(JSONObject user, boolean issueToken) {
        JSONObject answer = new JSONObject(true);
        if (issueToken) {
            String token = newToken();
            tokens.put(token, user.getString("loginAccountId"));
            answer.put("token", token);
            answer.put("accessToken", newToken());
            answer.put("uniqueId", user.getString("loginAccountId"));
        }
        answer.put("userInfo", user.clone());
        return answer;
    }

    JSONObject requireUser(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) {
            throw new Refusal("登录已失效，请重新登录");
        }
        return users.get(id);
    }

    private Object userQuery(String token) {
        JSONObject answer = new JSONObject();
        answer.put("userInfo", requireUser(token).clone());
        return answer;
    }

    private Object logout(String token) {
        requireUser(token);
        tokens.remove(token);
        return "退出成功";
    }

    private Object resetPassword(JSONObject b) {
        String newPassword = str(b, "newPassword");
        if (newPassword.isEmpty()) {
            throw new Refusal("请输入新密码");
        }
        if (!"0".equals(str(b, "forgetWay"))) {
            // After a face check: the face key of uc35003 (ResetRoutes).
            return ResetRoutes.resetByFace(this, b, newPassword);
        }
        String[] check = verified.get(str(b, "faceToken"));
        if (check == null || !users.containsKey(check[0])) {
            throw new Refusal("验证信息已失效，请重新验证");
        }
        ResetRoutes.requireAccount(users.get(check[0]), b);
        checkSms(check[1], str(b, "validateCode"), check[2]);
        smsCodes.remove(check[1] + "#" + check[2]);
        verified.remove(str(b, "faceToken"));
        passwords.put(check[0], newPassword);
        return "密码重置成功";
    }

    private Object checkIdentity(JSONObject b) {
        String idNumber = str(b, "idNumber");
        if (str(b, "name").isEmpty()) {
            throw new Refusal("请输入真实姓名");
        }
        // Only the resident ID card (type 111, the default) has a fixed number format.
        if ("111".equals(or(str(b, "idType"), "111")) && !idNumber.matches("\\d{17}[\\dXx]")) {
            throw new Refusal("身份证号码格式不正确");
        }
        if (idNumber.isEmpty()) {
            throw new Refusal("请输入证件号码");
        }
        if (findByLoginNo("10", idNumber) != null) {
            throw new Refusal("该证件号已注册");
        }
        return "实名校验通过";
    }

    private Object corpRegistered(JSONObject b) {
        JSONObject answer = new JSONObject();
        answer.put("isRegistered", findByLoginNo("20", str(b, "certificateSno")) == null ? 0 : 1);
        return answer;
    }

    private Object checkCorp(JSONObject b) {
        if (str(b, "corpName").isEmpty() || str(b, "certificateSno").isEmpty()
                || str(b, "legalName").isEmpty() || str(b, "legalCertNo", "legalcertNo").isEmpty()) {
            throw new Refusal("企业信息不完整");
        }
        if (findByLoginNo("20", str(b, "certificateSno")) != null) {
            throw new Refusal("该统一社会信用代码已注册");
        }
        return "企业信息校验通过";
    }

    JSONObject findByLoginNo(String acctType, String loginNo) {
        for (JSONObject u : users.values()) {
            if (acctType.equals(u.getString("acctType")) && loginNo.equals(u.getString("loginNo"))) {
                return u;
            }
        }
        return null;
    }

    JSONObject findByPhone(String acctType, String phone) {
        for (JSONObject u : users.values()) {
            if (acctType.equals(u.getString("acctType")) && phone.equals(u.getString("phone"))) {
                return u;
            }
        }
        return null;
    }

    // ---- content from the seed ----

    /** Dictionary by key: uc01106 as {key, selectVenue}, fsx01113 as {key, list} (empty for an unknown key). */
    private Object dictionary(JSONObject b, boolean asList) {
        String key = str(b, "key");
        JSONArray entries = seed.getJSONObject("dictionaries").getJSONArray(key);
        if (entries == null && !asList) {
            throw new Refusal("未找到字典：" + key);
        }
        JSONArray list = new JSONArray();
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                JSONObject e = entries.getJSONObject(i).clone();
                e.put("key", key);
                e.put("sortCode", i + 1);
                e.put("isEnable", "1");
                list.add(e);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("key", key);
        answer.put(asList ? "list" : "selectVenue", list);
        return answer;
    }

    /** Catalogue nodes for each of the comma-separated classiCodes, matters kept for the serviceObject asked. */
    private Object catalogue(JSONObject b) {
        String serviceObject = str(b, "serviceObject");
        JSONArray answer = new JSONArray();
        for (String code : str(b, "classiCodes").split(",")) {
            JSONObject node = findNode(seed.getJSONArray("catalogue"), code.trim());
            if (node != null) {
                answer.add(copyNode(node, serviceObject));
            }
        }
        return answer;
    }

    JSONObject findNode(JSONArray nodes, String code) {
        if (nodes == null) {
            return null;
        }
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            if (code.equals(node.getString("classiCode"))) {
                return node;
            }
            JSONObject found = findNode(node.getJSONArray("children"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JSONObject copyNode(JSONObject node, String serviceObject) {
        JSONObject copy = new JSONObject(true);
        copy.put("classiCode", node.getString("classiCode"));
        copy.put("classiName", node.getString("classiName"));
        copy.put("id", node.getString("classiCode"));
        JSONArray matters = new JSONArray();
        JSONArray seedMatters = node.getJSONArray("sematterList");
        for (int i = 0; seedMatters != null && i < seedMatters.size(); i++) {
            JSONObject m = seedMatters.getJSONObject(i);
            String so = m.getString("serviceObject");
            if (serviceObject.isEmpty() || so == null || so.equals(serviceObject)) {
                matters.add(matter(m, node.getString("classiName")));
            }
        }
        copy.put("sematterList", matters);
        copy.put("count", matters.size());
        JSONArray children = node.getJSONArray("children");
        if (children != null) {
            JSONArray copies = new JSONArray();
            for (int i = 0; i < children.size(); i++) {
                copies.add(copyNode(children.getJSONObject(i), serviceObject));
            }
            copy.put("children", copies);
        }
        return copy;
    }

    /** A matter as MattersInfoChildBean reads it. */
    JSONObject matter(JSONObject m, String classiName) {
        JSONObject matter = new JSONObject(true);
        matter.put("matterId", m.getString("matterId"));
        matter.put("id", m.getString("matterId"));
        matter.put("relRecId", m.getString("matterId"));
        matter.put("businessId", m.getString("matterId"));
        matter.put("matterName", m.getString("matterName"));
        matter.put("matter_name", m.getString("matterName"));
        matter.put("abbreName", m.getString("matterName"));
        matter.put("classiName", classiName);
        if (m.getString("serviceObject") != null) {
            matter.put("serviceObject", m.getString("serviceObject"));
        }
        // Link and handling rules of the matter (appLink, handleAuthority, serviceFlag), where the seed gives them
        JSONObject info = seed.getJSONObject("matterInfo") == null ? null : seed.getJSONObject("matterInfo").getJSONObject(m.getString("matterId"));
        if (info != null) {
            matter.putAll(info);
        }
        return matter;
    }

    /** Common matters of a class, at most matterNum, as a JSON text of QrqmResponseBean. */
    Object commonMatters(JSONObject b) {
        int max = 7;
        try {
            max = Integer.parseInt(str(b, "matterNum"));
        } catch (NumberFormatException e) {
            // keeps 7
        }
        List<JSONObject> chosen = new ArrayList<>();
        JSONObject node = findNode(seed.getJSONArray("catalogue"), str(b, "classiCodes"));
        JSONArray matters = node == null ? null : node.getJSONArray("sematterList");
        for (int i = 0; matters != null && i < matters.size() && chosen.size() < max; i++) {
            chosen.add(matters.getJSONObject(i));
        }
        return commonMatterList(chosen);
    }

    /** These catalogue matters, with their catalogue fields, as a JSON text of QrqmResponseBean. */
    String commonMatterList(List<JSONObject> matters) {
        JSONArray list = new JSONArray();
        for (JSONObject m : matters) {
            JSONObject q = matter(m, null);
            // QrqmChildResponseBean derives the handling rule from these flags (no rule: "98", as MattersInfoParentBean)
            String authority = q.getString("handleAuthority") == null ? "98" : q.getString("handleAuthority");
            if (!"00".equals(authority) && !"08".equals(authority)) {
                q.put("loginflag", "00");
            }
            if (authority.contains("01")) {
                q.put("facehandleflag", "00");
            }
            q.put("matter_id", m.getString("matterId"));
            q.put("businessid", m.getString("matterId"));
            q.put("short_matter_name", m.getString("matterName"));
            q.put("service_obj", m.getString("serviceObject"));
            list.add(q);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer.toJSONString();
    }

    private Object banners(JSONObject b) {
        String type = str(b, "bannerType");
        JSONArray list = new JSONArray();
        JSONArray news = seed.getJSONArray("news");
        for (int i = 0; i < news.size(); i++) {
            JSONObject n = news.getJSONObject(i);
            if (type.equals(n.getString("bannerType"))) {
                JSONObject banner = new JSONObject(true);
                banner.put("title", n.getString("title"));
                banner.put("propagandaType", n.getString("propagandaType"));
                banner.put("propagandaUrl", n.getString("propagandaUrl"));
                banner.put("relRecId", n.getString("relRecId"));
                list.add(banner);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    private Object matterByRelRecId(JSONObject b) {
        String id = str(b, "relRecId", "businessId", "relRecIds", "business_id", "BUSINESS_ID");
        JSONArray list = new JSONArray();
        collectMatter(seed.getJSONArray("catalogue"), id, list);
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    void collectMatter(JSONArray nodes, String id, JSONArray list) {
        for (int i = 0; nodes != null && i < nodes.size() && list.isEmpty(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            JSONArray matters = node.getJSONArray("sematterList");
            for (int j = 0; matters != null && j < matters.size(); j++) {
                if (id.equals(matters.getJSONObject(j).getString("matterId"))) {
                    JSONObject m = matter(matters.getJSONObject(j), node.getString("classiName"));
                    m.put("BUSINESS_ID", id);
                    list.add(m);
                    return;
                }
            }
            collectMatter(node.getJSONArray("children"), id, list);
        }
    }

    private Object hotWords() {
        JSONObject answer = new JSONObject(true);
        answer.put("list", seed.getJSONArray("hotWords"));
        answer.put("msg", "ok");
        answer.put("rstCode", "00");
        return answer;
    }

    /** Versions for the system asked that are newer than APP_VERSION (if sent), newest first, as JSON text. */
    private Object updateInfo(JSONObject b) {
        String system = str(b, "OPERATION_SYSTEM");
        int current = -1;
        try {
            current = Integer.parseInt(str(b, "APP_VERSION"));
        } catch (NumberFormatException e) {
            // no version sent: every version is listed
        }
        JSONArray list = new JSONArray();
        JSONArray versions = seed.getJSONArray("update");
        for (int i = 0; i < versions.size(); i++) {
            JSONObject v = versions.getJSONObject(i);
            if ((system.isEmpty() || system.equals(v.getString("OPERATION_SYSTEM")))
                    && Integer.parseInt(v.getString("APP_VERSION")) > current) {
                int at = 0;
                while (at < list.size() && Integer.parseInt(list.getJSONObject(at).getString("APP_VERSION"))
                        >= Integer.parseInt(v.getString("APP_VERSION"))) {
                    at++;
                }
                list.add(at, v);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer.toJSONString();
    }

    /** The sub-areas of a region code. */
    private Object areas(JSONObject b) {
        String parent = str(b, "regn_code", "regnCode", "REGN_CODE", "SUPR_REGN_CODE");
        JSONArray list = new JSONArray();
        JSONArray areas = seed.getJSONArray("areas");
        for (int i = 0; i < areas.size(); i++) {
            if (parent.equals(areas.getJSONObject(i).getString("SUPR_REGN_CODE"))) {
                list.add(areas.getJSONObject(i));
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    // ---- small helpers ----

    /** The first non-empty value among the keys, trimmed, or "". */
    static String str(JSONObject b, String... keys) {
        for (String key : keys) {
            String v = b.getString(key);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return "";
    }

    static String or(String value, String fallback) {
        return value.isEmpty() ? fallback : value;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toByteArray();
    }
}
