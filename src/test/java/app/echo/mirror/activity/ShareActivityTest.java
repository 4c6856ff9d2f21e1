/*
 * Robolectric tests of ShareActivity, the screen that is handed a saved PNG as a file URI string
 * in the "imageToShare-uri" extra. Before each test, openShareScreen saves a 60×40 green bitmap
 * and builds a fresh activity around it. Each test then clicks one button or sends the back key
 * and checks the result: the wallpaper and toast, the chooser and its send intent, the store
 * dialog for an app that is not installed, or the start screen opened while the activity finishes.
 * Started intents are taken one at a time from the shadow's queue, so a check for nothing started
 * reads null.
 */
package app.echo.mirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.InputStream;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.echo.mirror.R;
import unnamed.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private Bitmap image;
    private ShareActivity share;

    /** Opens the share screen as the text sticker screen does, on a PNG under EchoMirror. */
    @Before
    public void openShareScreen() {
        // FileProvider caches its roots across tests, so external storage keeps one path.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("java.io.tmpdir"), "share-test"));
        // A single-colour bitmap saved as PNG decodes back to identical pixels, so the tests can
        // use sameAs against whatever comes out of the wallpaper manager or the content provider.
        image = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("imageToShare-uri", Uri.fromFile(StorageHelper.saveImage(image)).toString());
        // setup() drives the activity through create, start and resume, so its buttons exist and
        // can be clicked at once.
        share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    /** The chooser that the share screen started, and the send intent inside it. */
    private Intent sentIntent() {
        // getNextStartedActivity removes the intent from the queue, so each test may call
        // sentIntent once per started chooser.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT; the checks below read that
        // inner intent, not the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void setWallpaperSetsImageAndToasts() {
        share.findViewById(R.id.btnsetwallpaper).performClick();
        // The shadow WallpaperManager keeps the bitmap set for the system flag; sameAs compares
        // size, config and every pixel.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(image.sameAs(wallpaper));
        assertEquals(share.getString(R.string.set_image_as_wallpaper_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersContentUriOfFile() throws Exception {
        share.findViewById(R.id.btnshareoption).performClick();
        Uri stream = sentIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        // The activity was given a file URI but must offer a content URI from the provider under
        // the app's authority. Opening it through the resolver proves that the URI maps back to
        // the saved file.
        assertEquals("content", stream.getScheme());
        assertEquals("app.echo.mirror", stream.getAuthority());
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertTrue(image.sameAs(BitmapFactory.decodeStream(in)));
        }
    }

    @Test
    public void installedFacebookGetsTheShare() {
        // Registering a package with this name in the shadow package manager makes Facebook count
        // as installed, so the send intent is expected to be pinned to that package.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(share.getPackageManager()).installPackage(facebook);
        share.findViewById(R.id.btnfacebook).performClick();
        Intent send = sentIntent();
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /** Taps a dialog button; the dialog runs its listener from the main looper. */
    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without this idle, the checks that follow would run before the listener, and would still
        // see the dialog open with nothing started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Instagram, which is not installed, and returns the dialog that offers the store. */
    private AlertDialog storeDialog() {
        share.findViewById(R.id.btninstagram).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is compared with a literal, not a string resource, so a change to the dialog
        // text must also be made here.
        assertEquals("Instagram app is not in your device",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void goStoreOpensStorePage() {
        // The positive button is the one that opens the store page.
        tap(storeDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected URL is read from the string resource, so the test follows any change to
        // that resource.
        assertEquals(share.getString(R.string.https_play_google_com_store_apps_details_id_com_instagram_android_hl_en),
                store.getDataString());
    }

    @Test
    public void closeShutsDialog() {
        AlertDialog dialog = storeDialog();
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Closing only dismisses the dialog; no intent may have been started.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    private void assertStartScreenOpened() {
        Intent next = shadowOf(share).getNextStartedActivity();
        // Both back paths must start Activity_Main_Frame and also finish the share screen, so that
        // it is not left on the back stack.
        assertEquals(Activity_Main_Frame.class.getName(), next.getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void backViewOpensStartScreen() {
        share.findViewById(R.id.btnback).performClick();
        assertStartScreenOpened();
    }

    @Test
    public void backKeyOpensStartScreen() {
        // A full down and up pair is sent because Activity handles the back key on key up, after
        // tracking it from key down; a lone down event would do nothing.
        share.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        share.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertStartScreenOpened();
    }
}
