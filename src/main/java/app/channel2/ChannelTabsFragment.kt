/*
 * Builds a tab pager whose pages come from a ContentAdapter and whose tabs TabLayoutMediator keeps
 * in step with the pager. favoriteState is collected into CheckDisplayNameCoroutine together with
 * the binding and the same adapter. Four views hand this fragment, and the primary button also the
 * adapter, to listeners with distinct codes. When the view is torn down and the user is not a
 * template creator, a per-channel counter in SharedPrefsStore is raised by one.
 */
package app.channel2

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import app.base.dialog.BaseBindingFragment
import app.premium.TabConfigStrategy
import app.tasks.TaskDispatcher
import app.gift.DispatchingClickListener
import app.prefs.SharedPrefsStore
import app.ui.binding.TabPagerBinding4
import app.util.collectWithLifecycle

class ChannelTabsFragment : BaseBindingFragment<TabPagerBinding4, SpaceEditViewModel>() {

    private val spaceEditViewModel: SpaceEditViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_template_for_creator

    /**
     * The default is a no-op, so invoking the callback before it is assigned does nothing.
     */
    var callback: () -> Unit = {}

    override fun getViewModel(): SpaceEditViewModel = spaceEditViewModel

    override fun initViews() {
        val adapter = ContentAdapter()

        binding.also {
            it.pager.also { pager ->
                pager.adapter = adapter
                // Two pages on each side of the current one stay created. This keeps their views
                // alive while the user swipes.
                pager.offscreenPageLimit = 2
                pager.post(TaskDispatcher(pager, 27))
                // attach needs the adapter already set on the pager, which is why it comes after
                // the assignment above.
                TabLayoutMediator(it.tabLayout, pager, TabConfigStrategy()).attach()
            }

            // Collection runs only while the lifecycle is at least STARTED.
            collectWithLifecycle(
                getViewModel().favoriteState,
                Lifecycle.State.STARTED,
                CheckDisplayNameCoroutine(it, this, adapter, null)
            )

            it.primaryButton.setOnClickListener(DispatchingClickListener(6, adapter, this))
            it.secondaryButton.setOnClickListener(ChannelTabsClickListener(this, 0))
            it.topLayout.setOnClickListener(ChannelTabsClickListener(this, 1))
            it.bottomLayout.setOnClickListener(ChannelTabsClickListener(this, 2))
        }
    }

    override fun onDestroyView() {
        // onDestroyView also runs on configuration changes, so each such teardown adds one to the
        // count. For example, a count of 2 becomes 3.
        if (!SharedPrefsStore.isTemplateCreator()) {
            // Counts how many times the template creator prompt was postponed for this channel
            val askLaterCount = SharedPrefsStore.get<Int>("KEY_TEMPLATE_CREATOR_ASK_LATER${SharedPrefsStore.getChannelId()}") as Int
            SharedPrefsStore.put("KEY_TEMPLATE_CREATOR_ASK_LATER${SharedPrefsStore.getChannelId()}", askLaterCount + 1)
        }
        super.onDestroyView()
    }

    companion object {
        // read by ShowDialogIfNotEmptyCoroutine.java
        const val INSTANCE_ID: Int = 0
        const val ZERO_VALUE = 0
    }
}
