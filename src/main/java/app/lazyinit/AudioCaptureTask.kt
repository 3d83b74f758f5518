package app.lazyinit

import java.util.concurrent.atomic.AtomicReference

/** The shared instance that InstanceProvider hands out, made once with the class. */
class AudioCaptureTask private constructor() {
    companion object {
        @JvmField
        val INSTANCE: AtomicReference<AudioCaptureTask> = AtomicReference(AudioCaptureTask())
    }
}
