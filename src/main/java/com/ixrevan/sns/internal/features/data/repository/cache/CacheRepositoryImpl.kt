/*
 * Creates files by name in the app's cache directory, switching to the IO dispatcher for the disk
 * work.
 */
package com.ixrevan.sns.internal.features.data.repository.cache

import android.content.Context
import com.ixrevan.sns.internal.log.LogTag
import com.ixrevan.sns.internal.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * [CacheRepository] implementation
 */
internal class CacheRepositoryImpl(private val context: Context) : CacheRepository {

    override suspend fun createNewFile(name: String): File = withContext(Dispatchers.IO) {
        val file = File(context.cacheDir, name)
        // If the file already exists, createNewFile returns false and that is ignored, so the
        // existing file is returned; on an exception it is only logged and the File is still
        // returned, possibly absent on disk.
        try {
            file.createNewFile()
        } catch (e: Exception) {
            Logger.e(
                LogTag.get(this),
                e.message ?: "",
                e,
            )
        }
        return@withContext file
    }
}
