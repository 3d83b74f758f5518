/*
 * Handles clicks in the event settings dialog. Action codes 0 and 1 only close the dialog. Any
 * other code reads the edited values from the shared view model and copies them onto the event. It
 * passes the result, or null when the view model holds no event, to the owner's onConfirm callback
 * if one is set, and then closes the dialog.
 */
package app.event.editor

import android.view.View
import app.model3.Visibility
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.model.EventModel

/**
 * The action code comes from EventSettingsFragment: 0 for the app bar's left button, 1 for the
 * overlay and 2 for the left spacer, which is the only one that confirms.
 */
internal class ActionClickListener(
    val owner: EventSettingsFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = owner
        when (action) {

            0 -> {
                b.dismissAllowingStateLoss()
                return
            }
            1 -> {
                b.dismissAllowingStateLoss()
                return
            }
            else -> {}
        }
        // With no callback set, nothing is reported, but the dialog still closes below.
        val function = b.onConfirm
        if (function != null) {
            val vm = b.viewModel
            val event = vm.event
            val eventModel: EventModel?
            if (event != null) {
                // checkedCount must be a valid index into Visibility entries, or this line throws;
                // for example, 2 picks the third entry's label.
                val visibility = Visibility.entries[vm.checkedCount.value].label
                val ageRestriction = vm.isError.value
                val anonymousRestriction = vm.canSave.value
                val allowedCapture = vm.isChecking.value
                val allowedDonation = vm.showDialog.value
                val giftEffect = vm.showSpinner.value
                val hidden = vm.allChecked.value
                // isLoading holds the inverse of the event's geoAll. geoAll ends up false only
                // when that flag is true and at least one included or excluded code exists; a true
                // flag with both lists empty still gives true.
                val geoAll = !(vm.isLoading.value == true &&
                        (vm.otherCountryCodes().isNotEmpty() || vm.selectedCountryCodes().isNotEmpty()))
                val allowedReplay = vm.allowedReplay.value
                val chatFilterStatus = vm.hasError.value
                val paidChatStatus = vm.isSelected.value
                val paidInteractionStatus = vm.isRecording.value
                val recording = vm.isPaid.value
                val allowChat = vm.isEnabled.value
                val streamLatency = vm.titleText.value
                val coverUrl = vm.coverUrl.value
                // A null switch state counts as on, so the tags are kept unless the switch is
                // explicitly false.
                val chatFilter = if (vm.isEnabledSecond.value != false) {
                    vm.tags
                } else {
                    emptyList()
                }
                // An empty delay field means a one-second delay.
                val delayText = vm.pageText.value
                // Text that is not a whole number gives a null delay, as does a null
                // field.
                val chatDelaySeconds = if (delayText != null && delayText.isEmpty()) {
                    1
                } else {
                    vm.pageText.value?.toIntOrNull()
                }
                val restrictedPlatforms =
                    when {
                        // Platforms are collected only when the switch is not explicitly false,
                        // always in the order Android, IOS, Website; for example, with only the
                        // second and third flags set, the list is ["IOS", "Website"].
                        vm.isSaving.value != false -> {
                            buildList {
                                if (vm.flagC.value.toBooleanOrFalse()) add("Android")
                                if (vm.flagB.value.toBooleanOrFalse()) add("IOS")
                                if (vm.flagD.value.toBooleanOrFalse()) add("Website")
                            }
                        }
                        else -> emptyList()
                    }
                val geoIncludedCountries = vm.otherCountryCodes()
                val geoExcludedCountries = vm.selectedCountryCodes()
                val countriesFilesUrl = vm.countriesFilesUrls.value
                // Fields not named here keep the event's values. The allChecked value is stored as
                // notification.
                val finalEventModel = event.copy(
                    allowedDonation = allowedDonation,
                    giftEffect = giftEffect,
                    ageRestriction = ageRestriction,
                    anonymousRestriction = anonymousRestriction,
                    allowedCapture = allowedCapture,
                    geoAll = geoAll,
                    allowedReplay = allowedReplay,
                    chatCondition = chatFilterStatus,
                    paidChat = paidChatStatus,
                    paidInteractions = paidInteractionStatus,
                    recording = recording,
                    allowChat = allowChat,
                    chatDelaySeconds = chatDelaySeconds,
                    restrictedPlatforms = restrictedPlatforms,
                    chatFilter = chatFilter,
                    visibility = visibility,
                    notification = hidden,
                    geoIncludedCountries = geoIncludedCountries,
                    geoExcludedCountries = geoExcludedCountries,
                    origCountriesFilesUrl = countriesFilesUrl,
                    streamLatency = streamLatency,
                    eventCoverUrl = coverUrl,
                )
                eventModel = finalEventModel
            } else {
                eventModel = null
            }
            function.invoke(eventModel)
        }
        // Reached on the confirm path whether or not a callback ran or the event was null.
        b.dismissAllowingStateLoss()

    }
}
