package unnamed;

import android.widget.SeekBar;

import app.echo.mirror.activity.EraseActivity;

/** Sets the eraser's offset from either offset bar; the bar's zero is 300. */
public class OffsetSeekListener extends EraseSeekListener {

    public OffsetSeekListener(EraseActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawingView.setOffset(progress - 300);
    }
}
