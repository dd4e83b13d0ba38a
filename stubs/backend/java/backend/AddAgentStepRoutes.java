/*
 * Part of the stand-in for the app's backend server: the endpoints of the old add-agent flow
 * (AddAgentStep1Act ... AddAgentStep4Act, HappyReturnSettingAct, NewHappyGiveActivity,
 * NewHappyGiveSettingActivity).
 *
 * What a new sub-agent may get is the caller's own: its business products and their services with
 * the caller's cost (agent_bps), its 欢乐返 and 新欢乐送 activities (agent_activities). The checks
 * are those the app's error beans show: a cost under the parent's cost, a share outside 0..100 %,
 * an activity value above the parent's, a taken phone number, a bad ID or card number. insertAgent
 * adds the agent under the caller to the agent tree that AgentRoutes reads (agent_subAgents,
 * agent_info, agent_bps, agent_activities, and for the old detail agent_products and agent_shares).
 */
package backend;

import static backend.BackendStub.fail;
import static backend.BackendStub.ok;
import static backend.BackendStub.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class AddAgentStepRoutes implements BackendStub.Routes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The service type answered for every service: a rate in % (10000/10001 would be amounts in 元). */
    private static final int SERVICE_TYPE_RATE = 10002;

    static final String MSG_PICK_BP = "请选择业务产品";
    static final String MSG_NOT_YOUR_BP = "上级未开通该业务产品";
    static final String MSG_COST_BELOW_PARENT = "成本不能低于上级成本%s";
    static final String MSG_NOT_NUMBER = "成本和分润比例必须为数字";
    static final String MSG_SHARE_RANGE = "分润比例必须在0%~100%之间";
    static final String MSG_SHARE_REFUSED = "分润设置有误，请按提示修改";
    static final String MSG_ABOVE_PARENT = "不能高于上级的%s";
    static final String MSG_PERCENT_RANGE = "比例必须在0~100之间";
    static final String MSG_ACTIVITY_REFUSED = "活动参数设置有误，请按提示修改";
    static final String MSG_NO_ACTIVITY = "上级未开通该活动";
    static final String MSG_NAME_EMPTY = "代理商名称不能为空";
    static final String MSG_PHONE_FORMAT = "手机号格式不正确";
    static final String MSG_PHONE_TAKEN = "该手机号已注册代理商";
    static final String MSG_ID_CARD = "身份证号码不正确";
    static final String MSG_CARD_NO = "银行卡号不正确";
    static final String MSG_ADDED = "新增代理商成功";

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;

        // Step 3: the business products the caller may pass on (the path holds the caller's user id).
        stub.route("GET", "merchantInfo/getBpId/{agent_no}", true, req -> {
            JsonArray list = new JsonArray();
            for (JsonObject bp : store.rows("agent_bps", req.agentNo)) {
                JsonObject row = new JsonObject();
                row.addProperty("bp_id", str(bp, "bpId"));
                row.addProperty("bp_name", str(bp, "bpName"));
                row.addProperty("bp_type", bpType(req.agentNo, str(bp, "bpId")));
                row.addProperty("groupNo", str(bp, "groupNo"));
                row.addProperty("allowIndividualApply", str(bp, "allowIndividualApply"));
                row.addProperty("remark", str(bp, "agentShowName"));
                list.add(row);
            }
            return ok(list, list.size());
        });

        // Step 4: the services of the picked products, each with the caller's cost as the floor.
        stub.route("POST", "agentInfo/getAgentServices", true, req -> {
            List<String> ids = strings(text(req.body(), "bpIdList"));
            if (ids.isEmpty()) return fail(400, MSG_PICK_BP);
            JsonArray list = new JsonArray();
            for (String id : ids) {
                JsonObject bp = store.agentRow("agent_bps", req.agentNo, "bpId", id);
                if (bp == null) return fail(400, MSG_NOT_YOUR_BP);
                for (JsonElement e : bp.getAsJsonArray("agentShare")) {
                    JsonObject share = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("bpId", id);
                    row.addProperty("bpName", str(bp, "bpName"));
                    row.addProperty("serviceId", str(share, "id"));
                    row.addProperty("serviceName", str(share, "serviceName"));
                    row.addProperty("serviceType", SERVICE_TYPE_RATE);
                    row.addProperty("serviceTypeName", str(share, "serviceName"));
                    row.addProperty("cardType", "0");
                    row.addProperty("holidaysMark", "0");
                    row.addProperty("rateType", "5");
                    row.addProperty("agentNo", req.agentNo);
                    row.addProperty("remark", "成本不得低于上级成本（" + str(bp, "bpName") + "各服务的上级成本："
                            + costs(bp) + "），分润比例0~100%");
                    list.add(row);
                }
            }
            return ok(list, list.size());
        });

        // Step 4: the caller's 欢乐返 activities, with the values for the new agent still to set.
        stub.route("GET", "agentInfo/selectHappyBack/{agentNo}", true, req -> activityList(req.agentNo, "happyBack"));

        // Step 4: the share check before the activities (ShareCheckResult, errors per service).
        stub.route("POST", "agentInfo/shareCheck", true, req -> {
            JsonArray errors = shareErrors(req.agentNo, text(req.body(), "shareDataList"));
            JsonObject data = new JsonObject();
            data.addProperty("checkResult", errors.size() == 0 ? "SUCCESS" : "FAILED");
            data.addProperty("popErrorMsg", errors.size() == 0 ? "" : MSG_SHARE_REFUSED);
            data.add("checkShareList", errors);
            return ok(data, 0);
        });

        // 新欢乐送: the caller's activities, then one activity's template for the settings screen.
        stub.route("POST", "agentInfo/getNewHappyGive", true, req -> activityList(req.agentNo, "newHappyGive"));
        stub.route("POST", "agentInfo/getNewHappyGiveSub", true, req -> {
            JsonObject act = AgentRoutes.activity(store, req.agentNo, "newHappyGive", text(req.body(), "activityTypeNo"));
            if (act == null) return fail(400, MSG_NO_ACTIVITY);
            JsonObject data = activityHeader(act);
            data.addProperty("remark", "返现金额不高于" + str(act, "cashBackAmount") + "元，奖励比例不高于" + str(act, "rewardRate") + "%");
            return ok(data, 0);
        });
        stub.route("POST", "agentInfo/newHappyGiveSubCheck", true, req -> {
            JsonObject body = req.body();
            JsonObject act = AgentRoutes.activity(store, req.agentNo, "newHappyGive", text(body, "activityTypeNo"));
            if (act == null) return fail(400, MSG_NO_ACTIVITY);
            JsonObject data = new JsonObject();
            boolean failed = false;
            failed |= above(data, "cashBackAmountErrorMsg", text(body, "cashBackAmount"), act, "cashBackAmount", "返现金额");
            failed |= above(data, "rewardRateErrorMsg", text(body, "rewardRate"), act, "rewardRate", "奖励比例");
            failed |= percent(data, "taxRateErrorMsg", text(body, "taxRate"));
            failed |= percent(data, "repeatRegisterRatioErrorMsg", text(body, "repeatRegisterRatio"));
            data.addProperty("checkResult", failed ? "FAILED" : "SUCCESS");
            data.addProperty("popErrorMsg", failed ? MSG_ACTIVITY_REFUSED : "");
            return ok(data, 0);
        });

        // The final submit: checks it all again and adds the agent under the caller.
        stub.route("POST", "agentInfo/insertAgent", true, req -> {
            JsonObject body = req.body();
            JsonObject info = JsonParser.parseString(orEmpty(text(body, "agentInfo"), "{}")).getAsJsonObject();
            String refused = refuse(req.agentNo, info, body);
            if (refused != null) return ok(result(false, refused), 0);
            add(req.agentNo, info, body);
            return ok(result(true, MSG_ADDED), 0);
        });
    }

    // ---------------------------------------------------------------- checks

    /** Per service: a cost under the parent's, a share outside 0..100 or a non-number (empty = all fine). */
    private JsonArray shareErrors(String parent, String shareDataJson) {
        JsonArray errors = new JsonArray();
        for (JsonElement e : JsonParser.parseString(orEmpty(shareDataJson, "[]")).getAsJsonArray()) {
            JsonObject share = e.getAsJsonObject();
            JsonObject bp = store.agentRow("agent_bps", parent, "bpId", str(share, "bpId"));
            JsonObject parentShare = bp == null ? null : AgentRoutes.shareById(bp, str(share, "serviceId"));
            BigDecimal cost = AgentRoutes.decimal(str(share, "cost"));
            BigDecimal percent = AgentRoutes.decimal(str(share, "shareProfitPercent"));
            String msg = null;
            if (parentShare == null) {
                msg = MSG_NOT_YOUR_BP;
            } else if (cost == null || percent == null) {
                msg = MSG_NOT_NUMBER;
            } else if (cost.compareTo(parentShare.get("cost").getAsBigDecimal()) < 0) {
                msg = String.format(MSG_COST_BELOW_PARENT, str(parentShare, "cost"));
            } else if (percent.signum() < 0 || percent.compareTo(new BigDecimal(100)) > 0) {
                msg = MSG_SHARE_RANGE;
            }
            if (msg != null) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"serviceId", "holidaysMark", "cardType", "bpName", "serviceType", "serviceTypeName", "cost", "shareProfitPercent"}) {
                    row.addProperty(f, str(share, f));
                }
                row.addProperty("checkResult", "FAILED");
                row.addProperty("errorMsg", msg);
                errors.add(row);
            }
        }
        return errors;
    }

    /** Why the new agent cannot be added, or null. */
    private String refuse(String parent, JsonObject info, JsonObject body) {
        if (str(info, "agentName").isEmpty()) return MSG_NAME_EMPTY;
        String phone = str(info, "mobilephone");
        if (!phone.matches("1\\d{10}")) return MSG_PHONE_FORMAT;
        if (store.agent("mobile", phone) != null) return MSG_PHONE_TAKEN;
        for (String table : new String[]{"subAgents", "agent_subAgents"}) {
            for (JsonElement e : store.table(table)) {
                if (phone.equals(str(e.getAsJsonObject(), "mobilephone"))) return MSG_PHONE_TAKEN;
            }
        }
        if (!AddAgentRoutes.validId(str(info, "idCardNo"))) return MSG_ID_CARD;
        String card = str(info, "accountNo");
        if (!card.matches("\\d{12,19}") || ("2".equals(str(info, "accountType")) && !AddAgentRoutes.luhn(card))) return MSG_CARD_NO;
        List<String> ids = strings(text(body, "bpIdList"));
        if (ids.isEmpty()) return MSG_PICK_BP;
        for (String id : ids) {
            if (store.agentRow("agent_bps", parent, "bpId", id) == null) return MSG_NOT_YOUR_BP;
        }
        if (shareErrors(parent, text(body, "shareDataList")).size() > 0) return MSG_SHARE_REFUSED;
        for (JsonElement e : array(text(body, "happyBackDataList"))) {
            JsonObject hb = e.getAsJsonObject();
            JsonObject act = AgentRoutes.activity(store, parent, "happyBack", str(hb, "activityTypeNo"));
            JsonObject ignored = new JsonObject();
            if (act == null || above(ignored, "msg", str(hb, "cashBackAmount"), act, "cashBackAmount", "返现金额")
                    || percent(ignored, "msg", str(hb, "taxRate")) || percent(ignored, "msg", str(hb, "repeatRegisterRatio"))) {
                return act == null ? MSG_NO_ACTIVITY : MSG_ACTIVITY_REFUSED + "（" + str(hb, "activityTypeName") + "）";
            }
        }
        for (JsonElement e : array(text(body, "happyGiveSubList"))) {
            JsonObject ng = e.getAsJsonObject();
            JsonObject act = AgentRoutes.activity(store, parent, "newHappyGive", str(ng, "activityTypeNo"));
            JsonObject ignored = new JsonObject();
            if (act == null || above(ignored, "msg", str(ng, "cashBackAmount"), act, "cashBackAmount", "返现金额")
                    || above(ignored, "msg", str(ng, "rewardRate"), act, "rewardRate", "奖励比例")) {
                return act == null ? MSG_NO_ACTIVITY : MSG_ACTIVITY_REFUSED + "（" + str(ng, "activityTypeName") + "）";
            }
        }
        return null;
    }

    /** Sets field to an error when value is not a number or above the parent's activity field. */
    private static boolean above(JsonObject data, String field, String value, JsonObject parentAct, String parentField, String label) {
        BigDecimal v = AgentRoutes.decimal(value);
        BigDecimal max = AgentRoutes.decimal(str(parentAct, parentField));
        if (value.isEmpty() || max == null) return false;
        if (v == null || v.compareTo(max) > 0 || v.signum() < 0) {
            data.addProperty(field, String.format(MSG_ABOVE_PARENT, label) + str(parentAct, parentField));
            return true;
        }
        return false;
    }

    private static boolean percent(JsonObject data, String field, String value) {
        if (value.isEmpty()) return false;
        BigDecimal v = AgentRoutes.decimal(value);
        if (v == null || v.signum() < 0 || v.compareTo(new BigDecimal(100)) > 0) {
            data.addProperty(field, MSG_PERCENT_RANGE);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- the new agent

    private void add(String parent, JsonObject info, JsonObject body) {
        String no = newAgentNo();
        AgentRoutes.storeSubAgent(store, parent, no, info);

        JsonObject row = new JsonObject();
        row.addProperty("agentNo", no);
        row.addProperty("status", "1");
        row.addProperty("linkName", str(info, "linkName"));
        row.addProperty("address", String.join("", str(info, "province"), str(info, "city"), str(info, "area"), str(info, "address")));
        for (String f : new String[]{"email", "accountName", "bankName", "accountNo", "idCardNo", "saleName"}) {
            row.addProperty(f, str(info, f));
        }
        row.addProperty("openFloor9Points", 0);
        store.table("agent_info").add(row);

        JsonArray shares = array(text(body, "shareDataList"));
        for (String id : strings(text(body, "bpIdList"))) {
            JsonObject parentBp = store.agentRow("agent_bps", parent, "bpId", id);
            JsonObject bp = parentBp.deepCopy();
            bp.addProperty("agentNo", no);
            JsonArray own = new JsonArray();
            for (JsonElement e : parentBp.getAsJsonArray("agentShare")) {
                JsonObject service = e.getAsJsonObject().deepCopy();
                for (JsonElement s : shares) {
                    JsonObject share = s.getAsJsonObject();
                    if (id.equals(str(share, "bpId")) && str(service, "id").equals(str(share, "serviceId"))) {
                        service.add("cost", new com.google.gson.JsonPrimitive(new BigDecimal(str(share, "cost"))));
                        service.add("share", new com.google.gson.JsonPrimitive(new BigDecimal(str(share, "shareProfitPercent"))));
                        store.table("agent_shares").add(shareRow(parent, no, str(bp, "bpName"), str(service, "serviceName"), share));
                    }
                }
                own.add(service);
            }
            bp.add("agentShare", own);
            store.table("agent_bps").add(bp);
            // 代理产品 of the old detail
            JsonObject product = new JsonObject();
            product.addProperty("agentNo", no);
            product.addProperty("id", store.nextId("agent_products"));
            product.addProperty("bpId", id);
            product.addProperty("bpName", str(bp, "bpName"));
            product.addProperty("bpType", bpType(parent, id));
            product.addProperty("proxy", "1");
            store.table("agent_products").add(product);
        }

        addActivities(parent, no, "happyBack", array(text(body, "happyBackDataList")));
        addActivities(parent, no, "newHappyGive", array(text(body, "happyGiveSubList")));
    }

    /**
     * The new agent's 分润信息 row (agent_shares, the old detail's tab) of a service: the parent's row of the
     * same product and service (its profitType, cost rate type and capping) when it has one, with the cost
     * and share entered.
     */
    private JsonObject shareRow(String parent, String no, String bpName, String serviceName, JsonObject sent) {
        JsonObject row = null;
        for (JsonObject ps : store.rows("agent_shares", parent)) {
            if (bpName.equals(str(ps, "bpName")) && serviceName.equals(str(ps, "serviceName"))) row = ps.deepCopy();
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("profitType", str(sent, "serviceId"));
            row.addProperty("profitTypeZh", serviceName + "分润");
            row.addProperty("serviceId", str(sent, "serviceId"));
        }
        row.addProperty("agentNo", no);
        row.addProperty("id", store.nextId("agent_shares"));
        row.addProperty("agentId", no);
        row.addProperty("bpName", bpName);
        row.addProperty("serviceName", serviceName);
        for (String f : new String[]{"serviceType", "cardType", "holidaysMark"}) row.addProperty(f, str(sent, f));
        row.addProperty("income", new BigDecimal(str(sent, "cost")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        row.addProperty("shareProfitPercent", new BigDecimal(str(sent, "shareProfitPercent")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        return row;
    }


    private void addActivities(String parent, String no, String kind, JsonArray settings) {
        for (JsonElement e : settings) {
            JsonObject set = e.getAsJsonObject();
            JsonObject act = AgentRoutes.activity(store, parent, kind, str(set, "activityTypeNo")).deepCopy();
            act.addProperty("agentNo", no);
            for (String f : new String[]{"cashBackAmount", "taxRate", "repeatRegisterRatio", "repeatRegisterAmount", "rewardRate", "rewardRateRepeat", "deductionAmount"}) {
                act.add(f, str(set, f).isEmpty() ? JsonNull.INSTANCE : set.get(f)); // an empty optional amount: no value
            }
            act.addProperty("createTime", LocalDateTime.now().format(TIME));
            store.table("agent_activities").add(act);
        }
    }

    /** The next free agent number of the form A3xxxxx. */
    private String newAgentNo() {
        int n = 300001;
        while (taken("A" + n)) n++;
        return "A" + n;
    }

    private boolean taken(String no) {
        if (store.agent("agent_no", no) != null) return true;
        for (String table : new String[]{"subAgents", "agent_subAgents"}) {
            for (JsonElement e : store.table(table)) {
                if (no.equals(str(e.getAsJsonObject(), "agentNo"))) return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- data

    private static String costs(JsonObject bp) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : bp.getAsJsonArray("agentShare")) {
            parts.add(str(e.getAsJsonObject(), "serviceName") + " " + str(e.getAsJsonObject(), "cost"));
        }
        return String.join("，", parts);
    }

    private String bpType(String agentNo, String bpId) {
        for (JsonObject p : store.rows("agent_products", agentNo)) {
            if (bpId.equals(str(p, "bpId"))) return str(p, "bpType");
        }
        return "1";
    }

    /** The caller's activities of a kind, each with its number, name and amount (the values still to set). */
    private BackendStub.Answer activityList(String agentNo, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject act : AgentRoutes.activities(store, agentNo, kind)) list.add(activityHeader(act));
        return ok(list, list.size());
    }

    private static JsonObject activityHeader(JsonObject act) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"activityTypeNo", "activityTypeName", "transAmount"}) {
            row.addProperty(f, str(act, f));
        }
        row.addProperty("activityCode", str(act, "activityTypeNo"));
        return row;
    }

    private static JsonObject result(boolean status, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("msg", msg);
        return data;
    }

    /** A body field that holds a JSON array as text ("null" or empty give an empty array). */
    private static JsonArray array(String json) {
        JsonElement e = JsonParser.parseString(orEmpty(json, "[]"));
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> strings(String json) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array(json)) list.add(e.getAsString());
        return list;
    }

    private static String orEmpty(String text, String empty) {
        return text == null || text.isEmpty() || "null".equals(text) ? empty : text;
    }

    private static String str(JsonObject o, String field) {
        return AgentRoutes.str(o, field);
    }
}
