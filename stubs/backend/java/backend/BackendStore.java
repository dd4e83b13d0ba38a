/*
 * Stand-in for the app's backend server, which cannot be had here: the in-memory data store.
 * Each BackendStub owns one store, loaded from a fresh copy of the seed file /backend-seed.json
 * (class path). Sessions (token -> agent_no) live only here and vanish with the server.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BackendStore {

    static final String SEED_RESOURCE = "/backend-seed.json";

    /** Fields of an agent record that are answered by login/ (besides token and session_key). */
    private static final String[] LOGIN_FIELDS = {
            "user_id", "user_name", "user_no", "user_type", "agent_no", "agent_id", "agent_name",
            "agent_user_id", "entity_id", "one_agent_no", "team_id", "parent_node", "mobile",
            "mer_name", "role_type"};

    /** Recipient marker in notices/messages meaning "every agent". */
    private static final String ALL_AGENTS = "*";

    private final JsonObject seed;
    private final Map<String, String> sessions = new HashMap<>(); // token -> agent_no
    private final SecureRandom random = new SecureRandom();

    private BackendStore(JsonObject seed) {
        this.seed = seed;
    }

    /** The seed and, merged into it by their top-level keys, the job areas' seed files. */
    static BackendStore fromClassPath() {
        JsonObject seed = read(SEED_RESOURCE);
        for (String area : BackendStub.AREAS) {
            read("/seed-" + area + ".json").entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
        }
        return new BackendStore(seed);
    }

    private static JsonObject read(String resource) {
        InputStream in = BackendStore.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " is not on the class path"
                    + " (add stubs/backend/data to it)");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /** A top-level array of the seeds, created empty when missing; changes stay for later reads. */
    public synchronized JsonArray table(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** The rows of a table that belong to the agent: "agentNo" equal, or no "agentNo" at all. */
    public synchronized List<JsonObject> rows(String name, String agentNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table(name)) {
            JsonObject row = e.getAsJsonObject();
            if (!row.has("agentNo") || row.get("agentNo").getAsString().equals(agentNo)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row of a table whose field equals value, or null. */
    public synchronized JsonObject row(String name, String field, String value) {
        return findBy(table(name), field, value);
    }

    /** The first of the agent's rows of a table (see rows) whose field equals value, or null. */
    public synchronized JsonObject agentRow(String name, String agentNo, String field, String value) {
        for (JsonObject row : rows(name, agentNo)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** One more than the largest numeric id of a table's rows. */
    public synchronized long nextId(String name) {
        long max = 0;
        for (JsonElement e : table(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max + 1;
    }

    /** A top-level object of the seeds, created empty when missing. */
    public synchronized JsonObject object(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonObject());
        }
        return seed.getAsJsonObject(name);
    }

    // ---------------------------------------------------------------- version & global config

    synchronized JsonObject version() {
        return seed.getAsJsonObject("version").deepCopy();
    }

    synchronized JsonObject suspendConfig() {
        return seed.getAsJsonObject("suspendConfig").deepCopy();
    }

    synchronized JsonObject merchantParams() {
        return seed.getAsJsonObject("merchantParams").deepCopy();
    }

    // ---------------------------------------------------------------- agents & sessions

    /** The agent whose mobile and password both match, or null. */
    synchronized JsonObject checkCredentials(String mobile, String password) {
        JsonObject agent = findBy(seed.getAsJsonArray("agents"), "mobile", mobile);
        if (agent == null || !password.equals(str(agent, "password"))) {
            return null;
        }
        return agent;
    }

    /** The stored record of the agent whose field (agent_no, mobile, ...) equals value, or null; changes to it stay (login/ reads its password). */
    public synchronized JsonObject agent(String field, String value) {
        return findBy(seed.getAsJsonArray("agents"), field, value);
    }

    /** Opens a session for the agent and answers the login data (token = session_key). */
    synchronized JsonObject login(JsonObject agent) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), str(agent, "agent_no"));

        JsonObject data = new JsonObject();
        data.addProperty("token", token.toString());
        data.addProperty("session_key", token.toString());
        for (String field : LOGIN_FIELDS) {
            if (agent.has(field)) {
                data.add(field, agent.get(field).deepCopy());
            }
        }
        return data;
    }

    /** agent_no of the session, or null when the token is unknown. */
    synchronized String agentForToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    // ---------------------------------------------------------------- per-agent data

    /** The agent's public data; toBeSetListSize is counted from the stored sub-agents. */
    synchronized JsonObject publicData(String agentNo) {
        JsonObject agent = findBy(seed.getAsJsonArray("agents"), "agent_no", agentNo);
        JsonObject data = agent != null && agent.has("publicData")
                ? agent.getAsJsonObject("publicData").deepCopy() : new JsonObject();
        data.addProperty("toBeSetListSize", subAgentsToBeSet(agentNo).size());
        return data;
    }

    /** 1 = the app shows the home notices as popups, 0 = it does not. */
    synchronized int popupStatus(String agentNo) {
        JsonObject agent = findBy(seed.getAsJsonArray("agents"), "agent_no", agentNo);
        return agent != null && agent.has("popup_status") ? agent.get("popup_status").getAsInt() : 0;
    }

    synchronized List<JsonObject> homeNotices(String agentNo) {
        return addressedTo(seed.getAsJsonArray("notices"), agentNo, null);
    }

    /** The agent's messages; a non-empty type keeps only those whose msg_type equals it. */
    synchronized List<JsonObject> messages(String agentNo, String type) {
        return addressedTo(seed.getAsJsonArray("messages"), agentNo, type);
    }

    /** The agent's direct sub-agents whose settings are incomplete (toBeSetStatus not "0"). */
    synchronized List<JsonObject> subAgentsToBeSet(String agentNo) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("subAgents")) {
            JsonObject sub = e.getAsJsonObject();
            String status = str(sub, "toBeSetStatus");
            if (agentNo.equals(str(sub, "parent_agent_no")) && status != null && !"0".equals(status)) {
                JsonObject copy = sub.deepCopy();
                copy.remove("parent_agent_no");
                result.add(copy);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> addressedTo(JsonArray items, String agentNo, String msgType) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String to = str(item, "to_agent_no");
            if (!agentNo.equals(to) && !ALL_AGENTS.equals(to)) {
                continue;
            }
            if (msgType != null && !msgType.isEmpty() && !msgType.equals(str(item, "msg_type"))) {
                continue;
            }
            JsonObject copy = item.deepCopy();
            copy.remove("to_agent_no");
            result.add(copy);
        }
        return result;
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

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
