/*
 * Displays an image whose URI arrives as the "imageToShare-uri" intent extra and offers four
 * actions on it: share to a specific app, share through the system chooser, or set it as
 * wallpaper. onCreate binds the views, then loads the image, then attaches click listeners, and
 * onClick routes each button to its handler. The stored URI string and the decoded bitmap are kept
 * in fields for the handlers. The wallpaper button gets its listener only if the image stream
 * could be opened. Back navigation restarts the main screen in a fresh task.
 */
package app.echo.mirror.activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.echo.mirror.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.CloseDialogClickListener;
import unnamed.OpenStoreClickListener;

/**
 * NewApi lint is suppressed class-wide because the share methods branch on SDK_INT themselves
 * before using FileProvider.
 */
@SuppressLint("NewApi")
public class ShareActivity extends ParentActivity implements View.OnClickListener
{
    /**
     * Decoded once in loadImage and read only by the wallpaper action.
     */
    public Bitmap bitmap;
    public ImageView imageView;
    /**
     * Raw URI string from the launching intent, later turned into a file path by shareToPackage.
     */
    public String imageUri;
    public ImageButton facebookButton;
    public ImageButton instagramButton;
    public ImageButton setWallpaperButton;
    public ImageButton shareOptionButton;

    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TASK discards the whole current task, so back cannot return to this
        // screen or anything before it.
        Intent intent = new Intent(this, Activity_Main_Frame.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnfacebook:
                shareToPackage(getString(R.string.com_facebook_katana), getString(R.string.facebook), getString(R.string.https_play_google_com_store_apps_details_id_com_facebook_katana_hl_en));
                break;
            case R.id.btninstagram:
                shareToPackage(getString(R.string.com_instagram_android), getString(R.string.instagram), getString(R.string.https_play_google_com_store_apps_details_id_com_instagram_android_hl_en));
                break;
            case R.id.btnsetwallpaper:
                try {
                    // Uses the bitmap decoded in loadImage; the toast appears only when setBitmap
                    // returns without throwing.
                    WallpaperManager.getInstance(this).setBitmap(this.bitmap);
                    Toast.makeText(this, R.string.set_image_as_wallpaper_successfully, Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception exception) {
                    return;
                }
            case R.id.btnshareoption:
                shareImage();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews must run before loadImage, which writes to imageView and setWallpaperButton.
        setContentView(R.layout.activity_share);
        findViews();
        loadImage();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    public void setClickListeners() {
        // The wallpaper button is left out here; loadImage registers it only when the image stream
        // opened.
        this.shareOptionButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
    }

    
    public void findViews() {
        this.imageView = findViewById(R.id.ivshareimage);
        this.facebookButton = findViewById(R.id.btnfacebook);
        this.instagramButton = findViewById(R.id.btninstagram);
        this.setWallpaperButton = findViewById(R.id.btnsetwallpaper);
        this.shareOptionButton = findViewById(R.id.btnshareoption);
    }


    public void loadImage() {
        InputStream inputStream = null;
        // Read twice from the intent: parsed here for display and stream opening, and kept as a
        // string in imageUri for shareToPackage.
        Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
        this.imageUri = getIntent().getStringExtra("imageToShare-uri");
        this.imageView.setImageURI(uri);
        try {
            // If the file cannot be found, inputStream stays null and the wallpaper listener below
            // is never attached.
            inputStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.bitmap = BitmapFactory.decodeStream(inputStream);
        // The wallpaper button only works once the image could be opened
        if (inputStream != null) {
            this.setWallpaperButton.setOnClickListener(this);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void shareImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Builds the file from the URI's path component, so this expects a file-style URI.
        File file = new File(Uri.parse(getIntent().getStringExtra("imageToShare-uri")).getPath());
        Uri fileUri;
        // KitKat and older receive a plain file URI; newer versions get a content URI from
        // FileProvider, whose authority string must match the one the provider is declared with.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            fileUri = Uri.fromFile(file);
        } else {
            fileUri = FileProvider.getUriForFile(this, "app.echo.mirror", file);
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "Hey, I have found this Amazing Application Echo Mirror Effect, It will let you make amazing photos with different mirror effect :- " + "http://link.example/app");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Created by Mirror Magic App");
        // setFlags replaces any existing flags and addFlags then adds write access, so the
        // receiver is granted both read and write on the URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent shareIntent = Intent.createChooser(intent, "Mirror Magic");

        startActivity(shareIntent);
    }

    public void shareToPackage(String packageName, String appName, String storeUrl) {
        boolean isPackageFound = false;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "Hey, I have found this Amazing Application Echo Mirror Effect, It will let you make amazing photos with different mirror effect :- " + "http://link.example/app");
        // Turn the stored file URI string back into a file path
        File file = new File(imageUri.replace("%20", " ").substring(6));
        Uri uriForFile;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            uriForFile = Uri.fromFile(file);
        } else {
            uriForFile = FileProvider.getUriForFile(this, "app.echo.mirror", file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // reaching the next line means it is present.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isPackageFound = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (isPackageFound) {
            // Restricting the intent to the package limits the chooser to that app's share
            // targets.
            intent.setPackage(packageName);
            startActivity(Intent.createChooser(intent, "Mirror Magic"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return;
        }
        // Target app is missing: offer to open its store page
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_themes);
        builder.setTitle(R.string.install_app);
        builder.setMessage(appName + getString(R.string._app_not_in_your_device));
        builder.setPositiveButton(R.string.go_store, new OpenStoreClickListener(this, storeUrl));
        builder.setNegativeButton(R.string.close, new CloseDialogClickListener(this));
        builder.create().show();
    }


}
