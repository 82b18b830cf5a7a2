/* Stand-in for the app's backend, used by tests: the translator's language packs. Each data file
   stubserver/i18n/<project>_<lang>_<COUNTRY>.properties is one pack; packs are read at start and kept
   in memory, where a test may change them (setMessage), which gives the pack a new lastUpdDate. */
package com.cyvidex.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.CRC32;

public class LanguagePacks {
    private static final String DIR = "stubserver/i18n/";
    private static final String PACKAGE_PATH = "translator/i18n/package/";

    /** File name -> messages, in file-name order. */
    private final Map<String, Properties> packs = new TreeMap<>();

    LanguagePacks() {
        try {
            for (String name : listDir()) {
                if (name.endsWith(".properties")) {
                    Properties messages = new Properties();
                    try (InputStream in = LanguagePacks.class.getClassLoader().getResourceAsStream(DIR + name)) {
                        messages.load(in);
                    }
                    packs.put(name, messages);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the language packs under " + DIR, e);
        }
    }

    private static List<String> listDir() throws Exception {
        List<String> names = new ArrayList<>();
        URL url = LanguagePacks.class.getClassLoader().getResource(DIR);
        if (url == null) {
            return names;
        }
        if ("jar".equals(url.getProtocol())) {
            JarURLConnection jar = (JarURLConnection) url.openConnection();
            jar.getJarFile().stream().map(e -> e.getName())
                    .filter(n -> n.startsWith(DIR) && n.indexOf('/', DIR.length()) < 0 && n.length() > DIR.length())
                    .forEach(n -> names.add(n.substring(DIR.length())));
        } else {
            try (Stream<Path> files = Files.list(Paths.get(url.toURI()))) {
                files.forEach(p -> names.add(p.getFileName().toString()));
            }
        }
        return names;
    }

    void register(StubServer server) {
        server.route("GET", "translator/i18n/project/config/file", r -> {
            String project = r.param("project");
            if (project == null || project.isEmpty()) {
                return StubServer.fail(StubServer.CODE_BAD_PARAM, "project is empty");
            }
            return StubServer.ok(languages(project, r.selfUrl()));
        });
        server.route("GET", PACKAGE_PATH + "*", r -> {
            byte[] file = packageFile(r.path.substring(PACKAGE_PATH.length()));
            return file == null ? new StubServer.Raw(404, "text/plain", new byte[0])
                    : new StubServer.Raw(200, "text/plain; charset=ISO-8859-1", file);
        });
    }

    /** The project's packs as the app's ResourceLanguage list. */
    public synchronized List<Map<String, String>> languages(String project, String selfUrl) {
        List<Map<String, String>> list = new ArrayList<>();
        String prefix = project + "_";
        packs.forEach((name, messages) -> {
            if (!name.startsWith(prefix)) {
                return;
            }
            String langType = name.substring(prefix.length(), name.length() - ".properties".length());
            String[] parts = langType.split("_");
            Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            String language = locale.getDisplayLanguage(locale);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("langType", langType);
            item.put("langTypeName", language.substring(0, 1).toUpperCase(locale) + language.substring(1));
            item.put("packageUrl", selfUrl + PACKAGE_PATH + name);
            item.put("lastUpdDate", lastUpdDate(messages));
            list.add(item);
        });
        return list;
    }

    /** The pack file as java.util.Properties writes it (ISO-8859-1, \\u escapes), or null. */
    public synchronized byte[] packageFile(String fileName) throws IOException {
        Properties messages = packs.get(fileName);
        if (messages == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        messages.store(out, fileName);
        return out.toByteArray();
    }

    /** Sets (or, with a null text, removes) one message of a pack; the file must exist. */
    public synchronized void setMessage(String fileName, String key, String text) {
        Properties messages = packs.get(fileName);
        if (messages == null) {
            throw new IllegalArgumentException("No language pack " + fileName);
        }
        if (text == null) {
            messages.remove(key);
        } else {
            messages.setProperty(key, text);
        }
    }

    /** A date derived from the pack's content: the same messages always give the same date. */
    private static String lastUpdDate(Properties messages) {
        CRC32 crc = new CRC32();
        for (String key : new TreeSet<>(messages.stringPropertyNames())) {
            crc.update((key + "=" + messages.getProperty(key) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date((1_600_000_000L + crc.getValue() % 100_000_000L) * 1000L));
    }
}
