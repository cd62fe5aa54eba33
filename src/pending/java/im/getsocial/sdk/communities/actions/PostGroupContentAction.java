/*
 * Posts content to a group and returns the updated group: the avatar is validated for the
 * activity-feed media target, then the API receives the group id, the content and a source taken
 * from the injected provider.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.Group;
import im.getsocial.sdk.communities.GroupContent;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.content.source.ContentSourceProvider;
import im.getsocial.sdk.internal.core.actions.BaseAction;
import im.getsocial.sdk.internal.core.injection.Inject;
import im.getsocial.sdk.internal.media.model.MediaTarget;
import im.getsocial.sdk.internal.media.validation.MediaValidator;

public class PostGroupContentAction extends BaseAction {
    /**
     * Must be injected before postContent runs, since the request dereferences it.
     */
    @Inject
    public ContentSourceProvider contentSource;

    public final void postContent(final String groupId, final GroupContent content, Callback<Group> onSuccess, FailureCallback onFailure) {
        execute(() -> postContentRequest(content, groupId), onSuccess, onFailure);
    }

    private Task<Group> postContentRequest(GroupContent content, String groupId) {
        // Validation runs inside the request lambda, so if it throws, the API post is never
        // reached.
        MediaValidator.validate(content.getAvatar(), MediaTarget.ACTIVITY_FEED);
        return api().postGroupContent(groupId, content, this.contentSource.get());
    }
}
