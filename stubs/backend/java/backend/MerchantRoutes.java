/*
 * Part of the stand-in for the app's backend server: the endpoints of the merchant job area
 * (transaction query, merchant summary and list, merchant detail and its changes, special-merchant
 * entry, merchant on-boarding). Every answer is computed from the stored merchants and
 * transactions of seed-merchant.json; writes change what later reads return.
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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class MerchantRoutes implements BackendStub.Routes {

    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String MSG_NO_MERCHANT = "商户不存在";
    private static final String MSG_NO_ORDER = "订单不存在";
    private static final String MSG_NOT_DIRECT = "非直营商户不能修改";

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;
        datesFromToday();
        defineOnboarding(stub);

        // ------------------------------------------------------------ transactions
        stub.route("POST", "order/groupSummaryTransOrder", true, req ->
                ok(collect(req.agentNo, req.body()), 0));

        stub.route("POST", "order/queryTransOrderForPage/{pageNo}/{pageSize}", true, req -> {
            List<JsonObject> found = orders(req.agentNo, req.body());
            JsonObject data = new JsonObject();
            data.addProperty("totalTransAmount", sum(successful(found)).doubleValue());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : found) {
                rows.add(orderRow(order));
            }
            data.add("pageBean", page(rows, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)));
            return ok(data, found.size());
        });

        stub.route("GET", "order/showOrderDetail/{orderNo}", true, req -> {
            for (JsonObject order : orders(req.agentNo, new JsonObject())) {
                if (str(order, "orderNo").equals(req.path("orderNo"))) {
                    return ok(orderDetail(order), 0);
                }
            }
            return fail(404, MSG_NO_ORDER);
        });

        // ------------------------------------------------------------ merchant summary and list
        stub.route("GET", "merchant/merchantSummary", true, req ->
                ok(summary(visible(req.agentNo)), 0));
        stub.route("GET", "merchant/merchantSummaryToday", true, req ->
                ok(summary(filter(visible(req.agentNo), m -> today().equals(day(str(m, "createTime"))))), 0));
        stub.route("GET", "merchant/countByDirectAgent/{pageNo}/{pageSize}", true, req ->
                directAgents(req, visible(req.agentNo)));
        stub.route("GET", "merchant/countTodayByDirectAgent/{pageNo}/{pageSize}", true, req ->
                directAgents(req, filter(visible(req.agentNo), m -> today().equals(day(str(m, "createTime"))))));

        stub.route("POST", "merchant/listMerchantInfo/{pageNo}/{pageSize}", true, req -> {
            List<JsonObject> found = merchantList(req.agentNo, req.body());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : found) {
                rows.add(merchantRow(req.agentNo, m));
            }
            return ok(page(rows, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)), found.size());
        });

        stub.route("POST", "merchant/listBusinessProduct", true, req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.table("merchant_products")) {
                JsonObject product = new JsonObject();
                product.addProperty("bpId", str(e.getAsJsonObject(), "bpId"));
                product.addProperty("bpName", str(e.getAsJsonObject(), "bpName"));
                data.add(product);
            }
            return ok(data, data.size());
        });

        stub.route("GET", "merchant/countByBusinessProduct", true, req -> {
            List<JsonObject> merchants = visible(req.agentNo);
            JsonArray data = new JsonArray();
            for (JsonElement e : store.table("merchant_products")) {
                String bpId = str(e.getAsJsonObject(), "bpId");
                JsonObject product = new JsonObject();
                product.addProperty("bpId", bpId);
                product.addProperty("bpName", str(e.getAsJsonObject(), "bpName"));
                product.addProperty("total", filter(merchants, m -> bpId.equals(str(m, "bpId"))).size());
                data.add(product);
            }
            return ok(data, data.size());
        });

        stub.route("POST", "merchant/wildcardMerList", true, req -> {
            String key = text(req.body(), "merchantName");
            JsonArray data = new JsonArray();
            for (JsonObject m : visible(req.agentNo)) {
                if (key.isEmpty() || str(m, "merchantName").contains(key) || str(m, "merchantNo").contains(key)
                        || str(m, "mobilePhone").contains(key)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("merchant_name", str(m, "merchantName"));
                    row.addProperty("merchant_no", str(m, "merchantNo"));
                    data.add(row);
                }
            }
            return ok(data, data.size());
        });

        // ------------------------------------------------------------ merchant detail and changes
        stub.route("GET", "merchant/getMerchantDetails/{merchantNo}", true, req -> {
            JsonObject m = merchant(req.agentNo, req.path("merchantNo"));
            return m == null ? fail(404, MSG_NO_MERCHANT) : ok(merchantDetail(req.agentNo, m), 0);
        });

        stub.route("GET", "merchant/listCanReplaceBpInfo/{merchantNo}", true, req -> {
            JsonObject m = merchant(req.agentNo, req.path("merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            JsonObject current = product(str(m, "bpId"));
            JsonObject bp = new JsonObject();
            bp.addProperty("bpId", str(m, "bpId"));
            bp.addProperty("bpName", str(current, "bpName"));
            bp.addProperty("merchantNo", str(m, "merchantNo"));
            bp.addProperty("bpStatus", "4");
            bp.addProperty("transAmount", money(sum(successful(ordersOf(m)))));
            JsonArray canReplace = new JsonArray();
            for (JsonElement id : current.getAsJsonArray("canReplace")) {
                JsonObject other = new JsonObject();
                other.addProperty("bpId", id.getAsString());
                other.addProperty("bpName", str(product(id.getAsString()), "bpName"));
                canReplace.add(other);
            }
            bp.add("canReplaceBpList", canReplace);
            JsonArray data = new JsonArray();
            data.add(bp);
            return ok(data, 1);
        });

        stub.route("POST", "merchant/replaceBusinessProduct", true, req -> {
            JsonObject m = merchant(req.agentNo, text(req.body(), "merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            if (!req.agentNo.equals(str(m, "agentNo"))) {
                return fail(403, MSG_NOT_DIRECT);
            }
            String bpId = text(req.body(), "bpId");
            String newBpId = text(req.body(), "newBpId");
            if (!bpId.equals(str(m, "bpId"))) {
                return fail(400, "当前业务产品已变更，请刷新后重试");
            }
            boolean allowed = false;
            for (JsonElement id : product(bpId).getAsJsonArray("canReplace")) {
                allowed |= id.getAsString().equals(newBpId);
            }
            if (!allowed) {
                return fail(400, "请选择可更换的业务产品");
            }
            m.addProperty("bpId", newBpId);
            return BackendStub.answer(true, 200, "业务产品更换成功", JsonNull.INSTANCE, 0);
        });

        stub.route("GET", "merchant/listCanReplaceVasVateInfo/{merchantNo}", true, req -> {
            JsonObject m = merchant(req.agentNo, req.path("merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : store.table("merchant_vasRates")) {
                data.add(e.getAsJsonObject().deepCopy());
            }
            return ok(data, data.size());
        });

        stub.route("POST", "merchant/replaceVasVate/{merchantNo}/{rateNo}", true, req -> {
            JsonObject m = merchant(req.agentNo, req.path("merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            if (vasRate(req.path("rateNo")) == null) {
                return fail(400, "流量费套餐不存在");
            }
            if (req.path("rateNo").equals(str(m, "rateNo"))) {
                return fail(400, "新套餐与当前套餐相同");
            }
            m.addProperty("rateNo", req.path("rateNo"));
            return BackendStub.answer(true, 200, "流量费套餐更换成功", JsonNull.INSTANCE, 0);
        });

        stub.route("POST", "merchantBusinessProduct/replaceBusinessProduct", true, req -> {
            JsonObject m = merchant(req.agentNo, text(req.body(), "merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            if (!req.agentNo.equals(str(m, "agentNo"))) {
                return fail(403, MSG_NOT_DIRECT);
            }
            JsonArray chosen = JsonParser.parseString(text(req.body(), "multiRateBeans")).getAsJsonArray();
            if (chosen.size() == 0) {
                return fail(400, "请选择更改的业务产品");
            }
            for (JsonElement e : chosen) {
                JsonObject bean = e.getAsJsonObject();
                JsonObject rate = multiRate(m, str(bean, "serviceType"));
                JsonObject option = rate == null ? null : option(rate, str(bean, "curId"));
                if (option == null) {
                    return fail(400, "费率选项不存在");
                }
                rate.addProperty("rate", str(option, "rate"));
            }
            return BackendStub.answer(true, 200, "修改成功", JsonNull.INSTANCE, 0);
        });

        // ------------------------------------------------------------ special merchant (特约商户)
        stub.route("POST", "merchantInfo/initApplySpecialMer/{merchantNo}", true, req -> {
            JsonObject m = merchant(req.agentNo, req.path("merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            if (!str(m, "acqMerStatus").isEmpty() && !"4".equals(str(m, "acqMerStatus"))) {
                return fail(400, "该商户已申请特约商户");
            }
            return ok(acqDetail(m, null), 0);
        });

        stub.route("GET", "merchantInfo/getAcqMerInfoDetails/{acq_into_no}/{agent_no}", true, req -> {
            for (JsonObject m : visible(req.agentNo)) {
                if (str(m, "acqIntoNo").equals(req.path("acq_into_no"))) {
                    return ok(acqDetail(m, entry(str(m, "acqIntoNo"))), 0);
                }
            }
            return fail(404, "进件信息不存在");
        });

        stub.route("GET", "merchantInfo/getAcqMerMcc", true, req -> {
            JsonArray data = new JsonArray();
            store.table("merchant_mcc").forEach(e -> data.add(e.deepCopy()));
            return ok(data, data.size());
        });

        // The app sends its multipart uploads marked isSkip, i.e. without the token header: the
        // agent is the one the form names (agent_no).
        stub.route("POST", "merchantInfo/addAcqMerInfo", false, req -> {
            JsonObject info = multipartParams(req.rawBody);
            String merchantNo = str(info, "merchant_no");
            JsonObject m = merchant(str(info, "agent_no"), merchantNo);
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            String acqIntoNo = str(m, "acqIntoNo").isEmpty() ? "ACQ" + merchantNo.substring(1) : str(m, "acqIntoNo");
            info.addProperty("acq_into_no", acqIntoNo);
            info.addProperty("audit_status", "3");
            // the photos sent now and those kept from an earlier submission
            JsonArray files = new JsonArray();
            JsonObject earlier = entry(acqIntoNo);
            if (earlier != null && earlier.has("files")) {
                files.addAll(earlier.getAsJsonArray("files"));
            }
            java.util.regex.Matcher part = java.util.regex.Pattern.compile("name=\"file_(\\d+)\"").matcher(req.rawBody);
            while (part.find()) {
                if (!files.contains(new com.google.gson.JsonPrimitive(part.group(1)))) {
                    files.add(part.group(1));
                }
            }
            info.add("files", files);
            JsonArray entries = store.table("merchant_acqEntries");
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (str(entries.get(i).getAsJsonObject(), "acq_into_no").equals(acqIntoNo)) {
                    entries.remove(i);
                }
            }
            entries.add(info);
            m.addProperty("acqIntoNo", acqIntoNo);
            m.addProperty("acqMerStatus", "3");
            return BackendStub.answer(true, 200, "提交成功，请等待审核", JsonNull.INSTANCE, 0);
        });
    }

    // ==================================================================== merchant on-boarding

    private void defineOnboarding(BackendStub stub) {
        // Products open to the merchant type; a key that is an unbound terminal of the agent offers the
        // products of its device type, any other key matches product names.
        stub.route("POST", "merchantInfo/getMerProductList", true, req -> {
            String type = text(req.body(), "merchantType");
            String key = text(req.body(), "sn");
            JsonObject terminal = key.isEmpty() ? null : freeTerminal(req.agentNo, key);
            JsonArray data = new JsonArray();
            for (JsonObject p : all("merchant_products")) {
                boolean typeFits = type.isEmpty() || p.getAsJsonArray("merchantTypes").contains(new com.google.gson.JsonPrimitive(type));
                boolean keyFits = key.isEmpty() || (terminal != null ? str(terminal, "pos_type").equals(str(p, "posType"))
                        : str(p, "bpName").contains(key));
                if (typeFits && keyFits) {
                    JsonObject row = new JsonObject();
                    row.addProperty("bp_id", str(p, "bpId"));
                    row.addProperty("bp_name", str(p, "bpName"));
                    row.addProperty("remark", str(p, "remark"));
                    data.add(row);
                }
            }
            return ok(data, data.size());
        });

        stub.route("GET", "merchantInfo/getHardProduct/{agent_no}", true, req -> {
            JsonArray data = new JsonArray();
            for (JsonObject p : all("merchant_products")) {
                JsonObject row = new JsonObject();
                row.addProperty("hp_id", str(p, "bpId"));
                row.addProperty("type_name", deviceName(str(p, "bpId")));
                data.add(row);
            }
            return ok(data, data.size());
        });

        // Multipart uploads come marked isSkip (no token): the agent is the one the form names.
        stub.route("POST", "merchantInfo/insertMerchantInfo", false, req -> {
            JsonObject params = multipartParams(req.rawBody);
            JsonObject merInfo = params.has("merInfo") ? params.getAsJsonObject("merInfo") : new JsonObject();
            String agentNo = str(merInfo, "agentNo");
            if (agentNo.isEmpty() || str(merInfo, "merchantName").isEmpty()) {
                return fail(400, "商户资料不完整");
            }
            JsonObject owner = null;
            for (JsonObject m : all("merchant_merchants")) {
                if (agentNo.equals(str(m, "agentNo"))) {
                    owner = m;
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("merchantNo", String.format("M%04d", store.table("merchant_merchants").size() + 1));
            m.addProperty("merchantName", str(merInfo, "merchantName"));
            m.addProperty("mobilePhone", str(merInfo, "mobilephone"));
            m.addProperty("agentNo", agentNo);
            m.addProperty("agentName", owner == null ? agentNo : str(owner, "agentName"));
            m.addProperty("agentNode", owner == null ? str(merInfo, "parentNode") : str(owner, "agentNode"));
            m.addProperty("teamId", owner == null ? "T01" : str(owner, "teamId"));
            m.addProperty("teamName", owner == null ? "直营团队" : str(owner, "teamName"));
            m.addProperty("teamEntry", owner != null && owner.get("teamEntry").getAsBoolean());
            JsonObject merBusPro = params.has("merBusPro") ? params.getAsJsonObject("merBusPro") : new JsonObject();
            m.addProperty("bpId", str(merBusPro, "bpId").isEmpty() ? "101" : str(merBusPro, "bpId"));
            m.addProperty("hlfActive", "0");
            m.addProperty("createTime", LocalDate.now().format(DAY) + " 10:00:00");
            m.addProperty("address", str(merInfo, "address"));
            m.addProperty("idCardNo", str(merInfo, "idCardNo"));
            m.addProperty("merchantStatus", "1");
            m.addProperty("riskStatus", "0");
            m.addProperty("recommendedSource", "2");
            m.addProperty("acqMerStatus", "");
            m.addProperty("acqIntoNo", "");
            m.addProperty("multiRateFlag", "0");
            m.addProperty("rateNo", "");
            m.add("hardwares", new JsonArray());
            store.table("merchant_merchants").add(m);
            JsonObject terminal = freeTerminal(agentNo, str(params, "sn"));
            if (terminal != null) {
                terminal.addProperty("merchant_no", str(m, "merchantNo"));
                terminal.addProperty("merchant_name", str(m, "merchantName"));
                m.getAsJsonArray("hardwares").add(hardware(terminal));
            }
            return BackendStub.answer(true, 200, "进件成功", new com.google.gson.JsonPrimitive(str(m, "merchantNo")), 0);
        });

        stub.route("POST", "merchantInfo/updateMerchantInfo/{merchantNo}", false, req -> {
            JsonObject params = multipartParams(req.rawBody);
            JsonObject merInfo = params.has("merInfo") ? params.getAsJsonObject("merInfo") : new JsonObject();
            JsonObject m = merchant(str(merInfo, "agentNo"), req.path("merchantNo"));
            if (m == null) {
                return fail(404, MSG_NO_MERCHANT);
            }
            if (!str(merInfo, "merchantName").isEmpty()) {
                m.addProperty("merchantName", str(merInfo, "merchantName"));
            }
            if (!str(merInfo, "mobilephone").isEmpty()) {
                m.addProperty("mobilePhone", str(merInfo, "mobilephone"));
            }
            return BackendStub.answer(true, 200, "修改成功", new com.google.gson.JsonPrimitive(str(m, "merchantNo")), 0);
        });
    }

    // ==================================================================== data set-up

    /** createdDaysAgo / daysAgo of the seeds become dates counted back from today. */
    private void datesFromToday() {
        LocalDate today = LocalDate.now();
        for (JsonElement e : store.table("merchant_merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("createdDaysAgo")) {
                m.addProperty("createTime", today.minusDays(m.get("createdDaysAgo").getAsLong()).format(DAY) + " 10:00:00");
            }
        }
        for (JsonElement e : store.table("merchant_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("daysAgo")) {
                o.addProperty("transTime", today.minusDays(o.get("daysAgo").getAsLong()).format(DAY) + " " + str(o, "time"));
            }
            JsonObject m = findMerchant(str(o, "merchantNo"));
            if (m != null && !o.has("bpId")) {
                // the business product the merchant had when it traded
                o.addProperty("bpId", str(m, "bpId"));
            }
        }
    }

    private static String today() {
        return LocalDate.now().format(DAY);
    }

    // ==================================================================== merchants

    /** The merchants an agent sees: its own and those of every agent below it. */
    private List<JsonObject> visible(String agentNo) {
        return filter(all("merchant_merchants"), m -> underAgent(m, agentNo));
    }

    private static boolean underAgent(JsonObject m, String agentNo) {
        for (String node : str(m, "agentNode").split("-")) {
            if (node.equals(agentNo)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject merchant(String agentNo, String merchantNo) {
        for (JsonObject m : visible(agentNo)) {
            if (str(m, "merchantNo").equals(merchantNo)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject findMerchant(String merchantNo) {
        for (JsonObject m : all("merchant_merchants")) {
            if (str(m, "merchantNo").equals(merchantNo)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject product(String bpId) {
        for (JsonObject p : all("merchant_products")) {
            if (str(p, "bpId").equals(bpId)) {
                return p;
            }
        }
        JsonObject none = new JsonObject();
        none.add("canReplace", new JsonArray());
        return none;
    }

    private JsonObject vasRate(String rateNo) {
        for (JsonObject r : all("merchant_vasRates")) {
            if (str(r, "rateNo").equals(rateNo)) {
                return r;
            }
        }
        return null;
    }

    /**
     * The merchant list: queryScope relative to the agent asked for (the user when none): ALL its
     * whole line, OFFICAL its own merchants, CHILDREN those of the agents below it; then the
     * filters of MerchantQueryCri, then the order of sortType.
     */
    private List<JsonObject> merchantList(String user, JsonObject body) {
        String agentNo = text(body, "agentNo").isEmpty() ? user : text(body, "agentNo");
        String scope = text(body, "queryScope");
        List<JsonObject> found = filter(visible(user), m -> underAgent(m, agentNo));
        if ("OFFICAL".equals(scope)) {
            found = filter(found, m -> agentNo.equals(str(m, "agentNo")));
        } else if ("CHILDREN".equals(scope)) {
            found = filter(found, m -> !agentNo.equals(str(m, "agentNo")));
        }
        found = filter(found, m -> matches(body, "teamId", str(m, "teamId"))
                && (text(body, "teamEntryId").isEmpty() || (m.get("teamEntry").getAsBoolean() && text(body, "teamEntryId").equals(str(m, "teamId"))))
                && matches(body, "theOpenBpId", str(m, "bpId"))
                // hlfActive 0 = not activated: every merchant whose activation is not 1
                && (text(body, "hlfActive").isEmpty() || text(body, "hlfActive").equals("1") == "1".equals(str(m, "hlfActive")))
                && matches(body, "merchantStatus", str(m, "merchantStatus"))
                && matches(body, "riskStatus", str(m, "riskStatus"))
                && matches(body, "recommendedSource", str(m, "recommendedSource"))
                && (text(body, "theUnOpenBpId").isEmpty() || !text(body, "theUnOpenBpId").equals(str(m, "bpId")))
                && contains(body, "merchantNo", str(m, "merchantNo"))
                && contains(body, "merchantName", str(m, "merchantName"))
                && contains(body, "mobilePhone", str(m, "mobilePhone"))
                && inDays(day(str(m, "createTime")), text(body, "startCreateTime"), text(body, "endCreateTime")));
        String sort = text(body, "sortType");
        Comparator<JsonObject> order;
        if (sort.endsWith("TRANS_ASC") || sort.endsWith("TRANS_DESC")) {
            Function<JsonObject, BigDecimal> amount = m -> sum(successful(filter(ordersOf(m), o -> inPeriod(o, sort))));
            order = Comparator.comparing(amount);
            if (sort.endsWith("DESC")) {
                order = order.reversed();
            }
        } else if ("CREATE_TIME_ASC".equals(sort)) {
            order = Comparator.comparing(m -> str(m, "createTime"));
        } else {
            order = Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed();
        }
        found.sort(order.thenComparing(m -> str(m, "merchantNo")));
        return found;
    }

    private static boolean inPeriod(JsonObject order, String sort) {
        String month = str(order, "transTime").substring(0, 7);
        LocalDate now = LocalDate.now();
        if (sort.startsWith("CUR_MONTH")) {
            return month.equals(now.format(DAY).substring(0, 7));
        } else if (sort.startsWith("LAST_MONTH")) {
            return month.equals(now.minusMonths(1).format(DAY).substring(0, 7));
        }
        return true;
    }

    private JsonObject merchantRow(String user, JsonObject m) {
        JsonObject row = new JsonObject();
        row.addProperty("directMerchant", user.equals(str(m, "agentNo")));
        row.addProperty("agentNo", str(m, "agentNo"));
        row.addProperty("agentName", str(m, "agentName"));
        row.addProperty("merchantName", str(m, "merchantName"));
        row.addProperty("merchantNo", str(m, "merchantNo"));
        row.addProperty("mobilePhone", str(m, "mobilePhone"));
        List<JsonObject> done = successful(ordersOf(m));
        String last = "";
        for (JsonObject o : done) {
            last = str(o, "transTime").compareTo(last) > 0 ? str(o, "transTime") : last;
        }
        row.addProperty("noTransDays", last.isEmpty() ? 0
                : (int) (LocalDate.now().toEpochDay() - LocalDate.parse(day(last), DAY).toEpochDay()));
        row.addProperty("rate", "0.60");
        row.addProperty("transMoney", money(sum(filter(done, o -> inPeriod(o, "CUR_MONTH")))));
        return row;
    }

    /** Merchants by team, each team by business product, with activation counts. */
    private JsonObject summary(List<JsonObject> merchants) {
        Map<String, List<JsonObject>> teams = group(merchants, m -> str(m, "teamId"));
        JsonArray teamList = new JsonArray();
        for (List<JsonObject> team : teams.values()) {
            JsonObject first = team.get(0);
            JsonObject row = counts(str(first, "teamId"), str(first, "teamName"), team);
            row.addProperty("teamEntry", first.get("teamEntry").getAsBoolean());
            JsonArray children = new JsonArray();
            for (List<JsonObject> bp : group(team, m -> str(m, "bpId")).values()) {
                String bpId = str(bp.get(0), "bpId");
                children.add(counts(bpId, str(product(bpId), "bpName"), bp));
            }
            row.add("children", children);
            teamList.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("merchantTotal", merchants.size());
        data.add("teamList", teamList);
        return data;
    }

    /** One row per line below the user: its own merchants, then each agent directly below it. */
    private BackendStub.Answer directAgents(BackendStub.Request req, List<JsonObject> merchants) {
        String user = req.agentNo;
        Map<String, List<JsonObject>> lines = new LinkedHashMap<>();
        lines.put(user, new ArrayList<>());
        for (JsonObject m : merchants) {
            String[] nodes = str(m, "agentNode").split("-");
            String line = user;
            for (int i = 0; i < nodes.length - 1; i++) {
                if (nodes[i].equals(user)) {
                    line = nodes[i + 1];
                }
            }
            lines.computeIfAbsent(line, k -> new ArrayList<>()).add(m);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> line : lines.entrySet()) {
            rows.add(counts(line.getKey(), agentName(line.getKey(), line.getValue()), line.getValue()));
        }
        return ok(page(rows, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)), rows.size());
    }

    private String agentName(String agentNo, List<JsonObject> merchants) {
        for (JsonObject m : merchants) {
            if (agentNo.equals(str(m, "agentNo"))) {
                return str(m, "agentName");
            }
        }
        for (String table : new String[]{"subAgents", "agents"}) {
            for (JsonObject a : all(table)) {
                if (agentNo.equals(str(a, "agentNo")) || agentNo.equals(str(a, "agent_no"))) {
                    return a.has("agentName") ? str(a, "agentName") : str(a, "agent_name");
                }
            }
        }
        return agentNo;
    }

    private static JsonObject counts(String typeId, String typeName, List<JsonObject> merchants) {
        int active = filter(merchants, m -> "1".equals(str(m, "hlfActive"))).size();
        JsonObject row = new JsonObject();
        row.addProperty("typeId", typeId);
        row.addProperty("typeName", typeName);
        row.addProperty("total", merchants.size());
        row.addProperty("activeNumber", active);
        row.addProperty("notActiveNumber", merchants.size() - active);
        row.addProperty("rate", merchants.isEmpty() ? "0%" : (active * 100 / merchants.size()) + "%");
        return row;
    }

    private JsonObject merchantDetail(String user, JsonObject m) {
        boolean direct = user.equals(str(m, "agentNo"));
        String acqStatus = str(m, "acqMerStatus");
        JsonObject info = new JsonObject();
        info.addProperty("merchantNo", str(m, "merchantNo"));
        info.addProperty("merchantName", str(m, "merchantName"));
        info.addProperty("mobilephone", str(m, "mobilePhone"));
        info.addProperty("agentName", str(m, "agentName"));
        info.addProperty("hlfActive", str(m, "hlfActive"));

        List<JsonObject> done = successful(ordersOf(m));
        List<JsonObject> month = filter(done, o -> inPeriod(o, "CUR_MONTH"));
        JsonObject data = new JsonObject();
        data.add("merchantInfo", info);
        data.addProperty("acqMerStatus", acqStatus);
        data.addProperty("acq_into_no", str(m, "acqIntoNo"));
        data.addProperty("showApplyAcqMerButton", direct && (acqStatus.isEmpty() || "4".equals(acqStatus)));
        data.addProperty("directMerchant", direct);
        data.addProperty("canRateReplace", direct && !str(m, "rateNo").isEmpty());
        data.addProperty("currentTransMoney", money(sum(month)));
        data.addProperty("currentTransTotal", String.valueOf(month.size()));
        data.addProperty("allTransMoney", money(sum(done)));
        data.addProperty("allTransTotal", String.valueOf(done.size()));
        data.addProperty("multiRateFlag", str(m, "multiRateFlag"));
        JsonArray multiRates = new JsonArray();
        if (m.has("multiRates")) {
            for (JsonElement e : m.getAsJsonArray("multiRates")) {
                JsonObject rate = e.getAsJsonObject().deepCopy();
                rate.addProperty("bpId", str(m, "bpId"));
                rate.addProperty("merchantNo", str(m, "merchantNo"));
                for (JsonElement option : rate.getAsJsonArray("array")) {
                    option.getAsJsonObject().addProperty("bpId", str(m, "bpId"));
                }
                multiRates.add(rate);
            }
        }
        data.add("multiRateShowBean", multiRates);
        data.add("activityDataDetails", m.has("activities") ? m.get("activities").deepCopy() : new JsonArray());
        JsonArray bpDatas = new JsonArray();
        JsonObject bp = new JsonObject();
        bp.addProperty("bpId", str(m, "bpId"));
        bp.addProperty("bpName", str(product(str(m, "bpId")), "bpName"));
        bp.addProperty("bpStatus", "4");
        bp.addProperty("transAmount", money(sum(filter(done, o -> str(o, "bpId").equals(str(m, "bpId"))))));
        bp.addProperty("reexamineStatus", "1");
        bp.addProperty("reportStatus", "UNION_SUCCESS");
        bpDatas.add(bp);
        data.add("bpDatas", bpDatas);
        data.add("hardwares", m.has("hardwares") ? m.get("hardwares").deepCopy() : new JsonArray());
        JsonArray sevenDays = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            String dayText = LocalDate.now().minusDays(i).format(DAY);
            sevenDays.add(keyValue(dayText.substring(5), money(sum(filter(done, o -> day(str(o, "transTime")).equals(dayText))))));
        }
        data.add("sevenDayDatas", sevenDays);
        JsonArray halfYear = new JsonArray();
        for (int i = 5; i >= 0; i--) {
            String monthText = LocalDate.now().minusMonths(i).format(DAY).substring(0, 7);
            halfYear.add(keyValue(monthText, money(sum(filter(done, o -> str(o, "transTime").startsWith(monthText))))));
        }
        data.add("halfYearDatas", halfYear);
        JsonObject rate = vasRate(str(m, "rateNo"));
        data.add("vasRateDetailVo", rate == null ? JsonNull.INSTANCE : rate.deepCopy());
        return data;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject multiRate(JsonObject m, String serviceType) {
        if (!m.has("multiRates")) {
            return null;
        }
        for (JsonElement e : m.getAsJsonArray("multiRates")) {
            if (str(e.getAsJsonObject(), "serviceType").equals(serviceType)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject option(JsonObject rate, String curId) {
        for (JsonElement e : rate.getAsJsonArray("array")) {
            if (str(e.getAsJsonObject(), "curId").equals(curId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ==================================================================== special merchant entries

    private JsonObject entry(String acqIntoNo) {
        for (JsonObject e : all("merchant_acqEntries")) {
            if (str(e, "acq_into_no").equals(acqIntoNo)) {
                return e;
            }
        }
        return null;
    }

    /** The special-merchant form: the stored entry, or one filled from the merchant. */
    private JsonObject acqDetail(JsonObject m, JsonObject stored) {
        JsonObject info = stored != null ? stored.deepCopy() : new JsonObject();
        if (stored == null) {
            // a first application: the form starts from what is stored about the merchant
            info.addProperty("acq_into_no", str(m, "acqIntoNo"));
            info.addProperty("merchant_no", str(m, "merchantNo"));
            info.addProperty("merchant_name", str(m, "merchantName"));
            info.addProperty("agent_no", str(m, "agentNo"));
            info.addProperty("merchant_type", "1");
            info.addProperty("province", str(m, "province"));
            info.addProperty("city", str(m, "city"));
            info.addProperty("district", str(m, "district"));
            info.addProperty("address", str(m, "address"));
            info.addProperty("account_type", "2");
            info.addProperty("account_province", str(m, "province"));
            info.addProperty("account_city", str(m, "city"));
            info.addProperty("account_district", str(m, "district"));
            info.addProperty("audit_status", str(m, "acqMerStatus"));
        }
        info.addProperty("acqMerStatus", str(m, "acqMerStatus"));
        JsonObject data = new JsonObject();
        data.add("acqMerInfo", info);
        data.addProperty("specialIndustry", "0");
        JsonArray products = new JsonArray();
        JsonObject current = product(str(m, "bpId"));
        JsonObject bp = new JsonObject();
        bp.addProperty("bpId", str(m, "bpId"));
        bp.addProperty("bpName", str(current, "bpName"));
        bp.addProperty("currBpId", str(m, "bpId"));
        bp.addProperty("currBpName", str(current, "bpName"));
        bp.addProperty("merchantNo", str(m, "merchantNo"));
        bp.addProperty("bpStatus", "4");
        JsonArray canReplace = new JsonArray();
        for (JsonElement id : current.getAsJsonArray("canReplace")) {
            JsonObject other = new JsonObject();
            other.addProperty("bpId", id.getAsString());
            other.addProperty("bpName", str(product(id.getAsString()), "bpName"));
            canReplace.add(other);
        }
        bp.add("canReplaceBpList", canReplace);
        products.add(bp);
        data.add("productList", products);
        // the photos of the entry: 12 licence, 9/10 ID front/back, 11 bank card, 13 shop front, 14 inside
        JsonArray files = new JsonArray();
        JsonArray uploaded = stored != null && stored.has("files") ? stored.getAsJsonArray("files") : new JsonArray();
        for (JsonElement type : uploaded) {
            JsonObject file = new JsonObject();
            file.addProperty("file_type", type.getAsString());
            file.addProperty("acq_into_no", str(info, "acq_into_no"));
            file.addProperty("file_url", "file:///acq/" + str(info, "acq_into_no") + "/" + type.getAsString() + ".jpg");
            file.addProperty("audit_status", str(m, "acqMerStatus"));
            files.add(file);
        }
        data.add("acqMerFileInfoList", files);
        return data;
    }

    /** The "params" part of a multipart request as a JSON object. */
    static JsonObject multipartParams(String raw) {
        int name = raw.indexOf("name=\"params\"");
        if (name < 0) {
            return raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
        }
        int start = raw.indexOf("\r\n\r\n", name) + 4;
        int end = raw.indexOf("\r\n--", start);
        return JsonParser.parseString(raw.substring(start, end)).getAsJsonObject();
    }

    // ==================================================================== transactions

    private List<JsonObject> ordersOf(JsonObject m) {
        return filter(all("merchant_orders"), o -> str(o, "merchantNo").equals(str(m, "merchantNo")));
    }

    /**
     * The user's transactions in queryScope (ALL, OFFICAL = its own merchants, CHILDREN = those
     * below it) that pass the filters of TransFilterInfo, newest first.
     */
    private List<JsonObject> orders(String user, JsonObject body) {
        String scope = text(body, "queryScope");
        String agentNo = text(body, "agentNo");
        Map<String, JsonObject> merchants = new LinkedHashMap<>();
        for (JsonObject m : visible(user)) {
            boolean own = user.equals(str(m, "agentNo"));
            if (("OFFICAL".equals(scope) && !own) || ("CHILDREN".equals(scope) && own)) {
                continue;
            }
            if (!agentNo.isEmpty() && !(agentNo.equals(user) ? own : underAgent(m, agentNo))) {
                continue;
            }
            if (!contains(body, "mobileNo", str(m, "mobilePhone"))) {
                continue;
            }
            String key = text(body, "merchantKey");
            if (!key.isEmpty() && !str(m, "merchantName").contains(key) && !str(m, "merchantNo").equals(key)) {
                continue;
            }
            merchants.put(str(m, "merchantNo"), m);
        }
        BigDecimal min = decimal(text(body, "minTransAmount"));
        BigDecimal max = decimal(text(body, "maxTransAmount"));
        List<JsonObject> found = filter(all("merchant_orders"), o -> merchants.containsKey(str(o, "merchantNo"))
                && matches(body, "bpId", str(o, "bpId"))
                && matches(body, "transStatus", str(o, "transStatus"))
                && matches(body, "cardType", str(o, "cardType"))
                && contains(body, "accountNo", str(o, "accountNo"))
                && inDays(day(str(o, "transTime")), text(body, "startCreateTime"), text(body, "endCreateTime"))
                && (min == null || amount(o).compareTo(min) >= 0)
                && (max == null || amount(o).compareTo(max) <= 0));
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "transTime")).reversed());
        return found;
    }

    /** Successful transactions by line below the user (its own merchants, each agent below) and by business product. */
    private JsonObject collect(String user, JsonObject body) {
        List<JsonObject> done = successful(orders(user, body));
        Map<String, List<JsonObject>> byLine = new LinkedHashMap<>();
        Map<String, String> lineNames = new LinkedHashMap<>();
        for (JsonObject o : done) {
            JsonObject m = findMerchant(str(o, "merchantNo"));
            String[] nodes = str(m, "agentNode").split("-");
            String line = user;
            for (int i = 0; i < nodes.length - 1; i++) {
                if (nodes[i].equals(user)) {
                    line = nodes[i + 1];
                }
            }
            byLine.computeIfAbsent(line, k -> new ArrayList<>()).add(o);
            lineNames.put(line, line.equals(user) ? "直营商户" : agentName(line, visible(user)));
        }
        JsonArray agentRows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> line : byLine.entrySet()) {
            JsonObject row = collectRow(lineNames.get(line.getKey()), line.getKey(), line.getValue());
            row.addProperty("type", "2");
            agentRows.add(row);
        }
        JsonObject agentGroup = new JsonObject();
        agentGroup.addProperty("title", "代理商汇总");
        agentGroup.addProperty("totalCountOrder", String.valueOf(done.size()));
        agentGroup.addProperty("totalSumOrderAmount", money(sum(done)));
        agentGroup.add("groupList", agentRows);

        JsonArray productRows = new JsonArray();
        for (List<JsonObject> bp : group(done, o -> str(o, "bpId")).values()) {
            String bpId = str(bp.get(0), "bpId");
            productRows.add(collectRow(str(product(bpId), "bpName"), bpId, bp));
        }
        JsonObject productGroup = new JsonObject();
        productGroup.addProperty("totalCountOrder", String.valueOf(done.size()));
        productGroup.addProperty("totalSumOrderAmount", money(sum(done)));
        productGroup.add("groupList", productRows);

        JsonObject data = new JsonObject();
        data.add("agentGroup", agentGroup);
        data.add("productGroup", productGroup);
        return data;
    }

    private static JsonObject collectRow(String name, String key, List<JsonObject> orders) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("key", key);
        row.addProperty("countOrder", String.valueOf(orders.size()));
        row.addProperty("sumOrderAmount", money(sum(orders)));
        return row;
    }

    private JsonObject orderRow(JsonObject o) {
        JsonObject m = findMerchant(str(o, "merchantNo"));
        JsonObject row = new JsonObject();
        row.addProperty("order_no", str(o, "orderNo"));
        row.addProperty("merchant_no", str(m, "merchantNo"));
        row.addProperty("merchant_name", str(m, "merchantName"));
        row.addProperty("bp_id", Integer.parseInt(str(o, "bpId")));
        row.addProperty("bp_name", str(product(str(o, "bpId")), "bpName"));
        row.addProperty("hp_type_name", deviceName(str(o, "bpId")));
        row.addProperty("trans_amount", money(amount(o)));
        row.addProperty("service_name", str(o, "serviceName"));
        row.addProperty("trans_type", "PURCHASE");
        row.addProperty("trans_type_zh", "消费");
        row.addProperty("trans_status", str(o, "transStatus"));
        row.addProperty("trans_status_zh", "SUCCESS".equals(str(o, "transStatus")) ? "交易成功" : "交易失败");
        row.addProperty("trans_time", str(o, "transTime"));
        row.addProperty("create_time", str(o, "transTime"));
        return row;
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject m = findMerchant(str(o, "merchantNo"));
        BigDecimal rate = new BigDecimal("0.60");
        JsonObject d = new JsonObject();
        d.addProperty("order_no", str(o, "orderNo"));
        d.addProperty("merchant_no", str(m, "merchantNo"));
        d.addProperty("merchant_name", str(m, "merchantName"));
        d.addProperty("mobilephone", str(m, "mobilePhone"));
        d.addProperty("agent_no", str(m, "agentNo"));
        d.addProperty("agent_name", str(m, "agentName"));
        d.addProperty("agent_node", str(m, "agentNode"));
        d.addProperty("bp_id", Integer.parseInt(str(o, "bpId")));
        d.addProperty("bp_name", str(product(str(o, "bpId")), "bpName"));
        d.addProperty("hp_type_name", deviceName(str(o, "bpId")));
        JsonArray hardwares = m.has("hardwares") ? m.getAsJsonArray("hardwares") : new JsonArray();
        d.addProperty("device_sn", hardwares.size() > 0 ? str(hardwares.get(0).getAsJsonObject(), "key") : "");
        d.addProperty("service_name", str(o, "serviceName"));
        d.addProperty("trans_type", "PURCHASE");
        d.addProperty("trans_type_zh", "消费");
        d.addProperty("trans_status", str(o, "transStatus"));
        d.addProperty("trans_amount", amount(o).doubleValue());
        d.addProperty("merchant_rate", rate.toPlainString() + "%");
        d.addProperty("merchant_fee", amount(o).multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue());
        d.addProperty("account_no", str(o, "accountNo"));
        d.addProperty("card_type", str(o, "cardType"));
        d.addProperty("card_type_zh", "1".equals(str(o, "cardType")) ? "借记卡" : "贷记卡");
        d.addProperty("trans_time", str(o, "transTime"));
        d.addProperty("create_time", str(o, "transTime"));
        return d;
    }

    /** The agent's terminal with this SN that no merchant uses yet, or null. */
    private JsonObject freeTerminal(String agentNo, String sn) {
        for (JsonObject t : all("device_terminals")) {
            if (!sn.isEmpty() && sn.equals(str(t, "SN")) && agentNo.equals(str(t, "agentNo")) && str(t, "merchant_no").isEmpty()) {
                return t;
            }
        }
        return null;
    }

    private static JsonObject hardware(JsonObject terminal) {
        JsonObject h = new JsonObject();
        h.addProperty("key", str(terminal, "SN"));
        h.addProperty("value", str(terminal, "type"));
        h.addProperty("description", "已绑定");
        return h;
    }

    private static String deviceName(String bpId) {
        return "103".equals(bpId) ? "扫码牌" : "102".equals(bpId) ? "电签版POS" : "标准版POS";
    }

    // ==================================================================== helpers

    private List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (keep.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> rows, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            groups.computeIfAbsent(key.apply(row), k -> new ArrayList<>()).add(row);
        }
        return groups;
    }

    private static List<JsonObject> successful(List<JsonObject> orders) {
        return filter(orders, o -> "SUCCESS".equals(str(o, "transStatus")));
    }

    private static BigDecimal amount(JsonObject o) {
        return o.get("amount").getAsBigDecimal();
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            total = total.add(amount(o));
        }
        return total;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A filter field that is empty or equal to the value. */
    private static boolean matches(JsonObject body, String field, String value) {
        String wanted = text(body, field);
        return wanted.isEmpty() || wanted.equals(value);
    }

    /** A filter field that is empty or found inside the value. */
    private static boolean contains(JsonObject body, String field, String value) {
        String wanted = text(body, field);
        return wanted.isEmpty() || value.contains(wanted);
    }

    /** The yyyy-MM-dd part of a date-time. */
    private static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /** A yyyy-MM-dd day within the optional start and end days (both included). */
    private static boolean inDays(String day, String start, String end) {
        return (start.isEmpty() || day.compareTo(day(start)) >= 0) && (end.isEmpty() || day.compareTo(day(end)) <= 0);
    }

    private static BigDecimal decimal(String text) {
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    private static String str(JsonObject o, String field) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
