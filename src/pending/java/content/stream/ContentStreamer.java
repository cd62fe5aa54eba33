package content.stream;

import android.content.ContentResolver;
import android.net.Uri;

import async.Awaitable;
import async.CompletableAwaitable;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Streams content from the specified URI.
 */
public class ContentStreamer {

    public ContentStreamer() {
    }

    /**
     * Opens synchronously on the calling thread. The returned awaitable is already completed or
     * failed.
     */
    public Awaitable<InputStream> openStream(ContentResolver resolver, Uri uri) {
        // create a new awaitable.
        CompletableAwaitable<InputStream> awaitable = new CompletableAwaitable<>();

        try {
            // resolve the URI specified to a byte stream.
            InputStream inputStream = resolver.openInputStream(uri);
            // if the resolver returns null, the stream was unavailable.

            if (inputStream == null) {
                // A null stream is turned into FileNotFoundException so callers see a single
                // failure path.
                throw new FileNotFoundException();
            }

            // complete the awaitable.
            awaitable.complete(new BufferedInputStream(inputStream));
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException fails the awaitable. Other exceptions propagate from
            // openStream.
            awaitable.fail(e);
        }

        return awaitable;
    }
}
