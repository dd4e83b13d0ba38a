/*
 * Part of the stand-in for the app's backend server: the endpoints of the agent job area
 * (agent management, agent detail and edit, the old agent list, profit shares).
 *
 * The agent tree is the core seed's subAgents plus agent_subAgents (parent_agent_no = parent);
 * agent_info adds the fields the lists show. Answers are computed from these tables and the request.
 */
package backend;

import static backend.BackendStub.fail;
import static backend.BackendStub.number;
import static backend.BackendStub.ok;
import static backend.BackendStub.page;
import static backend.BackendStub.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AgentRoutes implements BackendStub.Routes {
    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final String MSG_NOT_YOURS = "无权查看或修改该代理商";
    static final String MSG_NO_SHARE = "分润信息不存在";
    static final String MSG_NOT_NUMBER = "成本和分润比例必须为数字";
    static final String MSG_COST_BELOW_PARENT = "代理商成本不能低于上级成本%s";
    static final String MSG_SHARE_OVER_100 = "分润比例必须在0%~100%之间";
    static final String MSG_CAPPING_RANGE = "封顶手续费须在%s元~%s元之间";
    static final String MSG_SHARE_SAVED = "修改成功";

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;

        // 代理商管理 · 全部: the caller's direct sub-agents (lowerStatus "1") or all below it ("0"),
        // optionally one agent (agentNo) and a registration date range; newest first.
        stub.route("POST", "agentLowerLevel/getAgentLowerLevelAllList/{pageNo}/{pageSize}", true, req -> {
            JsonObject body = req.body();
            boolean directOnly = !"0".equals(text(body, "lowerStatus"));
            String agentNo = text(body, "agentNo");
            String begin = text(body, "createDateBegin");
            String end = text(body, "createDateEnd");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject sub : below(req.agentNo, directOnly)) {
                String created = str(sub, "createDate");
                if (!agentNo.isEmpty() && !agentNo.equals(str(sub, "agentNo"))) continue;
                if (!begin.isEmpty() && created.compareTo(begin) < 0) continue;
                if (!end.isEmpty() && created.compareTo(end) > 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("agentNo", str(sub, "agentNo"));
                row.addProperty("agentName", str(sub, "agentName"));
                row.addProperty("mobilephone", str(sub, "mobilephone"));
                row.addProperty("status", str(info(str(sub, "agentNo")), "status"));
                row.addProperty("createDate", created);
                found.add(row);
            }
            found.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed());
            return ok(page(found, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)), found.size());
        });

        // 代理商列表 (old list): every agent below the caller, or with agentName (an agent number)
        // that agent, and with hasChild OTHERALL (包含下级) also the agents below it; mobilephone,
        // registration dates (startDate, endDate) and openFloor9Points narrow it.
        stub.route("POST", "agentInfo/queryAgentInfoList", true, req -> {
            JsonObject body = req.body();
            String picked = text(body, "agentName");
            String phone = text(body, "mobilephone");
            String begin = text(body, "startDate");
            String end = text(body, "endDate");
            String floor9 = text(body, "openFloor9Points");
            List<JsonObject> scope;
            if (picked.isEmpty()) {
                scope = below(req.agentNo, false);
            } else if (!isBelow(req.agentNo, picked)) {
                scope = new ArrayList<>();
            } else {
                scope = new ArrayList<>();
                scope.add(subAgent(picked));
                if ("OTHERALL".equals(text(body, "hasChild"))) scope.addAll(below(picked, false));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject sub : scope) {
                String no = str(sub, "agentNo");
                JsonObject info = info(no);
                String created = str(sub, "createDate");
                if (!phone.isEmpty() && !str(sub, "mobilephone").contains(phone)) continue;
                if (!begin.isEmpty() && created.compareTo(begin) < 0) continue;
                if (!end.isEmpty() && created.substring(0, 10).compareTo(end) > 0) continue;
                if (!floor9.isEmpty() && !floor9.equals(str(info, "openFloor9Points"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("agentNo", no);
                row.addProperty("agentName", str(sub, "agentName"));
                row.addProperty("linkName", str(info, "linkName"));
                row.addProperty("mobilephone", str(sub, "mobilephone"));
                row.addProperty("status", str(info, "status"));
                row.addProperty("parentId", str(sub, "parent_agent_no"));
                row.addProperty("directChild", req.agentNo.equals(str(sub, "parent_agent_no")));
                row.addProperty("openFloor9Points", number(info.get("openFloor9Points"), 0) == 1 ? 1 : 0);
                row.addProperty("convertLink", "http://127.0.0.1/floor9/agent?from=app");
                row.addProperty("createDate", created);
                found.add(row);
            }
            found.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed());
            JsonObject data = new JsonObject();
            data.add("list", page(found, number(body.get("pageNo"), 1), number(body.get("pageSize"), DEFAULT_PAGE_SIZE)));
            return ok(data, found.size());
        });

        // 代理商详情 (old detail) and its tabs: an agent below the caller, or the caller itself
        stub.route("GET", "agentInfo/queryAgentInfoByNo/{agent_no}", true, req -> {
            String no = req.path("agent_no");
            if (!visible(req.agentNo, no)) return fail(403, MSG_NOT_YOURS);
            JsonObject sub = subAgent(no);
            JsonObject info = info(no);
            JsonObject data = new JsonObject();
            data.addProperty("agentNo", no);
            data.addProperty("agentName", sub == null ? "" : str(sub, "agentName"));
            data.addProperty("mobilephone", sub == null ? "" : str(sub, "mobilephone"));
            data.addProperty("createDate", sub == null ? "" : str(sub, "createDate"));
            String parent = sub == null ? "" : str(sub, "parent_agent_no");
            data.addProperty("parentId", parent);
            JsonObject parentRow = subAgent(parent);
            data.addProperty("parentName", parentRow != null ? str(parentRow, "agentName") : parent.equals(req.agentNo) ? "本级" : "");
            data.addProperty("isDirectChild", req.agentNo.equals(parent));
            for (String field : new String[]{"status", "linkName", "address", "email", "accountName", "bankName", "accountNo"}) {
                data.addProperty(field, str(info, field));
            }
            return ok(data, 0);
        });
        stub.route("GET", "agentInfo/getAgentProductList/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_products", req.path("agent_no")));
        stub.route("GET", "agentInfo/getAgentShareApiList/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_shares", req.path("agent_no")));
        stub.route("GET", "agentInfo/getAgentRateList/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_rates", req.path("agent_no")));
        stub.route("GET", "agentInfo/getAgentQuotaList/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_quotas", req.path("agent_no")));

        // 所属组织: the teams of the agent (with their sub-teams)
        stub.route("GET", "merchantInfo/getAgentTeams/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_teams", req.path("agent_no")));

        // 修改分润: only the direct parent may change a share; the cost may not be below the parent's
        // cost of the same service, the share lies within 0..100 (%), a capped fee (cost rate type 5)
        // within upCapping..merCapping. An accepted change is stored and recorded.
        stub.route("POST", "agentInfo/updateAgentShare", true, req -> {
            JsonObject body = req.body();
            JsonObject share = byId("agent_shares", "id", text(body, "shareId"));
            if (share == null) return fail(404, MSG_NO_SHARE);
            String owner = str(share, "agentNo");
            JsonObject sub = subAgent(owner);
            if (sub == null || !req.agentNo.equals(str(sub, "parent_agent_no"))) return fail(403, MSG_NOT_YOURS);
            BigDecimal cost = decimal(text(body, "cost"));
            BigDecimal percent = decimal(text(body, "shareProfitPercent"));
            if (cost == null || percent == null) return fail(400, MSG_NOT_NUMBER);
            JsonObject parentShare = shareOf(req.agentNo, str(share, "profitType"));
            if (parentShare != null && cost.compareTo(new BigDecimal(str(parentShare, "income"))) < 0) {
                return fail(400, String.format(MSG_COST_BELOW_PARENT, str(parentShare, "income")));
            }
            if (percent.signum() < 0 || percent.compareTo(HUNDRED) > 0) return fail(400, MSG_SHARE_OVER_100);
            String capping = text(body, "costCapping");
            if ("5".equals(str(share, "costRateType"))) {
                BigDecimal cap = decimal(capping);
                if (cap == null || cap.compareTo(new BigDecimal(str(share, "upCapping"))) < 0
                        || cap.compareTo(new BigDecimal(str(share, "merCapping"))) > 0) {
                    return fail(400, String.format(MSG_CAPPING_RANGE, str(share, "upCapping"), str(share, "merCapping")));
                }
            }
            String now = LocalDateTime.now().format(TIME);
            JsonObject record = new JsonObject();
            record.addProperty("shareId", share.get("id").getAsLong());
            record.addProperty("costHistory", str(share, "income"));
            record.addProperty("cost", cost.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("shareProfitPercentHistory", str(share, "shareProfitPercent"));
            record.addProperty("shareProfitPercent", percent.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("efficientDate", now);
            record.addProperty("effectiveStatus", "1");
            record.addProperty("updateDate", now);
            store.table("agent_share_records").add(record);
            share.addProperty("income", str(record, "cost"));
            share.addProperty("shareProfitPercent", str(record, "shareProfitPercent"));
            if ("5".equals(str(share, "costRateType"))) share.addProperty("costCapping", capping);
            return ok(new com.google.gson.JsonPrimitive(MSG_SHARE_SAVED), 0);
        });

        // 修改记录 of a share, newest first
        stub.route("GET", "agentInfo/selectAgentShare/{shareId}/{pageNo}/{pageSize}", true, req -> {
            String shareId = req.path("shareId");
            JsonObject share = byId("agent_shares", "id", shareId);
            if (share == null) return fail(404, MSG_NO_SHARE);
            if (!visible(req.agentNo, str(share, "agentNo"))) return fail(403, MSG_NOT_YOURS);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("agent_share_records")) {
                if (shareId.equals(str(e.getAsJsonObject(), "shareId"))) found.add(0, e.getAsJsonObject());
            }
            JsonObject data = new JsonObject();
            data.add("list", page(found, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)));
            return ok(data, found.size());
        });
    }

    /** The rows of a per-agent table for an agent the caller may see. */
    private BackendStub.Answer rowsOf(String caller, String table, String agentNo) {
        if (!visible(caller, agentNo)) return fail(403, MSG_NOT_YOURS);
        return ok(BackendStub.toArray(store.rows(table, agentNo)), 0);
    }

    /** The share of an agent for a service (profitType), or null. */
    private JsonObject shareOf(String agentNo, String profitType) {
        for (JsonObject row : store.rows("agent_shares", agentNo)) {
            if (profitType.equals(str(row, "profitType"))) return row;
        }
        return null;
    }

    /** The row of a table whose field equals value, or null. */
    private JsonObject byId(String table, String field, String value) {
        for (JsonElement e : store.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    static BigDecimal decimal(String text) {
        try {
            return text == null || text.isEmpty() ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- the agent tree

    /** Every sub-agent row of the tree (core subAgents, then agent_subAgents). */
    private List<JsonObject> allSubAgents() {
        List<JsonObject> all = new ArrayList<>();
        for (String table : new String[]{"subAgents", "agent_subAgents"}) {
            for (JsonElement e : store.table(table)) {
                all.add(e.getAsJsonObject());
            }
        }
        return all;
    }

    /** The agents below agentNo: its direct sub-agents, or with directOnly false all descendants. */
    private List<JsonObject> below(String agentNo, boolean directOnly) {
        List<JsonObject> result = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        parents.add(agentNo);
        while (!parents.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (JsonObject sub : allSubAgents()) {
                if (parents.contains(str(sub, "parent_agent_no"))) {
                    result.add(sub);
                    next.add(str(sub, "agentNo"));
                }
            }
            parents = directOnly ? new ArrayList<>() : next;
        }
        return result;
    }

    /** The sub-agent row of agentNo, or null. */
    private JsonObject subAgent(String agentNo) {
        for (JsonObject sub : allSubAgents()) {
            if (agentNo.equals(str(sub, "agentNo"))) return sub;
        }
        return null;
    }

    /** True when agentNo is the caller or below it. */
    private boolean visible(String caller, String agentNo) {
        return caller.equals(agentNo) || isBelow(caller, agentNo);
    }

    /** True when agentNo is below the caller (so the caller may see it). */
    private boolean isBelow(String caller, String agentNo) {
        for (JsonObject sub : below(caller, false)) {
            if (agentNo.equals(str(sub, "agentNo"))) return true;
        }
        return false;
    }

    /** The agent_info row of agentNo (an empty object when there is none). */
    private JsonObject info(String agentNo) {
        for (JsonElement e : store.table("agent_info")) {
            if (agentNo.equals(str(e.getAsJsonObject(), "agentNo"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
