package unnamed;

import app.echo.mirror.activity.EraseActivity;

/** Loads the photo into the erase screen once its layout has been measured. */
public class LayoutReadyRunnable implements Runnable {

    private final EraseActivity activity;

    public LayoutReadyRunnable(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EraseActivity.loadImage(activity, BitmapHolder.bitmap);
    }
}
