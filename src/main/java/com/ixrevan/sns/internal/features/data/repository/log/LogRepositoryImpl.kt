/*
 * Sends logs through LogApi. The LogType's value becomes the URL path segment, and LogParamsMapper
 * turns the LogParams into the string map posted as the body.
 */
package com.ixrevan.sns.internal.features.data.repository.log

import com.ixrevan.sns.internal.features.data.model.common.LogParams
import com.ixrevan.sns.internal.features.data.model.common.LogParamsMapper
import com.ixrevan.sns.internal.features.data.model.common.LogType
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo

class LogRepositoryImpl(private val remote: LogApi) : LogRepository {

    override suspend fun sendLog(type: LogType, params: LogParams): ApplicantInfo {
        return remote.postLog(
            type = type.value,
            data = LogParamsMapper.toMap(params)
        )
    }
}
