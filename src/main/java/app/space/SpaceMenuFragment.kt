/*
 * Builds the space options menu. setupViews shows the share, fourth and second rows only for a
 * followed space, wires seven views to DialogClickListener by index, and binds the notification
 * toggle to notificationEnabled. It reads the SpaceViewModel owned two levels up, so it must be
 * attached under a parent fragment.
 */
package app.space

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.drasavio.android.R
import app.post4.ModuleInitializer
import app.ui.binding.ItemMenuBinding2
import game.confetti.ViewModelProviderLambda
import app.lifecycle.ViewModelUtils
import app.base.dialog.BaseBindingFragment

class SpaceMenuFragment : BaseBindingFragment<ItemMenuBinding2, SpaceViewModel>() {
    /**
     * Kind 1 of ViewModelStoreLambda returns a ViewModelStore, so this unchecked cast holds.
     */
    // The space screen's own view model: the one SpaceFragment reads, its host's (the dialog's, else the activity's).
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = SpaceViewModel::class,
        storeProducer = ViewModelStoreLambda({ spaceHost() }, 1) as () -> ViewModelStore,
        factoryProducer = { ViewModelProviderLambda(23, this) { spaceHost() }() as ViewModelProvider.Factory },
    )

    /**
     * Example: a menu inside SpaceFragment inside DetailChannelDialog resolves to the dialog; if
     * the parent fragment has no parent, the activity is used. requireParentFragment throws when
     * this fragment has no parent fragment.
     */
    private fun spaceHost(): androidx.lifecycle.ViewModelStoreOwner = requireParentFragment().let { it.parentFragment ?: it.requireActivity() }

    override fun getLayoutId(): Int = R.layout.item_menu

    override fun getViewModel(): SpaceViewModel = viewModelLazy.value

    var emptyAction: () -> Any? = ModuleInitializer(11)

    var onReportClick: ((Any?) -> Unit)? = null

    var onBlockClick: ((Any?) -> Unit)? = null

    var onMenuAction: ((Any?) -> Unit)? = null

    var onDismissed: (() -> Any?)? = null

    override fun setupViews() {
        this.binding.run {
            // Follow state is read once here, so later spaceState changes do not update these
            // rows; a missing space counts as not followed, which hides all three rows and their
            // dividers.
            val isFollowed = getViewModel().spaceState.value?.isFollowed ?: false

            menuSixth.isVisible = isFollowed
            // Each divider mirrors the visibility of the row it belongs to.
            dividerTop.isVisible = menuSixth.isVisible
            menuSixth.binding.valueView.text = getString(R.string.share)
            menuSixth.binding.iconView.setImageResource(R.drawable.ic_share)

            menuFourth.isVisible = getViewModel().spaceState.value?.isFollowed == true
            dividerBottom.isVisible = menuFourth.isVisible

            menuSecond.isVisible = getViewModel().spaceState.value?.isFollowed == true
            dividerMiddle.isVisible = menuSecond.isVisible

            // The second argument tells DialogClickListener which view was tapped, from 0 for the
            // avatar to 6 for menuSecond.
            avatarImage.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 0))
            menuSixth.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 1))
            menuFirst.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 2))
            menuFourth.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 3))
            menuThird.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 4))
            menuFifth.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 5))
            menuSecond.setOnClickListener(DialogClickListener(this@SpaceMenuFragment, 6))
            // Unlike the rows above, the notification toggle keeps receiving each
            // notificationEnabled value through BindToggleStateCoroutine, tied to the STARTED
            // state.
            ViewModelUtils.collectWithLifecycle(
                this@SpaceMenuFragment,
                getViewModel().notificationEnabled,
                Lifecycle.State.STARTED,
                BindToggleStateCoroutine(this, this@SpaceMenuFragment, null)
            )
        }
    }

    companion object {
        // read by ModuleInitializer
        const val defaultValue = 0
    }
}
