package com.lorvidex.gmr.workout;

import static com.lorvidex.gmr.Screens.serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.WorkoutUploadComponent;
import app.di.network.ServerOverride;
import app.ralvonia.connection.GsonHolder;
import app.ralvonia.connection.HmacHandler;
import app.ralvonia.connection.ResponseMapper;
import app.result.Result;
import app.sync.domain.WorkoutSyncFailure;
import app.workout.model.Kick;
import app.workout.model.PlayerMotion;
import app.workout.model.Workout;
import com.google.android.ralvonia.TagRig;
import com.google.gson.JsonObject;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.workout.data.KickDto;
import com.lorvidex.gmr.workout.data.MetadataDto;
import com.lorvidex.gmr.workout.data.WorkoutRequestDto;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** The workout upload through the app's workout API wiring, against the stand-in workout API. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutUploadTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private final WorkoutUploadComponent upload = app.getWorkoutUpload();
    private StandInServer server;
    private String accountId;

    @Before
    public void signInWithTheKitStarted() {
        StandInKeyStore.install();
        server = serve();
        accountId = Player.signIn(server);
        TagRig.resetKit();
        AtomicReference<Object> init = new AtomicReference<>();
        // Completion stores "done" and an error stores the Throwable, so the wait ends either way
        // and the assertion below fails on an error.
        app.getRalvoniaServiceProvider().get().initialize().subscribe(() -> init.set("done"), init::set);
        TagRig.idleUntil(() -> init.get() != null);
        assertEquals("done", init.get());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void uploadedWorkoutIsSignedAcceptedAndStoredForThePlayer() throws Exception {
        // Session 7 and "TAG-1" come back in the stored metaInformation, with the session id as
        // the string "7". Kick's third value is expected as ballSpeed (21.5) and PlayerMotion's
        // fourth value as absoluteDistance (40).
        Workout workout = new Workout(7, "TAG-1", Arrays.asList(
                new Kick("2026-12-16T10:00:00Z", 0.9f, 21.5f),
                new PlayerMotion("2026-12-16T10:00:05Z", 6.5f, 3.25f, 40f)));

        // off the main thread, as the upload worker runs it
        Result<?, ?> result = Executors.newSingleThreadExecutor()
                .submit(() -> upload.getWorkoutRepositoryProvider().get().uploadWorkout(workout)).get(60, TimeUnit.SECONDS);

        assertTrue(String.valueOf(result), result instanceof Result.SuccessResult);
        List<JsonObject> stored = server.workoutsOf(accountId);
        assertEquals(1, stored.size());
        assertEquals("7", stored.get(0).getAsJsonObject("metaInformation").get("sessionId").getAsString());
        assertEquals(21.5f, stored.get(0).getAsJsonArray("kicks").get(0).getAsJsonObject().get("ballSpeed").getAsFloat(), 0f);
        assertEquals(40f, stored.get(0).getAsJsonArray("playerMotion").get(0).getAsJsonObject().get("absoluteDistance").getAsFloat(), 0f);
    }

    @Test
    public void signatureOfAnotherBodyIsRefused() throws Exception {
        HmacHandler signer = new HmacHandler(app.getGsonProvider().get());
        WorkoutRequestDto sent = request(21.5f);
        // The signature covers a body with ballSpeed 99, but the body actually sent carries 21.5,
        // so signature and body disagree in that one field.
        String tampered = signer.sign(request(99f));

        Response<?> response = upload.getWorkoutApiProvider().get().postWorkoutMetrics(
                tampered, HmacHandler.SIGNING_KEY_ID, HmacHandler.SIGNATURE_VERSION, sent).execute();

        assertEquals(403, response.code());
        // The raw cast lets the typed Response be passed to the mapper, whose error result should
        // carry the HTTP code.
        Result<?, ?> result = new ResponseMapper(new GsonHolder(app.getGsonProvider().get())).invoke((Response) response);
        assertEquals(403, ((WorkoutSyncFailure) ((Result.ErrorResult<?>) result).error).errorCode);
        assertTrue(server.workoutsOf(accountId).isEmpty());
    }

    /**
     * Only ballSpeed varies between calls: metadata, kick time and the empty motion list are
     * fixed, so two requests differ in that field alone.
     */
    private static WorkoutRequestDto request(float ballSpeed) {
        return new WorkoutRequestDto(new MetadataDto("TAG-1", "7", "install-1"),
                Collections.singletonList(new KickDto("2026-12-16T10:00:00Z", 0.9f, ballSpeed)), Collections.emptyList());
    }
}
