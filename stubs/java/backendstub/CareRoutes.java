package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Backend stand-in: the routes of care mode, fingerprint login, third-party binding, push and update. */
class CareRoutes implements BackendServer.Routes {

    /** What these routes keep per server: fingerprint secrets and the safe randoms handed out. */
    private static class State {
        final Map<String, String> fingerSecrets = new HashMap<>(); // fingerprintNo -> secretStr
        final Set<String> safeRandoms = new HashSet<>();
    }

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        State state = server.state(State.class, State::new);
        if (route.startsWith("apk/")) {
            return apk(server, route.substring(4));
        }
        switch (route) {
            case "stub/publishVersion":
                return publishVersion(server, b);
            case "stub/withdrawVersion":
                return withdrawVersion(server, b);
            case "gsp/uc00020":
                return fingerprintSwitch(server, state, b, token);
            case "gsp/uc06079":
                return safeRandom(server, state);
            case "gsp/uc00022":
                return fingerprintLogin(server, state, b);
            case "gsp/uc06078":
                return bindOrUnbind(server, b, token);
            default:
                return null;
        }
    }

    // ---- update ----

    /**
     * The stand-in's release console: publishes a version (OPERATION_SYSTEM, APP_VERSION, UPDATE_CONTENT,
     * MUST_UPDATE_FLAG) that the update query (gsp/yypthl16019) lists from then on, with its package
     * served by this server under apk/.
     */
    private Object publishVersion(BackendServer server, JSONObject b) {
        String version = BackendServer.str(b, "APP_VERSION");
        if (!version.matches("\\d+")) {
            throw new BackendServer.Refusal("版本号不正确");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("OPERATION_SYSTEM", BackendServer.or(BackendServer.str(b, "OPERATION_SYSTEM"), "00"));
        entry.put("APP_VERSION", version);
        entry.put("UPDATE_CONTENT", BackendServer.str(b, "UPDATE_CONTENT"));
        entry.put("MUST_UPDATE_FLAG", BackendServer.or(BackendServer.str(b, "MUST_UPDATE_FLAG"), "00"));
        entry.put("URL", server.baseUrl() + "/apk/xybga-" + version + ".apk");
        server.seed.getJSONArray("update").add(entry);
        return entry;
    }

    /** Withdraws the published entries of a version; the update query no longer lists it. */
    private Object withdrawVersion(BackendServer server, JSONObject b) {
        String version = BackendServer.str(b, "APP_VERSION");
        JSONArray versions = server.seed.getJSONArray("update");
        int removed = 0;
        for (int i = versions.size() - 1; i >= 0; i--) {
            if (version.equals(versions.getJSONObject(i).getString("APP_VERSION"))) {
                versions.remove(i);
                removed++;
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("removed", removed);
        return answer;
    }

    /** The package of a published version: a placeholder file (this stand-in builds no signed package). */
    private Object apk(BackendServer server, String name) {
        JSONArray versions = server.seed.getJSONArray("update");
        for (int i = 0; i < versions.size(); i++) {
            JSONObject v = versions.getJSONObject(i);
            if (name.equals("xybga-" + v.getString("APP_VERSION") + ".apk")) {
                return ("placeholder package of version " + v.getString("APP_VERSION") + "\n")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        throw new BackendServer.Refusal("安装包不存在");
    }

    // ---- fingerprint login ----

    /** Switches fingerprint login on ("1", returns a new secretStr) or off ("0") for this device's fingerprintNo. */
    private Object fingerprintSwitch(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String fingerprintNo = BackendServer.str(b, "fingerprintNo");
        String password = BackendServer.str(b, "loginPassword", "loginPsword");
        if (!password.isEmpty() && !password.equals(server.passwords.get(user.getString("loginAccountId")))) {
            throw new BackendServer.Refusal("登录密码错误");
        }
        if (!fingerprintNo.endsWith("&" + user.getString("loginAccountId"))) {
            throw new BackendServer.Refusal("指纹序列号不正确");
        }
        JSONObject answer = new JSONObject();
        if ("1".equals(BackendServer.str(b, "isOpenFingerprint"))) {
            String secret = BackendServer.newToken();
            state.fingerSecrets.put(fingerprintNo, secret);
            user.put("fingerPrintNo", fingerprintNo);
            answer.put("secretStr", secret);
        } else {
            state.fingerSecrets.remove(fingerprintNo);
            user.put("fingerPrintNo", "");
            answer.put("secretStr", "");
        }
        return answer;
    }

    /** A one-time random that the next fingerprint login must carry. */
    private Object safeRandom(BackendServer server, State state) {
        String random = String.format("%08d", server.random.nextInt(100000000));
        state.safeRandoms.add(random);
        JSONObject answer = new JSONObject();
        answer.put("resultData", random);
        return answer;
    }

    /** Logs in the account whose fingerprint login was switched on for this fingerprintNo with this secret. */
    private Object fingerprintLogin(BackendServer server, State state, JSONObject b) {
        if (!state.safeRandoms.remove(BackendServer.str(b, "safeRandomNum"))) {
            throw new BackendServer.Refusal("安全随机数已失效，请重试");
        }
        String fingerprintNo = BackendServer.str(b, "fingerPrintNo", "fingerprintNo");
        String secret = BackendServer.str(b, "secretStr");
        JSONObject user = server.findByLoginNo(BackendServer.or(BackendServer.str(b, "acctType"), "10"),
                BackendServer.str(b, "loginNo"));
        if (user == null || secret.isEmpty() || !secret.equals(state.fingerSecrets.get(fingerprintNo))
                || !fingerprintNo.equals(user.getString("fingerPrintNo"))) {
            throw new BackendServer.Refusal("指纹登录未开启或已失效，请使用其他方式登录");
        }
        return server.loginAnswer(user, true);
    }

    // ---- third-party binding ----

    /**
     * Binds the Alipay account (AU05) that the auth code names (operType 0, thirdId = the auth code) to the token's
     * user, or unbinds it (operType 1, with the login password).
     */
    private Object bindOrUnbind(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        if (!"AU05".equals(BackendServer.str(b, "loginType"))) {
            throw new BackendServer.Refusal("不支持的绑定类型");
        }
        String thirdId = BackendServer.str(b, "thirdId");
        String bound = user.getString("alipayId");
        JSONObject answer = new JSONObject(true);
        if ("0".equals(BackendServer.str(b, "operType"))) {
            if (thirdId.isEmpty()) {
                throw new BackendServer.Refusal("支付宝授权信息为空");
            }
            if (bound != null && !bound.isEmpty()) {
                throw new BackendServer.Refusal("该账号已绑定支付宝");
            }
            user.put("alipayId", thirdId);
        } else {
            if (bound == null || bound.isEmpty() || !bound.equals(thirdId)) {
                throw new BackendServer.Refusal("该账号未绑定此支付宝账号");
            }
            if (!BackendServer.str(b, "loginPassword").equals(server.passwords.get(user.getString("loginAccountId")))) {
                throw new BackendServer.Refusal("登录密码错误");
            }
            user.put("alipayId", "");
        }
        answer.put("operType", BackendServer.str(b, "operType"));
        answer.put("alipayId", user.getString("alipayId"));
        return answer;
    }
}
