/*
 * Copies the bar's progress unchanged into drawingView.radius. DrawingView doubles it into each
 * stroke's width, so progress 15 gives a 30 px wide erase or restore line.
 */
package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** Sets the eraser's brush radius. */
public class RadiusSeekListener extends EraseSeekListener {

    public RadiusSeekListener(EraseActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawingView.radius = progress;
    }
}
