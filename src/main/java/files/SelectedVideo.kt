package files

import android.net.Uri

/** A video picked from the device for a story: its address, its length in seconds and its shape. */
class SelectedVideo {
    lateinit var uriFileVideo: Uri
    var durationVideoLong: Long? = null
    /** The video's width and height units (for example 9 and 16), which give its aspect ratio. */
    var durationVideoInt: Int? = null
    var durationVideoSecs: Int? = null
}
