package metadata

import java.io.Serializable

/** Receives metadata: keyed values and text, and is cleared between items. */
interface MetadataSink {
    fun onValue(key: Int, value: Serializable)

    fun onText(text: String)

    fun clear()
}
