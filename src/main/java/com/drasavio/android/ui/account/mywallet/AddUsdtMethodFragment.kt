/*
 * Collects a payout method chosen from a single-choice network list and seeds the activity-shared
 * AddMethodViewModel with the method id and any billing detail. The list is the fragment-owned
 * bankList, which the adapter holds by reference, so each change to it is followed by
 * notifyDataSetChanged. When billing detail exists, the list holds only its saved network, already
 * chosen; otherwise it mirrors each emission of bankViewModel.banks. Submit hands methodId and
 * payoutConfigId to onSubmit and closes the screen.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.model.MethodBillingDetailModel
import gf.FragmentUsdtAddMethodBinding
import lg.ChooseBankAdapter
import mg.AddMethodViewModel
import mg.BankViewModel
import mh.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ve.observe

class AddUsdtMethodFragment(
    val methodId: String,
    private val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String? = "",
) : BaseFragment<FragmentUsdtAddMethodBinding, AddMethodViewModel>() {

    var onDismiss: (() -> Unit)? = null
    var onSubmit: ((models: String, payoutConfigId: String?) -> Unit)? = null

    private lateinit var chooseBankAdapter: ChooseBankAdapter
    /**
     * Changed in place with clear and add rather than replaced, so the adapter's reference keeps
     * showing the current entries.
     */
    private val bankList = arrayListOf<ChoiceModel>()

    override val viewModel: AddMethodViewModel by sharedViewModel()
    private val bankViewModel: BankViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_usdt_add_method

    override fun hasBackButton(): Boolean = true

    override fun setupViews() {
        viewModel.setMethod(methodId, billingDetail)

        // The submit button is not present in every layout variant
        binding.btnSubmit?.setOnClickListener {
            onSubmit?.invoke(methodId, payoutConfigId)
            dismiss()
        }

        // The tap handler clears isChosen on every entry and then marks the tapped one, so only
        // one stays chosen; with three entries and the second tapped, the flags end as false,
        // true, false.
        chooseBankAdapter = ChooseBankAdapter(
            { bank ->
                bankList.forEachIndexed { index, bank ->
                    bankList[index] = bankList[index].apply {
                        bankList[index].isChosen = false
                    }
                }
                // indexOf matches by equals, so if two entries are equal, the first one gets
                // marked.
                bankList[bankList.indexOf(bank)] = bankList[bankList.indexOf(bank)].apply {
                    isChosen = true
                }
                chooseBankAdapter.notifyDataSetChanged()
            }, bankList
        )

        requireContext().let {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                adapter = chooseBankAdapter
            }
        }

        // Edit mode shows one preselected entry, the saved network, and never subscribes to the
        // bank list.
        if(billingDetail != null){
            bankList.clear()
            bankList.add(ChoiceModel(network = billingDetail.network, isChosen = true))
            chooseBankAdapter.notifyDataSetChanged()
        }else{
            // Each emission replaces the whole list, so a choice made earlier does not carry over.
            observe(bankViewModel.banks) { bankList ->
                this.bankList.clear()
                this.bankList.addAll(bankList)
                chooseBankAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {

    }
}
