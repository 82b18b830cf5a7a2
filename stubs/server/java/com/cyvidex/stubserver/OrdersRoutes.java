/* Stand-in for the app's backend, used by tests: the order store (each user's sent and received parcels
   with their status, parties, fees and track events) and the home-tab endpoints around it.

   Public API for other areas and tests (reach it with OrdersRoutes.of(server)):
     Map<String,Object> add(userCode, listType, fields)  stores an order for the user: listType "consignor"
         (the user sent it) or "consignee" (the user receives it); fields are the order's JSON fields as the
         app names them (consignorContact, consigneeCity, totalWeight, collectingMoney, ...). It gets a new
         waybillNo/orderNo unless fields carry them, status BOOKED and its first track event; returns the
         stored order (its map is live: later changes show in it).
     order(waybillNo), orders(userCode)                   read orders.
     setStatus(waybillNo, status, content)                moves an order on (BOOKED..CANCELLED) with an event.
     setApproval(userCode, fields)                        merges into the user's approval info (default:
         approvalStatus 1, allowSubmitOrder true).
     setMenu(menuCode, enabled, reason)                   flash/menu/config entries ("1001" booking, "1002"
         print, "1003" delivery rates; all enabled at start).
     addToastAd(imgUrl, linkUrl)                          an enabled popup ad of the home tab (none at start).
     (message/inner_msg/* is MessageRoutes'.) */
