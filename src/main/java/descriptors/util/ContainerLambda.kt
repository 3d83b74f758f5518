package descriptors.util

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Function that resolves the [ContainingDeclaration] of a given [ContainingDeclaration].
 */
object ContainerLambda : Function1<DeclarationDescriptor, DeclarationDescriptor?> {

    /**
     * Returns null when the declaration has no container, such as at the top level.
     */
    override fun invoke(declaration: DeclarationDescriptor): DeclarationDescriptor? =
        declaration.getContainingDeclaration()
}
