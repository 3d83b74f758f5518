/*
 * Narrows an eKYC config map to the configs of one idDocSetType; a null map gives null.
 */
package com.ixrevan.sns.internal.features.ekyc

import com.ixrevan.sns.internal.features.data.model.common.IdDocSetConfig

internal class EkycConfigFilter {

    fun filterByIdDocSetType(
        ekycConfig: Map<String, List<IdDocSetConfig>>?,
        idDocSetType: String,
    ): Map<String, List<IdDocSetConfig>>? {
        return ekycConfig?.mapNotNull { (key, configs) ->
            val filtered = configs.filter { it.idDocSetType == idDocSetType }
            // Keys with no matching config are dropped, e.g. {a:[X,Y], b:[Y]} filtered for X gives
            // {a:[X]}.
            if (filtered.isNotEmpty()) key to filtered else null
        }?.toMap()
    }
}