package com.cyvidex.stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrdersRoutes {
    public static final int BOOKED = 1, IN_TRANSIT = 2, OUT_FOR_DELIVERY = 3, DELIVERED = 4, CANCELLED = 5;
    private static final String[] STATUS_DESC = {"", "Booked", "In transit", "Out for delivery", "Delivered", "Cancelled"};
    private static final Map<StubServer, OrdersRoutes> OF = Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> approvals = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> menus = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> toastAds = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextNo = new AtomicInteger(1);

    private OrdersRoutes(StubServer server) {
        this.server = server;
        setMenu("1001", true, null);
        setMenu("1002", true, null);
        setMenu("1003", true, null);
    }

    public static OrdersRoutes of(StubServer server) {
        return OF.get(server);
    }

    static void register(StubServer s) {
        OrdersRoutes o = new OrdersRoutes(s);
        OF.put(s, o);
        s.route("GET", "flash/order/index/page/v2", r -> StubServer.ok(o.home(r.requireUser().userCode)));
        s.route("GET", "flash/order/index/page", r -> StubServer.page(o.list(r.requireUser().userCode, null, null, null),
                r.intParam("currentPage", 1), r.intParam("showCount", 10)));
        StubServer.Handler myPackage = r -> StubServer.page(o.list(r.requireUser().userCode, r.param("listType"), r.param("group"),
                r.param("searchValue")), r.intParam("currentPage", 1), r.intParam("showCount", 10));
        s.route("GET", "flash/order/myPackage/page", myPackage);
        s.route("GET", "flash/order/myPackage/page/v2", myPackage);
        s.route("GET", "flash/order/myPackage/count", r -> {
            String listType = r.param("listType");
            List<Map<String, Object>> counts = new ArrayList<>();
            for (Map<String, Object> g : o.groups(r.requireUser().userCode, listType)) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("groupCount", g.get("groupCount"));
                c.put("groupDesc", g.get("groupDesc"));
                c.put("groupName", g.get("groupName"));
                c.put("isShow", true);
                counts.add(c);
            }
            return StubServer.ok(counts);
        });
        s.route("GET", "flash/order/myPackage/count/v2", r -> StubServer.ok(o.home(r.requireUser().userCode)));
        s.route("GET", "flash/track/detail", r -> StubServer.ok(o.track(r.requireUser(), r.param("waybillNo"))));
        s.route("POST", "flash/order/cancel_order", r -> {
            Map<String, Object> order = o.own(r.requireUser(), r.param("waybillNo"));
            if (!"consignor".equals(order.get("listType")) || !Integer.valueOf(1).equals(order.get("allowDelete"))) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "This order can no longer be cancelled");
            }
            String remark = r.param("remark");
            o.setStatus((String) order.get("waybillNo"), CANCELLED,
                    "Booking cancelled by the sender" + (remark == null || remark.isEmpty() ? "" : ": " + remark));
            return StubServer.ok(null);
        });
        // Dictionary options; the app asks for the cancel reasons here (typeCode=Reasonforcancellation) and the
        // complaint types (typeCode=complaintType, from ComplaintRoutes).
        s.route("GET", "hermes/bizDictData/opitions", r -> {
            if ("complaintType".equals(r.param("typeCode"))) {
                return StubServer.ok(ComplaintRoutes.of(s).typeOptions());
            }
            if (!"Reasonforcancellation".equals(r.param("typeCode"))) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Unknown typeCode " + r.param("typeCode"));
            }
            List<Map<String, Object>> reasons = new ArrayList<>();
            String[] labels = {"I no longer need to send it", "Wrong address or receiver", "The pickup takes too long", "Other"};
            for (int i = 0; i < labels.length; i++) {
                Map<String, Object> reason = new LinkedHashMap<>();
                reason.put("key", String.valueOf(i + 1));
                reason.put("value", labels[i]);
                reason.put("label", labels[i]);
                reasons.add(reason);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Reasonforcancellation", reasons);
            return StubServer.ok(result);
        });
        s.route("POST", "flash/menu/config", r -> {
            r.requireUser();
            synchronized (o.menus) {
                return StubServer.ok(new ArrayList<>(o.menus.values()));
            }
        });
        s.route("GET", "flash/client/getApprovalInfo", r -> StubServer.ok(o.approval(r.requireUser().userCode)));
        s.route("POST", "flash/ad/getEnabledToastAd", r -> {
            r.requireUser();
            return StubServer.ok(o.toastAds);
        });
        s.route("POST", "hermes/country/queryCountry", r -> StubServer.ok(countryConfig(r.param("countryName"))));
        s.route("GET", "flash/finance/calPackageFee", r -> StubServer.ok(o.fee(r)));
        s.route("POST", "flash/customerService/index", r -> {
            r.requireUser();
            return StubServer.ok(csIndex());
        });
        s.route("POST", "flash/customerService/send", r -> StubServer.ok(o.csReply(r.requireUser(), r.param("content"), r.param("code"))));
    }

    // ---- test hooks / accessors --------------------------------------------------------------------

    public Map<String, Object> add(String userCode, String listType, Map<String, ?> fields) {
        int n = nextNo.getAndIncrement();
        Map<String, Object> order = Collections.synchronizedMap(new LinkedHashMap<>());
        order.put("waybillNo", String.format("CD%010d", n));
        order.put("orderNo", String.format("OR%010d", n));
        order.put("createDate", LocalDateTime.now().format(TIME));
        order.put("consignor", "");
        order.put("consignee", "");
        order.put("consigneeAddress", "");
        order.put("collectingMoney", "0");
        order.put("freightAmount", "0");
        order.put("currency", server.user(userCode) == null ? null : server.user(userCode).currency);
        order.putAll(fields);
        order.put("userCode", userCode);
        order.put("listType", listType);
        order.put("events", new CopyOnWriteArrayList<Map<String, Object>>());
        orders.add(order);
        setStatus((String) order.get("waybillNo"), BOOKED, "Booking received, waiting for pickup");
        return order;
    }

    public Map<String, Object> order(String waybillNo) {
        return StubServer.first(orders, "waybillNo", waybillNo);
    }

    public List<Map<String, Object>> orders(String userCode) {
        return StubServer.where(orders, "userCode", userCode);
    }

    public void setStatus(String waybillNo, int status, String content) {
        Map<String, Object> order = order(waybillNo);
        boolean booked = status == BOOKED;
        boolean sent = "consignor".equals(order.get("listType"));
        order.put("orderStatus", String.valueOf(status));
        order.put("orderStatusDesc", STATUS_DESC[status]);
        order.put("allowDelete", booked && sent ? 1 : 0);
        order.put("allowUpdate", booked && sent ? 1 : 0);
        order.put("allowSchedule", !sent && status == OUT_FOR_DELIVERY ? 1 : 0);
        order.put("allowComplaint", status == CANCELLED ? 0 : 1);
        order.put("allowDA", 0);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("content", content);
        event.put("time", LocalDateTime.now().format(TIME));
        event.put("trackStage", status);
        event.put("trackStageTx", STATUS_DESC[status]);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> events = (List<Map<String, Object>>) order.get("events");
        events.add(0, event);
    }

    public void setApproval(String userCode, Map<String, ?> fields) {
        approval(userCode).putAll(fields);
    }

    public void setMenu(String menuCode, boolean enabled, String reason) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("menuCode", menuCode);
        menu.put("menuName", menuCode.equals("1001") ? "Booking" : menuCode.equals("1002") ? "Print" : "Delivery rates");
        menu.put("enabled", enabled);
        menu.put("reason", reason);
        menus.put(menuCode, menu);
    }

    public void addToastAd(String imgUrl, String linkUrl) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("moduleId", toastAds.size() + 1);
        ad.put("imgUrl", imgUrl);
        ad.put("img2xUrl", imgUrl);
        ad.put("img3xUrl", imgUrl);
        ad.put("linkUrl", linkUrl);
        toastAds.add(ad);
    }

    // ---- answers -------------------------------------------------------------------------------

    private Map<String, Object> approval(String userCode) {
        return approvals.computeIfAbsent(userCode, k -> {
            Map<String, Object> info = Collections.synchronizedMap(new LinkedHashMap<>());
            info.put("id", "AP" + userCode);
            info.put("approvalStatus", 1);
            info.put("allowSubmitOrder", true);
            User user = server.user(userCode);
            info.put("registerVerifyType", user == null ? null : user.registerVerifyType);
            return info;
        });
    }

    /** The group an order is listed under, from its side and status (the app's Group names). */
    private static String group(Map<String, Object> order) {
        int status = Integer.parseInt((String) order.get("orderStatus"));
        String side = "consignor".equals(order.get("listType")) ? "CONSIGNOR_" : "CONSIGNEE_";
        if (status == DELIVERED) {
            return side + "DELIVERED";
        }
        if (status == CANCELLED) {
            return side + "OTHER";
        }
        return status == OUT_FOR_DELIVERY && side.equals("CONSIGNEE_") ? "CONSIGNEE_OFD" : side + "TRANSIT";
    }

    private static String groupDesc(String group) {
        switch (group.substring(group.indexOf('_') + 1)) {
            case "DELIVERED": return "Delivered";
            case "OTHER": return "Cancelled and others";
            case "OFD": return "Out for delivery";
            default: return "In transit";
        }
    }

    private static final String[] SEND_GROUPS = {"CONSIGNOR_TRANSIT", "CONSIGNOR_DELIVERED", "CONSIGNOR_OTHER"};
    private static final String[] RECEIVE_GROUPS = {"CONSIGNEE_OFD", "CONSIGNEE_TRANSIT", "CONSIGNEE_DELIVERED", "CONSIGNEE_OTHER"};

    /** The user's orders of one side (null: both), one group (null/empty: all) and matching searchValue, newest first. */
    private List<Map<String, Object>> list(String userCode, String listType, String group, String search) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders(userCode)) {
            if ((listType == null || listType.equals(order.get("listType")))
                    && (group == null || group.isEmpty() || group.equals(group(order)))
                    && (search == null || search.isEmpty() || matches(order, search))) {
                list.add(0, view(order));
            }
        }
        return list;
    }

    private static boolean matches(Map<String, Object> order, String search) {
        String needle = search.toLowerCase(Locale.ROOT);
        for (String key : new String[]{"waybillNo", "orderNo", "consigneeContact", "consignorContact", "consigneePhone"}) {
            Object value = order.get(key);
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** An order's JSON as the app reads it: its fields without the store's own bookkeeping. */
    private static Map<String, Object> view(Map<String, Object> order) {
        Map<String, Object> view;
        synchronized (order) {
            view = new LinkedHashMap<>(order);
        }
        view.remove("events");
        view.remove("userCode");
        view.remove("listType");
        String group = group(order);
        view.put("groupName", group);
        view.put("groupDesc", groupDesc(group));
        return view;
    }

    private List<Map<String, Object>> groups(String userCode, String listType) {
        List<Map<String, Object>> groups = new ArrayList<>();
        String[] names = "consignee".equals(listType) ? RECEIVE_GROUPS : SEND_GROUPS;
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            List<Map<String, Object>> list = list(userCode, listType, name, null);
            Map<String, Object> g = new LinkedHashMap<>();
            // The app opens the group of least weight below 100: the first group in order holding parcels.
            g.put("weight", list.isEmpty() ? 100 : i);
            g.put("groupCount", list.size());
            g.put("groupDesc", groupDesc(name));
            g.put("groupName", name);
            g.put("list", list);
            groups.add(g);
        }
        return groups;
    }

    /** MyPackageResponse: receive and send groups with their orders and totals (cancelled ones not in the total). */
    private Map<String, Object> home(String userCode) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (String side : new String[]{"consignee", "consignor"}) {
            List<Map<String, Object>> groups = groups(userCode, side);
            int total = 0;
            for (Map<String, Object> g : groups) {
                total += ((String) g.get("groupName")).endsWith("_OTHER") ? 0 : (Integer) g.get("groupCount");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("list", groups);
            info.put("total", total);
            result.put(side.equals("consignee") ? "receiveInfo" : "sendInfo", info);
        }
        return result;
    }

    /** The user's own order with that waybill number; any other number is refused as the backend does. */
    public Map<String, Object> own(User user, String waybillNo) {
        Map<String, Object> order = waybillNo == null ? null : order(waybillNo.trim());
        if (order == null || !order.get("userCode").equals(user.userCode)) {
            throw new StubServer.Failure("3002", "The waybill number does not exist");
        }
        return order;
    }

    /** TrackDetails: the order's details, its events newest first, and whether the user may open the details. */
    private Map<String, Object> track(User user, String waybillNo) {
        Map<String, Object> order = own(user, waybillNo);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("waybillNo", order.get("waybillNo"));
        details.put("showDetail", "consignor".equals(order.get("listType")));
        details.put("orderDetailInfoVO", view(order));
        details.put("trackInfoDetailList", new ArrayList<>((List<?>) order.get("events")));
        details.put("driverInfoVO", null);
        return details;
    }

    /** Limits of the app's four countries (weights in kg). */
    static Map<String, Object> countryConfig(String country) {
        String[] c;
        switch (String.valueOf(country)) {
            case "MEX": c = new String[]{"+52 55 5000 1234", "1", "70"}; break;
            case "KSA": c = new String[]{"+966 11 400 1234", "1", "50"}; break;
            case "UAE": c = new String[]{"+971 4 300 1234", "1", "50"}; break;
            case "MAS": c = new String[]{"+60 3 2000 1234", "1", "30"}; break;
            default: throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Unknown country " + country);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("csTel", c[0]);
        config.put("fileDefaultWeight", "0.5");
        config.put("fileMinWeight", "0.1");
        config.put("fileMaxWeight", "2");
        config.put("firstWeight", c[1]);
        config.put("minWeight", c[1]);
        config.put("maxWeight", c[2]);
        return config;
    }

    /** CalPackageFee: a base fee plus a rate per kg of the larger of actual and volumetric (L*W*H/5000) weight. */
    private Map<String, Object> fee(Request r) {
        User user = r.requireUser();
        int weight = r.intParam("weight", 0);
        int volumetric = (int) Math.ceil(r.intParam("length", 0) * (double) r.intParam("width", 0) * r.intParam("height", 0) / 5000);
        int max = Integer.parseInt((String) countryConfig(user.country).get("maxWeight"));
        if (weight <= 0 || weight > max) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Weight must be between 1 and " + max + " kg");
        }
        String sender = r.param("senderCity"), receiver = r.param("receiveCity");
        if (sender == null || sender.isEmpty() || receiver == null || receiver.isEmpty()) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Sender and receiver cities are required");
        }
        int charged = Math.max(weight, volumetric);
        int base = sender.equals(receiver) ? 60 : 90;
        int perKg = 15;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalFee", String.format(Locale.ROOT, "%.2f", (double) (base + perKg * (charged - 1))));
        result.put("currency", user.currency);
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(feeItem("1", "Base fee", base, user.currency));
        details.add(feeItem("2", "Extra weight", perKg * (charged - 1), user.currency));
        result.put("details", details);
        return result;
    }

    private static Map<String, Object> feeItem(String type, String name, int amount, String currency) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("feeType", type);
        item.put("feeTypeName", name);
        item.put("currency", currency);
        item.put("fee", String.format(Locale.ROOT, "%.2f", (double) amount));
        item.put("totalFee", String.format(Locale.ROOT, "%.2f", (double) amount));
        return item;
    }

    private static Map<String, Object> item(String code, String content) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("code", code);
        item.put("content", content);
        item.put("icon", "");
        item.put("list", "");
        return item;
    }

    private static Map<String, Object> csIndex() {
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("title", "Hello, how can we help you?");
        List<Map<String, Object>> menus = new ArrayList<>();
        menus.add(menu("M02", "Parcels", item("M02001001", "Track a parcel"), item("M02002001", "My recent parcels")));
        menus.add(menu("M03", "Complaints and feedback", item("M03001001", "File a complaint"), item("M03003001", "Send feedback")));
        menus.add(menu("M05", "Contact us", item("M05002", "Call customer service")));
        index.put("menus", menus);
        List<Map<String, Object>> fast = new ArrayList<>();
        fast.add(item("M02001001", "Track a parcel"));
        fast.add(item("M05002", "Call customer service"));
        index.put("fastMenus", fast);
        return index;
    }

    @SafeVarargs
    private static Map<String, Object> menu(String code, String content, Map<String, Object>... items) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("content", content);
        menu.put("code", code);
        menu.put("list", List.of(items));
        return menu;
    }

    private static final Pattern WAYBILL = Pattern.compile("[A-Za-z]{2}\\d{6,}");

    /** The bot's reply: by the menu code tapped, else by what the typed text asks for. */
    private List<Map<String, Object>> csReply(User user, String content, String code) {
        String text = content == null ? "" : content.trim();
        Matcher waybill = WAYBILL.matcher(text);
        List<Map<String, Object>> reply = new ArrayList<>();
        if (waybill.find()) {
            Map<String, Object> order = order(waybill.group().toUpperCase(Locale.ROOT));
            if (order == null || !order.get("userCode").equals(user.userCode)) {
                reply.add(answer("M02001001", "No parcel with the number " + waybill.group() + " was found in your orders.", null));
            } else {
                reply.add(answer("M02001001", "Parcel " + order.get("waybillNo") + ": " + order.get("orderStatusDesc"),
                        Collections.singletonList(view(order))));
            }
        } else if ("M02001001".equals(code)) {
            reply.add(answer("M02001001", "Please enter your waybill number.", null));
        } else if ("M02002001".equals(code) || text.toLowerCase(Locale.ROOT).contains("parcels")) {
            List<Map<String, Object>> mine = list(user.userCode, null, null, null);
            reply.add(answer("M02002001", mine.isEmpty() ? "You have no parcels yet." : "Your recent parcels:",
                    mine.isEmpty() ? null : mine));
        } else if ("M05002".equals(code) || text.toLowerCase(Locale.ROOT).contains("call")) {
            reply.add(answer("M05002", "Call us at <phone>" + countryConfig(user.country).get("csTel") + "</phone>", null));
        } else if ("M03001001".equals(code) || text.toLowerCase(Locale.ROOT).contains("complain")) {
            reply.add(answer("M03001001", "You can file a complaint about a parcel here.", null));
        } else if ("M03003001".equals(code) || text.toLowerCase(Locale.ROOT).contains("feedback")) {
            reply.add(answer("M03003001", "Tell us what we can do better.", null));
        } else {
            reply.add(answer("", "Sorry, I did not understand \"" + text + "\". Please choose a topic below.", null));
        }
        return reply;
    }

    private static Map<String, Object> answer(String code, String content, List<Map<String, Object>> orders) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("content", content);
        answer.put("data", orders);
        return answer;
    }
}
