package backendstub;

import com.alibaba.fastjson.JSONObject;

/** Backend stand-in: the registration routes that BackendServer itself doesn't answer. */
class RegisterRoutes implements BackendServer.Routes {

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            case "gsp/uc00006":
                return checkCode(server, b);
            default:
                return null;
        }
    }

    /**
     * The older registration's first step: checks the SMS code sent for the phone (it stays valid for
     * the registration that follows) and tells whether a personal account already has that phone.
     */
    private Object checkCode(BackendServer server, JSONObject b) {
        String phone = BackendServer.str(b, "userMobile");
        server.checkSms(phone, BackendServer.str(b, "validateCode"), BackendServer.str(b, "validateCodeType"));
        JSONObject answer = new JSONObject(true);
        answer.put("isFirstLogin", server.findByPhone("10", phone) == null ? "0" : "1");
        return answer;
    }
}
