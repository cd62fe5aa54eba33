/*
 * Fetches one group by its string id, passing the API lookup as a lambda to the inherited execute
 * helper, which reports the group or a failure.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.Group;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public class GetGroupAction extends BaseAction {
    public final void getGroup(final String groupId, Callback<Group> onSuccess, FailureCallback onFailure) {
        execute(() -> groupRequest(groupId), onSuccess, onFailure);
    }

    private Task<Group> groupRequest(String groupId) {
        return api().getGroup(groupId);
    }
}
