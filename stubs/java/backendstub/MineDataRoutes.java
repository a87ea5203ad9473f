package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: the routes of the mine tab: e-cards, addresses, favourites, messages.
 * Card types, favourites, the first messages of a user and the notices come from seed.json (mineData);
 * bound cards live in the user's ucBindCardList, so the user query (uc10003) shows them too.
 */
class MineDataRoutes implements BackendServer.Routes {

    /** What these routes keep per server. */
    private static class State {
        final Map<String, String> cardTokens = new HashMap<>();         // e-licence token -> loginAccountId
        final Map<String, List<JSONObject>> addresses = new HashMap<>(); // loginAccountId -> addresses
        final Map<String, List<JSONObject>> messages = new HashMap<>();  // loginAccountId -> messages
        final Map<String, Set<String>> read = new HashMap<>();           // loginAccountId -> message ids marked read
        int nextId = 1;
    }

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        State state = server.state(State.class, State::new);
        switch (route) {
            case "gsp/uc06057":
                return licences(server, token);
            case "gsp/uc06061":
                return "unBinding".equals(BackendServer.str(b, "operateType")) ? unbind(server, b, token) : bind(server, state, b, token);
            case "gsp/hn/dzzz00009":
                return licenceToken(server, state, b, token);
            case "gsp/hn/dzzzType":
                return licenceImage(server, state, b);
            case "gsp/fsx04004":
                return addressList(server, state, token);
            case "gsp/fsx04001":
                return addressSave(server, state, b, token, false);
            case "gsp/fsx04002":
                return addressSave(server, state, b, token, true);
            case "gsp/fsx04003":
                return addressDelete(server, state, b, token);
            case "gsp/fsx04005":
                return guides(server, b, token);
            case "gml/web10002":
                return guideDetail(server, b);
            case "zccf/yhd00030":
                return favourites(server, token, "policyCash", "favoriteTimeStr");
            case "zccf/yhd00010":
                return favourites(server, token, "policyDocuments", "favoriteTime");
            case "msg/stats/smsSendQuery":
                return messages(server, state, b, token);
            case "msg/stats/delMessage":
                return deleteMessages(server, state, b, token);
            case "gsp/fsx14001":
                return notices(server, b);
            case "gsp/fsx02004":
                return markRead(server, state, b, token);
            default:
                return null;
        }
    }

    private static JSONArray seed(BackendServer server, String key) {
        return server.seed.getJSONObject("mineData").getJSONArray(key);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The page asked for in TxnCommCom (tPageJump from 1, tRecInPage rows); all when not paged. */
    private static <T> List<T> page(BackendServer server, List<T> all) {
        int page = server.paging.getIntValue("tPageJump");
        int size = server.paging.getIntValue("tRecInPage");
        if (page < 1 || size < 1) {
            return all;
        }
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    // ---- e-licences ----

    private static JSONObject boundCard(JSONObject user, String cardType) {
        JSONArray cards = user.getJSONArray("ucBindCardList");
        for (int i = 0; i < cards.size(); i++) {
            if (cardType.equals(cards.getJSONObject(i).getString("cardType"))) {
                return cards.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject licence(BackendServer server, String key, String value) {
        JSONArray licences = seed(server, "licences");
        for (int i = 0; i < licences.size(); i++) {
            if (value.equals(licences.getJSONObject(i).getString(key))) {
                return licences.getJSONObject(i);
            }
        }
        return null;
    }

    /** Every licence type with the user's bind state: MyCardListBean {list:[{certificateDictList}]}. */
    private Object licences(BackendServer server, String token) {
        JSONObject user = server.requireUser(token);
        JSONArray dict = new JSONArray();
        JSONArray licences = seed(server, "licences");
        for (int i = 0; i < licences.size(); i++) {
            JSONObject l = licences.getJSONObject(i);
            JSONObject bound = boundCard(user, l.getString("certificateType"));
            JSONObject entry = new JSONObject(true);
            entry.put("id", l.getString("certificateType"));
            entry.put("certificateType", l.getString("certificateType"));
            entry.put("certificateName", l.getString("certificateName"));
            entry.put("isBind", bound == null ? "0" : "1");
            entry.put("iD", bound == null ? "" : bound.getString("iD"));
            entry.put("picUrl", "");
            dict.add(entry);
        }
        JSONObject group = new JSONObject();
        group.put("certificateDictList", dict);
        JSONArray list = new JSONArray();
        list.add(group);
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    /** Binds a licence of the user's own ID number; {iD}. */
    private Object bind(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String cardType = BackendServer.str(b, "cardType");
        JSONObject l = licence(server, "certificateType", cardType);
        if (l == null) {
            throw new BackendServer.Refusal("未知的证照类型");
        }
        if (!BackendServer.str(b, "cardNo").equals(user.getString("certNo"))) {
            throw new BackendServer.Refusal("证件号码与本人不符");
        }
        if (boundCard(user, cardType) != null) {
            throw new BackendServer.Refusal("该证照已领取");
        }
        JSONObject card = new JSONObject(true);
        card.put("iD", "C" + (state.nextId++));
        card.put("cardName", l.getString("certificateName"));
        card.put("cardNo", user.getString("certNo"));
        card.put("cardType", cardType);
        card.put("isBind", "1");
        user.getJSONArray("ucBindCardList").add(card);
        JSONObject answer = new JSONObject();
        answer.put("iD", card.getString("iD"));
        return answer;
    }

    private Object unbind(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        JSONObject card = boundCard(user, BackendServer.str(b, "cardType"));
        if (card == null || !card.getString("iD").equals(BackendServer.str(b, "ID"))) {
            throw new BackendServer.Refusal("未找到已领取的证照");
        }
        user.getJSONArray("ucBindCardList").remove(card);
        return "解绑成功";
    }

    /** The inner BODY of an e-licence request (DzzzTokenRequest, DzzImageRequest). */
    private static JSONObject body(JSONObject b) {
        return b.get("BODY") instanceof JSONObject ? b.getJSONObject("BODY") : new JSONObject();
    }

    /** A licence token for the holder {name, sfzh}, who must be the logged-in user; {data: token}. */
    private Object licenceToken(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        JSONObject holder = body(b);
        if (!BackendServer.str(holder, "name").equals(user.getString("userName"))
                || !BackendServer.str(holder, "sfzh").equals(user.getString("certNo"))) {
            throw new BackendServer.Refusal("持证人信息与登录用户不符");
        }
        String cardToken = BackendServer.newToken();
        state.cardTokens.put(cardToken, user.getString("loginAccountId"));
        JSONObject answer = new JSONObject();
        answer.put("data", cardToken);
        return answer;
    }

    /** The picture address of the holder's licence of this type: {msg, data:{imginfo}}; data null when not bound. */
    private Object licenceImage(BackendServer server, State state, JSONObject b) {
        String id = state.cardTokens.get(BackendServer.str(body(b), "token"));
        JSONObject user = id == null ? null : server.users.get(id);
        if (user == null) {
            throw new BackendServer.Refusal("证照令牌无效");
        }
        JSONObject l = licence(server, "dzzzType", BackendServer.str(b, "type"));
        if (l == null) {
            throw new BackendServer.Refusal("未知的证照类型");
        }
        JSONObject card = boundCard(user, l.getString("certificateType"));
        JSONObject answer = new JSONObject(true);
        if (card == null) {
            answer.put("msg", "您尚未领取" + l.getString("certificateName"));
            answer.put("data", null);
        } else {
            JSONObject data = new JSONObject();
            data.put("imginfo", server.baseUrl() + "/dzzz/img?type=" + l.getString("dzzzType") + "&id=" + card.getString("iD"));
            answer.put("msg", "查询成功");
            answer.put("data", data);
        }
        return answer;
    }

    // ---- addresses ----

    private static List<JSONObject> addressesOf(State state, JSONObject user) {
        List<JSONObject> list = state.addresses.get(user.getString("loginAccountId"));
        if (list == null) {
            list = new ArrayList<>();
            state.addresses.put(user.getString("loginAccountId"), list);
        }
        return list;
    }

    private Object addressList(BackendServer server, State state, String token) {
        JSONObject answer = new JSONObject();
        answer.put("list", page(server, addressesOf(state, server.requireUser(token))));
        return answer;
    }

    /** Adds (fsx04001) or changes (fsx04002, by postid) an address; every field but the default flag is required. */
    private Object addressSave(BackendServer server, State state, JSONObject b, String token, boolean update) {
        JSONObject user = server.requireUser(token);
        String[][] required = {{"postname", "请输入收件人姓名"}, {"tel", "请输入联系电话"}, {"prov_code", "请选择地区"},
                {"city_code", "请选择地区"}, {"cnty_code", "请选择地区"}, {"address", "请输入详细地址"}};
        for (String[] field : required) {
            if (BackendServer.str(b, field[0]).isEmpty()) {
                throw new BackendServer.Refusal(field[1]);
            }
        }
        JSONObject address = null;
        if (update) {
            for (JSONObject a : addressesOf(state, user)) {
                if (a.getString("post_id").equals(BackendServer.str(b, "postid"))) {
                    address = a;
                }
            }
            if (address == null) {
                throw new BackendServer.Refusal("地址不存在");
            }
        } else {
            address = new JSONObject(true);
            address.put("post_id", "A" + (state.nextId++));
            address.put("member_id", user.getString("loginAccountId"));
            address.put("add_time", System.currentTimeMillis());
            addressesOf(state, user).add(address);
        }
        address.put("post_name", BackendServer.str(b, "postname"));
        address.put("post_tel", BackendServer.str(b, "tel"));
        address.put("prov_code", BackendServer.str(b, "prov_code"));
        address.put("city_code", BackendServer.str(b, "city_code"));
        address.put("cnty_code", BackendServer.str(b, "cnty_code"));
        address.put("province", BackendServer.str(b, "prov_code"));
        address.put("city", BackendServer.str(b, "city_code"));
        address.put("area", BackendServer.str(b, "cnty_code"));
        address.put("address", BackendServer.str(b, "address"));
        address.put("is_default", "1".equals(BackendServer.str(b, "isdefault")) ? 1 : 0);
        address.put("tms", System.currentTimeMillis());
        return update ? "修改成功" : "新增成功";
    }

    private Object addressDelete(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String postId = BackendServer.str(b, "post_id");
        if (!BackendServer.str(b, "member_id").equals(user.getString("loginAccountId"))) {
            throw new BackendServer.Refusal("无权删除该地址");
        }
        for (Iterator<JSONObject> it = addressesOf(state, user).iterator(); it.hasNext(); ) {
            if (it.next().getString("post_id").equals(postId)) {
                it.remove();
                return "删除成功";
            }
        }
        throw new BackendServer.Refusal("地址不存在");
    }

    // ---- favourites ----

    /** The user's favourite guides (collection type 2), those whose name holds the keyword; {list}. */
    private Object guides(BackendServer server, JSONObject b, String token) {
        server.requireUser(token);
        String type = BackendServer.str(b, "collection_type");
        String keyword = BackendServer.str(b, "keyword");
        List<JSONObject> all = new ArrayList<>();
        JSONArray guides = seed(server, "guides");
        for (int i = 0; i < guides.size(); i++) {
            JSONObject g = guides.getJSONObject(i).clone();
            g.put("collectionType", "2");
            g.put("business_id", g.getString("businessId"));
            g.put("addtime", "2024-06-0" + (i + 1) + " 10:00:00");
            if ((type.isEmpty() || type.equals("2")) && g.getString("collectName").contains(keyword)) {
                all.add(g);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", page(server, all));
        return answer;
    }

    /** The guide address of a matter: {workGuideUrl}. */
    private Object guideDetail(BackendServer server, JSONObject b) {
        String id = BackendServer.str(b, "businessId");
        JSONObject info = server.seed.getJSONObject("matterInfo").getJSONObject(id);
        if (info == null || info.getString("appLink") == null) {
            throw new BackendServer.Refusal("未找到办事指南");
        }
        JSONObject answer = new JSONObject();
        answer.put("workGuideUrl", info.getString("appLink"));
        return answer;
    }

    /** The user's favourite policies of one kind: {dataList}. */
    private Object favourites(BackendServer server, String token, String key, String timeField) {
        server.requireUser(token);
        List<JSONObject> all = new ArrayList<>();
        JSONArray items = seed(server, key);
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i).clone();
            item.put(timeField, "2024-06-1" + i);
            all.add(item);
        }
        JSONObject answer = new JSONObject();
        answer.put("dataList", page(server, all));
        return answer;
    }

    // ---- messages ----

    /** The user's messages, made from the seed's the first time they are asked for. */
    private static List<JSONObject> messagesOf(BackendServer server, State state, JSONObject user) {
        String id = user.getString("loginAccountId");
        List<JSONObject> list = state.messages.get(id);
        if (list == null) {
            list = new ArrayList<>();
            JSONArray seeds = seed(server, "messages");
            for (int i = 0; i < seeds.size(); i++) {
                JSONObject s = seeds.getJSONObject(i);
                JSONObject info = new JSONObject(true);
                info.put("title", s.getString("title"));
                info.put("url", s.getString("path") == null ? "" : server.baseUrl() + s.getString("path"));
                if (s.getString("msgflag") != null) {
                    JSONObject remark = new JSONObject();
                    remark.put("msgflag", s.getString("msgflag"));
                    info.put("remark", remark);
                }
                JSONObject m = new JSONObject(true);
                m.put("batchSeq", id + "-" + (state.nextId++));
                m.put("crtTm", now());
                m.put("sendStatus", 3);
                m.put("msgType", "02");
                m.put("msgInfo", info);
                list.add(m);
            }
            state.messages.put(id, list);
        }
        return list;
    }

    /** Paged messages of the asked type: {txnBodyCom:{msgRecordList}}. */
    private Object messages(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String type = BackendServer.str(b, "msgType");
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject m : messagesOf(server, state, user)) {
            if (type.isEmpty() || type.equals(m.getString("msgType"))) {
                all.add(m);
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("msgRecordList", page(server, all));
        body.put("totalNum", all.size());
        JSONObject answer = new JSONObject();
        answer.put("txnBodyCom", body);
        return answer;
    }

    /** Deletes the user's messages named in batchSeq ("a,b,c"). */
    private Object deleteMessages(BackendServer server, State state, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        Set<String> ids = new HashSet<>();
        for (String id : BackendServer.str(b, "batchSeq").split(",")) {
            ids.add(id.trim());
        }
        int deleted = 0;
        for (Iterator<JSONObject> it = messagesOf(server, state, user).iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().getString("batchSeq"))) {
                it.remove();
                deleted++;
            }
        }
        if (deleted == 0) {
            throw new BackendServer.Refusal("消息不存在");
        }
        JSONObject answer = new JSONObject();
        answer.put("delNum", deleted);
        return answer;
    }

    /** Notices of the type asked, titles holding the keyword, newest first: {list}. */
    private Object notices(BackendServer server, JSONObject b) {
        String type = BackendServer.str(b, "type");
        String keyword = BackendServer.str(b, "keyword");
        List<JSONObject> all = new ArrayList<>();
        JSONArray notices = seed(server, "notices");
        for (int i = notices.size() - 1; i >= 0; i--) {
            JSONObject n = notices.getJSONObject(i);
            if ((type.isEmpty() || type.equals(n.getString("type"))) && n.getString("title").contains(keyword)) {
                all.add(n);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", page(server, all));
        return answer;
    }

    /** Marks a message read for the logged-in user. */
    private Object markRead(BackendServer server, State state, JSONObject b, String token) {
        String id = server.requireUser(token).getString("loginAccountId");
        Set<String> read = state.read.get(id);
        if (read == null) {
            read = new HashSet<>();
            state.read.put(id, read);
        }
        read.add(BackendServer.str(b, "msg_id"));
        JSONObject answer = new JSONObject();
        answer.put("readNum", read.size());
        return answer;
    }
}
