package backendstub;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in: the password reset by ID card and face (找回密码). A face check while logged out
 * (gsp/uc35003 with the name and ID number of a personal account) issues a face key, and the reset
 * (gsp/uc10022, forgetWay 1) takes that key once for the account of that loginNo. Resets of either way
 * name the account they reset (acctType, loginNo where sent), checked against the verified one.
 */
class ResetRoutes implements BackendServer.Routes {

    private static final Map<BackendServer, Map<String, String>> FACE_KEYS = new WeakHashMap<>(); // faceKey -> loginAccountId

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            case "gsp/uc35003":
                // A logged-in user's face check is MineRoutes' (real-name level)
                return token != null && server.tokens.containsKey(token) ? null : faceKey(server, b);
            default:
                return null;
        }
    }

    private static synchronized Map<String, String> faceKeys(BackendServer server) {
        Map<String, String> keys = FACE_KEYS.get(server);
        if (keys == null) {
            keys = new HashMap<>();
            FACE_KEYS.put(server, keys);
        }
        return keys;
    }

    /** The face of the personal account with this name and ID number was taken; a face key as JSON text. */
    private Object faceKey(BackendServer server, JSONObject b) {
        if (BackendServer.str(b, "uuid").isEmpty() || BackendServer.str(b, "aplAplyTrcNo").isEmpty()) {
            throw new BackendServer.Refusal("人脸核验信息已失效，请重新核验");
        }
        JSONObject user = server.findByLoginNo("10", BackendServer.str(b, "certNo"));
        if (user == null || !BackendServer.str(b, "userName").equals(user.getString("userName"))) {
            throw new BackendServer.Refusal("人脸核验不通过");
        }
        String key = BackendServer.newToken();
        faceKeys(server).put(key, user.getString("loginAccountId"));
        JSONObject answer = new JSONObject();
        answer.put("faceKey", key);
        return answer.toJSONString();
    }

    /** uc10022 forgetWay 1: the new password for the account whose face key this is. */
    static Object resetByFace(BackendServer server, JSONObject b, String newPassword) {
        String id = faceKeys(server).remove(BackendServer.str(b, "faceKey"));
        JSONObject user = id == null ? null : server.users.get(id);
        if (user == null || BackendServer.str(b, "loginNo").isEmpty()) {
            throw new BackendServer.Refusal("人脸核验信息已失效，请重新核验");
        }
        requireAccount(user, b);
        server.passwords.put(id, newPassword);
        return "密码重置成功";
    }

    /** The acctType and loginNo (account or phone) that a reset sends must be those of the verified account. */
    static void requireAccount(JSONObject user, JSONObject b) {
        String acctType = BackendServer.str(b, "acctType");
        String loginNo = BackendServer.str(b, "loginNo");
        if ((!acctType.isEmpty() && !acctType.equals(user.getString("acctType")))
                || (!loginNo.isEmpty() && !loginNo.equals(user.getString("loginNo")) && !loginNo.equals(user.getString("phone")))) {
            throw new BackendServer.Refusal("账户信息与验证信息不符");
        }
    }
}
