/*
 * Deletes an activity by id, running an argument check on that id before the API delete request,
 * both through the inherited executeChecked helper.
 */
package im.getsocial.sdk.communities.actions;

import checks.ArgumentChecks;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.internal.CompletableTask;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public class DeleteActivityAction extends BaseAction {
    public final void deleteActivity(String activityId, CompletionCallback onSuccess, FailureCallback onFailure) {
        // The check supplier comes first and the delete supplier second; both are lambdas, so
        // neither is built until executeChecked calls it.
        executeChecked(() -> buildActivityRequest(activityId), () -> deleteActivityRequest(activityId), onSuccess, onFailure);
    }

    private CompletableTask deleteActivityRequest(String activityId) {
        return api().deleteActivity(activityId);
    }

    private static String normalizeActivityId(String activityId) {
        // Returns the id unchanged, so the check sees exactly what the caller passed.
        return activityId;
    }

    // Checks the given activity id before the request is sent
    private static CompletableTask buildActivityRequest(String normalizedId) {
        return ArgumentChecks.toCompletable(ArgumentChecks.require(() -> normalizeActivityId(normalizedId), "ActivityId"));
    }
}
