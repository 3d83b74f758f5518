/*
 * Failure handler for an asset pack fetch task. It logs the exception, unregisters the pack
 * listener it was built with, and posts the completion callback to the main thread through
 * ModelAssets.mainHandler.
 */
package app.media;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.assetpacks.AssetPackManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssetPackFailureListener implements OnFailureListener {
    public final AssetPackManager assetManager;
    public final ModelAssetPackListener listener;
    public final Function0<Unit> callback;

    public AssetPackFailureListener(AssetPackManager assetManager, ModelAssetPackListener listener, Function0<Unit> callback) {
        this.assetManager = assetManager;
        this.listener = listener;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        Log.e("ModelAssetPack", "asset pack fetch() failed: " + e);
        // Unregistering here stops the failed fetch from sending further state updates to the
        // listener.
        this.assetManager.unregisterListener(this.listener);
        // The callback is posted rather than called directly, so it runs on the main looper
        // whatever thread reports the failure.
        ModelAssets.mainHandler.post(this.callback::invoke);
    }
}
