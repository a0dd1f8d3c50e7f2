// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served): keeps cookies as JSON in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences mPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        mPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        // The library's key also starts with an http or https scheme chosen by the secure flag,
        // while this stub's key leaves it out.
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : mPreferences.getAll().values()) {
            Cookie cookie = decode(String.valueOf(value));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    /**
     * This stub stores each cookie as JSON, while the library serializes it to a hex string, so
     * entries written by one cannot be read by the other.
     */
    private static String encode(Cookie cookie) {
        try {
            return new JSONObject()
                    .put("name", cookie.name())
                    .put("value", cookie.value())
                    .put("expiresAt", cookie.expiresAt())
                    .put("domain", cookie.domain())
                    .put("path", cookie.path())
                    .put("secure", cookie.secure())
                    .put("httpOnly", cookie.httpOnly())
                    .put("hostOnly", cookie.hostOnly())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(object.getString("name"))
                    .value(object.getString("value"))
                    .expiresAt(object.getLong("expiresAt"))
                    .path(object.getString("path"));
            String domain = object.getString("domain");
            if (object.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (object.getBoolean("secure")) {
                builder.secure();
            }
            if (object.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
