package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.account.repository.AccountRepository;
import app.auth.social3.SocialCredentials;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import com.facebook.internal.FacebookInitProvider;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.signin.GoogleTokenService;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.host.signin.SignInActivities;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Social sign-in from the provider screen: the providers' stand-ins answer with an account and a token, which reach
 * the account login. The account data layer is a placeholder in this build, so the test binds a repository that
 * keeps the credentials it is given and answers with a server error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleTokenService.class)
public class SocialSignInTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<SocialCredentials> logins = new CopyOnWriteArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Android installs the manifest's content providers at start, Robolectric does not: the Facebook SDK's one
        Robolectric.setupContentProvider(FacebookInitProvider.class, context.getPackageName() + ".FacebookInitProvider");
        server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
        AccountRepository accounts = (AccountRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AccountRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("updateProfile")) throw new UnsupportedOperationException(method.getName());
                    logins.add((SocialCredentials) args[0]);
                    return new Result.ErrorResult<>(new Failure.ServerError(503));
                });
        Field field = AppComponent2.class.getDeclaredField("accountRepositoryProvider");
        field.setAccessible(true);
        field.set(ServiceLocator.appComponent, (Provider<AccountRepository>) () -> accounts);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void facebookThenGoogleHandTheProvidersTokensToTheAccountLogin() throws Exception {
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit() // step 2: the provider screen
                .putString("gmr_chosen_country_code", "DE").putInt("gmr_onboarding_step", 2).commit();
        OnboardingActivity onboarding = (OnboardingActivity) follow(launch(
                new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName())));

        tap(onboarding, R.id.facebookProviderButton);
        idleUntil(() -> SignInActivities.answer(onboarding));
        idleUntil(() -> logins.size() == 1);
        assertEquals(new SocialCredentials.Facebook(SignInActivities.FACEBOOK_TOKEN,
                context.getString(R.string.facebook_app_id), false), logins.get(0));
        String error = context.getString(R.string.generic_error_unknown_error_popup_bodytext); // the login's answer, shown
        assertNotNull(waitFor(onboarding, v -> v instanceof TextView && error.contentEquals(((TextView) v).getText())));

        tap(onboarding, R.id.googleProviderButton);
        idleUntil(() -> SignInActivities.answer(onboarding));
        idleUntil(() -> logins.size() == 2);
        assertEquals(new SocialCredentials.Google(
                GoogleTokenService.tokenFor(SignInActivities.GOOGLE_ACCOUNT, "oauth2:profile email"), false), logins.get(1));
    }

    /** Taps the button once the screen shows it, past the buttons' one-second click throttle. */
    private static void tap(OnboardingActivity onboarding, int button) throws Exception {
        View view = waitFor(onboarding, v -> v.getId() == button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }
}
