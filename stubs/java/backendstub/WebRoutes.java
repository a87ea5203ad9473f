package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Backend stand-in: the routes of news, web pages, scan, payment and one-code. A page's
 * LoadServiceById asks fsx11002 for the matters of the ids; each matter's appLink names the route
 * (gsp/{fun}) that gives the address to open it with.
 */
class WebRoutes implements BackendServer.Routes {

    /** The route named in the appLink of the matters that fsx11002 gives. */
    private static final String JUMP_FUN = "fsx11003";

    @Override
    public Object answer(BackendServer server, String route, JSONObject b, String token) {
        switch (route) {
            case "gsp/fsx11002":
                return mattersByIds(server, b);
            case "gsp/" + JUMP_FUN:
                return jumpUrl(server, b);
            case "gsp/uc10103":
                return bindCard(server, b, token);
            case "APPS/pay/payDetailsSigna":
                return paySigna(server, b, token);
            default:
                return null;
        }
    }

    /** The matters of the comma-separated ids, each with an appLink {fun, matter_id}. */
    private Object mattersByIds(BackendServer server, JSONObject b) {
        JSONArray list = new JSONArray();
        for (String id : BackendServer.str(b, "ids").split(",")) {
            JSONArray found = new JSONArray();
            server.collectMatter(server.seed.getJSONArray("catalogue"), id.trim(), found);
            for (int i = 0; i < found.size(); i++) {
                JSONObject m = found.getJSONObject(i);
                m.put("matter_id", m.getString("matterId"));
                JSONObject link = new JSONObject(true);
                link.put("fun", JUMP_FUN);
                link.put("matter_id", m.getString("matterId"));
                m.put("appLink", link.toJSONString());
                list.add(m);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    /** The address of a matter's page, as JSON text {redirectUrl}. */
    private Object jumpUrl(BackendServer server, JSONObject b) {
        String id = BackendServer.str(b, "matter_id");
        JSONArray found = new JSONArray();
        server.collectMatter(server.seed.getJSONArray("catalogue"), id, found);
        if (found.isEmpty()) {
            throw new BackendServer.Refusal("事项不存在");
        }
        JSONObject answer = new JSONObject();
        answer.put("redirectUrl", server.baseUrl() + "/h5/matter.html?matter_id=" + id);
        return answer.toJSONString();
    }

    /** Binds (operateType "binding") or unbinds ("unBinding") a card of the logged-in user. */
    private Object bindCard(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        String cardType = BackendServer.str(b, "cardType");
        if (cardType.isEmpty()) {
            throw new BackendServer.Refusal("请选择卡证类型");
        }
        JSONArray cards = user.getJSONArray("ucBindCardList");
        if (cards == null) {
            cards = new JSONArray();
            user.put("ucBindCardList", cards);
        }
        JSONObject bound = null;
        for (int i = 0; i < cards.size(); i++) {
            if (cardType.equals(cards.getJSONObject(i).getString("cardType"))) {
                bound = cards.getJSONObject(i);
            }
        }
        String operate = BackendServer.str(b, "operateType");
        JSONObject answer = new JSONObject(true);
        answer.put("cardType", cardType);
        answer.put("operateType", operate);
        if ("binding".equals(operate)) {
            if (bound != null) {
                throw new BackendServer.Refusal("该卡证已绑定");
            }
            String cardNo = BackendServer.str(b, "cardNo");
            if (cardNo.isEmpty()) {
                throw new BackendServer.Refusal("请输入卡号");
            }
            JSONObject card = new JSONObject(true);
            card.put("iD", BackendServer.newToken());
            card.put("cardType", cardType);
            card.put("cardNo", cardNo);
            cards.add(card);
            answer.put("iD", card.getString("iD"));
            return answer;
        }
        if ("unBinding".equals(operate)) {
            String id = BackendServer.str(b, "ID", "iD");
            if (bound == null || (!id.isEmpty() && !id.equals(bound.getString("iD")))) {
                throw new BackendServer.Refusal("未绑定该卡证");
            }
            cards.remove(bound);
            return answer;
        }
        throw new BackendServer.Refusal("不支持的操作");
    }

    /** The pay SDK's page for the user's payment records (type "0") or vouchers ("1"), as JSON text of ZRZF_Bean. */
    private Object paySigna(BackendServer server, JSONObject b, String token) {
        JSONObject user = server.requireUser(token);
        if (!user.getString("loginAccountId").equals(BackendServer.str(b, "loginAccountId"))) {
            throw new BackendServer.Refusal("用户信息不一致");
        }
        String type = BackendServer.str(b, "type");
        if (!"0".equals(type) && !"1".equals(type)) {
            throw new BackendServer.Refusal("不支持的查询类型");
        }
        JSONObject data = new JSONObject(true);
        data.put("merchantId", BackendServer.str(b, "merchantId"));
        data.put("loginAccountId", user.getString("loginAccountId"));
        data.put("type", type);
        data.put("timestamp", BackendServer.str(b, "timestamp"));
        JSONObject answer = new JSONObject(true);
        answer.put("url", server.baseUrl() + ("0".equals(type) ? "/pay/records.html" : "/pay/vouchers.html"));
        answer.put("Bsn_Data", Base64.getEncoder().encodeToString(data.toJSONString().getBytes(StandardCharsets.UTF_8)));
        answer.put("Tprt_Mode", "1");
        answer.put("Tprt_Parm", BackendServer.str(b, "otsdMrchcd"));
        answer.put("versionflag", BackendServer.str(b, "version"));
        return answer.toJSONString();
    }
}
