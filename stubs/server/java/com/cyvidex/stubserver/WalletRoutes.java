/* Stand-in for the app's backend, used by tests: the "me" tab's wallet and help endpoints. A balance
   per account (test hook credit), whether its COD product is open (test hook setCodOpen), withdrawals that
   lower the available balance and show in process and in the bills, payee bank cards, COD refund records
   (from the orders sent with COD), delivery fees paid by balance (pay), FAQ entries read from
   stubserver/wallet/faq.json, bank names from stubserver/wallet/banks.json, and the feedback received. */
package com.cyvidex.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class WalletRoutes {
    public static final String CODE_OVER_BALANCE = "600501";
    public static final String CODE_NO_PAYEE = "600502";

    private static final Map<StubServer, WalletRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** One account's money: available (settlement), frozen by withdrawals in process, and its movements. */
    static final class Wallet {
        double available;
        double frozen;
        final List<Map<String, Object>> movements = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
        Map<String, Object> bankCard;
        boolean codOpen = true;
    }

    /** A COD refund record of a parcel; settled once the money was paid to the client. */
    public static final class CodRecord {
        public String waybillNo;
        public String collectingMoney;
        public Boolean status;
        public String consignorContact;
        public String consignorCity;
        public String consigneeContact;
        public String consigneeCity;
        public String orderStatusDesc;
        public String currency;
    }

    /** Feedback as the app sent it. */
    public static final class Proposal {
        public String userCode;
        public String proposalContent;
        public String pictureContent;
    }

    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final List<Proposal> proposals = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextBill = new AtomicInteger(1);
    private final Map<String, List<Map<String, Object>>> banks;
    private final List<Map<String, Object>> faq;

    private WalletRoutes(StubServer s) {
        banks = s.gson.fromJson(read("banks.json"), new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        faq = s.gson.fromJson(read("faq.json"), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    public static WalletRoutes of(StubServer s) {
        return BY_SERVER.get(s);
    }

    static void register(StubServer s) {
        WalletRoutes w = new WalletRoutes(s);
        BY_SERVER.put(s, w);

        s.route("POST", "flash/client/finance/getBalance", r -> StubServer.ok(w.balance(r.requireUser())));
        s.route("POST", "flash/client/finance/financeList", r -> {
            User user = r.requireUser();
            return page(r, w.bills(w.wallet(user), user));
        });
        s.route("POST", "flash/client/finance/withdrawalList", r ->
                page(r, w.withdrawalsIn(w.wallet(r.requireUser()), "PROCESSING")));
        s.route("POST", "flash/client/finance/withdrawFailList", r ->
                page(r, w.withdrawalsIn(w.wallet(r.requireUser()), "FAIL")));
        s.route("POST", "flash/client/finance/withdrawal", r -> StubServer.ok(w.withdraw(r.requireUser(), r)));

        s.route("GET", "flash/client/getBankNameList", r ->
                StubServer.ok(w.banks.getOrDefault(r.requireUser().country, Collections.emptyList())));
        s.route("GET", "flash/client/getLastBankCard", r -> StubServer.ok(w.wallet(r.requireUser()).bankCard));
        s.route("POST", "flash/client/addBankCard", r -> StubServer.ok(w.saveCard(r.requireUser(), r, false)));
        s.route("POST", "flash/client/updateBankCard", r -> StubServer.ok(w.saveCard(r.requireUser(), r, true)));

        s.route("POST", "flash/client/codRefund/getRecord", r -> {
            boolean settled = Boolean.parseBoolean(r.param("status"));
            List<CodRecord> mine = new ArrayList<>();
            for (CodRecord c : w.codRecords(s, r.requireUser().userCode)) {
                if (Boolean.TRUE.equals(c.status) == settled) mine.add(c);
            }
            return page(r, mine);
        });
        // COD is open to every client unless a test turns it off; the enterprise (KA) application is in DataReviewRoutes.
        s.route("GET", "hermes/client/product/app/isOpenCOD", r -> StubServer.ok(w.wallet(r.requireUser()).codOpen));

        s.route("GET", "hermes/res/question/getQuestionAnswer", r -> {
            if (r.param("country") == null || r.param("country").isEmpty()) {
                return StubServer.fail(StubServer.CODE_BAD_PARAM, "country is empty");
            }
            return StubServer.ok(w.faq);
        });
        s.route("POST", "hermes/res/proposal/add", r -> {
            Proposal p = new Proposal();
            p.userCode = r.requireUser().userCode;
            p.proposalContent = r.param("proposalContent");
            p.pictureContent = r.param("pictureContent");
            int length = p.proposalContent == null ? 0 : p.proposalContent.trim().length();
            if (length < 10 || length > 200) {
                return StubServer.fail(StubServer.CODE_BAD_PARAM, "proposalContent must have 10 to 200 characters");
            }
            w.proposals.add(p);
            return StubServer.ok(null);
        });
    }

    // ---- test hooks ------------------------------------------------------------------------------

    /** Adds money to the account's available balance, as a recharge bill. */
    public void credit(String userCode, double amount) {
        Wallet wallet = wallets.computeIfAbsent(userCode, k -> new Wallet());
        synchronized (wallet) {
            wallet.available += amount;
            wallet.movements.add(movement(1, 1, "Recharge", amount, wallet.available));
        }
    }

    /** Turns the account's COD product on or off (on by default). */
    public void setCodOpen(String userCode, boolean open) {
        wallet(userCode).codOpen = open;
    }

    /** The account's available balance (what balance payments can spend). */
    public double available(String userCode) {
        return wallet(userCode).available;
    }

    /** Pays an amount out of the available balance (a delivery fee paid by balance), as an expense bill. */
    public void pay(String userCode, double amount, String name) {
        Wallet wallet = wallet(userCode);
        synchronized (wallet) {
            if (amount > wallet.available + 1e-9) {
                throw new StubServer.Failure(CODE_OVER_BALANCE, "The balance is not enough to pay the " + name.toLowerCase(Locale.ROOT));
            }
            wallet.available -= amount;
            wallet.movements.add(movement(2, 5, name, amount, wallet.available));
        }
    }

    /** The account's COD records: one per order it sent with COD (settled once the parcel was delivered), newest
        first. */
    private List<CodRecord> codRecords(StubServer s, String userCode) {
        List<CodRecord> list = new ArrayList<>();
        List<Map<String, Object>> sent = new ArrayList<>(OrdersRoutes.of(s).orders(userCode));
        Collections.reverse(sent);
        for (Map<String, Object> order : sent) {
            String cod = String.valueOf(order.get("collectingMoney"));
            if ("consignor".equals(order.get("listType")) && Double.parseDouble(cod) > 0) {
                CodRecord c = new CodRecord();
                c.waybillNo = (String) order.get("waybillNo");
                c.collectingMoney = cod;
                c.currency = (String) order.get("currency");
                c.status = String.valueOf(OrdersRoutes.DELIVERED).equals(order.get("orderStatus"));
                c.orderStatusDesc = (String) order.get("orderStatusDesc");
                c.consignorContact = (String) order.get("consignorContact");
                c.consignorCity = (String) order.get("consignorCity");
                c.consigneeContact = (String) order.get("consigneeContact");
                c.consigneeCity = (String) order.get("consigneeCity");
                list.add(c);
            }
        }
        return list;
    }

    public List<Proposal> proposals() {
        return new ArrayList<>(proposals);
    }

    public Map<String, Object> bankCard(String userCode) {
        return wallet(userCode).bankCard;
    }

    // ---- state -------------------------------------------------------------------------------------

    private Wallet wallet(User user) {
        return wallet(user.userCode);
    }

    private Wallet wallet(String userCode) {
        return wallets.computeIfAbsent(userCode, k -> new Wallet());
    }

    private Map<String, Object> balance(User user) {
        Wallet wallet = wallet(user);
        Map<String, Object> b = new LinkedHashMap<>();
        synchronized (wallet) {
            b.put("merchantAccountCode", user.userCode);
            b.put("merchantAccountName", user.userName);
            b.put("billCurrency", user.currency);
            b.put("businessCountry", user.country);
            b.put("settlementAccount", round(wallet.available));
            b.put("freezeAccount", round(wallet.frozen));
            b.put("totalAccount", round(wallet.available + wallet.frozen));
        }
        return b;
    }

    private Map<String, Object> withdraw(User user, Request r) {
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(r.param("applyAmount")));
        } catch (NumberFormatException e) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "applyAmount is not a number");
        }
        String type = r.param("withdrawalType");
        Wallet wallet = wallet(user);
        if ("BANK".equalsIgnoreCase(type) ? wallet.bankCard == null : r.param("addressId") == null) {
            throw new StubServer.Failure(CODE_NO_PAYEE, "Please complete the payee information");
        }
        Map<String, Object> w = new LinkedHashMap<>();
        synchronized (wallet) {
            if (amount <= 0 || amount > wallet.available + 1e-9) {
                throw new StubServer.Failure(CODE_OVER_BALANCE, "The withdrawal amount cannot exceed the available balance");
            }
            wallet.available -= amount;
            wallet.frozen += amount;
            String billCode = String.format("WD%08d", nextBill.getAndIncrement());
            w.put("id", billCode);
            w.put("bizDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            w.put("billCode", billCode);
            w.put("billCurrency", user.currency);
            w.put("businessCountry", user.country);
            w.put("applyAmount", round(amount));
            w.put("withdrawStatus", "PROCESSING");
            w.put("withdrawStatusDesc", "Processing");
            w.put("withdrawFeeType", type);
            w.put("lastUpdDate", w.get("bizDate"));
            if (wallet.bankCard != null && "BANK".equalsIgnoreCase(type)) {
                w.put("bankName", wallet.bankCard.get("bankName"));
                w.put("bankAccount", wallet.bankCard.get("bankNo"));
            }
            wallet.withdrawals.add(0, w);
            wallet.movements.add(movement(2, 2, "Withdrawal", amount, wallet.available));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("billCode", w.get("billCode"));
        answer.put("orgId", user.orgId);
        return answer;
    }

    private List<Map<String, Object>> withdrawalsIn(Wallet wallet, String status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : wallet.withdrawals) {
            if (status.equals(w.get("withdrawStatus"))) list.add(w);
        }
        return list;
    }

    /** The account's movements grouped by month, newest first, with each month's totals. */
    private List<Map<String, Object>> bills(Wallet wallet, User user) {
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        List<Map<String, Object>> newestFirst = new ArrayList<>(wallet.movements);
        Collections.reverse(newestFirst);
        for (Map<String, Object> m : newestFirst) {
            String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date((Long) m.get("bizDate")));
            Map<String, Object> f = months.computeIfAbsent(month, k -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("month", k);
                x.put("billCurrency", user.currency);
                x.put("totalRevenue", 0.0);
                x.put("totalExpenditure", 0.0);
                x.put("clientFinanceListDTOS", new ArrayList<Map<String, Object>>());
                return x;
            });
            Map<String, Object> detail = new LinkedHashMap<>(m);
            detail.put("billCurrency", user.currency);
            String key = Integer.valueOf(1).equals(m.get("inOrOut")) ? "totalRevenue" : "totalExpenditure";
            f.put(key, round((Double) f.get(key) + (Double) m.get("currentBalance")));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> details = (List<Map<String, Object>>) f.get("clientFinanceListDTOS");
            details.add(detail);
        }
        return new ArrayList<>(months.values());
    }

    /** A movement: inOrOut 1 = in, 2 = out; currentBalance is the amount moved, afterBalance what is left. */
    private static Map<String, Object> movement(int inOrOut, int bizType, String name, double amount, double after) {
        Map<String, Object> m = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        m.put("bizDate", now);
        m.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now)));
        m.put("bizType", bizType);
        m.put("inOrOut", inOrOut);
        m.put("beforeBalance", round(inOrOut == 1 ? after - amount : after + amount));
        m.put("currentBalance", round(amount));
        m.put("afterBalance", round(after));
        m.put("inOrOutName", inOrOut == 1 ? "In" : "Out");
        m.put("bizTypeName", name);
        m.put("accountBalance", String.valueOf(round(after)));
        return m;
    }

    private String saveCard(User user, Request r, boolean update) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        String bankCode = r.param("bankCode");
        String bankNo = r.param("bankNo");
        String payee = r.param("payeeName");
        if (bankCode == null || bankNo == null || bankNo.isEmpty() || payee == null || payee.isEmpty()) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "bankCode, bankNo and payeeName are required");
        }
        Map<String, Object> bank = null;
        for (Map<String, Object> b : banks.getOrDefault(user.country, Collections.emptyList())) {
            if (bankCode.equals(b.get("bankCode"))) bank = b;
        }
        if (bank == null) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Unknown bank " + bankCode);
        }
        Wallet wallet = wallet(user);
        // The app sends an update for a card picked from the bank list even when the account has
        // none yet (EditBankActivity), so an update of no card saves it as the account's card.
        Map<String, Object> card = new LinkedHashMap<>();
        for (String key : body.keySet()) {
            if (!body.get(key).isJsonNull()) card.put(key, r.param(key));
        }
        card.put("id", update && wallet.bankCard != null ? wallet.bankCard.get("id") : "BC" + user.userCode);
        card.put("bankName", bank.get("bankName"));
        wallet.bankCard = card;
        return (String) card.get("id");
    }

    private static Map<String, Object> page(Request r, List<?> list) {
        int current = intParam(r, "currentPage", 1);
        int size = intParam(r, "showCount", 10);
        return StubServer.page(list, current, size);
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String read(String name) {
        try (InputStream in = WalletRoutes.class.getClassLoader().getResourceAsStream("stubserver/wallet/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).toString();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/wallet/" + name, e);
        }
    }
}
