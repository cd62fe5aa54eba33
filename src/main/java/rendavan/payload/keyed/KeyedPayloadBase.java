/*
 * Empty class with no fields or methods, carrying only its type.
 */
package rendavan.payload.keyed;

public class KeyedPayloadBase {
}
