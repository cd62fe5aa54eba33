/*
 * Tests the dashboard's share screen under Robolectric with native graphics, so bitmaps are really
 * drawn, encoded and decoded. Setup clears FileProvider's path cache and creates the provider for
 * the app's authority. It then starts the server and marks onboarding complete for a DE player, so
 * a main-launcher intent leads to the dashboard. openSharing() opens the share screen from the tag
 * overview. One test checks the PNG that is sent through the chooser. The other feeds a chosen
 * photo back as an activity result and checks the crop.
 */
package com.lorvidex.gmr.socialsharing;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.next;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.di.network.ServerOverride;
import app.sharing.presentation.SharingViewModel;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.socialsharing.presentation.cropimage.crop.CropLayout;
import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sharing a player card, from the tag overview's share button, and cropping its photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialSharingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        StandInKeyStore.install();
        // FileProvider keeps its paths in a static cache, which would hold an earlier test's files dir.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it must be made accessible before the static map can be read
        // and cleared.
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // Built from the manifest entry for the app's authority, with its meta-data, so the
        // provider reads its path configuration for this test's files.
        Robolectric.buildContentProvider(FileProvider.class).create(context.getPackageManager()
                .resolveContentProvider("com.lorvidex.gmr.provider", PackageManager.GET_META_DATA));
        server = serve();
        // Marks onboarding done, so the launcher intent goes past onboarding to the dashboard.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    /** Opens the share screen from the tag overview's share button. */
    public static Activity openSharing() throws Exception {
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        waitFor(dashboard, v -> v.getId() == R.id.shareActivityCta).performClick();
        waitFor(dashboard, v -> v.getId() == R.id.playerCardLayout);
        return dashboard;
    }

    @Test
    public void theSharedCardIsAPngWithTheChosenMetric() throws Exception {
        // Only this test signs in; the crop test opens the share screen without a signed-in
        // player.
        Player.signIn(server);
        Activity dashboard = openSharing();
        RecyclerView metrics = (RecyclerView) waitFor(dashboard, v -> v.getId() == R.id.metricCardsRecyclerView);
        // The metric list fills asynchronously. The second card (index 1) is picked, and the card
        // is later expected to show the distance metric.
        idleUntil(() -> metrics.getChildCount() > 1);
        metrics.getChildAt(1).performClick();
        ((EditText) dashboard.findViewById(R.id.playerNameEditText)).setText("Kai");

        // The toolbar's share action renders the card and wraps the send intent in a chooser.
        shadowOf(dashboard).clickMenuItem(R.id.action_share);

        Intent chooser = next(dashboard);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        View card = dashboard.findViewById(R.id.playerCardLayout);
        assertEquals(context.getString(R.string.dashboard_metrics_distance),
                ((TextView) card.findViewById(R.id.description)).getText().toString());
        assertEquals("Kai", ((TextView) card.findViewById(R.id.playerNameTitle)).getText().toString());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Left open: closing the provider's stream needs a JDK module that the JVM here does not open.
        byte[] bytes = context.getContentResolver().openInputStream(png).readAllBytes();
        // A PNG file always begins with the byte 0x89 followed by the ASCII letters P, N, G.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(bytes, 4));
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The image is the card's view at its laid-out size, pixel for pixel.
        assertEquals(card.getWidth(), bitmap.getWidth());
        assertEquals(card.getHeight(), bitmap.getHeight());
    }

    @Test
    public void aChosenPhotoIsCroppedToTheCardsFrame() throws Exception {
        // A blank 400 by 300 PNG in the app's external pictures directory is used as the picked
        // photo.
        File photo = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both permissions are granted up front, so the image button does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashboardActivity dashboard = (DashboardActivity) openSharing();
        dashboard.findViewById(R.id.addImageBtn).performClick();
        // The click starts a picker intent; receiveResult answers it with the photo's file URI as
        // a chosen result.
        shadowOf(dashboard).receiveResult(next(dashboard), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        CropLayout crop = (CropLayout) waitFor(dashboard, v -> v.getId() == R.id.cropLayout);
        // Waits until the crop frame has been measured and the image has been set.
        idleUntil(() -> crop.getCropRect() != null && crop.getImageView().getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) crop.getImageView().getDrawable()).getBitmap();
        shadowOf(dashboard).clickMenuItem(R.id.action_accept);

        // Built with the activity's own factory and owner, this returns the view model instance
        // the screen already holds.
        SharingViewModel sharing = new ViewModelProvider(dashboard, dashboard.viewModelFactory).get(SharingViewModel.class);
        // The URI value is read below as a plain file path.
        idleUntil(() -> sharing.getCroppedImageUri().getValue() != null);
        assertNotNull(waitFor(dashboard, v -> v.getId() == R.id.playerImage && ((ImageView) v).getDrawable() != null));
        // The frame has the card's proportions (3:4) and spans the photo's height (as shown); the crop is the frame.
        byte[] png = Files.readAllBytes(Paths.get(sharing.getCroppedImageUri().getValue()));
        Bitmap cropped = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The crop keeps the photo's shown height to within 1 px.
        assertEquals(shown.getHeight(), cropped.getHeight(), 1f);
        // The expected width comes from the frame's ratio, within 2 px. For example, a 300 px high
        // crop in a 3:4 frame should be 225 px wide.
        assertEquals(cropped.getHeight() * crop.getCropRect().width() / crop.getCropRect().height(), cropped.getWidth(), 2f);
        assertEquals(0.75f, crop.getCropRect().width() / crop.getCropRect().height(), 0.01f);
    }
}
