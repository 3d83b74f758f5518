/*
 * Reports the restrictions screen to analytics, covering both its display and control actions.
 * Each event is tagged with the document set type and a single restrictionCode parameter.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import com.ixrevan.sns.internal.core.analytics.AnalyticsDelegate
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen

import java.util.Collections

internal class RestrictionAnalytics(
    private val idDocSetType: String
) {
    fun trackRestriction(restrictionCode: String) {
        createEvent().trackScreen(
            screen = Screen.RestrictionsScreen,
            idDocSetType = idDocSetType,
            params = restrictionParams(restrictionCode)
        )
    }

    fun trackRestrictionAction(restrictionCode: String, control: Control) {
        createEvent().trackControl(
            screen = Screen.RestrictionsScreen,
            idDocSetType = idDocSetType,
            action = control,
            params = restrictionParams(restrictionCode)
        )
    }

    /**
     * Each call builds a fresh delegate bound to the restrictions screen and the stored type, and
     * both track methods call it once per event.
     */
    fun createEvent() = AnalyticsDelegate(
        Screen.RestrictionsScreen,
        idDocSetType
    )

    /**
     * The map holds exactly one entry and cannot be modified.
     */
    fun restrictionParams(restrictionCode: String): Map<String, String> =
        Collections.singletonMap("restrictionCode", restrictionCode)
}
