/*
 * Scan-completion listener for MediaScannerConnection that ignores the scanned path and URI.
 */
package miniapp;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
