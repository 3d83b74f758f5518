/*
 * Sets up a creator tools screen. It shows or hides the game row and the subscription banner from
 * stored boolean preferences, and gives each tool row a ToolClickListener made from this fragment
 * and an integer code. Donation settings are requested again on every resume. The shared messaging
 * view model is reset when the view is destroyed.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.view.View

import com.drasavio.android.R
import com.drasavio.android.model.DonationSettingModel

import app.base.BaseFragment
import collections.CollectionsActionViewModel
import databinding.FragmentToolBinding
import extensions.ShowMiddleButton
import messaging.MessagingSettingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.SharedPrefsStore as AppPreferences
import tools.DonationSettingCallback
import tools.FragmentCallback
import tools.ToolClickListener
import tools.ToolViewModel

class ToolFragment : BaseFragment<FragmentToolBinding, ToolViewModel>() {

    companion object {
        val DEFAULT_INDEX = 0

        /**
         * Hands the donation settings callback for [data] to the tool view model.
         */
        fun applyDonationSettings(fragment: ToolFragment, data: DonationSettingModel?) {
            // The fragment is passed in explicitly because the companion has no instance of its
            // own, and a null data goes into the callback as given.
            fragment.toolViewModel.donationSettings(
                DonationSettingCallback(data, fragment),
            )
        }
    }

    /**
     * Koin's viewModel() ties this model to the fragment, while the two sharedViewModel fields
     * below are scoped to the host activity.
     */
    val toolViewModel: ToolViewModel by viewModel()
    override fun getViewModel(): ToolViewModel = toolViewModel
    override fun getLayoutId(): Int = R.layout.fragment_tool
    val subscriptionViewModel: MessagingSettingViewModel by sharedViewModel()
    val gameViewModel: CollectionsActionViewModel by sharedViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped model outlives this view, so it is reset each time the view is torn
        // down.
        subscriptionViewModel.reset()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume refreshes the settings when the user comes back from any tool
        // screen.
        toolViewModel.getDonationSettings()
    }

    override fun setupViews() {
        val isClone =
            AppPreferences.get<Boolean>("KEY_SUBSCRAMABLE_CAMPAIGN") as Boolean
        (AppPreferences.get<Boolean>("KEY_SHOW_GAME_OVERVIEW") as Boolean).let { isShow ->
            binding.itemGame.visibility = if (isShow) View.VISIBLE else View.GONE
            // The divider follows the same flag, so it never shows without its row.
            binding.dividerGame.visibility = if (isShow) View.VISIBLE else View.GONE

        }

        binding.bannerSubscramble.visibility = if (isClone) View.VISIBLE else View.GONE
        binding.bannerSubscramble.setOnClickListener(ToolClickListener(this, 0))
        binding.toolbar.ShowMiddleButton(FragmentCallback(this, 10))

        binding.toolClipPublishing.setOnClickListener(ToolClickListener(this, 3))

        binding.toolU2C2.setOnClickListener(ToolClickListener(this, 4))

        binding.toolCancelSub.setOnClickListener(ToolClickListener(this, 5))

        binding.toolFreeStripe.setOnClickListener(ToolClickListener(this, 6))


        binding.itemIncome.setOnClickListener(ToolClickListener(this, 7))

        binding.itemFile.setOnClickListener(ToolClickListener(this, 8))

        // While the row is GONE it cannot be tapped, so code 9 fires only when the preference
        // shows it.
        binding.itemGame.setOnClickListener(ToolClickListener(this, 9))
        binding.itemGiftCode.setOnClickListener(ToolClickListener(this, 10))
        binding.toolFilePublish.setOnClickListener(ToolClickListener(this, 1))
        binding.itemAdsRequest.setOnClickListener(ToolClickListener(this, 2))
    }
}
