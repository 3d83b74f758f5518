package app.live

import androidx.lifecycle.lifecycleScope
import app.audience.PostVisibility
import app.base.dialog.BaseBindingFragment
import app.fragment.createViewModelLazy
import app.prefs.SharedPrefsStore
import app.ui.binding.FormScreenBinding4
import com.drasavio.android.R
import kotlinx.coroutines.launch

/**
 * Sheet where the host picks who may watch the live (everyone, paid, members) and the price of a
 * paid live; confirming stores the choice on the shared live view model.
 */
class LiveSubscriptionDialog : BaseBindingFragment<FormScreenBinding4, LiveRoomViewModel>() {
    // Shared with the other screens of the hosting activity
    val liveViewModel: LiveRoomViewModel by { requireActivity() }.let { ownerProducer ->
        createViewModelLazy(
            LiveRoomViewModel::class,
            { ownerProducer().viewModelStore },
            { ownerProducer().defaultViewModelProviderFactory }
        )
    }

    /** The lowest price of a paid live, as the app settings stored it. */
    @JvmField var minimumLivePrice: Int = SharedPrefsStore.get<Int>("KEY_MINIMUM_LIVE_PRICE_NEW") ?: 0
    /** True while the entered price is below the minimum; confirming is then not possible. */
    @JvmField var blocked: Boolean = false
    /** The visibility picked in this sheet; null until one is picked. */
    @JvmField var selectedType: PostVisibility? = null

    override fun getLayoutId(): Int = R.layout.dialog_subscription_select_type

    override fun getViewModel(): LiveRoomViewModel = liveViewModel

    override fun initViews() {
        val root = binding.root
        root.setOnApplyWindowInsetsListener(ImeInsetsListener(this, root, 0))
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch { (BindingSuspendLambda(this@LiveSubscriptionDialog, binding, null) as suspend () -> Any?).invoke() }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The confirm button works only while the price is not below the minimum. */
        @JvmStatic
        fun updateConfirmButton(dialog: LiveSubscriptionDialog) {
            dialog.binding.confirmButton.isEnabled = !dialog.blocked
        }
    }
}
