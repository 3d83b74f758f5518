/*
 * Shows one bill as a full-screen page with a close button; the view model is obtained through
 * Koin like the list screen's, though nothing here reads from it.
 */
package app.event.bill

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat
import app.base.BaseFragment2
import app.ui.binding.BaseItemBinding
import statusbar.StatusBarHelper.setLightStatusBar
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventBillDetailFragment : BaseFragment2<BaseItemBinding, EventBillViewModel>() {

    private val fragmentTag = EventBillDetailFragment::class.java.simpleName

    override fun getScreenName(): String = fragmentTag

    override fun getLayoutId(): Int = R.layout.base_item

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: EventBillViewModel by viewModel()

    override fun setupViews() {
        // Make sure activity window uses full screen
        activity?.window?.let { window ->
            val sdk = Build.VERSION.SDK_INT
            // Below Android 11 the legacy system UI flags lay content out behind the status bar;
            // from Android 11 WindowCompat turns off decor fitting instead, which draws the screen
            // edge to edge.
            if (sdk < Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else if (sdk >= Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
            setLightStatusBar(window, false)
        }

        // closeButton is nullable in the binding, so the listener is set only when the layout has
        // that view, and a tap pops the back stack.
        binding.closeButton?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
