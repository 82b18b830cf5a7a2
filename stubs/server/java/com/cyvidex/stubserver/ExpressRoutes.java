/* Stand-in for the app's backend, used by tests: placing orders (contract agreement, who pays the delivery
   fee and how, batch fee quotes from this file's own fee table, order submission with validation, a fee paid
   by balance taken from the WalletRoutes balance), modifying
   a booked order and scheduling a delivery (service check, open dates, submit, and the geocoding of the place
   from the city centres in stubserver/express/places.csv), plus the bank-card checks the order screens make
   before submitting. Orders are stored in OrdersRoutes (listType "consignor"), so they
   show in the sender's parcels and tracking.

   Public API for tests (reach it with ExpressRoutes.of(server)):
     price(user, senderCity, receiveCity, weight, length, width, height)  the fee of one parcel (CalPackageFee). */
package com.cyvidex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each registered StubServer has one instance, which of finds again, and every route reads the
 * request's user before doing anything else. Order submission and modification both go through
 * orderFields, which validates one receiver and prices it with price, so both apply the same rules
 * and fee table. submit turns each receiver's failure into that receiver's answer, but a failure
 * in modify ends the request. A balance payment is taken from WalletRoutes before the order is
 * added to OrdersRoutes. Scheduling goes through scheduled, which requires allowSchedule 1. The
 * geocoding routes search or measure against the places rows, which each instance reads once when
 * it is built.
 */
public class ExpressRoutes {
    private static final Map<StubServer, ExpressRoutes> OF = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[][] FREIGHT_PAY_METHODS = {{"FreightPrepaid", "Sender pays"}, {"FreightCollect", "Receiver pays"}};
    /** Fee table: base fee within one city / between cities, and the rate per kg above the first. */
    private static final int BASE_SAME_CITY = 60, BASE_OTHER_CITY = 90, PER_KG = 15;

    private final StubServer server;
    private final Set<String> agreed = ConcurrentHashMap.newKeySet();
    private final List<String[]> places = read("places.csv");

    private ExpressRoutes(StubServer server) {
        this.server = server;
    }

    public static ExpressRoutes of(StubServer server) {
        return OF.get(server);
    }

