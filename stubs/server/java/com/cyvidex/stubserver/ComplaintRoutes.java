/* Stand-in for the app's backend, used by tests: complaints about waybills, kept per account with their
   status (0 pending, 1 processed) and counts; complaint types and their reasons are read from
   stubserver/complaint/types.csv and reasons.csv. The orders complained about are OrdersRoutes' orders.
   The types are served by OrdersRoutes' hermes/bizDictData/opitions handler (typeCode=complaintType),
   which asks typeOptions() here.

   Test hooks (ComplaintRoutes.of(server)): file(userCode, waybillNo, typeKey, reasonId, problemDesc) files a
   complaint as the app does (same checks) and returns it; handle(complaintNo, content) answers it as the
   back office would (moves it to processed); complaint(complaintNo), complaints(userCode) read them. */
package com.cyvidex.stubserver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * register builds one instance per server, keeps it for of(), and every handler closes over it.
 * Reasons are sorted by their numeric sort column, and rows are split into at most four fields, so
 * a reason's text may contain commas. Filing, from the create route or the test hook, needs an
 * order of the user that allows complaints, a known type and reason, a trimmed description of at
 * least 10 characters, and a contact name and phone. The stored complaint is numbered CP plus
 * eight digits and copies both parties' fields from the order. Cancel and handle both mark a
 * complaint processed through close.
 */
public class ComplaintRoutes {
    public static final int PENDING = 0, PROCESSED = 1;
    private static final String DIR = "stubserver/complaint/";
    private static final Map<StubServer, ComplaintRoutes> OF = Collections.synchronizedMap(new WeakHashMap<>());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // The order's fields that a complaint carries under the same names (WaybillComplaint).
    private static final String[] PARTY_FIELDS = {"Contact", "Mobile", "Phone", "Country", "Province", "City", "Area",
            "Address", "Suburb", "ZipCode", "Street", "ExternalNo", "InternalNo", "Remark"};

    private final StubServer server;
    private final Map<String, String> types = new LinkedHashMap<>();
    private final List<String[]> reasons = new ArrayList<>();
    private final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextNo = new AtomicInteger(1);

    private ComplaintRoutes(StubServer server) {
        this.server = server;
        for (String[] row : read("types.csv")) {
            types.put(row[0], row[1]);
        }
        reasons.addAll(read("reasons.csv"));
        reasons.sort((a, b) -> Integer.compare(Integer.parseInt(a[2]), Integer.parseInt(b[2])));
    }

    public static ComplaintRoutes of(StubServer server) {
        return OF.get(server);
    }

