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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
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
    static final String MSG_PICK_DATE = "请选择生效时间";
    static final String MSG_CHECKED = "校验通过";
    static final String MSG_PICK_RATE = "请选择%s的费率";
    static final String MSG_BP_REFUSED = "结算价设置有误，请按提示修改";
    static final String MSG_ACTIVITY_REFUSED = "活动参数设置有误，请按提示修改";
    static final String MSG_EDIT_REFUSED = "提交的设置有误，请按提示修改后再提交";
    static final String MSG_EDIT_SAVED = "修改成功";
    static final String MSG_NO_PLAN = "流量费套餐不存在";
    static final String MSG_NO_SUCH_PLAN = "上级未开通该流量费套餐";
    static final String MSG_VAS_ABOVE_PARENT = "流量费分润不能大于上级分润%s元";
    static final String MSG_NO_SUCH_SERVICE = "上级未开通该服务";
    static final String MSG_NO_SUCH_ACTIVITY = "上级未开通该活动";
    static final String MSG_SET_COST_AND_SHARE = "请设置成本和分润比例";
    static final String MSG_CASH_BACK_ABOVE_PARENT = "返现金额不能高于上级返现金额%s元";
    static final String MSG_FULL_PRIZE_ABOVE_PARENT = "达标奖励不能高于上级达标奖励%s元";
    static final String MSG_REWARD_RATE_ABOVE_PARENT = "奖励比例不能高于上级奖励比例%s%%";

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
        stub.route("GET", "agentInfo/getAgentShareApiList/{agent_no}", true, req -> {
            applyDueShareChanges();
            return rowsOf(req.agentNo, "agent_shares", req.path("agent_no"));
        });
        stub.route("GET", "agentInfo/getAgentRateList/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_rates", req.path("agent_no")));
        stub.route("GET", "agentInfo/getAgentQuotaList/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_quotas", req.path("agent_no")));

        // 所属组织: the teams of the agent (with their sub-teams)
        stub.route("GET", "merchantInfo/getAgentTeams/{agent_no}", true, req -> rowsOf(req.agentNo, "agent_teams", req.path("agent_no")));

        // 修改分润: only the direct parent may change a share; the cost may not be below the parent's
        // cost of the same service, the share lies within 0..100 (%), a capped fee (cost rate type 5)
        // within upCapping..merCapping. An accepted change is recorded with its effective time
        // (efficientDate) and takes effect on the share once that time has come.
        stub.route("POST", "agentInfo/updateAgentShare", true, req -> {
            JsonObject body = req.body();
            JsonObject share = store.row("agent_shares", "id", text(body, "shareId"));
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
            String efficientDate = text(body, "efficientDate");
            try {
                LocalDateTime.parse(efficientDate, TIME);
            } catch (DateTimeParseException e) {
                return fail(400, MSG_PICK_DATE);
            }
            String now = LocalDateTime.now().format(TIME);
            JsonObject record = new JsonObject();
            record.addProperty("shareId", share.get("id").getAsLong());
            record.addProperty("costHistory", str(share, "income"));
            record.addProperty("cost", cost.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("shareProfitPercentHistory", str(share, "shareProfitPercent"));
            record.addProperty("shareProfitPercent", percent.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("efficientDate", efficientDate);
            record.addProperty("effectiveStatus", "0");
            record.addProperty("updateDate", now);
            if ("5".equals(str(share, "costRateType"))) record.addProperty("costCapping", capping);
            store.table("agent_share_records").add(record);
            applyDueShareChanges();
            return ok(new com.google.gson.JsonPrimitive(MSG_SHARE_SAVED), 0);
        });

        // 修改记录 of a share, newest first
        stub.route("GET", "agentInfo/selectAgentShare/{shareId}/{pageNo}/{pageSize}", true, req -> {
            applyDueShareChanges();
            String shareId = req.path("shareId");
            JsonObject share = store.row("agent_shares", "id", shareId);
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

        // ------------------------------------------------------------ agent detail and edit

        // 代理商详情 (new): the agent, the products and activities it may get from its parent
        // (bpList, happyBack, newHappyGive: the parent's, with the agent's own values if it has them
        // and the parent's as parentValue) and those it has (the ...Detail lists); agentVasRate(Detail) the same for 流量费.
        stub.route("POST", "agentLowerLevel/getAgentDetailEdit/{agentNo}", true, req -> {
            String no = req.path("agentNo");
            JsonObject sub = subAgent(no);
            if (sub == null || !isBelow(req.agentNo, no)) return fail(403, MSG_NOT_YOURS);
            return ok(editDetail(req.agentNo, sub), 0);
        });

        // 修改结算价: checks the costs and shares of the products (body bpList, a JSON text)
        stub.route("POST", "agentLowerLevel/checkbpServiceEdit/{agentNo}", true, req -> {
            JsonObject sub = editable(req.agentNo, req.path("agentNo"));
            if (sub == null) return fail(403, MSG_NOT_YOURS);
            JsonObject errors = bpErrors(store, str(sub, "parent_agent_no"), parseArray(text(req.body(), "bpList")));
            return errors.size() == 0 ? BackendStub.answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0)
                    : BackendStub.answer(false, 400, MSG_BP_REFUSED, wrap("bpErrorMap", errors), 0);
        });

        // 欢乐返 / 新欢乐送 参数设置: checks one activity (body happyBack or newHappyGive, a JSON text)
        stub.route("POST", "agentLowerLevel/checkAgentActivityEdit/{agentNo}/{type}", true, req -> {
            JsonObject sub = editable(req.agentNo, req.path("agentNo"));
            if (sub == null) return fail(403, MSG_NOT_YOURS);
            String parent = str(sub, "parent_agent_no");
            JsonObject errors = new JsonObject();
            for (String kind : new String[]{"happyBack", "newHappyGive"}) {
                activityErrors(parent, kind, parseArray(text(req.body(), kind)), errors);
            }
            return errors.size() == 0 ? BackendStub.answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0)
                    : BackendStub.answer(false, 400, MSG_ACTIVITY_REFUSED, wrap("activityErrorMap", errors), 0);
        });

        // a product the agent has may be given up unless it is its parent's only product
        stub.route("POST", "agentLowerLevel/checkRemoveBpList/{agentNo}", true, req -> {
            JsonObject sub = editable(req.agentNo, req.path("agentNo"));
            if (sub == null) return fail(403, MSG_NOT_YOURS);
            return BackendStub.answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0);
        });

        // rate tiers (多费率) of the products being saved: the stored products carry none, so every list passes
        stub.route("POST", "multiRate/filterMultiRate", true, req -> BackendStub.answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0));
        // 设置费率档: every tier (title) needs at least one rate picked (select "1"); a refusal names
        // the first tier without one and returns the tiers as sent
        stub.route("POST", "multiRate/checkMultiRate", true, req -> {
            JsonArray tiers = parseArray(text(req.body(), "multiRateShowBeans"));
            for (JsonElement e : tiers) {
                JsonObject tier = e.getAsJsonObject();
                boolean picked = false;
                JsonArray rates = tier.has("array") && tier.get("array").isJsonArray() ? tier.getAsJsonArray("array") : new JsonArray();
                for (JsonElement r : rates) picked |= "1".equals(str(r.getAsJsonObject(), "select"));
                if (!picked) {
                    return BackendStub.answer(false, 400, String.format(MSG_PICK_RATE, str(tier, "title")), wrap("multiRateShowBeans", tiers), 0);
                }
            }
            return BackendStub.answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0);
        });

        // 提交: checks everything again and stores it (products, given-up products, activities)
        stub.route("POST", "agentLowerLevel/editAgentLowerLevel/{agentNo}", true, req -> {
            JsonObject sub = editable(req.agentNo, req.path("agentNo"));
            if (sub == null) return fail(403, MSG_NOT_YOURS);
            String no = str(sub, "agentNo");
            String parent = str(sub, "parent_agent_no");
            JsonObject body = req.body();
            JsonArray bps = parseArray(text(body, "bpList"));
            JsonObject bpErrors = bpErrors(store, parent, bps);
            JsonObject activityErrors = new JsonObject();
            activityErrors(parent, "happyBack", parseArray(text(body, "happyBack")), activityErrors);
            activityErrors(parent, "newHappyGive", parseArray(text(body, "newHappyGive")), activityErrors);
            // 流量费: sent (as a JSON text) only while the agent may set its own plans; else "{}"
            JsonArray vas = parseArray(text(body, "agentVasRate"));
            String vasError = vasError(store, parent, vas);
            if (bpErrors.size() > 0 || activityErrors.size() > 0 || vasError != null) {
                JsonObject data = new JsonObject();
                if (bpErrors.size() > 0) data.add("bpErrorMap", bpErrors);
                if (activityErrors.size() > 0) data.add("activityErrorMap", activityErrors);
                if (vasError != null) data.add("errorMap", tip(vasError));
                return BackendStub.answer(false, 400, bpErrors.size() + activityErrors.size() > 0 ? MSG_EDIT_REFUSED : vasError, data, 0);
            }
            for (JsonElement e : parseArray(text(body, "removeBpList"))) {
                String bpId = e.getAsString();
                boolean kept = false;
                for (JsonElement b : bps) kept |= bpId.equals(str(b.getAsJsonObject(), "bpId"));
                if (!kept) remove("agent_bps", no, "bpId", bpId);
            }
            for (JsonElement e : bps) storeBp(no, e.getAsJsonObject());
            for (String kind : new String[]{"happyBack", "newHappyGive"}) {
                for (JsonElement e : parseArray(text(body, kind))) storeActivity(no, parent, kind, e.getAsJsonObject());
            }
            for (JsonElement e : vas) storeVas(store, no, parent, e.getAsJsonObject());
            JsonObject edit = store.row("agent_edit", "agentNo", no);
            if (edit != null) edit.addProperty("allowSelfBuilding", "1".equals(text(body, "allowSelfBuilding")) ? "1" : "0");
            sub.addProperty("toBeSetStatus", "0");
            return BackendStub.answer(true, 200, MSG_EDIT_SAVED, JsonNull.INSTANCE, 0);
        });

        // 流量费套餐详情: the plan is the same for every agent (the app sends its user id as agentNo)
        stub.route("POST", "agentLowerLevel/getAgentVasRateDetail/{agentNo}/{groupNo}", true, req -> {
            JsonObject plan = store.row("agent_vas_rates", "groupNo", req.path("groupNo"));
            return plan == null ? fail(404, MSG_NO_PLAN) : ok(plan, 0);
        });
    }

    /** The sub-agent row of agentNo when it is a direct sub-agent of the caller (who may edit it), else null. */
    private JsonObject editable(String caller, String agentNo) {
        JsonObject sub = subAgent(agentNo);
        return sub != null && caller.equals(str(sub, "parent_agent_no")) ? sub : null;
    }

    private JsonObject editDetail(String caller, JsonObject sub) {
        String no = str(sub, "agentNo");
        String parent = str(sub, "parent_agent_no");
        JsonObject edit = store.row("agent_edit", "agentNo", no);
        JsonObject agentInfo = new JsonObject();
        agentInfo.addProperty("agentNo", no);
        agentInfo.addProperty("agentName", str(sub, "agentName"));
        agentInfo.addProperty("mobilephone", str(sub, "mobilephone"));
        agentInfo.addProperty("createDate", str(sub, "createDate"));
        agentInfo.addProperty("status", str(info(no), "status"));
        agentInfo.addProperty("toBeSetStatus", str(sub, "toBeSetStatus"));
        agentInfo.addProperty("lowerStatus", caller.equals(parent) ? "1" : "0");
        agentInfo.addProperty("parentId", parent);
        agentInfo.addProperty("agentNode", "0-" + parent + "-" + no);
        agentInfo.addProperty("agentLevel", edit == null ? "" : str(edit, "agentLevel"));
        agentInfo.addProperty("allowSelfBuilding", edit == null ? "0" : str(edit, "allowSelfBuilding"));
        agentInfo.addProperty("parentAllowSelfBuilding", edit == null ? "0" : str(edit, "parentAllowSelfBuilding"));

        JsonArray bpList = new JsonArray();
        for (JsonObject parentBp : store.rows("agent_bps", parent)) {
            JsonObject own = store.agentRow("agent_bps", no, "bpId", str(parentBp, "bpId"));
            JsonObject bean = bpHeader(parentBp, no, own != null);
            JsonArray shares = new JsonArray();
            for (JsonElement e : parentBp.getAsJsonArray("agentShare")) {
                JsonObject ps = e.getAsJsonObject();
                JsonObject share = ps.deepCopy();
                JsonObject parentValue = new JsonObject();
                parentValue.add("cost", ps.get("cost"));
                parentValue.add("share", ps.get("share"));
                share.add("parentValue", parentValue);
                JsonObject mine = own == null ? null : shareById(own, str(ps, "id"));
                share.add("cost", mine == null ? JsonNull.INSTANCE : mine.get("cost"));
                share.add("share", mine == null ? JsonNull.INSTANCE : mine.get("share"));
                shares.add(share);
            }
            bean.add("agentShare", shares);
            bpList.add(bean);
        }
        JsonArray bpListDetail = new JsonArray();
        for (JsonObject own : store.rows("agent_bps", no)) {
            JsonObject parentBp = store.agentRow("agent_bps", parent, "bpId", str(own, "bpId"));
            JsonObject bean = bpHeader(own, no, true);
            JsonArray shares = new JsonArray();
            for (JsonElement e : own.getAsJsonArray("agentShare")) {
                JsonObject share = e.getAsJsonObject().deepCopy();
                JsonObject ps = parentBp == null ? null : shareById(parentBp, str(share, "id"));
                share.addProperty("parentValue", ps == null ? "" : str(ps, "cost"));
                shares.add(share);
            }
            bean.add("agentShare", shares);
            bpListDetail.add(bean);
        }
        JsonObject data = new JsonObject();
        data.add("agentInfo", agentInfo);
        data.add("bpList", bpList);
        data.add("bpListDetail", bpListDetail);
        for (String kind : new String[]{"happyBack", "newHappyGive"}) {
            JsonArray editableList = new JsonArray();
            for (JsonObject pa : activities(store, parent, kind)) {
                JsonObject own = activity(store, no, kind, str(pa, "activityTypeNo"));
                JsonObject bean = pa.deepCopy();
                bean.remove("kind");
                bean.addProperty("agentNo", no);
                bean.addProperty("lockStatus", own != null);
                for (String field : ACTIVITY_VALUES) {
                    bean.add(field, own != null && own.has(field) ? own.get(field) : JsonNull.INSTANCE);
                }
                bean.add("parentValue", parentValue(pa));
                editableList.add(bean);
            }
            JsonArray detail = new JsonArray();
            for (JsonObject own : activities(store, no, kind)) {
                JsonObject pa = activity(store, parent, kind, str(own, "activityTypeNo"));
                JsonObject bean = own.deepCopy();
                bean.remove("kind");
                bean.addProperty("lockStatus", true);
                bean.add("parentValue", pa == null ? new JsonObject() : parentValue(pa));
                detail.add(bean);
            }
            data.add(kind, editableList);
            data.add(kind + "Detail", detail);
        }
        data.add("agentVasRate", vasRates(parent, parent, no));
        data.add("agentVasRateDetail", vasRates(no, parent, no));
        return data;
    }

    /**
     * The traffic-fee plans of holder (the parent: those the agent may take; the agent: its own) by product,
     * each share rule with the parent's values and the agent's (null until it has the plan).
     */
    private JsonArray vasRates(String holder, String parent, String agent) {
        JsonArray beans = new JsonArray();
        for (JsonObject plan : store.rows("agent_vas_shares", holder)) {
            String bpId = str(plan, "bpId");
            String groupNo = str(plan, "groupNo");
            JsonObject bean = null;
            for (JsonElement b : beans) if (bpId.equals(str(b.getAsJsonObject(), "bpId"))) bean = b.getAsJsonObject();
            if (bean == null) {
                JsonObject bp = store.agentRow("agent_bps", holder, "bpId", bpId);
                bean = new JsonObject();
                bean.addProperty("bpId", bpId);
                for (String field : new String[]{"bpName", "teamId", "teamName"}) bean.addProperty(field, str(bp, field));
                bean.add("vasRateList", new JsonArray());
                beans.add(bean);
            }
            JsonObject mine = vasShare(store, agent, bpId, groupNo);
            JsonObject theirs = vasShare(store, parent, bpId, groupNo);
            JsonObject rate = new JsonObject();
            rate.addProperty("groupNo", groupNo);
            rate.addProperty("rateName", str(store.row("agent_vas_rates", "groupNo", groupNo), "rateName"));
            rate.addProperty("defaultStatus", mine == null ? "0" : str(mine, "defaultStatus"));
            rate.addProperty("hasSelect", mine != null);
            rate.addProperty("lockStatus", mine != null);
            JsonArray rules = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("shareRuleList")) {
                String rateNo = str(e.getAsJsonObject(), "rateNo");
                JsonObject p = rule(theirs, rateNo);
                JsonObject m = rule(mine, rateNo);
                JsonObject r = new JsonObject();
                r.addProperty("rateNo", rateNo);
                r.add("singleNumAmount", e.getAsJsonObject().get("singleNumAmount"));
                r.add("parentPerFixCost", value(p, "perFixCost"));
                r.add("parentShareProfitPercent", value(p, "shareProfitPercent"));
                r.add("defaultPerFixCost", value(p, "perFixCost"));
                r.add("defaultShareProfitPercent", value(p, "shareProfitPercent"));
                r.add("perFixCost", value(m, "perFixCost"));
                r.add("shareProfitPercent", value(m, "shareProfitPercent"));
                rules.add(r);
            }
            rate.add("shareRuleList", rules);
            bean.getAsJsonArray("vasRateList").add(rate);
        }
        return beans;
    }

    /** The refusal of the first traffic-fee share chosen (hasSelect) that breaks the parent's limit, or null. */
    static String vasError(BackendStore store, String parent, JsonArray beans) {
        for (JsonElement b : beans) {
            JsonObject bean = b.getAsJsonObject();
            for (JsonElement v : bean.getAsJsonArray("vasRateList")) {
                JsonObject rate = v.getAsJsonObject();
                if (!"true".equals(str(rate, "hasSelect"))) continue;
                JsonObject theirs = vasShare(store, parent, str(bean, "bpId"), str(rate, "groupNo"));
                if (theirs == null) return MSG_NO_SUCH_PLAN;
                JsonArray rules = rate.has("shareRuleList") && rate.get("shareRuleList").isJsonArray() ? rate.getAsJsonArray("shareRuleList") : new JsonArray();
                for (JsonElement e : rules) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject p = rule(theirs, str(r, "rateNo"));
                    BigDecimal cost = decimal(str(r, "perFixCost"));
                    BigDecimal percent = decimal(str(r, "shareProfitPercent"));
                    if (p == null) return MSG_NO_SUCH_PLAN;
                    if (cost == null || percent == null) return MSG_SET_COST_AND_SHARE;
                    if (percent.signum() < 0 || percent.compareTo(HUNDRED) > 0) return MSG_SHARE_OVER_100;
                    BigDecimal limit = new BigDecimal(str(p, "perFixCost")).multiply(new BigDecimal(str(p, "shareProfitPercent")));
                    if (cost.signum() < 0 || cost.multiply(percent).compareTo(limit) > 0) {
                        return String.format(MSG_VAS_ABOVE_PARENT, limit.divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString());
                    }
                }
            }
        }
        return null;
    }

    /** Stores the agent's chosen plans of a product (hasSelect) and drops those it gave up. */
    static void storeVas(BackendStore store, String agentNo, String parent, JsonObject bean) {
        String bpId = str(bean, "bpId");
        for (JsonElement v : bean.getAsJsonArray("vasRateList")) {
            JsonObject rate = v.getAsJsonObject();
            String groupNo = str(rate, "groupNo");
            JsonObject row = vasShare(store, agentNo, bpId, groupNo);
            if (!"true".equals(str(rate, "hasSelect"))) {
                if (row != null) store.table("agent_vas_shares").remove(row);
                continue;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("agentNo", agentNo);
                row.addProperty("bpId", bpId);
                row.addProperty("groupNo", groupNo);
                store.table("agent_vas_shares").add(row);
            }
            row.addProperty("defaultStatus", "1".equals(str(rate, "defaultStatus")) ? "1" : "0");
            JsonArray rules = new JsonArray();
            for (JsonElement e : rate.getAsJsonArray("shareRuleList")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject saved = new JsonObject();
                saved.addProperty("rateNo", str(r, "rateNo"));
                saved.add("singleNumAmount", value(rule(vasShare(store, parent, bpId, groupNo), str(r, "rateNo")), "singleNumAmount"));
                saved.addProperty("perFixCost", decimal(str(r, "perFixCost")));
                saved.addProperty("shareProfitPercent", decimal(str(r, "shareProfitPercent")));
                rules.add(saved);
            }
            row.add("shareRuleList", rules);
        }
    }

    static JsonObject vasShare(BackendStore store, String agentNo, String bpId, String groupNo) {
        for (JsonObject row : store.rows("agent_vas_shares", agentNo)) {
            if (bpId.equals(str(row, "bpId")) && groupNo.equals(str(row, "groupNo"))) return row;
        }
        return null;
    }

    static JsonObject rule(JsonObject share, String rateNo) {
        if (share == null) return null;
        for (JsonElement e : share.getAsJsonArray("shareRuleList")) {
            if (rateNo.equals(str(e.getAsJsonObject(), "rateNo"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonElement value(JsonObject o, String field) {
        return o == null || !o.has(field) ? JsonNull.INSTANCE : o.get(field);
    }

    /** The fields of an activity a sub-agent sets (null until it has the activity). */
    private static final String[] ACTIVITY_VALUES = {"cashBackAmount", "taxRate", "repeatRegisterRatio", "repeatRegisterAmount",
            "fullPrizeAmount", "notFullDeductAmount", "rewardRate", "rewardRateRepeat", "deductionAmount"};

    private static JsonObject parentValue(JsonObject parentActivity) {
        JsonObject value = new JsonObject();
        for (String field : ACTIVITY_VALUES) {
            if (parentActivity.has(field)) value.add(field, parentActivity.get(field));
        }
        return value;
    }

    private static JsonObject bpHeader(JsonObject bp, String agentNo, boolean locked) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"bpId", "bpName", "groupNo", "teamId", "teamName", "allowIndividualApply", "multiRateFlag",
                "multiRate", "agentShowName", "effectiveStatus"}) {
            if (bp.has(field)) bean.add(field, bp.get(field));
        }
        bean.addProperty("agentNo", agentNo);
        bean.addProperty("lockStatus", locked);
        bean.add("multiRateShowBeans", new JsonArray());
        return bean;
    }

    /** Per service id the refusal of the costs and shares of the given products, checked against the parent's. */
    static JsonObject bpErrors(BackendStore store, String parent, JsonArray bps) {
        JsonObject errors = new JsonObject();
        for (JsonElement e : bps) {
            JsonObject bp = e.getAsJsonObject();
            JsonObject parentBp = store.agentRow("agent_bps", parent, "bpId", str(bp, "bpId"));
            JsonArray shares = bp.has("agentShare") && bp.get("agentShare").isJsonArray() ? bp.getAsJsonArray("agentShare") : new JsonArray();
            for (JsonElement se : shares) {
                JsonObject share = se.getAsJsonObject();
                String id = str(share, "id");
                JsonObject ps = parentBp == null ? null : shareById(parentBp, id);
                BigDecimal cost = decimal(str(share, "cost"));
                BigDecimal percent = decimal(str(share, "share"));
                String msg = null;
                if (ps == null) {
                    msg = MSG_NO_SUCH_SERVICE;
                } else if (cost == null || percent == null) {
                    msg = MSG_SET_COST_AND_SHARE;
                } else if (cost.compareTo(new BigDecimal(str(ps, "cost"))) < 0) {
                    msg = String.format(MSG_COST_BELOW_PARENT, new BigDecimal(str(ps, "cost")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                } else if (percent.signum() < 0 || percent.compareTo(HUNDRED) > 0) {
                    msg = MSG_SHARE_OVER_100;
                }
                if (msg != null) errors.add(id, tip(msg));
            }
        }
        return errors;
    }

    /** Adds to errors, per activityTypeNo, the refusal of the given activities, checked against the parent's. */
    private void activityErrors(String parent, String kind, JsonArray list, JsonObject errors) {
        for (JsonElement e : list) {
            JsonObject act = e.getAsJsonObject();
            String type = str(act, "activityTypeNo");
            JsonObject pa = activity(store, parent, kind, type);
            JsonObject err = new JsonObject();
            if (pa == null) {
                err.add("cashBack", tip(MSG_NO_SUCH_ACTIVITY));
            } else {
                if (above(act, pa, "cashBackAmount")) {
                    err.add("cashBack", tip(String.format(MSG_CASH_BACK_ABOVE_PARENT, str(pa, "cashBackAmount"))));
                }
                if (above(act, pa, "fullPrizeAmount")) {
                    String msg = String.format(MSG_FULL_PRIZE_ABOVE_PARENT, str(pa, "fullPrizeAmount"));
                    err.add("fullPrize", tip(msg));
                    err.add("fullPrizeAndNotFullError", tip(msg));
                }
                if (above(act, pa, "rewardRate")) {
                    err.add("rewardRateError", tip(String.format(MSG_REWARD_RATE_ABOVE_PARENT, str(pa, "rewardRate"))));
                }
            }
            if (err.size() > 0) errors.add(type, err);
        }
    }

    /** True when the activity's value of field is above the parent's. */
    private static boolean above(JsonObject act, JsonObject parentAct, String field) {
        BigDecimal value = decimal(str(act, field));
        BigDecimal limit = decimal(str(parentAct, field));
        return value != null && limit != null && value.compareTo(limit) > 0;
    }

    private void storeBp(String agentNo, JsonObject bean) {
        JsonObject row = store.agentRow("agent_bps", agentNo, "bpId", str(bean, "bpId"));
        if (row == null) {
            JsonObject parentBp = store.agentRow("agent_bps", str(subAgent(agentNo), "parent_agent_no"), "bpId", str(bean, "bpId"));
            row = parentBp.deepCopy();
            row.addProperty("agentNo", agentNo);
            store.table("agent_bps").add(row);
        }
        JsonArray shares = new JsonArray();
        for (JsonElement e : bean.getAsJsonArray("agentShare")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject share = new JsonObject();
            for (String field : new String[]{"id", "serviceName", "cashOutStatus", "isPriceUpdate"}) {
                if (s.has(field)) share.add(field, s.get(field));
            }
            share.add("cost", new com.google.gson.JsonPrimitive(decimal(str(s, "cost"))));
            share.add("share", new com.google.gson.JsonPrimitive(decimal(str(s, "share"))));
            shares.add(share);
        }
        row.add("agentShare", shares);
    }

    private void storeActivity(String agentNo, String parent, String kind, JsonObject bean) {
        JsonObject row = activity(store, agentNo, kind, str(bean, "activityTypeNo"));
        if (row == null) {
            row = activity(store, parent, kind, str(bean, "activityTypeNo")).deepCopy();
            row.addProperty("agentNo", agentNo);
            store.table("agent_activities").add(row);
        }
        for (String field : ACTIVITY_VALUES) {
            if (bean.has(field) && !bean.get(field).isJsonNull()) row.add(field, bean.get(field));
        }
    }

    /** Adds a new sub-agent (agentName, mobilephone of info) under parent, to be set. */
    static void storeSubAgent(BackendStore store, String parent, String no, JsonObject info) {
        JsonObject sub = new JsonObject();
        sub.addProperty("parent_agent_no", parent);
        sub.addProperty("agentNo", no);
        sub.addProperty("agentName", str(info, "agentName"));
        sub.addProperty("mobilephone", str(info, "mobilephone"));
        sub.addProperty("createDate", LocalDateTime.now().format(TIME));
        sub.addProperty("toBeSetStatus", "0");
        store.table("agent_subAgents").add(sub);
    }

    static List<JsonObject> activities(BackendStore store, String agentNo, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows("agent_activities", agentNo)) {
            if (kind.equals(str(row, "kind"))) found.add(row);
        }
        return found;
    }

    static JsonObject activity(BackendStore store, String agentNo, String kind, String type) {
        for (JsonObject row : activities(store, agentNo, kind)) {
            if (type.equals(str(row, "activityTypeNo"))) return row;
        }
        return null;
    }

    private void remove(String table, String agentNo, String field, String value) {
        JsonArray rows = store.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (agentNo.equals(str(row, "agentNo")) && value.equals(str(row, field))) rows.remove(i);
        }
    }

    static JsonObject shareById(JsonObject bp, String id) {
        for (JsonElement e : bp.getAsJsonArray("agentShare")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject tip(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A JSON text holding an array (the app sends its lists as text); empty or "{}" give an empty array. */
    private static JsonArray parseArray(String text) {
        if (text == null || text.isEmpty()) return new JsonArray();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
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

    /** Puts the recorded share changes whose effective time has come into effect on their shares. */
    private void applyDueShareChanges() {
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement e : store.table("agent_share_records")) {
            JsonObject record = e.getAsJsonObject();
            if (!"0".equals(str(record, "effectiveStatus")) || str(record, "efficientDate").compareTo(now) > 0) continue;
            JsonObject share = store.row("agent_shares", "id", str(record, "shareId"));
            share.addProperty("income", str(record, "cost"));
            share.addProperty("shareProfitPercent", str(record, "shareProfitPercent"));
            if (record.has("costCapping")) share.addProperty("costCapping", str(record, "costCapping"));
            record.addProperty("effectiveStatus", "1");
        }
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
