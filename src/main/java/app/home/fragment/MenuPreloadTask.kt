/*
 * After a ten-second wait, loads the mini-app URL of each active menu item into one WebView,
 * provided the fragment is still added.
 */
package app.home.fragment

import android.webkit.WebView
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.ui.home.ViewerMainFragment
import kotlinx.coroutines.delay
import miniapp.MiniAppHelper

internal class MenuPreloadTask(
    private val webView: WebView,
    private val fragment: ViewerMainFragment
) {
    suspend fun run(menuItems: List<MenuItemExtendModel>) {
        val activeModels = menuItems.filter { it.isActive == true }
        // A non-null tag means an earlier run already started preloading into this WebView, so the
        // tag set below works as a run-once flag.
        if (activeModels.isEmpty() || webView.tag != null) {
            return
        }
        
        val delay = 10000
        delay(delay.toLong())
        
        if (fragment.isAdded) {
            webView.tag = true
            activeModels.forEach { model ->
                webView.loadUrl(MiniAppHelper.buildMiniAppUrl(model.targetUrl ?: "", ""))
            }
        }
    }
}
