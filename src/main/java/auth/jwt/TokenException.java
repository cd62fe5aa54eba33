package auth.jwt;

/**
 * Thrown when a token's payload can't be read.
 */
public class TokenException extends RuntimeException {

   /**
    * Unchecked, so callers of deserialize need not declare it.
    */
   public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }

}
