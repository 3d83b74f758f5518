/*
 * Acts as the suspending block that receives each emitted game list. invoke clones the block
 * through create, which stores the new list in items. It then runs invokeSuspend on the clone at
 * once, and that call partitions the list and replaces each adapter's contents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.live.ui

import app.audio.LiveToolsAdapter
import com.drasavio.android.model.InteractiveGameModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Puts "pk" games into one adapter and all other games into the other
internal class GameSplitCoroutine(
    private val pkAdapter: LiveToolsAdapter,
    private val otherAdapter: LiveToolsAdapter,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
   private var items: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = GameSplitCoroutine(pkAdapter, otherAdapter, completion)
        coroutine.items = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as List<InteractiveGameModel>, p2 as Continuation<*>) as GameSplitCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(coroutineState: Result<Any?>): Any? {
        // Rethrows if the resumed result is a failure, before any adapter is touched.
        coroutineState.getOrThrow()
        val list = items as Iterable<InteractiveGameModel>
        val pk = mutableListOf<InteractiveGameModel>()
        val other = mutableListOf<InteractiveGameModel>()
        val it: Iterator<InteractiveGameModel> = list.iterator()
        while (it.hasNext()) {
            val g = it.next()
            val gameKey = g.gameId
            // The match is exact and case-sensitive. For gameIds ["pk", "quiz", "pk"] the pk
            // adapter gets the first and third games in order, and the other adapter gets "quiz".
            if (gameKey == "pk") {
                pk.add(g)
            } else {
                other.add(g)
            }
        }
        // Each adapter is cleared and refilled rather than merged, so an empty list empties both
        // grids.
        pkAdapter.apply {
            items.clear()
            items.addAll(pk)
            notifyDataSetChanged()
        }
        otherAdapter.apply {
            items.clear()
            items.addAll(other)
            notifyDataSetChanged()
        }
        return Unit
    }
}
