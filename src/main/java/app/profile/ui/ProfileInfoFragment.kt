/*
 * Shows the signed-in user's uid, name, channel name and birthday, all read from SharedPrefsStore,
 * in the profile info layout. The birthday row and its divider appear only when the stored string
 * parses as yyyy-MM-dd. initViews also wires the action button and the toolbar's left button to
 * click handlers. Private extensions at the end map the layout's generic views to the names used
 * here.
 */
package app.profile.ui

import android.view.View
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.base.PlainDialogBase as ClickHandler2
import app.date.DateTextFormatter
import app.effect.DispatchingClickListener
import app.prefs.SharedPrefsStore
import app.subscription.ClickHandler
import app.ui.binding.DetailBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileInfoFragment : BaseFragment2<DetailBinding2, ClickHandler2>() {

    /**
     * The JvmName keeps the property getter from clashing with the getViewModel override on the
     * JVM. The override returns the same Koin-provided instance.
     */
    @get:JvmName("viewModelOf") val viewModel: ClickHandler2 by viewModel()

    override fun getScreenName() = ProfileInfoFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.fragment_profile_info

    override fun getViewModel(): ClickHandler2 = viewModel

    override fun initViews() {
        val binding = requireBinding()
        val sharedPrefs = SharedPrefsStore.instance
        // The uid as text is shown here and also serves as the preference key for the name below.
        val userUid = sharedPrefs.userUid.toString()

        binding.tvUserUid.text = userUid
        // The name is stored in the preferences under the user's uid
        binding.tvUserName.text = sharedPrefs.preferences.getString(userUid, "") as String
        binding.tvChannelName.text = sharedPrefs.getChannelName()

        binding.actionButton.setOnClickListener(DispatchingClickListener(4, this, binding))

        // Birthday display
        val birthdayStr = sharedPrefs.preferences.getString("KEY_USER_BIRTHDAY", "") as String
        val birthdayTimestamp = try {
            // An empty or malformed string makes parse throw. The exception is caught and gives
            // null, so the birthday row is hidden.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthdayStr)?.time
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (birthdayTimestamp != null) {
            binding.birthdayRow.visibility = View.VISIBLE
            binding.birthdayDivider.visibility = View.VISIBLE
            binding.tvBirthday.text = DateTextFormatter.DEFAULT.formatDate(birthdayTimestamp, "dd MMM yyyy")
        } else {
            // The row and its divider are always shown or hidden together.
            binding.birthdayRow.visibility = View.GONE
            binding.birthdayDivider.visibility = View.GONE
        }

        binding.toolbar.btnLeft.setOnClickListener(ClickHandler(this, 26))
    }
}

// The layout's views under the names this screen uses.
private val DetailBinding2.tvBirthday get() = text1
private val DetailBinding2.tvChannelName get() = text2
private val DetailBinding2.tvUserName get() = text3
private val DetailBinding2.tvUserUid get() = text4
private val DetailBinding2.birthdayDivider get() = divider
private val DetailBinding2.birthdayRow get() = leftContainer
private val DetailBinding2.actionButton get() = rightContainer
