/*
 * Declares how an API request builds its HTTP request for a pod, resolves its URL and serialises
 * itself to JSON.
 */
package rendavan.request;

import com.google.gson.Gson;

import rendavan.http.Request;

import okhttp3.MediaType;

public interface ApiRequest {
    MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    Request build(String rendavanPod, Gson gson, int apiVersion);

    String getUrl(String rendaVanPod);

    String toJson(Gson gson);
}
