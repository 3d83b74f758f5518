/*
 * Three seconds after it starts, gives the first bottom-navigation item the active tab icon and
 * makes that item visible and checked, but only if the view pager is still on page 0. TabIconJob
 * wraps the task as a suspend function so that it can be launched in a coroutine scope.
 */
package app.home.fragment

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.binding.MainActivityBinding
import com.drasavio.android.R
import com.drasavio.android.ui.home.ViewerMainFragment
import kotlinx.coroutines.delay

internal class TabIconTask(
    private val fragment: ViewerMainFragment
) {
    suspend fun run() {
        val delay = 3000
        delay(delay.toLong())
        
        val viewBinding = fragment.binding as MainActivityBinding
        // A null view pager makes this comparison false, so nothing changes.
        if (viewBinding.viewPager?.currentItem == 0) {
            val activeIcon: Drawable? = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_tab_icon_active
            )

            val homeMenuItem = viewBinding.bottomNavigation.menu.getItem(0)
            homeMenuItem?.apply {
                icon = activeIcon
                isVisible = true
                isChecked = true
            }
        }
    }
}

/** The tab-change job that NavigationTabListener launches when the first tab is reselected. */
class TabIconJob(private val fragment: ViewerMainFragment, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = TabIconTask(fragment).run()
}
