package jh

import android.app.Activity
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment

/** The package bought (the checkout in hand): the screen reports success to its caller and closes. */
class PaymentSuccessListener(
    private val activity: BecomeStargazerInAppFragment
) : (Any?) -> Any? {
    override fun invoke(checkout: Any?): Any? {
        // The checkout arrives on the view model's background scope.
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        return Unit
    }
}
