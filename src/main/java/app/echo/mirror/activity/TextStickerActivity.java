package app.echo.mirror.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.echo.mirror.R;
import unnamed.StorageHelper;

/**
 * Puts typed text on the image captured by the mirror screen, saves it as a PNG and opens the
 * share screen with the file's URI.
 */
public class TextStickerActivity extends AppCompatActivity {
    public Bitmap bitmap;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sticker);
        // A mutable copy, so the text is drawn on this screen's image only.
        this.bitmap = MirrorEffectActivity.capturedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.imageView = findViewById(R.id.ivsticker);
        this.imageView.setImageBitmap(this.bitmap);
        this.editText = (EditText) findViewById(R.id.etsticker);
    }

    /** The layout's add text button: draws the typed text centred on the image. */
    public void onAddTextClick(View view) {
        String text = this.editText.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        paint.setTextSize(this.bitmap.getWidth() / 10f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(this.bitmap).drawText(text, this.bitmap.getWidth() / 2f, this.bitmap.getHeight() / 2f, paint);
        this.imageView.invalidate();
    }

    /** The layout's save button. */
    public void onSaveClick(View view) {
        File file = StorageHelper.saveImage(this.bitmap);
        // ShareActivity reads the file path back from this "file://" form.
        startActivity(new Intent(this, ShareActivity.class)
                .putExtra("imageToShare-uri", Uri.fromFile(file).toString()));
    }
}
