/*
 * Stores the given string as activeStatus, replacing its previous value.
 */
package app.subscription

suspend fun SubscriptionViewModel2.IdUpdateCoroutine(value: String) {

    activeStatus.value = value

}
