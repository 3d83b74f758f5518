package com.drasavio.commoncomponents.luckywheel

/** Told when a spin of the wheel has stopped on its target item. */
fun interface OnLuckyWheelReachTheTarget {
    fun onReachTarget()
}
