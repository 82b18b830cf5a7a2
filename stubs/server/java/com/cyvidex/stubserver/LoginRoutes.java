/* Stand-in for the app's backend, used by tests: sign in (password, SMS code, email), sign up by phone
   or email, password reset, the SMS/email codes they check, the deleting-account check, the country
   list and the sign-up dictionaries. Passwords arrive RSA-encrypted (RSA/ECB/PKCS1Padding, Base64)
   with the app's public key; the matching private key is the data file stubserver/login/private_pkcs8.b64.
   An SMS code the server issues is kept here; a test reads it with lastCode(mobile), as a user reads
   the SMS (email codes are AccountRoutes' mailedCode). */
package com.cyvidex.stubserver;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

public class LoginRoutes {
    public static final String CODE_NOT_REGISTERED = "600107";
    public static final String CODE_MOBILE_REGISTERED = "600113";
    public static final String CODE_EMAIL_REGISTERED = "600119";
    public static final String CODE_WRONG_CAPTCHA = "600105";
    public static final String CODE_WRONG_PASSWORD = "600102";
    public static final String CODE_BAD_CLIENT = "00002";

    private static final String DIR = "stubserver/login/";
    private static final String CLIENT_AUTHORIZATION =
            "Basic " + Base64.getEncoder().encodeToString("cyviDexAndroidAPP:".getBytes(StandardCharsets.UTF_8));
    // The app's CaptchaType codes: these need an account, those need none.
    private static final java.util.Set<String> NEED_ACCOUNT = java.util.Set.of("1001", "1003", "3001");
    private static final java.util.Set<String> NEED_NO_ACCOUNT = java.util.Set.of("1000", "1002", "3000");
    private static final Map<StubServer, LoginRoutes> ALL = new WeakHashMap<>();

    /** A code sent to a mobile or an email, with the msgToken the app sends back with it. */
    private static final class Captcha {
        final String type;
        final String code;
        final String token;

        Captcha(String type, String code, String token) {
            this.type = type;
            this.code = code;
            this.token = token;
        }
    }

    private final StubServer server;
    private final PrivateKey privateKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Captcha> captchas = new ConcurrentHashMap<>();
    // userCode -> the time the account asked to be deleted
    private final Map<String, String> deleting = new ConcurrentHashMap<>();

    private LoginRoutes(StubServer server) throws Exception {
        this.server = server;
        byte[] der = Base64.getMimeDecoder().decode(read("private_pkcs8.b64").trim());
        this.privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    public static synchronized LoginRoutes of(StubServer server) {
        return ALL.get(server);
    }

    static void register(StubServer s) {
        LoginRoutes routes;
        try {
            routes = new LoginRoutes(s);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + DIR + "private_pkcs8.b64", e);
        }
        synchronized (LoginRoutes.class) {
            ALL.put(s, routes);
        }
        routes.routes(s);
    }

    private void routes(StubServer s) {
        String countries = read("countries.json");
        String dictionaries = read("dictionaries.json");
        s.route("GET", "hermes/country/queryCountryList", r -> StubServer.ok(JsonParser.parseString(countries)));
        s.route("GET", "hermes/bizDictData/opitions/v2", r -> {
            String typeCode = r.param("typeCode");
            com.google.gson.JsonObject all = JsonParser.parseString(dictionaries).getAsJsonObject();
            if (typeCode == null || !all.has(typeCode)) {
                return StubServer.fail(StubServer.CODE_BAD_PARAM, "Unknown typeCode " + typeCode);
            }
            com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
            answer.add(typeCode, all.get(typeCode));
            return StubServer.ok(answer);
        });

        s.route("POST", "message/sms/sendCaptcha", r ->
                StubServer.ok(send(r.param("captchaType"), required(r, "mobile"), byMobile(r.param("mobile")) != null, false)));
        s.route("GET", "message/sms/check", r -> {
            check(r.param("mobile"), r.param("captcha"), r.param("token"), false);
            return StubServer.ok(true);
        });

        s.route("POST", "ucenter/cyvidex/login", r -> {
            User user = byMobile(client(r).param("username"));
            return token(checkPassword(user, r.param("password")));
        });
        s.route("POST", "ucenter/cyvidex/emailLogin", r -> {
            User user = byEmail(client(r).param("email"));
            return token(checkPassword(user, r.param("password")));
        });
        s.route("POST", "ucenter/cyvidex/noPswLogin", r -> {
            String mobile = client(r).param("mobile");
            User user = byMobile(mobile);
            if (user == null) {
                throw new StubServer.Failure(CODE_NOT_REGISTERED, "The mobile number is not registered");
            }
            check(mobile, r.param("captcha"), r.param("msgToken"), true);
            return token(user);
        });

        s.route("POST", "flash/user/isDeletingUser", r -> {
            User user = r.requireUser();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("applyCancelTime", deleting.get(user.userCode));
            answer.put("isDeletingUser", deleting.containsKey(user.userCode));
            return StubServer.ok(answer);
        });
        s.route("POST", "flash/user/cancelDeleteUser", r -> {
            deleting.remove(r.requireUser().userCode);
            return StubServer.ok(null);
        });

        s.route("POST", "hermes/client/reg/individual", r -> {
            String mobile = required(r, "mobile");
            if (byMobile(mobile) != null) {
                throw new StubServer.Failure(CODE_MOBILE_REGISTERED, "This mobile number is registered, please log in");
            }
            check(mobile, r.param("capture"), r.param("msgToken"), true);
            server.addUser(mobile, null, decrypt(r.param("password")), required(r, "country"));
            return StubServer.ok(true);
        });
        s.route("POST", "hermes/client/reg/emailRegister", r -> {
            String email = required(r, "email");
            if (byEmail(email) != null) {
                throw new StubServer.Failure(CODE_EMAIL_REGISTERED, "This email is registered, please log in");
            }
            String mobile = r.param("mobile");
            if (mobile != null && !mobile.isEmpty() && byMobile(mobile) != null) {
                throw new StubServer.Failure(CODE_MOBILE_REGISTERED, "This mobile number is registered, please log in");
            }
            checkMailed(email, r.param("capture"));
            server.addUser(mobile == null || mobile.isEmpty() ? null : mobile, email, decrypt(r.param("password")),
                    required(r, "country"));
            return StubServer.ok(true);
        });

        s.route("POST", "hermes/client/user/setPassword", r -> {
            String mobile = required(r, "mobile");
            User user = registered(byMobile(mobile));
            check(mobile, r.param("capture"), r.param("msgToken"), true);
            user.password = decrypt(r.param("password"));
            return StubServer.ok(null);
        });
        s.route("POST", "hermes/client/user/emailForgotPassword", r -> {
            String email = required(r, "email");
            User user = registered(byEmail(email));
            checkMailed(email, r.param("capture"));
            user.password = decrypt(r.param("password"));
            return StubServer.ok(null);
        });
    }

