/*
 * Sends the tag rename error analytics event when a rename error stream emits RenamingFailed. All
 * other TagRenameError values are ignored.
 */
package app.onboarding.pairing;

import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import io.reactivex.functions.Consumer;

public final class RenameFailureConsumer implements Consumer {
    public static final /* synthetic */ RenameFailureConsumer INSTANCE = new RenameFailureConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TagRenameError tagRenameError = (TagRenameError) obj;
        // A null error fails this identity check, so nothing is sent and nothing throws.
        if (tagRenameError == TagRenameError.RenamingFailed) {
            AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
            AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_TAG_RENAME_ERROR);
        }
    }
}
