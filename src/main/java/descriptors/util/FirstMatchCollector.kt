/*
 * Depth-first handler that records into a shared Ref the first node matching the predicate, each
 * node being tested after its children. Once a match is stored, beforeChildren returns false,
 * which stops further descent, and later nodes are not tested.
 */
package descriptors.util

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.utils.DFS

class FirstMatchCollector(
    val resultRef: Ref.ObjectRef<DeclarationDescriptor?>,
    val predicate: (DeclarationDescriptor) -> Boolean
) : DFS.AbstractNodeHandler<DeclarationDescriptor, DeclarationDescriptor?>() {

    override fun afterChildren(descriptor: DeclarationDescriptor) {
        if (resultRef.element == null && predicate.invoke(descriptor)) {
            resultRef.element = descriptor
        }
    }

    override fun beforeChildren(descriptor: DeclarationDescriptor): Boolean = resultRef.element == null

    override fun result(): DeclarationDescriptor? = resultRef.element
}
