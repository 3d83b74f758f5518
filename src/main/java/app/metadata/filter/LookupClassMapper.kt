/*
 * Maps an event to TextUtils2.format applied to the DescriptorHelpers description of that event.
 */
package app.metadata.filter

import app.drasavio.taskrunner.TextUtils2
import descriptors.ContinuationEvent
import descriptors.util.DescriptorHelpers

object LookupClassMapper : Function1<ContinuationEvent, Any?> {
    override fun invoke(record: ContinuationEvent): Any? = TextUtils2.format(DescriptorHelpers.describe(record))
}
