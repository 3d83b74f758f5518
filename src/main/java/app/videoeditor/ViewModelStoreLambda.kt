/*
 * For kind 22, a peer-verification failure yields an empty list instead of propagating. Any other
 * kind casts the supplier's result to ViewModelStoreOwner and returns its viewModelStore, so a
 * result that is not an owner throws ClassCastException.
 */
package app.videoeditor

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

class ViewModelStoreLambda(
    private val function: () -> Any, private val kind: Int
) : () -> Any {
    override fun invoke(): Any {

        when (kind) {
            // certificate list, empty when the peer is unverified
            22 -> {     try {
                return function.invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                return emptyList<String>()
            }
            }
            else -> {         val ref = function.invoke() as ViewModelStoreOwner
                return ref.viewModelStore
            }

        }
    }
}
