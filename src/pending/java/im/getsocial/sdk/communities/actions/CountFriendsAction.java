/*
 * Counts how many of the given user ids are friends by passing the API request as a lambda to the
 * inherited execute helper, which reports the integer or a failure through the callbacks.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.UserIdList;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public final class CountFriendsAction extends BaseAction {
    public final void countFriends(final UserIdList userIds, Callback<Integer> onSuccess, FailureCallback onFailure) {
        execute(() -> countFriendsRequest(userIds), onSuccess, onFailure);
    }

    private Task<Integer> countFriendsRequest(UserIdList userIds) {
        return api().countFriends(userIds);
    }
}
