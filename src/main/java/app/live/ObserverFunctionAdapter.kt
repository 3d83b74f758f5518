/*
 * Adapts a function into a LiveData Observer that passes each changed value to it.
 */
package app.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(val kind: Int, val function: (T) -> Any?) : Observer<T>, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function, so any two adapters of one function match.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && obj is FunctionAdapter && functionDelegate == (obj as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
