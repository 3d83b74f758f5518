/*
 * Forwards each value a flow emits to one screen, view model or adapter, picking the handling by
 * the branch code given at construction. The target is cast to the type that branch expects, so a
 * mismatched target fails at the first emission. Most list branches swap the target's backing list
 * wholesale and then call notifyDataSetChanged.
 */
package app.base.dialog

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.adapter.MultiTypeAdapter2
import app.billing.task.CountryDetailFragment
import app.billing.task.CountryPickerDialog2
import app.billing.task.MethodPickerDialog
import app.chat2.ChatViewModel
import app.chat2.ChatViewModel2
import app.feed2.MyChannelFragment
import app.minigame.GameTurntableDialog
import app.minigame.StartWheelCoroutine
import app.payment.ui.PaymentMethodListFragment
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.CountryModel
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.socket.model.MiniGameResultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The branch code must match the target's class. Codes not listed below fall through to the last
 * case.
 */
class ObserverDispatcher(val target: Any, val branch: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            2 -> {
                (value as? MiniGameResultModel).let {
                    val context = target as GameTurntableDialog
                    // Dismisses only when the result's data says close; a null result or null data
                    // starts the wheel instead, with null data.
                    if (it?.data?.actionIsClose() == true) context.dismissAllowingStateLoss() else
                        context.lifecycleScope.launchWhenStarted {
                            (StartWheelCoroutine(it?.data, context, null) as suspend () -> Unit).invoke()
                        }
                }
            }

            4 -> {
                val activity = target as MainActivity
                // Deep links from the application's flow are routed like any other link.
                MainActivity.routeUri(activity, value as? Uri)
            }

            8 -> {
                (value as? PostModel)?.let { item ->
                    val fragment = target as MyChannelFragment
                    val vm = fragment.getViewModel()
                    // Dedupes by id; a value already in pageBuffer is ignored. Every buffered
                    // element must be a PostModel or the map throws.
                    if (!vm.pageBuffer.map { i -> (i as PostModel).id }.contains(item.id)) {
                        // Inserted at index 0, so the newest post shows first; setItems gets a
                        // copy rather than the mutable buffer.
                        vm.pageBuffer.add(0, item)
                        vm.setItems(vm.pageBuffer.toList())
                    }
                }
            }

            14 -> {
                (value as? List<Any>).let {
                    val adapter = target as MultiTypeAdapter2
                    adapter.submitData(it)
                }
            }

            17 -> {
                (value as List<Nothing>).let {
                    val fragment = target as PaymentMethodListFragment
                    fragment.selectedChoices.clear()
                    fragment.selectedChoices.addAll(it)
                    fragment.choiceAdapter.notifyDataSetChanged()
                }
            }

            20 -> {
                // A newer typing start replaces the one still in flight, so one TYPING event goes
                // out per typing burst.
                (target as ChatViewModel).setTyping(true)
            }

            // The emitted value is unused; only the flag changes, and only on its first emission.
            21 -> {
                val vm = target as ChatViewModel2
                if (!vm.isTyping) {
                    vm.isTyping = true
                }
            }

            26 -> {
                (value as List<MethodInfoModel>).let {
                    val fragment = target as CountryDetailFragment
                    val listData = ArrayList<AvailableMethodModel>()
                    it.forEach { method ->
                        listData.add(
                            AvailableMethodModel(
                                methodName = method.name,
                                slug = method.slug,
                                isChecked = method.slug == (fragment.selectedMethod?.slug),
                                id = method.id,
                                methodId = method.id,
                                methodInfo = method,
                                logo = method.logo,
                                feeFlatAmount = method.feeFlatAmount,
                                feePercentRate = method.feePercentRate,
                                processingTimeNote = method.processingTimeNote
                            )
                        )
                    }
                    // Clearing before adding replaces the list rather than appending to it.
                    fragment.items.clear()
                    fragment.items.addAll(listData)
                    fragment.countryAdapter.notifyDataSetChanged()
                }
            }

            27 -> {
                (value as List<CountryModel>).let {
                    val fragment = target as CountryPickerDialog2
                    fragment.allCountries.clear()
                    fragment.allCountries.addAll(it)
                    // findLast means that if several countries share the selected alpha code, only
                    // the last one is marked.
                    val item = fragment.allCountries.findLast { c -> (c as CountryModel).alpha == fragment.selection }
                    (item as CountryModel?)?.isChecked = true
                    // The shown list is cleared first, so a replayed emission (on every start) does
                    // not append every country again.
                    fragment.displayedCountries.clear()
                    fragment.displayedCountries.addAll(fragment.allCountries)
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            else -> { //28
                // Reached for every branch code not matched above.
                val fragment = target as MethodPickerDialog
                fragment.adapter.items.clear()
                // The value must be a non-null list; its elements go into the adapter unchecked.
                fragment.adapter.items.addAll(value as List<Nothing>)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
