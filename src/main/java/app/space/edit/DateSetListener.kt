/*
 * Receives the date picked in a date picker and writes it into one of three fragments, chosen by
 * kind: 0 for the space edit screen, 1 for the viewer main screen, and any other value for
 * onboarding. Each branch casts the fragment to its type, so a kind that doesn't match the
 * fragment throws ClassCastException. Kind 0 and the default branch store a zero-padded yyyy-MM-dd
 * string in a view model and show the date as dd MMM yyyy in the saved locale. Kind 1 instead
 * fills three toolbar texts with a two-digit day, a two-digit month and the year.
 */
package app.space.edit

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import app.prefs.SharedPrefsStore
import com.drasavio.android.ui.home.ViewerMainFragment
import com.drasavio.android.ui.login.OnboardingFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DateSetListener(
    private val fragment: Fragment, private val kind: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // This placeholder stays on screen if formatting throws.
        var formattedDate = "--:--"
        when(kind){
            0-> {
                val spaceFragment = fragment as SpaceEditFragment
                val binding = spaceFragment.binding
                spaceFragment.birthDay = dayOfMonth
                spaceFragment.birthMonth = month
                spaceFragment.birthYear = year
                // The picker's month is zero-based, hence the + 1, so year 1990, month 2 and day 5
                // give "1990-03-05".
                spaceFragment.getSpaceViewModel().dateOfBirth = "%04d-%02d-%02d".format(
                    spaceFragment.birthYear, spaceFragment.birthMonth!! + 1, spaceFragment.birthDay
                )
                // The Calendar is set to local midnight with milliseconds zeroed, so the timestamp
                // falls inside the picked day.
                val timeInMillis = Calendar.getInstance()
                    .apply {
                        set(year, month, dayOfMonth, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    .timeInMillis
                val locale = SharedPrefsStore.getLocale()
                try {
                    val format = SimpleDateFormat("dd MMM yyyy", locale)
                    // This is the same default zone Calendar.getInstance uses, so the formatted
                    // day matches the picked day.
                    format.timeZone = TimeZone.getDefault()
                    formattedDate = format.format(timeInMillis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.dateText.text = formattedDate
            }
            1-> {
                val viewerFragment = fragment as ViewerMainFragment
                val binding = viewerFragment.binding
                viewerFragment.birthDay = dayOfMonth
                viewerFragment.birthMonth = month
                viewerFragment.birthYear = year
                // Days under 10 get a leading zero, so 7 shows as "07" and 12 as "12".
                viewerFragment.birthDay?.also {
                    binding.toolbarBinding.titleText.text =
                        if (it >= 10) it.toString() else "0$it"
                }
                viewerFragment.birthMonth?.also {
                    // The zero-based month is shifted before padding, so 8 shows as "09" and 9 as
                    // "10".
                    binding.toolbarBinding.valueText.text =
                        if (it + 1 >= 10) "${it + 1}" else "0${it + 1}"
                }
                binding.toolbarBinding.actionText.text = "${viewerFragment.birthYear}"
            }
            else-> {
                val onboardingFragment = fragment as OnboardingFragment
                val binding = onboardingFragment.binding
                onboardingFragment.day = dayOfMonth
                onboardingFragment.month = month
                onboardingFragment.year = year
                // Same yyyy-MM-dd rule as kind 0, stored as the onboarding birthday.
                onboardingFragment.channelSetupViewModel.userBirthday =
                    "%04d-%02d-%02d".format(
                        onboardingFragment.year,
                        onboardingFragment.month + 1,
                        onboardingFragment.day
                    )
                val timeInMillis = Calendar.getInstance()
                    .apply {
                        set(year, month, dayOfMonth, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                val locale = SharedPrefsStore.getLocale()
                try {
                    val format = SimpleDateFormat("dd MMM yyyy", locale)
                    format.timeZone = TimeZone.getDefault()
                    formattedDate = format.format(timeInMillis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Shows either the formatted date or the "--:--" placeholder.
                binding.birthdayTextView.text = formattedDate
            }
        }
    }
}
