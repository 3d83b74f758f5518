/*
 * Builds a JSON body from channel_id, amount and optional metadata and posts it as
 * application/json through holder.api.depositGame.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class SendAmountCall(private val channelId: kotlin.String, private val amount: kotlin.Long, private val metadata: kotlin.collections.Map<kotlin.String, kotlin.Any?>?, private val holder: PurchaseManager) {
    suspend operator fun invoke(): kotlin.Any? {
        // The amount goes out as a string, so 500L becomes "500". Metadata is added only when it
        // is non-null, so a null map leaves the key out instead of sending a null value.
        val requestBody = JSONObject(kotlin.collections.mutableMapOf<kotlin.String, kotlin.Any?>(
                kotlin.Pair("channel_id", channelId),
                kotlin.Pair("amount", amount.toString()))
                .apply { if (metadata != null) put("metadata", metadata)
                }).toString().toRequestBody("application/json".toMediaType())
        return holder.api.depositGame(requestBody)
    }
}
