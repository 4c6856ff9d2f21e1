package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** Sets the eraser's brush radius. */
public class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final EraseActivity activity;

    public RadiusSeekListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawingView.radius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
