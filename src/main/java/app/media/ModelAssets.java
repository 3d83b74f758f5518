/*
 * Static state shared by the model-asset code. A volatile ready flag makes writes visible across
 * threads. A single-thread executor runs background work, and a main-looper Handler is used, for
 * example by AssetPackFailureListener, to post callbacks to the UI thread. getModelBundlePath
 * looks up where the asset pack is installed.
 */
package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ModelAssets {
    public static volatile boolean ready;
    /**
     * A single worker thread runs submitted tasks one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new com.ixrevan.sns.internal.core.domain.facedetector.ModelAssetsThreadFactory(1));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Absolute path of the model bundle inside the "model_assets" pack, or null when the pack or bundle is missing.
    public static String getModelBundlePath(Context context) {
        // The application context is used for the asset pack manager.
        AssetPackLocation packLocation = AssetPackManagerFactory.getInstance(context.getApplicationContext())
                .getPackLocation("model_assets");
        String bundlePath = null;
        // Each step returns null rather than throwing: the pack may not be installed, may have no
        // assets path, or may lack the bundle file.
        if (packLocation != null) {
            String assetsPath = packLocation.assetsPath();
            if (assetsPath != null) {
                File file = new File(assetsPath, "resource/ModelResource.bundle");
                if (file.exists()) {
                    bundlePath = file.getAbsolutePath();
                }
            }
        }
        return bundlePath;
    }
}
