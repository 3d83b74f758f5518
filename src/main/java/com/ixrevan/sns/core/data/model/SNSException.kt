package com.ixrevan.sns.core.data.model

/** Errors the verification SDK reports to the host app and between its own layers. */
sealed class SNSException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /** An error the server answered with: its code and text. */
    class Api(
        val description: String? = null,
        val code: Int? = null,
        val errorCode: Int? = null,
        val correlationId: String? = null,
    ) : SNSException(description)

    /** A network failure before the server answered. */
    class Network(cause: Throwable? = null) : SNSException(cause?.message, cause)

    /** Anything else; [cause] holds the original error where there is one. */
    class Unknown(cause: Throwable? = null) : SNSException(cause?.message, cause)
}
