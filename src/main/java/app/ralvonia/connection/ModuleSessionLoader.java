/*
 * Loads the sessions stored on a GMR module and syncs them into the local database for a fixed
 * tag. The chain lists the sessions and logs listing errors. It then runs SessionSyncHandler on
 * the list and replaces any error with an empty list.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.GmrModule;

import app.device.module.RalvoniaTag;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleSessionLoader implements Function {

    public final WorkoutRepositoryImpl service;
    public final RalvoniaTag tag;

    public ModuleSessionLoader(WorkoutRepositoryImpl service, RalvoniaTag tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object obj) {
        WorkoutRepositoryImpl service = this.service;
        RalvoniaTag tag = this.tag;
        GmrModule module = (GmrModule) obj;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Intrinsics.checkNotNullParameter(module, "module");
        // doOnError sits before map, so only errors from listSessions are logged. An error thrown
        // while syncing still becomes the empty list, but it is not logged.
        return service.listSessions(module).doOnError(SessionLoadErrorLogger.INSTANCE).map(new SessionSyncHandler(service, tag)).onErrorReturnItem(kotlin.collections.EmptyList.INSTANCE);
    }
}
