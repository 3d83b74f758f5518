/*
 * Submits to the adapter only the items whose isActive is true; a null isActive counts as
 * inactive.
 */
package app.account

import app.feed.MixedItemAdapter
import com.drasavio.android.model.MenuItemExtendModel

suspend fun ActiveMenuFilterJob(items: List<MenuItemExtendModel>, adapter: MixedItemAdapter) {
    val filtered = items.filter { it.isActive == true }
    adapter.submitData(filtered)
}
