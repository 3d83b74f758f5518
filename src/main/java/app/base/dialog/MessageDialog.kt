/*
 * Shows a message and, when one is given, a title, both read from the fragment arguments in
 * initViews. newInstance is the way to build it, since initViews reads only the two argument keys
 * it writes.
 */
package app.base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.drasavio.android.R
import app.ui.binding.TwoTextBinding

/**
 * A Bottom Sheet Dialog that shows a message with an optional title.
 */
class MessageDialog : BaseBindingFragment<TwoTextBinding, DefaultEventViewModel>() {
    /**
     * The view model is created lazily on first getViewModel call, which the base class makes in
     * onCreateView.
     */
    private val viewModelDelegate = viewModels<DefaultEventViewModel>()
    override val dimAmount: Float
        get() = 0.5f
    override fun getLayoutId() = R.layout.app_dialog_message

    override fun getViewModel(): DefaultEventViewModel {
        return viewModelDelegate.value
    }

    override fun initViews() {
        arguments?.let { 
            val content = it.getString(KEY_CONTENT)
            if (content != null) {
                binding.subtitleText?.text = content
            }
            val title = it.getString(KEY_TITLE)
            // A null or empty title hides the title row instead of leaving a blank gap.
            if (!title.isNullOrEmpty() && title.isNotEmpty()) {
                binding.titleText?.visibility = View.VISIBLE
                binding.titleText?.text = title
            } else {
                binding.titleText?.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_TITLE = "KEY_TITLE"
        const val STABLE_FLAGS = 0

        /** As SdkHelper.newTextDialog: bit 2 of the mask gives the default empty title. */
        @JvmStatic
        fun newInstance(defaultsMask: Int, content: String?, title: String?) = MessageDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_CONTENT, content)
                // For example, newInstance(2, "Hi", "Note") stores an empty title, so only "Hi"
                // shows; newInstance(0, "Hi", "Note") shows both.
                putString(KEY_TITLE, if ((defaultsMask and 2) != 0) "" else title)
            }
        }
    }
}
