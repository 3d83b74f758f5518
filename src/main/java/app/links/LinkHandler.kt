package app.links

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * Holds the ads measurement service that the link coroutines of this package register sources and
 * triggers with (serviceEvent, serviceUri, resetService, closeService, loadService, syncService).
 */
class LinkHandler(val service: MeasurementManager)
