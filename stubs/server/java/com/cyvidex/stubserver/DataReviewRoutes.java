/* Stand-in for the app's backend, used by tests: the data review (KYC) and the enterprise (KA) application.
   A submitted review is checked (the documents of its credential type, the business licence of a business
   user) and stored in the user's approval info (kept by OrdersRoutes, which serves flash/client/getApprovalInfo)
   as waiting (approvalStatus 0) with ordering closed; an enterprise application is checked and kept per user
   as waiting.

   Test hooks (DataReviewRoutes.of(server)):
     unreviewed(userCode)           the state of a user who has sent no review yet: waiting, no documents,
                                    ordering closed.
     approve(userCode)              the review passes: approvalStatus 1, ordering open.
     deny(userCode, reason)         the review is refused with its reason: approvalStatus 2, ordering closed.
     kaApplication(userCode)        the stored enterprise application (a JSON object), or null.
     setKaStatus(userCode, status, content)  decides the enterprise application (1 passed, 2 refused). */
package com.cyvidex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each StubServer gets one instance through register, which also stores it in a weakly keyed
 * synchronized map; of reads that map, so it returns null for a server that was never registered.
 * No review state is kept here: submit, unreviewed and decide each build an ordered field map and
 * hand it to OrdersRoutes.setApproval. Enterprise applications live only in kaApplications, keyed
 * by user code. A stored application blocks a new submission unless its approvalStatus is DENY,
 * and setKaStatus needs an application that is already stored for that user.
 */
public class DataReviewRoutes {
    public static final int WAIT = 0, PASS = 1, DENY = 2;
    private static final String[] DOCUMENTS = {"identityCardImg", "identityCardBackImg", "passportImg",
            "businessLicenseImg", "vatCertificateImg"};
    private static final Map<StubServer, DataReviewRoutes> OF = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    private final Map<String, JsonObject> kaApplications = new ConcurrentHashMap<>();

    private DataReviewRoutes(StubServer server) {
        this.server = server;
    }

    public static DataReviewRoutes of(StubServer server) {
        return OF.get(server);
    }

    static void register(StubServer s) {
        DataReviewRoutes d = new DataReviewRoutes(s);
        OF.put(s, d);
        s.route("POST", "flash/client/submitApprovalInfo", r -> {
            d.submit(r.requireUser().userCode, r.json == null || !r.json.isJsonObject() ? new JsonObject() : r.json.getAsJsonObject());
            return StubServer.ok(null);
        });
        s.route("GET", "flash/client/getKaApprovalInfo", r -> StubServer.ok(d.kaApplications.get(r.requireUser().userCode)));
        s.route("POST", "flash/client/submitKaApprovalInfo", r -> {
            String userCode = r.requireUser().userCode;
            JsonObject ka = r.json == null || !r.json.isJsonObject() ? new JsonObject() : r.json.getAsJsonObject().deepCopy();
            JsonObject stored = d.kaApplications.get(userCode);
            if (stored != null && stored.get("approvalStatus").getAsInt() != DENY) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The application has already been submitted");
            }
            checkKa(ka);
            ka.addProperty("approvalStatus", WAIT);
            ka.add("approvalContent", null);
            d.kaApplications.put(userCode, ka);
            return StubServer.ok(null);
        });
    }

    // ---- test hooks ----------------------------------------------------------------------------------

    public void unreviewed(String userCode) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String document : DOCUMENTS) {
            fields.put(document, null);
            fields.put(document + "Name", null);
        }
        fields.put("approvalStatus", WAIT);
        fields.put("allowSubmitOrder", false);
        fields.put("approvalContent", null);
        orders().setApproval(userCode, fields);
    }

    public void approve(String userCode) {
        decide(userCode, PASS, null);
    }

    public void deny(String userCode, String reason) {
        decide(userCode, DENY, reason);
    }

    public JsonObject kaApplication(String userCode) {
        return kaApplications.get(userCode);
    }

    public void setKaStatus(String userCode, int status, String content) {
        JsonObject ka = kaApplications.get(userCode);
        ka.addProperty("approvalStatus", status);
        ka.addProperty("approvalContent", content);
    }

    // ---- rules ---------------------------------------------------------------------------------------

    private OrdersRoutes orders() {
        return OrdersRoutes.of(server);
    }

    private void decide(String userCode, int status, String content) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("approvalStatus", status);
        fields.put("allowSubmitOrder", status == PASS);
        fields.put("approvalContent", content);
        orders().setApproval(userCode, fields);
    }

    /** Checks a review and stores its documents as waiting; the documents it leaves out are cleared. */
    private void submit(String userCode, JsonObject info) {
        String certificateType = text(info, "certificateType");
        if ("2".equals(certificateType)) {
            require(info, "passportImg", "Please upload the first page of your passport");
        } else if ("1".equals(certificateType)) {
            require(info, "identityCardImg", "Please upload the front of your residence card");
            require(info, "identityCardBackImg", "Please upload the back of your residence card");
        } else {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Unknown certificateType " + certificateType);
        }
        if ("Business".equals(text(info, "userType"))) {
            require(info, "businessLicenseImg", "Please upload the trade license");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String document : DOCUMENTS) {
            fields.put(document, text(info, document));
            fields.put(document + "Name", text(info, document + "Name"));
        }
        fields.put("certificateType", Integer.parseInt(certificateType));
        if (text(info, "userType") != null) {
            fields.put("userType", text(info, "userType"));
        }
        fields.put("approvalStatus", WAIT);
        fields.put("allowSubmitOrder", false);
        fields.put("approvalContent", null);
        orders().setApproval(userCode, fields);
    }

    private static void checkKa(JsonObject ka) {
        require(ka, "principal", "Contact person is required");
        require(ka, "companyName", "Company name is required");
        require(ka, "phone", "Contact number is required");
        require(ka, "mail", "Email is required");
        if (!text(ka, "mail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Email is not valid");
        }
        require(ka, "userIdCard", "Passport or ID number is required");
        if (files(ka, "userIdCardPictures") != 2) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Both sides of the ID are required");
        }
        String openCod = text(ka, "openCod");
        if ("1".equals(openCod)) {
            require(ka, "bankCreateAddress", "Bank address is required");
            require(ka, "bankCard", "Bank account number is required");
            require(ka, "bankCardUser", "Account holder is required");
        } else if (!"2".equals(openCod)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Choose whether to open COD");
        }
        int licenses = files(ka, "businessLicenses");
        if (licenses < 1 || licenses > 5) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Upload 1 to 5 business licenses");
        }
    }

    /** How many files of the list carry an uploaded key (imageUrl). */
    private static int files(JsonObject o, String name) {
        JsonElement list = o.get(name);
        if (list == null || !list.isJsonArray()) return 0;
        int count = 0;
        for (JsonElement file : (JsonArray) list) {
            if (file.isJsonObject() && text(file.getAsJsonObject(), "imageUrl") != null) count++;
        }
        return count;
    }

    private static void require(JsonObject o, String name, String message) {
        if (text(o, name) == null) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, message);
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return null;
        String text = value.getAsString().trim();
        return text.isEmpty() ? null : text;
    }
}
