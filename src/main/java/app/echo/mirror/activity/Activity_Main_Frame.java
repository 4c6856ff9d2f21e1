package app.echo.mirror.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import app.echo.mirror.R;
import unnamed.BitmapHolder;

/** Start screen: picks a photo from the gallery and opens the mirror screen with it. */
public class Activity_Main_Frame extends ParentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_frame);
    }

    /** The layout's pick button. */
    public void onPickClick(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the start screen as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            BitmapHolder.bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        startActivity(new Intent(this, MirrorEffectActivity.class));
    }
}
