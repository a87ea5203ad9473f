package backendstub;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in: the password reset by ID card and face (找回密码). A face check while logged out
 * (gsp/uc35003 with the name and ID number of a personal account) issues a face key, and the reset
 * (gsp/uc10022, forgetWay 1) takes that key once for the account of that loginNo. Resets of either way
 * name the account they reset (acctType, loginNo where sent), checked against the verified one.
 * A logged-in user changes the password with the old one and a code sent to the account's phone
 * (gsp/uc10021 after uc00002 type 05/06; gsp/uc01005 after uc00001 type 02).
 */
class ResetRoutes implements BackendServer.Routes {


    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            case "gsp/uc35003":
                // A logged-in user's face check is MineRoutes' (real-name level)
                return token != null && server.tokens.containsKey(token) ? null : faceKey(server, b);
            case "gsp/uc10021":
                return changePassword(server, b, token, null);
            case "gsp/uc01005":
                changePassword(server, b, token, "02");
                return new JSONObject(); // GspUc01005ResponseBean, no fields
            default:
                return null;
        }
    }

    /** faceKey -> loginAccountId */
    private static Map<String, String> faceKeys(BackendServer server) {
        return server.state(ResetRoutes.class, HashMap::new);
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

    /**
     * The logged-in user's new password: the code of this type (null: 05 personal, 06 legal person, as
     * the page asks for it) sent to the user's phone, and the stored old password.
     */
    private static Object changePassword(BackendServer server, JSONObject b, String token, String codeType) {
        JSONObject user = server.requireUser(token);
        if (codeType == null) {
            codeType = "10".equals(user.getString("acctType")) ? "05" : "06";
        }
        String id = user.getString("loginAccountId");
        String phone = user.getString("phone");
        String newPassword = BackendServer.str(b, "newPassword");
        String userType = BackendServer.str(b, "userType");
        if (!userType.isEmpty() && !userType.equals(user.getString("acctType"))) {
            throw new BackendServer.Refusal("账户信息与验证信息不符");
        }
        server.checkSms(phone, BackendServer.str(b, "validateCode"), codeType);
        if (!BackendServer.str(b, "oldPassword").equals(server.passwords.get(id))) {
            throw new BackendServer.Refusal("原密码错误");
        }
        if (newPassword.isEmpty()) {
            throw new BackendServer.Refusal("请输入新密码");
        }
        server.smsCodes.remove(phone + "#" + codeType);
        server.passwords.put(id, newPassword);
        return "密码修改成功";
    }
}
