/*
 * Builds the delete-account reason screen. It makes one radio button for each entry in the
 * delete_account_reason string array. It also listens for the passcode result and wires the
 * content area and the next button to shared listener classes.
 */
package com.drasavio.android.ui.account.deleteaccount

import android.view.LayoutInflater
import android.widget.RadioButton
import com.drasavio.android.R
import dg.FragmentClickListener
import app.ui.binding.ToolbarButtonBinding as FragmentDeleteAccountReasonBinding
import gg.ToolbarBackListener
import app.fragment.FragmentViewModel as DeleteAccountViewModel
import hg.RecyclerTouchListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment

class DeleteAccountReasonFragment : BaseFragment<FragmentDeleteAccountReasonBinding, DeleteAccountViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModel<DeleteAccountViewModel>()
    override fun getViewModel(): DeleteAccountViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_delete_account_reason

    override fun initView() {
        // The passcode check that the next button opens answers under this key.
        parentFragmentManager.setFragmentResultListener("KEY_RESULT_PASSCODE", viewLifecycleOwner) { requestKey, result ->
        }
       // Buttons are added in array order, so the on-screen order matches the resource.
       val delete_account_reason = resources.getStringArray(R.array.delete_account_reason)
        for(reason in delete_account_reason)
        {
            val rbtn = LayoutInflater.from(context)
                .inflate(R.layout.view_radiobutton, binding.rgReason, false) as RadioButton
            rbtn.text = reason
            rbtn.setOnClickListener{


            }

            // The ?. call means no button is added if rgReason is null.
            binding.rgReason?.addView(rbtn)
        }
        binding.layoutContent.setOnTouchListener(RecyclerTouchListener(parentFragmentSkipNavHost as? ToolbarBackListener, 1))
        // The listener gets this fragment and index 2.
        binding.btnNext.setOnClickListener(FragmentClickListener(this, 2))
    }
}
