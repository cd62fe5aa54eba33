/*
 * Wraps one string value, set at construction and reassignable afterwards.
 */
package rendavan.payload;

public class TextPayload {
    public String value;

    public TextPayload(String value) {

        this.value = value;
    }
}
