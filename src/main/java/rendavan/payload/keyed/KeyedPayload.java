/*
 * Pairs a string key with an arbitrary object payload, both final after construction.
 */
package rendavan.payload.keyed;

public class KeyedPayload {
    public final Object payload;
    public final String key;

    public KeyedPayload(String key, Object payload) {

        this.payload = payload;
        this.key = key;
    }
}
