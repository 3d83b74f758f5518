package wallet

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the older wallet screen: whether the wallet settings are fetched again. */
data class MyWalletFragmentArgs(val isRefresh: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("isRefresh", isRefresh) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyWalletFragmentArgs {
            bundle.classLoader = MyWalletFragmentArgs::class.java.classLoader
            return MyWalletFragmentArgs(bundle.getBoolean("isRefresh", false))
        }
    }
}
