/*
 * Settles a JavaScript dialog's JsResult when a dialog button is clicked. Kinds 0, 1, 3 and 4
 * confirm it, and kind 2 and any other kind cancel it. A null result is ignored in every branch.
 */
package miniapp;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int i2) {
        this.kind = i2;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.result;
        // The page's alert, confirm or prompt call stays blocked until its JsResult is confirmed
        // or cancelled, so each button path settles it once.
        switch (this.kind) {
            case 0:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 1:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 2:
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            case 3:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 4:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            default:
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
        }
    }
}
