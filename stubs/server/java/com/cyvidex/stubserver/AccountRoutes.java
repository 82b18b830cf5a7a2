/* Stand-in for the app's backend, used by tests: the signed-in account's own settings. Push logout,
   email captchas and their check, change of password (RSA-encrypted by the app, read with the key
   pair's private half in stubserver/login/), phone and email, account deletion (refused while the
   account holds something open), payee info, the push language and the in-app web pages. */
package com.cyvidex.stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

public class AccountRoutes {
    private static final Map<StubServer, AccountRoutes> ALL = new ConcurrentHashMap<>();
    private static final String KEY_FILE = "stubserver/login/private_pkcs8.b64";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A code sent by email: its address, the app's captcha type and whether a check has passed. */
    static final class Captcha {
        final String email;
        final String type;
        final String code;
        boolean checked;

        Captcha(String email, String type, String code) {
            this.email = email;
            this.type = type;
            this.code = code;
        }
    }

    private final StubServer server;
    /** msgToken -> the code sent under it. */
    private final Map<String, Captcha> captchas = new ConcurrentHashMap<>();
    /** email -> the latest code sent to it, as the user reads it in the mail. */
    private final Map<String, String> inbox = new ConcurrentHashMap<>();
    /** userCode -> payee info as the app saved it (MyInfo fields). */
    private final Map<String, Map<String, Object>> payees = new ConcurrentHashMap<>();
    /** userCode -> the code of what keeps the account open (600618..600621). */
    private final Map<String, String> holds = new ConcurrentHashMap<>();

    private AccountRoutes(StubServer server) {
        this.server = server;
    }

    public static AccountRoutes of(StubServer server) {
        return ALL.get(server);
    }

