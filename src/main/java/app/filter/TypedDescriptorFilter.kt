/*
 * Predicate over bindings that accepts only a ParameterDescriptor header descriptor whose owner is
 * an OwnerDescriptor. This is narrower than the filter that accepts either kind.
 */
package app.filter

import app.pair.Binding
import declarations.OwnerDescriptor
import descriptors.ParameterDescriptor

class TypedDescriptorFilter : (Binding) -> Boolean {
    override fun invoke(binding: Binding): Boolean {
        val descriptor = binding.getHeader().getDescriptor()
        return descriptor is ParameterDescriptor && descriptor.getOwner() is OwnerDescriptor
    }
    companion object {
        val instance: TypedDescriptorFilter = TypedDescriptorFilter()
    }
}
