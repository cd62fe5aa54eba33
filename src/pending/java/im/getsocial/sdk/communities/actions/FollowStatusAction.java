/*
 * Looks up follow status for the ids in a follow query relative to a user, delivering a map from
 * id string to Boolean through the inherited execute helper.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.FollowQuery;
import im.getsocial.sdk.communities.QueryAccess;
import im.getsocial.sdk.communities.UserId;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

import java.util.Collections;
import java.util.Map;

public class FollowStatusAction extends BaseAction {
    public final void getFollowStatus(final UserId userId, final FollowQuery followQuery, Callback<Map<String, Boolean>> onSuccess, FailureCallback onFailure) {
        execute(() -> followStatusRequest(followQuery, userId), onSuccess, onFailure);
    }

    private Task<Map<String, Boolean>> followStatusRequest(FollowQuery followQuery, UserId userId) {
        // With no ids to ask about, a completed empty map is returned and no API call is made, so
        // onSuccess still fires with an empty result.
        if (QueryAccess.of(followQuery).ids().isEmpty()) {
            return Task.completed(Collections.emptyMap());
        }
        return api().followStatus(userId, followQuery);
    }
}
