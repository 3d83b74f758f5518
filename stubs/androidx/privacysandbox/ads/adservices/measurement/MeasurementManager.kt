// Stand-in for androidx.privacysandbox.ads:ads-adservices (the ads measurement API), which no
// registry that the build reaches serves: the members that app/links calls. No measurement
// service exists here; nothing of the app creates one.
package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.view.InputEvent

/** The deletion request of the measurement API (registrations of an origin or time range). */
class DeletionRequest

/** A source registration made from the web. */
class WebSourceRegistrationRequest

/** A trigger registration made from the web. */
class WebTriggerRegistrationRequest

abstract class MeasurementManager {
    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequest?)
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger(trigger: Uri)
    abstract suspend fun registerWebSource(request: WebSourceRegistrationRequest?)
    abstract suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest?)
    abstract suspend fun getMeasurementApiStatus(): Int

}
