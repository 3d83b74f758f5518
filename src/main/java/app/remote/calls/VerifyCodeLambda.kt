/*
 * Redeems a premium code by sending it as a one-entry map under the key "code".
 */
package app.remote.calls

import java.util.Collections

internal class VerifyCodeLambda(
    private val code: String,
    private val repository: PurchaseManager
) {
    suspend operator fun invoke() =
        repository.api.redeemPremiumCode(Collections.singletonMap("code", code))
}
