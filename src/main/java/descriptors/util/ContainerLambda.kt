package descriptors.util

import descriptors.ContainingDeclaration

/**
 * Function that resolves the [ContainingDeclaration] of a given [ContainingDeclaration].
 */
object ContainerLambda : Function1<ContainingDeclaration, ContainingDeclaration?> {

    /**
     * Returns null when the declaration has no container, such as at the top level.
     */
    override fun invoke(declaration: ContainingDeclaration): ContainingDeclaration? =
        declaration.getContainingDeclaration()
}
