package app.membership

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.event.editor.TabPagerAdapter
import app.subscription.CreatorSubscriptionFragment
import app.subscription.TicketTabFragment
import app.ui.binding.MainScreenBinding
import com.drasavio.android.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The creator's membership sheet (UiActionCallback kind 11): the intro card until a tier exists
 * (KEY_IS_TIER_LIST_EXIST), whose button opens the tier form; then the tickets tab (handed
 * KEY_IS_TICKET_VERIFIED) and the members tab, opened on the members tab when KEY_TO_MEMBER is set.
 */
class MembershipFragment : BaseBindingFragment<MainScreenBinding, SubscriptionViewModel>() {

    @get:JvmName("viewModelOf") val viewModel: SubscriptionViewModel by viewModels()
    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_fragment_creator_setup_subscription_new

    override fun isFullScreen(): Boolean = true

    override fun initViews() {
        binding.appBar.btnLeft.setOnClickListener { dismiss() }
        if (arguments?.getBoolean("KEY_IS_TIER_LIST_EXIST") == true) {
            setupPager()
        } else {
            binding.layoutRoot.isVisible = true
            binding.coordinator.isGone = true
            // The tabs and pager stand beside the coordinator in this layout, so they hide with it.
            binding.tabLayout.isGone = true
            binding.pager.isGone = true
            // The first tier opens the tabs, as the tickets tab does once a subscription completes.
            binding.btnAction.setOnClickListener {
                CreatorSubscriptionFragment(null).also { it.onCompleted = { setupPager() } }
                    .showSafely(childFragmentManager, "Q")
            }
        }
    }

    private fun setupPager() {
        binding.layoutRoot.isGone = true
        binding.coordinator.isVisible = true
        binding.tabLayout.isVisible = true
        binding.pager.isVisible = true
        val pages = listOf<Fragment>(
            TicketTabFragment().apply {
                arguments = bundleOf("KEY_IS_TICKET_VERIFIED" to (this@MembershipFragment.arguments?.getBoolean("KEY_IS_TICKET_VERIFIED") == true))
            },
            SubMemberListFragment().apply { arguments = bundleOf("KEY_IS_ACTIVE" to true) },
        )
        binding.pager.adapter = TabPagerAdapter(this, pages, 1)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setText(if (position == 0) R.string.tickets else R.string.members)
        }.attach()
        if (arguments?.getBoolean("KEY_TO_MEMBER") == true) binding.pager.setCurrentItem(1, false)
    }
}
