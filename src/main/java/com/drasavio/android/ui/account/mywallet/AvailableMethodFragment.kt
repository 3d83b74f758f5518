/*
 * Turns the payout methods that the view model supplies for a country into a list shown in a
 * RecyclerView. On setup the fragment binds the navigation arguments and builds the adapter over
 * its own availableMethods list. It then asks the activity-shared PayoutMethodViewModel to load
 * methods for navArgs.countryCode and collects its methods flow. Each emission rebuilds
 * availableMethods in a fixed order, adding one entry per method type found, and then tells the
 * adapter to redraw.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseFragment
import app.lifecycle.ViewModelUtils.observeFlow

import app.model3.PaymentMethod
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MethodInfoModel

import databinding.FragmentAvailableMethodBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import wallet.AvailableMethodFragmentArgs
import wallet.MethodSelectListener
import wallet.PayoutMethodAdapter
import app.billing.task.PayoutMethodViewModel
import app.billing.task.loadMethods

class AvailableMethodFragment :
    BaseFragment<FragmentAvailableMethodBinding, PayoutMethodViewModel>() {

    /**
     * The getter is renamed on the JVM because a property named viewModel would otherwise compile
     * to getViewModel(), clashing with the override below; sharedViewModel takes the instance from
     * the activity, so MyWalletFragment sees the same state.
     */
    @get:JvmName("viewModelOf") private val viewModel by sharedViewModel<PayoutMethodViewModel>()
    override fun getViewModel(): PayoutMethodViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_available_method

    private val navArgs by navArgs<AvailableMethodFragmentArgs>()

    /**
     * Assigned in onViewInitialized before the flow is collected, so the collector can use it; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var methodAdapter: PayoutMethodAdapter

    /**
     * Backing data for the adapter, refilled in place on every emission of viewModel.methods.
     */
    val availableMethods = ArrayList<AvailableMethodModel>()

    // Finds the method whose slug matches the given method type
    private fun findMethodInfo(methodType: Int, methodList: List<MethodInfoModel>): Pair<Boolean, MethodInfoModel?> {
        // Returns on the first element whose slug equals PaymentMethod.slugOf(methodType), which
        // is recomputed for every element; an empty list or no match yields Pair(false, null), so
        // callers test first before using second.
        methodList.forEach { methodInfo ->
            if (methodInfo.slug == PaymentMethod.slugOf(methodType)) {
                return Pair(true, methodInfo)
            }
        }
        return Pair(false, null)
    }

    override fun onViewInitialized() {
        binding.availableMethodModel = navArgs.methodListArgs
        // The adapter receives availableMethods while it is still empty; rows appear only after
        // the collector fills it and calls notifyDataSetChanged.
        methodAdapter = PayoutMethodAdapter(
            MethodSelectListener(this),
            availableMethods
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = methodAdapter

        // The load is started before collection begins, and the results arrive through
        // viewModel.methods rather than as a return value.
        viewModel.loadMethods(countryCode = navArgs.countryCode)
        // Clearing first keeps entries from piling up when the flow emits again; without it, a
        // second emission would list every method twice.
        observeFlow(this, viewModel.methods) { methodList ->
            availableMethods.clear()

            // The order of these lookups sets the row order: types 2, 1, 3, 4, 7, 6, 5. For
            // example, if only types 1 and 7 match, the list becomes [USDT, Paypal].
            findMethodInfo(2, methodList).also { info ->
                if (info.first) {
                    // Only this entry takes its name from a string resource; the others use fixed
                    // text. Every entry sets needLoadMoreInfo to false.
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = getString(R.string.payout_method_lb_bank_transfer),
                            slug = "bank_transfer",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }

            findMethodInfo(1, methodList).also { info ->
                if (info.first) {
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = "USDT",
                            slug = "usdt",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }

            findMethodInfo(3, methodList).also { info ->
                if (info.first){
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = "ZELLE",
                            slug = "zelle",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }

            findMethodInfo(4, methodList).also { info ->
                if (info.first){
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = "Momo",
                            slug = "momo",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }

            findMethodInfo(7, methodList).also { info ->
                if (info.first){
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = "Paypal",
                            slug = "paypal",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }

            findMethodInfo(6, methodList).also { info ->
                if (info.first){
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = "Payoneer",
                            slug = "payoneer",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }

            findMethodInfo(5, methodList).also { info ->
                if (info.first){
                    availableMethods.add(
                        AvailableMethodModel(
                            methodName = "Zalo Pay",
                            slug = "zalopay",
                            needLoadMoreInfo = false,
                            methodId = info.second?.id ?: "",
                            methodInfo = info.second,
                            logo = info.second?.logo ?: ""
                        )
                    )
                }
            }


            // This runs even when nothing matched, so an empty emission leaves the list empty and
            // the RecyclerView blank.
            methodAdapter.notifyDataSetChanged()
        }
    }
}
