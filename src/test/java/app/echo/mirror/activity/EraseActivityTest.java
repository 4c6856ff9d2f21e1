/*
 * Reaches the erase screen the way the app does: a red-and-blue photo goes into BitmapHolder, and
 * the mirror screen's eraser button supplies the intent that opens EraseActivity. Each test then
 * sends touch events straight to the DrawingView, picks tools by clicking their buttons, and reads
 * pixels from getFinalBitmap copies.
 */
package app.echo.mirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.echo.mirror.R;
import app.echo.mirror.view.DrawingView;
import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class EraseActivityTest {

    private EraseActivity activity;
    private DrawingView view;
    private int w, h;

    @Before
    public void setUp() {
        // A photo with a red left half and a blue right half, opened as the app does.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        canvas.drawRect(100, 0, 200, 100, blue);
        BitmapHolder.bitmap = photo;
        MirrorEffectActivity mirror = Robolectric.buildActivity(MirrorEffectActivity.class).setup().get();
        mirror.findViewById(R.id.btneraser).performClick();
        Intent intent = shadowOf(mirror).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        // Runs LayoutReadyRunnable, which loads the photo once main_rel is measured.
        shadowOf(Looper.getMainLooper()).idle();
        view = activity.drawingView;
        // w and h are the loaded bitmap's size, which may differ from the 200 x 100 photo, so
        // touches are placed as fractions of it: w/4 is red and 3w/4 is blue.
        w = view.getFinalBitmap().getWidth();
        h = view.getFinalBitmap().getHeight();
    }

    private void touch(int action, float x, float y) {
        // DrawingView subtracts only its offset from these coordinates, so they address bitmap
        // pixels directly.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A stroke from (x, y) 20 px to the right, with the offset bar at its zero. */
    private void stroke(int tool, int x, int y) {
        activity.findViewById(tool).performClick();
        // Progress 300 is OffsetSeekListener's zero, so the tool works right under the touch.
        activity.manualOffsetSeekBar.setProgress(300);
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 20, y);
        touch(MotionEvent.ACTION_UP, x + 20, y);
    }

    private int pixel(int x, int y) {
        return view.getFinalBitmap().getPixel(x, y);
    }

    /**
     * Undo and redo run on a thread that posts to the UI thread, sleeps 500 ms and then dismisses
     * its progress dialog: runs what it posts until the dialog is gone (10 s at most).
     */
    private void clickAndWait(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Idles the looper in 50 ms steps so the posted dismissal can run; after 10 s it gives up
        // and the asserts that follow report the failure.
        for (int waited = 0; progress.isShowing() && waited < 10000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void manualStroke_erases_undoRestores_redoErasesAgain() throws Exception {
        stroke(R.id.iv_Manual, w / 4, h / 2);
        // The point mid-stroke in the red half is cleared, while the untouched blue half must keep
        // its exact colour.
        assertEquals(0, Color.alpha(pixel(w / 4 + 10, h / 2)));
        assertEquals(Color.BLUE, pixel(w * 3 / 4, h / 2));

        clickAndWait(R.id.iv_Undo);
        // Undo swaps back the copy pushed on ACTION_DOWN, so the pixel is red again.
        assertEquals(Color.RED, pixel(w / 4 + 10, h / 2));

        clickAndWait(R.id.iv_Redo);
        assertEquals(0, Color.alpha(pixel(w / 4 + 10, h / 2)));
    }

    @Test
    public void autoErase_clearsTouchedColourArea_keepsOtherColour() {
        activity.findViewById(R.id.iv_Auto).performClick();
        activity.autoOffsetSeekBar.setProgress(300);
        // Red and blue differ by 255 in two channels, so any threshold under 255 keeps the fill
        // inside the red half, which it clears to the edges.
        touch(MotionEvent.ACTION_DOWN, w / 4, h / 2);
        touch(MotionEvent.ACTION_UP, w / 4, h / 2);

        // These are the corners of both halves: the fill must reach (0, 0) and the column just
        // left of w/2, and nothing at or beyond w/2.
        assertEquals(0, Color.alpha(pixel(0, 0)));
        assertEquals(0, Color.alpha(pixel(w / 2 - 1, h - 1)));
        assertEquals(Color.BLUE, pixel(w / 2, 0));
        assertEquals(Color.BLUE, pixel(w - 1, h - 1));
    }

    @Test
    public void restore_bringsErasedPixelsBack() {
        stroke(R.id.iv_Manual, w / 4, h / 2);
        assertEquals(0, Color.alpha(pixel(w / 4 + 10, h / 2)));

        // Restore paints the same band through the shader of the unerased image, bringing its red
        // back.
        stroke(R.id.iv_Restore, w / 4, h / 2);
        assertEquals(Color.RED, pixel(w / 4 + 10, h / 2));
    }

    @Test
    public void smallTallPhoto_isFittedInsideTheContainer() {
        int cW = activity.mainLayout.getWidth();
        int cH = activity.mainLayout.getHeight();
        // Smaller than the container and 1.4 times as tall as wide, the container less so.
        assertTrue(cH * 10 < cW * 14);
        // A 50 x 70 image is expected to be scaled up until its height equals the container's,
        // with the width following 5:7; for example, a 700 px tall container gives 500 px.
        activity.setupImage(Bitmap.createBitmap(50, 70, Bitmap.Config.ARGB_8888));
        Bitmap fitted = activity.drawingView.getFinalBitmap();
        assertEquals(cH, fitted.getHeight());
        assertEquals(cH * 5 / 7, fitted.getWidth());
    }

    @Test
    public void offsetBar_movesErasePointAboveFinger() {
        activity.findViewById(R.id.iv_Manual).performClick();
        // The offset is 340 - 300 = 40, so a touch at row h - 1 works at row h - 41.
        activity.manualOffsetSeekBar.setProgress(340);
        assertEquals(40, view.getOffset());

        touch(MotionEvent.ACTION_DOWN, w / 4, h - 1);
        touch(MotionEvent.ACTION_UP, w / 4, h - 1);
        assertEquals(0, Color.alpha(pixel(w / 4, h - 41)));
        // The touched row itself must stay red, so the erase landed 40 px up and not under the
        // finger.
        assertEquals(Color.RED, pixel(w / 4, h - 1));
    }

    @Test
    public void save_handsErasedBitmapOn_andOpensMirrorScreen() {
        stroke(R.id.iv_Manual, w / 4, h / 2);

        activity.findViewById(R.id.iv_save).performClick();
        // Advances the looper clock by 2 s so that work the save posts with a delay has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        // The erased bitmap comes back through BitmapHolder at the loaded size, so the same w/4
        // and 3w/4 points apply.
        assertEquals(0, Color.alpha(BitmapHolder.bitmap.getPixel(w / 4 + 10, h / 2)));
        assertEquals(Color.BLUE, BitmapHolder.bitmap.getPixel(w * 3 / 4, h / 2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MirrorEffectActivity.class.getName(), next.getComponent().getClassName());
    }
}
