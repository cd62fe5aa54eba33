/*
 * Holds a boolean flag and a text; the one-argument constructor always sets the flag to true.
 */
package rendavan.payload;

public class FlagPayload {

    public final boolean enabled;

    public final String text;

    public FlagPayload(String text) {
        this.enabled = true;
        this.text = text;
    }

    public FlagPayload(boolean enabled, String text) {

        this.enabled = enabled;
        this.text = text;
    }
}
