/*
 * Shows the lucky money reward list. setupViews sets up the recycler view with a rank adapter and
 * divider and fills the title from the current game's total reward. It collects the lucky money
 * flow while the fragment is at least STARTED to update the list. Rewards are loaded only while
 * the view model's opened flag is false.
 */
package app.game.dialog

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.TouchHandler
import app.adapter.ViewModelStoreLambda2
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.contest.FragmentValueProvider
import app.event.jobs.ErrorLogHandler
import app.livestream.reward.LoadRewardsCoroutine
import app.livestream.reward.LuckyMoneyViewModel
import app.player.LazyViewModel
import app.ui.binding.EmptyListBinding2
import app.widget.DividerDecoration
import com.drasavio.android.model.LuckyMoneyGameModel
import app.lifecycle.ViewModelUtils
class LuckyMoneyListFragment : BaseBindingFragment<EmptyListBinding2, LuckyMoneyViewModel>() {
    val viewModel: LazyViewModel
    val adapter: RankAdapter

    init {
        val valueProvider = FragmentValueProvider(this, 25)
        val factoryProducer = LazyInitializer(3, this, valueProvider)
        viewModel = ViewModelUtils.createViewModelLazy(this, LuckyMoneyViewModel::class, ViewModelStoreLambda2(valueProvider, 5), factoryProducer)
        // The adapter is created once in init, so the same instance outlives view recreation and
        // setupViews reattaches it to each new list.
        adapter = RankAdapter(0)
    }
    override fun getLayoutId() = R.layout.fragment_answer_list_empty
    override fun getViewModel(): LuckyMoneyViewModel = viewModel.value as LuckyMoneyViewModel

    var onBack: (() -> Unit)? = null

    fun keepsState(): Boolean = true

    override fun setupViews() {
        val b = binding
        val list = b.list
        list.setOnTouchListener(TouchHandler(this, 2))
        list.layoutManager = LinearLayoutManager(list.context)
        list.addItemDecoration(DividerDecoration(list.context))
        list.adapter = adapter
        b.image.setOnClickListener(DialogClickListener(this, 0))
        b.button.setOnClickListener(DialogClickListener(this, 1))
        // A null game gives a null title. The value is read once here and does not follow later
        // changes to the game flow.
        b.title.text = ((viewModel.value as LuckyMoneyViewModel).gameFlowReadOnly.value as LuckyMoneyGameModel?)?.totalRewardString
        ViewModelUtils.collectOnLifecycle(this, (viewModel.value as LuckyMoneyViewModel).luckyMoneyFlowReadOnly, Lifecycle.State.STARTED, ListUpdateContinuation(this, null))
        // Load the rewards only while the round is not opened yet.
        if (!((viewModel.value as LuckyMoneyViewModel).openedFlowReadOnly.value as Boolean)) {
            (viewModel.value as LuckyMoneyViewModel).run {
                launchInBackground(createViewModelScope(false, { ErrorLogHandler(21).invoke(it.message) })) { LoadRewardsCoroutine(this@run).run() }
            }
        }
    }
    companion object { const val DEFAULT_FLAG = 0 }
}
