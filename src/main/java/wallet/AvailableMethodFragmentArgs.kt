package wallet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.drasavio.android.model.AvailableMethodModel

/**
 * The arguments of the older wallet's method list for one country: the country's code, whose
 * payout methods are listed, and the method the list is opened for (bound to the layout; may be
 * absent).
 */
data class AvailableMethodFragmentArgs(
    val countryCode: String,
    val methodListArgs: AvailableMethodModel? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("countryCode", countryCode)
        putParcelable("methodListArgs", methodListArgs)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailableMethodFragmentArgs {
            bundle.classLoader = AvailableMethodFragmentArgs::class.java.classLoader
            val countryCode = bundle.getString("countryCode")
                ?: throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            @Suppress("DEPRECATION")
            return AvailableMethodFragmentArgs(countryCode, bundle.getParcelable("methodListArgs"))
        }
    }
}
