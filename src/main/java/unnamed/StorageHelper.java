package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the app's images as PNG files under external storage: the working copy into Temp1, which
 * the mirror screen empties after an accepted erase, and the finished images into EchoMirror.
 */
public class StorageHelper {

    /** True once a finished image has been written. */
    public static boolean imageSaved;
    /** True while a save is under way. */
    public static boolean saving;

    public static void setSaving(boolean saving) {
        StorageHelper.saving = saving;
    }

    public static File cacheBitmap(Context context, Bitmap bitmap) {
        return writePng(bitmap, "Temp1");
    }

    public static File saveImage(Bitmap bitmap) {
        File file = writePng(bitmap, "EchoMirror");
        imageSaved = file != null;
        return file;
    }

    /** Returns the written file, or null when it could not be written. */
    private static File writePng(Bitmap bitmap, String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        folder.mkdirs();
        File file = new File(folder, "Image-" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
