/*
 * Declares one operation: getting a new file by name.
 */
package com.ixrevan.sns.internal.features.data.repository.cache

import java.io.File

/**
 * Cache Repository
 */
internal interface CacheRepository {

    suspend fun createNewFile(name: String): File
}
