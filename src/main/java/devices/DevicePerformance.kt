package devices

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/** Which device models count as low-end, for lighter camera effects. */
object DevicePerformance {
    /** Models seen to be low-end: the system reports low RAM, or less than 3 GB in total. */
    val lowEndModels: MutableSet<String> = mutableSetOf()

    /** The device's model name; a low-end device's model joins [lowEndModels] on the way. */
    fun modelOf(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memory = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memory)
        if (manager.isLowRamDevice || memory.totalMem < 3L * 1024 * 1024 * 1024) {
            lowEndModels.add(Build.MODEL)
        }
        return Build.MODEL
    }
}
