package app.sync.work;

import io.reactivex.functions.Consumer;

/** Each time the tag reports new data, a sync starts (an automatic one). */
public final class SyncTriggerConsumer2 implements Consumer<Object> {
    public final WorkoutSyncManager owner;

    public SyncTriggerConsumer2(WorkoutSyncManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object trigger) {
        owner.startSync(false);
    }
}
