package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: the routes of home and search. Search results are computed by keyword from the
 * seed catalogue and news; a logged-in search is kept in the user's search history.
 */
class HomeRoutes implements BackendServer.Routes {

    /** Result sources of the unified search, with their labels. */
    private static final String SERVICE = "fwyyapp";
    private static final String GUIDE = "bsznapp";
    private static final String NEWS = "xwzxapp";

    private static class State {
        final Map<String, List<String>> history = new HashMap<>(); // loginAccountId -> words, oldest first
        final Map<String, List<String>> myMatters = new HashMap<>(); // loginAccountId -> relRecIds saved in "more"
    }

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        State state = server.state(State.class, State::new);
        switch (route) {
            case "gsp/hn/tyss00001":
                return search(server, state, b, null);
            case "gsp/hn/tyss00002":
                return search(server, state, b, server.requireUser(token));
            case "gsp/hn/tyss00003":
                return searchMore(server, b);
            case "gsp/hn/tyss00004":
                server.requireUser(token);
                return searchMore(server, b);
            case "search/sensitiveword":
                return sensitive(server, b);
            case "search/historicalrecord":
                return history(server, state, token);
            case "search/deletedata":
                state.history.remove(server.requireUser(token).getString("loginAccountId"));
                return "删除成功";
            case "search/realmatchingstatistical":
            case "search/similarmatchingstatistical":
                return suggestions(server, b);
            case "gsp/yypthl10007":
                return searchByType(server, b);
            case "APPS/consumer":
                return myMatters(server, state, b, server.requireUser(token));
            case "APPS/matter/redactMatter":
                return saveMyMatters(server, state, b, server.requireUser(token));
            default:
                return null;
        }
    }

    /** Groups by source (services, guides, news) of the entries matching the word, as JSON text. */
    private Object search(BackendServer server, State state, JSONObject b, JSONObject user) {
        String word = word(b);
        if (user != null) {
            List<String> words = state.history.get(user.getString("loginAccountId"));
            if (words == null) {
                words = new ArrayList<>();
                state.history.put(user.getString("loginAccountId"), words);
            }
            words.remove(word);
            words.add(word);
        }
        JSONArray groups = new JSONArray();
        for (String source : new String[]{SERVICE, GUIDE, NEWS}) {
            JSONArray list = entries(server, source, word);
            if (!list.isEmpty()) {
                JSONObject group = new JSONObject(true);
                group.put("source", source);
                group.put("list", list);
                groups.add(group);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("corword", word);
        answer.put("resultlist", groups);
        return answer.toJSONString();
    }

    /** One source's matching entries, a page at a time (tPageJump / tRecInPage), as JSON text. */
    private Object searchMore(BackendServer server, JSONObject b) {
        String word = word(b);
        String source = BackendServer.str(b, "source");
        int page = number(server.paging.getString("tPageJump"), 1);
        int size = number(server.paging.getString("tRecInPage"), 20);
        JSONArray all = entries(server, source, word);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            list.add(all.get(i));
        }
        JSONObject comm = new JSONObject(true);
        comm.put("tCurrTotalRec", page);
        comm.put("tCurrTotalPage", page);
        comm.put("totalPage", (all.size() + size - 1) / size);
        comm.put("totalRec", all.size());
        JSONObject answer = new JSONObject(true);
        answer.put("corword", word);
        answer.put("txnCommCom", comm);
        answer.put("resultlist", list);
        return answer.toJSONString();
    }

    /** The entries of a source whose title holds the word. */
    private JSONArray entries(BackendServer server, String source, String word) {
        JSONArray list = new JSONArray();
        if (NEWS.equals(source)) {
            JSONArray news = server.seed.getJSONArray("news");
            for (int i = 0; i < news.size(); i++) {
                JSONObject n = news.getJSONObject(i);
                String content = n.getString("propagandaUrl") == null ? "" : n.getString("propagandaUrl");
                if (n.getString("title").contains(word) || content.contains(word)) {
                    JSONObject desc = new JSONObject(true);
                    desc.put("xqcontent", content);
                    list.add(entry(source, "新闻资讯", n.getString("title"), desc));
                }
            }
        } else if (SERVICE.equals(source) || GUIDE.equals(source)) {
            for (JSONObject matter : matters(server)) {
                if (matter.getString("matterName").contains(word)) {
                    JSONObject desc = matter.clone();
                    if (GUIDE.equals(source)) {
                        desc.put("bsznurl", "/h5webs/#/guide/" + matter.getString("matterId"));
                    }
                    list.add(entry(source, SERVICE.equals(source) ? "相关服务" : "办事指南",
                            matter.getString("matterName") + (GUIDE.equals(source) ? "办事指南" : ""), desc));
                }
            }
        }
        return list;
    }

    private static JSONObject entry(String source, String label, String title, JSONObject desc) {
        JSONObject e = new JSONObject(true);
        e.put("type", source);
        e.put("label", label);
        e.put("title", title);
        e.put("region_code", "430000000000");
        e.put("bsn_desc", desc);
        return e;
    }

    /** Every matter of the catalogue once, as the catalogue route gives it. */
    private static List<JSONObject> matters(BackendServer server) {
        Map<String, JSONObject> found = new java.util.LinkedHashMap<>();
        collect(server, server.seed.getJSONArray("catalogue"), found);
        return new ArrayList<>(found.values());
    }

    private static void collect(BackendServer server, JSONArray nodes, Map<String, JSONObject> found) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            JSONArray matters = node.getJSONArray("sematterList");
            for (int j = 0; matters != null && j < matters.size(); j++) {
                JSONObject m = matters.getJSONObject(j);
                if (!found.containsKey(m.getString("matterId"))) {
                    found.put(m.getString("matterId"), server.matter(m, node.getString("classiName")));
                }
            }
            collect(server, node.getJSONArray("children"), found);
        }
    }

    /** res_code "01" when the word holds no sensitive word, "02" otherwise; as JSON text. */
    private Object sensitive(BackendServer server, JSONObject b) {
        String word = BackendServer.str(b, "word");
        String code = "01";
        JSONArray words = server.seed.getJSONArray("sensitiveWords");
        for (int i = 0; i < words.size(); i++) {
            if (word.contains(words.getString(i))) {
                code = "02";
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("res_code", code);
        return answer.toJSONString();
    }

    /** The user's search words, latest first, at most tRecInPage; as JSON text. */
    private Object history(BackendServer server, State state, String token) {
        List<String> words = state.history.get(server.requireUser(token).getString("loginAccountId"));
        int max = number(server.paging.getString("tRecInPage"), 10);
        JSONArray list = new JSONArray();
        for (int i = words == null ? -1 : words.size() - 1; i >= 0 && list.size() < max; i--) {
            JSONObject w = new JSONObject();
            w.put("word", words.get(i));
            list.add(w);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("res_code", "00");
        answer.put("resultlist", list);
        return answer.toJSONString();
    }

    /** Matter names and hot words that hold the word, at most searchNumber. */
    private Object suggestions(BackendServer server, JSONObject b) {
        String word = word(b);
        int max = number(BackendServer.str(b, "searchNumber"), 10);
        Set<String> found = new LinkedHashSet<>();
        JSONArray hot = server.seed.getJSONArray("hotWords");
        for (int i = 0; i < hot.size(); i++) {
            if (hot.getString(i).contains(word)) {
                found.add(hot.getString(i));
            }
        }
        for (JSONObject matter : matters(server)) {
            if (matter.getString("matterName").contains(word)) {
                found.add(matter.getString("matterName"));
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("searchList", new ArrayList<>(found).subList(0, Math.min(max, found.size())));
        return answer;
    }

    /** yypthl10007: matters and news matching the keyword, grouped by kind, as JSON text. */
    private Object searchByType(BackendServer server, JSONObject b) {
        String keyword = BackendServer.str(b, "keyword");
        if (keyword.isEmpty()) {
            throw new BackendServer.Refusal("请输入搜索信息");
        }
        JSONArray lists = new JSONArray();
        String[][] kinds = {{SERVICE, "服务"}, {GUIDE, "办事指南"}, {NEWS, "资讯"}};
        for (String[] kind : kinds) {
            JSONArray info = new JSONArray();
            JSONArray entries = entries(server, kind[0], keyword);
            for (int i = 0; i < entries.size(); i++) {
                JSONObject e = entries.getJSONObject(i).getJSONObject("bsn_desc").clone();
                e.put("title", entries.getJSONObject(i).getString("title"));
                info.add(e);
            }
            JSONObject group = new JSONObject(true);
            group.put("type", kind[0]);
            group.put("typeName", kind[1]);
            group.put("info_list", info);
            lists.add(group);
        }
        JSONObject answer = new JSONObject();
        answer.put("lists", lists);
        return answer.toJSONString();
    }

    /** A logged-in user's common matters: those saved last, else the class's first ones (as for visitors). */
    private Object myMatters(BackendServer server, State state, JSONObject b, JSONObject user) {
        List<String> ids = state.myMatters.get(user.getString("loginAccountId"));
        if (ids == null) {
            return server.commonMatters(b);
        }
        Map<String, JSONObject> all = new java.util.LinkedHashMap<>();
        for (JSONObject m : matters(server)) {
            all.put(m.getString("matterId"), m);
        }
        List<JSONObject> chosen = new ArrayList<>();
        for (String id : ids) {
            chosen.add(all.get(id));
        }
        return server.commonMatterList(chosen);
    }

    /** Keeps the user's chosen matters (relRecIds, in order); each must be a matter of the catalogue. */
    private Object saveMyMatters(BackendServer server, State state, JSONObject b, JSONObject user) {
        JSONArray ids = b.getJSONArray("relRecIds");
        if (ids == null || ids.isEmpty()) {
            throw new BackendServer.Refusal("请选择常用服务");
        }
        Set<String> known = new java.util.HashSet<>();
        for (JSONObject m : matters(server)) {
            known.add(m.getString("matterId"));
        }
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (!known.contains(ids.getString(i))) {
                throw new BackendServer.Refusal("事项不存在：" + ids.getString(i));
            }
            saved.add(ids.getString(i));
        }
        state.myMatters.put(user.getString("loginAccountId"), saved);
        return "保存成功";
    }

    private static String word(JSONObject b) {
        String word = BackendServer.str(b, "word", "keyword");
        if (word.isEmpty()) {
            throw new BackendServer.Refusal("请输入搜索信息");
        }
        return word;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }
}
