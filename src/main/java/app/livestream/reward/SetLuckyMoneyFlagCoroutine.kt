/*
 * Records in the opened flow whether the lucky money packet is open.
 */
package app.livestream.reward

fun LuckyMoneyViewModel.setLuckyMoneyFlag(flag: Boolean) {
    openedFlow.value = flag
}
