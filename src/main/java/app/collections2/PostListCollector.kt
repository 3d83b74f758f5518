/*
 * Applies a loaded list to the detail screen. A non-empty result hides the left layout, shows the
 * refresh layout and stores true under the fragment's storage key. The right layout shows only for
 * an empty result after that flag was set. The result then goes to the adapter.
 */
package app.collections2

import android.view.View
import app.prefs.SharedPrefsStore
import app.ui.binding.RefreshListBaseBinding

class PostListCollector(
    private val binding: RefreshListBaseBinding,
    private val fragment: CollectionsDetailFragment,
    private val adapter: CollectionsAdapter
) {
    suspend operator fun invoke(result: List<Any>) {
        if (result.isNotEmpty()) {
            binding.leftLayout.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE

            // Remember that this list has had items at least once
            val shown = SharedPrefsStore.getValue(fragment.storageKey,false) as Boolean
                if (!shown) {
                SharedPrefsStore.put(fragment.storageKey,true)
            }
        }

        // An empty first load keeps the right layout hidden, since the flag is still false.
        binding.rightLayout.visibility =
            if (result.isEmpty() &&
                SharedPrefsStore.getValue(fragment.storageKey,false) as Boolean) View.VISIBLE else View.GONE

        adapter.submitData(result)
    }
}