    static void register(StubServer s) {
        AccountRoutes a = new AccountRoutes(s);
        ALL.put(s, a);

        s.route("GET", "flash/push/fcm/logout", r -> {
            s.forgetPushTokens(r.requireUser().userCode);
            return StubServer.ok(null);
        });

        s.route("POST", "flash/push/fcm/setting/switchLang", r -> {
            User user = r.requireUser();
            user.expressAppLanguage = r.header("lang");
            return StubServer.ok(null);
        });

        s.route("POST", "message/mail/sendEmailCaptcha", r -> {
            String email = r.param("email");
            if (email == null || !email.contains("@")) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Invalid email");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            String token = UUID.randomUUID().toString();
            a.captchas.put(token, new Captcha(email, r.param("captchaType"), code));
            a.inbox.put(email, code);
            return StubServer.ok(token);
        });

        s.route("POST", "message/captcha/check", r -> {
            if (r.param("email") == null && r.param("mobile") != null) {
                // an SMS code: the login area keeps those
                LoginRoutes.of(s).check(r.param("mobile"), r.param("capture"), r.param("msgToken"), false);
                return StubServer.ok(true);
            }
            Captcha captcha = a.captcha(r.param("msgToken"), r.param("capture"));
            captcha.checked = true;
            return StubServer.ok(true);
        });

        s.route("POST", "hermes/client/user/emailChangePwdWithOldPwd", r -> {
            User user = r.requireUser();
            String oldPwd = decrypt(r.param("oldPwd"));
            String newPwd = decrypt(r.param("newPwd"));
            if (!oldPwd.equals(user.password)) {
                throw new StubServer.Failure("3000", "The original password is incorrect");
            }
            user.password = newPwd;
            return StubServer.ok(null);
        });

        s.route("POST", "hermes/client/clientInfo/modify/email", r -> {
            User user = r.requireUser();
            String email = r.param("email");
            Captcha captcha = a.captcha(r.param("msgToken"), r.param("capture"));
            if (!captcha.email.equalsIgnoreCase(String.valueOf(email))) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "The code was not sent to this email");
            }
            if (s.userByEmail(email) != null) {
                throw new StubServer.Failure("600119", "This email is already registered");
            }
            a.captchas.remove(r.param("msgToken"));
            user.email = email;
            return StubServer.ok(null);
        });

        // Changing the phone with the code sent by SMS to the new number.
        s.route("POST", "hermes/client/clientInfo/modify/sms/phone", r -> {
            User user = r.requireUser();
            String mobile = r.param("mobile");
            LoginRoutes.of(s).check(mobile, r.param("capture"), r.param("msgToken"), true);
            a.setMobile(user, mobile);
            return StubServer.ok(null);
        });

        // Changing the phone after the user proved the account's email with a checked code.
        s.route("POST", "hermes/client/clientInfo/modify/phone", r -> {
            User user = r.requireUser();
            String mobile = r.param("mobile");
            boolean proven = a.captchas.values().removeIf(c -> c.checked && c.email.equalsIgnoreCase(String.valueOf(user.email)));
            if (!proven) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Verify your email first");
            }
            a.setMobile(user, mobile);
            return StubServer.ok(null);
        });

        s.route("POST", "flash/user/deleteUser", r -> {
            User user = r.requireUser();
            String hold = a.holds.get(user.userCode);
            if (hold != null) {
                throw new StubServer.Failure(hold, HOLD_MESSAGES.get(hold));
            }
            s.removeUser(user.userCode);
            a.payees.remove(user.userCode);
            return StubServer.ok(null);
        });

        s.route("GET", "flash/client/getMyInfo", r -> {
            User user = r.requireUser();
            Map<String, Object> info = new LinkedHashMap<>(a.payees.getOrDefault(user.userCode, Map.of()));
            info.put("phone", user.mobile);
            info.put("companyEmail", user.email);
            return StubServer.ok(info);
        });

        StubServer.Handler update = r -> {
            User user = r.requireUser();
            Map<String, Object> info = new LinkedHashMap<>();
            for (String field : new String[]{"bankId", "bankName", "bankCode", "bankNo", "payeeName", "payeePhone", "bankPicture", "bankPictureUrl"}) {
                info.put(field, r.param(field));
            }
            if (info.get("payeeName") == null || info.get("bankNo") == null) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Payee name and bank number are required");
            }
            a.payees.put(user.userCode, info);
            return StubServer.ok(null);
        };
        s.route("POST", "flash/client/updateMyInfo", update);
        s.route("POST", "flash/client/updateKAMyInfo", update);

        // The in-app pages: <baseUrl>webview/<page>.html?country=XXX
        s.route("GET", "webview/*", r -> {
            String page = r.path.substring("webview/".length()).replace(".html", "");
            String title = PAGES.get(page);
            if (title == null) {
                return new StubServer.Raw(404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>Country: "
                    + String.valueOf(r.param("country")).replaceAll("[^A-Za-z_]", "") + "</p></body></html>";
            return new StubServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static final Map<String, String> PAGES = Map.of(
            "chargerules", "Charge rules", "weijin", "Prohibited goods", "yinsi", "Privacy policy", "xieyi", "Terms and conditions");

    private static final Map<String, String> HOLD_MESSAGES = Map.of(
            "600618", "Your account has unfinished orders",
            "600619", "Your account still has a balance, please contact customer service",
            "600620", "Your account has a withdrawal in progress",
            "600621", "Your account has unpaid orders");

    private Captcha captcha(String msgToken, String code) {
        Captcha captcha = msgToken == null ? null : captchas.get(msgToken);
        if (captcha == null || !captcha.code.equals(code)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Incorrect verification code");
        }
        return captcha;
    }

    private void setMobile(User user, String mobile) {
        if (mobile == null || (user.phoneLength > 0 && mobile.length() != user.phoneLength)) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Invalid phone number");
        }
        if (server.userByMobile(mobile) != null) {
            throw new StubServer.Failure("600113", "This phone number is already registered");
        }
        user.mobile = mobile;
        user.phone = mobile;
    }

    private static String decrypt(String base64) throws Exception {
        if (base64 == null || base64.isEmpty()) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Password is empty");
        }
        byte[] key;
        try (InputStream in = AccountRoutes.class.getClassLoader().getResourceAsStream(KEY_FILE)) {
            key = Base64.getMimeDecoder().decode(in.readAllBytes());
        }
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    // ---- test hooks --------------------------------------------------------------------------------

    /** The latest code mailed to this address, or null. */
    public String mailedCode(String email) {
        return inbox.get(email);
    }

    /** Keeps the account open: code 600618 unfinished orders, 600619 balance, 600620 withdrawal,
        600621 unpaid orders; null releases it. */
    public void hold(String userCode, String code) {
        if (code == null) {
            holds.remove(userCode);
        } else if (HOLD_MESSAGES.containsKey(code)) {
            holds.put(userCode, code);
        } else {
            throw new IllegalArgumentException("Not a hold code: " + code);
        }
    }
}
