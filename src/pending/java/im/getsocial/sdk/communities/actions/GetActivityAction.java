/*
 * Fetches a single activity by its id: getActivity wraps the API lookup in a lambda and hands it,
 * with both callbacks, to the inherited execute helper, which delivers the activity or a failure.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public class GetActivityAction extends BaseAction {
    public final void getActivity(final String activityId, Callback<GetSocialActivity> onSuccess, FailureCallback onFailure) {
        execute(() -> activityRequest(activityId), onSuccess, onFailure);
    }

    private Task<GetSocialActivity> activityRequest(String activityId) {
        return api().getActivity(activityId);
    }
}
