package backendstub;

import com.alibaba.fastjson.JSONObject;

/** Backend stand-in: the routes of care mode, fingerprint login, third-party binding, push and update. */
class CareRoutes implements BackendServer.Routes {

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            default:
                return null;
        }
    }
}
