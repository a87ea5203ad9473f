package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Backend stand-in: the routes of the mine tab: profile (avatar, ID validity), phone change, login devices,
 * the face steps that raise the real-name level, ID photos and their reading, account cancellation.
 */
class MineRoutes implements BackendServer.Routes {

    /** What these routes keep per server. */
    private static class State {
        final Map<String, String> images = new HashMap<>();    // uploaded image key -> loginAccountId
        final Map<String, String> faceUuids = new HashMap<>(); // face uuid confirmed by uc35003 -> loginAccountId
        final Map<String, String> facePics = new HashMap<>();  // face picture key of faceVerifyFusion -> loginAccountId
    }

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        State state = server.state(State.class, State::new);
        switch (route) {
            case "APPS/storage/imageUpload":
                return imageUpload(server, state, token);
            case "gsp/uc10005":
                return modifyPicPath(server, state, b, token);
            case "gsp/uc10104":
                return certValidity(server, b, token);
            case "gsp/uc10101":
                return "mobile".equals(BackendServer.str(b, "bindingType")) ? changePhone(server, b, token) : null;
            case "gsp/uc91001":
                return loginDevices(server, token);
            case "gsp/uc35003":
                return faceWriteBack(server, state, b, token);
            case "APPS/convoy/faceVerifyFusion":
                return faceVerifyFusion(server, state, b, token);
            case "gsp/uc10004":
                return faceAuth(server, state, b, token);
            case "gsp/uc44005":
                return realNameAuth(server, state, b, token);
            case "gsp/uc06013":
                return readIdCard(server, state, b, token);
            case "gsp/uc00002":
                return smsToUser(server, b, token);
            case "gsp/uc99002":
                return cancelAccount(server, b, token);
            default:
                return null;
        }
    }

    // ---- pictures and profile ----

    /** Keeps the uploaded picture under a new key for the logged-in user; {result:[key]}. */
    private Object imageUpload(BackendServer server, State state, String token) {
        JSONObject user = server.requireUser(token);
        String key = BackendServer.newToken();
        state.images.put(key, user.getString("loginAccountId"));
        JSONArray keys = new JSONArray();
        keys.add(key);
        JSONObject answer = new JSONObject();
        answer.put("result", keys);
        return answer;
    }

    /** The key (ObjNm=...) of a download address, or the text itself. */
    private static String imageKey(String url) {
        int i = url.indexOf("ObjNm=");
        if (i < 0) {
            return url;
        }
        String key = url.substring(i + 6);
        return key.contains("&") ? key.substring(0, key.indexOf('&')) : key;
    }

    /** The user's own uploaded picture, or a refusal. */
    private static void requireOwnImage(State state, JSONObject user, String url, String message) {
        if (!user.getString("loginAccountId").equals(state.images.get(imageKey(url)))) {
            throw new BackendServer.Refusal(message);
        }
    }

    /** New avatar: the download address of a picture this user uploaded. */
    private Object modifyPicPath(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String picPath = BackendServer.str(b, "picPath");
        requireOwnImage(state, user, picPath, "头像图片不存在，请重新上传");
        user.put("picPath", picPath);
        return "头像修改成功";
    }

    /** New validity dates (yyyyMMdd, end 00000000 = long-term) of the user's own ID. */
    private Object certValidity(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String eff = BackendServer.str(b, "certeffDate");
        String exp = BackendServer.str(b, "certexpDate");
        if (!BackendServer.str(b, "certNo").equals(user.getString("certNo"))) {
            throw new BackendServer.Refusal("证件信息与当前账户不符");
        }
        if (!eff.matches("\\d{8}") || !exp.matches("\\d{8}") || (!"00000000".equals(exp) && exp.compareTo(eff) <= 0)) {
            throw new BackendServer.Refusal("证件有效期不正确");
        }
        user.put("certeffDate", eff);
        user.put("certexpDate", exp);
        return "修改成功";
    }

    // ---- account and security ----

    /** New phone, with the code sent to it (uc10023, type 01); the old phone must be the account's. */
    private Object changePhone(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String phone = BackendServer.str(b, "bindingVal");
        if (!BackendServer.str(b, "oldMobile").equals(user.getString("phone"))) {
            throw new BackendServer.Refusal("原手机号不正确");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Refusal("请输入正确的手机号码");
        }
        if (server.findByPhone(user.getString("acctType"), phone) != null) {
            throw new BackendServer.Refusal("该手机号已被使用");
        }
        String type = server.checkSms(phone, BackendServer.str(b, "smsCode"), "01");
        server.smsCodes.remove(phone + "#" + type);
        user.put("phone", phone);
        user.put("userMobile", phone);
        return "修改成功";
    }

    /** The password logins of this account, newest first. */
    private Object loginDevices(BackendServer server, String token) {
        String id = server.requireUser(token).getString("loginAccountId");
        JSONArray list = new JSONArray();
        for (String[] login : server.logins) {
            if (id.equals(login[0])) {
                JSONObject entry = new JSONObject(true);
                entry.put("userAgent", login[1].isEmpty() ? "未知设备" : login[1]);
                entry.put("loginTime", login[2]);
                list.add(0, entry);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    /** A code for the logged-in user's own phone (e.g. 07/08 before cancellation). */
    private Object smsToUser(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String phone = user.getString("phone");
        String type = BackendServer.str(b, "validateCodeType");
        if (type.isEmpty()) {
            throw new BackendServer.Refusal("验证码类型不能为空");
        }
        String code = String.format("%06d", server.random.nextInt(1000000));
        server.smsCodes.put(phone + "#" + type, code);
        server.lastSms.put(phone, code);
        System.out.println("[sms] " + phone + " -> " + code);
        return "验证码已发送";
    }

    /** Cancels the account: code 07 (personal) or 08 (agent) sent to its phone, a reason; it can't log in any more. */
    private Object cancelAccount(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String id = user.getString("loginAccountId");
        String phone = user.getString("phone");
        String type = server.checkSms(phone, BackendServer.str(b, "validateCode"), "07", "08");
        if (BackendServer.str(b, "cancelType").isEmpty() || BackendServer.str(b, "cancelReason").isEmpty()) {
            throw new BackendServer.Refusal("请选择注销原因");
        }
        server.smsCodes.remove(phone + "#" + type);
        server.users.remove(id);
        server.passwords.remove(id);
        for (Iterator<String> it = server.tokens.values().iterator(); it.hasNext(); ) {
            if (id.equals(it.next())) {
                it.remove();
            }
        }
        return "注销成功";
    }

    // ---- face steps and real-name level ----

    /** The face of the logged-in user (name and ID as registered) was taken for this uuid; a face key as JSON text. */
    private Object faceWriteBack(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String uuid = BackendServer.str(b, "uuid");
        if (uuid.isEmpty() || BackendServer.str(b, "aplAplyTrcNo").isEmpty()) {
            throw new BackendServer.Refusal("人脸核验信息已失效，请重新核验");
        }
        if (!BackendServer.str(b, "userName").equals(user.getString("userName"))
                || !BackendServer.str(b, "certNo").equals(user.getString("certNo"))) {
            throw new BackendServer.Refusal("人脸核验不通过");
        }
        state.faceUuids.put(uuid, user.getString("loginAccountId"));
        JSONObject answer = new JSONObject();
        answer.put("faceKey", BackendServer.newToken());
        return answer.toJSONString();
    }

    /** Code "0" and the face picture for a uuid that uc35003 confirmed for this user, else code "1". */
    private Object faceVerifyFusion(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String id = user.getString("loginAccountId");
        JSONObject answer = new JSONObject(true);
        if (!id.equals(state.faceUuids.remove(BackendServer.str(b, "uuid")))) {
            answer.put("code", "1");
            answer.put("msg", "人脸核验不通过");
            return answer;
        }
        String pic = BackendServer.newToken();
        state.facePics.put(pic, id);
        answer.put("code", "0");
        answer.put("picUrl", server.baseUrl() + "/image-service/downloadImage?bucketId=GSP_PRIVATE&ObjNm=" + pic);
        return answer;
    }

    /** Face authentication with the picture of faceVerifyFusion: the account becomes level four. */
    private Object faceAuth(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        if (!user.getString("loginAccountId").equals(state.facePics.remove(imageKey(BackendServer.str(b, "videoPicOne"))))) {
            throw new BackendServer.Refusal("人脸照片无效，请重新认证");
        }
        requireSamePerson(user, b);
        user.put("authType", BackendServer.or(BackendServer.str(b, "authType"), "01"));
        user.put("userRealLvl", "RC04");
        return "认证成功";
    }

    /** Real-name authentication after a face check (uc35003) of the same user: the account becomes level four. */
    private Object realNameAuth(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        requireSamePerson(user, b);
        String id = user.getString("loginAccountId");
        if (!state.faceUuids.containsValue(id)) {
            throw new BackendServer.Refusal("请先完成人脸核验");
        }
        state.faceUuids.values().remove(id);
        user.put("authType", BackendServer.or(BackendServer.str(b, "authType"), "01"));
        user.put("userRealLvl", "RC04");
        return "实名认证成功";
    }

    private static void requireSamePerson(JSONObject user, JSONObject b) {
        if (!BackendServer.str(b, "userName").equals(user.getString("userName"))
                || !BackendServer.str(b, "certNo").equals(user.getString("certNo"))) {
            throw new BackendServer.Refusal("认证信息与当前账户不符");
        }
    }

    /**
     * Reads the two ID photos that this user uploaded: the ID card on record for the account (name, number,
     * validity), with sex, birth date, address and issuing office worked out from the number and the areas.
     */
    private Object readIdCard(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        requireOwnImage(state, user, BackendServer.str(b, "idReversePic"), "请上传身份证人像面照片");
        requireOwnImage(state, user, BackendServer.str(b, "idPositivePic"), "请上传身份证国徽面照片");
        String certNo = String.valueOf(user.getString("certNo"));
        JSONObject answer = new JSONObject(true);
        if (!certNo.matches("\\d{17}[\\dXx]")) {
            answer.put("code", "000000000001");
            answer.put("msg", "无法识别身份证信息");
            return answer;
        }
        String county = areaName(server, certNo.substring(0, 6) + "000000");
        String place = areaName(server, certNo.substring(0, 2) + "0000000000")
                + areaName(server, certNo.substring(0, 4) + "00000000") + county;
        JSONObject data = new JSONObject(true);
        data.put("idvNm", user.getString("userName"));
        data.put("gnd", (certNo.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        data.put("ethnctCd", user.getString("nation") == null ? "" : user.getString("nation"));
        data.put("brthDt", certNo.substring(6, 14));
        data.put("jtzz", place);
        data.put("idCardNo", certNo);
        data.put("lwEfrInstNm", county.isEmpty() ? "" : areaName(server, certNo.substring(0, 4) + "00000000") + "公安局" + county + "分局");
        data.put("crdtAvlDtSdDt", user.getString("certeffDate") == null ? "" : user.getString("certeffDate"));
        data.put("crdtAvlDtEdDt", user.getString("certexpDate") == null ? "" : user.getString("certexpDate"));
        answer.put("code", "000000000000");
        answer.put("msg", "识别成功");
        answer.put("resultData", data);
        return answer;
    }

    private static String areaName(BackendServer server, String code) {
        JSONArray areas = server.seed.getJSONArray("areas");
        for (int i = 0; i < areas.size(); i++) {
            if (code.equals(areas.getJSONObject(i).getString("REGNCODE"))) {
                return areas.getJSONObject(i).getString("REGNNM");
            }
        }
        return "";
    }
}
