// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// The result of an operation: handlers registered before or after completion each get the result once.
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class Async<T> {

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private final List<ResultHandler<? super T>> handlers = new ArrayList<>();
    private T result;
    private boolean complete;

    public static <T> Async<T> of(T result) {
        Async<T> async = new Async<>();
        async.setResult(result);
        return async;
    }

    public void setResult(T value) {
        result = value;
        complete = true;
        for (ResultHandler<? super T> handler : new ArrayList<>(handlers)) handler.handleResult(this, value);
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        handlers.add(handler);
        if (complete) handler.handleResult(this, result);
        return this;
    }
}
