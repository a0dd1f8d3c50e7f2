// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served): an OkHttp cookie jar kept across runs.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Unlike the library's jar, this stub offers no clear() or clearSession(), so cookies leave the
 * cache and the persistor only by expiring in loadForRequest.
 */
public class PersistentCookieJar implements CookieJar {
    private final CookieCache mCache;
    private final CookiePersistor mPersistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        mCache = cache;
        mPersistor = persistor;
        mCache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        mPersistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = mCache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        mPersistor.removeAll(expired);
        return matching;
    }
}
