/*
 * Part of the stand-in for the app's backend server: the endpoints of the device job area
 * (terminals, their flow records, activation codes and terminal applications).
 *
 * Terminals (device_terminals) and activation codes (device_act_codes) belong to the agent in
 * their "agentNo". The agent tree is read from the seed's agents (parent_node, the agent's own
 * path "0-A-B"), subAgents and the agent area's agent_subAgents (parent_agent_no). A hand-down
 * moves terminals to a sub-agent, a recall moves them back, each writing a flow record
 * (device_flow_records) for both sides.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers the device handlers on the stub and keeps the store that the instance helpers read, so
 * define must run before any handler is called. Handlers read the request body and the caller's
 * agentNo, filter JSON rows of the store's tables, cut a page out with pageOf, and change the
 * matching objects in place. Changing a terminal's activity takes two calls:
 * changeActivityTypeNoCheck files the chosen SNs under a token in the pending-change object, and
 * changeActivityTypeNo applies that entry and removes it. One agent counts as below another when
 * its node path, built by node, contains "-" plus the other's number plus "-".
 */
final class DeviceRoutes implements BackendStub.Routes {
    static final String TERMINALS = "device_terminals";
    static final String ACTIVITY_TYPES = "device_activity_types";
    static final String FLOW_RECORDS = "device_flow_records";
    static final String ACT_CODES = "device_act_codes";
    static final String APPLY_RECORDS = "device_apply_records";
    static final String PENDING_CHANGES = "device_pending_changes";

    /** open_status of a terminal bound to a merchant (已使用); "1" is 已分配. */
    static final String BOUND = "2";
    static final String UNBOUND = "1";
    /** status of an activation code: 1 未使用, 2 已使用. */
    static final String CODE_UNUSED = "1";

    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final int SN_PAGE_SIZE = 20;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;

        stub.route("POST", "machinemanage/getAllByCondition", true, req -> {
            JsonObject body = req.body();
            List<JsonObject> found = terminals(req.agentNo, body);
            boolean all = "1".equals(BackendStub.text(body, "is_all"));
            List<JsonObject> shown = all ? found : pageOf(found, BackendStub.number(body.get("pageNo"), 1),
                    BackendStub.number(body.get("pageSize"), DEFAULT_PAGE_SIZE));
            JsonArray rows = new JsonArray();
            shown.forEach(t -> rows.add(terminalRow(t)));
            return BackendStub.ok(rows, found.size());
        });

