/*
 * Shows a searchable list of banks or e-wallets in a bottom sheet and reports the item the user
 * taps. newInstance stores the list and a type string in the arguments. onViewCreated copies the
 * list into allBanks and uses filteredBanks as the list the adapter displays. Search text narrows
 * filteredBanks through filterBanks. A tap calls onBankSelected and then closes the sheet.
 */
package com.drasavio.android.ui.dialog.chooseBank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import bank.ChooseBankAdapter
import bank.NumberFormatUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R
import com.drasavio.android.model.ChoiceModel
import java.util.Locale

class ChooseBankDialog : BottomSheetDialogFragment() {
    /**
     * Set by the caller after creation, and not kept in arguments, so a dialog recreated by the
     * system starts with it null.
     */
    var onBankSelected: ((ChoiceModel) -> Unit)? = null
    private lateinit var chooseBankAdapter: ChooseBankAdapter
    private val binding by ChooseBankBindingDelegate(this)
    private val filteredBanks = arrayListOf<ChoiceModel>()
    private val allBanks = arrayListOf<ChoiceModel>()

    companion object {
        val TAG: String = ChooseBankDialog::class.java.simpleName
        // The keys "bankList" and "type" must match the reads in onViewCreated; a null list leaves
        // the sheet empty.
        fun newInstance(list: ArrayList<ChoiceModel>?, type: String): ChooseBankDialog {
            return ChooseBankDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("bankList", list)
                    putString("type", type)
                }
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTransparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the dialog is shown, so the listener receives it once it appears.
        dialog?.setOnShowListener { NumberFormatUtils.showBottomSheetDialog(it) }
        return inflater.inflate(R.layout.dialog_fragment_choose_bank, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The adapter holds the filteredBanks instance itself, so every change must mutate that
        // list in place and then call notifyDataSetChanged.
        chooseBankAdapter = ChooseBankAdapter(onItemClick = {
            onBankSelected?.invoke(it)
            dismissAllowingStateLoss()
        }, filteredBanks)
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                adapter = chooseBankAdapter
            }

            // allBanks keeps the full list for filtering, and filteredBanks starts as a full copy
            // so nothing is hidden before a search.
            arguments?.getParcelableArrayList<ChoiceModel>(
                "bankList",
            )?.let {
                allBanks.clear()
                allBanks.addAll(it)
                filteredBanks.clear()
                filteredBanks.addAll(allBanks)
                chooseBankAdapter.notifyDataSetChanged()
            }

            arguments?.getString("type")?.let {
                // Only the exact value "e_wallet" picks the e-wallet strings; any other value gets
                // the bank strings, and a missing type keeps the layout's texts.
                if (it == "e_wallet") {
                    tvTitle.text =
                        getString(R.string.tv_select_e_wallet)
                    edtCountryName.hint = getString(R.string.text_search)
                } else {
                    tvTitle.text =
                        getString(R.string.pm_payout_detail_lb_choose_bank)
                    edtCountryName.hint =
                        getString(R.string.pm_payout_detail_lb_search_bank)
                }
            }

            btnNext.setOnClickListener {
                dismissAllowingStateLoss()
            }


            edtCountryName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterBanks(edtCountryName.text.toString())
                    true
                } else {
                    false
                }
            }

            // Filters after every edit, so the search key only repeats the latest filter.
            edtCountryName.addTextChangedListener (afterTextChanged = {
                filterBanks(it.toString())
            })
        }
    }

    /**
     * Matching ignores case in the default locale, so the query "nor" keeps "North Bank"; an empty
     * query restores every item.
     */
    private fun filterBanks(query: String) {
        if(query.isNotEmpty()){
            filteredBanks.clear()
            filteredBanks.addAll(allBanks.filter {
                it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            })
            chooseBankAdapter.notifyDataSetChanged()
        } else {
            filteredBanks.clear()
            filteredBanks.addAll(allBanks)
            chooseBankAdapter.notifyDataSetChanged()
        }
    }
}
