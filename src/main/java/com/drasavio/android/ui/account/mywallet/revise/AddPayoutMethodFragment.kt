/*
 * Bottom sheet that lists the payout methods available for a country and lets the user pick one,
 * using the PayoutSetupViewModel shared with the host activity. setupViews styles two description
 * texts, each with a highlighted part, and wires the done, back and close buttons. It also hands
 * touches on the scroll area and the list to a ToolbarBackListener found two fragment levels up.
 * When country is given, the sheet asks the view model for that country's methods and shows the
 * country name; each emission of availableMethods then rebuilds the adapter's backing list.
 * showSuccessAndDismiss reports success with a toast, runs onSuccess and closes the sheet.
 */
package com.drasavio.android.ui.account.mywallet.revise

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MyCountryModel
import gf.FragmentAddPayoutMethodBinding
import gg.ToolbarBackListener
import hg.RecyclerTouchListener
import jf.makeHighlightedSpannableString
import lg.PayoutMethodAdapter
import mg.AddPayoutClickListener
import mg.GetPaidDesClickAction
import mg.MethodSelectedAction
import mg.PayoutMethodDesClickAction
import mg.PayoutSetupViewModel
import mh.BaseBottomSheetFragment
import ve.collectFlow
import yj.toast

class AddPayoutMethodFragment(val country: MyCountryModel? = null) :
    BaseBottomSheetFragment<FragmentAddPayoutMethodBinding, PayoutSetupViewModel>() {
    // Shared with the host activity
    override val viewModel: PayoutSetupViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            getViewModelFactory(
                requireActivity(),
                PayoutSetupViewModel::class,
                null,
                null,
                getKoinScope()
            )
        }
    )
    /**
     * Created in setupViews over the methods list; touching it before the view is set up throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var methodAdapter: PayoutMethodAdapter
    /**
     * Backing list owned by this fragment and handed by reference to the adapter; it is changed in
     * place, so the adapter sees new items without being replaced.
     */
    private val methods = arrayListOf<AvailableMethodModel>()
    var selectedMethod: AvailableMethodModel? = null
    /**
     * Run by showSuccessAndDismiss before the sheet closes; if it is null, nothing extra happens.
     */
    var onSuccess: (() -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.fragment_add_payout_method
    override fun hasToolbar(): Boolean = true

    override fun setupViews() {
        binding.let { bd  ->
            bd.tvAddPayOutDes.let { t ->
                val fullText = getString(R.string.text_payout_method_des_full)
                val highlightText = getString(R.string.text_payout_method_des_highlight)
                t.makeHighlightedSpannableString(
                    fullText,
                    highlightText,
                    R.color.K_3E2EFF,
                    PayoutMethodDesClickAction(this)
                )
            }

            bd.tvGetPaidDes.let { t ->
                val fullText = getString(R.string.text_get_paid_des_full)
                val highlightText = getString(R.string.text_get_paid_des_highlight)
                t.makeHighlightedSpannableString(
                    fullText,
                    highlightText,
                    R.color.K_3E2EFF,
                    GetPaidDesClickAction(this)
                )
            }
        }

        // The safe calls skip a listener when the binding lacks that view; the int passed to
        // AddPayoutClickListener picks the action.
        binding.btnDone?.setOnClickListener(AddPayoutClickListener(this, 0))
        binding.toolbar?.imgIconLeft?.setOnClickListener(AddPayoutClickListener(this, 1))
        binding.btnClose?.setOnClickListener(AddPayoutClickListener(this, 2))

        // Each requireParentFragment call throws IllegalStateException unless the sheet sits two
        // fragments deep. The as? cast yields null rather than throwing when that grandparent is
        // not a ToolbarBackListener, and that null is then passed to both touch listeners.
        val parentListener = requireParentFragment().requireParentFragment() as? ToolbarBackListener
        binding.scrollContent?.setOnTouchListener(RecyclerTouchListener(parentListener, 11))
        binding.recyclerView?.setOnTouchListener(RecyclerTouchListener(parentListener, 12))

        methodAdapter = PayoutMethodAdapter(MethodSelectedAction(this), methods)
        binding.let { bd ->
            val context = requireContext()
            bd.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip
            // relayout of itself.
            bd.recyclerView.setHasFixedSize(true)
            bd.recyclerView.itemAnimator = DefaultItemAnimator()
            bd.recyclerView.adapter = methodAdapter
        }

        // With no country, nothing is loaded: the list stays empty and tvCountryName keeps its
        // layout text.
        country?.let {
            viewModel.loadAvailableMethods(it)

            binding.tvCountryName?.text =
                it.country?.name

        }

        // Each emitted list is mapped to fresh AvailableMethodModel rows with isSelected false, so
        // a new emission clears any selection previously shown.
        collectFlow(viewModel.availableMethods) { list ->
            val methodList = list.map { data ->
                AvailableMethodModel(
                    title = data.name,
                    content = data.slug,
                    isSelected = false,
                    methodId = data.id,
                    methodInfo = data,
                    iconLink = data.logo,
                    feeFixed = data.feeFlatAmount,
                    feePercent = data.feePercentRate,
                    processingTime = data.processingTimeNote
                )
            }
            // Clearing and then refilling keeps the same list instance the adapter holds;
            // notifyDataSetChanged then rebinds every row, since no per-item changes are reported.
            methods.clear()
            methods.addAll(methodList)
            methodAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Takes the fragment explicitly. onSuccess runs before the dismiss, and
         * dismissAllowingStateLoss does not throw even if the fragment's state has already been
         * saved.
         */
        fun showSuccessAndDismiss(fragment: AddPayoutMethodFragment) {
            fragment.toast(fragment.getString(R.string.text_add_payout_method_success), 0)
            fragment.onSuccess?.invoke()
            fragment.dismissAllowingStateLoss()
        }
    }

}
