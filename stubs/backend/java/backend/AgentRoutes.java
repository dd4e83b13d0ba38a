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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AgentRoutes implements BackendStub.Routes {
    private static final int DEFAULT_PAGE_SIZE = 10;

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
