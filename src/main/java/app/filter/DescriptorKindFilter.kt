/*
 * Predicate over bindings that accepts those whose header descriptor is either an OwnerDescriptor
 * or a ParameterDescriptor. One shared instance serves all callers.
 */
package app.filter

import app.pair.Binding
import declarations.OwnerDescriptor
import descriptors.ParameterDescriptor

class DescriptorKindFilter : (Binding) -> Boolean {
    override fun invoke(binding: Binding): Boolean {
        val descriptor = binding.getHeader().getDescriptor()
        return descriptor is OwnerDescriptor || descriptor is ParameterDescriptor
    }
    companion object {
        val instance: DescriptorKindFilter = DescriptorKindFilter()
    }
}
