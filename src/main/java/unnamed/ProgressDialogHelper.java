package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import org.quamevik.remixsong.realdjmaker.R;

/**
 * The dialog shown while an interstitial ad loads. It cannot be cancelled; AdsHelper dismisses it.
 */
public class ProgressDialogHelper extends ProgressDialog {
    public ProgressDialogHelper(Context context) {
        super(context);
        setMessage(context.getString(R.string.loading_ad));
        setCancelable(false);
    }
}
