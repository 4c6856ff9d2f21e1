/*
 * Starts the mirror screen on a known red-and-blue photo passed through BitmapHolder and idles the
 * main looper so posted setup finishes. Each test then clicks views and reads the bitmaps in their
 * drawables. The tests cover the frame and background pickers, flipping, the first-start intro,
 * dragging and pinching the frame area, the erase round trip through BitmapHolder, and saving,
 * which must draw the screen on the main thread.
 */
package app.echo.mirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.echo.mirror.R;
import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class MirrorEffectActivityTest {

    /** Starts the screen on a 100 x 100 photo, red on the left half and blue on the right. */
    private static MirrorEffectActivity start() {
        int[] pixels = new int[100 * 100];
        for (int i = 0; i < pixels.length; i++) {
            // i % 100 is the column, so columns 0 to 49 are red and 50 to 99 are blue.
            pixels[i] = i % 100 < 50 ? Color.RED : Color.BLUE;
        }
        BitmapHolder.bitmap = Bitmap.createBitmap(pixels, 100, 100, Bitmap.Config.ARGB_8888);
        MirrorEffectActivity activity = Robolectric.buildActivity(MirrorEffectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void assertOnlyFrame(MirrorEffectActivity a, int shown) {
        // The frame area's first 17 children are the frames; only the shown index may be VISIBLE,
        // and every other one must be INVISIBLE, not GONE.
        for (int i = 0; i < 17; i++) {
            assertEquals("frame " + (i + 1), i == shown ? View.VISIBLE : View.INVISIBLE,
                    a.zoomPanLayout.getChildAt(i).getVisibility());
        }
    }

    /**
     * Depth-first walk that collects ImageViews in child order, so the lists taken before and
     * after a flip line up index for index.
     */
    private static void collect(View view, List<ImageView> out) {
        if (view instanceof ImageView) {
            out.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A touch event with one pointer per x, all at y 100. */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        // Every pointer shares down time and event time 0, meta state 0 and precision 1, and
        // pointer ids follow the order of xs.
        return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void frameThumbnailShowsOnlyItsFrame() {
        MirrorEffectActivity a = start();
        assertOnlyFrame(a, 0);
        assertEquals(View.INVISIBLE, a.framesScroll.getVisibility());
        a.mirrorButton.performClick();
        assertEquals(View.VISIBLE, a.framesScroll.getVisibility());
        assertEquals(17, a.frameContainer.getChildCount());
        // Clicks thumbnails from last to first, so each click must also hide the frame the
        // previous click showed, ending back on frame 1.
        for (int i = 16; i >= 0; i--) {
            a.frameViews.get(i).performClick();
            assertOnlyFrame(a, i);
        }
        a.mirrorButton.performClick();
        assertEquals(View.INVISIBLE, a.framesScroll.getVisibility());
    }

    @Test
    public void backgroundThumbnailSetsBackground() {
        MirrorEffectActivity a = start();
        int first = bitmap(a.backgroundImage).getPixel(0, 0);
        assertEquals(bitmap(a.backgroundViews.get(0)).getPixel(0, 0), first);
        a.backgroundButton.performClick();
        assertEquals(View.VISIBLE, a.backgroundsScroll.getVisibility());
        assertEquals(11, a.backgroundContainer.getChildCount());
        a.backgroundViews.get(4).performClick();
        int fifth = bitmap(a.backgroundImage).getPixel(0, 0);
        assertNotEquals(first, fifth);
        assertEquals(bitmap(a.backgroundViews.get(4)).getPixel(0, 0), fifth);
        a.backgroundButton.performClick();
        assertEquals(View.INVISIBLE, a.backgroundsScroll.getVisibility());
    }

    @Test
    public void flipMirrorsEveryFrame() {
        MirrorEffectActivity a = start();
        List<ImageView> views = new ArrayList<>();
        collect(a.zoomPanLayout, views);
        // All 104 images under the frame area are captured before the flip, so each can be
        // compared with its own earlier bitmap.
        assertEquals(104, views.size());
        List<Bitmap> before = new ArrayList<>();
        for (ImageView view : views) {
            before.add(bitmap(view));
        }
        // Row 10 of the first image runs from red to blue, so a mirrored row must run from blue to
        // red.
        assertEquals(Color.RED, before.get(0).getPixel(0, 10));
        assertEquals(Color.BLUE, before.get(0).getPixel(before.get(0).getWidth() - 1, 10));
        a.flipButton.performClick();
        for (int i = 0; i < views.size(); i++) {
            Bitmap was = before.get(i);
            Bitmap now = bitmap(views.get(i));
            assertEquals(was.getWidth(), now.getWidth());
            for (int x = 0; x < was.getWidth(); x++) {
                // After the flip, column x must equal column width - 1 - x from before; for
                // example, x 0 takes the old last column.
                assertEquals(was.getPixel(was.getWidth() - 1 - x, 10), now.getPixel(x, 10));
            }
        }
    }

    @Test
    public void introShowsOnFirstStartOnly() {
        MirrorEffectActivity a = start();
        assertEquals(View.VISIBLE, a.introButton.getVisibility());
        a.introButton.performClick();
        assertEquals(View.INVISIBLE, a.introButton.getVisibility());
        // A second start within the same test must skip the intro, so its dismissal outlives the
        // activity instance.
        assertEquals(View.INVISIBLE, start().introButton.getVisibility());
    }

    @Test
    public void dragAndPinchMoveAndScaleTheFrameArea() {
        View zoom = start().zoomPanLayout;
        View.OnTouchListener listener = shadowOf(zoom).getOnTouchListener();
        // A down at x 100 and a move to 130 must carry the view 30 px right.
        listener.onTouch(zoom, touch(MotionEvent.ACTION_DOWN, 100));
        listener.onTouch(zoom, touch(MotionEvent.ACTION_MOVE, 130));
        assertEquals(30f, zoom.getTranslationX(), 0.01f);
        // A second pointer at 230 lands 100 px from the first; the action carries pointer index 1
        // in its index bits.
        listener.onTouch(zoom, touch(MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 130, 230));
        // Pointers at 80 and 280 are 200 px apart, twice the starting 100, so the scale must go
        // from 1 to 2.
        listener.onTouch(zoom, touch(MotionEvent.ACTION_MOVE, 80, 280));
        assertEquals(2f, zoom.getScaleX(), 0.01f);
        assertEquals(2f, zoom.getScaleY(), 0.01f);
    }

    @Test
    public void erasedPhotoReachesTheFlippedFrameImages() {
        MirrorEffectActivity a = start();
        a.eraseButton.performClick();
        Intent erase = shadowOf(a).getNextStartedActivityForResult().intent;
        // A plain green bitmap is put in BitmapHolder, as the erase screen's save does, before
        // result code 2 is delivered for the started request.
        BitmapHolder.bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        BitmapHolder.bitmap.eraseColor(Color.GREEN);
        shadowOf(a).receiveResult(erase, 2, null);
        // Uniform green reads the same in every column, so the check holds whether or not these
        // images are mirrored.
        assertEquals(Color.GREEN, bitmap(a.frame9Image1).getPixel(0, 10));
        assertEquals(Color.GREEN, bitmap(a.frame9Image4).getPixel(0, 10));
    }

    @Test
    public void saveCapturesScreenOnTheMainThreadAndOpensTextSticker() {
        // The background work runs on a thread of its own, and execute waits for it.
        ShadowPausedAsyncTask.overrideExecutor(work -> {
            Thread worker = new Thread(work);
            worker.start();
            try {
                // Joining makes execute wait, so the background part is finished before the next
                // looper idle runs whatever it posted.
                worker.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        MirrorEffectActivity a = start();
        ViewGroup root = a.findViewById(R.id.rootRelative);
        Thread[] drawnOn = new Thread[1];
        // A full-size child records the thread that runs its onDraw, which shows where the capture
        // draws the screen.
        root.addView(new View(a) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawnOn[0] = Thread.currentThread();
            }
        }, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();
        // Both are cleared after the first idle, so the asserts see only the capture made by the
        // save click and not the layout's own draw.
        MirrorEffectActivity.capturedBitmap = null;
        drawnOn[0] = null;
        a.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), drawnOn[0]);
        Bitmap shot = MirrorEffectActivity.capturedBitmap;
        // The capture must cover the whole root layout at its laid-out size.
        assertEquals(root.getWidth(), shot.getWidth());
        assertEquals(root.getHeight(), shot.getHeight());
        // Frame 1 leaves the bottom-right corner to the background.
        assertEquals(bitmap(a.backgroundImage).getPixel(0, 0), shot.getPixel(shot.getWidth() - 1, shot.getHeight() - 1));
        assertEquals(TextStickerActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
