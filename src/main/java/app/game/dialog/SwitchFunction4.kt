/*
 * Packs several four-argument checks into one class, chosen by kind, and most of them return a
 * Boolean built from casts of the arguments. An argument of the wrong type throws a
 * ClassCastException.
 */
package app.game.dialog

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView

/**
 * Four-argument callback whose behaviour is selected by [kind].
 */
class SwitchFunction4(
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any = when (kind) {
        0 -> {
            val first = a as Boolean
            val second = b as Boolean
            val text = c as String
            // Type "10" also needs a non-empty text and both flags cleared.
            if ((d as String?) == "10") text.length > 0 && !first && !second else !second
        }
        1 -> {
            // Kind 1 only checks the argument types and returns Unit.
            a as Int
            b as Boolean
            c as Int
            d as Int
            TeviRecyclerView.DEFAULT_TYPE
            Unit
        }
        // Kinds 2 to 7 are identical: each is true only when all four strings are non-empty, and a
        // null argument throws.
        2 -> (a as String).length > 0 && (b as String).length > 0 && (c as String).length > 0 && (d as String).length > 0
        3 -> (a as String).length > 0 && (b as String).length > 0 && (c as String).length > 0 && (d as String).length > 0
        4 -> (a as String).length > 0 && (b as String).length > 0 && (c as String).length > 0 && (d as String).length > 0
        5 -> (a as String).length > 0 && (b as String).length > 0 && (c as String).length > 0 && (d as String).length > 0
        6 -> (a as String).length > 0 && (b as String).length > 0 && (c as String).length > 0 && (d as String).length > 0
        7 -> (a as String).length > 0 && (b as String).length > 0 && (c as String).length > 0 && (d as String).length > 0
        else -> (a as String).length > 0 && (b as String).length > 0 && !(c as Boolean) && !(d as Boolean)
    }
}
