/*
 * Shows a cached list of apps in a recycler view. Its view model is resolved lazily, with this
 * fragment as the owner. When the view is set up, an adapter is attached and a coroutine tied to
 * the view's lifecycle loads the cached apps. The coroutine submits them to the adapter and then
 * runs AudioCaptureTask on the main dispatcher with the same binding and items.
 */
package feature.list

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.adapter.ViewModelFactoryLambda
import app.adapter.ViewModelStoreLambda
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.eventlist.MultiActionCallback
import app.feed.MixedItemAdapter
import app.player.LazyViewModel
import app.prefs.SharedPrefsStore
import app.ui.binding.ListContainerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.fragment.ViewModelStoreOwnerProvider
import wheel.OwnerProducerLambda

class MiniAppFragment : BaseBindingFragment<ListContainerBinding, PlainDialogBase>() {

    @JvmField
    val viewModelLazy = run {
        // Index 1 makes the provider return this fragment rather than its activity, so the view
        // model is kept in this fragment's store.
        val ownerProvider = ViewModelStoreOwnerProvider(this, 1)
        // The owner is resolved once, on first access.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(ownerProvider, 4))
        // The store, factory and creation-extras lambdas all read the same ownerLazy, so they
        // agree on a single owner.
        LazyViewModel(
            PlainDialogBase::class,
            ViewModelStoreLambda(ownerLazy, 4),
            ViewModelFactoryLambda(this, ownerLazy, 2),
            { ViewModelStoreLambda(ownerLazy, 5)() as CreationExtras }
        )
    }

    @JvmField
    val layoutId = 2131558635

    override fun getViewModel(): PlainDialogBase = viewModelLazy.value as PlainDialogBase

    override fun initViews() {
        val binding = binding as ListContainerBinding
        val adapter = MixedItemAdapter(2, MultiActionCallback(this, 7))
        binding.recyclerView.adapter = adapter

        // The view lifecycle's scope is cancelled when the view is destroyed, so the adapter and
        // binding are not touched after that.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // A null cache becomes an empty list, so the adapter and the task below always get a
            // list.
            val items = SharedPrefsStore.instance.cachedLastApps() ?: emptyList()
            adapter.submitData(items)
            withContext(Dispatchers.Main, AudioCaptureTask(binding, items, null))
        }
        // This flushes pending binding changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun getLayoutId(): Int = layoutId

    companion object {
        const val SENTINEL = 0
    }
}
