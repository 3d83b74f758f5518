/*
 * Shows an MCN's details and drives the leave-MCN flow. initViews first fills the name, rates and
 * creation date from the fragment arguments, then launches FetchMcnInfoCoroutine (only when an MCN
 * id is given) and LeaveMcnRequestCoroutine. Two collectors started at Lifecycle.State.STARTED
 * later overwrite those fields from channelInfo and toggle four leave-related views from
 * leaveRequest. Clicks open RevocationDialog, or ReceiptDialog once postLeaveRequest calls back,
 * each passing the current leave-request message.
 */
package app.channelinfo

import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.ui.binding.HeaderBinding
import app.extensions.collectWhenStarted
import app.callbacks.LinkClickableSpan
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.launch

class McnDetailFragment: BaseFragment2<HeaderBinding,ChannelInfoViewModel>(){
    override fun getScreenName(): String {
        return McnDetailFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_channel_detail_mcn
    }

    override fun getViewModel(): ChannelInfoViewModel {
        // The viewModels delegate creates the fragment-scoped view model on the first read and
        // returns that same instance after that.
        return viewModelLazy.value
    }

    override fun initViews() {
        val viewModel = getViewModel()
        // With no arguments this whole block is skipped, so the fields stay unset until the
        // collectors below fill them.
        val arguments = getArguments();
        arguments?.let { bundle ->
            val channel_name = bundle.getString("KEY_MCN_NAME")
            channel_name?.let { binding.countText.text = it }
            channel_name?.let {
                val font = ResourcesCompat.getFont(requireContext(),com.drasavio.commoncomponents.R.font.tevi_regular)
                val spannable = TeviTypefaceSpan(font)
                val baseText = getString(R.string.mcn_detail_message,channel_name)
                val callbacks = ChannelInfoAction(this@McnDetailFragment, 0)
                binding.titleText.apply {
                    try {
                        val spannableString = SpannableString(baseText)
                        // The span covers the first place the name appears in the formatted
                        // message; for example, the name "Acme" in "Join Acme" gives 5 to 9. If
                        // the name is not found, indexOf gives -1, setSpan throws, and the catch
                        // shows the plain message.
                        val startIndex = baseText.indexOf(it)
                        val endIndex = startIndex+it.length
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context,com.drasavio.commoncomponents.R.color.teviPrimary))
                        spannableString.setSpan(spannable,startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(colorSpan,startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // LinkClickableSpan together with LinkMovementMethod makes the name
                        // tappable; a tap opens the conversation with the MCN's channel.
                        spannableString.setSpan(LinkClickableSpan(callbacks,this),startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text = spannableString
                        movementMethod = LinkMovementMethod.getInstance()
                        // A transparent highlight keeps the tapped name from being shaded while it
                        // is pressed.
                        highlightColor = Color.TRANSPARENT
                    }catch (e:Exception){
                        text = baseText
                    }
                }
            }
            val channel_mcn_rate = bundle.getString("KEY_MCN_RATE")
            // dateText holds the MCN rate and priceText the creator rate, which are the same
            // fields the channelInfo collector later fills from mcnRate and monetizationRate.
            channel_mcn_rate?.let { binding.dateText.text = it  }
            val creator_rate = bundle.getString("KEY_CREATOR_RATE")
            creator_rate?.let {
                binding.priceText.text = it
            }
            val mcn_id = bundle.getString("KEY_MCN_ID")
            mcn_id?.let {
                // Launched only when an MCN id is present; the result is emitted to the view
                // model's channelInfoState, not returned here.
                viewModel.safeScope().launch {
                    FetchMcnInfoCoroutine(viewModel, it).invoke()
                }
            }

            // getLong returns 0 when the key is absent, so presence is checked first and a
            // missing date shows the fallback.
            val channel_date = bundle.getLong("KEY_MCN_CREATE")
            val time = if (!bundle.containsKey("KEY_MCN_CREATE")) "--:--" else try {
                val formatter = SimpleDateFormat("MMM dd, yyyy", SharedPrefsStore.locale)
                formatter.timeZone = TimeZone.getDefault()
                // DateFormat.format accepts a Number as epoch milliseconds, so 0 would print "Jan
                // 01, 1970" with an English locale and the UTC zone.
                formatter.format(channel_date)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
            binding.statusText.text = getString(R.string.channel_detail_date,time)
        }
        // Null emissions are ignored, so the values taken from the arguments stay until data
        // arrives; each non-null emission then overwrites all four fields, using username when
        // creatorName is null or empty.
        collectWhenStarted(viewModel.channelInfo, Lifecycle.State.STARTED) {
            it?.let {
                binding.countText.text = if (it.creatorName.isNullOrEmpty()) it.username else it.creatorName
                binding.priceText.text = it.monetizationRate
                binding.dateText.text = it.mcnRate
                val time = try {
                    val formatter = SimpleDateFormat("MMM dd, yyyy", SharedPrefsStore.locale)
                    formatter.timeZone = TimeZone.getDefault()
                    // Any value that format cannot handle ends in the catch and shows "--:--", the
                    // same as a missing argument date.
                    formatter.format(it.mcnCreate)
                } catch (e: Exception) {
                    e.printStackTrace()
                    "--:--"
                }
                binding.statusText.text = getString(R.string.channel_detail_date,time)
            }
        }
        collectWhenStarted(viewModel.leaveRequest, Lifecycle.State.STARTED) {
            // A non-null leave request shows the four leave-related views; null hides them again.
            if(it!=null){
                binding.avatar.visible()
                binding.captionText.visible()
                binding.container.visible()
                binding.subtitleText.visible()
            }else {
                binding.avatar.gone()
                binding.captionText.gone()
                binding.container.gone()
                binding.subtitleText.gone()
            }
        }
        binding.appBar.btnLeft.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back action.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.appBar.btnRight.setOnClickListener {
            // Falls back to an empty message when no leave request is held or it has no message;
            // the divider below opens the same dialog in the same way.
            val message = viewModel.leaveRequest.value?.message?:""
            activity?.launch(RevocationDialog.newInstance(message), Dest.REVOCATION)
        }
        binding.divider.setOnClickListener {
            val message = viewModel.leaveRequest.value?.message?:""
            activity?.launch(RevocationDialog.newInstance(message), Dest.REVOCATION)
        }
        binding.subtitleText.setOnClickListener {
            viewModel.postLeaveRequest {
                // Read inside the callback, so the dialog gets whatever leaveRequest holds when
                // postLeaveRequest calls back, not the value it had at the tap.
                val message = viewModel.leaveRequest.value?.message?:""
                activity?.launch(ReceiptDialog.newInstance(message), Dest.RECEIPT)
            }
        }
        viewModel.safeScope(false, null, { }).launch {
            // Runs on every initViews, even without arguments, so the visibility of the leave
            // views is always fetched.
            LeaveMcnRequestCoroutine(viewModel).invoke()
        }
    }

    companion object {
        const val INIT_MARKER = 0 // read by app/meeting/spotlight/PopupDismissTouchListener.java
        const val DEFAULT_CODE = 0
        const val DEFAULT_FLAG = 0 // read by app/dialogs/FlagSettingFunction.java
    }

    /**
     * As a property initializer, this registers during construction, before the fragment is
     * created, as the Activity Result API requires; its result callback does nothing.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val viewModelLazy = viewModels<ChannelInfoViewModel>()

}
