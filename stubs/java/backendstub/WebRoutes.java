package backendstub;

import com.alibaba.fastjson.JSONObject;

/** Backend stand-in: the routes of news, web pages, scan, payment and one-code. */
class WebRoutes implements BackendServer.Routes {

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            default:
                return null;
        }
    }
}