    // ---- test hooks --------------------------------------------------------------------------------

    /** The code last sent to a mobile number, or null: what the user reads in the SMS. */
    public String lastCode(String to) {
        Captcha captcha = captchas.get(to);
        return captcha == null ? null : captcha.code;
    }

    /** Marks the account as waiting to be deleted (the app offers to cancel at sign-in); flash/user/deleteUser
        (AccountRoutes) removes the account at once, so it can no longer sign in. */
    public void markDeleting(String userCode) {
        deleting.put(userCode, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    public boolean isDeleting(String userCode) {
        return deleting.containsKey(userCode);
    }

    /**
     * Checks a code the app sends back with its msgToken (other areas' routes call this too); consume
     * drops the code once it was right. A wrong or missing code answers fail 600105.
     */
    public void check(String to, String code, String token, boolean consume) {
        Captcha captcha = to == null ? null : captchas.get(to);
        if (captcha == null || !captcha.code.equals(code) || !captcha.token.equals(token)) {
            throw new StubServer.Failure(CODE_WRONG_CAPTCHA, "Incorrect verification code");
        }
        if (consume) {
            captchas.remove(to);
        }
    }

    // ---- helpers -----------------------------------------------------------------------------------

    // Email codes are mailed by AccountRoutes (message/mail/sendEmailCaptcha); the code the user read counts.
    private void checkMailed(String email, String code) {
        AccountRoutes account = AccountRoutes.of(server);
        String mailed = account == null ? null : account.mailedCode(email);
        if (mailed == null || !mailed.equals(code)) {
            throw new StubServer.Failure(CODE_WRONG_CAPTCHA, "Incorrect verification code");
        }
    }

    private String send(String type, String to, boolean registered, boolean email) {
        if (NEED_ACCOUNT.contains(type) && !registered) {
            throw email ? new StubServer.Failure(CODE_NOT_REGISTERED, "The email is not registered")
                    : new StubServer.Failure(CODE_NOT_REGISTERED, "The mobile number is not registered");
        }
        if (NEED_NO_ACCOUNT.contains(type) && registered) {
            throw email ? new StubServer.Failure(CODE_EMAIL_REGISTERED, "This email is registered, please log in")
                    : new StubServer.Failure(CODE_MOBILE_REGISTERED, "This mobile number is registered, please log in");
        }
        Captcha captcha = new Captcha(type, String.format("%06d", random.nextInt(1_000_000)), UUID.randomUUID().toString());
        captchas.put(to, captcha);
        return captcha.token;
    }

    private static Request client(Request r) {
        if (!CLIENT_AUTHORIZATION.equals(r.header("Authorization"))) {
            throw new StubServer.Failure(CODE_BAD_CLIENT, "Unknown client");
        }
        return r;
    }

    private static String required(Request r, String name) {
        String value = r.param(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, name + " is empty");
        }
        return value;
    }

    private static User registered(User user) {
        if (user == null) {
            throw new StubServer.Failure(CODE_NOT_REGISTERED, "The account is not registered");
        }
        return user;
    }

    private User checkPassword(User user, String encrypted) {
        if (user == null || user.password == null || !user.password.equals(decrypt(encrypted))) {
            throw new StubServer.Failure(CODE_WRONG_PASSWORD, "Incorrect account or password");
        }
        return user;
    }

    private Map<String, Object> token(User user) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", server.signIn(user.userCode));
        token.put("token_type", "bearer");
        token.put("refresh_token", UUID.randomUUID().toString());
        token.put("expires_in", 43199);
        token.put("scope", "app");
        return StubServer.ok(token);
    }

    /** The password the app encrypted with its public key; a value that does not decrypt is refused. */
    private String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "password is not encrypted with the app key");
        }
    }

    private User byMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : server.userByMobile(mobile);
    }

    private User byEmail(String email) {
        return email == null || email.isEmpty() ? null : server.userByEmail(email);
    }

    private static String read(String name) {
        try (InputStream in = LoginRoutes.class.getClassLoader().getResourceAsStream(DIR + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + DIR + name, e);
        }
    }
}
