/*
 * Marker type for PIN change results, adding no members to PinChangerCallback.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import de.authada.library.api.pinChanger.PinChangerCallback

interface PinChangeCallback: PinChangerCallback
