/*
 * Holds a device's total, used and free storage as three Long values.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class DeviceStorageInfoModel(val total: Long, val used: Long, val free: Long)
