/*
 * Shows the account screen. It fills the header with channel and user values cached in
 * AppPreferences2, wires buttons that open other activities, and draws level progress, bonus-star
 * text, open time and level-card visibility from flows. Both view models are scoped to the
 * activity, so their state is shared with other screens hosted by the same activity. Each resume
 * reloads account data, and the flow observers collect only while the fragment is at least
 * STARTED.
 */
package com.drasavio.android.ui.account.profile

import account.AccountViewModel
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import com.drasavio.android.R
import constants.LevelTable
import databinding.FragmentAccountBinding
import extensions.setThrottledClick
import app.callbacks.loadImage
import image.loadVerifiedImage
import level.LevelViewModel
import listener.ToolbarBackListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import preferences.AppPreferences2

class AccountFragment : BaseFragment<FragmentAccountBinding, AccountViewModel>() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity rather than the fragment, so this instance survives fragment
     * recreation and is shared with sibling fragments.
     */
    private val accountViewModel: AccountViewModel by activityViewModel()
    val levelViewModel: LevelViewModel by activityViewModel()

    /**
     * Points the base class's viewModel at the activity-scoped instance, so base helpers and this
     * fragment use the same object.
     */
    override val viewModel get() = accountViewModel

    override fun layoutId() = R.layout.fragment_viewer_account

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just creation, so data changed while another screen was on top
        // is reloaded when the user comes back.
        viewModel.fetchAccountData()
        viewModel.refresh()
    }

    override fun setupViews() {
        with(binding) {
            btnGetId.visibility = if ("production" == "staging") View.VISIBLE else View.GONE
            btnGetId.setOnClickListener {
                startActivity(Intent(requireContext(), RichMenuActivity::class.java))
                // Passing 0 for both animations switches off the transition.
                requireActivity().overridePendingTransition(0, 0)
            }

            //buttons click listener
            btnShare.setOnClickListener {
                ShareManager.shareApp(requireContext())
            }

            btnEdit.setOnClickListener {
                startActivity(Intent(requireContext(), ProfileSettingsActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.zoom_in, R.anim.scale_fade_out)
            }

            btnSettings.setOnClickListener {
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.zoom_in, R.anim.scale_fade_out)
            }

            // The `as String` and `as Long` casts below throw if a key has no stored value, so
            // these preferences must already be set before this screen is shown.
            loadImage(
                imgAvatar,
                AppPreferences2.get<String>("KEY_CHANNEL_AVATAR") as String
            )
            tvChannelName.text = AppPreferences2.get<String>("key_channel_name") as String
            tvChannelSlug.text = "@" + (AppPreferences2.get<String>("KEY_CHANNEL_SLUG") as String)
            AppPreferences2.get<String>("KEY_CHANNEL_VERIFIED_IMG").also { img ->
                imgVerified.visibility = if (img.isNullOrEmpty()) View.GONE else View.VISIBLE
                loadVerifiedImage(imgVerified, img)
            }
            (AppPreferences2.get<Long>("KEY_USER_UID") as Long).toString().also {
                tvId.text = "ID: $it"
                // Copies only the bare number, without the "ID: " prefix shown in the label.
                btnCopyId.setOnClickListener { _ ->
                    ClipboardUtils.copyToClipboard(requireContext(), "", it)
                    showNotificationSnackBar("Copied")
                }
            }
            // touches on the list are passed on to the parent screen, if it listens for them
            val parentListener = parentFragment as? ToolbarBackListener
            rvList.setOnTouchListener { _, _ ->
                parentListener?.onListTouched()
                // Returning false leaves the touch unconsumed, so the list still scrolls after the
                // parent is notified.
                false
            }
        }
    }

    override fun initView() {
        binding.btnBack?.setOnClickListener { activity?.finish() }
        observe(viewModel.levelFlow, Lifecycle.State.STARTED) { level ->
            val levelValue = level?.name ?: DEFAULT_VALUE
            val currentLevelStar = level?.currentValue ?: DEFAULT_VALUE.toLong()
            binding.levelBadge.setLevel(levelValue)
            when {
                // Level 0 means no level reached yet, so the bar is reset and a prompt to reach
                // the first level is shown.
                levelValue == DEFAULT_VALUE -> {
                    binding.tvLevelTitle.text =
                        getString(R.string.text_spend_a_star_to_reach_first_level)
                    binding.progressBar.progress = DEFAULT_VALUE
                }

                // Progress is measured within the current level's band: if LEVEL_TABLE gave 100
                // for this level and 200 for the next, 150 current stars gives (150-100)/(200-100)
                // = 0.5, shown as 50.
                levelValue < 30 -> {
                    val nextLevelValue = levelValue + 1
                    // A level missing from LEVEL_TABLE falls back to 0 stars.
                    val previousStar = LevelTable.LEVEL_TABLE[levelValue] ?: DEFAULT_VALUE.toLong()
                    val nextLevelStar = LevelTable.LEVEL_TABLE[nextLevelValue] ?: DEFAULT_VALUE.toLong()

                    val progress =
                        (currentLevelStar - previousStar).toFloat() / (nextLevelStar - previousStar)
                    binding.progressBar.progress = (progress * 100).toInt()
                    binding.tvLevelTitle.text =
                        getString(R.string.text_spend_more_star_to_level_up)
                }

                else -> {
                    //level max 30
                    //ẩn thanh progress bar
                    binding.progressBar.visibility = View.GONE
                    binding.tvLevelTitle.text =
                        getString(R.string.text_unlock_all_level)
                }

            }
        }

        observe(viewModel.bonusStarFlow, Lifecycle.State.STARTED) { bonusStar ->
            binding.run {
                // True selects the first-star title and also shows the description line.
                tvBonusTitle.text = if (bonusStar) getString(R.string.text_first_star_get_title)
                else getString(R.string.text_get_more_star)
                tvBonusStarDes.visibility = if (bonusStar) View.VISIBLE else View.GONE
            }
        }

        observe(levelViewModel.openTime, Lifecycle.State.STARTED) { time ->
            if (time == "00:00:00" || time == "") {
                binding.tvOpenTime?.text = getString(R.string.text_open_now_new)
            } else binding.tvOpenTime?.text = time
        }
        //navigating to live manage settings activity
        binding.btnManage?.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    StreamSettingsActivity::class.java
                )
            )
        }
        binding.btnNotifications?.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    NotificationsActivity::class.java
                )
            )
        }
        // Throttled so rapid repeated taps do not open the level info more than once.
        binding.clLevel?.setThrottledClick {
            levelViewModel.openLevelInfo(callback = OnOpenCallback(this), onError = {
            }, isOpenFromLevel = true)
        }
        // The whole level card follows this flag, hiding both the badge and the progress together.
        observe(levelViewModel.levelEnabled, Lifecycle.State.STARTED) { levelEnabled ->
            binding.clLevel?.visibility = if (levelEnabled) View.VISIBLE else View.GONE
        }
    }
}
