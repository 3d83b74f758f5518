/*
 * Fragment for a space's detail screen. When data is ready, it fills the donation header from the
 * view model and sets up a primary list and a centered flexbox badge list. It then collects two
 * view model flows at the STARTED state: space updates go to SpaceBindTask with the badge adapter,
 * and favorite-state updates go to ListSubmitContinuation with the primary list's adapter.
 */
package app.space.detail

import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.drasavio.android.R
import app.action.TouchHandler
import app.adapters.MultiTypeAdapter
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.channel2.SpaceEditViewModel
import app.events.FragmentProvider
import app.events.ViewModelProviderLambda
import app.space.ViewModelStoreLambda
import app.lifecycle.ViewModelUtils
import app.model3.GiftType
import app.post2.EditPostMultiAdapter
import app.ui.binding.DetailScreenBinding

internal class ClaimedBadgeTracker : BaseFragment<DetailScreenBinding, SpaceEditViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_space_detail
    
    private val fragmentProvider = FragmentProvider(this, 13)
    override fun getViewModel() = viewModel
    /**
     * Lazily created through ViewModelUtils, with both lambdas sharing one fragmentProvider; the
     * JvmName keeps this getter's JVM name from clashing with the overridden getViewModel().
     */
    @get:JvmName("viewModelOf") val viewModel: SpaceEditViewModel by ViewModelUtils.createViewModelLazy(
        this,
        SpaceEditViewModel::class,
        ViewModelStoreLambda(fragmentProvider, 20),
        ViewModelProviderLambda(14, this, fragmentProvider)
    )


    override fun onDataReady() {
        binding.overlayView.setOnTouchListener(TouchHandler(this, 14))
        
        val templateAdapter = EditPostMultiAdapter()
        binding.primaryList.adapter = templateAdapter

        // The header shows only when donation settings exist; with null settings the block below
        // changes nothing.
        binding.headerLayout.visibility = if (viewModel.donationSettings != null) View.VISIBLE else View.GONE

        val donationSettings = viewModel.donationSettings
        binding.apply {
            if (donationSettings != null) {
                labelOne.text = donationSettings.buttonText

                val giftType = donationSettings.icon ?: ""
                // The icon string is matched against each GiftType label, with a null icon treated
                // as empty; when nothing matches, both views fall back to the gift box icon.
                val giftTypeEnum = GiftType.values().firstOrNull { it.label == giftType }

                val primaryIcon = iconPrimary
                val secondaryIcon = iconSecondary

                if (giftTypeEnum != null) {
                    primaryIcon.setImageResource(giftTypeEnum.iconRes)
                    secondaryIcon.setImageResource(giftTypeEnum.iconRes)
                } else {
                    primaryIcon.setImageResource(R.drawable.ic_gift_box)
                    secondaryIcon.setImageResource(R.drawable.ic_gift_box)
                }

                // The second icon and all three value views follow the same displaySupporterCount
                // flag, where null counts as false.
                secondaryIcon.visibility = if (donationSettings.displaySupporterCount == true) View.VISIBLE else View.GONE

                valueThree.visibility = if (donationSettings.displaySupporterCount == true) View.VISIBLE else View.GONE
                valueTwo.visibility = if (donationSettings.displaySupporterCount == true) View.VISIBLE else View.GONE
                valueOne.visibility = if (donationSettings.displaySupporterCount == true) View.VISIBLE else View.GONE

                // A missing donation count shows as "0" rather than blank.
                if (donationSettings.donationCount != null) {
                    valueTwo.text = donationSettings.donationCount?.toString()
                } else {
                    valueTwo.text = "0"
                }
            }
        }

        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        
        binding.secondaryList.apply {
            layoutManager = flexboxLayoutManager
            adapter = MultiTypeAdapter(EventDispatcher(19))
        }

        // The badge adapter given to SpaceBindTask is read back from secondaryList, so this must
        // run after that adapter is set above.
        ViewModelUtils.collectInLifecycle(this, viewModel.spaceState, Lifecycle.State.STARTED, SpaceBindTask(binding, this, binding.secondaryList.adapter as MultiTypeAdapter)::run)
        ViewModelUtils.collectInLifecycle(this, viewModel.favoriteState, Lifecycle.State.STARTED, ListSubmitContinuation(templateAdapter, binding, null))
    }

    override val navigationEnabled: Boolean get() = false
    
    companion object {
        const val DEFAULT_STATE = 0
    }
}
