/*
 * Shows the signed-in user's stored details, all read from the shared preferences store when the
 * view is set up: the user id, a country name built from the saved language and country codes, a
 * detail string saved under the user id as its key, and the birthday. The birthday row and its
 * divider are shown only when the saved birthday parses as a date. Nothing is written back.
 */
package com.drasavio.android.ui.account

import android.view.View
import app.prefs.SharedPrefsStore as AppPreferences
import br.setOnBackClick
import com.drasavio.android.R
import app.ui.binding.SettingsToolbarBinding as FragmentUserInformationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.base.BaseFragment
import app.base.BaseViewModel
import app.membership.SubscriptionViewModel

class UserInformationFragment : BaseFragment<FragmentUserInformationBinding, SubscriptionViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModel<SubscriptionViewModel>()
    override fun getViewModel(): SubscriptionViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_user_information


     override fun initView() {
       val userIdText =  AppPreferences.getUserId().toString()
       binding.tvUserId.text = userIdText

       // Blank or missing values fall back to "en-US" and "EN", so the Locale below is always
       // built from non-empty parts.
       val language = (AppPreferences.preferences.getString("KEY_USER_LANGUAGE", "") as String).let { if (it.isBlank()) "en-US" else it }
       val country = (AppPreferences.preferences.getString("KEY_USER_COUNTRY", "") as String).let { if (it.isBlank()) "EN" else it }

       // displayCountry gives the country name in the device's default language, not the code.
       val locale = Locale(language, country).displayCountry

       binding.tvCountry.text = locale
            // value stored under the user id as key
            val countryText = AppPreferences.preferences.getString(AppPreferences.getUserId().toString(), "") as String
            binding.tvUserDetail.text = countryText

         val birthdayDate = AppPreferences.preferences.getString("KEY_USER_BIRTHDAY", "") as String

        // The birthday must be stored as yyyy-MM-dd. An empty or malformed value throws inside
        // parse, is caught, and becomes null, which hides the row below.
        val timeMillis =  try {
              val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
              val date = sdf.parse(birthdayDate)
              date?.time
          } catch (ex: Exception) {
              ex.printStackTrace()
              null
          }
          // Example: "1990-04-15" parses to a millisecond value, which is then shown as "15 Apr
          // 1990" when the app locale is English.
          if(timeMillis != null)
        {
        binding.dividerDob.visibility = View.VISIBLE
            binding.llDob.visibility = View.VISIBLE
               val dateTimeStr = try {
                   val dateFormat = SimpleDateFormat("dd MMM yyyy", AppPreferences.locale)
                   // Parsing above also used the default time zone, so formatting in the same zone
                   // keeps the calendar day from shifting.
                   dateFormat.timeZone = TimeZone.getDefault()
                   dateFormat.format(timeMillis)
               } catch (ex: Exception) {
                   ex.printStackTrace()
                   "--:--"
               }
               binding.tvDob.text = dateTimeStr
        }
          else
          {
            binding.dividerDob.visibility = View.GONE
            binding.llDob.visibility = View.GONE
           }

         binding.btnUserAction.setOnClickListener {
            binding.let {

            }
        }
         binding.toolbar
             .setOnBackClick {


             }

    }
}
