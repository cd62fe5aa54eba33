/*
 * Turns a JSON object into a JwtPayload. The registered claims are read through getString and
 * getDate, and aud is normalised to a list. Every member, registered ones included, is also
 * wrapped as a JsonClaimValue in the claims map. Input that is not a JSON object raises
 * TokenException.
 */
package auth.jwt;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deserializes a JSON payload into a JwtPayload instance.
 */
public class JwtDeserializer implements JsonDeserializer<JwtPayload> {
    /**
     * Gets a claim value that's supposed to be a Date, given in seconds.
     * Returns null if the value is missing.
     */
    public final Date getDate(JsonObject claims, String key) {
        // An absent key gives null, but a key present with a non-numeric value throws from
        // getAsLong.
        if (!claims.has(key)) {
            return null;
        }

        long secondsSinceEpoch = claims.get(key).getAsLong();
        // The claim is in seconds and Date takes milliseconds, so 60 becomes 60000.
        long millisecondsSinceEpoch = secondsSinceEpoch * 1000;

        Date date = new Date(millisecondsSinceEpoch);
        return date;
    }

    public final String getString(JsonObject claims, String key) {
        if(!claims.has(key)) {
            return null;
        }

        String value = claims.get(key).getAsString();
        return value;
    }

    @Override
    public JwtPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull() || !json.isJsonObject()) {
            throw new TokenException("The token's payload had an invalid JSON format.");
        }

        JsonObject jsonObj = json.getAsJsonObject();

        String iss = getString(jsonObj, "iss");
        String sub = getString(jsonObj, "sub");
        Date exp = getDate(jsonObj, "exp");
        Date nbf = getDate(jsonObj, "nbf");
        Date iat = getDate(jsonObj, "iat");
        String jti = getString(jsonObj, "jti");

        List<String> audList;
        // A missing aud gives an immutable empty list rather than null.
        if (!jsonObj.has("aud")) {
            audList = Collections.emptyList();
        } else {
            JsonElement audElement = jsonObj.get("aud");
            // this may be a single string or an array of strings
            if (audElement.isJsonArray()) {
                JsonArray arr = audElement.getAsJsonArray();
                audList = new ArrayList<>(arr.size());
                for (int i = 0 ; i < arr.size() ; ++i) {
                    audList.add(arr.get(i).getAsString());
                }
            }
            else {
                audList = Collections.singletonList(audElement.getAsString());
            }
        }

        Map<String, ClaimValue> claims = new HashMap<>();
        // Registered claims are copied here too, so a caller can read any claim by name.
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            claims.put(entry.getKey(), new JsonClaimValue(entry.getValue()));
        }

        JwtPayload payload = new JwtPayload(iss, sub, exp, nbf, iat, jti,
                audList, claims);
        return payload;
    }
}
