// Stand-in for Rive's CDNAssetLoader (app.rive:rive-android, not resolvable here): fetches nothing;
// keeps the last load error it is told of.
package app.rive.runtime.kotlin.core;

import android.content.Context;

public class CDNAssetLoader {
    private final Context context;
    private Object lastError;

    public CDNAssetLoader(Context context) { this.context = context; }

    public Object getLastError() { return lastError; }

    /** The loader for a context. */
    public static Object c(Context context) { return new CDNAssetLoader(context); }

    /** Load-error callback: keeps the error. */
    public static void d(CDNAssetLoader loader, Object error) { loader.lastError = error; }
}
