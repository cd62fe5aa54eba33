/*
 * Provides paged and counted queries for a query type and a result type: subclasses implement
 * queryPaged and queryCount, and the final getPaged and getCount wrap them as lambdas for the
 * inherited execute helper.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.common.PagingResult;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public abstract class PagedQueryAction<Query, Res> extends BaseAction {
    public abstract Task<PagingResult<Res>> queryPaged(PagingQuery<Query> pagingQuery);

    public abstract Task<Integer> queryCount(Query query);

    public final void getPaged(final PagingQuery<Query> pagingQuery, Callback<PagingResult<Res>> onSuccess, FailureCallback onFailure) {
        execute(() -> pagedRequest(pagingQuery), onSuccess, onFailure);
    }

    public final void getCount(final Query query, Callback<Integer> onSuccess, FailureCallback onFailure) {
        execute(() -> countRequest(query), onSuccess, onFailure);
    }

    /**
     * These private wrappers only forward to the abstract hooks, so a subclass's request is built
     * when execute invokes the lambda, not when getPaged or getCount is called.
     */
    private Task<PagingResult<Res>> pagedRequest(PagingQuery<Query> pagingQuery) {
        return queryPaged(pagingQuery);
    }

    private Task<Integer> countRequest(Query query) {
        return queryCount(query);
    }
}
