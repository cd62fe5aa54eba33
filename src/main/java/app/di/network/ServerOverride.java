package app.di.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points every server the app and the device SDK talk to at another server:
 * the system property {@code gmr.server} (for example {@code http://127.0.0.1:8080}). Unset, requests
 * go to the base URLs the code names. Set, each request keeps its path and query and goes to that
 * scheme, host and port; the host it was meant for travels in the {@code X-Forwarded-Host} header.
 */
public final class ServerOverride implements Interceptor {

    public static final String PROPERTY = "gmr.server";
    public static final ServerOverride INSTANCE = new ServerOverride();

    private ServerOverride() {}

    /**
     * For a client that is no OkHttp client: the URL with the setting's scheme, host and port (its path and query
     * kept), or the URL itself when the setting is unset.
     */
    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        HttpUrl intended = HttpUrl.parse(url);
        if (target == null || intended == null) {
            return url;
        }
        return intended.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url)
                .header("X-Forwarded-Host", request.url().host()).build());
    }
}
