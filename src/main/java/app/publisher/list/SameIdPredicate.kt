/*
 * Tests whether a list item has the same id as the stored model; both type branches do the same
 * check, and an argument that is not a PublisherModel throws.
 */
package app.publisher.list

import com.drasavio.socket.model.PublisherModel

class SameIdPredicate(private val model: PublisherModel, private val type: Int) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        when (type) {
            0 -> {
                p1 as PublisherModel
                return p1.id == model.id
            }
            else -> {
                p1 as PublisherModel
                return p1.id == model.id
            }
        }
    }
}
