package com.lorvidex.gmr.sync;

import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.serve;

import static com.google.android.ralvonia.TagRig.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.impl.WorkManagerImpl;
import app.device.module.GmrModuleState;
import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagIdentifier;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import app.sync.domain.SyncState;
import app.workout.dao.SessionDao;
import com.google.android.ralvonia.TagRig;
import com.google.gson.JsonObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.Screens;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import com.lorvidex.gmr.sync.data.DownloadFromTagWorker;
import com.lorvidex.gmr.sync.data.UploadMyWorkoutWorker;
import com.lorvidex.gmr.workout.data.persistence.MetricDbDto;
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The sync of the tag's recorded sessions, on the stand-in tag: download into the database, upload, clean-up of the tag. */
@RunWith(RobolectricTestRunner.class)
public class TagSyncTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private StandInTag standIn;
    private AppComponent2 app;

    @Before
    public void start() {
        StandInKeyStore.install();
        server = serve();
        TagRig.resetKit();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // WorkManager keeps its first instance in two statics: this test's application starts its own.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // Android names the app's process after its package; Robolectric leaves the name out, and
        // WorkManager runs work only in the app's default process.
        context.getApplicationInfo().processName = context.getPackageName();
        standIn = StandInTag.install(context);
        app = (AppComponent2) ServiceLocator.INSTANCE.getAppComponent();
    }

    @After
    public void stop() {
        if (standIn != null) standIn.goAway();
        TagRig.idleFor(Duration.ofSeconds(5));
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        RxJavaPlugins.reset();
    }

    @Test
    public void theDownloadWorkerReadsTheEndedSessionIntoTheDatabase() throws Exception {
        connectAndPlay();
        ListenableWorker worker = TestListenableWorkerBuilder.from(context, DownloadFromTagWorker.class)
            .setWorkerFactory(((Configuration.Provider) context).getWorkManagerConfiguration().getWorkerFactory())
            .build();
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        awaitWork(result::isDone);
        assertEquals(new ListenableWorker.Result.Success(), result.get());

        SessionDao dao = app.getSessionDaoProvider().get();
        int ended = standIn.sessions().get(0).id;
        List<SessionDbDto> sessions = db(dao::getSessions);
        assertTrue(sessions.toString(), sessions.stream().anyMatch(s -> s.getSessionId() == ended));
        List<MetricDbDto> metrics = db(() -> dao.getUnsyncedMetrics(ended));
        assertEquals(metrics.toString(), 2, metrics.size());
        assertTrue(metrics.toString().contains("ballSpeed=87.5"));
        assertTrue(metrics.toString().contains("absoluteDistance=42.0"));
        // A new session runs on the tag, and the database knows it.
        int running = standIn.sessions().get(1).id;
        assertTrue(sessions.stream().anyMatch(s -> s.getSessionId() == running));

        // Without a network the upload fails as "no network" (1); online but refused by the server (no player
        // signed in) as a server failure (2): both keep the metrics for the next sync.
        db(app.getConfigRepositoryProvider().get()::loadConfiguration);
        assertEquals(1, failedUpload());
        goOnline();
        assertEquals(2, failedUpload());
        assertEquals(2, db(() -> dao.getUnsyncedMetrics(ended)).size());
    }

    /** The upload worker as the app's factory makes it, run once: the failure reason of its result. */
    private int failedUpload() throws Exception {
        ListenableWorker upload = TestListenableWorkerBuilder.from(context, UploadMyWorkoutWorker.class)
            .setWorkerFactory(((Configuration.Provider) context).getWorkManagerConfiguration().getWorkerFactory())
            .build();
        // The test builder runs the work on the calling thread, and Room refuses the main thread.
        ListenableFuture<ListenableWorker.Result> uploaded = java.util.concurrent.Executors.newSingleThreadExecutor().submit(upload::startWork).get();
        awaitWork(uploaded::isDone);
        return ((ListenableWorker.Result.Failure) uploaded.get()).getOutputData().getInt("FAILURE_REASON_KEY", 0);
    }


    @Test
    public void syncNowUploadsTheEndedSessionThenDeletesItOnTheTag() {
        String accountId = Player.signIn(server);
        goOnline();
        db(app.getConfigRepositoryProvider().get()::loadConfiguration);
        connectAndPlay();
        int ended = standIn.sessions().get(0).id;
        List<SyncState> states = syncNow(ended);

        awaitWork(() -> states.contains(SyncState.Successful.INSTANCE) && standIn.sessions().size() == 1);
        assertTrue(states.toString(), states.contains(SyncState.Syncing.INSTANCE));
        List<JsonObject> uploaded = server.workoutsOf(accountId);
        assertEquals(1, uploaded.size());
        assertEquals(String.valueOf(ended), uploaded.get(0).getAsJsonObject("metaInformation").get("sessionId").getAsString());
        assertEquals(87.5f, uploaded.get(0).getAsJsonArray("kicks").get(0).getAsJsonObject().get("ballSpeed").getAsFloat(), 0f);
        assertTrue(standIn.sessions().stream().noneMatch(s -> s.id == ended));
        List<SessionDbDto> sessions = db(app.getSessionDaoProvider().get()::getSessions);
        assertTrue(sessions.stream().noneMatch(s -> s.getSessionId() == ended));
    }

    @Test
    public void anOfflineSyncShowsNoInternetAndKeepsTheMetrics() {
        db(app.getConfigRepositoryProvider().get()::loadConfiguration);
        connectAndPlay();
        int ended = standIn.sessions().get(0).id;
        List<SyncState> states = syncNow(ended);

        awaitWork(() -> states.contains(SyncState.NoInternet.INSTANCE));
        // The clean-up fails with the upload: no "move closer", and the ended session stays on the tag and in the database.
        assertEquals(states.toString(), SyncState.NoInternet.INSTANCE, states.get(states.size() - 1));
        assertTrue(states.toString(), !states.contains(SyncState.MoveCloser.INSTANCE));
        assertEquals(2, db(() -> app.getSessionDaoProvider().get().getUnsyncedMetrics(ended)).size());
        assertTrue(standIn.sessions().stream().anyMatch(s -> s.id == ended));
    }

    @Test
    public void aSyncLinkOpensTheDashboardAndUploadsTheEndedSession() throws Exception {
        String accountId = onboardedPlayerOnline();
        connectAndPlay();
        int ended = standIn.sessions().get(0).id;
        awaitWork(() -> System.currentTimeMillis() / 1000 > ended);

        Screens.follow(Screens.follow(Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("gmr://sync")))));

        awaitWork(() -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return server.workoutsOf(accountId).size() == 1;
        });
    }

    @Test
    public void theDashboardSyncsASessionTheTagReportsEnded() throws Exception {
        String accountId = onboardedPlayerOnline();
        Screens.pairedTag(clock);

        // The dashboard connects the stored tag; once its GMR module is up, the tag's notice interval is set.
        Screens.follow(Screens.launch(new Intent(Intent.ACTION_MAIN)));
        awaitWork(() -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return standIn.config(0x42f9a1e3, 0x73d058c3, "sync_interval_secs") != null;
        });
        int played = standIn.sessions().get(0).id;
        standIn.kick(0.9f, 87.5f);
        awaitWork(() -> System.currentTimeMillis() / 1000 > played);
        standIn.endSession();

        awaitWork(() -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return server.workoutsOf(accountId).size() == 1;
        });
    }

    /** A signed-in player, online, whose onboarding is done with the stand-in tag: the launcher opens the dashboard. */
    private String onboardedPlayerOnline() throws Exception {
        String accountId = Player.signIn(server);
        goOnline();
        app.getUjtInfoCacheProvider().get().setSerialNumber(StandInTag.SERIAL);
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        return accountId;
    }

    /** "Sync now" once the played session has ended: the sync's states as they come. */
    private List<SyncState> syncNow(int ended) {
        List<SyncState> states = new ArrayList<>();
        app.getSyncManagerProvider().get().getStateStream().subscribe(states::add);
        // The SDK names a session after the current second: the sync's new session must not take the ended one's id.
        awaitWork(() -> System.currentTimeMillis() / 1000 > ended);
        app.getSyncManagerProvider().get().setSyncRequested(true);
        return states;
    }

    /** The tag found, paired and connected as the connection layer does it, its GMR module up; one session played. */
    private void connectAndPlay() {
        AtomicReference<Throwable> init = new AtomicReference<>();
        app.getRalvoniaServiceProvider().get().initialize().subscribe(() -> init.set(new Throwable("done")), init::set);
        idleUntil(() -> init.get() != null);
        AtomicReference<Result<?, RalvoniaTagIdentifier>> found = new AtomicReference<>();
        app.getRalvoniaTagLookupProvider().get().observeTags().subscribe(r -> found.compareAndSet(null, r));
        idleUntil(() -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return found.get() != null;
        });
        AtomicReference<Object> tagResult = new AtomicReference<>();
        app.getRalvoniaTagLookupProvider().get()
            .getTag(((Result.SuccessResult<RalvoniaTagIdentifier>) found.get()).value)
            .subscribe(tagResult::set, tagResult::set);
        idleUntil(() -> tagResult.get() != null);
        RalvoniaTag tag = ((Result.SuccessResult<RalvoniaTag>) tagResult.get()).value;
        app.getTagStateRepositoryProvider().get().setTag(tag);
        tag.connect(false);
        idleUntil(() -> tag.stateRelay.getValue() instanceof GmrModuleState.Initialized);

        TagRig.idleFor(Duration.ofSeconds(20));
        standIn.kick(0.9f, 87.5f);
        TagRig.idleFor(Duration.ofSeconds(20));
        standIn.motion(6.5f, 3.25f, 42f);
        standIn.endSession();
        TagRig.idleFor(Duration.ofSeconds(20));
    }

    /**
     * The work runs on WorkManager's threads, in real time: the main looper runs in 10 ms steps
     * until the condition holds, for at most 2 minutes of real time.
     */
    private static void awaitWork(java.util.function.BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(2);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("the work did not get there within 2 minutes");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            java.util.concurrent.locks.LockSupport.parkNanos(1_000_000);
        }
    }

    /** Room refuses the main thread. */
    private static <T> T db(Callable<T> query) {
        return Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet();
    }
}
