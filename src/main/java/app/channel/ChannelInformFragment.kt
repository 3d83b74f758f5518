/*
 * Inflates fragment_complete_subscription and gets a PlainDialogBase view model from Koin; it does
 * nothing when data is ready.
 */
package app.channel

import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.ui.binding.MultiStateBinding
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelInformFragment
    : BaseFragment<MultiStateBinding, PlainDialogBase>()
{
    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_subscription
    }

    // Koin resolves this lazily on first access. JvmName keeps its getter's JVM signature from
    // clashing with getViewModel.
    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModel()

    override fun getViewModel(): PlainDialogBase {
        return viewModel
    }

    override fun onDataReady() {}
}
