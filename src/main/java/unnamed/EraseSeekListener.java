package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** The erase screen's seek bars: each sets one value on the activity's drawingView as it moves. */
public abstract class EraseSeekListener implements SeekBar.OnSeekBarChangeListener {

    protected final EraseActivity activity;

    protected EraseSeekListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
