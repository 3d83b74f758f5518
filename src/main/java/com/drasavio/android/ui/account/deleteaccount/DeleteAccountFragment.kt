/*
 * Shows the delete-account screen and sends touches on its content area to a RecyclerTouchListener
 * built with index 0.
 */
package com.drasavio.android.ui.account.deleteaccount

import com.drasavio.android.R
import gf.FragmentDeleteAccountBinding
import gg.ToolbarBackListener
import app.fragment.FragmentViewModel as DeleteAccountViewModel
import hg.RecyclerTouchListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment

class DeleteAccountFragment : BaseFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModel<DeleteAccountViewModel>()
    override fun getViewModel(): DeleteAccountViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_delete_account

    override fun initView() {
       // The parent is cast with as?, so the listener gets null when that parent is not a
       // ToolbarBackListener. The reason screen passes 1 here instead.
       binding.layoutContent.setOnTouchListener(RecyclerTouchListener(parentFragmentSkipNavHost as? ToolbarBackListener, 0))
    }
}
