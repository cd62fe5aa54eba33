package app.network.fallback;

import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Creates an error response with status 500 and an empty body.
 */
public final class EmptyErrorResponseCallable implements Callable {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final EmptyErrorResponseCallable INSTANCE = new EmptyErrorResponseCallable();

    @Override
    public final Object call() {
        // Retrofit's Response.error rejects codes below 400, so 500 is accepted; the body has no
        // media type and zero bytes.
        return Response.error(500, ResponseBody.create(null, new byte[0]));
    }
}
