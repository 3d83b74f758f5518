/*
 * Lets the user pick from a list of banks or e-wallets, passed in the arguments, inside a bottom
 * sheet. allBanks holds every entry, and filteredBanks, the list given to BankListAdapter, holds
 * the entries being shown. filterBanks rebuilds filteredBanks from allBanks and then notifies the
 * adapter. The IME search action reaches filterBanks through EditorActionHandler type 0, which
 * trims the query first.
 */
package app.publisher.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BankListAdapter
import app.camera.CompleteHandler
import app.contest.GameEventHandler
import app.holder.MultiTypeHolder
import app.ui.binding.BankSelectSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R
import com.drasavio.android.model.ChoiceModel

class BankSelectSheet : BottomSheetDialogFragment() {

    private val binding: BankSelectSheetBinding by MultiTypeHolder(this, 11)

    val allBanks = arrayListOf<ChoiceModel>()
    private val filteredBanks = arrayListOf<ChoiceModel>()

    private lateinit var adapter: BankListAdapter

    var onBankSelected: ((ChoiceModel) -> Any?)? = null

    override fun getTheme() = R.style.Theme_XX_BottomSheetDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setOnShowListener(ExpandOnShowListener())
        return inflater.inflate(R.layout.bank_select_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The soft keyboard stays hidden when the sheet opens, even though the sheet contains a
        // search field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Must be assigned before the argument block below and before any filterBanks call,
        // because both use the lateinit adapter and would otherwise throw
        // UninitializedPropertyAccessException.
        adapter = BankListAdapter(CompleteHandler(this, 12), this.filteredBanks, 1)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@BankSelectSheet.adapter
        }

        // Both lists are cleared before they are filled because the fragment's fields outlive its
        // view, so a recreated view would otherwise list every bank twice. Without a bankList
        // argument, both lists keep their current contents.
        arguments?.getParcelableArrayList<ChoiceModel>("bankList")?.let { banks ->
            allBanks.clear()
            allBanks.addAll(banks)
            filteredBanks.clear()
            filteredBanks.addAll(allBanks)
            adapter.notifyDataSetChanged()
        }

        // Any type other than e_wallet gets the bank texts. With no type argument, the toolbar
        // title and hint stay as the layout sets them.
        arguments?.getString("type")?.let {
            if (it == "e_wallet") {
                binding.toolbar.title = getString(R.string.select_e_wallets)
                binding.searchView.setHintTextField(getString(R.string.search_wallet))
            } else {
                binding.toolbar.title = getString(R.string.select_banks)
                binding.searchView.setHintTextField(getString(R.string.search_banks))
            }
        }


        binding.toolbar.setOnCloseClick(DismissClickListener(this, 0))

        binding.button.setOnClickListener(DismissClickListener(this, 1))

        binding.searchView.apply {
            input.setOnEditorActionListener(EditorActionHandler(0, binding, this@BankSelectSheet))
            onTextChanged = { GameEventHandler(this@BankSelectSheet, 23)(it) }
        }
    }

    /**
     * Matching is a case-insensitive substring test on name and keeps the order of allBanks: "ban"
     * keeps "Bank A" because "bank a" contains "ban". The input is not trimmed here, so " a" only
     * matches names that have a space before an a. An empty input restores the whole list.
     */
    fun filterBanks(input: String) {
        if (input.isNotEmpty()) {
            filteredBanks.clear()
            val filtered = allBanks.filter {
                it.name.lowercase().contains(input.lowercase())
            }
            filteredBanks.addAll(filtered)
            adapter.notifyDataSetChanged()
        } else {
            filteredBanks.clear()
            filteredBanks.addAll(allBanks)
            adapter.notifyDataSetChanged()
        }
    }

}
