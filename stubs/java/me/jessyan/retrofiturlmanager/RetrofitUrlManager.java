// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): sends requests tagged "Domain-Name: <name>" to that domain.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(rewrite(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * Unlike RetrofitUrlManager, which can send a request without the header to a global domain,
     * this stub passes such a request on with its URL unchanged.
     */
    private Request rewrite(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomains.get(domainName);
        if (domain == null) {
            return newRequest.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder newUrl = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                newUrl.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            newUrl.addEncodedPathSegment(segment);
        }
        return newRequest.url(newUrl.build()).build();
    }
}
