package com.ixrevan.sns.internal.log.cacher

/**
 * [PayloadSender] is an abstraction over a payload processor which sends the payload
 * using [send].
 */
internal interface PayloadSender<in Payload> {

    /**
     * Sends the payload [value].
     */
    suspend fun send(value: Payload): Boolean

}
