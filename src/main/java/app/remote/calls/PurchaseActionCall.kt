/*
 * Invoking submits the given purchase-action body through the purchase manager's api and returns
 * the raw response.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

class PurchaseActionCall(
    private val body: PurchaseActionBody,
    private val owner: PurchaseManager, completion: Any? = null
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.submitPurchaseAction(body)
    }

}
