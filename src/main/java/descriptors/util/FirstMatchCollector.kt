package descriptors.util

import descriptors.DeclarationDescriptor
import kotlin.jvm.internal.Ref
import traversal.Collector

/**
 * Keeps only the first descriptor accepted by the predicate, storing it in the shared reference.
 */
class FirstMatchCollector(
    val resultRef: Ref.ObjectRef<DeclarationDescriptor?>,
    val predicate: (DeclarationDescriptor) -> Boolean
) : Collector<DeclarationDescriptor, DeclarationDescriptor?>() {

    override fun consume(descriptor: DeclarationDescriptor) {
        // The null check means a later match can never replace the first stored one.
        if (resultRef.element == null && predicate.invoke(descriptor)) {
            resultRef.element = descriptor
        }
    }

    /**
     * Stops further consumption once any match is stored, so traversal can end early.
     */
    override fun canConsume(descriptor: DeclarationDescriptor): Boolean = resultRef.element == null

    override fun getResult(): DeclarationDescriptor? = resultRef.element
}
