package com.ixrevan.sns.internal.log

/** Where a registered logger sends its lines: the device log, or the SDK's remote log store. */
enum class LoggerType {
    LOGCAT,
    KIBANA,
}
