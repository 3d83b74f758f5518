/*
 * A dialog fragment for entering a list of text rows: addInputRow inflates a row into rightPanel,
 * wires up its delete button and text watcher, and records the row in rowViews. Each add, delete
 * or edit calls updateSubmitState. That method enables saveButton only when at least two rows hold
 * non-blank text and the dialog's own inputField is not blank. errorText shows the current row
 * count. The view model is shared with the parent fragment, and observeData runs
 * ChooseSetupCoroutine.
 */
package app.minigame

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.base.dialog.BaseBindingFragment
import app.base.dialog.BaseBindingFragment.Companion.adjustForLandscape
import app.callbacks.addTextWatcher
import app.lifecycle.launchInLifecycle
import app.minigame2.MiniGameViewModel2
import app.ui.binding.EditAvatarBinding
import app.ui.binding.FormScrollBinding

class ItemInputDialog : BaseBindingFragment<FormScrollBinding, MiniGameViewModel2>() {


    private val rowAddEnabled = true
    fun isRowAddEnabled(): Boolean {
        return rowAddEnabled
    }

    /**
     * Holds the rows in the order they were added to rightPanel. addInputRow adds and removes
     * entries in step with the panel, and updateSubmitState reads the text from this list.
     */
    val rowViews = mutableListOf<View>()

    override fun getLayoutId() = R.layout.form_scroll

    @get:JvmName("viewModelOf") private val viewModel: MiniGameViewModel2 by viewModels(ownerProducer = { requireParentFragment() })

    override fun getViewModel(): MiniGameViewModel2 {
        return viewModel
    }

    override fun observeData() {
        launchInLifecycle(this) {
            (ChooseSetupCoroutine(this@ItemInputDialog, null) as suspend () -> Unit)()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0 // read by ChooseDialogCallback.java
        /**
         * JvmStatic makes this callable as a static method from Java. requireBinding means it must
         * run while the dialog's view binding exists.
         */
        @JvmStatic
        fun addInputRow(dialog: ItemInputDialog, text: String) {
            val dialogBinding = dialog.requireBinding()
            val inflater = LayoutInflater.from(dialog.context)
            // The row is inflated with attachToRoot false and added to the panel by hand below,
            // after it is recorded in rowViews.
            val itemBinding =
                DataBindingUtil.inflate<EditAvatarBinding>(inflater, R.layout.game_mini_turntable_viewholder, dialogBinding.rightPanel, false)
            itemBinding.inputField.setText(text)
            // 绑定删除行事件
            itemBinding.avatar.setOnClickListener {
                // Deleting removes the row from both the list and the panel, then updates the
                // count and the button state, so the two stay the same length.
                dialog.rowViews.remove(itemBinding.root)
                dialogBinding.rightPanel.removeView(itemBinding.root)
                dialogBinding.errorText.text = dialog.rowViews.size.toString()
                dialog.updateSubmitState()
            }

            // 输入变化监听
            itemBinding.inputField.addTextWatcher {
                dialog.updateSubmitState()
            }

            // 添加视图到列表
            dialog.rowViews.add(itemBinding.root)
            dialogBinding.rightPanel.addView(itemBinding.root)

            // 滚动到底部
            dialogBinding.scrollView.post {
                dialogBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            // 显示行数
            dialogBinding.errorText.text = dialog.rowViews.size.toString()
            dialog.updateSubmitState()
        }
    }

    /**
     * For example, rows "a", " " and "b" give two non-blank inputs, so meetMinLimit is true. With
     * inputField "x", inputEmpty is false and the button is enabled. With only one non-blank row,
     * the button stays disabled whatever inputField holds.
     */
    fun updateSubmitState() {

        val dialogBinding = requireBinding()
        val allInputs = rowViews.map {
            val input = it.findViewById<View>(R.id.input_field) as? AppCompatEditText
            input?.text.toString()
        }

        val nonEmptyInputs = allInputs.filter { it.isNotBlank() }

        // 至少需要2个非空输入
        val meetMinLimit = if (nonEmptyInputs.size < 2) false else true

        // When fewer than two rows are filled, inputField is not checked and counts as empty.
        val inputEmpty = if (meetMinLimit) {
            dialogBinding.inputField.text.isNullOrBlank()
        } else {
            true
        }
        // isEmpty is true exactly when the button should be enabled.
        val isEmpty = meetMinLimit && !inputEmpty
        // 控制提交按钮可用状态
        dialogBinding.saveButton.isEnabled = isEmpty
    }

    override fun onResume() {
        super.onResume()
        adjustForLandscape()
    }
}
