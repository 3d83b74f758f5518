package app.concurrent

import kotlin.jvm.internal.DefaultConstructorMarker

// Only reachable through the compiler's synthetic constructor.
class CoroutineDefaultsFactory(marker: DefaultConstructorMarker?)
