/*
 * Dialog form for a collection, built on BaseFragment2 with the form_binding_10 layout and a
 * CollectionsViewModel scoped to this fragment. The dialog keeps the soft keyboard visible and
 * resizes around it, and onResume paints the dialog window white. setupViews connects the
 * toolbar's left button, a text watcher on the input field and the submit button to their own
 * handlers.
 */
package app.collections2

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.callbacks.ViewHelpers
import app.creator.earnings.ActionClickListener
import identification.DispatchingLambda
import app.ui.binding.FormBinding10
import app.util.ClassTags
import app.ui.helpers.AppUtils
import com.drasavio.android.R

class CollectionsBottomSheet : BaseFragment2<FormBinding10, CollectionsViewModel>() {
    override fun getScreenName(): String = ClassTags.tagOf(CollectionsBottomSheet::class)

    override fun getLayoutId(): Int
        = R.layout.form_binding_10

    /**
     * viewModels() ties the instance to this fragment's lifetime, and getViewModel hands the same
     * instance to the base class.
     */
    private val viewModel2: CollectionsViewModel by viewModels()

    var onCloseCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The window is null when there is no dialog window yet, so the input mode is then
        // skipped.
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return d
    }
    override fun onResume() {
        super.onResume()
        AppUtils.getDialogWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)
    }

    override fun getViewModel(): CollectionsViewModel {
        return viewModel2
    }

    override fun setupViews() {
        val binding=this.binding as FormBinding10
        binding.toolbar.btnLeft.setOnClickListener(ActionClickListener(this,6))
        ViewHelpers.addTextWatcher(binding.inputField,DispatchingLambda(binding,9))
        binding.submitButton.setOnClickListener(ViewClickListener(0,this,binding))
    }
    
    companion object{
        const val DEFAULT_FLAG= 0
    }
}
