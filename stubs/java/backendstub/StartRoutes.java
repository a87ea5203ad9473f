package backendstub;

import com.alibaba.fastjson.JSONObject;

/** Backend stand-in: the routes of start-up and the main screen. */
class StartRoutes implements BackendServer.Routes {

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            default:
                return null;
        }
    }
}
