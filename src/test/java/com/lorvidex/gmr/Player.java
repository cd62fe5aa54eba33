package com.lorvidex.gmr;

import static org.junit.Assert.assertTrue;

import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.gmr.user.usecase.Foot;
import app.gmr.user.usecase.Gender;
import app.gmr.user.usecase.UserProfileUpdate;
import app.result.Result;
import com.lorvidex.gmr.host.server.StandInServer;
import org.threeten.bp.LocalDate;

/** A player signed in through the app's account repository on the stand-in server, with a user on its user API. */
public final class Player {

    private Player() {}

    /** Signs the player in (male, 180 cm, 75 kg, right foot) and returns the account id. */
    public static String signIn(StandInServer server) {
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        String accountId = server.addAccount("player@example.com", "Kick0ff!now");
        assertTrue(app.getAccountRepositoryProvider().get().registerAccount("player@example.com", "Kick0ff!now")
                instanceof Result.SuccessResult);
        app.getUserRepositoryProvider().get()
                .createUser(new UserProfileUpdate(180f, 75f, LocalDate.of(2008, 5, 1), Foot.Right, Gender.Male));
        return accountId;
    }
}
