/*
 * Accepts an element that has a class kind and a name in SignatureTables.specialNames, but only
 * when a matching override exists and yields a non-null signature.
 */
package app.metadata.filter

import descriptors.ContinuationEvent
import descriptors.kinds.ClassKinds
import descriptors.util.DescriptorHelpers

object TypeAliasNameFilter : Function1<ContinuationEvent, Boolean> {
    override fun invoke(c: ContinuationEvent): Boolean {
        if (ClassKinds.hasClassKind(c) && c.name in SignatureTables.specialNames) {
            // A missing override or a null signature returns false, so both steps must succeed.
            val overridden = DescriptorHelpers.findFirst(c, MatchingOverridePredicate) ?: return false
            val signature = com.bumptech.glide.LifecycleHelpers.j(overridden) ?: return false
            if (signature !in SignatureTables.signatures) {
                // For a signature outside the known set, getValue throws if signatureMap lacks it,
                // and the cast throws if its value is another type.
                SignatureTables.signatureMap.getValue(signature) as SpecialSignatureInfo
            }
            return true
        }
        return false
    }
}
