/*
 * Wraps Android SharedPreferences so callers read and write typed values by file name and key
 * through one shared instance. Each file is opened once in MODE_PRIVATE and cached in a map, and
 * each getter falls back to its default value when the file handle is null. Each put and remove
 * changes a single key and calls commit, which writes synchronously and returns whether the write
 * succeeded.
 */
package com.cyvidex.bluetooth_printer.local;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesManager {

    private static SharedPreferencesManager sInstance;
    /**
     * Maps a file name to its opened preferences; getSharedPreferences fills it lazily and nothing
     * clears it.
     */
    private Map<String, SharedPreferences> mSharedPreferencesMap;
    private Context mContext;

    private SharedPreferencesManager(Context context) {
        mContext = context.getApplicationContext();
        mSharedPreferencesMap = new HashMap<>();
    }

    /**
     * The Context of the first call decides the application Context; Context arguments on later
     * calls are ignored.
     */
    public static SharedPreferencesManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SharedPreferencesManager.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreferencesManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * The first lookup of a name opens the file through the application Context and caches it;
     * later lookups return the cached object.
     */
    private SharedPreferences getSharedPreferences(String filename) {
        SharedPreferences sharedPreferences;
        if (mSharedPreferencesMap.containsKey(filename)) {
            sharedPreferences = mSharedPreferencesMap.get(filename);

        } else {
            sharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
            mSharedPreferencesMap.put(filename, sharedPreferences);
        }
        return sharedPreferences;
    }

    public boolean getBoolean(String filename, final String key, boolean defValue) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return defValue;
        }
        return settings.getBoolean(key, defValue);
    }

    public float getFloat(String filename, final String key, float defValue) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return defValue;
        }
        return settings.getFloat(key, defValue);
    }

    public int getInt(String filename, final String key, int defValue) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return defValue;
        }
        return settings.getInt(key, defValue);
    }

    /**
     * Returns a boxed Long built from the primitive result or from the default value.
     */
    public Long getLong(String filename, final String key, long defValue) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return defValue;
        }
        return settings.getLong(key, defValue);
    }

    public String getString(String filename, final String key, String defValue) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return defValue;
        }
        return settings.getString(key, defValue);
    }

    public boolean putBoolean(String filename, final String key, boolean value) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return false;
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // commit blocks the calling thread until the write finishes, so callers on the main thread
        // wait on disk I/O.
        return editor.commit();
    }

    /**
     * The int value is widened to float before it is stored, so 3 is saved as 3.0f and can be read
     * back with getFloat.
     */
    public boolean putFloat(String filename, final String key, int value) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return false;
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public boolean putInt(String filename, final String key, int value) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return false;
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean putLong(String filename, final String key, long value) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return false;
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * Passing a null value removes the key, since that is how SharedPreferences.Editor.putString
     * treats null.
     */
    public boolean putString(String filename, final String key, String value) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return false;
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Deletes only the given key from the file and returns the commit result.
     */
    public boolean remove(String filename, final String key) {
        final SharedPreferences settings = getSharedPreferences(filename);
        if (settings == null) {
            return false;
        }
        return settings.edit().remove(key).commit();
    }

}
