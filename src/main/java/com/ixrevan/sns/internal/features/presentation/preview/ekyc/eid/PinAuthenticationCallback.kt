/*
 * Marker type for PIN authentication results, adding no members to AuthenticationCallback.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import de.authada.library.api.authentication.AuthenticationCallback

interface PinAuthenticationCallback: AuthenticationCallback
