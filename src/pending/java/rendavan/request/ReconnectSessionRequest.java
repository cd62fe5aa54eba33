/*
 * Request to reconnect a session at a given offset. build takes its address from getUrl, adds
 * accept, API version, session key and affinity headers, sets the GET method, and wraps the
 * builder in an HttpRequest.
 */
package rendavan.request;

import com.google.gson.Gson;

import rendavan.http.Request;
import rendavan.http.client.HttpRequest;

import java.util.Objects;

public class ReconnectSessionRequest implements ApiRequest {
    /**
     * Both fields are transient, so Gson skips them by default and toJson gives an empty JSON
     * object.
     */
    public transient final String sessionKey;
    public transient final long offset;

    public ReconnectSessionRequest(String sessionKey, long offset) {
        this.sessionKey = sessionKey;
        this.offset = offset;
    }

    @Override
    public Request build(String rendavanPod, Gson gson, int apiVersion) {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        String url = getUrl(rendavanPod);
        builder.requestBuilder.url(url);
        builder.requestBuilder.addHeader("Accept", "application/json; charset=utf-8");
        builder.requestBuilder.addHeader("x-rendavan-api-version", "43");
        builder.requestBuilder.addHeader("x-rendavan-session-key", sessionKey);
        builder.requestBuilder.addHeader("x-rendavan-affinity", "null");
        builder.requestBuilder.get();
        return new HttpRequest(builder);
    }

    @Override
    public String getUrl(String rendaVanPod) {
        String oPod = Objects.requireNonNull(rendaVanPod, "RendaVan Pod must not be null");
        // The pod becomes the host and offset the query value; an offset of 5 ends the URL with
        // ReconnectSession.offset=5.
        return String.format("https://%s/chat/rest/%s?ReconnectSession.offset=%s", oPod,
                "System/ReconnectSession", offset);
    }


    @Override
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
