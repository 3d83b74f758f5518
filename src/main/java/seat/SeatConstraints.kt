package seat

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/** Sizes the seat cell in the set: width and height in pixels, 0 meaning match-constraint. */
fun View.pinSides(set: ConstraintSet, width: Int, height: Int) {
    set.constrainWidth(id, width)
    set.constrainHeight(id, height)
}

/** Connects the cell's side to otherId's side in the set and gives back the cell's id, for the next call on it. */
fun View.anchorId(set: ConstraintSet, side: Int, otherId: Int, otherSide: Int): Int {
    set.connect(id, side, otherId, otherSide)
    return id
}
