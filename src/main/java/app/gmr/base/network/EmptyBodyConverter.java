package app.gmr.base.network;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class EmptyBodyConverter implements Converter {
    public final Converter delegate;

    /**
     * Constructor
     *
     * @param delegate delegate
     */
    public EmptyBodyConverter(Converter delegate) {
        this.delegate = delegate;
    }

    /**
     * Convert if not empty
     *
     * @param value value
     * @return converted value
     * @throws IOException
     */
    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        // A zero-length body yields null without calling the delegate; an unknown length (-1)
        // still goes to the delegate.
        if (body.contentLength() == 0L) {
            return null;
        }

        return this.delegate.convert(body);
    }
}
