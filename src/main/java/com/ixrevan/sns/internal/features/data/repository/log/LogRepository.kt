package com.ixrevan.sns.internal.features.data.repository.log

import com.ixrevan.sns.internal.features.data.model.common.LogParams
import com.ixrevan.sns.internal.features.data.model.common.LogType
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo

/**
 * Interface for sending logs to the server.
 */
interface LogRepository {

    /**
     * Sends a log to the server.
     * @param type log type (see LogType for more info)
     * @param params log parameters (see LogParams for more info)
     * @return ApplicantInfo object
     */
    suspend fun sendLog(type: LogType, params: LogParams): ApplicantInfo
}
