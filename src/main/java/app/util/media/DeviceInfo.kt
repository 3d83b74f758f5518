package app.util.media

import java.io.File

/** Media file helpers that the file browser's items use. */
object DeviceInfo {

    /** The part of the file name after its last dot, without the dot; "" when it has none. */
    @JvmStatic
    fun getFileExtension(path: String): String = File(path).extension
}
