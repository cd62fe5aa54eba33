package auth.jwt;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * TypeToken for a Map<String, String>.
 */
public class StringMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Subclassing keeps Map<String, String> as the type argument at runtime, where Gson can read
     * it.
     */
    public StringMapTypeToken(JwtDecoder decoder) {}
}