    static void register(StubServer s) {
        ExpressRoutes e = new ExpressRoutes(s);
        OF.put(s, e);
        // Whether the user already agreed to the shipping contract (true once an order was placed).
        s.route("GET", "flash/order/agree", r -> StubServer.ok(e.agreed.contains(r.requireUser().userCode)));
        s.route("GET", "flash/client/finance/freightPayMethod", r -> {
            e.payable(r.requireUser(), r.param("waybillNo"));
            List<Map<String, Object>> options = new ArrayList<>();
            for (String[] m : FREIGHT_PAY_METHODS) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("key", m[0]);
                option.put("value", m[1]);
                option.put("label", m[1]);
                options.add(option);
            }
            return StubServer.ok(options);
        });
        s.route("GET", "flash/client/finance/freightPrepaidPayMethod", r -> {
            User user = r.requireUser();
            e.payable(user, r.param("waybillNo"));
            List<Map<String, Object>> methods = new ArrayList<>();
            methods.add(payMethod("CASH", "Cash", null));
            WalletRoutes wallet = WalletRoutes.of(s);
            methods.add(payMethod("BALANCE", "Balance",
                    String.format(Locale.ROOT, "%.2f", wallet == null ? 0 : wallet.available(user.userCode))));
            return StubServer.ok(methods);
        });
        s.route("POST", "flash/finance/calPackagesFee", r -> {
            User user = r.requireUser();
            if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "No parcels to price");
            }
            List<Map<String, Object>> details = new ArrayList<>();
            double total = 0;
            for (JsonElement p : r.json.getAsJsonArray()) {
                JsonObject o = p.getAsJsonObject();
                Map<String, Object> fee = e.price(user, str(o, "senderCity"), str(o, "receiveCity"), num(o, "weight"),
                        num(o, "length"), num(o, "width"), num(o, "height"));
                total += Double.parseDouble((String) fee.get("totalFee"));
                details.add(fee);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalFee", money(total));
            result.put("currency", user.currency);
            result.put("details", details);
            return StubServer.ok(result);
        });
        // The largest parcel volume (cm3) accepted: the volume whose volumetric weight (L*W*H/5000) is the max weight.
        s.route("GET", "flash/client/heavyBubble", r -> {
            r.requireUser();
            return StubServer.ok((int) (5000 * Double.parseDouble((String) OrdersRoutes.countryConfig(
                    r.param("consignorCountry")).get("maxWeight"))));
        });
        s.route("POST", "flash/order/submit_order_v2", r -> StubServer.ok(e.submit(r.requireUser(), r.json.getAsJsonObject())));
        s.route("POST", "flash/order/modifyOrder", r -> {
            e.modify(r.requireUser(), r.json.getAsJsonObject());
            return StubServer.ok(null);
        });
        // Cards are bound through Stripe, which the stand-in does not run: Mexico (which pays by card) asks
        // for a card while the user has none; nothing is owed while no card order is unpaid.
        s.route("POST", "flash/pay/needBindCard", r -> {
            User user = r.requireUser();
            return StubServer.ok("MEX".equals(user.country) && e.cards(user).isEmpty());
        });
        s.route("POST", "flash/pay/needPay", r -> {
            User user = r.requireUser();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("need", false);
            for (Map<String, Object> order : OrdersRoutes.of(s).orders(user.userCode)) {
                if ("UNPAID".equals(order.get("freightPayStatus"))) {
                    result.put("need", true);
                    result.put("orderNo", order.get("orderNo"));
                    result.put("waybillNo", order.get("waybillNo"));
                }
            }
            return StubServer.ok(result);
        });
        s.route("POST", "flash/schedule/checkLocation", r -> {
            e.checkLocation(r.requireUser(), r.json.getAsJsonObject());
            return StubServer.ok(null);
        });
        s.route("GET", "flash/schedule/getScheduleDateList", r ->
                StubServer.ok(scheduleDates(e.scheduled(r.requireUser(), r.param("waybillNo")))));
        // Geocoding: the known cities named in the query (searchAddress), the city nearest a point (queryByPoint).
        s.route("POST", "cornerstone/geoCoding/searchAddress", r -> {
            r.requireUser();
            String query = String.valueOf(r.param("inputAddress")).toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (String[] p : e.places) {
                if (query.contains(p[1].toLowerCase(Locale.ROOT))) {
                    found.add(place(p, r.param("inputAddress")));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("dataSource", r.param("dataSource"));
            result.put("csSearchAddressDetailVOList", found);
            return StubServer.ok(result);
        });
        s.route("POST", "cornerstone/revert/queryByPoint", r -> {
            r.requireUser();
            JsonObject point = com.google.gson.JsonParser.parseString(r.param("geoPoint")).getAsJsonObject();
            double lat = num(point, "lat"), lng = num(point, "lng");
            String[] nearest = null;
            for (String[] p : e.places) {
                if (nearest == null || distance(p, lat, lng) < distance(nearest, lat, lng)) {
                    nearest = p;
                }
            }
            return StubServer.ok(place(nearest, nearest[1]));
        });
        s.route("POST", "flash/schedule/submit", r -> {
            e.schedule(r.requireUser(), r.json.getAsJsonObject());
            return StubServer.ok(null);
        });
    }

    // ---- fees --------------------------------------------------------------------------------

    /** CalPackageFee of one parcel: base fee plus PER_KG for each kg above the first of the larger of the actual
        and the volumetric (L*W*H/5000) weight; the weight must lie within the country's limits. */
    public Map<String, Object> price(User user, String senderCity, String receiveCity, double weight, double length,
                                     double width, double height) {
        Map<String, Object> limits = OrdersRoutes.countryConfig(user.country);
        double min = Double.parseDouble((String) limits.get("fileMinWeight"));
        double max = Double.parseDouble((String) limits.get("maxWeight"));
        if (weight < min || weight > max) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Weight must be between " + limits.get("fileMinWeight")
                    + " and " + limits.get("maxWeight") + " kg");
        }
        if (empty(senderCity) || empty(receiveCity)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Sender and receiver cities are required");
        }
        int charged = (int) Math.max(1, Math.max(Math.ceil(weight), Math.ceil(length * width * height / 5000)));
        int base = senderCity.equals(receiveCity) ? BASE_SAME_CITY : BASE_OTHER_CITY;
        int extra = PER_KG * (charged - 1);
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(feeItem("1", "Base fee", base, user.currency));
        details.add(feeItem("2", "Extra weight", extra, user.currency));
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("totalFee", money(base + extra));
        fee.put("currency", user.currency);
        fee.put("details", details);
        return fee;
    }

    private static Map<String, Object> feeItem(String type, String name, double amount, String currency) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("feeType", type);
        item.put("feeTypeName", name);
        item.put("currency", currency);
        item.put("fee", money(amount));
        item.put("vat", money(0));
        item.put("totalFee", money(amount));
        return item;
    }

    private static Map<String, Object> payMethod(String code, String name, String balance) {
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("code", code);
        method.put("name", name);
        method.put("balance", balance);
        method.put("firstWeightFee", money(BASE_SAME_CITY));
        return method;
    }

    // ---- orders ------------------------------------------------------------------------------

    /** One SubmitOrderResponse per consignee, in request order: a valid one is stored with a new waybill number. */
    private List<Map<String, Object>> submit(User user, JsonObject request) {
        JsonObject consignor = obj(request, "consignorInfo");
        JsonArray consignees = request.has("consigneeInfos") && request.get("consigneeInfos").isJsonArray()
                ? request.getAsJsonArray("consigneeInfos") : new JsonArray();
        if (consignor == null || empty(str(consignor, "consignor")) || empty(str(consignor, "consignorPhone"))
                || empty(str(consignor, "consignorCity")) || empty(str(consignor, "consignorAddress"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Sender name, phone, city and address are required");
        }
        if (consignees.size() < 1 || consignees.size() > 20) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "An order has 1 to 20 receivers");
        }
        List<Map<String, Object>> answers = new ArrayList<>();
        for (JsonElement c : consignees) {
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Map<String, Object> fields = orderFields(user, consignor, c.getAsJsonObject());
                if ("FreightPrepaid".equals(fields.get("freightPayMethod")) && "BALANCE".equals(fields.get("freightPrepaidPayMethod"))) {
                    WalletRoutes.of(server).pay(user.userCode, Double.parseDouble((String) fields.get("freightAmount")), "Delivery fee");
                }
                Map<String, Object> order = OrdersRoutes.of(server).add(user.userCode, "consignor", fields);
                agreed.add(user.userCode);
                answer.put("success", true);
                answer.put("message", "success");
                answer.put("waybillNo", order.get("waybillNo"));
                answer.put("freightAmount", order.get("freightAmount"));
            } catch (StubServer.Failure f) {
                answer.put("success", false);
                answer.put("message", f.getMessage());
                answer.put("waybillNo", "");
                answer.put("freightAmount", "");
            }
            answers.add(answer);
        }
        return answers;
    }

    /** The stored order fields of one consignee (the app's OrderDetailInfoVO names), validated and priced. */
    private Map<String, Object> orderFields(User user, JsonObject consignor, JsonObject consignee) {
        if (empty(str(consignee, "consignee"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The receiver's name is required");
        }
        if (empty(str(consignee, "consigneePhone"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The receiver's phone number is required");
        }
        if (empty(str(consignee, "consigneeCity")) || empty(str(consignee, "consigneeAddress"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The receiver's city and address are required");
        }
        JsonObject item = obj(consignee, "appPackageInfo");
        if (item == null || empty(str(item, "batteryType"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The item type and weight are required");
        }
        String payMethod = str(consignee, "freightPayMethod");
        if (empty(payMethod)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Choose who pays the delivery fee");
        }
        if ("FreightPrepaid".equals(payMethod) && !"MEX".equals(user.country) && empty(str(consignee, "freightPrepaidPayMethod"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Choose how the delivery fee is paid");
        }
        if ("MAS".equals(user.country) && empty(str(consignee, "expectPickupDate"))
                && Integer.valueOf(1).equals(consignee.has("shippingMethod") && !consignee.get("shippingMethod").isJsonNull()
                ? consignee.get("shippingMethod").getAsInt() : null)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Choose the pickup date");
        }
        double cod = empty(str(consignee, "collectingMoney")) ? 0 : num(consignee, "collectingMoney");
        if (cod < 0) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The COD amount cannot be negative");
        }
        Map<String, Object> fee = price(user, str(consignor, "consignorCity"), str(consignee, "consigneeCity"),
                num(item, "totalWeight"), num(item, "packageLength"), num(item, "packageWidth"), num(item, "packageHigh"));
        Map<String, Object> fields = new LinkedHashMap<>();
        for (JsonObject part : new JsonObject[]{consignor, consignee}) {
            for (Map.Entry<String, JsonElement> f : part.entrySet()) {
                if (f.getValue().isJsonPrimitive()) {
                    fields.put(f.getKey(), f.getValue().getAsString());
                }
            }
        }
        fields.put("consignorContact", str(consignor, "consignor"));
        fields.put("consigneeContact", str(consignee, "consignee"));
        fields.put("freightPayMethodDesc", str(consignee, "freightPayMethodValue"));
        fields.put("itemType", str(item, "batteryType"));
        fields.put("itemTypeDesc", str(item, "batteryTypeValue"));
        fields.put("sku", str(item, "sku"));
        fields.put("totalWeight", str(item, "totalWeight"));
        fields.put("totalLength", str(item, "packageLength"));
        fields.put("totalWidth", str(item, "packageWidth"));
        fields.put("totalHigh", str(item, "packageHigh"));
        fields.put("customerDeclaredValue", str(item, "customerDeclaredValue"));
        fields.put("customerDeclaredCurrency", str(item, "customerDeclaredCurrency"));
        fields.put("itemImageUrl", item.has("itemImageUrl") && item.get("itemImageUrl").isJsonArray()
                ? server.gson.fromJson(item.get("itemImageUrl"), List.class) : null);
        fields.put("collectingMoney", money(cod));
        fields.put("freightAmount", fee.get("totalFee"));
        fields.put("freightCurrency", fee.get("currency"));
        fields.put("currency", user.currency);
        List<Map<String, Object>> feeItems = new ArrayList<>();
        for (Object d : (List<?>) fee.get("details")) {
            Map<String, Object> feeItem = new LinkedHashMap<>();
            for (Map.Entry<?, ?> f : ((Map<?, ?>) d).entrySet()) {
                feeItem.put((String) f.getKey(), f.getValue() instanceof String && !"currency".equals(f.getKey())
                        && !f.getKey().toString().startsWith("feeType") ? Double.parseDouble((String) f.getValue()) : f.getValue());
            }
            feeItems.add(feeItem);
        }
        fields.put("appFeeItems", feeItems);
        return fields;
    }

    /** Applies a ModifyOrderRequest to a booked order of the user: new receiver, item, fee payer and payment. */
    private void modify(User user, JsonObject request) {
        Map<String, Object> order = OrdersRoutes.of(server).own(user, str(request, "waybillNo"));
        if (!Integer.valueOf(1).equals(order.get("allowUpdate"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "This order can no longer be modified");
        }
        JsonArray consignees = request.has("consigneeInfos") && request.get("consigneeInfos").isJsonArray()
                ? request.getAsJsonArray("consigneeInfos") : new JsonArray();
        if (consignees.size() != 1) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "A modification has one receiver");
        }
        JsonObject consignor = obj(request, "consignorInfo");
        if (consignor == null) {
            consignor = new JsonObject();
            for (String key : new String[]{"consignorCity", "consignorCountry", "consignorAddress", "consignorPhone"}) {
                consignor.addProperty(key, (String) order.get(key));
            }
            consignor.addProperty("consignor", (String) order.get("consignorContact"));
        }
        Map<String, Object> fields = orderFields(user, consignor, consignees.get(0).getAsJsonObject());
        synchronized (order) {
            order.putAll(fields);
        }
        addEvent(order, "Order modified by the sender");
    }

    // ---- schedule ----------------------------------------------------------------------------

    /** An order the user receives, out for delivery: the only kind whose delivery can be scheduled. */
    private Map<String, Object> scheduled(User user, String waybillNo) {
        Map<String, Object> order = OrdersRoutes.of(server).own(user, waybillNo);
        if (!Integer.valueOf(1).equals(order.get("allowSchedule"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "This delivery cannot be scheduled");
        }
        return order;
    }

    /** The place must be given (city and a point) and lie in the user's country (googleCountry / consigneeCountry). */
    private void checkLocation(User user, JsonObject place) {
        scheduled(user, str(place, "waybillNo"));
        if (empty(str(place, "consigneeLatitude")) || empty(str(place, "consigneeLongitude"))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Pick the delivery place on the map");
        }
        String country = empty(str(place, "googleCountry")) ? str(place, "consigneeCountry") : str(place, "googleCountry");
        if (!empty(country) && !country.equalsIgnoreCase(user.country) && !country.equalsIgnoreCase(countryName(user.country))) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The place is outside our delivery area");
        }
    }

    private void schedule(User user, JsonObject place) {
        checkLocation(user, place);
        Map<String, Object> order = scheduled(user, str(place, "waybillNo"));
        String date = str(place, "deliveryDate");
        if (!scheduleDates(order).contains(date)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Choose one of the offered delivery dates");
        }
        String[][] keys = {{"consigneeCity", "consigneeCity"}, {"consigneeArea", "consigneeArea"},
                {"consigneeProvince", "consigneeProvince"}, {"consigneeAddress", "consigneeAddress"},
                {"consigneeLongitude", "consigneeLongitude"}, {"consigneeLatitude", "consigneeLatitude"},
                {"consigneeZipCode", "consigneeZipCode"}, {"consigneeSuburb", "consigneeSuburb"},
                {"consigneeStreetName", "consigneeStreet"}, {"consigneeExternalNumber", "consigneeExternalNo"},
                {"consigneeInternalNumber", "consigneeInternalNo"}, {"consigneeRemark", "consigneeRemark"}};
        synchronized (order) {
            for (String[] k : keys) {
                if (!empty(str(place, k[0]))) {
                    order.put(k[1], str(place, k[0]));
                }
            }
            order.put("schedulePieDate", date + " 00:00:00");
        }
        String address = empty(str(place, "consigneeAddress")) ? str(place, "googleAddress") : str(place, "consigneeAddress");
        addEvent(order, "Delivery scheduled for " + date + " at " + address);
    }

    /** The next three days after today, as yyyy-MM-dd. */
    private static List<String> scheduleDates(Map<String, Object> order) {
        List<String> dates = new ArrayList<>();
        for (LocalDate d = LocalDate.now().plusDays(1); dates.size() < 3; d = d.plusDays(1)) {
            dates.add(d.toString());
        }
        return dates;
    }

    /** A PointAddressDetail at the centre of a places.csv row. */
    private static Map<String, Object> place(String[] p, String detailAddress) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("lat", Double.parseDouble(p[2]));
        point.put("lng", Double.parseDouble(p[3]));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("geoPoint", point);
        detail.put("country", p[0]);
        detail.put("city", p[1]);
        detail.put("street", "");
        detail.put("detailAddress", detailAddress);
        return detail;
    }

    private static double distance(String[] p, double lat, double lng) {
        return Math.hypot(Double.parseDouble(p[2]) - lat, Double.parseDouble(p[3]) - lng);
    }

    private static List<String[]> read(String name) {
        List<String[]> rows = new ArrayList<>();
        try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(
                ExpressRoutes.class.getClassLoader().getResourceAsStream("stubserver/express/" + name),
                java.nio.charset.StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split(",", -1));
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot read stubserver/express/" + name, ex);
        }
        return rows;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private List<Map<String, Object>> cards(User user) {
        return PayRoutes.of(server).cards(user.userCode);
    }

    /** With a waybill number, the order must be the user's own. */
    private void payable(User user, String waybillNo) {
        if (!empty(waybillNo)) {
            OrdersRoutes.of(server).own(user, waybillNo);
        }
    }


    @SuppressWarnings("unchecked")
    private static void addEvent(Map<String, Object> order, String content) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("content", content);
        event.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        event.put("trackStage", Integer.parseInt((String) order.get("orderStatus")));
        event.put("trackStageTx", order.get("orderStatusDesc"));
        ((List<Map<String, Object>>) order.get("events")).add(0, event);
    }

    private static String countryName(String code) {
        switch (String.valueOf(code)) {
            case "MEX": return "Mexico";
            case "KSA": return "Saudi Arabia";
            case "UAE": return "United Arab Emirates";
            case "MAS": return "Malaysia";
            default: return code;
        }
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double num(JsonObject o, String key) {
        String value = str(o, key);
        try {
            return empty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, key + " is not a number");
        }
    }

    private static int intOr(String value, int fallback) {
        return empty(value) ? fallback : (int) Double.parseDouble(value);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
