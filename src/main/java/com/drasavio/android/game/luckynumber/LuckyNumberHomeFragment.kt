/*
 * Runs the lucky number home screen. It lays out the form by region, checks a picked number and a
 * bet amount against the selected game type, and pages the latest results into a list. State lives
 * in LuckyNumberViewModel: onDataReady reads the region, latest game and results from it, and the
 * validators read choices, bet limits and message resources from gameConfig. Both validators
 * return an empty string when the input passes and a formatted message otherwise, and they set the
 * layout's error as a side effect. onResume refreshes the model each time the screen comes back,
 * and onDestroyView swaps out the model's cached items.
 */
package com.drasavio.android.game.luckynumber

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment as BaseBindingFragment
import app.contest.ScreenProvider
import com.google.android.material.textfield.TextInputLayout
import com.drasavio.android.R
import app.adapter.MultiTypeAdapter2
import app.ui.binding.FragmentFormBinding
import app.util.collectWithLifecycle as launchAndCollectIn
import app.media.NumericInputFilter
import app.luckynumber.game.HomeClickListener
import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.LuckyNumberViewModel
import app.luckynumber.game.GameRegion as Region
import app.luckynumber.game.FocusPadListener as ResultFocusListener
import app.snackbar.MessageType
import app.action.TouchHandler

class LuckyNumberHomeFragment : BaseBindingFragment<FragmentFormBinding, LuckyNumberViewModel>() {

    /**
     * Stays null until onDataReady runs.
     */
    var listener: LuckyNumberHostFragment? = null

    override fun getLayoutId(): Int = R.layout.lucky_number_fragment_home

    /**
     * Scoped to the activity, as the game sheet and its confirm dialog are, so they and sibling
     * screens such as the pick type list read and write the same game state.
     */
    @get:JvmName("viewModelOf") val viewModel: LuckyNumberViewModel by viewModels({ requireActivity() })
    override fun getViewModel(): LuckyNumberViewModel = viewModel

    /**
     * Decides both the form layout and the header image in onDataReady.
     */
    fun isVietnam(): Boolean = viewModel.region == Region.VIETNAM

