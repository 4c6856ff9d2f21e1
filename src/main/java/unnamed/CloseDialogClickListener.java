package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Dialog button that shuts its dialog; the activity stays as it is. */
public class CloseDialogClickListener implements DialogInterface.OnClickListener {

    public CloseDialogClickListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
