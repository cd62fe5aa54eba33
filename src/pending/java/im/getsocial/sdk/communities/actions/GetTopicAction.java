/*
 * Fetches a topic by id through the inherited execute helper, rejecting an empty id before any
 * request is built.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.GetSocialError;
import im.getsocial.sdk.communities.Topic;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public class GetTopicAction extends BaseAction {
    public final void getTopic(final String topicId, Callback<Topic> onSuccess, FailureCallback onFailure) {
        // An empty id goes straight to onFailure with code 204 during this call, and execute is
        // never reached, so onSuccess is not invoked.
        if (topicId.isEmpty()) {
            onFailure.onFailure(new GetSocialError(204, "TopicId cannot be empty"));
        } else {
            execute(() -> topicRequest(topicId), onSuccess, onFailure);
        }
    }

    private Task<Topic> topicRequest(String topicId) {
        return api().getTopic(topicId);
    }
}
