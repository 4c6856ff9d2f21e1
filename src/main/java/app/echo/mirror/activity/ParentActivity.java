package app.echo.mirror.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens. */
public class ParentActivity extends AppCompatActivity {
}
