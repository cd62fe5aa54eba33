/*
 * Declares a sink that takes events singly or in bulk and flushes them asynchronously, plus a
 * listener for connection, each flush result and the end.
 */
package rendavan.event;

import rendavan.event.internal.flush.FlushResult;
import rendavan.event.typed.Event;
import rendavan.util.async.AsyncResult;

import java.util.Collection;

public interface EventSink {

    void add(Event e);

    void addAll(Collection<? extends Event> e);

    EventSink withListener(EventSinkListener listener);

    AsyncResult<FlushResult> flush();

    interface EventSinkListener {
        void onConnected();

        void onFlush(AsyncResult<FlushResult> result);

        void onEnded();
    }
}
