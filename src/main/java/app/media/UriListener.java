/*
 * Single-method callback that receives the chosen Uri; both Uri callbacks call it before their
 * chained function.
 */
package app.media;

import android.net.Uri;

public interface UriListener {
    void onUriSelected(Uri uri);
}
