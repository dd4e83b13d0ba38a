/*
 * Part of the stand-in for the app's backend server: the endpoints of the addagent job area
 * (adding a sub-agent: base info, settlement card, settlement prices, activities, submit).
 *
 * What a new sub-agent may get is what the caller has: its products with their service costs
 * (agent_bps), its 欢乐返 / 新欢乐送 activities (agent_activities) and its 流量费 plans (agent_vas_shares),
 * the tables of the agent area; traffic-fee shares follow AgentRoutes' rules (0..100 %, cost x share
 * not above the caller's).
 * Each step is checked by the rules the app's error beans show (ErrorBean: a taken or malformed
 * phone number, ErrorTipMsg / bpErrorMap: a cost under the caller's cost or a share outside
 * 0..100 %, ActivityErrorBeanInfo: an activity value above the caller's, a bad ID or card number
 * in the message). The submit checks all again and adds the agent under the caller in the agent
 * tree (agent_subAgents, agent_info, agent_bps, agent_activities, agent_edit, agent_vas_shares) that AgentRoutes reads.
 */
package backend;

import static backend.AgentRoutes.activities;
import static backend.AgentRoutes.activity;
import static backend.AgentRoutes.bpErrors;
import static backend.AgentRoutes.decimal;
import static backend.AgentRoutes.shareById;
import static backend.AgentRoutes.storeSubAgent;
import static backend.AgentRoutes.str;
import static backend.AgentRoutes.tip;
import static backend.AgentRoutes.wrap;
import static backend.BackendStub.answer;
import static backend.BackendStub.fail;
import static backend.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class AddAgentRoutes implements BackendStub.Routes {
    static final String MSG_CHECKED = "校验通过";
    static final String MSG_BASE_REFUSED = "代理商基本信息有误，请按提示修改";
    static final String MSG_NAME_EMPTY = "请输入代理商名称";
    static final String MSG_PHONE_BAD = "手机号码格式有误";
    static final String MSG_PHONE_TAKEN = "该手机号已注册代理商";
    static final String MSG_ADDRESS_EMPTY = "请输入详细地址";
    static final String MSG_EMAIL_BAD = "邮箱格式有误";
    static final String MSG_ACCOUNT_NAME_EMPTY = "请输入持卡人姓名";
    static final String MSG_ID_BAD = "身份证号码有误";
    static final String MSG_CARD_BAD = "银行卡号有误";
    static final String MSG_BANK_PHONE_BAD = "银行预留手机号码有误";
    static final String MSG_BP_REFUSED = "结算价设置有误，请按提示修改";
    static final String MSG_NO_BP = "请至少勾选1个业务产品";
    static final String MSG_ACTIVITY_REFUSED = "活动参数设置有误，请按提示修改";
    static final String MSG_NO_SUCH_ACTIVITY = "上级未开通该活动";
    static final String MSG_ABOVE_PARENT = "%s不能高于上级%s";
    static final String MSG_ADD_REFUSED = "提交的信息有误，请按提示修改后再提交";
    static final String MSG_ADDED = "新增代理商成功";

    /** Activity values a sub-agent sets that may not be above the caller's, with their names. */
    private static final String[][] CAPPED = {{"cashBackAmount", "cashBack", "返现金额"},
            {"fullPrizeAmount", "fullPrizeAndNotFullError", "达标奖励"}, {"rewardRate", "rewardRateError", "奖励比例"}};
    private static final String[] ACTIVITY_VALUES = {"cashBackAmount", "taxRate", "repeatRegisterRatio", "repeatRegisterAmount",
            "fullPrizeAmount", "notFullDeductAmount", "rewardRate", "rewardRateRepeat", "deductionAmount"};

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;

        // what the caller may hand on to a new sub-agent
        stub.route("POST", "agentLowerLevel/getAgentDetailAdd", true, req -> {
            JsonObject data = new JsonObject();
            JsonArray bps = new JsonArray();
            for (JsonObject bp : store.rows("agent_bps", req.agentNo)) {
                if (!bp.has("agentNo")) continue;
                JsonObject bean = bp.deepCopy();
                bean.remove("agentNo");
                bean.addProperty("relyHardware", 0);
                bean.add("multiRateShowBeans", new JsonArray());
                bps.add(bean);
            }
            data.add("bpListParent", bps);
            for (String kind : new String[]{"happyBack", "newHappyGive"}) {
                JsonArray list = new JsonArray();
                for (JsonObject act : activities(store, req.agentNo, kind)) {
                    JsonObject bean = act.deepCopy();
                    bean.remove("kind");
                    JsonObject parentValue = new JsonObject();
                    for (String field : ACTIVITY_VALUES) {
                        if (act.has(field)) parentValue.add(field, act.get(field));
                    }
                    bean.add("parentValue", parentValue);
                    list.add(bean);
                }
                data.add(kind + "Parent", list);
            }
            data.add("agentVasRate", vasPlans(req.agentNo));
            return ok(data, 0);
        });

        // step 1: base info (body agentInfo, a JSON text)
        stub.route("POST", "agentLowerLevel/checkAgentBase", true, req -> {
            JsonObject errors = baseErrors(json(req.body(), "agentInfo"));
            return errors.size() == 0 ? answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0)
                    : answer(false, 400, MSG_BASE_REFUSED, wrap("agentBaseErrorMap", errors), 0);
        });

        // step 2: settlement card (body accountCard, a JSON text or object); also the merchant card check
        stub.route("POST", "agentLowerLevel/checkAgentCard", true, req -> {
            String error = cardError(json(req.body(), "accountCard"));
            return error == null ? ok(new JsonPrimitive(MSG_CHECKED), 0) : fail(400, error);
        });

        // step 3: costs and shares of the products (body bpList, a JSON text)
        stub.route("POST", "agentLowerLevel/checkbpServiceAdd", true, req -> {
            JsonObject errors = bpErrors(store, req.agentNo, array(req.body(), "bpList"));
            return errors.size() == 0 ? answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0)
                    : answer(false, 400, MSG_BP_REFUSED, wrap("bpErrorMap", errors), 0);
        });

        // step 4: one activity (body happyBack or newHappyGive, a JSON text); type 1 all, 2 cash back, 3 reward
        stub.route("POST", "agentLowerLevel/checkAgentActivityAdd/{type}", true, req -> {
            JsonObject errors = new JsonObject();
            for (String kind : new String[]{"happyBack", "newHappyGive"}) {
                activityErrors(req.agentNo, kind, array(req.body(), kind), errors);
            }
            return errors.size() == 0 ? answer(true, 200, MSG_CHECKED, JsonNull.INSTANCE, 0)
                    : answer(false, 400, MSG_ACTIVITY_REFUSED, wrap("activityErrorMap", errors), 0);
        });

        // submit: everything again, then the new agent under the caller
        stub.route("POST", "agentLowerLevel/addAgentLowerLevel", true, req -> {
            JsonObject body = req.body();
            JsonObject info = json(body, "agentInfo");
            JsonObject card = json(body, "accountCard");
            JsonArray bps = array(body, "bpList");
            JsonObject baseErrors = baseErrors(info);
            String cardError = cardError(card);
            if (bps.size() == 0) return fail(400, MSG_NO_BP);
            JsonObject bpErrors = bpErrors(store, req.agentNo, bps);
            JsonObject activityErrors = new JsonObject();
            activityErrors(req.agentNo, "happyBack", array(body, "happyBack"), activityErrors);
            activityErrors(req.agentNo, "newHappyGive", array(body, "newHappyGive"), activityErrors);
            if (cardError != null && baseErrors.size() == 0 && bpErrors.size() == 0 && activityErrors.size() == 0) {
                return fail(400, cardError);
            }
            // 流量费 (a JSON text, "{}" when the agent may not set its own plans)
            JsonArray vas = array(body, "agentVasRate");
            String vasError = AgentRoutes.vasError(store, req.agentNo, vas);
            if (vasError != null && baseErrors.size() == 0 && bpErrors.size() == 0 && activityErrors.size() == 0) {
                return answer(false, 400, vasError, wrap("errorMap", tip(vasError)), 0);
            }
            if (baseErrors.size() > 0 || bpErrors.size() > 0 || activityErrors.size() > 0) {
                JsonObject data = new JsonObject();
                if (baseErrors.size() > 0) data.add("errorMap", baseErrors.entrySet().iterator().next().getValue());
                if (bpErrors.size() > 0) data.add("bpErrorMap", bpErrors);
                if (activityErrors.size() > 0) data.add("activityErrorMap", activityErrors);
                return answer(false, 400, MSG_ADD_REFUSED, data, 0);
            }
            String no = newAgentNo();
            storeSubAgent(store, req.agentNo, no, info);
            JsonObject row = new JsonObject();
            row.addProperty("agentNo", no);
            row.addProperty("status", "1");
            row.addProperty("linkName", str(info, "saleName"));
            row.addProperty("address", str(info, "province") + str(info, "city") + str(info, "area") + str(info, "address"));
            row.addProperty("email", str(info, "email"));
            row.addProperty("accountName", str(card, "accountName"));
            row.addProperty("bankName", str(card, "bankName"));
            row.addProperty("accountNo", str(card, "accountNo"));
            store.table("agent_info").add(row);
            for (JsonElement e : bps) {
                JsonObject bp = ownBp(req.agentNo, no, e.getAsJsonObject());
                store.table("agent_bps").add(bp);
                addOldDetailRows(req.agentNo, no, bp);
            }
            for (String kind : new String[]{"happyBack", "newHappyGive"}) {
                for (JsonElement e : array(body, kind)) {
                    JsonObject act = activity(store, req.agentNo, kind, str(e.getAsJsonObject(), "activityTypeNo")).deepCopy();
                    act.addProperty("agentNo", no);
                    for (String field : ACTIVITY_VALUES) {
                        JsonElement v = e.getAsJsonObject().get(field);
                        if (v != null && !v.isJsonNull()) act.add(field, v);
                    }
                    store.table("agent_activities").add(act);
                }
            }
            JsonObject edit = new JsonObject();
            edit.addProperty("agentNo", no);
            edit.addProperty("allowSelfBuilding", "1".equals(str(body, "allowSelfBuilding")) ? "1" : "0");
            edit.addProperty("parentAllowSelfBuilding", str(callerEdit(req.agentNo), "allowSelfBuilding"));
            store.table("agent_edit").add(edit);
            for (JsonElement e : vas) AgentRoutes.storeVas(store, no, req.agentNo, e.getAsJsonObject());
            return answer(true, 200, MSG_ADDED, new JsonPrimitive(MSG_ADDED), 0);
        });
    }

    /** Per field (agentName, mobilephone, address, email) the refusal of the base info. */
    private JsonObject baseErrors(JsonObject info) {
        JsonObject errors = new JsonObject();
        String phone = str(info, "mobilephone");
        String email = str(info, "email");
        if (str(info, "agentName").trim().isEmpty()) errors.add("agentName", tip(MSG_NAME_EMPTY));
        if (!phone.matches("1\\d{10}")) {
            errors.add("mobilephone", tip(MSG_PHONE_BAD));
        } else if (phoneTaken(phone)) {
            errors.add("mobilephone", tip(MSG_PHONE_TAKEN));
        }
        if (str(info, "address").trim().isEmpty()) errors.add("address", tip(MSG_ADDRESS_EMPTY));
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("email", tip(MSG_EMAIL_BAD));
        return errors;
    }

    private boolean phoneTaken(String phone) {
        if (store.agent("mobile", phone) != null) return true;
        for (String table : new String[]{"subAgents", "agent_subAgents"}) {
            for (JsonElement e : store.table(table)) {
                if (phone.equals(str(e.getAsJsonObject(), "mobilephone"))) return true;
            }
        }
        return false;
    }

    /** The first refusal of a settlement card, or null: holder name, ID number (with its check digit), card number (Luhn), bank phone. */
    private static String cardError(JsonObject card) {
        if (str(card, "accountName").trim().isEmpty()) return MSG_ACCOUNT_NAME_EMPTY;
        String id = str(card, "idCardNo");
        if (!"1".equals(str(card, "accountType")) || !id.isEmpty()) {
            if (!validId(id)) return MSG_ID_BAD;
        }
        if (!luhn(str(card, "accountNo"))) return MSG_CARD_BAD;
        String phone = str(card, "accountPhone");
        if (!"1".equals(str(card, "accountType")) && !phone.matches("1\\d{10}")) return MSG_BANK_PHONE_BAD;
        return null;
    }

    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static boolean luhn(String no) {
        if (!no.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Adds per activityTypeNo the refusal of the activities, checked against the caller's. */
    private void activityErrors(String parent, String kind, JsonArray list, JsonObject errors) {
        for (JsonElement e : list) {
            JsonObject act = e.getAsJsonObject();
            JsonObject pa = activity(store, parent, kind, str(act, "activityTypeNo"));
            JsonObject err = new JsonObject();
            if (pa == null) {
                err.add("cashBack", tip(MSG_NO_SUCH_ACTIVITY));
            } else {
                for (String[] capped : CAPPED) {
                    BigDecimal value = decimal(str(act, capped[0]));
                    BigDecimal limit = decimal(str(pa, capped[0]));
                    if (value != null && limit != null && value.compareTo(limit) > 0) {
                        err.add(capped[1], tip(String.format(MSG_ABOVE_PARENT, capped[2], limit.stripTrailingZeros().toPlainString())));
                    }
                }
            }
            if (err.size() > 0) errors.add(str(act, "activityTypeNo"), err);
        }
    }

    /** The new agent's product row: the caller's product with the costs and shares sent. */
    private JsonObject ownBp(String parent, String agentNo, JsonObject sent) {
        JsonObject row = store.agentRow("agent_bps", parent, "bpId", str(sent, "bpId")).deepCopy();
        row.addProperty("agentNo", agentNo);
        JsonArray shares = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray("agentShare")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject share = shareById(row, str(s, "id")).deepCopy();
            share.add("cost", new JsonPrimitive(decimal(str(s, "cost"))));
            share.add("share", new JsonPrimitive(decimal(str(s, "share"))));
            shares.add(share);
        }
        row.add("agentShare", shares);
        return row;
    }

    /**
     * The rows of a product the new agent got that the old agent detail reads: its 代理产品
     * (agent_products) and 分润信息 (agent_shares), the parent's rows with the new agent's costs and shares.
     */
    private void addOldDetailRows(String parent, String no, JsonObject bp) {
        for (JsonObject product : store.rows("agent_products", parent)) {
            if (product.has("agentNo") && str(bp, "bpId").equals(str(product, "bpId"))) {
                JsonObject own = product.deepCopy();
                own.addProperty("agentNo", no);
                own.addProperty("id", store.nextId("agent_products"));
                store.table("agent_products").add(own);
            }
        }
        for (JsonElement e : bp.getAsJsonArray("agentShare")) {
            JsonObject service = e.getAsJsonObject();
            for (JsonObject row : store.rows("agent_shares", parent)) {
                if (row.has("agentNo") && str(bp, "bpName").equals(str(row, "bpName"))
                        && str(service, "serviceName").equals(str(row, "serviceName"))) {
                    JsonObject own = row.deepCopy();
                    own.addProperty("agentNo", no);
                    own.addProperty("agentId", no);
                    own.addProperty("id", store.nextId("agent_shares"));
                    own.addProperty("income", decimal(str(service, "cost")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                    own.addProperty("shareProfitPercent", decimal(str(service, "share")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                    store.table("agent_shares").add(own);
                }
            }
        }
    }

    /**
     * The caller's traffic-fee plans (agent_vas_shares) by product, in the shape AgentRoutes' agentVasRate has:
     * each share rule with the caller's values as the parent's, none chosen yet.
     */
    private JsonArray vasPlans(String caller) {
        JsonArray beans = new JsonArray();
        for (JsonObject plan : store.rows("agent_vas_shares", caller)) {
            if (!plan.has("agentNo")) continue;
            String bpId = str(plan, "bpId");
            JsonObject bean = null;
            for (JsonElement b : beans) if (bpId.equals(str(b.getAsJsonObject(), "bpId"))) bean = b.getAsJsonObject();
            if (bean == null) {
                JsonObject bp = store.agentRow("agent_bps", caller, "bpId", bpId);
                bean = new JsonObject();
                bean.addProperty("bpId", bpId);
                for (String field : new String[]{"bpName", "teamId", "teamName"}) bean.addProperty(field, str(bp, field));
                bean.add("vasRateList", new JsonArray());
                beans.add(bean);
            }
            JsonObject rate = new JsonObject();
            rate.addProperty("groupNo", str(plan, "groupNo"));
            rate.addProperty("rateName", str(store.row("agent_vas_rates", "groupNo", str(plan, "groupNo")), "rateName"));
            rate.addProperty("defaultStatus", "0");
            rate.addProperty("hasSelect", false);
            rate.addProperty("lockStatus", false);
            JsonArray rules = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("shareRuleList")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("rateNo", str(p, "rateNo"));
                r.add("singleNumAmount", p.get("singleNumAmount"));
                for (String[] f : new String[][]{{"parentPerFixCost", "perFixCost"}, {"parentShareProfitPercent", "shareProfitPercent"},
                        {"defaultPerFixCost", "perFixCost"}, {"defaultShareProfitPercent", "shareProfitPercent"}}) {
                    r.add(f[0], p.get(f[1]));
                }
                r.add("perFixCost", JsonNull.INSTANCE);
                r.add("shareProfitPercent", JsonNull.INSTANCE);
                rules.add(r);
            }
            rate.add("shareRuleList", rules);
            bean.getAsJsonArray("vasRateList").add(rate);
        }
        return beans;
    }

    private JsonObject callerEdit(String caller) {
        return store.row("agent_edit", "agentNo", caller);
    }

    /** The next free agent number below A900000. */
    private String newAgentNo() {
        int max = 500000;
        for (JsonElement e : store.table("agent_subAgents")) {
            String no = str(e.getAsJsonObject(), "agentNo");
            if (no.matches("A5\\d{5}")) max = Math.max(max, Integer.parseInt(no.substring(1)));
        }
        return "A" + (max + 1);
    }

    /** A body field holding an object, sent as JSON text (the app's way) or as an object. */
    private static JsonObject json(JsonObject body, String field) {
        JsonElement e = body.get(field);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A body field holding a list as JSON text; missing, empty or "{}" give an empty list. */
    private static JsonArray array(JsonObject body, String field) {
        JsonElement e = body.get(field);
        if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
