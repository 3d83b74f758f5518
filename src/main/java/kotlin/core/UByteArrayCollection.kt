/*
 * Presents a ByteArray as a read-only Collection of UByte, answering size and membership from the
 * array by comparing raw bytes.
 */
package kotlin.core

import iteration.UByteArrayIterator

public class UByteArrayCollection(val storage: ByteArray) :
    Collection<UByte> {

    public override operator fun contains(element: UByte): Boolean { return storage.contains(element.data) }
    /**
     * Any entry that is not a UByte makes this false, and an empty collection gives true.
     */
    public override fun containsAll(elements: Collection<UByte>): Boolean { return (elements as Collection<*>).all { it is UByte && storage.contains(it.data) } }
    public override fun isEmpty(): Boolean { return storage.isEmpty() }
    public override fun iterator(): Iterator<UByte> { return UByteArrayIterator(storage, 2) }

    public override fun equals(other: Any?): Boolean {
        // Array == compares references, so only collections sharing the same array are equal.
        return other is UByteArrayCollection && storage == other.storage
    }

    public override fun hashCode(): Int {
        return storage.contentHashCode()
    }

    override val size: Int
        get() = storage.size

    override fun toString(): String = "UByteArray(storage=" + storage.contentToString() + ")"
}
