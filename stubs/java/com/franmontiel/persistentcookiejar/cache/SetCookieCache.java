// Stand-in for PersistentCookieJar's SetCookieCache (not served): a newer cookie replaces one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    private static String identity(Cookie cookie) {
        // Unlike the library, this key ignores the secure and host-only flags.
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String key = identity(cookie);
            mCookies.remove(key);
            mCookies.put(key, cookie);
        }
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        return mCookies.values().iterator();
    }
}
