/*
 * Runs the background-erase screen. setupImage scales a bitmap to fit the measured size of the
 * container layout and stacks two DrawingViews in it: a green-tinted mask copy under the editable
 * image. The bottom buttons all go through onClick, which highlights one tool, shows the matching
 * seek-bar panel, and switches the drawing view's mode number and touch handling. Undo and redo
 * run on the drawing view while a short progress dialog shows. Save puts the drawing view's final
 * bitmap in the static BitmapHolder.bitmap field and, after two seconds, opens
 * MirrorEffectActivity.
 */
package app.echo.mirror.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.echo.mirror.R;
import app.echo.mirror.view.DrawingView;

import unnamed.AdBannerLoader;
import unnamed.BitmapHolder;
import unnamed.EraseTouchListener;
import unnamed.LayoutReadyRunnable;
import unnamed.OffsetSeekListener;
import unnamed.RadiusSeekListener;
import unnamed.ThresholdSeekListener;

public class EraseActivity  extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton,saveButton;
    public LinearLayout restoreButtonLayout,zoomButtonLayout,
            manualButtonLayout, autoButtonLayout;
    public ImageView redoButton,undoButton;
    public RelativeLayout mainLayout;
    /**
     * Only assigned in setupImage, so every onClick branch that calls into it relies on setupImage
     * having already run.
     */
    public DrawingView drawingView;
    /**
     * Holds the green overlay copy of the image and sits below drawingView in mainLayout; only the
     * restore tool makes it visible.
     */
    public DrawingView maskDrawingView;

    public FrameLayout animatedLayer;
    public ImageView restoreIcon, zoomIcon, autoIcon, manualIcon;
    public TextView restoreLabel, zoomLabel, autoLabel, manualLabel;
    public ProgressDialog waitDialog;
    /**
     * The two offset bars store the drawing view's offset shifted up by 300, so an offset of -50
     * is shown as progress 250.
     */
    public SeekBar radiusSeekBar, manualOffsetSeekBar,
            thresholdSeekBar, autoOffsetSeekBar;
    public LinearLayout offsetSeekLayout, thresholdSeekLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);

        LinearLayout adContainer = findViewById(R.id.ll_ads);
        AdBannerLoader.loadBanner(this, adContainer);

        backButton = findViewById(R.id.iv_Back);
        backButton.setOnClickListener(this);
        saveButton = findViewById(R.id.iv_save);
        saveButton.setOnClickListener(this);
        zoomButtonLayout = findViewById(R.id.iv_Zoom);
        zoomButtonLayout.setOnClickListener(this);
        restoreButtonLayout = findViewById(R.id.iv_Restore);
        restoreButtonLayout.setOnClickListener(this);
        autoButtonLayout = findViewById(R.id.iv_Auto);
        autoButtonLayout.setOnClickListener(this);
        manualButtonLayout = findViewById(R.id.iv_Manual);
        manualButtonLayout.setOnClickListener(this);
        redoButton = findViewById(R.id.iv_Redo);
        redoButton.setOnClickListener(this);
        undoButton = findViewById(R.id.iv_Undo);
        undoButton.setOnClickListener(this);


        offsetSeekLayout = findViewById(R.id.lay_offset_seek);
        radiusSeekBar = findViewById(R.id.radius_seekbar);
        manualOffsetSeekBar = findViewById(R.id.offset_seekbar);

        thresholdSeekLayout = findViewById(R.id.lay_threshold_seek);
        thresholdSeekBar = findViewById(R.id.threshold_seekbar);
        autoOffsetSeekBar = findViewById(R.id.offset_seekbar1);

        // One listener instance serves both offset bars, so moving either bar is handled the same
        // way.
        OffsetSeekListener offsetSeekListener = new OffsetSeekListener(this);
        autoOffsetSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
        manualOffsetSeekBar.setOnSeekBarChangeListener(offsetSeekListener);

        mainLayout = findViewById(R.id.main_rel);
        // The runnable is queued on the layout's message queue rather than run now, so it executes
        // after onCreate returns and the view has been through layout.
        mainLayout.post(new LayoutReadyRunnable(this));

        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener(this));

        restoreIcon = findViewById(R.id.image_restore);
        restoreLabel = findViewById(R.id.ttrestore);

        zoomIcon = findViewById(R.id.image_zoom);
        zoomLabel = findViewById(R.id.ttzoom);

        autoIcon = findViewById(R.id.image_auto);
        autoLabel = findViewById(R.id.ttauto);

        manualIcon = findViewById(R.id.image_manual);
        manualLabel = findViewById(R.id.tt_manual);

        animatedLayer = findViewById(R.id.bootmlayer);

        // Must come after all the icon and label lookups above, since it dereferences each of
        // them.
        resetIconColors();

    }


    @Override
    public void onClick(View view) {

        // Both animations are rebuilt on every click; the tool branches start `up`, which slides
        // the bottom layer from 200 px below into place.
        TranslateAnimation down = new TranslateAnimation(
                0,0, 0, 200);
        TranslateAnimation up = new TranslateAnimation(
                0, 0, 200, 0);

        switch (view.getId()){

            case R.id.iv_Back:
                resetIconColors();
                hideSeekLayouts();
                // The mask is hidden on every exit path so it never shows on top of the next
                // screen.
                maskDrawingView.setVisibility(View.GONE);

                onBackPressed();

                break;

            case R.id.iv_save:
                resetIconColors();
                hideSeekLayouts();

                Bitmap erasedImage = drawingView.getFinalBitmap();
                // The result is handed to the next activity through a static field, not through
                // the Intent, so MirrorEffectActivity must read BitmapHolder.bitmap.
                BitmapHolder.bitmap = erasedImage;
                maskDrawingView.setVisibility(View.GONE);

                waitDialog = new ProgressDialog(this);
                waitDialog.setTitle("Please Wait..");
                waitDialog.setCancelable(false);
                waitDialog.show();

                // Created on the UI thread, so the delayed runnable also runs there and may
                // dismiss the dialog and start the activity directly.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        waitDialog.dismiss();
                        Intent saveIntent = new Intent(EraseActivity.this, MirrorEffectActivity.class);

                        startActivity(saveIntent);
                    }
                }, 2000);


                break;
            case R.id.iv_Undo:
                // The dialog is indeterminate and cannot be cancelled, so it stays up until the
                // worker thread dismisses it.
                final ProgressDialog undoDialog =
                        ProgressDialog.show(EraseActivity.this, "", getString(R.string.undoing)+"...", true);

                undoDialog.setCancelable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The undo itself is posted back to the UI thread because it changes a
                            // view; the worker thread only waits.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    drawingView.undo();
                                }
                            });
                            // Keeps the dialog visible for roughly half a second whatever the undo
                            // costs; an interruption is caught and printed, and the dismiss below
                            // still runs.
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //dismiss the dialog
                        undoDialog.dismiss();
                    }
                }).start();

                break;

            case R.id.iv_Redo:
                final ProgressDialog redoDialog =
                        ProgressDialog.show(EraseActivity.this, "", getString(R.string.redoing)+"...", true);

                redoDialog.setCancelable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // As with undo, the view change runs on the UI thread while this
                            // thread waits 500 ms and then closes the dialog.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    drawingView.redo();
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //dismiss the dialog
                        redoDialog.dismiss();
                    }
                }).start();


                break;

            case R.id.iv_Manual:
                // Each tool branch first whitens every tool and hides both panels, so only the
                // chosen tool ends up highlighted and at most one panel is shown.
                resetIconColors();
                hideSeekLayouts();

                manualIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                manualLabel.setTextColor(getResources().getColor(R.color.custom_main));
                maskDrawingView.setVisibility(View.GONE);

                // Syncs the bar with the current offset before the panel appears, using the same
                // +300 shift as the other offset bar.
                manualOffsetSeekBar.setProgress(300 + drawingView.getOffset());
                drawingView.setDrawingEnabled(true);
                // Clearing the container's touch listener stops the zoom-mode handler from taking
                // touches while drawing is enabled.
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(1);
                drawingView.invalidate();




                offsetSeekLayout.setVisibility(View.VISIBLE);

                up.setDuration(500);
                // With fillAfter the layer stays at its end position after the 500 ms slide
                // instead of jumping back.
                up.setFillAfter(true);
                animatedLayer.startAnimation(up);


                break;

            case R.id.iv_Auto:
                resetIconColors();
                hideSeekLayouts();

                autoIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                autoLabel.setTextColor(getResources().getColor(R.color.custom_main));
                maskDrawingView.setVisibility(View.GONE);

                // The auto tool shows thresholdSeekLayout, which contains this second offset bar,
                // not offsetSeekLayout.
                autoOffsetSeekBar.setProgress(300 + drawingView.getOffset());

                thresholdSeekLayout.setVisibility(View.VISIBLE);


                up.setDuration(500);
                up.setFillAfter(true);
                animatedLayer.startAnimation(up);

                drawingView.setDrawingEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(2);
                drawingView.invalidate();



                break;

            case R.id.iv_Zoom:
                resetIconColors();
                hideSeekLayouts();

                zoomIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                zoomLabel.setTextColor(getResources().getColor(R.color.custom_main));
                maskDrawingView.setVisibility(View.GONE);

                // Zoom is the only tool that disables drawing and gives the container its own
                // touch listener; every other tool removes that listener again.
                drawingView.setDrawingEnabled(false);
                mainLayout.setOnTouchListener(new EraseTouchListener());
                drawingView.setMODE(0);
                drawingView.invalidate();


                break;

            case R.id.iv_Restore:
                resetIconColors();
                hideSeekLayouts();

                restoreIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                restoreLabel.setTextColor(getResources().getColor(R.color.custom_main));
                // Only the restore tool shows the green mask under the image, and it reuses the
                // manual offset panel with mode 4.
                maskDrawingView.setVisibility(View.VISIBLE);

                manualOffsetSeekBar.setProgress(300 + drawingView.getOffset());
                offsetSeekLayout.setVisibility(View.VISIBLE);


                up.setDuration(500);
                up.setFillAfter(true);
                animatedLayer.startAnimation(up);

                    drawingView.setDrawingEnabled(true);
                    mainLayout.setOnTouchListener(null);
                    drawingView.setMODE(4);
                    drawingView.invalidate();

                break;

        }
    }

    /**
     * Sets all four tool icons and labels back to white; the onClick branches call this before
     * tinting their own tool with custom_main.
     */
    public final void resetIconColors() {
        manualIcon.setColorFilter(getResources().getColor(R.color.white));
        manualLabel.setTextColor(getResources().getColor(R.color.white));

        autoIcon.setColorFilter(getResources().getColor(R.color.white));
        autoLabel.setTextColor(getResources().getColor(R.color.white));

        restoreIcon.setColorFilter(getResources().getColor(R.color.white));
        restoreLabel.setTextColor(getResources().getColor(R.color.white));

        zoomIcon.setColorFilter(getResources().getColor(R.color.white));
        zoomLabel.setTextColor(getResources().getColor(R.color.white));

    }


    /**
     * Static entry point that forwards to setupImage on the given activity.
     */
    public static void loadImage(EraseActivity context, Bitmap original ) {
        context.setupImage(original);
    }

    /**
     * Replaces any earlier drawing views with new ones each time it is called. It reads
     * mainLayout's current size, so it has to run after layout; a zero width or height would make
     * createScaledBitmap throw.
     */
    public final void setupImage(Bitmap original){
        //initialize the drawing view and its mask view
        drawingView = new DrawingView(this);
        maskDrawingView = new DrawingView(this);

        int cW = mainLayout.getWidth();
        int cH = mainLayout.getHeight();

        float iW = original.getWidth();
        float iH = original.getHeight();

        // widthToHeight is width over height and heightToWidth is its inverse. Example: a 2000x1000
        // image in a 1080x1500 container has heightToWidth = 0.5, so its height becomes 540 and the
        // bitmap 1080x540. A 400x800 image in the same container takes the last branch with
        // widthToHeight = 0.5 and heightToWidth = 2, so it is scaled up to 750x1500. The int casts
        // truncate.
        float widthToHeight = iW / iH;
        float heightToWidth = iH / iW;

        // fit the image into the container, keeping its aspect ratio
        if (iW > cW) {     //image wider than the container

            // Example for the inner branch: a 4000x2000 image in a 1080x400 container gives hei =
            // 540, which exceeds 400, so the width becomes 400 * 2 = 800 and the bitmap is
            // 800x400.
            float hei = cW * heightToWidth;
            if (hei > cH) {

                float wid = cH * widthToHeight;
                cW = (int) wid;

            } else {
                cH = (int) hei;
            }

        } else if (iH > cH) {   // image taller than the container

            // Example: an 800x3000 image in a 1080x1500 container gives wid = 1500 * 0.2667 = 400,
            // which fits, so the bitmap is 400x1500.
            float wid = cH * widthToHeight;
            if (wid > cW) {
                float hei = cW * heightToWidth;
                cH = (int) hei;

            } else {
                cW = (int) wid;
            }

        } else {   // image is already smaller than the container

            // Images relatively taller than the container are fitted to its height; all others are
            // fitted to its width.
            if (heightToWidth * cW > cH) {

                float wid = cH * widthToHeight;
                cW = (int) wid;

            } else {
                float hei = cW * heightToWidth;
                cH = (int) hei;
            }
        }
        // Filtering is off, so scaling picks nearest pixels rather than blending them.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, cW, cH, false);
        drawingView.setImageBitmap(scaledBitmap);
        // The mask is built from the already scaled bitmap, so both views show images of the same
        // pixel size.
        maskDrawingView.setImageBitmap(createGreenOverlay(scaledBitmap));
        drawingView.setDrawingEnabled(false);
        drawingView.setMODE(0);
        drawingView.invalidate();

        // Starting values for the bars; 500 on the offset bar corresponds to an offset of 200
        // under the +300 shift used in onClick.
        manualOffsetSeekBar.setProgress(500);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);



         RelativeLayout parentLayout = findViewById(R.id.main_rel_parent);

         // Pins the parent's size to its current measured width and height.
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(parentLayout.getWidth(),parentLayout.getHeight());


        // Clearing the container and resetting its scale to 1 undoes any earlier image or scaling
        // before the new views go in.
        mainLayout.removeAllViews();
        mainLayout.setScaleX(1);
        mainLayout.setScaleY(1);
        // Added before drawingView, so the mask is drawn underneath it.
        mainLayout.addView(maskDrawingView);
        mainLayout.addView(drawingView);
        parentLayout.setLayoutParams(params);
        maskDrawingView.setMODE(5);

        maskDrawingView.setDrawingEnabled(false);
        drawingView.invalidate();
        maskDrawingView.setVisibility(View.GONE);



    }

    public final void hideSeekLayouts() {
        offsetSeekLayout.setVisibility(View.GONE);
        thresholdSeekLayout.setVisibility(View.GONE);
    }

    /**
     * Returns a new bitmap with the same size and config as the input; the input itself is not
     * changed.
     */
    public Bitmap createGreenOverlay(Bitmap original) {

        Bitmap bitmapResult = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        Canvas canvas = new Canvas(bitmapResult);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAlpha(90);
        canvas.drawBitmap(original, 0, 0, null);
        // drawPaint fills the whole canvas, so every pixel gets the same green wash at alpha 90 of
        // 255 over the copied image.
        canvas.drawPaint(paint);

        return bitmapResult;
    }



}
