package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Billing connection listener that runs the action once setup has finished, whatever the result;
 * the action itself checks what billing answers. kind tells the caller apart.
 */
class ConnectedCallback(private val action: () -> Any?, private val kind: Int) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        action()
    }

    override fun onBillingServiceDisconnected() {}
}
