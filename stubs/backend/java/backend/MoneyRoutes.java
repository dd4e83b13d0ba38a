/*
 * Part of the stand-in for the app's backend server: the endpoints of the money job area
 * (income, account movements, withdrawals, settlement cards, super-push income).
 *
 * Every balance and income figure is computed from the ledger (money_ledger): credits are
 * income, debits are withdrawals. A withdrawal checks the cash password (the request carries its
 * SHA-256 hex, as PasswordEncryptor makes it; the account area keeps it), the withdraw switch,
 * the card, the amount against the fee and the withdrawable balance, then adds a debit and a
 * withdrawal record. A new card needs the SMS code sent to the safety phone (account area).
 * Dates are taken from money_clock.today.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendStub.fail;
import static backend.BackendStub.number;
import static backend.BackendStub.ok;
import static backend.BackendStub.page;
import static backend.BackendStub.text;
import static backend.BackendStub.toArray;

final class MoneyRoutes implements BackendStub.Routes {

    static final String MSG_WITHDRAW_OK = "提现申请已提交";
    static final String MSG_PASSWORD_OK = "密码验证成功";
    static final String MSG_PASSWORD_WRONG = "提现密码错误";
    static final String MSG_NO_CARD = "请选择提现银行卡";
    static final String MSG_PUBLIC_ONLY = "仅支持提现至对公账户";
    static final String MSG_BAD_AMOUNT = "提现金额不正确";
    static final String MSG_OVER_BALANCE = "提现金额超过可提现金额";
    static final String MSG_UNDER_FEE = "提现金额小于手续费";
    static final String MSG_CARD_UNKNOWN = "结算卡不存在";
    static final String MSG_CARD_BOUND = "该银行卡已绑定";
    static final String MSG_OWN_CARD = "结算账户不能解绑";
    static final String MSG_CARD_SAVED = "添加成功";
    static final String MSG_DEFAULT_SET = "设置成功";
    static final String MSG_UNBOUND = "解绑成功";
    static final String MSG_BOUND = "绑定成功";
    static final String MSG_NO_BANK = "未查询到该卡号的开户银行";

    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final String CREDIT = "1";
    private static final String DEBIT = "2";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;

        // ------------------------------------------------------------ income
        stub.route("POST", "profit/getProfitBalance", true, req -> ok(balance(req.agentNo), 0));

        stub.route("POST", "profit/getProfitDay", true, req -> {
            JsonObject data = new JsonObject();
            data.addProperty("today_income", money(credits(req.agentNo, null, today(), today())));
            return ok(data, 0);
        });

        stub.route("POST", "profit/getProfitTendency", true, req -> {
            List<JsonObject> points = "2".equals(text(req.body(), "type"))
                    ? monthTrend(req.agentNo) : dayTrend(req.agentNo);
            return ok(toArray(points), points.size());
        });

        stub.route("POST", "profit/getProfitDetail", true, req -> profitDetail(req.agentNo, req.body()));

        // ------------------------------------------------------------ withdraw
        stub.route("POST", "profit/getWithdrawFunctionSwitch/{agent_no}", true, req -> {
            JsonObject settings = settings(req.agentNo);
            JsonObject data = new JsonObject();
            data.addProperty("withdrawSwitch", str(settings, "withdrawSwitch"));
            data.addProperty("msg", str(settings, "withdrawSwitchMsg"));
            return ok(data, 0);
        });

        stub.route("POST", "profit/getFunctionSwitch", true, req ->
                ok(new JsonPrimitive(settings(req.agentNo).get("functionSwitch").getAsBoolean()), 0));

        stub.route("POST", "profit/getProfitPubData", true, req -> {
            String account = text(req.body(), "select_type");
            JsonObject rule = rule(req.agentNo, account);
            if (rule == null) {
                return fail(400, BackendStub.MSG_BAD_REQUEST);
            }
            return ok(cashInfo(req.agentNo, account, rule), 0);
        });

        stub.route("POST", "profit/handlerCashPassword", true, req ->
                passwordMatches(req.agentNo, text(req.body(), "cashPassword"))
                        ? ok(new JsonPrimitive(MSG_PASSWORD_OK), 0) : fail(500, MSG_PASSWORD_WRONG));

        stub.route("POST", "profit/withdrawDeposit", true, req -> withdraw(req.agentNo, req.body()));

        stub.route("POST", "settleCard/queryWithdrawRecordList/{pageNo}/{pageSize}", true, req -> {
            List<JsonObject> found = withdrawals(req.agentNo, text(req.body(), "settle_status"));
            JsonObject data = new JsonObject();
            data.add("list", page(found, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)));
            return ok(data, found.size());
        });

        // ------------------------------------------------------------ cards
        stub.route("POST", "settleCard/getSettlementCardList", true, req -> {
            List<JsonObject> cards = cards(req.agentNo);
            return ok(toArray(cards), cards.size());
        });

        stub.route("POST", "settleCard/defaultSettleCard", true, req -> {
            JsonObject card = card(req.agentNo, text(req.body(), "id"));
            if (card == null) {
                return fail(500, MSG_CARD_UNKNOWN);
            }
            for (JsonObject other : store.rows("money_cards", req.agentNo)) {
                other.addProperty("status", "0");
            }
            card.addProperty("status", "1");
            return ok(new JsonPrimitive(MSG_DEFAULT_SET), 0);
        });

        stub.route("POST", "settleCard/removeSettleCard", true, req -> {
            String id = text(req.body(), "id");
            if ("-1".equals(id)) {
                return fail(500, MSG_OWN_CARD);
            }
            JsonObject card = card(req.agentNo, id);
            if (card == null) {
                return fail(500, MSG_CARD_UNKNOWN);
            }
            store.table("money_cards").remove(card);
            List<JsonObject> left = cards(req.agentNo);
            if ("1".equals(str(card, "status")) && !left.isEmpty()) {
                card(req.agentNo, str(left.get(0), "id")).addProperty("status", "1");
            }
            JsonObject data = new JsonObject();
            data.addProperty("message", MSG_UNBOUND);
            return ok(data, 0);
        });

        stub.route("POST", "settleCard/canSaveSettleCard", true, req -> {
            int max = settings(req.agentNo).get("maxCards").getAsInt();
            return cards(req.agentNo).size() >= max
                    ? fail(500, "最多可绑定" + max + "张结算卡") : ok(new JsonPrimitive(MSG_OK_CAN_SAVE), 0);
        });

        stub.route("POST", "settleCard/saveAgentSettleCard", true, req -> saveCard(req.agentNo, req.body()));

        stub.route("POST", "settleCard/getBankInfoList", true, req -> {
            JsonArray banks = new JsonArray();
            for (JsonElement e : store.table("money_banks")) {
                JsonObject bank = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("bankCode", str(bank, "bankCode"));
                item.addProperty("logo", str(bank, "logo"));
                item.addProperty("backgroundImg", str(bank, "backgroundImg"));
                banks.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("bankInfoList", banks);
            return ok(data, banks.size());
        });

        stub.route("POST", "settleCard/corporateBankCnapsList/{pageNo}", true, req -> {
            String keyword = text(req.body(), "bankName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("money_branches")) {
                JsonObject branch = e.getAsJsonObject();
                if (branch.get("corporate").getAsBoolean() && str(branch, "bank_name").contains(keyword)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("bankName", str(branch, "bank_name"));
                    item.addProperty("cnapsNo", str(branch, "cnaps_no"));
                    found.add(item);
                }
            }
            return ok(page(found, number(req.path("pageNo"), 1), DEFAULT_PAGE_SIZE), found.size());
        });

        // ------------------------------------------------------------ bank look-ups
        stub.route("GET", "merchantInfo/checkSettleAccountNo/{settleAccountNo}", true, req -> {
            JsonObject bank = bankOfCard(req.path("settleAccountNo"));
            JsonObject data = new JsonObject();
            data.addProperty("status", bank != null);
            data.addProperty("msg", bank != null ? BackendStub.MSG_OK : MSG_NO_BANK);
            data.addProperty("bankName", bank != null ? str(bank, "bankName") : "");
            return ok(data, 0);
        });

        stub.route("POST", "merchantInfo/getBankAndCnap", true, req -> {
            JsonObject bank = bankOfCard(text(req.body(), "accountNo"));
            String city = text(req.body(), "city").replace("市", "");
            JsonArray branches = new JsonArray();
            for (JsonElement e : store.table("money_branches")) {
                JsonObject branch = e.getAsJsonObject();
                if (bank != null && str(bank, "bankCode").equals(str(branch, "bankCode"))
                        && !city.isEmpty() && str(branch, "city").contains(city)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("bank_name", str(branch, "bank_name"));
                    item.addProperty("cnaps_no", str(branch, "cnaps_no"));
                    branches.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("objectMap", branches);
            return ok(data, branches.size());
        });

        // ------------------------------------------------------------ the agent's own settlement account
        stub.route("POST", "agentLowerLevel/getBindingSettlementCardBeforeData", true, req -> {
            JsonObject settings = settings(req.agentNo);
            JsonObject agent = agent(req.agentNo);
            JsonObject data = new JsonObject();
            data.addProperty("agentName", str(settings, "agentName"));
            data.addProperty("accountName", str(settings, "accountName"));
            data.addProperty("agentNo", req.agentNo);
            data.addProperty("agentNode", str(settings, "agentNode"));
            data.addProperty("parentId", str(agent, "one_agent_no"));
            data.addProperty("oneLevelId", str(agent, "one_agent_no"));
            data.addProperty("id", agent.get("agent_id").getAsInt());
            data.addProperty("agentLevel", str(settings, "agentLevel"));
            data.addProperty("idCardNo", str(settings, "idCardNo"));
            return ok(data, 0);
        });

        stub.route("POST", "agentLowerLevel/setBindingSettlementCard", true, req -> bindOwnCard(req.agentNo, req.body()));

        // ------------------------------------------------------------ super-push income
        stub.route("POST", "superPush/getOldSuperPushList", true, req -> {
            JsonObject body = req.body();
            boolean invites = "2".equals(text(body, "select_type"));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal today = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject row : store.rows(invites ? "money_superpush_invites" : "money_superpush_income", req.agentNo)) {
                JsonObject copy = row.deepCopy();
                copy.remove("agentNo");
                rows.add(copy);
                BigDecimal amount = invites ? row.get("prizes_amount").getAsBigDecimal() : amount(str(row, "share_amount"));
                total = total.add(amount);
                if (str(row, "create_time").startsWith(today().format(DAY))) {
                    today = today.add(amount);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("today_income", invites ? today.intValue() : today.doubleValue());
            data.addProperty("accumulated_income", total.doubleValue());
            data.add("list", page(rows, number(body.get("pageNo"), 1), number(body.get("pageSize"), DEFAULT_PAGE_SIZE)));
            return ok(data, rows.size());
        });
    }

    private static final String MSG_OK_CAN_SAVE = "可以添加";

    // ==================================================================== income

    private JsonObject balance(String agentNo) {
        JsonObject settings = settings(agentNo);
        LocalDate today = today();
        JsonObject data = new JsonObject();
        data.addProperty("accumulated_income", money(credits(agentNo, null, null, null)));
        data.addProperty("month_income", money(credits(agentNo, null, today.withDayOfMonth(1), today)));
        data.addProperty("share_account", money(ledgerBalance(agentNo, "1")));
        data.addProperty("activity_subsidy", money(ledgerBalance(agentNo, "2")));
        data.addProperty("adjust_account", money(ledgerBalance(agentNo, "3")));
        data.addProperty("adjust_account_content", str(settings, "adjust_account_content"));
        data.addProperty("adjust_account_isShow", str(settings, "adjust_account_isShow"));
        return data;
    }

    private List<JsonObject> dayTrend(String agentNo) {
        List<JsonObject> points = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today().minusDays(i);
            points.add(point(day.format(DateTimeFormatter.ofPattern("MM-dd")), credits(agentNo, null, day, day)));
        }
        return points;
    }

    private List<JsonObject> monthTrend(String agentNo) {
        List<JsonObject> points = new ArrayList<>();
        LocalDate first = today().withDayOfMonth(1);
        for (int i = 5; i >= 0; i--) {
            LocalDate month = first.minusMonths(i);
            LocalDate last = month.plusMonths(1).minusDays(1);
            points.add(point(month.getMonthValue() + "月", credits(agentNo, null, month, last)));
        }
        return points;
    }

    private static JsonObject point(String x, BigDecimal y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", money(y));
        return point;
    }

    /**
     * The movements of one account, newest first, each with the balance after it; filtered by
     * side (1 income, 2 outgo, empty all) and date range, paged. income/outcome sum the range.
     */
    private BackendStub.Answer profitDetail(String agentNo, JsonObject body) {
        String account = text(body, "select_type");
        String side = text(body, "side");
        LocalDate from = date(text(body, "startDate"));
        LocalDate to = date(text(body, "endDate"));
        List<JsonObject> rows = ledger(agentNo, account);
        rows.sort(Comparator.comparing(o -> str(o, "trans_time")));
        BigDecimal running = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal outcome = BigDecimal.ZERO;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            BigDecimal amount = amount(str(row, "amount"));
            boolean credit = CREDIT.equals(str(row, "side"));
            running = credit ? running.add(amount) : running.subtract(amount);
            if (!inRange(row, from, to)) {
                continue;
            }
            if (credit) {
                income = income.add(amount);
            } else {
                outcome = outcome.add(amount);
            }
            if (!side.isEmpty() && !side.equals(str(row, "side"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("debit_credit_side", str(row, "side"));
            item.addProperty("avali_balance", money(running));
            item.addProperty("record_amount", (credit ? "+" : "-") + money(amount));
            item.addProperty("trans_time", str(row, "trans_time"));
            item.addProperty("summary_info", str(row, "summary_info"));
            found.add(0, item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("income", money(income));
        data.addProperty("outcome", money(outcome));
        data.add("detail_list", page(found, number(body.get("pageNo"), 1), number(body.get("pageSize"), DEFAULT_PAGE_SIZE)));
        return ok(data, found.size());
    }

    // ==================================================================== withdraw

    /** The withdraw screen's figures: the balance less what is frozen, and the account's rule. */
    private JsonObject cashInfo(String agentNo, String account, JsonObject rule) {
        JsonObject data = new JsonObject();
        data.addProperty("avaliBalance", available(agentNo, account, rule));
        for (String key : new String[]{"freeze_amount", "pre_freeze_amount", "pre_adjust_account", "rate", "capping",
                "safeLine", "singleNumAmount"}) {
            data.addProperty(key, amount(str(rule, key)));
        }
        for (String key : new String[]{"retain_amount", "default_status", "pre_adjust_account_isShow",
                "private_withdraw_time", "public_withdraw_time", "rateType"}) {
            data.addProperty(key, str(rule, key));
        }
        for (int i = 1; i <= 4; i++) {
            if (rule.has("ladder" + i + "Max")) {
                data.addProperty("ladder" + i + "Max", amount(str(rule, "ladder" + i + "Max")));
                data.addProperty("ladder" + i + "Rate", amount(str(rule, "ladder" + i + "Rate")));
            }
        }
        return data;
    }

    private BigDecimal available(String agentNo, String account, JsonObject rule) {
        return ledgerBalance(agentNo, account)
                .subtract(amount(str(rule, "freeze_amount")))
                .subtract(amount(str(rule, "pre_freeze_amount")))
                .max(BigDecimal.ZERO);
    }

    private BackendStub.Answer withdraw(String agentNo, JsonObject body) {
        JsonObject settings = settings(agentNo);
        if (!"1".equals(str(settings, "withdrawSwitch"))) {
            return fail(500, str(settings, "withdrawSwitchMsg"));
        }
        if (!passwordMatches(agentNo, text(body, "password"))) {
            return fail(500, MSG_PASSWORD_WRONG);
        }
        String account = text(body, "select_type");
        JsonObject rule = rule(agentNo, account);
        if (rule == null) {
            return fail(400, BackendStub.MSG_BAD_REQUEST);
        }
        JsonObject card = card(agentNo, text(body, "cardId"));
        if (card == null) {
            return fail(500, MSG_NO_CARD);
        }
        if ("3".equals(account) && !"1".equals(str(card, "account_type"))) {
            return fail(500, MSG_PUBLIC_ONLY);
        }
        BigDecimal money;
        try {
            money = new BigDecimal(text(body, "money"));
        } catch (NumberFormatException e) {
            return fail(500, MSG_BAD_AMOUNT);
        }
        if (money.signum() <= 0 || money.scale() > 2) {
            return fail(500, MSG_BAD_AMOUNT);
        }
        BigDecimal limit = available(agentNo, account, rule).subtract(amount(str(rule, "retain_amount"))).max(BigDecimal.ZERO);
        if (money.compareTo(limit) > 0) {
            return fail(500, MSG_OVER_BALANCE);
        }
        BigDecimal fee = fee(rule, money);
        if (money.compareTo(fee) <= 0) {
            return fail(500, MSG_UNDER_FEE);
        }

        String now = nowStamp();
        JsonObject debit = new JsonObject();
        debit.addProperty("agentNo", agentNo);
        debit.addProperty("account", account);
        debit.addProperty("side", DEBIT);
        debit.addProperty("amount", money(money));
        debit.addProperty("trans_time", now);
        debit.addProperty("summary_info", "提现");
        store.table("money_ledger").add(debit);

        JsonObject record = new JsonObject();
        record.addProperty("agentNo", agentNo);
        record.addProperty("id", "W" + System.nanoTime());
        record.addProperty("account", account);
        record.addProperty("amount", money(money));
        record.addProperty("fee", money(fee));
        record.addProperty("settle_amount", money(money.subtract(fee)));
        record.addProperty("settle_status", "2");
        record.addProperty("settle_account_no", str(card, "account_no"));
        record.addProperty("settle_account_name", str(card, "account_name"));
        record.addProperty("bank_code", str(card, "bank_code"));
        record.addProperty("reason", "");
        record.addProperty("create_time", now);
        store.table("money_withdrawals").add(record);
        return ok(new JsonPrimitive(MSG_WITHDRAW_OK), 0);
    }

    /** The fee by the account's rule type, as the app's FeeCalculator computes it. */
    static BigDecimal fee(JsonObject rule, BigDecimal money) {
        BigDecimal rate = amount(str(rule, "rate"));
        BigDecimal percent = money.multiply(rate).divide(BigDecimal.valueOf(100));
        switch (str(rule, "rateType")) {
            case "1":
                return amount(str(rule, "singleNumAmount"));
            case "2":
                return percent;
            case "3":
                return percent.min(amount(str(rule, "capping"))).max(amount(str(rule, "safeLine")));
            case "4":
                return percent.add(amount(str(rule, "singleNumAmount")));
            case "5":
                for (int i = 1; i <= 3; i++) {
                    if (money.compareTo(amount(str(rule, "ladder" + i + "Max"))) < 0) {
                        return money.multiply(amount(str(rule, "ladder" + i + "Rate")));
                    }
                }
                return money.multiply(amount(str(rule, "ladder4Rate")));
            default:
                return BigDecimal.ZERO;
        }
    }

    private List<JsonObject> withdrawals(String agentNo, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows("money_withdrawals", agentNo)) {
            if (!status.isEmpty() && !status.equals(str(row, "settle_status"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"create_time", "settle_amount", "settle_status", "settle_account_no",
                    "settle_account_name", "reason"}) {
                item.addProperty(key, str(row, key));
            }
            JsonObject bank = bank(str(row, "bank_code"));
            item.addProperty("iconUrl", bank != null ? str(bank, "logo") : "");
            found.add(item);
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return found;
    }

    /** The cash password is the account area's: SHA-256 hex, as the app sends it. */
    private boolean passwordMatches(String agentNo, String hash) {
        return AccountRoutes.checkSafePassword(store, agentNo, hash);
    }

    // ==================================================================== cards

    /** The agent's cards, the default first; internal fields left out. */
    private List<JsonObject> cards(String agentNo) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject row : store.rows("money_cards", agentNo)) {
            JsonObject copy = row.deepCopy();
            copy.remove("agentNo");
            if ("1".equals(str(copy, "status"))) {
                cards.add(0, copy);
            } else {
                cards.add(copy);
            }
        }
        return cards;
    }

    private JsonObject card(String agentNo, String id) {
        for (JsonObject row : store.rows("money_cards", agentNo)) {
            if (str(row, "id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private BackendStub.Answer saveCard(String agentNo, JsonObject body) {
        if (!validCard(body)) {
            return fail(400, BackendStub.MSG_BAD_REQUEST);
        }
        // the code was sent to the agent's safety phone for this template (account area)
        String smsError = AccountRoutes.useSmsCode(store, str(store.publicData(agentNo), "agent_safe_phone"),
                "SAVE_SETTLE_CARD", text(body, "verifyCode"));
        if (smsError != null) {
            return fail(500, smsError);
        }
        int max = settings(agentNo).get("maxCards").getAsInt();
        List<JsonObject> cards = cards(agentNo);
        if (cards.size() >= max) {
            return fail(500, "最多可绑定" + max + "张结算卡");
        }
        for (JsonObject card : cards) {
            if (accountNo(body).equals(str(card, "account_no"))) {
                return fail(500, MSG_CARD_BOUND);
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("agentNo", agentNo);
        card.addProperty("id", "C" + System.nanoTime());
        card.addProperty("status", cards.isEmpty() ? "1" : "0");
        fillCard(card, body, "mobilephone");
        store.table("money_cards").add(card);
        return ok(new JsonPrimitive(MSG_CARD_SAVED), 0);
    }

    /** Binds (or replaces) the agent's own settlement account: the card with id -1. */
    private BackendStub.Answer bindOwnCard(String agentNo, JsonObject body) {
        if (!validCard(body)) {
            return fail(400, BackendStub.MSG_BAD_REQUEST);
        }
        JsonObject card = card(agentNo, "-1");
        if (card == null) {
            card = new JsonObject();
            card.addProperty("agentNo", agentNo);
            card.addProperty("id", "-1");
            card.addProperty("status", cards(agentNo).isEmpty() ? "1" : "0");
            store.table("money_cards").add(card);
        }
        fillCard(card, body, "accountPhone");
        return ok(new JsonPrimitive(MSG_BOUND), 0);
    }

    private static String accountNo(JsonObject body) {
        return text(body, "accountNo").replace(" ", "");
    }

    /** A card number, a holder, the account type (1 对公, 2 对私) and a bank. */
    private static boolean validCard(JsonObject body) {
        String accountType = text(body, "accountType");
        return accountNo(body).matches("\\d{12,19}") && !text(body, "accountName").isEmpty()
                && ("1".equals(accountType) || "2".equals(accountType)) && !text(body, "bankName").isEmpty();
    }

    /** The card's fields from the request; the reserved phone comes under phoneField. */
    private void fillCard(JsonObject card, JsonObject body, String phoneField) {
        JsonObject bank = bankOfCard(accountNo(body));
        card.addProperty("account_type", text(body, "accountType"));
        card.addProperty("bank_code", bank != null ? str(bank, "bankCode") : bankCodeByName(text(body, "bankName")));
        card.addProperty("bank_name", text(body, "bankName"));
        card.addProperty("account_name", text(body, "accountName"));
        card.addProperty("account_no", accountNo(body));
        card.addProperty("id_card_no", text(body, "idCardNo"));
        card.addProperty("mobilephone", text(body, phoneField));
        card.addProperty("cnaps_no", text(body, "cnapsNo"));
        card.addProperty("sub_bank", text(body, "subBank"));
        card.addProperty("account_province", text(body, "accountProvince"));
        card.addProperty("account_city", text(body, "accountCity"));
        card.addProperty("cardType", "DEBIT");
    }

    private JsonObject bankOfCard(String accountNo) {
        if (accountNo == null) {
            return null;
        }
        for (JsonElement e : store.table("money_banks")) {
            JsonObject bank = e.getAsJsonObject();
            for (JsonElement bin : bank.getAsJsonArray("bins")) {
                if (accountNo.replace(" ", "").startsWith(bin.getAsString())) {
                    return bank;
                }
            }
        }
        return null;
    }

    private JsonObject bank(String bankCode) {
        for (JsonElement e : store.table("money_banks")) {
            if (str(e.getAsJsonObject(), "bankCode").equals(bankCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String bankCodeByName(String name) {
        for (JsonElement e : store.table("money_banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (name.startsWith(str(bank, "bankName"))) {
                return str(bank, "bankCode");
            }
        }
        return "";
    }

    // ==================================================================== ledger

    private List<JsonObject> ledger(String agentNo, String account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows("money_ledger", agentNo)) {
            if (account == null || account.equals(str(row, "account"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private BigDecimal ledgerBalance(String agentNo, String account) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : ledger(agentNo, account)) {
            BigDecimal amount = amount(str(row, "amount"));
            sum = CREDIT.equals(str(row, "side")) ? sum.add(amount) : sum.subtract(amount);
        }
        return sum;
    }

    /** Income (credits) of an account, or all accounts when null, between two days (null = open). */
    private BigDecimal credits(String agentNo, String account, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : ledger(agentNo, account)) {
            if (CREDIT.equals(str(row, "side")) && inRange(row, from, to)) {
                sum = sum.add(amount(str(row, "amount")));
            }
        }
        return sum;
    }

    /** Today at the wall clock's time, but later than every movement already stored. */
    private String nowStamp() {
        LocalDateTime now = LocalDateTime.of(today(), LocalTime.now().withNano(0));
        for (JsonElement e : store.table("money_ledger")) {
            LocalDateTime time = LocalDateTime.parse(str(e.getAsJsonObject(), "trans_time"), STAMP);
            if (!now.isAfter(time)) {
                now = time.plusSeconds(1);
            }
        }
        return now.format(STAMP);
    }

    private static boolean inRange(JsonObject row, LocalDate from, LocalDate to) {
        LocalDate day = LocalDate.parse(str(row, "trans_time").substring(0, 10), DAY);
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    // ==================================================================== data helpers

    private JsonObject findAgent(String agentNo) {
        for (JsonElement e : store.table("agents")) {
            if (agentNo.equals(str(e.getAsJsonObject(), "agent_no"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject agent(String agentNo) {
        JsonObject agent = findAgent(agentNo);
        if (agent == null) {
            throw new IllegalStateException("no agent " + agentNo);
        }
        return agent;
    }

    private JsonObject settings(String agentNo) {
        List<JsonObject> rows = store.rows("money_settings", agentNo);
        if (rows.isEmpty()) {
            throw new IllegalStateException("no money_settings for " + agentNo);
        }
        return rows.get(0);
    }

    private JsonObject rule(String agentNo, String account) {
        for (JsonObject row : store.rows("money_withdraw_rules", agentNo)) {
            if (str(row, "account").equals(account)) {
                return row;
            }
        }
        return null;
    }

    private LocalDate today() {
        return LocalDate.parse(str(store.object("money_clock"), "today"), DAY);
    }

    private static LocalDate date(String text) {
        return text.isEmpty() ? null : LocalDate.parse(text.substring(0, 10), DAY);
    }

    private static BigDecimal amount(String text) {
        return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
