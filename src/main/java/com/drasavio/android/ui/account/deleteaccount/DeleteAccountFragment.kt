package com.drasavio.android.ui.account.deleteaccount

import com.drasavio.android.R
import gf.FragmentDeleteAccountBinding
import gg.ToolbarBackListener
import hg.DeleteAccountViewModel
import hg.RecyclerTouchListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import app.base.BaseViewModel

class DeleteAccountFragment : BaseFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>() {

    private val viewModel by viewModel<DeleteAccountViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_delete_account

    override fun onBindView() {
       // The touch listener gets the host as a ToolbarBackListener, or null when the host is not
       // one; 0 is passed as its second argument.
       binding.layoutContent.setOnTouchListener(RecyclerTouchListener(getHostFragment() as? ToolbarBackListener, 0))
    }
}
