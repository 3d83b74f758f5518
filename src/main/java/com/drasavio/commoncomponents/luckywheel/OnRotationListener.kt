package com.drasavio.commoncomponents.luckywheel

/** Told of the wheel's angle while it turns. */
fun interface OnRotationListener {
    fun onRotate(angle: Float)
}
