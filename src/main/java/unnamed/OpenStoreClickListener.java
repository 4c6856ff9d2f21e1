/*
 * When clicked, starts an ACTION_VIEW intent for the stored URL from the given activity, so the
 * system picks the app that opens it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Dialog button that opens a store page. */
public class OpenStoreClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String url;

    public OpenStoreClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here, and which button was pressed makes no difference.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