    static void register(StubServer s) {
        ComplaintRoutes c = new ComplaintRoutes(s);
        OF.put(s, c);
        s.route("POST", "hermes/res/complaintReason/getReasonByCode", r -> StubServer.ok(c.reasons(r.param("dataCode"))));
        // The user's orders of one side (listType) that may be complained about, newest first.
        s.route("GET", "flash/order/complaint/page", r -> {
            String userCode = r.requireUser().userCode;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : c.orders().orders(userCode)) {
                if (order.get("listType").equals(r.param("listType")) && Integer.valueOf(1).equals(order.get("allowComplaint"))) {
                    list.add(0, orderView(order));
                }
            }
            return StubServer.page(list, r.intParam("currentPage", 1), r.intParam("showCount", 10));
        });
        s.route("POST", "flash/order/waybillComplaint/wayBillContactInfo", r -> {
            User user = r.requireUser();
            Map<String, Object> order = c.orders().own(user, r.param("waybillNo"));
            String side = "consignor".equals(order.get("listType")) ? "consignor" : "consignee";
            Map<String, Object> contact = new LinkedHashMap<>();
            contact.put("waybillNo", order.get("waybillNo"));
            contact.put("contactName", order.getOrDefault(side + "Contact", user.userName));
            contact.put("contactPhone", user.mobile);
            contact.put("contactEmail", user.email);
            return StubServer.ok(contact);
        });
        s.route("POST", "flash/order/waybillComplaint/create", r -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String name : new String[]{"waybillNo", "complaintType", "complaintReasonId", "problemDesc",
                    "contactName", "contactPhone", "contactEmail"}) {
                fields.put(name, r.param(name));
            }
            return StubServer.ok(c.file(r.requireUser(), fields).get("complaintNo"));
        });
        s.route("POST", "flash/order/waybillComplaint/count", r -> {
            String userCode = r.requireUser().userCode;
            List<Map<String, Object>> counts = new ArrayList<>();
            for (int status : new int[]{PENDING, PROCESSED}) {
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("status", status);
                count.put("count", c.list(userCode, status).size());
                counts.add(count);
            }
            return StubServer.ok(counts);
        });
        s.route("POST", "flash/order/waybillComplaint/list", r -> StubServer.page(
                c.list(r.requireUser().userCode, r.intParam("status", PENDING)),
                r.intParam("currentPage", 1), r.intParam("showCount", 10)));
        s.route("POST", "flash/order/waybillComplaint/infoByComplaintNo",
                r -> StubServer.ok(c.mine(r.requireUser(), "complaintNo", r.param("complaintNo"))));
        s.route("POST", "flash/order/waybillComplaint/info",
                r -> StubServer.ok(c.mine(r.requireUser(), "id", r.param("complaintId"))));
        s.route("POST", "flash/order/waybillComplaint/cancel", r -> {
            Map<String, Object> complaint = c.mine(r.requireUser(), "complaintNo", r.param("complaintNo"));
            if (!Integer.valueOf(PENDING).equals(complaint.get("status"))) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Only a pending complaint can be withdrawn");
            }
            String remarks = r.param("remarks");
            c.close(c.complaint((String) complaint.get("complaintNo")), "Withdrawn by the customer" + (remarks == null || remarks.isEmpty() ? "" : ": " + remarks));
            return StubServer.ok(null);
        });
    }

    // ---- test hooks / accessors --------------------------------------------------------------------

    public Map<String, Object> file(String userCode, String waybillNo, String typeKey, String reasonId, String problemDesc) {
        User user = server.user(userCode);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("waybillNo", waybillNo);
        fields.put("complaintType", typeKey);
        fields.put("complaintReasonId", reasonId);
        fields.put("problemDesc", problemDesc);
        fields.put("contactName", user.userName);
        fields.put("contactPhone", user.mobile);
        fields.put("contactEmail", user.email);
        return file(user, fields);
    }

    public void handle(String complaintNo, String content) {
        close(complaint(complaintNo), content);
    }

    public Map<String, Object> complaint(String complaintNo) {
        return StubServer.first(complaints, "complaintNo", complaintNo);
    }

    public List<Map<String, Object>> complaints(String userCode) {
        return StubServer.where(complaints, "userCode", userCode);
    }

    /** The complaint types as the dictionary answers them: {complaintType: [{key, value, label}]}. */
    Map<String, Object> typeOptions() {
        List<Map<String, Object>> options = new ArrayList<>();
        for (Map.Entry<String, String> type : types.entrySet()) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("key", type.getKey());
            option.put("value", type.getValue());
            option.put("label", type.getValue());
            options.add(option);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("complaintType", options);
        return result;
    }

    // ---- answers -------------------------------------------------------------------------------

    private OrdersRoutes orders() {
        return OrdersRoutes.of(server);
    }

    private List<Map<String, Object>> reasons(String typeKey) {
        if (typeKey == null || !types.containsKey(typeKey)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Unknown complaint type " + typeKey);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : reasons) {
            if (row[1].equals(typeKey)) {
                Map<String, Object> reason = new LinkedHashMap<>();
                reason.put("id", row[0]);
                reason.put("complaintDataCode", row[1]);
                reason.put("sort", Integer.parseInt(row[2]));
                reason.put("complaintReason", row[3]);
                list.add(reason);
            }
        }
        return list;
    }


    private Map<String, Object> mine(User user, String key, String value) {
        for (Map<String, Object> complaint : complaints(user.userCode)) {
            if (String.valueOf(complaint.get(key)).equals(value)) {
                return view(complaint);
            }
        }
        throw new StubServer.Failure("3003", "The complaint does not exist");
    }

    /** Checks a complaint as the app sent it and stores it as pending, with the order's parties. */
    private Map<String, Object> file(User user, Map<String, Object> fields) {
        Map<String, Object> order = orders().own(user, (String) fields.get("waybillNo"));
        if (!Integer.valueOf(1).equals(order.get("allowComplaint"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "This waybill can no longer be complained about");
        }
        String type = (String) fields.get("complaintType");
        if (type == null || !types.containsKey(type)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Please choose a complaint type");
        }
        String reasonDesc = null;
        for (Map<String, Object> reason : reasons(type)) {
            if (reason.get("id").equals(fields.get("complaintReasonId"))) {
                reasonDesc = (String) reason.get("complaintReason");
            }
        }
        if (reasonDesc == null) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Please choose a complaint reason");
        }
        String problem = fields.get("problemDesc") == null ? "" : ((String) fields.get("problemDesc")).trim();
        if (problem.length() < 10) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Please describe the problem in at least 10 characters");
        }
        if (isEmpty(fields.get("contactName")) || isEmpty(fields.get("contactPhone"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Please enter the contact person and phone number");
        }
        int n = nextNo.getAndIncrement();
        Map<String, Object> complaint = Collections.synchronizedMap(new LinkedHashMap<>());
        complaint.put("id", String.valueOf(n));
        complaint.put("complaintNo", String.format("CP%08d", n));
        complaint.put("waybillNo", order.get("waybillNo"));
        complaint.put("createOrderTime", order.get("createDate"));
        complaint.put("complaintType", type);
        complaint.put("complaintTypeDesc", types.get(type));
        complaint.put("complaintReasonId", fields.get("complaintReasonId"));
        complaint.put("complaintReasonDesc", reasonDesc);
        complaint.put("problemDesc", problem);
        complaint.put("contactName", fields.get("contactName"));
        complaint.put("contactPhone", fields.get("contactPhone"));
        complaint.put("contactEmail", fields.get("contactEmail"));
        complaint.put("status", PENDING);
        complaint.put("createDate", LocalDateTime.now().format(TIME));
        complaint.put("userCode", user.userCode);
        for (String side : new String[]{"consignor", "consignee"}) {
            for (String field : PARTY_FIELDS) {
                complaint.put(side + field, order.get(side + field));
            }
        }
        complaint.put("consigneeAddressDetail", order.get("consigneeAddressDetail"));
        complaints.add(complaint);
        return complaint;
    }

    private void close(Map<String, Object> complaint, String content) {
        LocalDateTime now = LocalDateTime.now();
        complaint.put("status", PROCESSED);
        complaint.put("handleContent", content);
        complaint.put("handleDateTime", now.format(TIME));
        complaint.put("handleDateTimeStr", now.format(TIME));
    }

    /** The user's complaints of one status, newest first. */
    private List<Map<String, Object>> list(String userCode, int status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> complaint : complaints(userCode)) {
            if (Integer.valueOf(status).equals(complaint.get("status"))) {
                list.add(0, view(complaint));
            }
        }
        return list;
    }

    /** A complaint's JSON as the app reads it (WaybillComplaint): its fields with the order's current status. */
    private Map<String, Object> view(Map<String, Object> complaint) {
        Map<String, Object> view;
        synchronized (complaint) {
            view = new LinkedHashMap<>(complaint);
        }
        view.remove("userCode");
        Map<String, Object> order = orders().order((String) complaint.get("waybillNo"));
        view.put("packageStatus", order == null ? null : order.get("orderStatusDesc"));
        return view;
    }

    /** An order's JSON as the app reads it (Order): its fields without the store's own bookkeeping. */
    private static Map<String, Object> orderView(Map<String, Object> order) {
        Map<String, Object> view;
        synchronized (order) {
            view = new LinkedHashMap<>(order);
        }
        view.remove("events");
        view.remove("userCode");
        view.remove("listType");
        return view;
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    private static List<String[]> read(String name) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = ComplaintRoutes.class.getClassLoader().getResourceAsStream(DIR + name)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split(",", 4));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + DIR + name, e);
        }
        return rows;
    }
}
