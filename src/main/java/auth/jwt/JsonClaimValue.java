package auth.jwt;

import com.google.gson.JsonElement;

/**
 * Represents a claim value backed by a JsonElement instance.
 */
public class JsonClaimValue implements ClaimValue {

    public final JsonElement element;

    public JsonClaimValue(JsonElement element) {
        this.element = element;
    }

    @Override
    public String asString() {
        // JSON null, objects and arrays give null. Numbers and booleans come back as their text.
        return (element.isJsonPrimitive()) ? element.getAsString() : null;
    }
}
