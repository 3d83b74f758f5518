/*
 * Shows follow requests with a back button and two buttons that act on the whole list, using
 * FollowListViewModel. Each row action and each button launches a suspend action in
 * viewModelScope. The action calls the repository, then updates the view model's list. The adapter
 * gets new data whenever viewModel.items emits while the fragment is at least STARTED.
 */
package V8

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment2
import app.ui.binding.ListScreenBinding2
import com.drasavio.android.R
import com.drasavio.android.model.RequestFollowModel
import app.lifecycle.observe
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowListFragment : BaseFragment2<ListScreenBinding2, FollowListViewModel>() {
    companion object {
        const val MODE_DEFAULT = 0
    }

    override fun getViewModel() = viewModel
    /**
     * The getter is renamed on the JVM because its default name, getViewModel, would clash with
     * the override above. Koin supplies the instance.
     */
    @get:JvmName("viewModelOf") val viewModel: FollowListViewModel by viewModel()

    override fun getScreenName(): String =
        FollowListFragment::class.java.simpleName
    override fun getLayoutId(): Int = R.layout.item_follow_request_follow
    override fun setupViews() {
        binding.appBar.btnLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val adapter = FollowListAdapter({ item ->
            val model = item as RequestFollowModel
            viewModel.viewModelScope.launch {
                // A request with a null id is skipped. Otherwise the first callback runs
                // RemoveFollowRequestAction and the second RemoveFollowAction.
                model.id?.let { RemoveFollowRequestAction(viewModel, it)() }
            }
        }, { item ->
            val model = item as RequestFollowModel
            viewModel.viewModelScope.launch {
                model.id?.let { RemoveFollowAction(viewModel, it)() }
            }
        }, MODE_DEFAULT)

        binding.btnFirst.setOnClickListener {
            viewModel.viewModelScope.launch {
                RefreshFollowListAction(viewModel)()
            }
        }
        binding.btnSecond.setOnClickListener {
            viewModel.viewModelScope.launch {
                ReloadFollowListAction(viewModel)()
            }
        }

        binding.rvList.adapter = adapter
        observe(viewModel.items, Lifecycle.State.STARTED) { adapter.submitData(it) }
        binding.executePendingBindings()
    }
}
