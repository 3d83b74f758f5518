/*
 * Screen for creating or editing a contest from a title, a minimum support number and an option
 * list held in the view model. The view model is shared with whatever hostFragment() returns.
 * initView wires the option adapter and the listeners. In edit mode it also prefills the fields
 * from the loaded contest detail. Each change to the title or the minimum reruns
 * updateSubmitEnabled, which recomputes whether submit is enabled, and onDestroyView empties the
 * shared option list.
 */
package com.drasavio.android.contest.creator

import android.text.InputFilter
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.c_2
import com.drasavio.android.R
import contest.ContestClickListener
import contest.ContestCreateFragmentArgs
import contest.ContestOptionAdapter
import contest.ContestOptionChangeListener
import contest.ContestOptionRemoveListener
import contest.ContestParentCallbacks
import contest.ContestTouchListener
import contest.ContestViewerViewModel
import core.BaseFragment
import databinding.ContestCreateBinding
import inputfilter.DecimalInputFilter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import textwatcher.TextWatchers

class ContestCreateFragment : BaseFragment<ContestCreateBinding, ContestViewerViewModel>() {


    companion object {
        private const val DEFAULT_VALUE = 0

        // Submit needs a positive minimum, a title and at least two named options
        fun updateSubmitEnabled(fragment: ContestCreateFragment) {
            val submitButton = fragment.binding.btnSubmit
            // Empty or non-numeric text makes toInt throw, and that counts as disabled: "" gives
            // false, "0" gives false, "3" gives true.
            var isEnable = try {
                fragment.binding.edtInputMinStar.text.toString().toInt() > DEFAULT_VALUE
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // Later checks run only while still enabled, so the first failing rule decides.
            if (isEnable) {
                isEnable = !fragment.binding.inputTitle.text.isNullOrBlank()
            }

            if (isEnable) {
                // Options named null or "" are not counted, though a name of only spaces is,
                // unlike the blank check on the title. For example, names ["A", "", null] leave
                // one option, so submit stays disabled.
                val contestOptions =
                    fragment.viewModel.options.filterNot { it.name.isNullOrEmpty() }
                isEnable = contestOptions.size >= 2
            }

            submitButton.isEnabled = isEnable
        }
    }

    override val layoutId: Int
        get() = R.layout.contest_fragment_creator_create

    override val viewModel: ContestViewerViewModel by sharedViewModel(ownerProducer = { hostFragment() })

    private val navArgs: ContestCreateFragmentArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Emptying the shared list stops a later visit from starting with these options. Any
            // exception is only logged.
            viewModel.options.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        val parentCallbacks = hostFragment() as? ContestParentCallbacks
        with(binding) {
            val adapter = ContestOptionAdapter(
                viewModel.options,
                this@ContestCreateFragment,
                ContestOptionChangeListener(this@ContestCreateFragment, this),
                ContestOptionRemoveListener(this@ContestCreateFragment, this),
            )
            // Kept in a field so code outside initView can reach the same adapter instance.
            this@ContestCreateFragment.adapter = adapter
            rvOptions.adapter = adapter
            btnAddOption.setOnClickListener(ContestClickListener(this@ContestCreateFragment, this, 1))


            toolbar.tvTitle.text =
                if (navArgs.isEdit) {
                    inputTitle.setTextField(viewModel.contestDetail.value?.contestInfo?.title ?: "")
                    edtInputMinStar.setText((viewModel.contestDetail.value?.contestInfo?.minimumSupport
                        ?: 1L).toString())
                    getString(R.string.contest_lb_edit_contest)
                } else {
                    getString(R.string.contest_lb_create_contest)
                }



            layoutRoot.setOnTouchListener(
                ContestTouchListener(
                    parentCallbacks,
                    0,
                )
            )

            edtInputMinStar.filters = arrayOf<InputFilter>(DecimalInputFilter(0))
            inputTitle.onTextChanged = {
                updateSubmitEnabled(this@ContestCreateFragment)
            }
            edtInputMinStar.onFocusChangeListener = c_2(this, 1)
            // The watcher runs on every edit of the minimum field.
            edtInputMinStar.addTextChangedListener(TextWatchers.TextChangeWatcher {
                updateSubmitEnabled(this@ContestCreateFragment)
                // a minimum of zero is reset to one
                try {
                    // With "0", updateSubmitEnabled first disables submit. setText("1") then fires
                    // this watcher again, which re-enables submit if the other rules pass and does
                    // not reset again. Non-numeric text is only logged.
                    val minimumSupport = it.toInt()
                    if (minimumSupport == 0) {
                        edtInputMinStar.setText("1")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            btnSubmit.setOnClickListener(ContestClickListener(this@ContestCreateFragment, this, 0))
        }
    }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ContestOptionAdapter
}
