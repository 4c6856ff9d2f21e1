package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** Sets the auto eraser's colour threshold. */
public class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final EraseActivity activity;

    public ThresholdSeekListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawingView.threshold = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
