package wallet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.drasavio.android.model.TransactionNewModel

/**
 * The arguments of the older payout request result screen: the request shown, and whether it was
 * opened right after a withdrawal (which shows the back-to-home button).
 */
data class PayoutRequestSuccessDetailFragmentArgs(
    val data: TransactionNewModel,
    val isComingFromWithdrawal: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("data", data)
        putBoolean("isComingFromWithdrawal", isComingFromWithdrawal)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayoutRequestSuccessDetailFragmentArgs {
            bundle.classLoader = PayoutRequestSuccessDetailFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val data = bundle.getParcelable<TransactionNewModel>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return PayoutRequestSuccessDetailFragmentArgs(data, bundle.getBoolean("isComingFromWithdrawal", false))
        }
    }
}
