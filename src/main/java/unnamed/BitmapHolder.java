package unnamed;

import android.graphics.Bitmap;

/** Hands the current photo from one screen to the next. */
public class BitmapHolder {

    public static Bitmap bitmap;

}
