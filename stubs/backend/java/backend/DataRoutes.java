/*
 * Part of the stand-in for the app's backend server: the endpoints of the data job area (the data
 * tab's statistics and trends, activity merchants, transaction data, the agent picker). Every
 * figure is worked out per request, for the agent and scope asked for, from the stand-in's shared
 * data: the agent tree (the core seed's subAgents and the agent area's agent_subAgents), the
 * merchants and their orders of the merchant area (merchant_merchants, merchant_orders,
 * merchant_products), and this area's activity records, activity types and warning rules
 * (seed-data.json).
 *
 * Scope, seen from agent X (agentNo of the request, or the logged-in agent when empty; it must be
 * the logged-in agent or one of its sub-agents): OFFICAL = X's own merchants (and X's direct
 * sub-agents), CHILDREN = those of X's sub-agents at any depth (and the sub-agents below the
 * direct ones), ALL = both.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class DataRoutes implements BackendStub.Routes {
    static final String MSG_NOT_YOUR_AGENT = "无权查看该代理商的数据";
    static final String MSG_BAD_MONTH = "查询月份格式错误";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final String[] STATUS_NAMES = {"未开始", "审核中", "达标", "未达标", "扣款未达标", "扣款达标"};

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;
        datesFromDaysAgo();

        stub.route("POST", "order/monthSumTransAmount", true, req -> {
            String x = viewer(req);
            return x == null ? BackendStub.fail(403, MSG_NOT_YOUR_AGENT) : BackendStub.ok(monthSum(x, scope(req)), 0);
        });
        stub.route("POST", "data/queryMerchantEarlyWarning", true, req -> {
            String x = viewer(req);
            if (x == null) {
                return BackendStub.fail(403, MSG_NOT_YOUR_AGENT);
            }
            JsonArray warnings = warnings(x, scope(req));
            return BackendStub.ok(warnings, warnings.size());
        });
        stub.route("POST", "data/viewDataTrend", true, req -> {
            String x = viewer(req);
            return x == null ? BackendStub.fail(403, MSG_NOT_YOUR_AGENT) : BackendStub.ok(trend(x, scope(req)), 0);
        });
        stub.route("POST", "activityData/activityDataCountQuery", true, req -> {
            String x = viewer(req);
            if (x == null) {
                return BackendStub.fail(403, MSG_NOT_YOUR_AGENT);
            }
            JsonArray counts = activityCounts(x, scope(req), req.body());
            return BackendStub.ok(counts, counts.size());
        });
        stub.route("POST", "activityData/activityDataTypeQuery", true, req ->
                viewer(req) == null ? BackendStub.fail(403, MSG_NOT_YOUR_AGENT)
                        : BackendStub.ok(store.object("data_activity_types").deepCopy(), 0));
        stub.route("POST", "activityData/activityDataCountDetailQuery/{pageNo}/{pageSize}", true, req -> {
            String x = viewer(req);
            if (x == null) {
                return BackendStub.fail(403, MSG_NOT_YOUR_AGENT);
            }
            List<JsonObject> found = activityMerchants(x, scope(req), req.body());
            BackendStub.Answer answer = BackendStub.ok(BackendStub.page(found,
                    BackendStub.number(req.path("pageNo"), 1), BackendStub.number(req.path("pageSize"), 10)), found.size());
            // the app reads this answer as a whole (ActMerDetailsInfo), whose total is "count"
            answer.envelope.addProperty("count", found.size());
            return answer;
        });
        stub.route("POST", "order/transOrderDataDetail", true, req -> {
            String x = viewer(req);
            if (x == null) {
                return BackendStub.fail(403, MSG_NOT_YOUR_AGENT);
            }
            YearMonth month;
            try {
                month = YearMonth.parse(BackendStub.text(req.body(), "queryDate").substring(0, 7));
            } catch (RuntimeException e) {
                return BackendStub.fail(400, MSG_BAD_MONTH);
            }
            return BackendStub.ok(transOrderDetail(x, scope(req), month), 0);
        });
        stub.route("POST", "agentInfo/listAgentInfo/{pageNo}/{pageSize}", true, req -> {
            List<JsonObject> found = agentList(req.agentNo, BackendStub.text(req.body(), "keyword"));
            return BackendStub.ok(BackendStub.page(found, BackendStub.number(req.path("pageNo"), 1),
                    BackendStub.number(req.path("pageSize"), 10)), found.size());
        });
    }

    // ================================================================ dates, agents, scope

    /** Gives every activity record its dates: date (joined) and activityEndTime (deadline). */
    private void datesFromDaysAgo() {
        LocalDate today = LocalDate.now();
        for (String table : new String[]{"data_activities"}) {
            for (JsonElement e : store.table(table)) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("daysAgo") && !row.has("date")) {
                    row.addProperty("date", today.minusDays(row.get("daysAgo").getAsLong()).format(DAY));
                }
                if (row.has("endDaysAgo") && !row.has("activityEndTime")) {
                    row.addProperty("activityEndTime", today.minusDays(row.get("endDaysAgo").getAsLong()).format(DAY));
                }
            }
        }
    }

    /**
     * The day of a row: an agent's createDate, a merchant's creation (createdDaysAgo), an order's
     * (daysAgo) or the day an activity record was joined (date).
     */
    private static LocalDate date(JsonObject row) {
        if (row.has("createdDaysAgo")) {
            return LocalDate.now().minusDays(row.get("createdDaysAgo").getAsLong());
        }
        if (row.has("daysAgo") && !row.has("date")) {
            return LocalDate.now().minusDays(row.get("daysAgo").getAsLong());
        }
        String text = row.has("date") ? str(row, "date") : str(row, "createDate");
        return LocalDate.parse(text.substring(0, 10));
    }

    /** The agent tree: every sub-agent row (parent_agent_no = parent). */
    private List<JsonObject> tree() {
        List<JsonObject> all = new ArrayList<>();
        for (String table : new String[]{"subAgents", "agent_subAgents"}) {
            for (JsonElement e : store.table(table)) {
                all.add(e.getAsJsonObject());
            }
        }
        return all;
    }

    private static boolean activated(JsonObject merchant) {
        return "1".equals(str(merchant, "hlfActive"));
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String scope(BackendStub.Request req) {
        String scope = BackendStub.text(req.body(), "queryScope");
        return scope.isEmpty() ? "ALL" : scope;
    }

    /** The agent whose figures are asked for, or null when it is not the caller or below it. */
    private String viewer(BackendStub.Request req) {
        String asked = BackendStub.text(req.body(), "agentNo");
        if (asked.isEmpty() || asked.equals(req.agentNo)) {
            return req.agentNo;
        }
        return descendants(req.agentNo).contains(asked) ? asked : null;
    }

    private List<String> directChildren(String agentNo) {
        List<String> found = new ArrayList<>();
        for (JsonObject a : tree()) {
            if (agentNo.equals(str(a, "parent_agent_no"))) {
                found.add(str(a, "agentNo"));
            }
        }
        return found;
    }

    /** All sub-agents below the agent, at any depth. */
    private Set<String> descendants(String agentNo) {
        Set<String> found = new LinkedHashSet<>();
        List<String> todo = new ArrayList<>(directChildren(agentNo));
        while (!todo.isEmpty()) {
            String next = todo.remove(0);
            if (found.add(next)) {
                todo.addAll(directChildren(next));
            }
        }
        return found;
    }

    /** Whether a row owned by ownerAgentNo counts for agent x in the scope. */
    private Predicate<String> owners(String x, String scope) {
        Set<String> below = descendants(x);
        switch (scope) {
            case "OFFICAL":
                return x::equals;
            case "CHILDREN":
                return below::contains;
            default:
                return owner -> x.equals(owner) || below.contains(owner);
        }
    }

    /** The sub-agents counted for x in the scope: direct ones, the ones below them, or all. */
    private List<JsonObject> agentsInScope(String x, String scope) {
        Set<String> below = descendants(x);
        List<String> direct = directChildren(x);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : tree()) {
            String no = str(a, "agentNo");
            boolean counted = "OFFICAL".equals(scope) ? direct.contains(no)
                    : "CHILDREN".equals(scope) ? below.contains(no) && !direct.contains(no)
                    : below.contains(no);
            if (counted) {
                found.add(a);
            }
        }
        return found;
    }

    /** The rows of a table that pass the test. */
    private List<JsonObject> rowsWhere(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** Whether the row (an order or an activity record) belongs to a merchant owned as the test says. */
    private boolean ofMerchant(JsonObject row, Predicate<String> owner) {
        JsonObject m = merchant(str(row, "merchantNo"));
        return m != null && owner.test(str(m, "agentNo"));
    }

    private List<JsonObject> merchantsInScope(String x, String scope) {
        Predicate<String> owner = owners(x, scope);
        return rowsWhere("merchant_merchants", m -> owner.test(str(m, "agentNo")));
    }

    /** The successful orders of the merchants in scope. */
    private List<JsonObject> salesInScope(String x, String scope) {
        Predicate<String> owner = owners(x, scope);
        return rowsWhere("merchant_orders", t -> "SUCCESS".equals(str(t, "transStatus")) && ofMerchant(t, owner));
    }

    private JsonObject merchant(String merchantNo) {
        for (JsonElement e : store.table("merchant_merchants")) {
            if (merchantNo.equals(str(e.getAsJsonObject(), "merchantNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static BigDecimal sum(List<JsonObject> sales, Predicate<LocalDate> when) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject t : sales) {
            if (when.test(date(t))) {
                total = total.add(t.get("amount").getAsBigDecimal());
            }
        }
        return total;
    }

    private static int count(List<JsonObject> rows, Predicate<LocalDate> when) {
        int n = 0;
        for (JsonObject r : rows) {
            if (when.test(date(r))) {
                n++;
            }
        }
        return n;
    }

    private static Predicate<LocalDate> in(YearMonth month) {
        return d -> YearMonth.from(d).equals(month);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Change against last month: "--" when equal, "100%" from nothing, else e.g. "-12.50%". */
    private static String rate(int current, int previous) {
        if (current == previous) {
            return "--";
        }
        if (previous == 0) {
            return "100%";
        }
        return BigDecimal.valueOf(current - previous).multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(previous), 2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    // ================================================================ order/monthSumTransAmount

    private JsonObject monthSum(String x, String scope) {
        YearMonth now = YearMonth.now();
        YearMonth last = now.minusMonths(1);
        LocalDate sixMonthsFrom = now.minusMonths(5).atDay(1);
        List<JsonObject> sales = salesInScope(x, scope);
        List<JsonObject> merchants = merchantsInScope(x, scope);
        List<JsonObject> agents = agentsInScope(x, scope);

        JsonObject data = new JsonObject();
        data.addProperty("sixMonthSumTransAmount", sum(sales, d -> !d.isBefore(sixMonthsFrom)));
        data.addProperty("currMonthSumTransAmount", sum(sales, in(now)));

        List<JsonObject> newMerchants = new ArrayList<>();
        for (JsonObject m : merchants) {
            if (in(now).test(date(m))) {
                newMerchants.add(m);
            }
        }
        JsonObject currentMonthMerchant = merchantCounts(newMerchants);
        currentMonthMerchant.addProperty("rate", rate(newMerchants.size(), count(merchants, in(last))));
        data.add("currentMonthMerchant", currentMonthMerchant);
        data.add("allMerchant", merchantCounts(merchants));

        JsonObject currentMonthAgent = new JsonObject();
        int newAgents = count(agents, in(now));
        currentMonthAgent.addProperty("total", newAgents);
        currentMonthAgent.addProperty("rate", rate(newAgents, count(agents, in(last))));
        data.add("currentMonthAgent", currentMonthAgent);
        data.addProperty("allAgentCount", agents.size());
        return data;
    }

    private static JsonObject merchantCounts(List<JsonObject> merchants) {
        int active = 0;
        for (JsonObject m : merchants) {
            if (activated(m)) {
                active++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", merchants.size());
        o.addProperty("activeNumber", active);
        o.addProperty("notActiveNumber", merchants.size() - active);
        return o;
    }

    // ================================================================ data/queryMerchantEarlyWarning

    private JsonArray warnings(String x, String scope) {
        LocalDate today = LocalDate.now();
        List<JsonObject> merchants = merchantsInScope(x, scope);
        List<JsonObject> sales = salesInScope(x, scope);
        JsonArray result = new JsonArray();
        for (JsonElement e : store.table("data_warnings")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (JsonObject m : merchants) {
                String no = str(m, "merchantNo");
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject t : sales) {
                    if (no.equals(str(t, "merchantNo"))) {
                        own.add(t);
                    }
                }
                switch (str(w, "warningType")) {
                    case "NO_TRAN":
                        int days = w.get("noTranDay").getAsInt();
                        if (count(own, d -> d.isAfter(today.minusDays(days))) == 0) {
                            n++;
                        }
                        break;
                    case "TRAN_SLIDE":
                        BigDecimal recent = sum(own, d -> d.isAfter(today.minusDays(30)));
                        BigDecimal before = sum(own, d -> !d.isAfter(today.minusDays(30)) && d.isAfter(today.minusDays(60)));
                        BigDecimal floor = before.multiply(BigDecimal.valueOf(100 - w.get("tranSlideRate").getAsInt()))
                                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                        if (before.signum() > 0 && recent.compareTo(floor) <= 0) {
                            n++;
                        }
                        break;
                    case "UNCERTIFIED":
                        if (!activated(m)) {
                            n++;
                        }
                        break;
                    default:
                        break;
                }
            }
            w.addProperty("waringCount", n);
            result.add(w);
        }
        return result;
    }

    // ================================================================ data/viewDataTrend

    private JsonObject trend(String x, String scope) {
        LocalDate today = LocalDate.now();
        YearMonth now = YearMonth.now();
        List<JsonObject> sales = salesInScope(x, scope);
        List<JsonObject> merchants = merchantsInScope(x, scope);
        List<JsonObject> agents = agentsInScope(x, scope);
        JsonObject mer = new JsonObject();
        JsonObject trans = new JsonObject();
        JsonObject agent = new JsonObject();
        for (JsonObject o : new JsonObject[]{mer, trans, agent}) {
            o.add("sevenDayTrend", new JsonArray());
            o.add("halfYearTrend", new JsonArray());
        }
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            Predicate<LocalDate> on = day::equals;
            String key = day.format(MONTH_DAY);
            point(mer, "sevenDayTrend", key, String.valueOf(count(merchants, on)));
            point(trans, "sevenDayTrend", key, money(sum(sales, on)));
            point(agent, "sevenDayTrend", key, String.valueOf(count(agents, on)));
        }
        for (int i = 5; i >= 0; i--) {
            YearMonth month = now.minusMonths(i);
            String key = month.toString();
            point(mer, "halfYearTrend", key, String.valueOf(count(merchants, in(month))));
            point(trans, "halfYearTrend", key, money(sum(sales, in(month))));
            point(agent, "halfYearTrend", key, String.valueOf(count(agents, in(month))));
        }
        JsonObject data = new JsonObject();
        data.add("newlyMerTrend", mer);
        data.add("transOrderTrend", trans);
        data.add("newlyAgentTrend", agent);
        return data;
    }

    private static void point(JsonObject trend, String list, String key, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("key", key);
        p.addProperty("value", value);
        trend.getAsJsonArray(list).add(p);
    }

    // ================================================================ activities

    /** Joined between startTime and endTime ("yyyy-MM-dd HH:mm:ss" or empty). */
    private static Predicate<LocalDate> between(JsonObject body, String startField, String endField) {
        String start = BackendStub.text(body, startField);
        String end = BackendStub.text(body, endField);
        LocalDate from = start.isEmpty() ? LocalDate.MIN : LocalDate.parse(start.substring(0, 10));
        LocalDate to = end.isEmpty() ? LocalDate.MAX : LocalDate.parse(end.substring(0, 10));
        return d -> !d.isBefore(from) && !d.isAfter(to);
    }

    private List<JsonObject> activitiesInScope(String x, String scope) {
        Predicate<String> owner = owners(x, scope);
        return rowsWhere("data_activities", a -> ofMerchant(a, owner));
    }

    private String typeName(String list, String value) {
        JsonObject types = store.object("data_activity_types");
        if (types.has(list)) {
            for (JsonElement e : types.getAsJsonArray(list)) {
                if (value.equals(str(e.getAsJsonObject(), "sys_value"))) {
                    return str(e.getAsJsonObject(), "sys_name");
                }
            }
        }
        return value;
    }

    private JsonArray activityCounts(String x, String scope, JsonObject body) {
        Predicate<LocalDate> joined = between(body, "startTime", "endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : activitiesInScope(x, scope)) {
            if (joined.test(date(a))) {
                rows.add(a);
            }
        }
        JsonObject types = store.object("data_activity_types");
        JsonArray result = new JsonArray();
        for (JsonElement sub : types.getAsJsonArray("activitys")) {
            String subType = str(sub.getAsJsonObject(), "sys_value");
            Set<String> merchants = new LinkedHashSet<>();
            Map<String, int[]> byData = new LinkedHashMap<>();
            for (JsonElement d : types.getAsJsonArray("activityData")) {
                byData.put(str(d.getAsJsonObject(), "sys_value"), null);
            }
            for (JsonObject a : rows) {
                if (!subType.equals(str(a, "subType"))) {
                    continue;
                }
                merchants.add(str(a, "merchantNo"));
                int[] counts = byData.get(str(a, "activityData"));
                if (counts == null) {
                    counts = new int[6];
                    byData.put(str(a, "activityData"), counts);
                }
                counts[a.get("status").getAsInt()]++;
            }
            if (merchants.isEmpty()) {
                continue;
            }
            JsonArray subActivity = new JsonArray();
            for (Map.Entry<String, int[]> e : byData.entrySet()) {
                int[] c = e.getValue();
                if (c == null) {
                    continue;
                }
                boolean deduction = e.getKey().toLowerCase().contains("deduction");
                JsonObject s = new JsonObject();
                s.addProperty("activity", e.getKey());
                s.addProperty("activityData", e.getKey());
                s.addProperty("activityDataName", typeName("activityData", e.getKey()));
                s.addProperty("statusType", deduction ? "deductionStatus" : "activityDataStatus");
                s.addProperty("examine", String.valueOf(c[1]));
                s.addProperty("examineName", "审核中");
                s.addProperty("notBegin", String.valueOf(c[0]));
                s.addProperty("notBeginName", "未开始");
                s.addProperty("reachStandard", String.valueOf(c[2] + c[5]));
                s.addProperty("reachStandardName", deduction ? "扣款达标" : "已达标");
                s.addProperty("notStandard", String.valueOf(c[3] + c[4]));
                s.addProperty("notStandardName", deduction ? "扣款未达标" : "未达标");
                subActivity.add(s);
            }
            JsonObject group = new JsonObject();
            group.addProperty("subType", subType);
            group.addProperty("activityName", str(sub.getAsJsonObject(), "sys_name"));
            group.addProperty("activtyMerCount", String.valueOf(merchants.size()));
            group.add("subActivity", subActivity);
            result.add(group);
        }
        return result;
    }

    /** Whether an activity record passes the record filters of the detail query. */
    private static boolean recordMatches(JsonObject a, JsonObject body) {
        for (String field : new String[]{"subType", "activityTypeNo", "activityData", "rewardStatus"}) {
            String wanted = BackendStub.text(body, field);
            if (!wanted.isEmpty() && !wanted.equals(str(a, field))) {
                return false;
            }
        }
        String status = BackendStub.text(body, "activityDataStatus");
        if (!status.isEmpty() && a.get("status").getAsInt() != Integer.parseInt(status)) {
            return false;
        }
        String deduction = BackendStub.text(body, "deductionStatus");
        if (!deduction.isEmpty() && (!str(a, "activityData").toLowerCase().contains("deduction")
                || a.get("status").getAsInt() != Integer.parseInt(deduction))) {
            return false;
        }
        return between(body, "startTime", "endTime").test(date(a))
                && between(body, "startActivityTime", "endActivityTime").test(LocalDate.parse(str(a, "activityEndTime")));
    }

    /**
     * The merchants' activities (one entry per merchant and activity) with at least one record
     * passing the filters; each entry lists all its records.
     */
    private List<JsonObject> activityMerchants(String x, String scope, JsonObject body) {
        String phone = BackendStub.text(body, "phone");
        String merchantNo = BackendStub.text(body, "merchantNo");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        Set<String> matching = new LinkedHashSet<>();
        for (JsonObject a : activitiesInScope(x, scope)) {
            JsonObject m = merchant(str(a, "merchantNo"));
            if (!merchantNo.isEmpty() && !merchantNo.equals(str(m, "merchantNo"))
                    || !phone.isEmpty() && !str(m, "mobilePhone").contains(phone)) {
                continue;
            }
            String key = str(a, "merchantNo") + "/" + str(a, "subType");
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(a);
            if (recordMatches(a, body)) {
                matching.add(key);
            }
        }
        List<String> keys = new ArrayList<>(matching);
        keys.sort(order(BackendStub.text(body, "sortType"), groups));
        List<JsonObject> result = new ArrayList<>();
        for (String key : keys) {
            List<JsonObject> records = groups.get(key);
            JsonObject first = records.get(0);
            JsonObject m = merchant(str(first, "merchantNo"));
            JsonObject entry = new JsonObject();
            entry.addProperty("merchantNo", str(m, "merchantNo"));
            entry.addProperty("merchantName", str(m, "merchantName"));
            entry.addProperty("phone", str(m, "mobilePhone"));
            entry.addProperty("subType", str(first, "subType"));
            entry.addProperty("activityTypeNo", str(first, "activityTypeNo"));
            entry.addProperty("activityTypeName", typeName(str(first, "subType"), str(first, "activityTypeNo")));
            JsonArray details = new JsonArray();
            for (JsonObject a : records) {
                JsonObject d = new JsonObject();
                d.addProperty("merchantNo", str(m, "merchantNo"));
                d.addProperty("merchantName", str(m, "merchantName"));
                d.addProperty("phone", str(m, "mobilePhone"));
                d.addProperty("subType", str(a, "subType"));
                d.addProperty("activityTypeNo", str(a, "activityTypeNo"));
                d.addProperty("activityTypeName", typeName(str(a, "subType"), str(a, "activityTypeNo")));
                d.addProperty("activityData", str(a, "activityData"));
                d.addProperty("activityDataName", typeName("activityData", str(a, "activityData")));
                d.addProperty("activityDataStatus", STATUS_NAMES[a.get("status").getAsInt()]);
                d.addProperty("activityEndTime", str(a, "activityEndTime"));
                d.addProperty("transAmount", str(a, "transAmount"));
                d.addProperty("reachStandAmount", str(a, "reachStandAmount"));
                JsonObject transTypes = store.object("data_trans_types");
                d.addProperty("transTypeDesc", transTypes.has(str(a, "subType")) ? str(transTypes, str(a, "subType")) : "");
                d.addProperty("transTypeRemark", "");
                details.add(d);
            }
            entry.add("merActDetail", details);
            result.add(entry);
        }
        return result;
    }

    /** DEFAULT_ORDER: latest joined first; otherwise by the merchant's sales of a period. */
    private Comparator<String> order(String sortType, Map<String, List<JsonObject>> groups) {
        Comparator<String> byJoin = Comparator.comparing((String k) -> date(groups.get(k).get(0))).reversed()
                .thenComparing(k -> k);
        if (sortType.isEmpty() || "DEFAULT_ORDER".equals(sortType)) {
            return byJoin;
        }
        YearMonth now = YearMonth.now();
        Predicate<LocalDate> period = sortType.startsWith("CUR_MONTH") ? in(now)
                : sortType.startsWith("LAST_MONTH") ? in(now.minusMonths(1)) : d -> true;
        Comparator<String> bySales = Comparator.comparing(k -> merchantSales(str(groups.get(k).get(0), "merchantNo"), period));
        return (sortType.endsWith("_DESC") ? bySales.reversed() : bySales).thenComparing(byJoin);
    }

    private BigDecimal merchantSales(String merchantNo, Predicate<LocalDate> period) {
        return sum(rowsWhere("merchant_orders", t -> "SUCCESS".equals(str(t, "transStatus"))
                && merchantNo.equals(str(t, "merchantNo"))), period);
    }

    // ================================================================ order/transOrderDataDetail

    private JsonObject transOrderDetail(String x, String scope, YearMonth month) {
        List<JsonObject> sales = salesInScope(x, scope);
        List<JsonObject> merchants = merchantsInScope(x, scope);
        List<JsonObject> agents = agentsInScope(x, scope);
        JsonObject data = new JsonObject();
        data.add("monthData", figures(sales, merchants, agents, in(month)));
        JsonArray daily = new JsonArray();
        for (LocalDate day = month.atEndOfMonth(); !day.isBefore(month.atDay(1)); day = day.minusDays(1)) {
            Predicate<LocalDate> on = day::equals;
            if (count(sales, on) + count(merchants, on) + count(agents, on) == 0) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("key", day.format(MONTH_DAY));
            d.addProperty("description", day.format(DAY));
            d.add("value", figures(sales, merchants, agents, on));
            daily.add(d);
        }
        data.add("dailyData", daily);
        return data;
    }

    /** teamGroup (sales by kind of payment), merGroup (new merchants by product), agentAddCount. */
    private JsonObject figures(List<JsonObject> sales, List<JsonObject> merchants, List<JsonObject> agents,
                                      Predicate<LocalDate> when) {
        Map<String, List<JsonObject>> byProduct = new LinkedHashMap<>();
        for (JsonObject t : sales) {
            if (when.test(date(t))) {
                byProduct.computeIfAbsent(str(t, "serviceName"), k -> new ArrayList<>()).add(t);
            }
        }
        JsonObject team = new JsonObject();
        JsonArray teamList = new JsonArray();
        int orders = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, List<JsonObject>> e : byProduct.entrySet()) {
            BigDecimal amount = sum(e.getValue(), d -> true);
            JsonObject g = new JsonObject();
            g.addProperty("key", e.getKey());
            g.addProperty("name", e.getKey());
            g.addProperty("countOrder", e.getValue().size());
            g.addProperty("sumOrderAmount", money(amount));
            teamList.add(g);
            orders += e.getValue().size();
            total = total.add(amount);
        }
        team.addProperty("totalCountOrder", orders);
        team.addProperty("totalSumOrderAmount", total);
        team.add("groupList", teamList);

        Map<String, int[]> byMerProduct = new LinkedHashMap<>();
        int newMerchants = 0;
        int active = 0;
        for (JsonObject m : merchants) {
            if (!when.test(date(m))) {
                continue;
            }
            int[] c = byMerProduct.computeIfAbsent(productName(str(m, "bpId")), k -> new int[2]);
            c[0]++;
            newMerchants++;
            if (activated(m)) {
                c[1]++;
                active++;
            }
        }
        JsonObject mer = new JsonObject();
        JsonArray merList = new JsonArray();
        for (Map.Entry<String, int[]> e : byMerProduct.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("key", e.getKey());
            g.addProperty("name", e.getKey());
            g.addProperty("countMer", e.getValue()[0]);
            g.addProperty("activeCountMer", e.getValue()[1]);
            merList.add(g);
        }
        mer.addProperty("totalMerCount", newMerchants);
        mer.addProperty("totalActiveMerCount", active);
        mer.add("groupList", merList);

        JsonObject o = new JsonObject();
        o.add("teamGroup", team);
        o.add("merGroup", mer);
        o.addProperty("agentAddCount", count(agents, when));
        return o;
    }

    private String productName(String bpId) {
        for (JsonElement e : store.table("merchant_products")) {
            if (bpId.equals(str(e.getAsJsonObject(), "bpId"))) {
                return str(e.getAsJsonObject(), "bpName");
            }
        }
        return bpId;
    }

    // ================================================================ the agent picker

    /** agentNode: "0-" and the agent numbers from the top agent down to this one. */
    private String agentNode(String agentNo) {
        List<String> chain = new ArrayList<>();
        String current = agentNo;
        while (!current.isEmpty() && !chain.contains(current)) {
            chain.add(0, current);
            String parent = "";
            for (JsonObject a : tree()) {
                if (current.equals(str(a, "agentNo"))) {
                    parent = str(a, "parent_agent_no");
                }
            }
            current = parent;
        }
        return "0-" + String.join("-", chain);
    }

    /**
     * The caller's sub-agents (any depth) whose name, number or mobile holds the keyword. The agent
     * type the pickers send (intent_flag) does not narrow it: the stored agents have no type.
     */
    private List<JsonObject> agentList(String caller, String keyword) {
        Set<String> below = descendants(caller);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : tree()) {
            String no = str(a, "agentNo");
            if (!below.contains(no)) {
                continue;
            }
            if (!keyword.isEmpty() && !str(a, "agentName").contains(keyword) && !no.contains(keyword)
                    && !str(a, "mobilephone").contains(keyword)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("agentNo", no);
            item.addProperty("agentName", str(a, "agentName"));
            item.addProperty("agentNode", agentNode(no));
            found.add(item);
        }
        return found;
    }
}
