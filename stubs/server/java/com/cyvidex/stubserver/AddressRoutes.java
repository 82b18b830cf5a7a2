/* Stand-in for the app's backend, used by tests: each user's address book (flash/app/address/add, update,
   delete, page) and the place data the address editors look up (cities by country, areas by city, zip-code
   info), read from the small files in stubserver/address/. Addresses travel as the app's Address JSON. */
package com.cyvidex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * register builds one instance per server, keeps it in a weak map for of(), and every handler
 * closes over it. Each user's book is a synchronized list with the newest entry at index 0. save
 * rejects a blank contacts or phone and stores a deep copy. New entries get ids counted up from
 * 1001; updates replace the entry with the same id. It then clears defaultOption on the user's
 * other addresses of the same contactsType. Place lookups scan CSV rows loaded once at
 * construction, and an unknown zip code fails with CODE_BAD_PARAM.
 */
public class AddressRoutes {
    private static final String DIR = "stubserver/address/";
    private static final Map<StubServer, AddressRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    // userCode -> that user's addresses, newest first
    private final Map<String, List<JsonObject>> books = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);
    private final List<String[]> cities = read("cities.csv");
    private final List<String[]> areas = read("areas.csv");
    private final List<String[]> zipCodes = read("zip-codes.csv");

    /** The address book of a server, for tests that seed a user's addresses. */
    public static AddressRoutes of(StubServer server) {
        return INSTANCES.get(server);
    }

    static void register(StubServer s) {
        AddressRoutes a = new AddressRoutes();
        INSTANCES.put(s, a);

        s.route("POST", "flash/app/address/page", r -> {
            User user = r.requireUser();
            int type = intParam(r, "contactsType", 0);
            String key = r.param("searchKey");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject address : a.book(user.userCode)) {
                if (intOf(address, "contactsType") == type && matches(address, key)) {
                    found.add(address);
                }
            }
            // The default address leads, the rest stay newest first.
            found.sort((x, y) -> intOf(y, "defaultOption") - intOf(x, "defaultOption"));
            return StubServer.page(found, intParam(r, "currentPage", 1), intParam(r, "showCount", 10));
        });

        s.route("POST", "flash/app/address/add", r -> {
            User user = r.requireUser();
            return StubServer.ok(a.save(user.userCode, r.json.getAsJsonObject(), false));
        });

        s.route("POST", "flash/app/address/update", r -> {
            User user = r.requireUser();
            a.save(user.userCode, r.json.getAsJsonObject(), true);
            return StubServer.ok(null);
        });

        s.route("GET", "flash/app/address/delete", r -> {
            User user = r.requireUser();
            JsonObject address = a.find(user.userCode, r.param("id"));
            a.book(user.userCode).remove(address);
            return StubServer.ok(null);
        });

        s.route("GET", "flash/bus/v3/queryCityByCountry", r -> {
            r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : a.cities) {
                if (c[0].equals(r.param("country")) && contains(c[4], r.param("searchKey"))) {
                    list.add(city(c, "", ""));
                }
            }
            return StubServer.ok(list);
        });

        s.route("GET", "flash/bus/queryAreaByCity", r -> {
            r.requireUser();
            String[] c = a.city(r.param("country"), r.param("city"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] area : a.areas) {
                if (c != null && area[1].equals(c[3]) && contains(area[3], r.param("searchKey"))) {
                    list.add(city(c, area[2], area[3]));
                }
            }
            return StubServer.ok(list);
        });

        s.route("GET", "flash/zipCode/manage/getInfoByZipCode", r -> {
            r.requireUser();
            String[] c = a.cityOfZip(r.param("country"), r.param("zipCode"));
            return StubServer.ok(zipInfo(c, r.param("zipCode")));
        });

        s.route("GET", "hermes/zipCode/manage/getZipCodeInfoByCountryZipCode", r -> {
            String zip = r.param("zipCode");
            String[] c = a.cityOfZip(r.param("country"), zip);
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("country", r.param("country"));
            res.put("zipCode", zip);
            res.put("provinceList", Collections.singletonList(zipInfo(c, zip)));
            res.put("cityList", Collections.singletonList(zipInfo(c, zip)));
            return StubServer.ok(res);
        });

        s.route("GET", "hermes/zipCode/manage/listZipCodeByCountryName", r -> {
            List<String> list = new ArrayList<>();
            for (String[] z : a.zipCodes) {
                if (z[0].equals(r.param("countryName"))) {
                    list.add(z[1]);
                }
            }
            return StubServer.ok(list);
        });
    }

    // ---- test hooks ----------------------------------------------------------------------------

    /** Adds an address of the given ContactsType ordinal to a user's book and returns its id. */
    public String add(String userCode, int contactsType, String contacts, String phone, String city, String address,
                      boolean isDefault) {
        JsonObject json = new JsonObject();
        json.addProperty("contactsType", contactsType);
        json.addProperty("contacts", contacts);
        json.addProperty("phone", phone);
        json.addProperty("city", city);
        json.addProperty("address", address);
        json.addProperty("defaultOption", isDefault ? 1 : 0);
        return save(userCode, json, false);
    }

    /** A copy of the user's addresses, newest first, as the app's Address JSON. */
    public List<JsonObject> addresses(String userCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject address : book(userCode)) {
            list.add(address.deepCopy());
        }
        return list;
    }

    // ---- state ---------------------------------------------------------------------------------

    private List<JsonObject> book(String userCode) {
        return books.computeIfAbsent(userCode, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private JsonObject find(String userCode, String id) {
        synchronized (book(userCode)) {
            for (JsonObject address : book(userCode)) {
                if (address.get("id").getAsString().equals(id)) {
                    return address;
                }
            }
        }
        throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Address not found");
    }

    /** Adds (or with update, replaces by id) an address; a default one takes the default from the others. */
    private synchronized String save(String userCode, JsonObject body, boolean update) {
        for (String field : new String[]{"contacts", "phone"}) {
            if (str(body, field).trim().isEmpty()) {
                throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, field + " is empty");
            }
        }
        JsonObject address = body.deepCopy();
        List<JsonObject> book = book(userCode);
        if (update) {
            JsonObject old = find(userCode, str(body, "id"));
            book.set(book.indexOf(old), address);
        } else {
            address.addProperty("id", String.valueOf(nextId.incrementAndGet()));
            book.add(0, address);
        }
        if (intOf(address, "defaultOption") == 1) {
            for (JsonObject other : book) {
                if (other != address && intOf(other, "contactsType") == intOf(address, "contactsType")) {
                    other.addProperty("defaultOption", 0);
                }
            }
        }
        return address.get("id").getAsString();
    }

    private String[] city(String country, String city) {
        for (String[] c : cities) {
            if (c[0].equals(country) && (c[3].equals(city) || c[4].equalsIgnoreCase(String.valueOf(city)))) {
                return c;
            }
        }
        return null;
    }

    private String[] cityOfZip(String country, String zipCode) {
        for (String[] z : zipCodes) {
            if (z[0].equals(country) && z[1].equals(zipCode)) {
                return city(country, z[2]);
            }
        }
        throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, "Zip code " + zipCode + " not found");
    }

    // ---- JSON and data files -------------------------------------------------------------------

    /** A City as the app reads it; an area row when areaCode is given. */
    private static Map<String, Object> city(String[] c, String areaCode, String areaName) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("country", c[0]);
        m.put("provinceCode", c[1]);
        m.put("provinceName", c[2]);
        m.put("cityCode", c[3]);
        m.put("cityName", c[4]);
        m.put("areaCode", areaCode);
        m.put("areaName", areaName);
        m.put("googleAddr", areaName.isEmpty() ? c[4] : areaName + ", " + c[4]);
        m.put("provinceNameStr", c[2]);
        m.put("cityNameStr", c[4]);
        m.put("areaNameStr", areaName);
        return m;
    }

    /** A ZipCodeInfo as the app reads it. */
    private static Map<String, Object> zipInfo(String[] c, String zipCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countryCode", c[0]);
        m.put("zipCode", zipCode);
        m.put("provinceCode", c[1]);
        m.put("provinceName", c[2]);
        m.put("cityCode", c[3]);
        m.put("cityName", c[4]);
        m.put("status", "1");
        m.put("cityNameStr", c[4]);
        m.put("provinceNameStr", c[2]);
        return m;
    }

    private static boolean matches(JsonObject address, String key) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        for (String field : new String[]{"contacts", "phone", "address", "city", "province", "zipCode", "street"}) {
            if (contains(str(address, field), key.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String text, String key) {
        return key == null || text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject o, String field) {
        String s = str(o, field);
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static int intParam(Request r, String name, int fallback) {
        String s = r.param(name);
        return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
    }

    private static List<String[]> read(String name) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = AddressRoutes.class.getClassLoader().getResourceAsStream(DIR + name)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split(",", -1));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + DIR + name, e);
        }
        return rows;
    }
}
