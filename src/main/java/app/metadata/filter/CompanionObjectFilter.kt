/*
 * Accepts an event only when, taken as a CallableElement, it has a class kind and
 * DescriptorHelpers.findFirst finds a match for an ElementPredicate built from it.
 */
package app.metadata.filter

import descriptors.ContinuationEvent
import descriptors.impl.CallableElement
import descriptors.kinds.ClassKinds
import descriptors.util.DescriptorHelpers
import predicates.ElementPredicate

object CompanionObjectFilter : Function1<ContinuationEvent, Boolean> {
    override fun invoke(c: ContinuationEvent): Boolean {
        // The cast throws ClassCastException for any event that is not a CallableElement.
        val element = c as CallableElement
        return ClassKinds.hasClassKind(element) && DescriptorHelpers.findFirst(element, ElementPredicate(element, 19)) != null
    }
}
