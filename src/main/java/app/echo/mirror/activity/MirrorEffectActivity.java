/*
 * Shows one bitmap, read from BitmapHolder.bitmap at startup, repeated across the slots of
 * seventeen frame layouts over a chosen background. It lets the user switch layouts, flip the
 * image, edit it in EraseActivity, or save. onCreate binds every view, builds a cropped copy of
 * the bitmap and its mirror image, then wires the toolbar and the two thumbnail strips.
 * mirrorBitmap and flippedBitmap are the shared state: startup, flip and an accepted erase result
 * replace them, and refreshImages pushes them into all 104 slots. Saving renders the root view
 * into the static capturedBitmap on the main thread, then opens TextStickerActivity.
 */
package app.echo.mirror.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;

import app.echo.mirror.R;
import unnamed.AdBannerLoader;
import unnamed.BitmapHolder;
import unnamed.EraseTouchListener;
import unnamed.PreferenceHelper;
import unnamed.StorageHelper;

/**
 * Acts as the shared OnClickListener for six toolbar buttons and dispatches on view ID in onClick;
 * the thumbnail strips use their own anonymous listeners instead. Every view field is filled by
 * bindViews and stays null until it runs, so any method that touches these fields must run after
 * it in onCreate.
 */
public class MirrorEffectActivity extends ParentActivity implements
        OnClickListener {
    /**
     * Toggles the background strip; each tap also hides the frame strip.
     */
    public ImageButton backgroundButton;
    /**
     * Row inside the background strip that gets one inflated row per background; setTag runs on
     * every loop pass, so after setup its tag is the last index, 10.
     */
    public LinearLayout backgroundContainer;
    /**
     * Full-size background behind the frames; prepareBitmaps starts it on background_1, and a
     * background thumbnail tap replaces the drawable.
     */
    public ImageView backgroundImage;
    /**
     * Holds only the most recently inflated background row; each loop pass overwrites it, so after
     * setup it refers to the row for index 10.
     */
    public View backgroundRow;
    /**
     * Background thumbnail ImageViews in strip order: entry i shows the i-th drawable of the
     * thumbnail array, and a tap on it sets background_(i+1).
     */
    public ArrayList<ImageView> backgroundViews;
    /**
     * Scroll container of the background strip; prepareBitmaps makes it INVISIBLE, the background
     * button toggles it, and the erase, flip, mirror and save buttons hide it.
     */
    public HorizontalScrollView backgroundsScroll;
    /**
     * Full-screen capture written by ScreenCaptureTask just before TextStickerActivity is opened;
     * because it is static, code without a reference to this activity can reach it, and each save
     * replaces it.
     */
    public static Bitmap capturedBitmap;
    /**
     * Opens EraseActivity with request code 202, the code that onActivityResult checks for.
     */
    public ImageButton eraseButton;
    /**
     * Row inside the frame strip that gets one inflated row per frame thumbnail; its tag ends as
     * 16, the last index set.
     */
    public LinearLayout frameContainer;
    /**
     * Only the last inflated frame row; the loop overwrites it on each pass.
     */
    public View frameRow;
    /**
     * Frame thumbnail ImageViews in strip order; tapping entry j makes frame(j+1)Layout the only
     * visible frame layout.
     */
    public ArrayList<ImageView> frameViews;
    /**
     * Frame thumbnail strip; it starts INVISIBLE, the mirror button toggles it, and the erase,
     * flip, background and save buttons hide it.
     */
    public HorizontalScrollView framesScroll;
    /**
     * Starts the screen capture and then the move to TextStickerActivity.
     */
    public ImageButton saveButton;

    /**
     * mirrorBitmap is the cropped photo shown in every frame image. flippedBitmap is its
     * horizontal mirror, used in images 4 to 6 of frames 9 and 10. Flip and an accepted erase
     * result replace both fields with new bitmaps.
     */
    public Bitmap mirrorBitmap;
    public Bitmap flippedBitmap;


    /**
     * bindViews gives it a new EraseTouchListener; this class sets nothing else on it.
     */
    public RelativeLayout zoomPanLayout;
    /**
     * prepareBitmaps makes it visible only while the stored flag is empty or "YES"; after that
     * only a tap on the button itself hides it.
     */
    public ImageButton introButton;
    /**
     * Created in prepareBitmaps; the value it holds under the key "YES" decides whether
     * introButton is shown.
     */
    public PreferenceHelper prefs;

    /**
     * Mirrors both bitmaps horizontally and redraws every frame slot.
     */
    public ImageButton flipButton;
    /**
     * Toggles the frame thumbnail strip.
     */
    public ImageButton mirrorButton;
    /**
     * The bitmap that BitmapHolder.bitmap held when prepareBitmaps ran; it is only read, as the
     * source of the first mirrorBitmap, and flips and erase results never replace it.
     */
    public Bitmap photoBitmap;
    /**
     * Pixel size of photoBitmap, read once in prepareBitmaps; the crop size is derived from these,
     * e.g. a width of 1000 gives an 800-pixel-wide mirrorBitmap.
     */
    public int photoWidth;
    public int photoHeight;
    /**
     * One RelativeLayout per frame design, bound to IDs such as Ten_Frame and Leven_Frame; after a
     * frame thumbnail tap, exactly one of the seventeen is VISIBLE and the rest are INVISIBLE.
     */
    public RelativeLayout frame10Layout;
    public RelativeLayout frame11Layout;
    public RelativeLayout frame12Layout;
    public RelativeLayout frame13Layout;
    public RelativeLayout frame14Layout;
    public RelativeLayout frame15Layout;
    public RelativeLayout frame16Layout;
    public RelativeLayout frame17Layout;
    public RelativeLayout frame1Layout;
    public RelativeLayout frame2Layout;
    public RelativeLayout frame3Layout;
    public RelativeLayout frame4Layout;
    public RelativeLayout frame5Layout;
    public RelativeLayout frame6Layout;
    public RelativeLayout frame7Layout;
    public RelativeLayout frame8Layout;
    public RelativeLayout frame9Layout;
    /**
     * Slots of each frame: frameNImageK is bound to R.id.imagefN_K, except frame 16, whose IDs are
     * image16_K. Frames have from 3 slots (frames 6 and 7) to 9 (frames 5, 8, 11 and 12), 104 in
     * all, and refreshImages sets every one.
     */
    public ImageView frame10Image1;
    public ImageView frame10Image2;
    public ImageView frame10Image3;
    public ImageView frame10Image4;
    public ImageView frame10Image5;
    public ImageView frame10Image6;
    public ImageView frame11Image1;
    public ImageView frame11Image2;
    public ImageView frame11Image3;
    public ImageView frame11Image4;
    public ImageView frame11Image5;
    public ImageView frame11Image6;
    public ImageView frame11Image7;
    public ImageView frame11Image8;
    public ImageView frame11Image9;
    public ImageView frame12Image1;
    public ImageView frame12Image2;
    public ImageView frame12Image3;
    public ImageView frame12Image4;
    public ImageView frame12Image5;
    public ImageView frame12Image6;
    public ImageView frame12Image7;
    public ImageView frame12Image8;
    public ImageView frame12Image9;
    public ImageView frame13Image1;
    public ImageView frame13Image2;
    public ImageView frame13Image3;
    public ImageView frame13Image4;
    public ImageView frame13Image5;
    public ImageView frame14Image1;
    public ImageView frame14Image2;
    public ImageView frame14Image3;
    public ImageView frame14Image4;
    public ImageView frame14Image5;
    public ImageView frame14Image6;
    public ImageView frame15Image1;
    public ImageView frame15Image2;
    public ImageView frame15Image3;
    public ImageView frame15Image4;
    public ImageView frame15Image5;
    public ImageView frame15Image6;
    public ImageView frame15Image7;
    public ImageView frame16Image1;
    public ImageView frame16Image2;
    public ImageView frame16Image3;
    public ImageView frame16Image4;
    public ImageView frame17Image1;
    public ImageView frame17Image2;
    public ImageView frame17Image3;
    public ImageView frame17Image4;
    public ImageView frame17Image5;
    public ImageView frame17Image6;
    public ImageView frame1Image1;
    public ImageView frame1Image2;
    public ImageView frame1Image3;
    public ImageView frame1Image4;
    public ImageView frame1Image5;
    public ImageView frame1Image6;
    public ImageView frame2Image1;
    public ImageView frame2Image2;
    public ImageView frame2Image3;
    public ImageView frame2Image4;
    public ImageView frame2Image5;
    public ImageView frame2Image6;
    public ImageView frame3Image1;
    public ImageView frame3Image2;
    public ImageView frame3Image3;
    public ImageView frame3Image4;
    public ImageView frame3Image5;
    public ImageView frame4Image1;
    public ImageView frame4Image2;
    public ImageView frame4Image3;
    public ImageView frame4Image4;
    public ImageView frame4Image5;
    public ImageView frame5Image1;
    public ImageView frame5Image2;
    public ImageView frame5Image3;
    public ImageView frame5Image4;
    public ImageView frame5Image5;
    public ImageView frame5Image6;
    public ImageView frame5Image7;
    public ImageView frame5Image8;
    public ImageView frame5Image9;
    public ImageView frame6Image1;
    public ImageView frame6Image2;
    public ImageView frame6Image3;
    public ImageView frame7Image1;
    public ImageView frame7Image2;
    public ImageView frame7Image3;
    public ImageView frame8Image1;
    public ImageView frame8Image2;
    public ImageView frame8Image3;
    public ImageView frame8Image4;
    public ImageView frame8Image5;
    public ImageView frame8Image6;
    public ImageView frame8Image7;
    public ImageView frame8Image8;
    public ImageView frame8Image9;
    public ImageView frame9Image1;
    public ImageView frame9Image2;
    public ImageView frame9Image3;
    public ImageView frame9Image4;
    public ImageView frame9Image5;
    public ImageView frame9Image6;


    /**
     * On save, captures the whole screen under R.id.rootRelative into capturedBitmap, then opens
     * the text sticker screen. The capture runs in onPreExecute, on the main thread that draws the
     * views; onPostExecute runs on the main thread after doInBackground returns.
     */
    public class ScreenCaptureTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the main thread once doInBackground returns; StorageHelper.setSaving(false) is
         * called before the move to TextStickerActivity, so that call finishes before the next
         * screen is started.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            StorageHelper.setSaving(false);
            // capturedBitmap was filled in onPreExecute, before doInBackground ran, so it is
            // complete when the next screen is opened.
            onCaptureFinished(MirrorEffectActivity.this);
        }

        /**
         * execute() calls this on the main thread before it returns, and only that thread may
         * touch and draw views; doing the capture in doInBackground would read the views from a
         * worker thread.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The root of the whole layout, so the capture holds everything drawn under that view.
            View rootView = MirrorEffectActivity.this.findViewById(R.id.rootRelative);
            // The drawing cache is switched on only to learn the rendered size; tempBitmap is used
            // for its width and height and for nothing else.
            rootView.setDrawingCacheEnabled(true);
            Bitmap tempBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            // ARGB_8888 stores 4 bytes per pixel, including alpha; a 1080 by 1920 root gives 1080
            // × 1920 × 4 = 8,294,400 bytes.
            capturedBitmap = Bitmap.createBitmap(tempBitmap.getWidth(), tempBitmap.getHeight(), Config.ARGB_8888);
            // Drawing the view tree straight into the new bitmap gives a capture that does not
            // depend on the drawing cache, which is already off. Views set INVISIBLE are skipped
            // by draw, which is why onClick hides both strips before starting this task.
            rootView.draw(new Canvas(capturedBitmap));
        }

        /**
         * No background work: returning null at once moves the task straight to onPostExecute, so
         * the task only orders the capture before the navigation.
         */
        @Override
        public Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Static, so it takes the activity as a parameter; onPostExecute passes
     * MirrorEffectActivity.this.
     */
    public static void onCaptureFinished(MirrorEffectActivity activity) {
        activity.openTextSticker();
    }

    /**
     * Fills the background strip with eleven thumbnails and gives each one a click listener that
     * swaps the drawable of backgroundImage. The listeners read backgroundImage, so bindViews must
     * run first, as it does in onCreate.
     */
    @SuppressLint("InflateParams")
    public void setupBackgrounds() {
        // Rows are appended in array order, so each thumbnail's position in the strip equals its
        // array index.
        this.backgroundContainer = (LinearLayout) findViewById(R.id.llimages);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Thumbnail drawables for indexes 0 to 10; the click handler maps the same index to a
        // full-size drawable, e.g. index 3 shows backgrounds4 and sets background_4. An entry
        // added here also needs a matching branch in the handler, or tapping it does nothing.
        int[] idsBackground = new int[]{R.drawable.backgrounds1, R.drawable.backgrounds2,
                R.drawable.backgrounds3, R.drawable.backgrounds4, R.drawable.backgrounds5,
                R.drawable.backgrounds6, R.drawable.backgrounds7, R.drawable.backgrounds8, R.drawable.backgrounds9,
                R.drawable.backgrounds10, R.drawable.backgrounds11};

        // A fresh list; entries are added in the same order as the rows.
        this.backgroundViews = new ArrayList<>();
        for (int i = 0; i < idsBackground.length; i++) {
            // Inflating with a null parent returns the row's root view without applying its
            // layout_ attributes, since there is no parent to read them; the InflateParams
            // suppression on this method covers this call.
            this.backgroundRow = layoutInflater.inflate(R.layout.row_background, null);
            // Looked up inside the row, not the activity, because every row carries the same
            // imgeBg ID.
            ImageView backgroundThumbnail = (ImageView) this.backgroundRow.findViewById(R.id.imgeBg);
            backgroundThumbnail.setImageResource(idsBackground[i]);
            this.backgroundViews.add(backgroundThumbnail);
            // The whole row is added, not just the ImageView, so the row's own layout around the
            // thumbnail is kept.
            this.backgroundContainer.addView(this.backgroundRow);
            this.backgroundContainer.setTag(i);

            // A final copy of the loop index for the anonymous listener; each listener keeps the
            // index of its own row, while i keeps changing.
            final int position = i;

            backgroundThumbnail.setOnClickListener(new OnClickListener() {
                // Runs on the main thread for each tap and uses the position fixed when the row
                // was built.
                @Override
                public void onClick(View view) {

                    // Maps position to a background: 0 sets background_1, and so on up to 10,
                    // which sets background_11. Only 0 to 10 occur because the array has eleven
                    // entries; any other value would leave the background unchanged.
                    if (position == 0)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_1);
                    else if (position == 1)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_2);
                    else if (position == 2)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_3);
                    else if (position == 3)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_4);
                    else if (position == 4)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_5);
                    else if (position == 5)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_6);
                    else if (position == 6)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_7);
                    else if (position == 7)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_8);
                    else if (position == 8)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_9);
                    else if (position == 9)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_10);
                    else if (position == 10)
                        MirrorEffectActivity.this.backgroundImage
                                .setImageResource(R.drawable.background_11);

                }
            });
        }
    }

    /**
     * Looks up every view the activity uses and stores it in a field. findViewById returns null
     * for an ID not found in activity_mirror_frames, and the first later call on that field would
     * then throw NullPointerException. This method must run after setContentView and before
     * prepareBitmaps, refreshImages and setupClickListeners. The lint suppression covers the
     * setOnTouchListener call below, whose view has no performClick override here.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindViews() {
        this.framesScroll = (HorizontalScrollView) findViewById(R.id.Frames_Scroll);
        this.backgroundsScroll = (HorizontalScrollView) findViewById(R.id.backgrounds);
        this.saveButton = (ImageButton) findViewById(R.id.btnsave);
        this.eraseButton = (ImageButton) findViewById(R.id.btneraser);
        this.mirrorButton = (ImageButton) findViewById(R.id.btnmirror);
        this.backgroundButton = (ImageButton) findViewById(R.id.btnbackgrond);
        this.flipButton = (ImageButton) findViewById(R.id.btnflip);
        this.zoomPanLayout = (RelativeLayout) findViewById(R.id.ZoomPan_Layout);
        // A single EraseTouchListener instance is attached to zoomPanLayout; this class attaches
        // no other touch handling.
        this.zoomPanLayout.setOnTouchListener(new EraseTouchListener());
        this.introButton = (ImageButton) findViewById(R.id.btnIntroScreen);

        // Frame layout IDs as they appear in the layout, including Five_Frame, Seven_Frame and
        // Leven_Frame; the field frameNLayout gets frame N.
        this.frame1Layout = (RelativeLayout) findViewById(R.id.First_Frame);
        this.frame2Layout = (RelativeLayout) findViewById(R.id.Second_Frame);
        this.frame3Layout = (RelativeLayout) findViewById(R.id.Third_Frame);
        this.frame4Layout = (RelativeLayout) findViewById(R.id.Fourth_Frame);
        this.frame5Layout = (RelativeLayout) findViewById(R.id.Five_Frame);
        this.frame6Layout = (RelativeLayout) findViewById(R.id.Sixth_Frame);
        this.frame7Layout = (RelativeLayout) findViewById(R.id.Seven_Frame);
        this.frame8Layout = (RelativeLayout) findViewById(R.id.Eight_Frame);
        this.frame9Layout = (RelativeLayout) findViewById(R.id.Nine_Frame);
        this.frame10Layout = (RelativeLayout) findViewById(R.id.Ten_Frame);
        this.frame11Layout = (RelativeLayout) findViewById(R.id.Leven_Frame);
        this.frame12Layout = (RelativeLayout) findViewById(R.id.Twelve_Frame);
        this.frame13Layout = (RelativeLayout) findViewById(R.id.Thirteen_Frame);
        this.frame14Layout = (RelativeLayout) findViewById(R.id.Fourteen_Frame);
        this.frame15Layout = (RelativeLayout) findViewById(R.id.Fifteen_Frame);
        this.frame16Layout = (RelativeLayout) findViewById(R.id.Sixteen_Frame);
        this.frame17Layout = (RelativeLayout) findViewById(R.id.Seventeen_Frame);


        // The full-size background that the thumbnail taps and prepareBitmaps change.
        this.backgroundImage = (ImageView) findViewById(R.id.background);

        // Each frame's slots follow the imagefN_K pattern; a slot missing from the layout leaves
        // its field null, and refreshImages would throw on it.
        this.frame1Image1 = (ImageView) findViewById(R.id.imagef1_1);
        this.frame1Image2 = (ImageView) findViewById(R.id.imagef1_2);
        this.frame1Image3 = (ImageView) findViewById(R.id.imagef1_3);
        this.frame1Image4 = (ImageView) findViewById(R.id.imagef1_4);
        this.frame1Image5 = (ImageView) findViewById(R.id.imagef1_5);
        this.frame1Image6 = (ImageView) findViewById(R.id.imagef1_6);

        this.frame2Image1 = (ImageView) findViewById(R.id.imagef2_1);
        this.frame2Image2 = (ImageView) findViewById(R.id.imagef2_2);
        this.frame2Image3 = (ImageView) findViewById(R.id.imagef2_3);
        this.frame2Image4 = (ImageView) findViewById(R.id.imagef2_4);
        this.frame2Image5 = (ImageView) findViewById(R.id.imagef2_5);
        this.frame2Image6 = (ImageView) findViewById(R.id.imagef2_6);


        this.frame3Image1 = (ImageView) findViewById(R.id.imagef3_1);
        this.frame3Image2 = (ImageView) findViewById(R.id.imagef3_2);
        this.frame3Image3 = (ImageView) findViewById(R.id.imagef3_3);
        this.frame3Image4 = (ImageView) findViewById(R.id.imagef3_4);
        this.frame3Image5 = (ImageView) findViewById(R.id.imagef3_5);


        this.frame4Image1 = (ImageView) findViewById(R.id.imagef4_1);
        this.frame4Image2 = (ImageView) findViewById(R.id.imagef4_2);
        this.frame4Image3 = (ImageView) findViewById(R.id.imagef4_3);
        this.frame4Image4 = (ImageView) findViewById(R.id.imagef4_4);
        this.frame4Image5 = (ImageView) findViewById(R.id.imagef4_5);

        this.frame5Image1 = (ImageView) findViewById(R.id.imagef5_1);
        this.frame5Image2 = (ImageView) findViewById(R.id.imagef5_2);
        this.frame5Image3 = (ImageView) findViewById(R.id.imagef5_3);
        this.frame5Image4 = (ImageView) findViewById(R.id.imagef5_4);
        this.frame5Image5 = (ImageView) findViewById(R.id.imagef5_5);
        this.frame5Image6 = (ImageView) findViewById(R.id.imagef5_6);
        this.frame5Image7 = (ImageView) findViewById(R.id.imagef5_7);
        this.frame5Image8 = (ImageView) findViewById(R.id.imagef5_8);
        this.frame5Image9 = (ImageView) findViewById(R.id.imagef5_9);

        this.frame6Image1 = (ImageView) findViewById(R.id.imagef6_1);
        this.frame6Image2 = (ImageView) findViewById(R.id.imagef6_2);
        this.frame6Image3 = (ImageView) findViewById(R.id.imagef6_3);

        this.frame7Image1 = (ImageView) findViewById(R.id.imagef7_1);
        this.frame7Image2 = (ImageView) findViewById(R.id.imagef7_2);
        this.frame7Image3 = (ImageView) findViewById(R.id.imagef7_3);
        this.frame8Image1 = (ImageView) findViewById(R.id.imagef8_1);
        this.frame8Image2 = (ImageView) findViewById(R.id.imagef8_2);
        this.frame8Image3 = (ImageView) findViewById(R.id.imagef8_3);
        this.frame8Image4 = (ImageView) findViewById(R.id.imagef8_4);
        this.frame8Image5 = (ImageView) findViewById(R.id.imagef8_5);
        this.frame8Image6 = (ImageView) findViewById(R.id.imagef8_6);
        this.frame8Image7 = (ImageView) findViewById(R.id.imagef8_7);
        this.frame8Image8 = (ImageView) findViewById(R.id.imagef8_8);
        this.frame8Image9 = (ImageView) findViewById(R.id.imagef8_9);
        this.frame9Image1 = (ImageView) findViewById(R.id.imagef9_1);
        this.frame9Image2 = (ImageView) findViewById(R.id.imagef9_2);
        this.frame9Image3 = (ImageView) findViewById(R.id.imagef9_3);
        this.frame9Image4 = (ImageView) findViewById(R.id.imagef9_4);
        this.frame9Image5 = (ImageView) findViewById(R.id.imagef9_5);
        this.frame9Image6 = (ImageView) findViewById(R.id.imagef9_6);
        this.frame10Image1 = (ImageView) findViewById(R.id.imagef10_1);
        this.frame10Image2 = (ImageView) findViewById(R.id.imagef10_2);
        this.frame10Image3 = (ImageView) findViewById(R.id.imagef10_3);
        this.frame10Image4 = (ImageView) findViewById(R.id.imagef10_4);
        this.frame10Image5 = (ImageView) findViewById(R.id.imagef10_5);
        this.frame10Image6 = (ImageView) findViewById(R.id.imagef10_6);
        this.frame11Image1 = (ImageView) findViewById(R.id.imagef11_1);
        this.frame11Image2 = (ImageView) findViewById(R.id.imagef11_2);
        this.frame11Image3 = (ImageView) findViewById(R.id.imagef11_3);
        this.frame11Image4 = (ImageView) findViewById(R.id.imagef11_4);
        this.frame11Image5 = (ImageView) findViewById(R.id.imagef11_5);
        this.frame11Image6 = (ImageView) findViewById(R.id.imagef11_6);
        this.frame11Image7 = (ImageView) findViewById(R.id.imagef11_7);
        this.frame11Image8 = (ImageView) findViewById(R.id.imagef11_8);
        this.frame11Image9 = (ImageView) findViewById(R.id.imagef11_9);
        this.frame12Image1 = (ImageView) findViewById(R.id.imagef12_1);
        this.frame12Image2 = (ImageView) findViewById(R.id.imagef12_2);
        this.frame12Image3 = (ImageView) findViewById(R.id.imagef12_3);
        this.frame12Image4 = (ImageView) findViewById(R.id.imagef12_4);
        this.frame12Image5 = (ImageView) findViewById(R.id.imagef12_5);
        this.frame12Image6 = (ImageView) findViewById(R.id.imagef12_6);
        this.frame12Image7 = (ImageView) findViewById(R.id.imagef12_7);
        this.frame12Image8 = (ImageView) findViewById(R.id.imagef12_8);
        this.frame12Image9 = (ImageView) findViewById(R.id.imagef12_9);
        this.frame13Image1 = (ImageView) findViewById(R.id.imagef13_1);
        this.frame13Image2 = (ImageView) findViewById(R.id.imagef13_2);
        this.frame13Image3 = (ImageView) findViewById(R.id.imagef13_3);
        this.frame13Image4 = (ImageView) findViewById(R.id.imagef13_4);
        this.frame13Image5 = (ImageView) findViewById(R.id.imagef13_5);
        this.frame14Image1 = (ImageView) findViewById(R.id.imagef14_1);
        this.frame14Image2 = (ImageView) findViewById(R.id.imagef14_2);
        this.frame14Image3 = (ImageView) findViewById(R.id.imagef14_3);
        this.frame14Image4 = (ImageView) findViewById(R.id.imagef14_4);
        this.frame14Image5 = (ImageView) findViewById(R.id.imagef14_5);
        this.frame14Image6 = (ImageView) findViewById(R.id.imagef14_6);
        this.frame15Image1 = (ImageView) findViewById(R.id.imagef15_1);
        this.frame15Image2 = (ImageView) findViewById(R.id.imagef15_2);
        this.frame15Image3 = (ImageView) findViewById(R.id.imagef15_3);
        this.frame15Image4 = (ImageView) findViewById(R.id.imagef15_4);
        this.frame15Image5 = (ImageView) findViewById(R.id.imagef15_5);
        this.frame15Image6 = (ImageView) findViewById(R.id.imagef15_6);
        this.frame15Image7 = (ImageView) findViewById(R.id.imagef15_7);
        // Frame 16 IDs have no f: image16_K.
        this.frame16Image1 = (ImageView) findViewById(R.id.image16_1);
        this.frame16Image2 = (ImageView) findViewById(R.id.image16_2);
        this.frame16Image3 = (ImageView) findViewById(R.id.image16_3);
        this.frame16Image4 = (ImageView) findViewById(R.id.image16_4);
        this.frame17Image1 = (ImageView) findViewById(R.id.imagef17_1);
        this.frame17Image2 = (ImageView) findViewById(R.id.imagef17_2);
        this.frame17Image3 = (ImageView) findViewById(R.id.imagef17_3);
        this.frame17Image4 = (ImageView) findViewById(R.id.imagef17_4);
        this.frame17Image5 = (ImageView) findViewById(R.id.imagef17_5);
        this.frame17Image6 = (ImageView) findViewById(R.id.imagef17_6);
    }

    /**
     * Fills the frame strip with seventeen thumbnails whose taps switch which frame layout is
     * visible. The listeners read the frameNLayout fields, so bindViews must run before any tap.
     */
    @SuppressLint("InflateParams")
    public void setupFrames() {
        // Rows are appended in array order, so each thumbnail's position equals its array index.
        this.frameContainer = (LinearLayout) findViewById(R.id.llframes);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Thumbnail drawables in strip order; the index, not the drawable name, picks the frame
        // shown: index 12 shows mirror_21 and selects frame13Layout, and index 15 shows
        // dittoeffectmirr_6 and selects frame16Layout.
        int[] idsFrame = new int[]{R.drawable.mirror_1, R.drawable.mirror_2,
                R.drawable.mirror_3, R.drawable.mirror_4, R.drawable.mirror_5,
                R.drawable.mirror_6, R.drawable.mirror_7, R.drawable.mirror_8, R.drawable.mirror_9,
                R.drawable.mirror_10, R.drawable.mirror_11, R.drawable.mirror_12,
                R.drawable.mirror_21, R.drawable.mirror_20, R.drawable.mirror_18,
                R.drawable.dittoeffectmirr_6, R.drawable.mirror_17};

        // A fresh list, filled in the same order as the rows.
        this.frameViews = new ArrayList<>();
        for (int j = 0; j < idsFrame.length; j++) {
            // Same null-parent inflation as the background rows, so layout_ attributes on the row
            // root are not applied.
            this.frameRow = layoutInflater.inflate(R.layout.row_frame, null);
            // Found inside the row, because every row uses the same imgeframe ID.
            ImageView frameImage = (ImageView) this.frameRow.findViewById(R.id.imgeframe);
            frameImage.setImageResource(idsFrame[j]);
            this.frameViews.add(frameImage);
            this.frameContainer.addView(this.frameRow);
            // Runs on every pass, so only the last index, 16, remains as the container's tag.
            this.frameContainer.setTag(j);

            // A final copy of j for the listener, so each thumbnail keeps its own index.
            final int pos = j;

            frameImage.setOnClickListener(new OnClickListener() {
                // Tap handler: pos j makes frame(j+1)Layout VISIBLE and the other sixteen
                // INVISIBLE, so only one frame layout shows. A new frame needs a layout field, an
                // array entry and a new branch, and every existing branch must also hide the new
                // layout.
                @Override
                public void onClick(View view) {

                    if (pos == 0) {

                        // setVisibility(0) is View.VISIBLE and setVisibility(4) is View.INVISIBLE;
                        // INVISIBLE views are not drawn but still take up layout space, unlike
                        // View.GONE (8).
                        MirrorEffectActivity.this.frame1Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 1) {


                        // Same pattern as the branch above, with frame2Layout as the only visible
                        // layout.
                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 2) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 3) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 4) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 5) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 6) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 7) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 8) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        // pos 8 selects frame9Layout, whose slots 4 to 6 show flippedBitmap
                        // instead of mirrorBitmap.
                        MirrorEffectActivity.this.frame9Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 9) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        // pos 9 selects frame10Layout, which, like frame 9, shows flippedBitmap in
                        // slots 4 to 6.
                        MirrorEffectActivity.this.frame10Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 10) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        // pos 10 selects frame11Layout, one of the four nine-slot frames.
                        MirrorEffectActivity.this.frame11Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 11) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 12) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 13) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 14) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 15) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        // pos 15, the dittoeffectmirr_6 thumbnail, selects frame16Layout, whose
                        // slot IDs use the image16_ prefix.
                        MirrorEffectActivity.this.frame16Layout.setVisibility(0);
                        MirrorEffectActivity.this.frame17Layout.setVisibility(4);


                    } else if (pos == 16) {

                        MirrorEffectActivity.this.frame1Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame2Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame3Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame4Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame5Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame6Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame7Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame8Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame9Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame10Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame11Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame12Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame13Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame14Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame15Layout.setVisibility(4);
                        MirrorEffectActivity.this.frame16Layout.setVisibility(4);
                        // The last branch: with seventeen array entries, pos never goes above 16.
                        MirrorEffectActivity.this.frame17Layout.setVisibility(0);

                    }


                }
            });
        }
    }

    /**
     * Sets the start state: introButton shown on a first run, frame 1 visible, background_1, and
     * both strips hidden. It then builds mirrorBitmap and its flipped copy from
     * BitmapHolder.bitmap and draws them into every slot. bindViews must have run, and
     * BitmapHolder.bitmap must be non-null, or getWidth throws NullPointerException.
     */
    public void prepareBitmaps() {
        // A new PreferenceHelper on each call; prefs is first set here, so nothing may read it
        // before this method runs.
        prefs = new PreferenceHelper(this);

        // The intro overlay is shown once, then the stored flag is switched to "NO"
        String intro = prefs.preferences.getString("YES", "");
        // An empty value (nothing stored) and "YES" both count as a first run; because of trim, a
        // value of only spaces counts as empty too. Any other stored value, such as the "NO"
        // written below, hides the button.
        if (intro.trim().length() == 0
                || intro.equals("YES")) {
            introButton.setVisibility(View.VISIBLE);
            // Stores "NO" under the key "YES", so the next run takes the else branch; the key and
            // the value are separate strings even though the key reads "YES".
            prefs.editor.putString("YES", "NO");
            prefs.editor.commit();
        } else {
            introButton.setVisibility(View.INVISIBLE);
        }

        //  Select ON :RelativeLayout frame1Layout
        this.frame1Layout.setVisibility(0);
        this.frame2Layout.setVisibility(4);
        this.frame3Layout.setVisibility(4);
        this.frame4Layout.setVisibility(4);
        this.frame5Layout.setVisibility(4);
        this.frame6Layout.setVisibility(4);
        this.frame7Layout.setVisibility(4);
        this.frame8Layout.setVisibility(4);
        this.frame9Layout.setVisibility(4);
        this.frame10Layout.setVisibility(4);
        this.frame11Layout.setVisibility(4);
        this.frame12Layout.setVisibility(4);

        // Matches the first background thumbnail, so the background shown at start agrees with
        // strip position 0.
        this.backgroundImage.setImageResource(R.drawable.background_1);
        // Both strips start INVISIBLE, the state that onClick toggles from, so the first tap on
        // the mirror or background button shows its strip.
        this.framesScroll.setVisibility(4);
        this.backgroundsScroll.setVisibility(4);

        // Keeps a reference to whatever BitmapHolder.bitmap holds; that value must be set before
        // this activity is created.
        this.photoBitmap = BitmapHolder.bitmap;
        this.photoWidth = this.photoBitmap.getWidth();
        this.photoHeight = this.photoBitmap.getHeight();

        // The crop canvas is 80% as wide and 70% as tall as the source, and the int casts
        // truncate. E.g. a 1000 by 800 source gives an 800 by 560 bitmap; the source is drawn into
        // 900 by 720, so roughly its right 11% and bottom 22% fall outside. Each side needs at
        // least 2 pixels, because 1 × 0.8 or 1 × 0.7 truncates to 0, and createBitmap rejects a
        // zero size.
        Bitmap mirroredBitmap = Bitmap.createBitmap((int) (this.photoWidth * 0.8d), (int) (this.photoHeight * 0.7d), Config.ARGB_8888);
        Canvas canvas = new Canvas(mirroredBitmap);
        // A null source rect means the whole bitmap; the destination is 90% of the source size, so
        // the image is scaled by 0.9 and whatever falls past the canvas edges is clipped.
        canvas.drawBitmap(this.photoBitmap, null,
                new Rect(0, 0, (int) (this.photoWidth * 0.9d), (int) (this.photoHeight * 0.9d)),
                new Paint());
        this.mirrorBitmap = mirroredBitmap;

        // StorageHelper.cacheBitmap gets the cropped bitmap before any flip.
        StorageHelper.cacheBitmap(this, this.mirrorBitmap);
        // Derived from the cropped bitmap, so both bitmaps have the same width and height.
        this.flippedBitmap = flipBitmap(this.mirrorBitmap);
        // Must come after both assignments, because refreshImages reads mirrorBitmap and
        // flippedBitmap.
        refreshImages();
    }

    /**
     * Reached through onCaptureFinished after a save completes.
     */
    public final void openTextSticker() {
        // Passes this activity and an explicit TextStickerActivity intent to
        // AdBannerLoader.openActivity; the intent carries no extras.
        AdBannerLoader.openActivity(this, new Intent(this, TextStickerActivity.class));
    }

    /**
     * Handles the return from EraseActivity. It acts only on requestCode 202, the code the erase
     * button uses, with resultCode 2. That code is neither RESULT_OK (-1) nor RESULT_CANCELED (0),
     * so the erase screen must return exactly 2; any other result leaves both bitmaps as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 202 && resultCode == 2) {
            // Takes whatever BitmapHolder.bitmap holds at this moment as the new image; if it is
            // null, the flipBitmap call below throws NullPointerException at getWidth.
            this.mirrorBitmap = BitmapHolder.bitmap;
            // Recomputed from the new mirrorBitmap rather than flipped again, so the pair stays
            // mirror images of each other.
            this.flippedBitmap = flipBitmap(this.mirrorBitmap);
            // Redraws all slots with the new pair before the temporary files are removed.
            refreshImages();
            // The path joins the external storage root with "/Temp1"; if the path is missing or is
            // a plain file, isDirectory is false and nothing is deleted.
            File tempFile = new File(Environment.getExternalStorageDirectory() + "/Temp1");
            if (tempFile.isDirectory()) {
                // list() returns names only, so each name is resolved against tempFile. Files are
                // deleted one at a time, and delete's boolean result is ignored, so failures pass
                // silently; a non-empty subdirectory cannot be deleted and stays.
                for (String file : tempFile.list()) {
                    new File(tempFile, file).delete();
                }
            }
        }
    }

    /**
     * One handler for the six toolbar buttons, chosen by view ID. Every action except the intro
     * tap hides at least the other strip first, so at most one strip is visible at a time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnbackgrond:
                this.framesScroll.setVisibility(4);
                // Toggle: INVISIBLE becomes VISIBLE (0), and any other state, including VISIBLE,
                // becomes INVISIBLE (4).
                if (this.backgroundsScroll.getVisibility() == View.INVISIBLE) {
                    this.backgroundsScroll.setVisibility(0);
                } else {
                    this.backgroundsScroll.setVisibility(4);
                }
                break;
            case R.id.btneraser:
                this.backgroundsScroll.setVisibility(4);
                this.framesScroll.setVisibility(4);
                // Request code 202 ties the result to the branch in onActivityResult; the strips
                // are hidden first, so they are closed when the user comes back.
                startActivityForResult(new Intent(this,
                                EraseActivity.class),
                        202);
                break;
            case R.id.btnflip:
                this.backgroundsScroll.setVisibility(4);
                this.framesScroll.setVisibility(4);
                // Each bitmap is flipped on its own rather than copied from the other, so they
                // stay mirror images, and two taps restore the starting orientation. E.g. a pixel
                // in column 0 of an 800-wide bitmap moves to column 799.
                this.mirrorBitmap = flipBitmap(this.mirrorBitmap);
                this.flippedBitmap = flipBitmap(this.flippedBitmap);
                // Redraws all 104 slots with the new pair.
                refreshImages();
                break;
            case R.id.btnmirror:
                this.backgroundsScroll.setVisibility(4);
                // Same toggle as the background button, applied to the frame strip after the
                // background strip has been hidden.
                if (this.framesScroll.getVisibility() == View.INVISIBLE) {
                    this.framesScroll.setVisibility(0);
                } else {
                    this.framesScroll.setVisibility(4);
                }
                break;
            case R.id.btnsave:
                // Both strips are hidden before the capture; INVISIBLE views are not drawn, so
                // they stay out of capturedBitmap.
                this.backgroundsScroll.setVisibility(4);
                this.framesScroll.setVisibility(4);
                // Set to false before the capture starts; StorageHelper.setSaving(false) follows
                // in onPostExecute.
                StorageHelper.imageSaved = false;
                // A new task on each tap, because an AsyncTask instance can run execute only once;
                // onPreExecute, and so the capture, runs before execute returns.
                new ScreenCaptureTask().execute();
                break;
            case R.id.btnIntroScreen:
                // Only hides the intro button; the stored flag was already set to "NO" in
                // prepareBitmaps.
                this.introButton.setVisibility(4);
                break;
        }
    }

    /**
     * The order of calls matters. setContentView must come before any findViewById. bindViews must
     * come before prepareBitmaps, which reads introButton, the frame layouts, backgroundImage,
     * both strips and every slot. setupClickListeners, setupBackgrounds and setupFrames must also
     * come after bindViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_frames);
        // The ad banner goes into ll_ads right after the layout is set and before the views are
        // bound.
        AdBannerLoader.load(this, (LinearLayout) findViewById(R.id.ll_ads));
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();
        prepareBitmaps();
        setupClickListeners();
        setupBackgrounds();
        setupFrames();
    }

    /**
     * Pushes the current bitmaps into all 104 slots and reapplies fixed alpha values. Every slot
     * gets mirrorBitmap except slots 4 to 6 of frames 9 and 10, which get flippedBitmap; the same
     * two bitmap objects back every slot. Call it whenever either field changes.
     */
    public void refreshImages() {
        this.frame1Image1.setImageBitmap(this.mirrorBitmap);
        this.frame1Image2.setImageBitmap(this.mirrorBitmap);
        this.frame1Image3.setImageBitmap(this.mirrorBitmap);
        this.frame1Image4.setImageBitmap(this.mirrorBitmap);
        this.frame1Image5.setImageBitmap(this.mirrorBitmap);
        this.frame1Image6.setImageBitmap(this.mirrorBitmap);
        this.frame2Image1.setImageBitmap(this.mirrorBitmap);
        this.frame2Image2.setImageBitmap(this.mirrorBitmap);
        this.frame2Image3.setImageBitmap(this.mirrorBitmap);
        this.frame2Image4.setImageBitmap(this.mirrorBitmap);
        this.frame2Image5.setImageBitmap(this.mirrorBitmap);
        this.frame2Image6.setImageBitmap(this.mirrorBitmap);
        this.frame3Image1.setImageBitmap(this.mirrorBitmap);
        this.frame3Image2.setImageBitmap(this.mirrorBitmap);
        this.frame3Image3.setImageBitmap(this.mirrorBitmap);
        this.frame3Image4.setImageBitmap(this.mirrorBitmap);
        this.frame3Image5.setImageBitmap(this.mirrorBitmap);
        this.frame4Image1.setImageBitmap(this.mirrorBitmap);
        this.frame4Image2.setImageBitmap(this.mirrorBitmap);
        this.frame4Image3.setImageBitmap(this.mirrorBitmap);
        this.frame4Image4.setImageBitmap(this.mirrorBitmap);
        this.frame4Image5.setImageBitmap(this.mirrorBitmap);
        this.frame5Image1.setImageBitmap(this.mirrorBitmap);
        this.frame5Image2.setImageBitmap(this.mirrorBitmap);
        this.frame5Image3.setImageBitmap(this.mirrorBitmap);
        this.frame5Image4.setImageBitmap(this.mirrorBitmap);
        this.frame5Image5.setImageBitmap(this.mirrorBitmap);
        this.frame5Image6.setImageBitmap(this.mirrorBitmap);
        this.frame5Image7.setImageBitmap(this.mirrorBitmap);
        this.frame5Image8.setImageBitmap(this.mirrorBitmap);
        this.frame5Image9.setImageBitmap(this.mirrorBitmap);
        this.frame6Image1.setImageBitmap(this.mirrorBitmap);
        this.frame6Image2.setImageBitmap(this.mirrorBitmap);
        this.frame6Image3.setImageBitmap(this.mirrorBitmap);
        this.frame7Image1.setImageBitmap(this.mirrorBitmap);
        this.frame7Image2.setImageBitmap(this.mirrorBitmap);
        this.frame7Image3.setImageBitmap(this.mirrorBitmap);
        this.frame8Image1.setImageBitmap(this.mirrorBitmap);
        this.frame8Image2.setImageBitmap(this.mirrorBitmap);
        this.frame8Image3.setImageBitmap(this.mirrorBitmap);
        this.frame8Image4.setImageBitmap(this.mirrorBitmap);
        this.frame8Image5.setImageBitmap(this.mirrorBitmap);
        this.frame8Image6.setImageBitmap(this.mirrorBitmap);
        this.frame8Image7.setImageBitmap(this.mirrorBitmap);
        this.frame8Image8.setImageBitmap(this.mirrorBitmap);
        this.frame8Image9.setImageBitmap(this.mirrorBitmap);
        this.frame9Image1.setImageBitmap(this.mirrorBitmap);
        this.frame9Image2.setImageBitmap(this.mirrorBitmap);
        this.frame9Image3.setImageBitmap(this.mirrorBitmap);
        // Frame 9 pairs three slots of the unflipped image with three of the flipped one.
        this.frame9Image4.setImageBitmap(this.flippedBitmap);
        this.frame9Image5.setImageBitmap(this.flippedBitmap);
        this.frame9Image6.setImageBitmap(this.flippedBitmap);
        this.frame10Image1.setImageBitmap(this.mirrorBitmap);
        this.frame10Image2.setImageBitmap(this.mirrorBitmap);
        this.frame10Image3.setImageBitmap(this.mirrorBitmap);
        // Frame 10 splits its slots between the two bitmaps in the same way as frame 9.
        this.frame10Image4.setImageBitmap(this.flippedBitmap);
        this.frame10Image5.setImageBitmap(this.flippedBitmap);
        this.frame10Image6.setImageBitmap(this.flippedBitmap);
        this.frame11Image1.setImageBitmap(this.mirrorBitmap);
        this.frame11Image2.setImageBitmap(this.mirrorBitmap);
        this.frame11Image3.setImageBitmap(this.mirrorBitmap);
        this.frame11Image4.setImageBitmap(this.mirrorBitmap);
        this.frame11Image5.setImageBitmap(this.mirrorBitmap);
        this.frame11Image6.setImageBitmap(this.mirrorBitmap);
        this.frame11Image7.setImageBitmap(this.mirrorBitmap);
        this.frame11Image8.setImageBitmap(this.mirrorBitmap);
        this.frame11Image9.setImageBitmap(this.mirrorBitmap);
        this.frame12Image1.setImageBitmap(this.mirrorBitmap);
        this.frame12Image2.setImageBitmap(this.mirrorBitmap);
        this.frame12Image3.setImageBitmap(this.mirrorBitmap);
        this.frame12Image4.setImageBitmap(this.mirrorBitmap);
        this.frame12Image5.setImageBitmap(this.mirrorBitmap);
        this.frame12Image6.setImageBitmap(this.mirrorBitmap);
        this.frame12Image7.setImageBitmap(this.mirrorBitmap);
        this.frame12Image8.setImageBitmap(this.mirrorBitmap);
        this.frame12Image9.setImageBitmap(this.mirrorBitmap);
        this.frame13Image1.setImageBitmap(this.mirrorBitmap);
        this.frame13Image2.setImageBitmap(this.mirrorBitmap);
        this.frame13Image3.setImageBitmap(this.mirrorBitmap);
        this.frame13Image4.setImageBitmap(this.mirrorBitmap);
        this.frame13Image5.setImageBitmap(this.mirrorBitmap);
        this.frame14Image1.setImageBitmap(this.mirrorBitmap);
        this.frame14Image2.setImageBitmap(this.mirrorBitmap);
        this.frame14Image3.setImageBitmap(this.mirrorBitmap);
        this.frame14Image4.setImageBitmap(this.mirrorBitmap);
        this.frame14Image5.setImageBitmap(this.mirrorBitmap);
        this.frame14Image6.setImageBitmap(this.mirrorBitmap);
        this.frame15Image1.setImageBitmap(this.mirrorBitmap);
        this.frame15Image2.setImageBitmap(this.mirrorBitmap);
        this.frame15Image3.setImageBitmap(this.mirrorBitmap);
        this.frame15Image4.setImageBitmap(this.mirrorBitmap);
        this.frame15Image5.setImageBitmap(this.mirrorBitmap);
        this.frame15Image6.setImageBitmap(this.mirrorBitmap);
        this.frame15Image7.setImageBitmap(this.mirrorBitmap);
        this.frame16Image1.setImageBitmap(this.mirrorBitmap);
        this.frame16Image2.setImageBitmap(this.mirrorBitmap);
        this.frame16Image3.setImageBitmap(this.mirrorBitmap);
        this.frame16Image4.setImageBitmap(this.mirrorBitmap);
        this.frame17Image1.setImageBitmap(this.mirrorBitmap);
        this.frame17Image2.setImageBitmap(this.mirrorBitmap);
        this.frame17Image3.setImageBitmap(this.mirrorBitmap);
        this.frame17Image4.setImageBitmap(this.mirrorBitmap);
        this.frame17Image5.setImageBitmap(this.mirrorBitmap);
        this.frame17Image6.setImageBitmap(this.mirrorBitmap);


//  set value Alpha
        this.frame1Image2.setAlpha(240);
        // setAlpha(int) takes 0 (clear) to 255 (opaque). Slot 1 of frames 1 to 4 keeps its layout
        // alpha, and frame 1's slots 2 to 6 fade as 240, 210, 167, 127 and 100, about 94%, 82%,
        // 65%, 50% and 39%.
        this.frame1Image3.setAlpha(210);
        this.frame1Image4.setAlpha(167);
        this.frame1Image5.setAlpha(127);
        this.frame1Image6.setAlpha(100);

        // Frame 2 uses frame 1's steps but ends on 127 twice, so slots 5 and 6 have equal alpha.
        this.frame2Image2.setAlpha(240);
        this.frame2Image3.setAlpha(210);
        this.frame2Image4.setAlpha(167);
        this.frame2Image5.setAlpha(127);
        this.frame2Image6.setAlpha(127);
        // Frames 3 and 4 have five slots and use 240, 210, 127 and 100 for slots 2 to 5.
        this.frame3Image2.setAlpha(240);
        this.frame3Image3.setAlpha(210);
        this.frame3Image4.setAlpha(127);
        this.frame3Image5.setAlpha(100);

        this.frame4Image2.setAlpha(240);
        this.frame4Image3.setAlpha(210);
        this.frame4Image4.setAlpha(127);
        this.frame4Image5.setAlpha(100);
        // Frame 5 fades the other way: 127 for slot 1, rising through 180 and 210 to 240 for slot
        // 6; slots 7 to 9 keep their layout alpha.
        this.frame5Image1.setAlpha(127);
        this.frame5Image2.setAlpha(180);
        this.frame5Image3.setAlpha(180);
        this.frame5Image4.setAlpha(210);
        this.frame5Image5.setAlpha(210);
        this.frame5Image6.setAlpha(240);
        this.frame5Image6.setAlpha(240);
        // Frame 8 keeps slots 1 to 3 at layout alpha and fades in pairs: slots 4 and 5 at 220, 6
        // and 7 at 180, and 8 and 9 at 127, about 50%. Frames 6, 7 and 9 to 17 get no alpha here.
        this.frame8Image4.setAlpha(220);
        this.frame8Image5.setAlpha(220);
        this.frame8Image6.setAlpha(180);
        this.frame8Image7.setAlpha(180);

        this.frame8Image8.setAlpha(127);
        this.frame8Image9.setAlpha(127);

    }

    /**
     * Registers this activity as the listener of the six toolbar buttons; the button fields are
     * null until bindViews runs, so this call must come after it.
     */
    public void setupClickListeners() {
        this.saveButton.setOnClickListener(this);
        this.eraseButton.setOnClickListener(this);
        this.mirrorButton.setOnClickListener(this);
        this.backgroundButton.setOnClickListener(this);
        this.flipButton.setOnClickListener(this);
        this.introButton.setOnClickListener(this);
    }

    /**
     * Returns a new bitmap that mirrors source left to right, with the same width and height;
     * source is left as it is, and a null source throws NullPointerException at getWidth.
     */
    public Bitmap flipBitmap(Bitmap source) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x and 1 on y mirrors about the vertical axis; createBitmap then shifts
        // the result so it starts at column 0, so column x of a bitmap of width w lands at column
        // w - 1 - x.
        matrix.preScale(-1.0f, 1.0f);
        // filter is false because a pure mirror maps each pixel to exactly one pixel, so there is
        // nothing to smooth.
        Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        // DENSITY_DEFAULT (160) is the baseline density, so a drawable made from the result treats
        // one pixel as one dp and is shown at pixel size times screen density divided by 160.
        // After the first flip, mirrorBitmap carries this density too.
        flipped.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return flipped;
    }
}