    /**
     * Returns an empty string for a valid choice and the error text otherwise; the layout gets a
     * placeholder error string so it shows its error state. A one-character entry is padded with a
     * leading zero before lookup, so "7" is matched as "07" against the game type's choices, while
     * longer entries are only trimmed.
     */
    fun validateChoice(layout: TextInputLayout): String {
        val input = layout.editText?.text?.toString() ?: ""
        with(binding2) {
            return if (input.isEmpty()) {
                layout.error = "error"
                getString(viewModel.gameConfig.value.emptyNumberError())
            } else {
                val checkInput = if (input.length == 1) "0$input" else input.trim()
                try {
                    val choices = viewModel.selectedGameType?.choices ?: listOf()
                    // The range message quotes the first and last entries of choices. With no game
                    // type selected, both fall back to "0" and no input can match.
                    val minChoice = choices.getOrNull(0) ?: "0"
                    val maxChoice = choices.getOrNull(choices.size - 1) ?: "0"
                    if (choices.contains(checkInput)) {
                        layout.error = null
                        ""
                    } else {
                        layout.error = "error"
                        getString(viewModel.gameConfig.value.numberRangeError(), minChoice, maxChoice)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        }
    }

    /**
     * Checks the bet on inputLayout3 against minBet and limitBet, both inclusive. Example: with
     * minBet 10, limitBet 1000 and input "5000", the test 5000 > 1000 fails the bet and returns
     * the range message filled with 10 and 1000; "500" passes and clears the error.
     */
    fun validateAmount(input: String): String {
        with(binding2) {
            try {
                val length = input.length
                with(inputLayout3) {
                    return if (length == 0) {
                        error = "error"
                        getString(viewModel.gameConfig.value.emptyAmountError())
                    } else {
                        // toLong throws on non-digits or on values beyond Long range. The catch
                        // below then reports the amount range error.
                        val amount = input.toLong()
                        // Without a selected game type both bounds are 0, so only an input of 0
                        // passes.
                        val maxValue = viewModel.selectedGameType?.limitBet ?: 0L
                        if (amount > maxValue || amount < (viewModel.selectedGameType?.minBet ?: 0L)) {
                            error = "error"
                            getString(
                                viewModel.gameConfig.value.amountRangeError(),
                                viewModel.selectedGameType?.minBet ?: 0L,
                                viewModel.selectedGameType?.limitBet ?: 0L
                            )
                        } else {
                            error = null
                            ""
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The with(inputLayout3) scope has ended here, so the layout is named explicitly.
                inputLayout3.error = "error"
                return getString(
                    viewModel.gameConfig.value.amountRangeError(),
                    viewModel.selectedGameType?.minBet ?: 0L,
                    viewModel.selectedGameType?.limitBet ?: 0L
                )
            }
        }
    }

    override fun onDataReady() {
        // Null when the parent is not a LuckyNumberHostFragment, so callers must handle a
        // missing listener.
        listener = parentFragmentSkipNavHost as? LuckyNumberHostFragment

        // A new adapter is made for each view and is fed below from latestResults.
        val adapter = MultiTypeAdapter2(viewModel.region)

        with(binding2) {
            // frameOne and imageOne get HomeClickListener instances that differ only in the
            // integer argument, 0 and 1.
            frameOne.setOnClickListener(HomeClickListener(this@LuckyNumberHomeFragment, 0))

            // Outside Vietnam the amount hint, latest game title, textOne and linearContent are
            // shown. In Vietnam those two views are hidden and actionButton takes the fixed
            // dimen_225 width instead.
            if (!isVietnam()) {
                textEight.text = viewModel.latestGame.value?.title
                inputOne.hint = getString(R.string.txt_amount_text)

                textOne.visibility = View.VISIBLE
                linearContent.visibility = View.VISIBLE
            } else {
                textOne.visibility = View.GONE
                linearContent.visibility = View.GONE
                val param = (actionButton.layoutParams) as ViewGroup.LayoutParams
                param.width = resources.getDimensionPixelSize(R.dimen.dimen_225)
                actionButton.layoutParams = param
            }

            val imageRes = if (isVietnam()) R.drawable.ic_lucky_number_vn else R.drawable.ic_lucky_number

            with(imageOne) {
                setImageResource(imageRes)
                setOnClickListener(HomeClickListener(this@LuckyNumberHomeFragment, 1))
            }

            // All three inputs take the same NumericInputFilter, but only inputOne and inputTwo
            // get a focus listener below.
            inputOne.filters = arrayOf(NumericInputFilter(0))
            inputTwo.filters = arrayOf(NumericInputFilter(0))
            inputThree.filters = arrayOf(NumericInputFilter(0))

            inputOne.setOnFocusChangeListener(ResultFocusListener(this, 0))
            inputTwo.setOnFocusChangeListener(ResultFocusListener(this, 1))

            // The list gets a touch handler, the adapter and a scroll listener whose fetchMoreData
            // callback is a ScreenProvider bound to this fragment.
            with(recyclerList) {
                setOnTouchListener(TouchHandler(this@LuckyNumberHomeFragment, 4))
                this.adapter = adapter
                addScrollListener(fetchMoreData = ScreenProvider(this@LuckyNumberHomeFragment, 10))
            }

            // Each emission of latestResults replaces the adapter's data, with collection tied to
            // the STARTED state passed here.
            launchAndCollectIn(viewModel.latestResults, Lifecycle.State.STARTED) {
                adapter.submitData(it)
            }
        }
    }

    override fun onNavigationResult(requestCode: Int, result: Any?) {
        // Only request code 51 is handled, by showing the game config's success message; any other
        // code is ignored.
        if (requestCode == 51) {
            showSnackbar(
                binding2.root,
                messageRes = viewModel.gameConfig.value.successMessage(),
                messageStyle = MessageType.SUCCESS
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The list is emptied before it is replaced, so any holder of the old list reference sees
        // it empty rather than stale.
        with(viewModel) {
            cachedItems.clear()
            cachedItems = arrayListOf()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the model is reloaded each time the screen
        // comes back.
        viewModel.refresh()
    }

    companion object {
        const val stability = 0
    }
}
