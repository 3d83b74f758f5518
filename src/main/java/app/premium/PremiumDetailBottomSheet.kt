/*
 * Shows a tabbed pager of the view model's packages above a single action button whose label is
 * passed in through the fragment arguments. setupViews attaches the pager adapter, the tab
 * mediator and a collection of packagesFlow while the sheet is at least STARTED. The button does
 * not close the sheet itself; it only calls onDismissListener, which does nothing unless the
 * opener replaces it.
 */
package app.premium

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import settings.SettingsListAdapter
import app.ui.binding.TabPagerBinding5
import app.util.collectWithLifecycle
import com.google.android.material.tabs.TabLayoutMediator

class PremiumDetailBottomSheet : BaseBindingFragment<TabPagerBinding5, PremiumViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<PremiumViewModel>()
    private var text: String = ""
    override fun getLayoutId(): Int = R.layout.dialog_fragment_tevi_benefit_detail

    var onDismissListener: () -> Unit = {}

    override fun getViewModel(): PremiumViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // If there are no arguments or no KEY_TEXT entry, the button label is empty.
        text = arguments?.getString(KEY_TEXT) ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val tabPagerAdapter = SettingsListAdapter()
        binding.pager.apply {
            adapter = tabPagerAdapter
            offscreenPageLimit = 2
        }
        TabLayoutMediator(binding.tabs, binding.pager, TabConfigStrategy()).attach()
        collectWithLifecycle(
            viewModel.packagesFlow,
            Lifecycle.State.STARTED,
            SubmitListAndScrollCoroutine(tabPagerAdapter, this, binding, null)
        )
        binding.actionButton.apply {
            setText(this@PremiumDetailBottomSheet.text)
            // The default listener is empty, so a tap does nothing unless a listener was assigned
            // before the sheet is shown.
            setOnClickListener { onDismissListener() }
        }
    }
}
