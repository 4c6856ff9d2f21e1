package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** Holds the parts of an alert dialog until AlertDialogHelper.AlertBuilder creates it. */
public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
