/*
 * Starts one async upload per media file in this scope and adds each Deferred to deferredList. It
 * then waits for all of them and appends their ids to uploadedIds.
 */
package app.chat2

import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.`uploadAllMediaCoroutine`(`list`: List<MediaFile>, `deferredList`: ArrayList<Deferred<Int?>>, `uploadedIds`: ArrayList<Int?>, `manager`: DmManagerImpl, `channelId`: String, `counter`: AtomicInteger, `onProgress`: (Int) -> Unit, `total`: Int) {
    for (file in `list`) {
        val deferredItem = this.async {
            `manager`.`uploadMediaFileCoroutine`(file, `channelId`, `counter`, `onProgress`, `total`)
        }
        deferredList.add(deferredItem)
    }
    // Awaits every entry in deferredList, including any added before this call. Results come back
    // in list order, and failed uploads arrive as null.
    val results = deferredList.awaitAll()
    uploadedIds.addAll(ArrayList<Int?>(results))
}
