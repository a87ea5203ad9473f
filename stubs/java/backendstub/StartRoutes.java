package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Backend stand-in: the routes of start-up. The splash asks for the colour mode ("00" normal, "01"
 * grey) and for the splash ads of its platform, both from the seed's "splash" entry.
 */
class StartRoutes implements BackendServer.Routes {

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            case "APPS/tabInfo/10003":
                return colorMode(server);
            case "gsp/yypthl12017":
                return splashAds(server, b);
            default:
                return null;
        }
    }

    private Object colorMode(BackendServer server) {
        JSONObject answer = new JSONObject();
        answer.put("color", server.seed.getJSONObject("splash").getString("color"));
        return answer;
    }

    /** Yypthl12017ResponseBean: the ads whose platformType is the one asked for. */
    private Object splashAds(BackendServer server, JSONObject b) {
        String platform = BackendServer.str(b, "platformType");
        JSONArray list = new JSONArray();
        for (Object o : server.seed.getJSONObject("splash").getJSONArray("ads")) {
            JSONObject ad = (JSONObject) o;
            if (platform.equals(ad.getString("platformType"))) {
                list.add(ad);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }
}
