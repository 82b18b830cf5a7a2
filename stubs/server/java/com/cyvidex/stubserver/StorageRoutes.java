/* Stand-in for the app's backend, used by tests: the file storage that the app's uploader (the OSS SDK)
   writes to, and the credential endpoints it asks first. fs/config/getAesAlgorithmInfo hands out this
   server's AES key and iv; fs/config/getServiceAuthInfo issues an access key, secret and token for the
   signed-in user, each sealed with that key (AES/GCM, as the app's CryptoUtil opens them). Objects are PUT
   path-style to /<bucket>/<key> with an issued access key and token, kept in memory and served back by GET. */
package com.cyvidex.stubserver;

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
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StorageRoutes {
    /** The bucket that the app's uploader names. */
    public static final String BUCKET = "eu-app-storage";
    private static final Map<StubServer, StorageRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private final String aesKey = randomText(32);
    private final String iv = randomText(12);
    // access key id -> security token issued with it
    private final Map<String, String> credentials = new ConcurrentHashMap<>();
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

    /** The content stored under the key, or null. */
    public byte[] object(String key) {
        return objects.get(key);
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
            st.credentials.put(accessKeyId, token);
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("accessKeyId", st.seal(accessKeyId));
            auth.put("durationTime", 3_600_000L);
            auth.put("secretKey", st.seal(secret));
            auth.put("serviceType", r.param("serviceType"));
            auth.put("signature", st.seal(token));
            return StubServer.ok(auth);
        });

        s.route("PUT", BUCKET + "/*", r -> {
            String auth = String.valueOf(r.header("Authorization"));
            String accessKeyId = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.indexOf(':')) : "";
            String token = st.credentials.get(accessKeyId);
            if (token == null || !token.equals(r.header("x-oss-security-token"))) {
                return new StubServer.Raw(403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
            st.objects.put(r.path.substring(BUCKET.length() + 1), r.bodyBytes);
            return new StubServer.Raw(200, "application/xml", new byte[0]);
        });

        s.route("GET", BUCKET + "/*", r -> {
            byte[] content = st.objects.get(r.path.substring(BUCKET.length() + 1));
            return content == null
                    ? new StubServer.Raw(404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8))
                    : new StubServer.Raw(200, "application/octet-stream", content);
        });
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
