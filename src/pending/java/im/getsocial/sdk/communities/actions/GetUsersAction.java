/*
 * Serves user lookups in two forms: getUsers resolves an explicit id list into a map of users,
 * while the paged and count hooks let the inherited getPaged and getCount run UsersQuery searches
 * through the API.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.common.PagingResult;
import im.getsocial.sdk.communities.User;
import im.getsocial.sdk.communities.UserIdList;
import im.getsocial.sdk.communities.UsersQuery;
import im.getsocial.sdk.internal.Task;

import java.util.Collections;
import java.util.Map;

public final class GetUsersAction extends PagedQueryAction<UsersQuery, User> {
    public final void getUsers(final UserIdList userIds, Callback<Map<String, User>> onSuccess, FailureCallback onFailure) {
        execute(() -> usersRequest(userIds), onSuccess, onFailure);
    }

    @Override
    public final Task<PagingResult<User>> queryPaged(PagingQuery<UsersQuery> pagingQuery) {
        return api().queryUsers(pagingQuery);
    }

    @Override
    public final Task<Integer> queryCount(UsersQuery usersQuery) {
        return api().countUsers(usersQuery);
    }

    private Task<Map<String, User>> usersRequest(UserIdList userIdList) {
        // An empty id list yields a completed empty map without calling the API.
        if (userIdList.getUserIds().isEmpty()) {
            return Task.completed(Collections.emptyMap());
        }
        return api().getUsers(userIdList);
    }
}
