/*
 * Binds a screen to the menu_item2 layout and gets its GiftViewModel through the viewModels
 * delegate. initViews gives the app bar's left button and the menu item their own
 * NotificationSettingsClickListener, told apart by 0 and 1, and passes the menu item to
 * dimBackground. On each resume it paints the dialog window white.
 */
package app.notifications

import android.content.Context
import android.graphics.Color
import app.base.BaseFragment2
import app.util.tagName
import androidx.fragment.app.viewModels
import app.campaign.DeferredAction
import app.ui.binding.MenuItemBinding2
import app.ui.helpers.AppUtils
import app.utils.ActivityHolderUtils
import com.drasavio.android.R

class NotificationSettingsFragment : BaseFragment2<MenuItemBinding2, GiftViewModel>() {

    override val screenTag: String? = NotificationSettingsFragment::class.tagName()

    override fun getLayoutId(): Int = R.layout.menu_item2

    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getViewModel override above,
     * which returns this property.
     */
    @get:JvmName("viewModelOf") val viewModel: GiftViewModel by viewModels()

    override fun initViews() {
        binding.run {
            appBar.btnLeft.setOnClickListener(NotificationSettingsClickListener(this@NotificationSettingsFragment,0))
            menuItem.setOnClickListener(NotificationSettingsClickListener(this@NotificationSettingsFragment,1))
            ActivityHolderUtils.dimBackground(menuItem, DeferredAction(this, 19))
        }
    }

    companion object {
        const val defaultState = 0
    }

    override fun onResume() {
        super.onResume()
        // Both steps sit inside the try, so an exception from either is printed instead of
        // escaping onResume; requireContext, for instance, throws when the fragment is detached.
        try {
            // The safe calls skip the background when getDialogWindow or its decorView is null.
            AppUtils.getDialogWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
