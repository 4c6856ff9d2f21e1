package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** Sets the eraser's offset from either offset bar; the bar's zero is 300. */
public class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final EraseActivity activity;

    public OffsetSeekListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawingView.setOffset(progress - 300);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
