/*
 * Shows the user's memberships in a paged list under two tabs, and the tab selection changes the
 * title. setupViews builds the list adapter with two member actions and asks the view model for
 * the next page as the list scrolls. It submits each emitted item list to the adapter, wires the
 * back button and the tab handling, then selects the first tab. onResultListener runs after the
 * sheet is dismissed.
 */
package app.subscription

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.contest.viewer.MixedListAdapter
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import adapters.BindingAdapters
import app.ui.binding.FragmentTabbedListBinding
import app.util.collectLatestWithStateAndLog
import com.google.android.material.tabs.TabLayout

class MembershipTabsFragment : BaseBindingFragment<FragmentTabbedListBinding, MembershipTabsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_tabbed_list

    fun hasToolbar(): Boolean = true

    @get:JvmName("viewModelOf") val viewModel: MembershipTabsViewModel by viewModels<MembershipTabsViewModel>()
    override fun getViewModel() = viewModel

    /**
     * This is created in setupViews before the item collector starts, so submitted items reach it.
     */
    private var tabAdapter: MixedListAdapter? = null

    /** Run when the sheet is dismissed. */
    var onResultListener: () -> Unit = {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called after super.onDismiss, so it runs once the dialog has been
        // dismissed.
        onResultListener.invoke()
    }

    override fun setupViews() {

        val loadingAdapter = LoadingAdapter()

        // Initialize and set the master adapter
        // A row's button opens the chat with the member (SubMemberAction kind 0), its avatar the member's channel (kind 1).
        tabAdapter = MixedListAdapter(SubMemberAction(this, 0), SubMemberAction(this, 1))

        binding.run {

            recyclerView.run {
                adapter = tabAdapter
                setLoadingAdapter(loadingAdapter)

                // Each scroll callback asks for the next page. Whether more pages exist is decided
                // by the view model.
                addScrollListener {
                    viewModel.loadNextPage()
                }
            }

            // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
            // still get clicks.
            recyclerView.setOnTouchListener { v, event ->

                false
            }
        }

        collectLatestWithStateAndLog(viewModel.itemsState) {
            // The cast is unchecked: emitted items are passed to the adapter as they are.
            @Suppress("UNCHECKED_CAST")
            tabAdapter?.submitData(it as List<Any>)
        }

        binding.run {

            // Handle back button
            appBar.btnLeft.setOnClickListener {

                activity?.onBackPressed()
            }


            val tabHeight = resources.getDimensionPixelSize(R.dimen.spacing_6dp)

            BindingAdapters.setupTabs(tabLayout)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return

                    // Only positions 0 and 1 set a title. Any other position leaves the current
                    // title unchanged.
                    when (tab.position) {

                        0 -> {

                            titleText.setText(R.string.subscribed_creators)
                        }

                        1 -> {
                            titleText.setText(R.string.expired_memberships)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Not used
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    // Reselecting a tab applies its title again.
                    onTabSelected(tab)
                }
            })

            // Set default title
            val defaultTitle = resources.getString(R.string.subscribed_creators)
            // The title is set directly so it shows before any tab event arrives.
            titleText.text = defaultTitle

            // Select the first tab
            val activeTab = tabLayout.getTabAt(INITIAL_TAB_INDEX)
            // getTabAt returns null when there are no tabs, and the safe call then skips
            // selection. If the first tab is already selected, TabLayout fires onTabReselected,
            // which re-runs onTabSelected here.
            activeTab?.select()
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }
}
