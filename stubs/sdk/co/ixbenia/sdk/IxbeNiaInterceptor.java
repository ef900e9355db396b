package co.ixbenia.sdk;

import android.app.Application;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import co.ixbenia.sdk.internal.CookieStore;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the IxbeNia bot-protection SDK's OkHttp interceptor, which no registry serves:
 * passes each request through with the stored protection cookies and keeps the cookies the server
 * sets.
 */
public class IxbeNiaInterceptor implements Interceptor {

    private final CookieStore cookieStore;

    public IxbeNiaInterceptor(Application application, IxbeNiaSDK.Builder builder) {
        cookieStore = builder.config.cookieStore();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder cookies = new StringBuilder();
        for (String cookie : cookieStore.getCookies()) {
            // A stored Set-Cookie value is sent back as its leading name=value pair.
            String pair = cookie.split(";", 2)[0].trim();
            cookies.append(cookies.length() == 0 ? "" : "; ").append(pair);
        }
        if (cookies.length() > 0) {
            String existing = request.header("Cookie");
            request = request.newBuilder()
                    .header("Cookie", existing == null ? cookies.toString() : existing + "; " + cookies)
                    .build();
        }
        Response response = chain.proceed(request);
        Set<String> received = new HashSet<>(response.headers("Set-Cookie"));
        cookieStore.saveCookies(received);
        return response;
    }
}
