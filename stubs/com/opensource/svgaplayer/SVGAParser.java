// Stand-in for SVGAPlayer's parser (not served): no animation files are fetched here, so every
// decode reports an error to its callback on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Nothing is requested, so there is nothing to cancel: null. */
    public Runnable decodeFromURL(URL url, ParseCompletion callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onError);
        }
        return null;
    }
}
