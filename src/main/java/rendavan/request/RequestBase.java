/*
 * Empty class with no fields or methods, carrying only its type.
 */
package rendavan.request;

public class RequestBase {
}
