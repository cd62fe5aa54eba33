/*
 * Recomputes the tag connection state from a fresh set of connected devices by finding the device
 * whose serial matches the UJT info cache and comparing it with the tag in the current
 * gmrTagStateHolder state. Applying it has side effects: it may dispose the old tag's state
 * subscription and create and connect a new tag.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagConnectionState;
import app.device.module.RalvoniaTagConnectionState.Connected;
import app.device.module.RalvoniaTagConnectionState.Disconnected;

import app.util.AppExtensionsKt;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TagStateResolver implements Function<Set<? extends JQDevice>, RalvoniaTagConnectionState> {
    public final RalvoniaTagConnectionManager manager;

    public TagStateResolver(RalvoniaTagConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final RalvoniaTagConnectionState apply(Set<? extends JQDevice> set) {
        JQDevice device;
        Disposable subscription;
        Intrinsics.checkNotNullParameter(set, "connectedTags");

        // Get current state
        RalvoniaTagConnectionState targetState = (RalvoniaTagConnectionState)this.manager.gmrTagStateHolder.getValue();
        // An unset holder counts as Disconnected, leaving no current tag.
        if (targetState == null) {
            targetState = Disconnected.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(targetState, "gmrTagStateHolder.value \u2026nectionState.NotConnected");

        // Extract RalvoniaTag from current state if Connected
        Connected connectedState = targetState instanceof Connected ? (Connected)targetState : null;
        RalvoniaTag currentTag = connectedState == null ? null : connectedState.tag;

        // The first device whose serial equals the cached serial wins; two nulls also match, and
        // an empty set yields no candidate.
        Iterator<? extends JQDevice> iterator = set.iterator();
        JQDevice candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(candidate.serialNumber(), this.manager.ujtInfoCache.getSerialNumber()));

        device = candidate;
        if (device == null) {
            // With no matching device the previous tag's state subscription is stopped before the
            // state drops to Disconnected.
            if (currentTag != null && (subscription = currentTag.stateSubscription) != null) {
                subscription.dispose();
            }
            targetState = Disconnected.INSTANCE;
        } else {
            // The cached firmware revision is refreshed on every match, even when the existing tag
            // is kept.
            this.manager.ujtInfoCache.setFirmwareVersion(AppExtensionsKt.getFirmwareRevision(device));
            // True when there is no current tag or the matched device is not equal to the current
            // tag's device.
            boolean isNewDevice = !Intrinsics.areEqual(device, currentTag != null ? currentTag.jqDevice : null);
            if (isNewDevice) {
                if (currentTag != null && (subscription = currentTag.stateSubscription) != null) {
                    subscription.dispose();
                }
                RalvoniaTag newTag = this.manager.ralvoniaTagFactory.create(device);
                // The old tag's subscription is already disposed when the new tag connects, and
                // the new tag is connected before its Connected state is returned.
                newTag.connect(false);
                targetState = new Connected(newTag);
            } else {
                // Same device: the existing Connected state object is returned unchanged and no
                // new tag is created.
                targetState = connectedState;
            }
        }

        return targetState;

    }
}
