/*
 * Holds a video's uri plus optional width, height, thumbnail file and two duration forms, all
 * mutable and null until set; toString lists every field in declaration order.
 */
package app.audience

import android.net.Uri
import java.io.File

data class VideoFileInfo(
    var uri: Uri,
    var width: Int? = null,
    var height: Int? = null,
    var thumbnail: File? = null,
    var duration: Long? = null,
    var durationF: Float? = null,
) {

    override fun toString(): String {
        return "VideoFileInform(" +
                "uri=$uri, " +
                "width=$width, " +
                "height=$height, " +
                "thumbnail=$thumbnail, " +
                "duration=$duration, " +
                "durationF=$durationF)"
    }

}
