/*
 * Adds stream serialization to PayloadSender: payloads are written to an OutputStream and read
 * back from an InputStream.
 */
package com.ixrevan.sns.internal.log.cacher

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal interface PayloadStreamCacher<in Payload> : PayloadSender<Payload> {

    @Throws(IOException::class)
    suspend fun writePayload(value: Payload, outputStream: OutputStream)

    suspend fun readPayload(inputStream: InputStream): Boolean

}
