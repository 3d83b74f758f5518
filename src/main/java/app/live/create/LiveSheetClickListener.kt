/*
 * Turns the live sheet's buttons into actions on EventTimerFragment and its view model. Saving
 * builds a CreateLiveBody in one of two ways. For a live that already exists (isLive), it starts
 * from activeEvent and stops early when nothing changed. Otherwise it fills a new body from the
 * settings object held in event. In both paths, the viewerAccess value chosen by the audience
 * listeners sets price, subscriberOnly and requiredPackages, and the cover path decides which
 * background call runs.
 */
package app.live.create

import android.view.View
import app.action.UiActionCallback
import app.audience.PostVisibility
import app.base.BaseViewModel.Companion.showErrorMessage
import app.contest.CallbackDispatcher
import wheel.ViewActionRunnable
import app.event.editor.EventSettingsFragment
import app.ui.helpers.addFragment
import app.ui.helpers.toBooleanOrFalse
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.BannerModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Routes the sheet's buttons. Action 0 saves, 1 closes, 2 opens event settings, 3 opens the
 * start-date picker, and any other value runs ViewActionRunnable kind 14 (the cover picker).
 */
class LiveSheetClickListener(
    private val fragment: EventTimerFragment,
    private val action: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                if (fragment.isLive) {
                    with(fragment.viewModel) {
                        val callback = UiActionCallback(fragment, 6)
                        val coverImgUrl = coverPath.value
                        val description = description
                        val eventTitle = title
                        val event = activeEvent

                        // There is nothing to send when no new cover was chosen and the title and
                        // description still equal activeEvent's. In that case an error message is
                        // shown, and the callback still gets the event code with a null second
                        // argument.
                        if (coverImgUrl == null && eventTitle.value == activeEvent.value?.title && activeEvent.value?.description == description.value) {
                            showErrorMessage(true, stringId = 2132023127)
                            callback(event.value?.code.orEmpty(), null)
                            return
                        }

                        val eventValue = event.value
                        // With no activeEvent value the save does nothing at all.
                        if (eventValue != null) {
                            // Price comes from the event's price string, and a value that does not
                            // parse as a number becomes 0.0. Missing images become a new
                            // BannerModel.
                            val body = CreateLiveBody(
                                title = eventTitle.value.toString(),
                                description = description.value.toString(),
                                price = eventValue.price.toDoubleOrNull() ?: 0.0,
                                startAt = eventValue.startAt,
                                images = eventValue.images ?: BannerModel(),
                                allowChat = true
                            )

                            // viewerAccess decides pricing. PAID keeps the entered price and
                            // requires packages, PAID_AND_MEMBER requires packages at price 0, and
                            // MEMBER sets subscriberOnly true at price 0. ALL_VIEWER, NONE and
                            // null leave subscriberOnly null, and only ALL_VIEWER forces price 0.
                            when (viewerAccess.value) {
                                PostVisibility.PAID -> {
                                    body.subscriberOnly = false
                                    // Checked packages win over requiredPackagesLive, and null ids
                                    // map to "". For example, packages a and b with only b checked
                                    // send [b]. With none checked, the filter result is empty, so
                                    // requiredPackagesLive is used.
                                    body.requiredPackages = if (!subPackagesFlow.value?.filter { it.isChecked }.isNullOrEmpty())
                                        subPackagesFlow.value?.filter { it.isChecked }?.map { it.id ?: "" } else requiredPackagesLive.value
                                    body.price = price.value?.toDouble() ?: 0.0
                                }


                                PostVisibility.ALL_VIEWER -> {
                                    body.subscriberOnly = null
                                    body.price = 0.0
                                }

                                PostVisibility.PAID_AND_MEMBER -> {
                                    body.price = 0.0
                                    body.subscriberOnly = false
                                    body.requiredPackages = if (!subPackagesFlow.value?.filter { it.isChecked }.isNullOrEmpty())
                                        subPackagesFlow.value?.filter { it.isChecked }?.map { it.id ?: "" } else requiredPackagesLive.value
                                }

                                PostVisibility.MEMBER -> {
                                    body.price = 0.0
                                    body.subscriberOnly = true
                                }

                                else -> {
                                    body.price = price.value?.toDouble() ?: 0.0
                                    body.subscriberOnly = null
                                }
                            }


                            // A chosen local cover goes through uploadAndCreate with the event
                            // code. Without one, CreateLiveCoroutine2 gets the view model, code,
                            // body and callback and runs in a view-model scope.
                            val coverUrl = coverPath.value
                            if (coverUrl != null)
                                createViewModelScope().launchInBackground {
                                    uploadAndCreate(
                                        coverUrl,
                                        body,
                                        eventValue.code,
                                        callback
                                    )
                                }
                            else {
                                launchInBackground(
                                    createViewModelScope(),
                                    request = CreateLiveCoroutine2(
                                        this,
                                        eventValue.code,
                                        body,
                                        callback
                                    )
                                )
                            }
                        }
                    }

                } else {
                    with(fragment.viewModel) {

                        // In the new-live path every field comes from the view model. The settings
                        // object in event supplies the optional flags.
                        val callback = CreateLiveCallback(fragment, 1)

                        val description = description.value
                        // price.value is turned into text before parsing, so a null value yields
                        // the text null, which does not parse and becomes 0.0 below.
                        val price = price.value.toString().toDoubleOrNull()
                        // Without a deadline, the start time is now plus 5 * 60 * 1000 = 300000
                        // ms, five minutes ahead.
                        val startAt = deadline.value
                        val eventBody = CreateLiveBody(
                            title = title.value.toString(),
                            description = description.orEmpty(),
                            price = price ?: 0.0,
                            startAt = startAt ?: (System.currentTimeMillis() + (5 * 60 * 1000)),
                            allowChat = true
                        )
                        // Source, orientation and latency mode are fixed values. Visibility falls
                        // back to public when no settings object exists.
                        eventBody.liveSource = "mobile"
                        eventBody.liveOrientation = "portrait"
                        eventBody.liveLatencyMode = "low"
                        eventBody.visibility = event?.visibility ?: "public"
                        eventBody.ageRestriction = event?.ageRestriction
                        eventBody.anonymousRestriction = event?.anonymousRestriction
                        eventBody.allowedCapture = event?.allowedCapture
                        eventBody.allowedDonation = event?.allowedDonation
                        eventBody.giftEffect = event?.giftEffect
                        eventBody.notification = event?.notification
                        eventBody.geoAll = event?.geoAll
                        eventBody.recording = event?.recording
                        // This replaces the allowChat = true passed to the constructor; with event
                        // null it ends up false.
                        eventBody.allowChat = (event?.allowChat).toBooleanOrFalse()
                        eventBody.paidChat = event?.paidChat
                        eventBody.paidInteractions = event?.paidInteractions
                        eventBody.chatDiscussion = event?.chatDiscussion
                        eventBody.recording = event?.recording
                        eventBody.streamLatency = event?.streamLatency

                        // chatPerson is always anyone here, whatever the settings hold.
                        eventBody.chatPerson = "anyone"
                        eventBody.chatDelaySeconds = event?.chatDelaySeconds
                        eventBody.restrictedPlatforms = event?.restrictedPlatforms
                        eventBody.geoIncludedCountries = event?.geoIncludedCountries
                        eventBody.geoExcludedCountries = event?.geoExcludedCountries
                        eventBody.chatFilter = event?.chatFilter
                        eventBody.invitationEmails = event?.invitationEmails

                        // This is the same visibility mapping as the edit path. Here this.price is
                        // needed because the local price above shadows the view model's property.
                        when (viewerAccess.value) {
                            PostVisibility.PAID -> {
                                eventBody.subscriberOnly = false
                                eventBody.requiredPackages = if (!subPackagesFlow.value?.filter { it.isChecked }.isNullOrEmpty())
                                    subPackagesFlow.value?.filter { it.isChecked }?.map { it.id ?: "" } else requiredPackagesLive.value
                                eventBody.price = this.price.value?.toDouble() ?: 0.0
                            }


                            PostVisibility.ALL_VIEWER -> {
                                eventBody.subscriberOnly = null
                                eventBody.price = 0.0
                            }

                            PostVisibility.PAID_AND_MEMBER -> {
                                eventBody.price = 0.0
                                eventBody.subscriberOnly = false
                                eventBody.requiredPackages = if (!subPackagesFlow.value?.filter { it.isChecked }.isNullOrEmpty())
                                    subPackagesFlow.value?.filter { it.isChecked }?.map { it.id ?: "" } else requiredPackagesLive.value
                            }

                            PostVisibility.MEMBER -> {
                                eventBody.price = 0.0
                                eventBody.subscriberOnly = true
                            }

                            else -> {
                                eventBody.price = this.price.value?.toDouble() ?: 0.0
                                eventBody.subscriberOnly = null
                            }
                        }

                        // With a local cover chosen, uploadCover receives the path, the body and
                        // the callback. Otherwise the branch below sets the banner itself.
                        val coverUrl = coverPath.value
                        when {
                            coverUrl != null -> {
                                createViewModelScope().launchInBackground {
                                    uploadCover(
                                        coverUrl,
                                        eventBody,
                                        callback
                                    )
                                }
                            }

                            else -> {
                                // Without an uploaded cover, the banner from cover is used.
                                eventBody.images.banner = cover.value
                                // When the banner counts as a default cover, one is generated from
                                // the title first. Errors in that scope go to
                                // ErrorReportHandler, and CallbackDispatcher receives eventBody
                                // and the callback.
                                if (LiveSetupViewModel.isDefaultCover(eventBody.images.banner.orEmpty())) {
                                    createViewModelScope(onError = { ErrorReportHandler(this, eventBody.title, 0).invoke(it) }).launchInBackground {
                                        generateCover(
                                            eventBody.title,
                                            eventBody.images.banner.orEmpty(),
                                            CallbackDispatcher(eventBody, 8, this@with, callback)
                                        )
                                    }
                                } else this.createLive(eventBody, callback)
                            }
                        }

                    }
                }

            }

            // dismissAllowingStateLoss closes the sheet even after the fragment's state has been
            // saved, where dismiss would throw.
            1 -> fragment.dismissAllowingStateLoss()
            3 -> {
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTitleText(2132019265)
                Calendar.getInstance()
                // days before yesterday cannot be picked
                val date = Date()
                // The deprecated Date setter moves the day of month back by one. Day 0 rolls over
                // into the last day of the previous month, so the first of a month still yields
                // yesterday.
                date.date = date.date - 1
                // The picker reads selections as UTC milliseconds, so the local zone offset is
                // added to preselect today's local date. For example, at 01:00 in UTC+2, now is
                // 23:00 UTC of the day before, and adding two hours lands on the local day.
                builder.setSelection(
                    System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())
                )
                val constraintsBuilder = CalendarConstraints.Builder()
                // CompositeDateValidator.allOf accepts a day only if every validator in the list
                // accepts it, and the list holds just this forward validator.
                val forward = DateValidatorPointForward.from(date.time)
                val validators = ArrayList<CalendarConstraints.DateValidator>()
                validators.add(forward)
                constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))
                builder.setCalendarConstraints(constraintsBuilder.build())
                val picker = builder.build()
                // The chosen date is handled by DatePickerConfirmListener, which receives the
                // fragment and the picker.
                picker.addOnPositiveButtonClickListener(DatePickerConfirmListener(fragment, picker))
                picker.show(fragment.childFragmentManager, picker.toString())
            }

            2 -> {
                // The tag lookup keeps a second settings sheet from being added while one is
                // showing. The lookup and addFragment must use the same tag string.
                if (fragment.childFragmentManager
                        .findFragmentByTag("SettingLiveBottomSheetDialog") == null
                ) {
                    // Without a settings object in event, the button does nothing.
                    val data = fragment.viewModel.event ?: return
                    val tag = "SettingLiveBottomSheetDialog"
                    addFragment(EventSettingsFragment(data)
                        .apply {
                            // Confirming the settings reports back through CreateLiveCallback kind
                            // 0, while the create path uses kind 1.
                            onConfirm = CreateLiveCallback(fragment, 0)
                        }
                        , fragment.childFragmentManager, tag)
                }
            }

            else -> {
                ViewActionRunnable(fragment, 14).invoke()
            }
        }

    }
}
