/*
 * Fetches the memberships of the listed users in one group, as a map keyed by string, through the
 * inherited execute helper.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.Membership;
import im.getsocial.sdk.communities.UserIdList;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

import java.util.Map;

public class GetMembershipsAction extends BaseAction {
    public final void getMemberships(final String groupId, final UserIdList userIds, Callback<Map<String, Membership>> onSuccess, FailureCallback onFailure) {
        execute(() -> membershipsRequest(groupId, userIds), onSuccess, onFailure);
    }

    private Task<Map<String, Membership>> membershipsRequest(String groupId, UserIdList userIds) {
        // The id list is sent as given, with no empty-list shortcut, unlike the users and
        // follow-status lookups.
        return api().getMemberships(groupId, userIds);
    }
}