        stub.route("POST", "machinemanage/getActivityTypes", true, req -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : store.table(ACTIVITY_TYPES)) {
                types.add(typeRow(e.getAsJsonObject()));
            }
            return BackendStub.ok(types, types.size());
        });

        stub.route("POST", "machinemanage/changeActivityTypeNoCheck", true, req -> {
            List<String> sns = split(BackendStub.text(req.body(), "snList"));
            if (sns.isEmpty()) {
                return BackendStub.fail(400, "请选择需要更改活动的机具");
            }
            String groupId = null;
            for (String sn : sns) {
                JsonObject t = terminal(sn);
                if (t == null || !req.agentNo.equals(str(t, "agentNo")) || BOUND.equals(str(t, "open_status"))) {
                    return BackendStub.fail(500, "机具" + sn + "不可更改活动");
                }
                String group = str(activityType(str(t, "activity_type_no")), "group_id");
                if (groupId != null && !groupId.equals(group)) {
                    return BackendStub.fail(500, "所选机具不属于同一活动组");
                }
                groupId = group;
            }
            JsonObject pending = store.object(PENDING_CHANGES);
            String token = "chg" + (pending.size() + 1) + "-" + req.agentNo;
            JsonObject change = new JsonObject();
            change.addProperty("agentNo", req.agentNo);
            change.addProperty("group_id", groupId);
            change.addProperty("snList", String.join(",", sns));
            pending.add(token, change);
            JsonObject data = new JsonObject();
            data.addProperty("group_id", groupId);
            data.addProperty("encryptData", token);
            return BackendStub.ok(data, 0);
        });

        stub.route("POST", "machinemanage/getAgentActivityByGroupId", true, req -> {
            String groupId = BackendStub.text(req.body(), "group_id");
            JsonArray types = new JsonArray();
            for (JsonElement e : store.table(ACTIVITY_TYPES)) {
                if (groupId.equals(str(e.getAsJsonObject(), "group_id"))) {
                    types.add(typeRow(e.getAsJsonObject()));
                }
            }
            return BackendStub.ok(types, types.size());
        });

        stub.route("POST", "machinemanage/changeActivityTypeNo", true, req -> {
            JsonObject body = req.body();
            JsonObject pending = store.object(PENDING_CHANGES);
            String token = BackendStub.text(body, "data");
            JsonObject change = pending.has(token) ? pending.getAsJsonObject(token) : null;
            if (change == null || !req.agentNo.equals(str(change, "agentNo"))) {
                return BackendStub.fail(400, "更改活动的请求已失效，请重新选择机具");
            }
            JsonObject type = activityType(BackendStub.text(body, "activityTypeNo"));
            if (type == null || !str(change, "group_id").equals(str(type, "group_id"))) {
                return BackendStub.fail(400, "请选择可更改的活动");
            }
            List<String> sns = split(str(change, "snList"));
            for (String sn : sns) {
                terminal(sn).addProperty("activity_type_no", str(type, "activity_type_no"));
            }
            pending.remove(token);
            return BackendStub.ok(new JsonPrimitive("更改活动成功，共" + sns.size() + "台"), 0);
        });

        stub.route("POST", "machinemanage/manageTerminal", true, req -> {
            JsonObject body = req.body();
            String selectType = BackendStub.text(body, "select_type");
            List<String> sns = split(BackendStub.text(body, "sn_array_str"));
            if (sns.isEmpty()) {
                return BackendStub.fail(400, "请选择机具");
            }
            if ("1".equals(selectType)) {
                String receiver = BackendStub.text(body, "receive_agent_no");
                if (receiver.isEmpty()) {
                    return BackendStub.fail(400, "请选择接收代理商");
                }
                if (!descendants(req.agentNo).contains(receiver)) {
                    return BackendStub.fail(400, "接收代理商不是您的下级");
                }
                return BackendStub.ok(handDown(req.agentNo, receiver, sns), 0);
            } else if ("2".equals(selectType)) {
                return BackendStub.ok(recall(req.agentNo, sns), 0);
            }
            return BackendStub.fail(400, BackendStub.MSG_BAD_REQUEST);
        });

        stub.route("POST", "machinemanage/terminalRelease", true, req -> {
            JsonObject t = terminal(BackendStub.text(req.body(), "sn"));
            if (t == null || !inScope(req.agentNo, str(t, "agentNo"))) {
                return BackendStub.fail(500, "机具不存在");
            }
            if (!BOUND.equals(str(t, "open_status"))) {
                return BackendStub.fail(500, "机具未绑定商户，无需解绑");
            }
            t.addProperty("open_status", UNBOUND);
            t.addProperty("merchant_no", "");
            t.addProperty("merchant_name", "");
            return BackendStub.ok(new JsonPrimitive("解绑成功"), 0);
        });

        stub.route("POST", "machinemanage/manageTerminalWhite", true, req -> {
            JsonObject body = req.body();
            String selectType = BackendStub.text(body, "select_type");
            List<String> sns = split(BackendStub.text(body, "sn_array_str"));
            if (sns.isEmpty() || !("1".equals(selectType) || "2".equals(selectType))) {
                return BackendStub.fail(400, BackendStub.MSG_BAD_REQUEST);
            }
            for (String sn : sns) {
                JsonObject t = terminal(sn);
                if (t == null || !inScope(req.agentNo, str(t, "agentNo"))) {
                    return BackendStub.fail(500, "机具" + sn + "不存在");
                }
            }
            boolean add = "1".equals(selectType);
            for (String sn : sns) {
                JsonObject t = terminal(sn);
                t.addProperty("white_status", add ? "1" : "0");
                t.addProperty("white_add_time", add ? LocalDateTime.now().format(TIME) : "");
            }
            JsonObject data = new JsonObject();
            data.addProperty("success", true);
            data.addProperty("message", (add ? "成功加入白名单" : "成功移出白名单") + sns.size() + "台");
            return BackendStub.ok(data, 0);
        });

        stub.route("POST", "machinemanage/getSnSendAndRecInfo", true, req -> {
            JsonObject body = req.body();
            String operType = BackendStub.text(body, "oper_type");
            String start = BackendStub.text(body, "date_start");
            String end = BackendStub.text(body, "date_end");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : store.rows(FLOW_RECORDS, req.agentNo)) {
                String day = str(r, "create_time").substring(0, 10);
                if ((operType.isEmpty() || operType.equals(str(r, "oper_type")))
                        && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    found.add(0, r); // newest first
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject r : pageOf(found, BackendStub.number(body.get("pageNo"), 1),
                    BackendStub.number(body.get("pageSize"), DEFAULT_PAGE_SIZE))) {
                JsonObject row = r.deepCopy();
                row.remove("agentNo");
                row.addProperty("agent_no", req.agentNo);
                rows.add(row);
            }
            return BackendStub.ok(rows, found.size());
        });

        stub.route("POST", "machinemanage/getSnSendAndRecDetail", true, req -> {
            JsonObject body = req.body();
            String id = BackendStub.text(body, "id");
            for (JsonObject r : store.rows(FLOW_RECORDS, req.agentNo)) {
                if (id.equals(str(r, "id"))) {
                    List<String> sns = split(str(r, "sn_array"));
                    int from = Math.min((BackendStub.number(body.get("pageNo"), 1) - 1) * SN_PAGE_SIZE, sns.size());
                    JsonArray page = new JsonArray();
                    sns.subList(from, Math.min(from + SN_PAGE_SIZE, sns.size())).forEach(page::add);
                    return BackendStub.ok(page, sns.size());
                }
            }
            return BackendStub.fail(404, "记录不存在");
        });

        defineActivationCodes(stub);
        defineTerminalApplications(stub);
    }

    // ==================================================================== activation codes

    private void defineActivationCodes(BackendStub stub) {
        stub.route("POST", "activationCode/listNfcActivationCode/{pageNo}/{pageSize}", true, req -> {
            JsonObject body = req.body();
            String scope = BackendStub.text(body, "scope");
            boolean lower = "lower".equals(scope);
            String holder = BackendStub.text(body, "agent_no");
            String status = BackendStub.text(body, "status");
            String min = BackendStub.text(body, "code_min");
            String max = BackendStub.text(body, "code_max");
            List<String> below = descendants(req.agentNo);
            List<JsonObject> found = new ArrayList<>();
            int recoverable = 0;
            for (JsonElement e : store.table(ACT_CODES)) {
                JsonObject c = e.getAsJsonObject();
                String owner = str(c, "agentNo");
                boolean lowerCode = below.contains(owner);
                if (lowerCode && CODE_UNUSED.equals(str(c, "status"))) {
                    recoverable++;
                }
                boolean own = req.agentNo.equals(owner);
                if (!("all".equals(scope) ? own || lowerCode : lower ? lowerCode : own)
                        || (!holder.isEmpty() && !holder.equals(owner))
                        || (!status.isEmpty() && !status.equals(str(c, "status")))
                        || !inRange(str(c, "id"), min, max)) {
                    continue;
                }
                found.add(c);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject c : pageOf(found, BackendStub.number(req.path("pageNo"), 1),
                    BackendStub.number(req.path("pageSize"), DEFAULT_PAGE_SIZE))) {
                JsonObject row = c.deepCopy();
                row.addProperty("agentName", agentName(str(c, "agentNo")));
                row.addProperty("agentNode", node(str(c, "agentNo")));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("canRecoveryNfcActivationCount", recoverable);
            data.addProperty("canRecoveryParentCode", false);
            data.addProperty("canRecoveryParentCodeCount", 0);
            data.add("pageData", rows);
            return BackendStub.ok(data, found.size());
        });

        stub.route("POST", "activationCode/summaryParentCode", true, req -> {
            List<String> below = descendants(req.agentNo);
            int total = 0;
            int unused = 0;
            int lowerCount = 0;
            for (JsonElement e : store.table(ACT_CODES)) {
                JsonObject c = e.getAsJsonObject();
                if (req.agentNo.equals(str(c, "agentNo"))) {
                    total++;
                    if (CODE_UNUSED.equals(str(c, "status"))) {
                        unused++;
                    }
                } else if (below.contains(str(c, "agentNo"))) {
                    lowerCount++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", total);
            data.addProperty("unusedCount", unused);
            data.addProperty("usedCount", total - unused);
            data.addProperty("lowerCount", lowerCount);
            return BackendStub.ok(data, 0);
        });

        stub.route("POST", "activationCode/divideNfcActivationCodeTo/{operateAgentNo}", true, req -> {
            String receiver = req.path("operateAgentNo");
            if (!descendants(req.agentNo).contains(receiver)) {
                return BackendStub.fail(400, "接收代理商不是您的下级");
            }
            return BackendStub.ok(moveCodes(BackendStub.text(req.body(), "ids"),
                    c -> req.agentNo.equals(str(c, "agentNo")), receiver), 0);
        });

        stub.route("POST", "activationCode/recoveryNfcActivation", true, req -> {
            List<String> below = descendants(req.agentNo);
            return BackendStub.ok(moveCodes(BackendStub.text(req.body(), "ids"),
                    c -> below.contains(str(c, "agentNo")), req.agentNo), 0);
        });
    }

    /** Moves the unused codes among ids that pass the holder check to the agent; counts the rest as failed. */
    private JsonObject moveCodes(String ids, Predicate<JsonObject> holderOk, String to) {
        int ok = 0;
        JsonArray failed = new JsonArray();
        for (String id : split(ids)) {
            JsonObject code = findBy(store.table(ACT_CODES), "id", id);
            if (code != null && holderOk.test(code) && CODE_UNUSED.equals(str(code, "status"))) {
                code.addProperty("agentNo", to);
                ok++;
            } else {
                failed.add(id);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("success_count", ok);
        data.addProperty("fail_count", failed.size());
        data.add("fail_ids", failed);
        return data;
    }

    // ==================================================================== terminal applications

    private void defineTerminalApplications(BackendStub stub) {
        stub.route("POST", "terminalApplyRecord/getTerminalApplyRecord/{pageNo}/{pageSize}", true, req -> {
            List<JsonObject> found = store.rows(APPLY_RECORDS, req.agentNo);
            JsonArray list = new JsonArray();
            for (JsonObject r : pageOf(found, BackendStub.number(req.path("pageNo"), 1),
                    BackendStub.number(req.path("pageSize"), DEFAULT_PAGE_SIZE))) {
                JsonObject row = r.deepCopy();
                row.remove("agentNo");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return BackendStub.ok(data, found.size());
        });

        stub.route("GET", "terminalApplyRecord/countTerminalApplyRecord/{user_id}", true, req -> {
            int count = 0;
            for (JsonObject r : store.rows(APPLY_RECORDS, req.agentNo)) {
                if ("Y".equals(str(r, "need_operation"))) {
                    count++;
                }
            }
            return BackendStub.ok(new JsonPrimitive(String.valueOf(count)), 0);
        });

        stub.route("POST", "terminalApplyRecord/updateModifyTerminalApplyRecord", true, req -> {
            JsonObject body = req.body();
            JsonObject record = null;
            for (JsonObject r : store.rows(APPLY_RECORDS, req.agentNo)) {
                if (BackendStub.text(body, "id").equals(str(r, "id"))) {
                    record = r;
                }
            }
            if (record == null || !"Y".equals(str(record, "need_operation"))) {
                return BackendStub.fail(500, "申请不存在或无需处理");
            }
            String sn = BackendStub.text(body, "sn");
            boolean firstLevel = "2".equals(str(record, "status"))
                    && !str(record, "agent_no_parent").equals(str(record, "agent_no_one"));
            if (firstLevel && sn.isEmpty()) {
                return BackendStub.fail(400, "SN号不能为空");
            }
            record.addProperty("status", BackendStub.number(body.get("status"), 1));
            record.addProperty("need_operation", "N");
            record.addProperty("handle_content", BackendStub.text(body, "handle_content"));
            record.addProperty("sn", sn);
            return BackendStub.ok(new JsonPrimitive("处理成功"), 0);
        });
    }

    // ==================================================================== terminals

    /** The terminals a list request asks for, sorted by SN (see DevKxfFragment / DevAllFragment for the fields). */
    private List<JsonObject> terminals(String agentNo, JsonObject body) {
        boolean whiteMode = body.has("white_is_remove");
        boolean dispatchable = "1".equals(BackendStub.text(body, "select_type")) && !whiteMode;
        boolean mineOnly = dispatchable || "2".equals(BackendStub.text(body, "title_type"));
        List<String> scope = new ArrayList<>();
        scope.add(agentNo);
        if (!mineOnly) {
            scope.addAll(descendants(agentNo));
        }
        String sn = BackendStub.text(body, "sn");
        String terminalId = BackendStub.text(body, "terminal_id");
        String psam = BackendStub.text(body, "psam_no");
        String openStatus = BackendStub.text(body, "open_status");
        String merchant = BackendStub.text(body, "mername_no");
        String owner = BackendStub.text(body, "agentname_no");
        String typeNo = BackendStub.text(body, "activity_type_no");
        String white = BackendStub.text(body, "terminal_white_allow_status"); // the filter sends 1 (已开通) or 2 (未开通)
        String whiteFrom = BackendStub.text(body, "white_start_time");
        String whiteTo = BackendStub.text(body, "white_end_time");
        List<String> sns = split(BackendStub.text(body, "sns"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table(TERMINALS)) {
            JsonObject t = e.getAsJsonObject();
            String tsn = str(t, "SN");
            String whiteAdded = str(t, "white_add_time");
            String whiteDay = whiteAdded.length() >= 10 ? whiteAdded.substring(0, 10) : "";
            if (!scope.contains(str(t, "agentNo"))
                    || (dispatchable && BOUND.equals(str(t, "open_status")))
                    || !inRange(tsn, BackendStub.text(body, "sn_min"), BackendStub.text(body, "sn_max"))
                    || (!sn.isEmpty() && !tsn.contains(sn))
                    || (!terminalId.isEmpty() && !str(t, "terminal_id").contains(terminalId))
                    || (!psam.isEmpty() && !str(t, "PSAM_NO").contains(psam))
                    || (!openStatus.isEmpty() && !openStatus.equals(str(t, "open_status")))
                    || (!merchant.isEmpty() && !merchant.equals(str(t, "merchant_no")) && !str(t, "merchant_name").contains(merchant))
                    || (!owner.isEmpty() && !owner.equals(str(t, "agentNo")))
                    || (!typeNo.isEmpty() && !typeNo.equals(str(t, "activity_type_no")))
                    || (!white.isEmpty() && "1".equals(white) != "1".equals(str(t, "white_status")))
                    || (!whiteFrom.isEmpty() && (whiteDay.isEmpty() || whiteDay.compareTo(whiteFrom) < 0))
                    || (!whiteTo.isEmpty() && (whiteDay.isEmpty() || whiteDay.compareTo(whiteTo) > 0))) {
                continue;
            }
            if (whiteMode) {
                boolean listed = "1".equals(str(t, "white_status"));
                if (("1".equals(BackendStub.text(body, "white_is_remove")) != listed)
                        || (!sns.isEmpty() && !sns.contains(tsn))
                        || !inRange(tsn, BackendStub.text(body, "white_sn_min"), BackendStub.text(body, "white_sn_max"))) {
                    continue;
                }
            }
            found.add(t);
        }
        found.sort((a, b) -> str(a, "SN").compareTo(str(b, "SN")));
        return found;
    }

    private JsonObject terminalRow(JsonObject t) {
        JsonObject row = t.deepCopy();
        String owner = str(t, "agentNo");
        row.remove("agentNo");
        row.addProperty("agent_no", owner);
        row.addProperty("agent_name", agentName(owner));
        row.addProperty("agent_node", node(owner));
        row.addProperty("activity_type", str(activityType(str(t, "activity_type_no")), "activity_type_name"));
        return row;
    }

    private JsonObject handDown(String agentNo, String receiver, List<String> sns) {
        List<String> moved = new ArrayList<>();
        JsonArray failed = new JsonArray();
        for (String sn : sns) {
            JsonObject t = terminal(sn);
            String reason = t == null ? "机具不存在"
                    : !agentNo.equals(str(t, "agentNo")) ? "机具不属于当前代理商"
                    : BOUND.equals(str(t, "open_status")) ? "机具已绑定商户，不能下发" : null;
            if (reason != null) {
                failed.add(failure(sn, reason));
                continue;
            }
            t.addProperty("agentNo", receiver);
            moved.add(sn);
        }
        if (!moved.isEmpty()) {
            record(agentNo, "2", "1", agentName(receiver), moved);
            record(receiver, "1", "1", agentName(agentNo), moved);
        }
        return result(moved.size(), failed);
    }

    private JsonObject recall(String agentNo, List<String> sns) {
        List<String> below = descendants(agentNo);
        Map<String, List<String>> moved = new LinkedHashMap<>(); // previous holder -> SNs
        JsonArray failed = new JsonArray();
        for (String sn : sns) {
            JsonObject t = terminal(sn);
            String owner = t == null ? null : str(t, "agentNo");
            String reason = t == null ? "机具不存在"
                    : agentNo.equals(owner) ? "机具在本级，无需回收"
                    : !below.contains(owner) ? "机具不属于您的下级"
                    : BOUND.equals(str(t, "open_status")) ? "机具已绑定商户，不能回收" : null;
            if (reason != null) {
                failed.add(failure(sn, reason));
                continue;
            }
            t.addProperty("agentNo", agentNo);
            moved.computeIfAbsent(owner, k -> new ArrayList<>()).add(sn);
        }
        int ok = 0;
        for (Map.Entry<String, List<String>> e : moved.entrySet()) {
            record(agentNo, "1", "2", agentName(e.getKey()), e.getValue());
            record(e.getKey(), "2", "2", agentName(agentNo), e.getValue());
            ok += e.getValue().size();
        }
        return result(ok, failed);
    }

    private static JsonObject failure(String sn, String reason) {
        JsonObject f = new JsonObject();
        f.addProperty("sn", sn);
        f.addProperty("fail_result", reason);
        return f;
    }

    private static JsonObject result(int ok, JsonArray failed) {
        JsonObject data = new JsonObject();
        data.addProperty("success_count", ok);
        data.addProperty("fail_count", failed.size());
        data.add("sn_array", failed);
        return data;
    }

    /** A flow record of the agent: oper_type 1 入库 / 2 出库, detail 1 下发 / 2 回收. */
    private void record(String agentNo, String operType, String detailType, String counterpart, List<String> sns) {
        JsonArray table = store.table(FLOW_RECORDS);
        JsonObject r = new JsonObject();
        r.addProperty("agentNo", agentNo);
        r.addProperty("id", "FR" + (table.size() + 1));
        r.addProperty("oper_type", operType);
        r.addProperty("oper_detail_type", detailType);
        r.addProperty("oper_num", sns.size());
        r.addProperty("for_operater", counterpart);
        r.addProperty("sn_array", String.join(",", sns));
        r.addProperty("create_time", LocalDateTime.now().format(TIME));
        table.add(r);
    }

    private JsonObject terminal(String sn) {
        return findBy(store.table(TERMINALS), "SN", sn);
    }

    private JsonObject activityType(String typeNo) {
        return findBy(store.table(ACTIVITY_TYPES), "activity_type_no", typeNo);
    }

    private static JsonObject typeRow(JsonObject type) {
        JsonObject row = new JsonObject();
        row.add("activity_type_no", type.get("activity_type_no"));
        row.add("activity_type_name", type.get("activity_type_name"));
        return row;
    }

    // ==================================================================== agent tree

    /** The agent's own node path, e.g. 0-A100001-A100002; "" when unknown. */
    private String node(String agentNo) {
        JsonObject agent = findBy(store.table("agents"), "agent_no", agentNo);
        if (agent != null) {
            return str(agent, "parent_node");
        }
        JsonObject sub = subAgent(agentNo);
        if (sub != null) {
            String parent = node(str(sub, "parent_agent_no"));
            return parent.isEmpty() ? "" : parent + "-" + agentNo;
        }
        return "";
    }

    private String agentName(String agentNo) {
        JsonObject agent = findBy(store.table("agents"), "agent_no", agentNo);
        if (agent != null) {
            return str(agent, "agent_name");
        }
        return str(subAgent(agentNo), "agentName");
    }

    /** A sub-agent record of the seed (subAgents) or of the agent area (agent_subAgents). */
    private JsonObject subAgent(String agentNo) {
        JsonObject sub = findBy(store.table("subAgents"), "agentNo", agentNo);
        return sub != null ? sub : findBy(store.table("agent_subAgents"), "agentNo", agentNo);
    }

    /** Every agent below the given one, at any depth. */
    private List<String> descendants(String agentNo) {
        List<String> all = new ArrayList<>();
        for (JsonElement e : store.table("agents")) {
            all.add(str(e.getAsJsonObject(), "agent_no"));
        }
        for (String table : new String[]{"subAgents", "agent_subAgents"}) {
            for (JsonElement e : store.table(table)) {
                all.add(str(e.getAsJsonObject(), "agentNo"));
            }
        }
        List<String> below = new ArrayList<>();
        for (String other : all) {
            if (!other.equals(agentNo) && node(other).contains("-" + agentNo + "-")) {
                below.add(other);
            }
        }
        return below;
    }

    private boolean inScope(String agentNo, String owner) {
        return agentNo.equals(owner) || descendants(agentNo).contains(owner);
    }

    // ==================================================================== helpers

    private static List<JsonObject> pageOf(List<JsonObject> items, int pageNo, int pageSize) {
        int from = Math.min((pageNo - 1) * pageSize, items.size());
        return items.subList(from, Math.min(from + pageSize, items.size()));
    }

    /** Comma-separated values (either comma width), trimmed, blanks dropped. */
    private static List<String> split(String list) {
        List<String> values = new ArrayList<>();
        for (String v : list.replace("，", ",").split(",")) {
            if (!v.trim().isEmpty()) {
                values.add(v.trim());
            }
        }
        return values;
    }

    /** Within [min, max] by text order; an empty bound is open. */
    private static boolean inRange(String value, String min, String max) {
        return (min.isEmpty() || value.compareTo(min) >= 0) && (max.isEmpty() || value.compareTo(max) <= 0);
    }

    private static JsonObject findBy(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && value.equals(str(item, field))) {
                return item;
            }
        }
        return null;
    }

    /** A field as text; a missing object or field gives "". */
    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
