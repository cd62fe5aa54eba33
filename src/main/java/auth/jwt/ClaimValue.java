package auth.jwt;

/**
 * Represents a claim value.
 */
public interface ClaimValue
{
    /**
     * Returns the value as a String.
     *
     * @return the value as a String or null if it couldn't be converted.
     */
    String asString();
}
