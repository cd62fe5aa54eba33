/*
 * Syncs the sessions a tag reports into the local SessionDao, then passes the same list
 * downstream. It first deletes the rows whose session ids appear in the list. It then inserts each
 * session, converted with the tag's serial number, so reading a tag again refreshes its entries.
 * The service and tag are fixed at construction; the list arrives from the stream.
 */
package app.ralvonia.connection;

import app.workout.dao.SessionDao;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.di.network.Logger;
import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionSyncHandler implements Function {

    public final WorkoutRepositoryImpl service;
    public final RalvoniaTag tag;

    public SessionSyncHandler(WorkoutRepositoryImpl service, RalvoniaTag tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object obj) {
        WorkoutRepositoryImpl service = this.service;
        RalvoniaTag tag = this.tag;
        List sessionsFromTag = (List) obj;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Intrinsics.checkNotNullParameter(sessionsFromTag, "sessionsFromTag");
        // Drop the stored copies of the sessions reported by the tag before storing them again.
        SessionDao sessionDao = service.sessionDao;
        // collectionSizeOrDefault uses the list's own size because a List is a Collection; 10 is
        // only the fallback for other iterables.
        ArrayList<Integer> sessionIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessionsFromTag, 10));
        Iterator iterator = sessionsFromTag.iterator();
        while (iterator.hasNext()) {
            sessionIds.add(Integer.valueOf(((SessionMetaData) iterator.next()).sessionId()));
        }
        // An empty tag list still calls deleteSessions, with an empty id list, and then inserts
        // nothing.
        sessionDao.deleteSessions(sessionIds);
        Logger logger = Logger.INSTANCE;
        Logger.debug(category, Intrinsics.stringPlus("Session list size ", sessionsFromTag.size()));
        Logger.debug(category, Intrinsics.stringPlus("Session list ", sessionsFromTag));
        ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessionsFromTag, 10));
        for (SessionMetaData sessionMetaData : (List<SessionMetaData>) sessionsFromTag) {
            SessionDao dao = service.sessionDao;
            Intrinsics.checkNotNullExpressionValue(sessionMetaData, "sessionMetaData");
            // The serial comes from the tag's device, so every session in one call is stored with
            // the same serial number.
            String serialNumber = tag.jqDevice.tagSerialNumber();
            Intrinsics.checkNotNullExpressionValue(serialNumber, "tag.jqDevice.tagSerialNumber()");
            // An exception from any insert propagates out of apply and stops the remaining
            // inserts.
            dao.insertSession(AppExtensionsKt.toSessionDbDto(sessionMetaData, serialNumber));
            results.add(Unit.INSTANCE);
        }
        Logger dbLogger = Logger.INSTANCE;
        // getSessions() runs twice here just to build debug messages. The queries run whether
        // or not the messages are shown.
        Logger.debug(category, Intrinsics.stringPlus("DB sessions size ", service.sessionDao.getSessions().size()));
        Logger.debug(category, Intrinsics.stringPlus("DB sessions ", service.sessionDao.getSessions()));
        // The input list is returned unchanged, so downstream sees the tag's metadata rather than
        // the stored rows.
        return sessionsFromTag;
    }
}
