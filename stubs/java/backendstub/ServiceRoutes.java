package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Backend stand-in: the routes of the service sector and "one thing, one visit". Themes and one-thing
 * affairs and the issues of a project phase come from the "service" part of seed.json, the matters of a
 * theme from the seed catalogue.
 */
class ServiceRoutes implements BackendServer.Routes {

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            case "gml/web10003":
                return themes(server, b);
            case "gml/web10021":
                return themeMatters(server, b);
            case "gsp/hn/yjsss10003":
                return oneThing(server, b);
            case "api/ThreeApi/HGApi/GetPhaselssues":
                return phaseIssues(server, b);
            default:
                return null;
        }
    }

    /** The themes for serviceObject "0" (personal), or for any other value the legal-person ones. */
    private Object themes(BackendServer server, JSONObject b) {
        String kind = "0".equals(BackendServer.str(b, "serviceObject")) ? "0" : "1";
        JSONArray list = new JSONArray();
        JSONArray themes = server.seed.getJSONObject("service").getJSONArray("themes");
        for (int i = 0; i < themes.size(); i++) {
            JSONObject theme = themes.getJSONObject(i);
            if (kind.equals(theme.getString("serviceObject"))) {
                JSONObject t = new JSONObject(true);
                t.put("typeId", theme.getString("typeId"));
                t.put("typeName", theme.getString("typeName"));
                list.add(t);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("LIST1", list);
        return answer;
    }

    /** The catalogue matters of the theme typeId (an unknown theme has none); the request names the user kind in serviceObject. */
    private Object themeMatters(BackendServer server, JSONObject b) {
        String typeId = BackendServer.str(b, "typeId");
        if (typeId.isEmpty()) {
            throw new BackendServer.Refusal("请选择服务主题");
        }
        if (BackendServer.str(b, "serviceObject").isEmpty()) {
            throw new BackendServer.Refusal("请选择服务对象");
        }
        JSONArray list = new JSONArray();
        JSONArray themes = server.seed.getJSONObject("service").getJSONArray("themes");
        for (int i = 0; i < themes.size(); i++) {
            JSONObject theme = themes.getJSONObject(i);
            if (!typeId.equals(theme.getString("typeId"))) {
                continue;
            }
            JSONArray ids = theme.getJSONArray("matters");
            for (int j = 0; j < ids.size(); j++) {
                JSONArray found = new JSONArray();
                server.collectMatter(server.seed.getJSONArray("catalogue"), ids.getString(j), found);
                if (found.isEmpty()) {
                    continue;
                }
                JSONObject m = found.getJSONObject(0);
                JSONObject item = new JSONObject(true);
                item.put("id", m.getString("matterId"));
                item.put("matterId", m.getString("matterId"));
                item.put("name", m.getString("matterName"));
                item.put("serviceObject", theme.getString("serviceObject"));
                item.put("regnCode", BackendServer.str(b, "regnCode"));
                item.put("appLink", m.getString("appLink"));
                list.add(item);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("LIST", list);
        return answer;
    }

    /** The issues of the project phase PhaseType (1..4; an unknown phase has none). */
    private Object phaseIssues(BackendServer server, JSONObject b) {
        String phase = BackendServer.str(b, "PhaseType");
        if (phase.isEmpty()) {
            throw new BackendServer.Refusal("请选择项目阶段");
        }
        JSONArray list = new JSONArray();
        JSONArray phases = server.seed.getJSONObject("service").getJSONArray("phases");
        for (int i = 0; i < phases.size(); i++) {
            if (phase.equals(phases.getJSONObject(i).getString("phaseType"))) {
                JSONArray issues = phases.getJSONObject(i).getJSONArray("issues");
                for (int j = 0; j < issues.size(); j++) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", issues.getJSONObject(j).getString("matterId"));
                    item.put("matterId", issues.getJSONObject(j).getString("matterId"));
                    item.put("name", issues.getJSONObject(j).getString("name"));
                    list.add(item);
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("LIST", list);
        return answer;
    }

    /** The affairs of one category (BODY.type_num) for the kind BODY.type (1 personal/subject, 2 legal person). */
    private Object oneThing(BackendServer server, JSONObject b) {
        JSONObject body = b.get("BODY") instanceof JSONObject ? b.getJSONObject("BODY") : new JSONObject();
        String category = BackendServer.str(body, "type_num");
        String type = BackendServer.str(body, "type");
        if (category.isEmpty()) {
            throw new BackendServer.Refusal("请选择事项分类");
        }
        JSONArray contents = new JSONArray();
        JSONArray affairs = server.seed.getJSONObject("service").getJSONArray("oneThing");
        for (int i = 0; i < affairs.size(); i++) {
            JSONObject a = affairs.getJSONObject(i);
            if (type.equals(a.getString("type")) && category.equals(a.getString("category"))) {
                contents.addAll(a.getJSONArray("matters"));
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("name", category);
        answer.put("contents", contents);
        return answer;
    }
}
