/*
 * Tests the app's session handling by calling its components from the service locator directly,
 * against a server started by serve() with one account added. The first test covers the password
 * grant and how the token is stored. The second covers refreshing an expired access token and
 * retrying the call. The third covers the wipe and restart when the refresh is refused too. Tokens
 * are expired by advancing the server's clock, and stored state is read back from preferences, the
 * database and the app's caches.
 */
package com.lorvidex.gmr.session;

import static com.lorvidex.gmr.Screens.serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.next;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.content.SharedPreferences;
import app.account.repository.AccountFailure;
import app.auth.session.UserFromJWT;
import app.auth.token.OAuthToken;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.gmr.user.usecase.Foot;
import app.gmr.user.usecase.Gender;
import app.gmr.user.usecase.User;
import app.gmr.user.usecase.UserProfileUpdate;
import app.result.Result;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.lorvidex.gmr.startup.StartUpActivity;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.Duration;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/** The session: sign-in through the account repository, the stored token and its refresh, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Credentials of the account added in setup; every test signs in with them.
     */
    static final String EMAIL = "player@example.com";
    static final String PASSWORD = "Kick0ff!now";

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private StandInServer server;
    private String accountId;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
        // The returned id is what the token's user and the server's user records are checked
        // against.
        accountId = server.addAccount(EMAIL, PASSWORD);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void passwordGrantStoresTheTokenEncryptedAndAWrongPasswordIsRefused() {
        // A wrong password returns the AuthFailure error and leaves no token stored.
        assertEquals(new Result.ErrorResult<>(AccountFailure.AuthFailure.INSTANCE),
                app.getAccountRepositoryProvider().get().registerAccount(EMAIL, "wrong-password"));
        assertNull(app.getTokenStoreProvider().get().load());

        assertTrue(app.getAccountRepositoryProvider().get().registerAccount(EMAIL, PASSWORD) instanceof Result.SuccessResult);

        OAuthToken token = app.getTokenStoreProvider().get().load();
        assertNotNull(token);
        String stored = prefs().getString("gmr_oauth_access_token", null);
        // The preference value must not contain the plain access token, which shows it is stored
        // encrypted with the installed keystore.
        assertFalse("stored encrypted", stored.contains(token.getAccessToken()));
        // The user is read from the stored JWT; blockingGet waits for the use case's Single.
        UserFromJWT user = ((Result.SuccessResult<UserFromJWT>) app.getGetUserFromJwtUseCaseProvider().get()
                .execute(Unit.INSTANCE).blockingGet()).value;
        assertEquals(EMAIL, user.getEmail());
        assertEquals(accountId, user.getAicId());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedOnA401AndTheCallRetried() {
        assertTrue(app.getAccountRepositoryProvider().get().registerAccount(EMAIL, PASSWORD) instanceof Result.SuccessResult);
        UserProfileUpdate profile = new UserProfileUpdate(180f, 75f, LocalDate.of(2008, 5, 1), Foot.Right, Gender.Male);
        // A user record must exist on the server for getUser() below to return one.
        assertTrue(app.getUserRepositoryProvider().get().createUser(profile) instanceof Result.SuccessResult);
        String before = app.getTokenStoreProvider().get().load().getAccessToken();

        // Two hours on the server's clock expires the access token but, unlike the 31 days used
        // below, leaves the refresh token valid. getUser() therefore meets the expiry, refreshes,
        // and retries.
        server.advanceClock(Duration.ofHours(2));
        Result<?, User> result = app.getUserRepositoryProvider().get().getUser();

        assertEquals(accountId, ((Result.SuccessResult<User>) result).value.getAicId());
        // The refresh stored a new access token.
        assertNotEquals(before, app.getTokenStoreProvider().get().load().getAccessToken());
    }

    @Test
    public void anInvalidatedSessionWipesTheDataAndRestartsThroughTheSplashScreen() throws Exception {
        assertTrue(app.getAccountRepositoryProvider().get().registerAccount(EMAIL, PASSWORD) instanceof Result.SuccessResult);
        // Seeds each kind of data the session end must wipe: a SESSIONS row, the cached account
        // id, the onboarding step and an app-rating dismissal.
        SupportSQLiteDatabase db = app.getDatabaseProvider().get().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO SESSIONS (sessionId, tagId, date, recordCount) VALUES (?, ?, ?, ?)",
                new Object[] {1, "tag-1", "2026-05-01", 3});
        app.getUjtInfoCacheProvider().get().setAicId(accountId);
        prefs().edit().putInt("gmr_onboarding_step", 3).commit(); // the profile step
        app.getAppRatingManagerProvider().get().recordDismissal();
        server.advanceClock(Duration.ofDays(31)); // the access and the refresh token expire: the refresh is refused

        Activity onboarding = startApp(); // the profile editor, whose user request ends the session
        // The session end shows as an intent with the splash-screen action, which must resolve to
        // StartUpActivity while the onboarding activity finishes.
        Intent restart = next(onboarding);
        assertEquals("com.lorvidex.gmr.action.splashscreen", restart.getAction());
        assertEquals(StartUpActivity.class.getName(),
                context.getPackageManager().resolveActivity(restart, 0).activityInfo.name);
        assertTrue(onboarding.isFinishing());
        assertNull(app.getTokenStoreProvider().get().load());
        // try-with-resources closes the cursor; COUNT(*) returns exactly one row, so moveToFirst
        // always has a row to read.
        try (Cursor sessions = db.query("SELECT COUNT(*) FROM SESSIONS")) {
            sessions.moveToFirst();
            assertEquals(0, sessions.getInt(0));
        }
        assertNull(app.getUjtInfoCacheProvider().get().getAicId());
        assertFalse(prefs().contains("gmr_onboarding_step"));
        // The rating dismissal counter lives in its own preferences file and must be reset to 0 as
        // well.
        assertEquals(0, context.getSharedPreferences("app_rating_events", 0).getInt("app_rating.dismissCount", 0));
    }

    /**
     * The app's default preferences file, where the token and the onboarding state are kept.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
