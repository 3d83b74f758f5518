/*
 * Runs the Vietnam-layout home screen. It checks a picked number and a bet amount against the
 * selected game type and shows a paged list of items. Game state comes from a LuckyNumberViewModel
 * shared through the parent fragment, while the list comes from a ConfigLoader owned by this
 * fragment, which onDataReady points at the shared region, resets and starts loading. A result
 * with code 51 runs the same reset and reload again before the success snackbar. onDestroyView
 * empties the shared model's cached items so the next view does not reuse them.
 */
package com.drasavio.android.game.luckynumber

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment as BaseBindingFragment
import app.luckynumber.game.BindingFocusListener
import app.contest.GameEventHandler
import com.google.android.material.textfield.TextInputLayout
import com.drasavio.android.R
import app.ui.binding.ComposeFormBinding
import app.util.collectWithLifecycle as launchAndCollectIn
import app.media.NumericInputFilter
import app.luckynumber.game.ConfigLoader
import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.LuckyNumberViewModel
import app.luckynumber.game.MultiTypeListAdapter
import app.luckynumber.game.GameRegion as Region
import app.luckynumber.game.HomeVNClickListener as VnClickListener
import app.luckynumber.game.VNFragmentAction
import app.luckynumber.game.VisibilityCollector
import app.snackbar.MessageType
import app.action.TouchHandler

class LuckyNumberHomeVNFragment : BaseBindingFragment<ComposeFormBinding, LuckyNumberViewModel>() {

    var listener: LuckyNumberHostFragment? = null

    override fun getLayoutId(): Int = R.layout.lucky_number_fragment_home_vn

    /**
     * Scoped to the parent fragment, so other children of that parent that scope the model the
     * same way share this instance.
     */
    @get:JvmName("viewModelOf") val viewModel: LuckyNumberViewModel by viewModels({ requireParentFragment() })
    override fun getViewModel(): LuckyNumberViewModel = viewModel

    /**
     * Owned by this fragment, so its loaded items live only as long as this fragment does, unlike
     * the shared model.
     */
    val homeViewModel: ConfigLoader by viewModels()

    /**
     * Returns an empty string for a valid choice and the error text otherwise. A one-character
     * entry such as "5" is looked up as "05", while longer entries are only trimmed.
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
                    val minChoice = choices.getOrNull(0) ?: "0"
                    // The range message cites the first and last choices; with no game type
                    // selected both are "0" and nothing matches.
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
     * Checks the bet on bodyInput against minBet and limitBet, both inclusive, and returns an
     * empty string when it passes.
     */
    fun validateAmount(input: String): String {
        with(binding2) {
            try {
                val length = input.length
                with(bodyInput) {
                    return if (length == 0) {
                        error = "error"
                        getString(viewModel.gameConfig.value.emptyAmountError())
                    } else {
                        // Unparseable input maps to Long.MAX_VALUE, which exceeds any smaller
                        // limitBet and so yields the range message. For example, "abc" or a
                        // 20-digit number with minBet 10 and limitBet 1000 returns the message
                        // filled with 10 and 1000.
                        val amount = input.toLongOrNull() ?: Long.MAX_VALUE
                        // With no game type selected both bounds fall back to 0, so only 0 passes.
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
                return ""
            }
        }
    }

    override fun onDataReady() {
        listener = parentFragmentSkipNavHost as? LuckyNumberHostFragment

        // Paging is reset before the first load: isDestroyed is cleared and items replaced, so
        // selectRegion starts from an empty list using the region copied from the shared model.
        with(homeViewModel) {
            region = viewModel.region
            isDestroyed = false
            loadedItems.clear()
            loadedItems = arrayListOf<Any?>()
            selectRegion(region)
        }

        viewModel.selectedGameType?.name

        // The adapter gets the region and a GameEventHandler bound to this fragment with argument
        // 18.
        val adapter = MultiTypeListAdapter(viewModel.region, GameEventHandler(this, 18))

        with(binding2) {
            // leftFrame and attachmentImage get VnClickListener instances that differ only in the
            // integer argument, 0 and 1.
            leftFrame.setOnClickListener(VnClickListener(this@LuckyNumberHomeVNFragment, 0))

            val isVietnam = viewModel.region == Region.VIETNAM

            // Outside Vietnam the latest game title and amount hint are filled in. In Vietnam,
            // submitButton is widened instead.
            if (!isVietnam) {
                titleLabel.text = viewModel.latestGame.value?.title
                titleEditText.hint = getString(R.string.txt_amount_text)

            } else {

                // The cast is to the base ViewGroup.LayoutParams, so only the width changes and
                // the other params stay as the layout set them.
                val param = (submitButton.layoutParams) as ViewGroup.LayoutParams
                param.width = resources.getDimensionPixelSize(R.dimen.dimen_225)
                submitButton.layoutParams = param
            }

            val imageRes =
                if (viewModel.region == Region.VIETNAM) R.drawable.ic_lucky_number_vn else R.drawable.ic_lucky_number

            with(attachmentImage) {
                setImageResource(imageRes)
                setOnClickListener(VnClickListener(this@LuckyNumberHomeVNFragment, 1))
            }

            // Only these two inputs take the numeric filter, and only titleEditText gets a focus
            // listener.
            titleEditText.filters = arrayOf(NumericInputFilter(0))
            bodyEditText.filters = arrayOf(NumericInputFilter(0))

            titleEditText.setOnFocusChangeListener(BindingFocusListener(this, 1))

            with(listView) {
                setOnTouchListener(TouchHandler(this@LuckyNumberHomeVNFragment, 5))
                this.adapter = adapter
                // More data is requested through a VNFragmentAction bound to this fragment, passed
                // as fetchMoreData.
                addScrollListener(fetchMoreData = VNFragmentAction(this@LuckyNumberHomeVNFragment, 0))
            }

            // The loader's items are collected while STARTED into a VisibilityCollector that holds
            // the adapter and this fragment, not into a lambda.
            launchAndCollectIn(
                homeViewModel.items,
                Lifecycle.State.STARTED,
                VisibilityCollector(adapter, this@LuckyNumberHomeVNFragment, null)
            )
        }
    }

    override fun onNavigationResult(requestCode: Int, result: Any?) {
        if (requestCode == 51) {
            // Repeats the reset from onDataReady and reuses the region set there, so the list
            // reloads from an empty state before the snackbar shows.
            with(homeViewModel) {
                isDestroyed = false
                loadedItems.clear()
                loadedItems = arrayListOf<Any?>()
                selectRegion(region)
            }
            showSnackbar(
                binding2.root,
                messageRes = viewModel.gameConfig.value.successMessage(),
                messageStyle = MessageType.SUCCESS
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The list is emptied before it is replaced, so holders of the old reference see no stale
        // entries.
        with(viewModel) {
            cachedItems.clear()
            cachedItems = arrayListOf()
        }
    }

    companion object {
        const val stability = 0
    }

    /**
     * The transaction view model shared through the parent, as LuckyNumberTransactionHistoryFragment
     * holds it: a picked choice is handed to the choice's detail screen through its betChoices.
     */
    val configLoader = viewModels<app.luckynumber.game.LuckyNumberTransactionViewModel>(
        { requireParentFragment() },
        factoryProducer = app.game.dialog.LazyInitializer(17, this) { requireParentFragment() }
    )
}
