package auth.jwt;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * An abstraction of a JSON Web Token Payload (a set of claims).
 */
public class JwtPayload {

    /**
     * Defines the audience associated with this token.
     */
    public final List<String> audience;

    /**
     * The map of all claims in the JWT token, including mapped ones (such as
     * exp, iss and aud).
     *
     * The key is the claim name, the ClaimValue is abstraction of the claim
     * value.
     */
    public final Map<String, ClaimValue> claims;

    /**
     * Creates a new instance of JwtPayload. Only the audience and the claims
     * are kept.
     *
     * @param issuer the identifier of the entity that issued the token.
     * @param subject the identifier for the user that this token refers to.
     * @param expiration the token's expiration date.
     * @param notBefore the token's not-before date.
     * @param issuedAt the token's issuance date.
     * @param id the token's identifier.
     * @param audience the token's intended audience.
     * @param claims the dictionary used to build this token.
     */
    public JwtPayload(String issuer, String subject, Date expiration,
               Date notBefore, Date issuedAt, String id,
               List<String> audience, Map<String, ClaimValue> claims) {
        // The list is kept as given, without a copy, and may be immutable.
        this.audience = audience;
        // This is a read-only view, not a copy. Later changes to the caller's map still show
        // through. The issuer, subject, dates and id parameters are dropped.
        this.claims = Collections.unmodifiableMap(claims);
    }
}
