/*
 * Maps a numeric action code, fixed at construction, to what a click on a space screen does. Most
 * codes build a SpaceDetailAction with a different number and hand it to the fragment's runIfTrue.
 * Codes 1 and 10 first check the view model's NSFW flag and fall back to the fragment's alert
 * dialog. Codes 8 and 9 close the hosting DetailChannelV2Activity with a result, and 8 also
 * dismisses a parent DetailChannelDialog.
 */
package app.space

import android.content.Intent
import android.net.Uri
import android.view.View
import app.badge.NsfwDescriptionDialogFragment
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity

class ClickActionListener(
    private val fragment: SpaceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // The action number is not passed on unchanged: for example, action 2 sends 8 and action
        // 11 sends 17.
        when (action) {

            0 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 10)
                )
            }

            1 -> {

                // Only an explicit true opens the dialog. A false or null flag shows the alert
                // dialog instead.
                if (fragment.getViewModel().nsfwFlow.value == true) {

                    NsfwDescriptionDialogFragment
                        .newInstance(
                            false
                        )
                        .show(
                            fragment.childFragmentManager,
                            "NsfwDescriptionDialogFragment"
                        )

                } else {
                    fragment.showAlertDialog()
                }
            }

            2 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 8)
                )
            }

            3 -> {
                fragment.showAlertDialog()
            }

            4 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 16)
                )
            }

            5 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 14)
                )
            }

            6 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 15)
                )
            }

            7 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 13)
                )
            }

            8 -> {

                try {
                    // Each close step has its own try block, so an exception while closing the
                    // activity still lets the parent dialog be dismissed.
                    val activity = fragment.activity
                    // When the host is not a DetailChannelV2Activity this is null, and the close
                    // call is skipped.
                    val view =
                        if (activity is DetailChannelV2Activity)
                            activity
                        else null

                    view?.closeWithResult()

                } catch (ignored: Exception) {
                }

                try {
                    // Allowing state loss lets the dismissal go ahead even after the fragment's
                    // state has been saved.
                    val dialog = fragment.parentFragment
                    (if (dialog is DetailChannelDialog) dialog else null)
                        ?.dismissAllowingStateLoss()

                } catch (ignored: Exception) {
                }
            }

            9 -> {

                // This is the same activity close as action 8, without the try block or the parent
                // dialog step.
                val activity = fragment.activity
                (if (activity is DetailChannelV2Activity)
                    activity
                else null
                        )?.closeWithResult()
            }

            10 -> {

                if (fragment.getViewModel().nsfwFlow.value == true) {

                    // The application-wide flag is set before the browser intent starts.
                    MainApplication.externalBrowserOpened = true

                    fragment.requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://streamapp.example/app/privacy-settings"
                            )
                        )
                    )

                } else {
                    fragment.showAlertDialog()
                }
            }

            11 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 17)
                )
            }

            12 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 9)
                )
            }

            13 -> {
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 12)
                )
            }

            else -> {
                // Any action outside 0 to 13 ends up here, with code 11.
                fragment.runIfTrue(
                    SpaceDetailAction(fragment, 11)
                )
            }
        }
    }
}
