package app.effect

import app.camera.CameraApi

/**
 * Runnable whose work is chosen by kind: 0 tears down the render session and releases processor
 * and effect manager; the other kinds are in EffectCleanupTaskLibraryKinds.
 */
class EffectCleanupTask(@JvmField val holder: GlRendererHolder,
                        @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A missing session skips only pipeline teardown; processor and effect manager are
                // still released below.
                val renderSession = holder.cameraPipeline
                if (renderSession != null) {
                    val pipeline = renderSession.cameraThread
                    (pipeline.handler as CameraApi).close()
                    pipeline.releaseTexture()
                    (pipeline.lock as ArrayList<*>).clear()
                }
                holder.frameBuffers?.clear()
                holder.effectManager?.release()
            }
        }
    }
}
