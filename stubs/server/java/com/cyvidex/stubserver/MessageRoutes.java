/* Stand-in for the app's backend, used by tests: the message center (each user's inner messages, parcel
   msgType 1 and system msgType 2, with read state) and the user's push settings.

   Public API for tests (reach it with MessageRoutes.of(server)):
     Map<String,Object> add(userCode, msgType, title, body, jumpCode, msgData)  stores an unread message
         for the user (newest first in the list) and returns it (live map: id, readStatus, ...).
     messages(userCode)                                   the user's stored messages.
     Map<String,Object> setting(userCode)                 the user's push settings (all on at first).
   Endpoints: message/inner_msg/page|count|read|delete,
   flash/push/fcm/setting/current|save. */
package com.cyvidex.stubserver;

import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MessageRoutes {
    private static final Map<StubServer, MessageRoutes> OF = Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> settings = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    public static MessageRoutes of(StubServer server) {
        return OF.get(server);
    }

    static void register(StubServer s) {
        MessageRoutes m = new MessageRoutes();
        OF.put(s, m);
        s.route("POST", "message/inner_msg/page", r -> {
            List<Map<String, Object>> list = m.list(r.requireUser().userCode, intParam(r, "msgType", 0));
            return StubServer.page(list, intParam(r, "currentPage", 1), intParam(r, "showCount", 10));
        });
        s.route("POST", "message/inner_msg/count", r -> {
            String userCode = r.requireUser().userCode;
            List<Map<String, Object>> items = new ArrayList<>();
            int total = 0;
            for (int type = 1; type <= 2; type++) {
                int count = 0;
                for (Map<String, Object> msg : m.list(userCode, type)) {
                    if (Integer.valueOf(0).equals(msg.get("readStatus"))) {
                        count++;
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("count", count);
                item.put("msgType", type);
                items.add(item);
                total += count;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", total);
            result.put("items", items);
            return StubServer.ok(result);
        });
        // {ids, readAll, msgType}: the listed messages, or all of the type when readAll, become read.
        s.route("POST", "message/inner_msg/read", r -> {
            String userCode = r.requireUser().userCode;
            boolean all = "true".equals(r.param("readAll"));
            Set<String> ids = new HashSet<>();
            JsonElement list = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("ids") : null;
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            }
            if (!all && ids.isEmpty()) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "ids or readAll is required");
            }
            for (Map<String, Object> msg : m.list(userCode, intParam(r, "msgType", 0))) {
                if (all || ids.contains(msg.get("id"))) {
                    msg.put("readStatus", 1);
                }
            }
            return StubServer.ok(null);
        });
        // The body is the JSON list of ids to delete; only the user's own messages go.
        s.route("POST", "message/inner_msg/delete", r -> {
            String userCode = r.requireUser().userCode;
            if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "ids are required");
            }
            Set<String> ids = new HashSet<>();
            r.json.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            m.messages.removeIf(msg -> msg.get("userCode").equals(userCode) && ids.contains(msg.get("id")));
            return StubServer.ok(null);
        });
        s.route("GET", "flash/push/fcm/setting/current", r -> StubServer.ok(m.setting(r.requireUser().userCode)));
        s.route("POST", "flash/push/fcm/setting/save", r -> {
            Map<String, Object> setting = m.setting(r.requireUser().userCode);
            int consignor = intParam(r, "consignorCode", -1), consignee = intParam(r, "consigneeCode", -1);
            if (consignor < 0 || consignor > 9 || consignee < 0 || consignee > 15) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Invalid push setting");
            }
            setting.put("consignorCode", consignor);
            setting.put("consigneeCode", consignee);
            setting.put("doNotDisturb", "true".equals(r.param("doNotDisturb")));
            setting.put("complaintOffset", "true".equals(r.param("complaintOffset")));
            return StubServer.ok(null);
        });
    }

    // ---- test hooks ------------------------------------------------------------------------------

    public Map<String, Object> add(String userCode, int msgType, String title, String body, String jumpCode, String msgData) {
        Map<String, Object> msg = Collections.synchronizedMap(new LinkedHashMap<>());
        msg.put("id", String.valueOf(nextId.getAndIncrement()));
        msg.put("receiveType", 2);
        msg.put("msgTitle", title);
        msg.put("msgBody", body);
        msg.put("msgData", msgData);
        msg.put("readStatus", 0);
        msg.put("jumpCode", jumpCode);
        msg.put("templateCode", "");
        msg.put("createDate", LocalDateTime.now().format(TIME));
        msg.put("userCode", userCode);
        msg.put("msgType", msgType);
        messages.add(0, msg);
        return msg;
    }

    public List<Map<String, Object>> messages(String userCode) {
        return list(userCode, 0);
    }

    public Map<String, Object> setting(String userCode) {
        return settings.computeIfAbsent(userCode, k -> {
            Map<String, Object> setting = Collections.synchronizedMap(new LinkedHashMap<>());
            setting.put("consignorCode", 9);
            setting.put("consigneeCode", 15);
            setting.put("doNotDisturb", true);
            setting.put("complaintOffset", true);
            return setting;
        });
    }

    /** The user's messages of msgType (0: every type), newest first. */
    private List<Map<String, Object>> list(String userCode, int msgType) {
        List<Map<String, Object>> list = StubServer.where(messages, "userCode", userCode);
        list.removeIf(msg -> msgType != 0 && !msg.get("msgType").equals(msgType));
        return list;
    }

    private static int intParam(Request r, String name, int fallback) {
        String value = r.param(name);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
