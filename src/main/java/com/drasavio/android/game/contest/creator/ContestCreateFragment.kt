/*
 * Builds a contest from a title, a minimum support amount and a list of options edited in
 * ContestEditorAdapter, all backed by ContestCreatorViewModel. onDataReady sets up the adapter,
 * input filters, listeners and buttons. In edit mode it also fills the title and amount from the
 * view model's name state. updateSubmitButton enables submit only when the amount parses to a
 * positive Int, the title is not blank and at least two options have names. When the view is
 * destroyed, the view model's options are cleared.
 */
package com.drasavio.android.game.contest.creator

import android.widget.TextView
import app.base.BaseFragment
import app.ui.binding.SearchScreenBinding2
import android.os.Bundle
import androidx.navigation.NavArgsLazy
import com.drasavio.android.R
import app.contest.ContestActionClickListener
import app.contest.ContestCreateArgs
import app.contest.ContestCreatorViewModel
import app.contest.ContestEditorAdapter
import app.contest.ContestFragment
import app.contest.ContestInputHandler
import app.contest.FocusChangeHandler
import app.contest.FragmentTouchListener
import app.contest.FragmentValueProvider
import app.contest.GameEventHandler
import app.contest.MultiCallback
import app.contest.ScreenProvider
import app.contest.ViewModelFactoryLambda
import app.contest.ViewModelStoreLambda
import app.media.NumericInputFilter
import app.lifecycle.ViewModelUtils
import app.callbacks.ViewHelpers

class ContestCreateFragment :
    BaseFragment<SearchScreenBinding2, ContestCreatorViewModel>() {

    private val screenProvider = ScreenProvider(this, 0)
    private val viewModelFactory = ViewModelFactoryLambda(0, this, screenProvider)
    /**
     * The view model is created lazily, on the first getViewModel call, not when the fragment is
     * constructed.
     */
    private val viewModel = ViewModelUtils.createViewModelLazy(
        this,
        ContestCreatorViewModel::class,
        ViewModelStoreLambda(screenProvider, 0),
        viewModelFactory
    )
    override fun getLayoutId(): Int = R.layout.contest_fragment_creator_create
    /**
     * The navigation arguments are parsed lazily from the Bundle that FragmentValueProvider
     * returns.
     */
    @JvmField val args = NavArgsLazy(ContestCreateArgs::class) { FragmentValueProvider(this, 0)() as Bundle }
    override fun getViewModel(): ContestCreatorViewModel = viewModel.value
    @JvmField var adapter: ContestEditorAdapter? = null

    // 视图创建完成后
    override fun onDataReady() {
        // 获取父级活动片段
        val parent = parentFragmentSkipNavHost as? ContestFragment

        // 初始化列表适配器并绑定到 RecyclerView
        val editorAdapter = ContestEditorAdapter(
            getViewModel().options,
            this,
            MultiCallback(0, this, binding),
            ContestInputHandler(this, binding, 1),
            0
        )
        adapter = editorAdapter
        binding.recyclerView.adapter = editorAdapter

        // 设置“添加选项”按钮点击
        binding.addOptionButton.setOnClickListener(ContestActionClickListener(this, binding, 1))

        val creatorViewModel = getViewModel()
        binding.apply {
            val tvTitle: TextView = toolbar.tvTitle
            val isEditMode = (args.value as ContestCreateArgs).isEdit
            val title: String
            if (isEditMode) {
                // 编辑模式下回填标题和最低支持金额
                searchInput.setTextField(creatorViewModel.name.value?.contestInfo?.title ?: "")
                // If there is no contest info, the amount defaults to 1, so the field never starts
                // empty in edit mode.
                val minimumSupport = creatorViewModel.name.value?.contestInfo?.minimumSupport ?: 1L
                searchEdit.setText(minimumSupport.toString())
                title = getString(2132019790)
            } else {
                title = getString(2132019776)
            }
            tvTitle.text = title

            // 设置滚动触摸监听
            scrollView.setOnTouchListener(FragmentTouchListener(parent, 0))

            // 设置支持金额输入过滤器
            searchEdit.filters = arrayOf(NumericInputFilter(0))
            // 标题文本变化
            searchInput.onTextChanged = GameEventHandler(this@ContestCreateFragment, 1)::invoke

            // 支持金额焦点变化
            searchEdit.onFocusChangeListener = FocusChangeHandler(this, 0)
            // Amount edits are watched both by this text watcher and by the focus listener above.
            ViewHelpers.addTextWatcher(searchEdit, ContestInputHandler(this@ContestCreateFragment, this, 0))

            // 设置提交按钮点击
            submitButton.setOnClickListener(ContestActionClickListener(this@ContestCreateFragment, this, 0))
        }
    }

    // 根据标题、选项、金额更新提交按钮状态
    fun updateSubmitButton() {
        // Empty, non-numeric or Int-overflowing text throws here; submit is then disabled and the
        // method returns. For example, "0" parses but fails the support > 0 check. "50" with a
        // title and options named "A", "B" and "" counts two named options and enables submit.
        val support = try {
            binding.searchEdit.text.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            binding.submitButton.isEnabled = false
            return
        }
        binding.submitButton.isEnabled = support > 0 && binding.searchInput.text.isNotBlank() &&
            getViewModel().options.filter { !it.name.isNullOrEmpty() }.size >= 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // options lives in the view model, not the view. Clearing it means a recreated view
            // does not start with options from before, as long as the view model survived.
            getViewModel().options.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
