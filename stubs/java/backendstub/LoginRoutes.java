package backendstub;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in: the routes of login (SMS-code login, the face-login steps, the temporary token).
 * Face login runs in three steps: uc44003 issues a face ticket for a real-name user, the face check
 * (faceAuthFields uuid, then uc44004) issues a face key for that user, and uc44002 logs in with both.
 */
class LoginRoutes implements BackendServer.Routes {

    /** What these routes keep per server. */
    private static class State {
        final Map<String, String> faceTickets = new HashMap<>(); // uc44003 token -> loginAccountId
        final Map<String, String> faceUuids = new HashMap<>();   // faceAuthFields uuid -> type
        final Map<String, String> faceKeys = new HashMap<>();    // uc44004 faceKey -> loginAccountId
    }

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        State state = server.state(State.class, State::new);
        switch (route) {
            case "gsp/uc11002":
                return smsLogin(server, b);
            case "gsp/uc44003":
                return faceTicket(server, state, b);
            case "APPS/convoy/faceAuthFields":
                return faceAuthFields(state, b);
            case "gsp/uc44004":
                return faceKey(server, state, b);
            case "gsp/uc44002":
                return faceLogin(server, state, b);
            case "auth/crtAccessLinkForUserTmp":
                return tempToken(server, token);
            default:
                return null;
        }
    }

    /** Login with the SMS code sent for the phone by uc10023 (type 22). */
    private Object smsLogin(BackendServer server, JSONObject b) {
        String phone = BackendServer.str(b, "userMobile");
        String acctType = BackendServer.or(BackendServer.str(b, "acctType"), "10");
        String type = BackendServer.or(BackendServer.str(b, "validateType"), "22");
        server.checkSms(phone, BackendServer.str(b, "msgCode"), type);
        JSONObject user = server.findByPhone(acctType, phone);
        if (user == null) {
            throw new BackendServer.Refusal("该手机号未注册，请先注册");
        }
        server.smsCodes.remove(phone + "#" + type);
        return server.loginAnswer(user, true);
    }

    /** The user of an account with a face ticket (isCreateToken "1"), as JSON text. */
    private Object faceTicket(BackendServer server, State state, JSONObject b) {
        JSONObject user = server.findByLoginNo(BackendServer.or(BackendServer.str(b, "acctType"), "10"),
                BackendServer.str(b, "loginNo"));
        if (user == null) {
            throw new BackendServer.Refusal("用户不存在");
        }
        JSONObject userInfo = new JSONObject(true);
        userInfo.put("loginAccountId", user.getString("loginAccountId"));
        userInfo.put("userRealLvl", user.getString("userRealLvl"));
        userInfo.put("userName", user.getString("userName"));
        userInfo.put("certNo", user.getString("certNo"));
        userInfo.put("userMobile", user.getString("phone"));
        JSONObject answer = new JSONObject(true);
        if ("1".equals(BackendServer.str(b, "isCreateToken"))) {
            String ticket = BackendServer.newToken();
            state.faceTickets.put(ticket, user.getString("loginAccountId"));
            answer.put("token", ticket);
        }
        answer.put("userInfo", userInfo);
        return answer.toJSONString();
    }

    /** A uuid that the face check takes along and uc44004 accepts once. */
    private Object faceAuthFields(State state, JSONObject b) {
        String uuid = BackendServer.newToken();
        state.faceUuids.put(uuid, BackendServer.str(b, "type"));
        JSONObject answer = new JSONObject();
        answer.put("uuid", uuid);
        return answer;
    }

    /** A face key for the real-name user with this name and certificate number, after a face check on an issued uuid. */
    private Object faceKey(BackendServer server, State state, JSONObject b) {
        if (state.faceUuids.remove(BackendServer.str(b, "uuid")) == null || BackendServer.str(b, "aplAplyTrcNo").isEmpty()) {
            throw new BackendServer.Refusal("人脸核验信息已失效，请重新核验");
        }
        String name = BackendServer.str(b, "userName");
        String certNo = BackendServer.str(b, "certNo");
        for (JSONObject user : server.users.values()) {
            if (certNo.equals(user.getString("certNo")) && name.equals(user.getString("userName"))) {
                String key = BackendServer.newToken();
                state.faceKeys.put(key, user.getString("loginAccountId"));
                JSONObject answer = new JSONObject();
                answer.put("faceKey", key);
                return answer.toJSONString();
            }
        }
        throw new BackendServer.Refusal("人脸核验不通过");
    }

    /** Face login (AU03): the ticket of uc44003 as loginPassword and the key of uc44004, both for this account. */
    private Object faceLogin(BackendServer server, State state, JSONObject b) {
        JSONObject user = server.findByLoginNo(BackendServer.or(BackendServer.str(b, "acctType"), "10"),
                BackendServer.str(b, "loginNo"));
        String ticketOwner = state.faceTickets.remove(BackendServer.str(b, "loginPassword"));
        String keyOwner = state.faceKeys.remove(BackendServer.str(b, "faceKey"));
        if (user == null || !user.getString("loginAccountId").equals(ticketOwner)
                || !user.getString("loginAccountId").equals(keyOwner)) {
            throw new BackendServer.Refusal("刷脸登录失败，请使用账号密码登录");
        }
        return server.loginAnswer(user, true).toJSONString();
    }

    /** A temporary token for the logged-in user, to open a link with ?accessLink=. */
    private Object tempToken(BackendServer server, String token) {
        server.requireUser(token);
        return BackendServer.newToken();
    }
}
