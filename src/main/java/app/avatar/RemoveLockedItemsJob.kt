/*
 * Removes items from owner.boundHolders while holding the owner.avatarLoader mutex, suspending
 * until the lock is free.
 */
package app.avatar

import kotlinx.coroutines.sync.withLock

class RemoveLockedItemsJob(
    private val owner: AvatarVideoBinder,
    private val items: ArrayList<Any?>,
) {
    suspend fun removeItems() {
        owner.avatarLoader.withLock {
            owner.boundHolders.removeAll(items)
        }
    }
}
