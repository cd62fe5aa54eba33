/*
 * Sets the current user's friends to the given ids and keeps the stored user in step: setFriends
 * reads the user from the injected holder, then fails, answers locally, or sends the request,
 * whose success triggers a refresh written back to that holder.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.GetSocialError;
import im.getsocial.sdk.communities.CurrentUser;
import im.getsocial.sdk.communities.UserIdList;
import im.getsocial.sdk.communities.internal.helpers.FriendsHelper;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;
import im.getsocial.sdk.internal.core.injection.Inject;
import im.getsocial.sdk.session.user.store.CurrentUserHolder;

public class SetFriendsAction extends BaseAction {
    @Inject
    public CurrentUserHolder userSource;

    public final void setFriends(final UserIdList userIds, final Callback<Integer> onSuccess, final FailureCallback onFailure) {
        CurrentUser user = this.userSource.getCurrentUser();
        if (user == null) {
            // Without a stored user the call fails with code 205 and nothing is sent.
            onFailure.onFailure(new GetSocialError(205, "Can not call setFriends before SDK is initialized"));
        } else if (!FriendsHelper.needsUpdate(userIds, user)) {
            // When FriendsHelper reports no change is needed, onSuccess gets the size of the given
            // list, for example 3 for three ids, with no request.
            onSuccess.onSuccess(userIds.getUserIds().size());
        } else {
            execute(() -> setFriendsRequest(userIds), onSuccess, onFailure);
        }
    }

    private Task<Integer> setFriendsRequest(UserIdList userIds) {
        Task<Integer> requestTask = api().setFriends(userIds);
        // The refresh runs once the task reports success; the caller still gets
        // the set-friends count, not the refreshed user.
        requestTask.addSuccessListener(count -> {
            // Refresh the stored current user once the friends were set
            Task<CurrentUser> repeat = api().updateCurrentUser(FriendsHelper.toUpdateRequest(userIds));
            // Only success is handled and the refresh task is not returned, so a failed refresh
            // never reaches onFailure.
            repeat.addSuccessListener(this.userSource::setCurrentUser);
        });
        return requestTask;
    }
}
