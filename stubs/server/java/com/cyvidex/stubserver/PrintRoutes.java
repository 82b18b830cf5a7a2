/* Stand-in for the app's backend, used by tests: shipping labels of the orders that OrdersRoutes keeps.
   A label belongs to an order the user sent (listType "consignor") that is not cancelled; it is pending until
   the app confirms it printed (flash/print/confirm), then printed. Reprinting a printed label is allowed.

   Public API for tests (reach it with PrintRoutes.of(server)):
     isPrinted(waybillNo)   whether the app has confirmed the label printed.
     confirmations()        the waybill numbers of every confirmation, in order (a reprint adds again). */
package com.cyvidex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrintRoutes {
    private static final Map<StubServer, PrintRoutes> OF = Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The freight pay method that orders carry when the receiver pays the freight (ExpressRoutes' dictionary). */
    private static final String FREIGHT_COLLECT = "FreightCollect";
    private static final String[] LABEL_FIELDS = {"waybillNo", "consignorContact", "consignorCity", "consigneeContact",
            "consigneeCity", "orderStatusDesc", "createDate"};
    private static final String[] PRINT_FIELDS = {"waybillNo", "consignorCountry", "consignorProvince", "consignorCity",
            "consignorArea", "consignorContact", "consignorPhone", "consignorAddress", "consigneeCountry", "consigneeProvince",
            "consigneeCity", "consigneeArea", "consigneeContact", "consigneePhone", "consigneeAddress", "currency", "sku",
            "stationName", "consigneeZipCode", "consignorZipCode"};

    private final StubServer server;
    private final Map<String, Integer> printedAt = new ConcurrentHashMap<>();
    private final List<String> confirmations = new CopyOnWriteArrayList<>();

    private PrintRoutes(StubServer server) {
        this.server = server;
    }

    public static PrintRoutes of(StubServer server) {
        return OF.get(server);
    }

    static void register(StubServer s) {
        PrintRoutes p = new PrintRoutes(s);
        OF.put(s, p);
        // printFlag 0: labels still to print, 1: printed ones (most recently printed first).
        s.route("GET", "flash/order/print/page", r -> {
            User user = r.requireUser();
            String flag = r.param("printFlag");
            if (!"0".equals(flag) && !"1".equals(flag)) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "printFlag must be 0 or 1");
            }
            List<Map<String, Object>> labels = new ArrayList<>();
            for (Map<String, Object> order : p.labelOrders(user.userCode)) {
                if (p.printedAt.containsKey((String) order.get("waybillNo")) == "1".equals(flag)) {
                    labels.add(0, label(order));
                }
            }
            if ("1".equals(flag)) {
                labels.sort((a, b) -> p.printedAt.get((String) b.get("waybillNo")) - p.printedAt.get((String) a.get("waybillNo")));
            }
            return StubServer.page(labels, intParam(r, "currentPage", 1), intParam(r, "showCount", 10));
        });
        s.route("POST", "flash/print/data/page", r -> {
            User user = r.requireUser();
            List<Map<String, Object>> data = new ArrayList<>();
            for (String waybillNo : waybillNos(r)) {
                data.add(p.printData(user, p.own(user, waybillNo)));
            }
            return StubServer.ok(data);
        });
        s.route("POST", "flash/print/confirm", r -> {
            User user = r.requireUser();
            List<String> waybillNos = waybillNos(r);
            for (String waybillNo : waybillNos) {
                p.own(user, waybillNo);
            }
            for (String waybillNo : waybillNos) {
                p.confirmations.add(waybillNo);
                p.printedAt.put(waybillNo, p.confirmations.size());
            }
            return StubServer.ok(null);
        });
        s.route("GET", "flash/print/waybillCheck/scan", r -> {
            p.own(r.requireUser(), r.param("waybillNo"));
            return StubServer.ok(null);
        });
        s.route("GET", "flash/print/waybillNoAll", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : p.labelOrders(r.requireUser().userCode)) {
                list.add(0, Collections.singletonMap("waybillNo", order.get("waybillNo")));
            }
            return StubServer.ok(list);
        });
    }

    // ---- test hooks ------------------------------------------------------------------------------

    public boolean isPrinted(String waybillNo) {
        return printedAt.containsKey(waybillNo);
    }

    public List<String> confirmations() {
        return new ArrayList<>(confirmations);
    }

    // ---- answers ---------------------------------------------------------------------------------

    /** The user's orders that have a label: sent by the user and not cancelled, oldest first. */
    private List<Map<String, Object>> labelOrders(String userCode) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : OrdersRoutes.of(server).orders(userCode)) {
            if ("consignor".equals(order.get("listType"))
                    && !String.valueOf(OrdersRoutes.CANCELLED).equals(order.get("orderStatus"))) {
                list.add(order);
            }
        }
        return list;
    }

    private Map<String, Object> own(User user, String waybillNo) {
        String no = waybillNo == null ? "" : waybillNo.trim();
        for (Map<String, Object> order : labelOrders(user.userCode)) {
            if (order.get("waybillNo").equals(no)) {
                return order;
            }
        }
        throw new StubServer.Failure("3002", "No label to print for the waybill " + no);
    }

    private static Map<String, Object> label(Map<String, Object> order) {
        Map<String, Object> label = new LinkedHashMap<>();
        for (String key : LABEL_FIELDS) {
            label.put(key, order.get(key));
        }
        return label;
    }

    /** PrintData: the order's parties and amounts, the country's service phone and the template of its payment. */
    private Map<String, Object> printData(User user, Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("printDate", LocalDateTime.now().format(TIME));
        for (String key : PRINT_FIELDS) {
            Object value = order.get(key);
            data.put(key, value == null ? null : value.toString());
        }
        BigDecimal cod = amount(order.get("collectingMoney"));
        BigDecimal freight = amount(order.get("freightAmount"));
        boolean collect = FREIGHT_COLLECT.equals(String.valueOf(order.get("freightPayMethod")));
        data.put("collectingMoney", cod.toPlainString());
        data.put("freightAmount", freight.toPlainString());
        data.put("codAndFreightAmount", (collect ? cod.add(freight) : cod).toPlainString());
        data.put("csTel", OrdersRoutes.countryConfig(user.country).get("csTel"));
        data.put("templateCode", "label_freight_" + (collect ? "collect" : "prepaid") + "_"
                + (cod.signum() > 0 ? "cod" : "ppd"));
        return data;
    }

    private static BigDecimal amount(Object value) {
        try {
            return value == null || value.toString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** waybillNoList of the JSON body; empty is refused. */
    private static List<String> waybillNos(Request r) {
        List<String> list = new ArrayList<>();
        JsonElement field = r.json != null && r.json.isJsonObject() ? ((JsonObject) r.json).get("waybillNoList") : null;
        if (field != null && field.isJsonArray()) {
            for (JsonElement e : (JsonArray) field) {
                list.add(e.getAsString());
            }
        }
        if (list.isEmpty()) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "waybillNoList is empty");
        }
        return list;
    }

    private static int intParam(Request r, String name, int fallback) {
        String value = r.param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, name + " is not a number");
        }
    }
}
