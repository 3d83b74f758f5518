/*
 * Models each screen state of the geolocation flow as a closed set of variants that serve as card
 * view states. The base class holds the title, subtitle and primary button text that all variants
 * share. Variants add an icon, hint, form items with app config, or an address result. The
 * secondary button carries its own action, so a click can be routed without inspecting its label.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.core.presentation.base.CardBinding
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.Applicant

internal sealed class SNSGeoViewState(
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val primaryButton: CharSequence? = null,
    val secondaryButton: ButtonSpec?,
) : CardBinding.ViewState {

    /**
     * Pairs the secondary button text with the action it stands for, so handlers branch on the
     * enum rather than the text.
     */
    data class ButtonSpec(
        val text: CharSequence,
        val action: Action
    ) {
        enum class Action {
            UPLOAD_DOCUMENT,
            CANNOT_SHARE_GEOLOCATION
        }
    }

    /**
     * Loading and RequestLocation carry no texts or buttons, so every base field is null.
     */
    data object Loading : SNSGeoViewState(secondaryButton = null)

    data object RequestLocation : SNSGeoViewState(null, null, null, null)

    class IconHintState(
        title: CharSequence?,
        subtitle: CharSequence?,
        val icon: String,
        val hint: CharSequence?,
        primaryButton: CharSequence?,
        secondaryButton: ButtonSpec?,
    ) : SNSGeoViewState(title, subtitle, primaryButton, secondaryButton)

    class IconButtonState(
        title: CharSequence?,
        subtitle: CharSequence?,
        val icon: String,
        primaryButton: CharSequence?,
        secondaryButton: ButtonSpec?,
    ) : SNSGeoViewState(title, subtitle, primaryButton, secondaryButton)

    class IconHintActionState(
        title: CharSequence?,
        subtitle: CharSequence?,
        val icon: String,
        val hint: CharSequence?,
        primaryButton: CharSequence?,
        secondaryButton: ButtonSpec?,
    ) : SNSGeoViewState(title, subtitle, primaryButton, secondaryButton)

    /**
     * Form and result states take no secondary button, so the base field is fixed to null.
     */
    class FormState(
        title: CharSequence?,
        subtitle: CharSequence?,
        val items: List<FormItem>,
        val appConfig: AppConfig,
        primaryButton: CharSequence?
    ) : SNSGeoViewState(title, subtitle, primaryButton, null)

    class ResultState(
        title: CharSequence?,
        subtitle: CharSequence?,
        val result: Applicant.AddressList?,
        primaryButton: CharSequence?
    ) : SNSGeoViewState(title, subtitle, primaryButton, null)
}
