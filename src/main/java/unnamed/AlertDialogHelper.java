package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper {

    /** Callers fill params, then create() builds the dialog in the given theme. */
    public static class AlertBuilder {
        public final AlertController.AlertParams params;
        public final int theme;

        public AlertBuilder(Context context, int theme) {
            this.params = new AlertController.AlertParams(context);
            this.theme = theme;
        }

        public AlertDialog create() {
            return new AlertDialog.Builder(this.params.mContext, this.theme)
                    .setTitle(this.params.mTitle)
                    .setMessage(this.params.mMessage)
                    .setPositiveButton(this.params.mPositiveButtonText, this.params.mPositiveButtonListener)
                    .setNegativeButton(this.params.mNegativeButtonText, this.params.mNegativeButtonListener)
                    .create();
        }
    }
}
