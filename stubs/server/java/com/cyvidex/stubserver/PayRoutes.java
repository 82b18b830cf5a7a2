/* Stand-in for the app's backend, used by tests: checkout and saved cards. Each user's saved cards (one
   of them the default), the card setups the app starts with flash/pay/bindCard, the ads of the checkout
   banner, and the amount due of each order of OrdersRoutes (its freightAmount and currency; paid once
   freightPayStatus is "success"). Nothing is charged: fastPay answers unpaid unless a test allows charges.

   Public API for tests (reach it with PayRoutes.of(server)):
     completeSetup(userCode, brand, last4, expMonth, expYear)  what the payment provider reports once the
         user finished its sheet: saves the card of the user's latest setup that bindCard started (fails
         without one); the first card saved becomes the default. Returns the card.
     cards(userCode)                                           the user's saved cards.
     allowCharges(allowed)                                     whether fastPay charges (default false).
     addAd(channel, moduleId, imgUrl, linkUrl)                 an ad of flash/ad/list. */
package com.cyvidex.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PayRoutes {
    public static final String CODE_NO_CARD = "600601";
    public static final String CODE_NO_ORDER = "600602";
    public static final String CODE_PAID = "600603";

    private static final Map<StubServer, PayRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    private final Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
    /** Setups started by bindCard and not completed yet: userCode -> client secrets, latest last. */
    private final Map<String, List<String>> setups = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> ads = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile boolean chargesAllowed;

    private PayRoutes(StubServer server) {
        this.server = server;
    }

    public static PayRoutes of(StubServer s) {
        return BY_SERVER.get(s);
    }

    static void register(StubServer s) {
        PayRoutes p = new PayRoutes(s);
        BY_SERVER.put(s, p);

        s.route("POST", "flash/pay/bindCard", r -> StubServer.ok(p.bind(r.requireUser(), r.param("channel"))));
        s.route("POST", "flash/pay/bankCardList", r -> StubServer.page(p.cards(r.requireUser().userCode),
                r.intParam("currentPage", 1), r.intParam("showCount", 10)));
        s.route("POST", "flash/pay/removeCard", r -> {
            User user = r.requireUser();
            p.cards(user.userCode).remove(p.card(user, r.param("id")));
            return StubServer.ok(null);
        });
        s.route("POST", "flash/pay/updateCard", r -> {
            User user = r.requireUser();
            Map<String, Object> card = p.card(user, r.param("id"));
            boolean isDefault = "1".equals(r.param("isDefault"));
            if (isDefault) {
                p.cards(user.userCode).forEach(c -> c.put("isDefault", 0));
            }
            card.put("isDefault", isDefault ? 1 : 0);
            return StubServer.ok(null);
        });
        s.route("POST", "flash/pay/payPreInfo", r -> {
            User user = r.requireUser();
            return StubServer.ok(p.preInfo(user, p.unpaidOrder(user, r.param("orderNo"))));
        });
        s.route("POST", "flash/pay/fastPay", r -> {
            User user = r.requireUser();
            Map<String, Object> order = p.unpaidOrder(user, r.param("orderNo"));
            p.card(user, r.param("paymentMethodId"));
            Map<String, Object> answer = new LinkedHashMap<>();
            if (!p.chargesAllowed) {
                answer.put("success", false);
                answer.put("msg", "The payment was not completed, the order is still unpaid");
                return StubServer.ok(answer);
            }
            order.put("freightPayStatus", "success");
            order.put("allowPay", 0);
            order.put("paymentMethodId", r.param("paymentMethodId"));
            answer.put("success", true);
            answer.put("msg", "Paid " + order.get("freightAmount") + " " + order.get("currency"));
            return StubServer.ok(answer);
        });
        s.route("POST", "flash/ad/list", r -> {
            r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ad : p.ads) {
                if (ad.get("channel").equals(r.param("channel")) && ad.get("moduleId").equals(r.param("moduleId"))) {
                    list.add(ad);
                }
            }
            return StubServer.ok(list);
        });
    }

    // ---- test hooks --------------------------------------------------------------------------------

    public Map<String, Object> completeSetup(String userCode, String brand, String last4, String expMonth, String expYear) {
        List<String> pending = setups.getOrDefault(userCode, Collections.emptyList());
        if (pending.isEmpty()) {
            throw new IllegalStateException("No card setup was started for " + userCode);
        }
        pending.remove(pending.size() - 1);
        int n = nextId.getAndIncrement();
        Map<String, Object> card = Collections.synchronizedMap(new LinkedHashMap<>());
        card.put("id", "pm_" + n);
        card.put("cardNo", last4);
        card.put("cardId", "card_" + n);
        card.put("expMonth", expMonth);
        card.put("expYear", expYear);
        card.put("brand", brand);
        card.put("funding", "credit");
        card.put("isDefault", cards(userCode).isEmpty() ? 1 : 0);
        cards(userCode).add(card);
        return card;
    }

    public List<Map<String, Object>> cards(String userCode) {
        return cards.computeIfAbsent(userCode, k -> new CopyOnWriteArrayList<>());
    }

    public void allowCharges(boolean allowed) {
        chargesAllowed = allowed;
    }

    public void addAd(String channel, String moduleId, String imgUrl, String linkUrl) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("channel", channel);
        ad.put("moduleId", moduleId);
        ad.put("imgUrl", imgUrl);
        ad.put("img2xUrl", imgUrl);
        ad.put("img3xUrl", imgUrl);
        ad.put("linkUrl", linkUrl);
        ads.add(ad);
    }

    // ---- answers -------------------------------------------------------------------------------

    /** BindCardResponse: a new setup for the user's customer at the provider, completed by completeSetup. */
    private Map<String, Object> bind(User user, String channel) {
        if (!"STRIPE".equals(channel)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Unknown payment channel " + channel);
        }
        String secret = "seti_" + nextId.getAndIncrement() + "_secret_" + UUID.randomUUID().toString().replace("-", "");
        setups.computeIfAbsent(user.userCode, k -> new CopyOnWriteArrayList<>()).add(secret);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("clientSecret", secret);
        answer.put("ephemeralKey", "ek_" + UUID.randomUUID().toString().replace("-", ""));
        answer.put("customerId", "cus_" + user.userCode);
        answer.put("publishableKey", "pk_stand_in");
        answer.put("payType", channel);
        return answer;
    }

    private Map<String, Object> card(User user, String id) {
        for (Map<String, Object> card : cards(user.userCode)) {
            if (card.get("id").equals(id)) {
                return card;
            }
        }
        throw new StubServer.Failure(CODE_NO_CARD, "The card does not exist");
    }

    private Map<String, Object> unpaidOrder(User user, String orderNo) {
        for (Map<String, Object> order : OrdersRoutes.of(server).orders(user.userCode)) {
            if (order.get("orderNo").equals(orderNo)) {
                if ("success".equals(order.get("freightPayStatus"))) {
                    throw new StubServer.Failure(CODE_PAID, "The order has already been paid");
                }
                return order;
            }
        }
        throw new StubServer.Failure(CODE_NO_ORDER, "The order does not exist");
    }

    /** PayPreInfo: the order's amount due, weight and freight payer, paid online with the default card. */
    private Map<String, Object> preInfo(User user, Map<String, Object> order) {
        Object amount = order.get("freightAmount");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("freightAmount", amount);
        info.put("freightCurrency", order.get("currency"));
        info.put("chargeType", order.getOrDefault("chargeType", "Weight"));
        info.put("totalWeight", order.get("totalWeight"));
        info.put("firstWeightPrice", order.getOrDefault("firstWeightPrice", amount));
        info.put("freightPayMethod", "SENDER");
        info.put("freightPayMethodDesc", "Sender pays");
        info.put("freightPrepaidPayMethod", "ON_LINE");
        Map<String, Object> online = new LinkedHashMap<>();
        online.put("code", "ON_LINE");
        online.put("desc", "Card");
        online.put("balance", null);
        online.put("usable", true);
        info.put("freightPrepaidPayMethods", Collections.singletonList(online));
        Map<String, Object> method = null;
        for (Map<String, Object> card : cards(user.userCode)) {
            if (Integer.valueOf(1).equals(card.get("isDefault"))) {
                method = new LinkedHashMap<>();
                for (String key : new String[]{"id", "cardNo", "cardId", "brand", "funding"}) {
                    method.put(key, card.get(key));
                }
            }
        }
        info.put("paymentMethodInfo", method);
        return info;
    }
}
