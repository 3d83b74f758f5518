/*
 * Lets the user pick one card in a gift amount grid and one in a duration grid, marks the picked
 * card and stores each picked index in SharedPrefsHelper under keys ending with the channel id.
 * selectChip and selectTime clear their whole grid before marking one card, and any index other
 * than 5 blanks the cached custom value. On setup, a lifecycle coroutine reads both cached indexes
 * back. For slot 5 it rebuilds the typed value and passes it to the view model; for any other slot
 * it replays that card's click.
 */
package app.talralin

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.base.dialog.BaseBindingFragment.Companion.adjustForLandscape
import app.callbacks.setBoldSubstring
import app.extensions.collectWhenStarted
import app.extensions.launchInLifecycle
import app.prefs.SharedPrefsHelper
import app.ui.binding.ProfileBinding2
import app.ui.helpers.formatNumberString
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class GiftSelectorFragment :
    BaseBindingFragment<ProfileBinding2, TalraLinGiftViewModel>() {

    /**
     * activityViewModel gives every fragment of the hosting activity that asks this way the same
     * instance.
     */
    @get:JvmName("viewModelOf") val viewModel: TalraLinGiftViewModel by activityViewModel()
    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_gift_setup


    override fun setupViews() {


        binding.textSix.setBoldSubstring(getString(R.string.gift_setup_body), getString(R.string.gift_setup_body_complete))

        collectWhenStarted(viewModel.giftCreateBodyFlow, Lifecycle.State.STARTED,
            action = { requestBody ->
                if (requestBody == null) return@collectWhenStarted
            }
        )

        // Gift card index 5 is the custom amount slot; other indexes clear the cached custom
        // value. The preset cards also set the goal's amount and duration (TalraLinOptionClickListener).
        binding.cardOne.setOnClickListener(TalraLinOptionClickListener(this, 9))
        binding.cardNine.setOnClickListener(TalraLinOptionClickListener(this, 4))
        binding.cardEight.setOnClickListener(TalraLinOptionClickListener(this, 8))
        binding.cardTwo.setOnClickListener(TalraLinOptionClickListener(this, 10))
        binding.cardTen.setOnClickListener(TalraLinOptionClickListener(this, 11))
        // The custom amount card: selects slot 5 and asks for the amount (TalraLinClickListener mode 0).
        binding.cardEleven.setOnClickListener(TalraLinClickListener(this, binding))


        binding.cardFive.setOnClickListener(TalraLinOptionClickListener(this, 0))
        binding.cardThree.setOnClickListener(TalraLinOptionClickListener(this, 1))
        binding.cardSeven.setOnClickListener(TalraLinOptionClickListener(this, 2))
        binding.cardFour.setOnClickListener(TalraLinOptionClickListener(this, 3))
        binding.cardSix.setOnClickListener(TalraLinOptionClickListener(this, 5))
        // The custom duration card: asks for the time, then selects slot 5 (TalraLinClickListener mode 1).
        binding.cardTwelve.setOnClickListener(TalraLinClickListener(binding, this))

        // The close icon and the primary button only dismiss; the picks were already stored when
        // selectChip or selectTime ran.
        binding.appBar.setOnCloseClick {
            dismissAllowingStateLoss()
        }

        binding.primaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Restore the cached gift and time selections
        launchInLifecycle {
            // Any exception from here on is caught at the bottom and stops the restore at that
            // step, for example when a cached index is null and the as Int cast throws.
            try {
                val associatedCache = SharedPrefsHelper
                // Keys end with the channel id, so each channel keeps its own picks; channel 42
                // reads KEY_CACHE_CHIP_GIFT42.
                val asso_current_chip = "KEY_CACHE_CHIP_GIFT${associatedCache.channelId}"
                val cachedChip = associatedCache.get<Int>(asso_current_chip) as Int

                val time_current_chip = "KEY_CACHE_CHIP_TIME${associatedCache.channelId}"
                val cachedTime = associatedCache.get<Int>(time_current_chip) as Int

                binding.textEight.apply {
                    // getChildAt returns null for an index outside the grid, so a stale index
                    // restores nothing in the gift grid.
                    val cardView = binding.gridSecondary.getChildAt(cachedChip)
                    // Slot 5 is not replayed by a click; its typed value is rebuilt from the cache
                    // instead.
                    if (cardView is MaterialCardView && cachedChip == 5) {
                        val customValueKey = "KEY_CACHE_CUSTOM_GIFT${associatedCache.channelId}"
                        val rawValue = associatedCache.get<String>(customValueKey)
                        // textEight and linearContent are shown in turn: a non-empty value shows
                        // textEight and hides linearContent, and an empty one does the reverse.
                        visibility = if (rawValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.linearContent.visibility =
                            if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        val formattedVal = rawValue?.formatNumberString() ?: ""
                        text = formattedVal
                        // The tag keeps the raw digits, while the text holds the formatted form.
                        tag = rawValue


                        if (!rawValue.isNullOrEmpty()) {
                            val caseAmount = binding.textSeven
                            caseAmount.text = try {
                                // The cached value is read as cents, so "1234" becomes 12.34 and
                                // shows as $12.34; a value that fails to parse shows $0.00.
                                val amountVal = rawValue.toFloat() * 0.01
                                val formatted = String.format("%.2f", amountVal)
                                "$$formatted"
                            } catch (e: Exception) {
                                "$0.00"
                            }
                        }

                        // Runs even when no custom value is cached, so slot 5 is still marked and
                        // its index stored again.
                        selectChip(cachedChip, cardView)
                        try {
                            // A null value sets a goal of 0. An empty or non-integer string makes
                            // toLong throw, which is printed, and setGoal is not called.
                            viewModel.setGoal(rawValue?.toLong() ?: 0L)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (cardView != null) {
                        // Other slots rerun the card's own click listener, so a restore goes
                        // through the same path as a tap.
                        cardView.performClick()
                    }
                }
                // The time card is looked up before the pause, and only once.
                val currentTimeAction = binding.gridMain.getChildAt(cachedTime)

                // The time restore starts only after this 100 ms suspension, which follows the
                // gift restore.
                delay(100L)

                binding.textNine.apply {
                    when {
                        (currentTimeAction is MaterialCardView && cachedTime == 5) -> {
                            val customTimeKey =
                                "KEY_CACHE_CUSTOM_TIME${associatedCache.channelId}"
                            val rawTimeValue =
                                associatedCache.get<String>(customTimeKey)
                            // Mirrors the gift case: a non-empty value shows textNine and hides
                            // avatarImage.
                            visibility = if (rawTimeValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.avatarImage.visibility =
                                if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                            tag = rawTimeValue
                            // The raw value fills the timer_long string; no number formatting is
                            // applied here.
                            text =
                                if (rawTimeValue.isNullOrEmpty()) "" else getString(R.string.timer_long, rawTimeValue)

                            selectTime(cachedTime, currentTimeAction)
                            try {
                                // The same parsing rules as setGoal apply: null gives 0, and an
                                // unparsable string is printed and skipped.
                                viewModel.setDuration(rawTimeValue?.toLong() ?: 0L)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        (currentTimeAction != null) -> {
                            currentTimeAction.performClick()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once at setup.
        adjustForLandscape()
    }

    /**
     * Clears the FrameLayout selection and the elevation of each card in gridSecondary, so at most
     * one card stays marked. The index is stored even when selectedView is not a MaterialCardView,
     * in which case nothing gets highlighted.
     */
    fun selectChip(index: Int, selectedView: View?) {
        binding.gridSecondary.children.forEach { view ->
            (view as? MaterialCardView)?.apply {
                // The FrameLayout inside
                (children.firstOrNull() as? FrameLayout)?.isSelected = false
                elevation = 0f
            }
        }
        val associatedCache = SharedPrefsHelper
        val asso_current_chip = "KEY_CACHE_CHIP_GIFT${associatedCache.channelId}"
        associatedCache.put(asso_current_chip, index)
        // Leaving slot 5 erases the typed amount, so a later restore of slot 5 shows nothing until
        // a new value is saved.
        if (index != 5) {
            val associatedCache = SharedPrefsHelper
            val asso_current_chip = "KEY_CACHE_CUSTOM_GIFT${associatedCache.channelId}"
            associatedCache.put(asso_current_chip, "")
        }

        (selectedView as? MaterialCardView)?.apply {
            (children.firstOrNull() as? FrameLayout)?.isSelected = true
            cardElevation = resources.getDimension(R.dimen.card_elevation_selected)
        }
    }

    /**
     * Works like selectChip on gridMain. The first child of a time card may be a MaterialTextView
     * or a FrameLayout, so both are cleared and both are set.
     */
    fun selectTime(index: Int, selectedView: View?) {
        binding.gridMain.children.forEach { view ->
            (view as? MaterialCardView)?.apply {
                (children.firstOrNull() as? MaterialTextView)?.isSelected = false
                (children.firstOrNull() as? FrameLayout)?.isSelected = false
                elevation = 0f
            }
        }
        val associatedCache = SharedPrefsHelper
        val asso_current_chip = "KEY_CACHE_CHIP_TIME${associatedCache.channelId}"
        associatedCache.put(asso_current_chip, index)
        // Leaving slot 5 erases the typed duration in the same way that selectChip erases the
        // amount.
        if (index != 5) {
            val associatedCache = SharedPrefsHelper
            val asso_current_chip = "KEY_CACHE_CUSTOM_TIME${associatedCache.channelId}"
            associatedCache.put(asso_current_chip, "")
        }

        (selectedView as? MaterialCardView)?.apply {
            (children.firstOrNull() as? MaterialTextView)?.isSelected = true
            (children.firstOrNull() as? FrameLayout)?.isSelected = true
            cardElevation = resources.getDimension(R.dimen.card_elevation)
        }
    }

    /** Shown while the goal is submitted (TalraLinOptionClickListener mode 7). */
    fun showProgress() = showLoading()

    /** Takes down the progress shown under the sheet before it gives way to the host dialog (TalraLinDialogAction). */
    fun dismissWithLowerView() = hideLoading()

    companion object {
        // read by the TalraLin click listeners and TalraLinDialogAction
        const val DEFAULT_INDEX = 0
    }
}
