/*
 * Part of the stand-in for the app's backend server: the endpoints of the push job area (survey
 * orders and their replies, reached from a push; the expand-agent posters; the super-push share
 * parameters). Seeds: seed-push.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PushRoutes implements BackendStub.Routes {
    static final String MSG_ORDER_NOT_FOUND = "调单不存在";
    static final String MSG_REPLY_TEXT_MISSING = "回复说明不能为空";
    static final String MSG_REPLY_CLOSED = "该调单已回复完成";
    static final String MSG_REPLY_FIRST = "请先提交回复";
    static final String MSG_REPLY_DONE = "回复完成";
    static final String MSG_CLIENT_UNKNOWN = "客户端标识有误";

    /** reply_status: 0 未回复, 1 回复中 (a reply is stored), 2 已回复 (closed, no more replies). */
    private static final String REPLY_NONE = "0";
    private static final String REPLY_STARTED = "1";
    private static final String REPLY_CLOSED = "2";

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    @Override
    public void define(BackendStub stub, BackendStore store) {
        stub.route("GET", "agentInfo/selectPoster", true, req ->
                BackendStub.ok(BackendStub.toArray(store.rows("push_posters", req.agentNo)), 0));

        // The share link carries the agent's ids, so a new agent who signs up through it is
        // placed under this agent.
        stub.route("GET", "agentInfo/cjtParams/{clientFlag}", true, req -> {
            JsonObject all = store.object("push_cjtParams");
            String flag = req.path("clientFlag");
            if (!all.has(flag)) {
                return BackendStub.fail(400, MSG_CLIENT_UNKNOWN);
            }
            JsonObject params = all.getAsJsonObject(flag).deepCopy();
            JsonObject agent = agent(store, req.agentNo);
            params.addProperty("shareUrl", BackendStub.text(params, "shareUrl")
                    + "?recommendedUserId=" + BackendStub.text(agent, "user_id")
                    + "&agentNo=" + req.agentNo);
            return BackendStub.ok(params, 0);
        });

        stub.route("GET", "surveyOrderInfo/selectBySysKey/{sysKey}", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : store.rows("push_sysDict", req.agentNo)) {
                if (req.path("sysKey").equals(BackendStub.text(row, "sys_key"))) {
                    found.add(row);
                }
            }
            return BackendStub.ok(BackendStub.toArray(found), found.size());
        });

        // The session agent's orders, newest first, filtered by the conditions that are given:
        // codes equal, the agent name contained, the node as a prefix, times within their range.
        // The agent_no of the body is not trusted, the session's agent is.
        stub.route("POST", "surveyOrderInfo/selectSurveyOrderByConditions/{pageNo}/{pageSize}", true, req -> {
            JsonObject cond = req.body();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : store.rows("push_surveyOrders", req.agentNo)) {
                if (matches(order, cond)) {
                    JsonObject copy = order.deepCopy();
                    copy.remove("agentNo");
                    found.add(copy);
                }
            }
            found.sort((a, b) -> BackendStub.text(b, "create_time").compareTo(BackendStub.text(a, "create_time")));
            int pageNo = BackendStub.number(req.path("pageNo"), 1);
            int pageSize = BackendStub.number(req.path("pageSize"), 10);
            int pages = (found.size() + pageSize - 1) / pageSize;
            JsonArray list = BackendStub.page(found, pageNo, pageSize);
            JsonObject data = new JsonObject();
            data.addProperty("pageNum", pageNo);
            data.addProperty("pageSize", pageSize);
            data.addProperty("size", list.size());
            data.addProperty("total", found.size());
            data.addProperty("pages", pages);
            data.addProperty("isFirstPage", pageNo == 1);
            data.addProperty("isLastPage", pageNo >= pages);
            data.addProperty("hasPreviousPage", pageNo > 1);
            data.addProperty("hasNextPage", pageNo < pages);
            data.add("list", list);
            return BackendStub.ok(data, found.size());
        });

        stub.route("GET", "surveyOrderInfo/selectSurveyOrderDetail/{order_no}", true, req -> {
            JsonObject order = order(store, req.path("order_no"), req.agentNo);
            if (order == null) {
                return BackendStub.fail(500, MSG_ORDER_NOT_FOUND);
            }
            List<JsonObject> replies = replies(store, BackendStub.text(order, "order_no"));
            JsonObject detail = new JsonObject();
            JsonObject orderCopy = order.deepCopy();
            orderCopy.remove("agentNo");
            detail.add("surveyOrderDetail", orderCopy);
            detail.addProperty("flag", !REPLY_CLOSED.equals(BackendStub.text(order, "reply_status")));
            detail.addProperty("hasReplyDetail", !replies.isEmpty());
            if (!replies.isEmpty()) {
                JsonObject last = replies.get(replies.size() - 1).deepCopy();
                last.addProperty("reply_record_count", String.valueOf(replies.size()));
                detail.add("replyDetail", last);
            }
            return BackendStub.ok(detail, 0);
        });

        stub.route("GET", "surveyOrderInfo/selectReplyRecord/{pageNo}/{pageSize}/{order_no}", true, req -> {
            JsonObject order = order(store, req.path("order_no"), req.agentNo);
            if (order == null) {
                return BackendStub.fail(500, MSG_ORDER_NOT_FOUND);
            }
            List<JsonObject> replies = replies(store, BackendStub.text(order, "order_no"));
            List<JsonObject> newestFirst = new ArrayList<>();
            for (int i = replies.size() - 1; i >= 0; i--) {
                newestFirst.add(replies.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", BackendStub.page(newestFirst, BackendStub.number(req.path("pageNo"), 1),
                    BackendStub.number(req.path("pageSize"), 10)));
            return BackendStub.ok(data, replies.size());
        });

        // Sent without the token header (isSkip): the order number names the order. The form is
        // multipart: the JSON part "params" (order_no, agent_node, continueCommit and replyDetail,
        // itself JSON text) and one part "file" per picture.
        stub.route("POST", "surveyOrderInfo/insertOrUpdateReply", false, req -> {
            JsonObject params = null;
            List<String> files = new ArrayList<>();
            for (String[] part : multipart(req.rawBody)) {
                if ("params".equals(part[0])) {
                    params = JsonParser.parseString(part[2]).getAsJsonObject();
                } else if ("file".equals(part[0]) && part[1] != null) {
                    files.add(part[1]);
                }
            }
            if (params == null) {
                return BackendStub.fail(400, BackendStub.MSG_BAD_REQUEST);
            }
            JsonObject order = order(store, BackendStub.text(params, "order_no"), null);
            if (order == null) {
                return BackendStub.fail(500, MSG_ORDER_NOT_FOUND);
            }
            if (REPLY_CLOSED.equals(BackendStub.text(order, "reply_status"))) {
                return BackendStub.fail(500, MSG_REPLY_CLOSED);
            }
            JsonObject reply = JsonParser.parseString(BackendStub.text(params, "replyDetail")).getAsJsonObject();
            if (BackendStub.text(reply, "reply_remark").isEmpty()) {
                return BackendStub.fail(400, MSG_REPLY_TEXT_MISSING);
            }
            reply.addProperty("order_no", BackendStub.text(order, "order_no"));
            reply.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray pics = new JsonArray();
            for (String name : files) {
                JsonObject pic = new JsonObject();
                pic.addProperty("pictureName", name);
                pic.addProperty("aliYunUrl", "https://files.example/dallot/" + BackendStub.text(order, "order_no") + "/" + name);
                pics.add(pic);
            }
            reply.add("picsList", pics);
            store.table("push_replyRecords").add(reply);
            order.addProperty("reply_status", REPLY_STARTED);
            order.addProperty("reply_status_value", "回复中");
            return BackendStub.ok(new JsonObject(), 0);
        });

        // Closes the reply of the order (回复完成); the path's agent segment is not trusted, the
        // session's agent is.
        stub.route("GET", "surveyOrderInfo/updateReplyStatus/{order_no}/{agent_no}", true, req -> {
            JsonObject order = order(store, req.path("order_no"), req.agentNo);
            if (order == null) {
                return BackendStub.fail(500, MSG_ORDER_NOT_FOUND);
            }
            JsonObject result = new JsonObject();
            if (replies(store, BackendStub.text(order, "order_no")).isEmpty()) {
                result.addProperty("flag", false);
                result.addProperty("msg", MSG_REPLY_FIRST);
            } else {
                order.addProperty("reply_status", REPLY_CLOSED);
                order.addProperty("reply_status_value", "已回复");
                result.addProperty("flag", true);
                result.addProperty("msg", MSG_REPLY_DONE);
            }
            return BackendStub.ok(result, 0);
        });
    }

    /** Request keys compared for equality, as {request key, order field}. */
    private static final String[][] EQUAL_CONDITIONS = {{"merchant_no", "merchant_no"}, {"order_no", "order_no"},
            {"acq_reference_no", "acq_reference_no"}, {"trans_account_no", "trans_account_no"},
            {"order_type_code", "order_type_code"}, {"order_service_code", "order_service_code"},
            {"reply_status", "reply_status"}, {"deal_status", "deal_status"}, {"pay_method", "pay_method"},
            {"trans_status", "trans_status"}};

    /** Whether the order meets every condition given; blank conditions are not applied. */
    private static boolean matches(JsonObject order, JsonObject cond) {
        for (String[] c : EQUAL_CONDITIONS) {
            String want = BackendStub.text(cond, c[0]);
            if (!want.isEmpty() && !want.equals(BackendStub.text(order, c[1]))) {
                return false;
            }
        }
        return BackendStub.text(order, "agent_name").contains(BackendStub.text(cond, "agent_name"))
                && BackendStub.text(order, "agent_node").startsWith(BackendStub.text(cond, "agent_node"))
                && within(BackendStub.text(order, "create_time"), BackendStub.text(cond, "create_time_start"),
                        BackendStub.text(cond, "create_time_end"))
                && within(BackendStub.text(order, "reply_end_time"), BackendStub.text(cond, "reply_end_time_start"),
                        BackendStub.text(cond, "reply_end_time_end"));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time within bounds given as a date or a time, both ends included. */
    private static boolean within(String time, String start, String end) {
        return (start.isEmpty() || time.compareTo(start) >= 0)
                && (end.isEmpty() || time.substring(0, Math.min(end.length(), time.length())).compareTo(end) <= 0);
    }

    /** The stored order (not a copy); agentNo null = any agent's. */
    private static JsonObject order(BackendStore store, String orderNo, String agentNo) {
        for (JsonElement e : store.table("push_surveyOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (BackendStub.text(order, "order_no").equals(orderNo)
                    && (agentNo == null || agentNo.equals(BackendStub.text(order, "agentNo")))) {
                return order;
            }
        }
        return null;
    }

    /** The order's replies, oldest first. */
    private static List<JsonObject> replies(BackendStore store, String orderNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("push_replyRecords")) {
            if (orderNo.equals(BackendStub.text(e.getAsJsonObject(), "order_no"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject agent(BackendStore store, String agentNo) {
        for (JsonElement e : store.table("agents")) {
            if (agentNo.equals(BackendStub.text(e.getAsJsonObject(), "agent_no"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * The parts of a multipart/form-data body as {name, filename or null, content}; the boundary
     * is the body's first line. File contents are not needed here, only their names.
     */
    private static List<String[]> multipart(String body) {
        List<String[]> parts = new ArrayList<>();
        int lineEnd = body.indexOf("\r\n");
        if (!body.startsWith("--") || lineEnd < 0) {
            return parts;
        }
        String boundary = body.substring(0, lineEnd);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = PART_FILE.matcher(headers);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.add(new String[]{name.group(1), file.find() ? file.group(1) : null, content});
        }
        return parts;
    }
}
