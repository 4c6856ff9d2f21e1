/*
 * Copies the bar's progress unchanged into drawingView.threshold. That is the largest per-channel
 * difference the auto eraser's flood fill accepts, so at 0 it clears only pixels identical to the
 * touched one.
 */
package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** Sets the auto eraser's colour threshold. */
public class ThresholdSeekListener extends EraseSeekListener {

    public ThresholdSeekListener(EraseActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawingView.threshold = progress;
    }
}
