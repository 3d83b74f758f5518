/*
 * Wraps a no-argument function and post-processes its result according to kind, presenting the
 * result as a Kotlin Function0. Most kinds cast the result to ViewModelStoreOwner and return its
 * viewModelStore, and any kind not listed, including negatives and values above 28, takes that
 * same path. Kind 1 returns the owner itself. Kind 10 unwraps an okio Source. Kind 11 calls the
 * function only for its effect and returns Unit. A result of the wrong type throws
 * ClassCastException.
 */
package app.adapter

import androidx.lifecycle.ViewModelStoreOwner
import okio.ForwardingSource
import okio.Source
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda2(
	val function: () -> Any,
	val kind: Int,
) : Lambda<Any>(0),
	Function0<Any> {
	override fun invoke(): Any =
		when (kind) {
			0 -> (function() as ViewModelStoreOwner).viewModelStore
			// The owner itself is returned here, not its store.
			1 -> function() as ViewModelStoreOwner
			2 -> (function() as ViewModelStoreOwner).viewModelStore
			3 -> (function() as ViewModelStoreOwner).viewModelStore
			4 -> (function() as ViewModelStoreOwner).viewModelStore
			5 -> (function() as ViewModelStoreOwner).viewModelStore
			6 -> (function() as ViewModelStoreOwner).viewModelStore
			7 -> (function() as ViewModelStoreOwner).viewModelStore
			8 -> (function() as ViewModelStoreOwner).viewModelStore
			9 -> (function() as ViewModelStoreOwner).viewModelStore
			// Only one layer is removed: a ForwardingSource that wraps another ForwardingSource
			// returns the inner one. A Source that is not forwarding is returned as is.
			10 -> (function() as Source)
				.let { if (it is ForwardingSource) it.delegate else it }
			// The function's result is discarded, and Unit is always returned.
			11 -> function().let { Unit }
			12 -> (function() as ViewModelStoreOwner).viewModelStore
			13 -> (function() as ViewModelStoreOwner).viewModelStore
			14 -> (function() as ViewModelStoreOwner).viewModelStore
			15 -> (function() as ViewModelStoreOwner).viewModelStore
			16 -> (function() as ViewModelStoreOwner).viewModelStore
			17 -> (function() as ViewModelStoreOwner).viewModelStore
			18 -> (function() as ViewModelStoreOwner).viewModelStore
			19 -> (function() as ViewModelStoreOwner).viewModelStore
			20 -> (function() as ViewModelStoreOwner).viewModelStore
			21 -> (function() as ViewModelStoreOwner).viewModelStore
			22 -> (function() as ViewModelStoreOwner).viewModelStore
			23 -> (function() as ViewModelStoreOwner).viewModelStore
			24 -> (function() as ViewModelStoreOwner).viewModelStore
			25 -> (function() as ViewModelStoreOwner).viewModelStore
			26 -> (function() as ViewModelStoreOwner).viewModelStore
			27 -> (function() as ViewModelStoreOwner).viewModelStore
			28 -> (function() as ViewModelStoreOwner).viewModelStore
			else -> (function() as ViewModelStoreOwner).viewModelStore
		}
}
