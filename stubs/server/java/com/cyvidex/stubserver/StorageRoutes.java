/* Stand-in for the app's backend, used by tests: the file storage that the app's uploader (the OSS SDK)
   writes to, and the credential endpoints it asks first. fs/config/getAesAlgorithmInfo hands out this
   server's AES key and iv; fs/config/getServiceAuthInfo issues an access key, secret and token for the
   signed-in user, each sealed with that key (AES/GCM, as the app's CryptoUtil opens them). Objects are PUT
   path-style to /<bucket>/<key>, or to /<key> as on the bucket's own domain, signed with an issued key (OSS
   signature: "Authorization: OSS <key>:<sig>", the token in x-oss-security-token), kept in memory and served
   back by GET signed the same way or by a presigned URL (OSSAccessKeyId, Expires, Signature, security-token). */
package com.cyvidex.stubserver;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StorageRoutes {
    /** The bucket that the app's uploader names. */
    public static final String BUCKET = "eu-app-storage";
    private static final Map<StubServer, StorageRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private final String aesKey = randomText(32);
    private final String iv = randomText(12);
    // access key id -> {secret, security token} issued with it
    private final Map<String, String[]> credentials = new ConcurrentHashMap<>();
    // object key -> content
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** The storage of a server, for tests that check what was uploaded. */
    public static StorageRoutes of(StubServer server) {
        return INSTANCES.get(server);
    }

    /** The keys of the stored objects. */
    public Set<String> keys() {
        return Collections.unmodifiableSet(objects.keySet());
    }

    /** The content stored under the key (or the object a URL of this storage names), or null. */
    public byte[] object(String key) {
        if (key != null && key.contains("://")) {
            key = URI.create(key).getPath().replaceFirst("^/+", "").replaceFirst("^" + BUCKET + "/", "");
        }
        return key == null ? null : objects.get(key);
    }

    static void register(StubServer s) {
        StorageRoutes st = new StorageRoutes();
        INSTANCES.put(s, st);

        s.route("POST", "fs/config/getAesAlgorithmInfo", r -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("iv", st.iv);
            info.put("secretKey", st.aesKey);
            return StubServer.ok(info);
        });

        s.route("POST", "fs/config/getServiceAuthInfo", r -> {
            r.requireUser();
            String accessKeyId = "AK" + randomText(14);
            String secret = randomText(30);
            String token = UUID.randomUUID().toString();
            st.credentials.put(accessKeyId, new String[]{secret, token});
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("accessKeyId", st.seal(accessKeyId));
            auth.put("durationTime", 3_600_000L);
            auth.put("secretKey", st.seal(secret));
            auth.put("serviceType", r.param("serviceType"));
            auth.put("signature", st.seal(token));
            return StubServer.ok(auth);
        });

        // path-style (/<bucket>/<key>), and /<key> as on the bucket's own domain: the SDK addresses an endpoint
        // that is not an OSS host that way; other requests there get the server's usual "No route" answer
        s.route("PUT", BUCKET + "/*", r -> st.put(r, r.path.substring(BUCKET.length() + 1)));
        s.route("GET", BUCKET + "/*", r -> st.get(r, r.path.substring(BUCKET.length() + 1)));
        s.route("PUT", "*", r -> st.isOss(r) ? st.put(r, r.path) : noRoute(s, r, "PUT"));
        s.route("GET", "*", r -> st.isOss(r) ? st.get(r, r.path) : noRoute(s, r, "GET"));
    }

    private StubServer.Raw put(Request r, String key) throws Exception {
        if (!signed(r, "PUT", key)) {
            return denied();
        }
        objects.put(key, r.bodyBytes);
        // This PUT answer carries no ETag header, unlike OSS, which answers a stored object with
        // its ETag.
        return new StubServer.Raw(200, "application/xml", new byte[0]);
    }

    private StubServer.Raw get(Request r, String key) throws Exception {
        if (!signed(r, "GET", key)) {
            return denied();
        }
        byte[] content = objects.get(key);
        return content == null
                ? new StubServer.Raw(404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8))
                : new StubServer.Raw(200, "application/octet-stream", content);
    }

    private boolean isOss(Request r) {
        return String.valueOf(r.header("Authorization")).startsWith("OSS ") || r.query.containsKey("OSSAccessKeyId");
    }

    private static StubServer.Raw noRoute(StubServer s, Request r, String method) {
        return new StubServer.Raw(404, "application/json; charset=utf-8",
                s.gson.toJson(StubServer.fail("404", "No route " + method + " " + r.path)).getBytes(StandardCharsets.UTF_8));
    }

    private static StubServer.Raw denied() {
        return new StubServer.Raw(403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the request carries an issued key and token and the OSS signature made with its secret. */
    private boolean signed(Request r, String verb, String key) throws Exception {
        String accessKeyId;
        String signature;
        String token;
        String date;
        String resource = "/" + BUCKET + "/" + key;
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("OSS ") && auth.contains(":")) {
            accessKeyId = auth.substring(4, auth.indexOf(':'));
            signature = auth.substring(auth.indexOf(':') + 1);
            token = r.header("x-oss-security-token");
            // The Date header is never compared with the clock here, unlike OSS, which refuses a
            // request whose Date is more than 15 minutes off.
            date = r.header("Date");
        } else {
            // a presigned URL: the expiry stands for the date and the token is a signed sub-resource
            accessKeyId = r.query.get("OSSAccessKeyId");
            signature = r.query.get("Signature");
            token = r.query.get("security-token");
            date = r.query.get("Expires");
            if (date == null || Long.parseLong(date) < System.currentTimeMillis() / 1000) {
                return false;
            }
            resource += "?security-token=" + token;
        }
        String[] issued = accessKeyId == null ? null : credentials.get(accessKeyId);
        if (issued == null || !issued[1].equals(token) || signature == null) {
            return false;
        }
        // Only x-oss-security-token is signed as an OSS header here. OSS signs every x-oss-
        // header, lowercased and sorted, so a request with other x-oss- headers fails here where
        // OSS would verify it.
        String ossHeaders = r.header("x-oss-security-token") != null ? "x-oss-security-token:" + token + "\n" : "";
        String content = verb + "\n" + nonNull(r.header("Content-MD5")) + "\n" + nonNull(r.header("Content-Type")) + "\n"
                + date + "\n" + ossHeaders + resource;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(issued[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return signature.equals(Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8))));
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private String seal(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new GCMParameterSpec(128, iv.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String randomText(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }
}
