package app.gift

import com.drasavio.android.model.ProductPackageModel

/**
 * Receives the gift packages that a package page loaded: kind 12 ProductPackageFragment, any
 * other kind SortedPackageFragment. The page's list is replaced by the loaded packages and its
 * grid redrawn.
 */
class ResultCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val loaded = (result as? List<*>)?.filterIsInstance<ProductPackageModel>() ?: emptyList()
        when (kind) {
            12 -> (owner as ProductPackageFragment).run {
                packages.clear()
                packages.addAll(loaded)
                adapter?.notifyDataSetChanged()
            }
            else -> (owner as SortedPackageFragment).run {
                packages.clear()
                packages.addAll(loaded)
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
