/*
 * Robolectric tests of the flow from picking an image through the mirror screen to the text
 * sticker screen. Tapping pick on Activity_Main_Frame starts a GET_CONTENT picker. The test hands
 * back a result through the shadow, and the start screen should then open MirrorEffectActivity,
 * which holds the decoded image in photoBitmap. The sticker tests share state through static
 * fields. MirrorEffectActivity.capturedBitmap is set before TextStickerActivity is built, and
 * BitmapHolder.bitmap and StorageHelper.imageSaved are reset before the tests that check them.
 * This is needed because a value left over from another test could otherwise satisfy the check.
 */
package app.echo.mirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.echo.mirror.R;
import unnamed.BitmapHolder;
import unnamed.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class StartAndStickerTest {

    private static Bitmap testImage() {
        // The single red pixel at (10, 10) makes the image non-uniform. A flipped, shifted or
        // cropped copy therefore fails sameAs, which a plain fill would not catch.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        image.setPixel(10, 10, Color.RED);
        return image;
    }

    /** Starts the start screen, taps pick and returns the picker intent. */
    private static Intent pick(Activity_Main_Frame start) {
        // The returned picker intent is passed to receiveResult so that the result is matched to
        // the request the start screen made.
        start.findViewById(R.id.btnpick).performClick();
        Intent picker = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        return picker;
    }

    @Test
    public void pickedImageOpensMirrorScreen() throws Exception {
        Bitmap image = testImage();
        // PNG is lossless and ignores the quality argument, so the file decodes to exactly the
        // pixels of image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity_Main_Frame start = Robolectric.buildActivity(Activity_Main_Frame.class).setup().get();
        // receiveResult delivers the result to the start screen's onActivityResult with the
        // request code that was used for the picker.
        shadowOf(start).receiveResult(pick(start), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MirrorEffectActivity.class.getName(), next.getComponent().getClassName());
        // The mirror screen is built from the intent that the start screen started, so it reads
        // only what that intent carries.
        MirrorEffectActivity mirror = Robolectric.buildActivity(MirrorEffectActivity.class, next).setup().get();
        assertTrue(image.sameAs(mirror.photoBitmap));
    }

    @Test
    public void cancelledPickOpensNothing() {
        // The static is cleared first, so the null check below proves that the cancelled pick
        // stored nothing.
        BitmapHolder.bitmap = null;
        Activity_Main_Frame start = Robolectric.buildActivity(Activity_Main_Frame.class).setup().get();
        // A cancelled result carries null data. The screen must start nothing, store nothing and
        // stay open.
        shadowOf(start).receiveResult(pick(start), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(start).getNextStartedActivity());
        assertNull(BitmapHolder.bitmap);
        assertFalse(start.isFinishing());
    }

    private static TextStickerActivity sticker() {
        // The image must be in place before the sticker screen is built, because the screen shows
        // it straight after setup, as textChangesPixels checks first.
        MirrorEffectActivity.capturedBitmap = testImage();
        return Robolectric.buildActivity(TextStickerActivity.class).setup().get();
    }

    private static Bitmap shown(TextStickerActivity sticker) {
        // This assumes the ImageView holds a BitmapDrawable; any other drawable throws a
        // ClassCastException here.
        return ((BitmapDrawable) sticker.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void textChangesPixels() {
        TextStickerActivity sticker = sticker();
        assertTrue(MirrorEffectActivity.capturedBitmap.sameAs(shown(sticker)));
        sticker.editText.setText("Hello");
        sticker.findViewById(R.id.btnaddtext).performClick();
        // Since capturedBitmap still differs from what is shown, the text must be drawn on a
        // different bitmap, not on capturedBitmap itself.
        assertFalse(MirrorEffectActivity.capturedBitmap.sameAs(shown(sticker)));
    }

    @Test
    public void emptyTextDrawsNothing() {
        TextStickerActivity sticker = sticker();
        // editText is left empty, and adding it must leave the shown image pixel-equal to the
        // captured one.
        sticker.findViewById(R.id.btnaddtext).performClick();
        assertTrue(MirrorEffectActivity.capturedBitmap.sameAs(shown(sticker)));
    }

    @Test
    public void saveWritesPngAndOpensShare() {
        TextStickerActivity sticker = sticker();
        sticker.editText.setText("Hello");
        sticker.findViewById(R.id.btnaddtext).performClick();
        // The flag is static, so it is cleared first; only this save can then set it.
        StorageHelper.imageSaved = false;
        sticker.findViewById(R.id.btnsavesticker).performClick();
        assertTrue(StorageHelper.imageSaved);
        Intent next = shadowOf(sticker).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // The share screen receives a file-scheme URI string, the same form that ShareActivityTest
        // feeds in.
        Uri uri = Uri.parse(next.getStringExtra("imageToShare-uri"));
        assertEquals("file", uri.getScheme());
        assertTrue(uri.getPath().endsWith(".png"));
        // The saved PNG must decode to the image with the text as shown, not to the original
        // capture.
        assertTrue(shown(sticker).sameAs(BitmapFactory.decodeFile(uri.getPath())));
    }
}
