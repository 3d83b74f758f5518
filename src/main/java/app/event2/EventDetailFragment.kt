/*
 * Shows a searchable, paged list for one event. onCreate copies the KEY_EVENT_ID argument into
 * EventDetailViewModel. setupViews binds a MultiTypeAdapter2 to the view model's itemsState flow
 * and sends search text, debounced by 300 ms, to DispatchingLambda. The debounce runs on the view
 * lifecycle's coroutine scope, so its work is cancelled when the view is destroyed.
 */
package app.event2

import app.feed2.FragmentAccessor
import app.adapter.MultiTypeAdapter2
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import app.ui.binding.RecyclerSearchBinding
import app.creator.earnings.ActionClickListener
import app.base.BaseFragment2
import identification.DispatchingLambda
import app.lifecycle.ViewModelUtils
import app.collections2.CallbackDispatchLambda
import app.collections2.ViewModelFactoryLambda
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.base.dialog.ObserverDispatcher
import adapters.BindingAdapters

class EventDetailFragment :
    BaseFragment2<RecyclerSearchBinding, EventDetailViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0 // read by app/creator/earnings/ActionClickListener.java
    }


    private val fragmentAccessor = FragmentAccessor(this, 26)

    private val viewModelFactory = ViewModelFactoryLambda(24, this, fragmentAccessor)

    override fun getScreenName(): String = EventDetailFragment::class.java.simpleName

    val viewModelDelegate = ViewModelUtils.createViewModelLazy(
        this,
        EventDetailViewModel::class,
        ViewModelStoreLambda(fragmentAccessor, 0),
        viewModelFactory
    )

    override fun getLayoutId(): Int = 2131558940

    override fun getViewModel(): EventDetailViewModel = viewModelDelegate.value


    override fun setupViews() {
        binding.toolbar.imgIconLeft.setOnClickListener(ActionClickListener(this, 15))

        val adapter = MultiTypeAdapter2(CallbackDispatchLambda(18))
        binding.recyclerList.apply {
            this.adapter = adapter
            loadingAdapter = LoadingAdapter()
        }
        // Each itemsState emission goes to the adapter through ObserverDispatcher.
        // viewModelDelegate.value is the same instance that getViewModel returns.
        ViewModelUtils.collectFlow(
            this,
            viewModelDelegate.value.itemsState,
            ObserverDispatcher(adapter, 14)
        )

        // ====== DEBOUNCE SEARCH 300ms ======
        BindingAdapters.bindDebounced(
            binding.searchInput,
            300L,
            viewLifecycleOwner.lifecycle.coroutineScope,
            { DispatchingLambda(this, 19)(it) }
        )
        binding.searchInput.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key yields an empty id rather than null, which matches the
        // view model's default.
        val eventId = arguments?.getString("KEY_EVENT_ID") ?: ""

        // This first access through the lazy delegate creates the view model.
        viewModelDelegate.value.eventId = eventId
    }

}
