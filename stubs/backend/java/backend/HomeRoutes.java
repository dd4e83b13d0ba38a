/*
 * Part of the stand-in for the app's backend server: the endpoints of the home job area (home
 * figures, banners, the server-configured grid item, the to-do block, the 兑pos address, the apps
 * tab). Home notices, the message centre list and public data are answered by BackendStub itself;
 * the My tab's balances by MoneyRoutes. Every answer is computed from the stored data.
 */
package backend;

import static backend.BackendStub.fail;
import static backend.BackendStub.ok;
import static backend.BackendStub.toArray;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes implements BackendStub.Routes {

    static final String MSG_NO_FLOOR9 = "暂未开通兑pos";
    private static final String ALL = "*";

    private BackendStore store;

    @Override
    public void define(BackendStub stub, BackendStore store) {
        this.store = store;

        stub.route("GET", "order/loadIndexData", true, req -> ok(indexData(req.agentNo), 0));

        stub.route("POST", "banner/findBanner", true, req -> {
            List<JsonObject> banners = forTeam("home_banners", "banner_status", req.agentNo);
            banners.sort(Comparator.comparingInt(b -> b.get("banner_position").getAsInt()));
            return ok(toArray(banners), banners.size());
        });

        stub.route("POST", "aatActivity/getAatAgentAppActivityConfig", true, req -> ok(menu(req.agentNo), 0));

        stub.route("POST", "agentLowerLevel/getTodoStatus", true, req -> ok(todoStatus(req.agentNo), 0));

        stub.route("POST", "agentInfo/getFloor9Token", true, req -> {
            JsonObject pub = store.publicData(req.agentNo);
            if (!pub.has("openFloor9Points") || pub.get("openFloor9Points").getAsInt() != 1) {
                return fail(500, MSG_NO_FLOOR9);
            }
            String url = str(store.object("home_floor9"), "url");
            return ok(new JsonPrimitive(url + "?agentNo=" + req.agentNo + "&token=" + req.token), 0);
        });

        stub.route("POST", "publicData/getAppInfo", true, req -> {
            List<JsonObject> apps = forTeam("home_apps", "status", req.agentNo);
            return ok(toArray(apps), apps.size());
        });
    }

    /** The agent's and its sub-agents' merchants, those opened today, and today's successful trades. */
    private JsonObject indexData(String agentNo) {
        String today = LocalDate.now().toString();
        List<String> merchants = new ArrayList<>();
        int newToday = 0;
        for (JsonElement e : store.table("merchant_merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (!Arrays.asList(str(m, "agentNode").split("-")).contains(agentNo)) {
                continue;
            }
            merchants.add(str(m, "merchantNo"));
            if (isToday(m, "createTime", "createdDaysAgo", today)) {
                newToday++;
            }
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : store.table("merchant_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (merchants.contains(str(o, "merchantNo")) && "SUCCESS".equals(str(o, "transStatus"))
                    && isToday(o, "transTime", "daysAgo", today)) {
                amount = amount.add(o.get("amount").getAsBigDecimal());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("allMerchant", merchants.size());
        data.addProperty("todayNewlyMerchant", newToday);
        data.addProperty("daySumTransAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return data;
    }

    /** A date field when the row has one, else a count of days back from today. */
    private static boolean isToday(JsonObject row, String dateField, String daysAgoField, String today) {
        if (row.has(dateField)) {
            return str(row, dateField).startsWith(today);
        }
        return row.has(daysAgoField) && row.get(daysAgoField).getAsInt() == 0;
    }

    /** The agent's own menu item, else the default one (agentNo *), else none. */
    private JsonElement menu(String agentNo) {
        JsonObject fallback = null;
        for (JsonElement e : store.table("home_menu")) {
            JsonObject row = e.getAsJsonObject();
            if (agentNo.equals(str(row, "agentNo"))) {
                return withoutKey(row, "agentNo");
            }
            if (ALL.equals(str(row, "agentNo"))) {
                fallback = row;
            }
        }
        return fallback == null ? JsonNull.INSTANCE : withoutKey(fallback, "agentNo");
    }

    /** What is still to set: the safety phone, the cash password, the own settlement account. */
    private JsonObject todoStatus(String agentNo) {
        JsonObject pub = store.publicData(agentNo);
        boolean ownCard = false;
        for (JsonElement e : store.table("money_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (agentNo.equals(str(card, "agentNo")) && "-1".equals(str(card, "id"))) {
                ownCard = true;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("safephoneFlag", str(pub, "agent_safe_phone").isEmpty());
        data.addProperty("safePasswordFlag", pub.has("is_safe_password") && pub.get("is_safe_password").getAsBoolean());
        data.addProperty("accountNoFlag", !ownCard);
        return data;
    }

    /** Rows of a table that are on (flag field "1") and meant for every team or the agent's team. */
    private List<JsonObject> forTeam(String table, String flagField, String agentNo) {
        String team = str(agent(agentNo), "team_id");
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            String rowTeam = str(row, "team_id");
            if ("1".equals(str(row, flagField)) && (ALL.equals(rowTeam) || rowTeam.equals(team))) {
                result.add(row.deepCopy());
            }
        }
        return result;
    }

    private JsonObject agent(String agentNo) {
        for (JsonElement e : store.table("agents")) {
            if (agentNo.equals(str(e.getAsJsonObject(), "agent_no"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static JsonObject withoutKey(JsonObject row, String key) {
        JsonObject copy = row.deepCopy();
        copy.remove(key);
        return copy;
    }

    /** A field as text; missing or null gives "". */
    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
