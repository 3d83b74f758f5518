/*
 * Watches Play asset pack updates for the model_assets pack only and relays them to the main
 * thread through ModelAssets.mainHandler. While downloading it reports percentages, and it reports
 * transferring as 100. It unregisters itself on completed, failed or canceled, and then posts
 * onDownloaded or onFailed.
 */
package app.media

import android.util.Log
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus

class ModelAssetPackListener(
    val assetPackManager: AssetPackManager,
    val onDownloaded: () -> Unit,
    val onFailed: () -> Unit,
    val onProgress: (Int) -> Unit,
) : AssetPackStateUpdateListener {

    override fun onStateUpdate(state: AssetPackState) {
        if (state.name() != "model_assets") return
        // Statuses not listed here, such as pending, are ignored.
        when (state.status()) {
            AssetPackStatus.DOWNLOADING -> {
                val total = state.totalBytesToDownload()
                // The percentage is truncated, so 250 of 1000 bytes gives 25. A total of zero
                // reports 0 and avoids dividing by zero.
                val percent = if (total > 0) (state.bytesDownloaded() * 100 / total).toInt() else 0
                ModelAssets.mainHandler.post { onProgress(percent) }
            }
            AssetPackStatus.TRANSFERRING -> ModelAssets.mainHandler.post { onProgress(100) }
            AssetPackStatus.COMPLETED -> {
                assetPackManager.unregisterListener(this)
                ModelAssets.mainHandler.post { onDownloaded() }
            }
            AssetPackStatus.FAILED -> {
                Log.e("ModelAssetPack", "asset pack FAILED errorCode=${state.errorCode()}")
                assetPackManager.unregisterListener(this)
                ModelAssets.mainHandler.post { onFailed() }
            }
            AssetPackStatus.CANCELED -> {
                assetPackManager.unregisterListener(this)
                ModelAssets.mainHandler.post { onFailed() }
            }
        }
    }
}
