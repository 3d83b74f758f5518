/*
 * Shows a channel's membership packages in a full-screen fragment. setupViews reads the channel
 * and event details from the fragment arguments and sets the heading. It then asks the view model
 * for the channel's subscription and the packages already subscribed, wires the buttons and
 * collects the package list. Clicking a package logs an analytics event, stores the package on the
 * view model and runs a binder for it on the main thread. purchasePackage subscribes to a package
 * at its star price.
 */
package app.subscription

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.ContentScreenBinding
import app.util.collectLatestWithStateAndLog
import app.base.launchOnMain
import analytics.AnalyticsTracker
import com.drasavio.android.model.SubPackageNewModel

class MembershipPackagesFragment : BaseBindingFragment<ContentScreenBinding, ModerationViewModel>() {

    override fun isFullScreen(): Boolean = true
    override fun getLayoutId(): Int = R.layout.content_screen
    fun hasToolbar(): Boolean = true

    /**
     * The JvmName renames this getter to viewModelOf. Without it, the getter would clash on the
     * JVM with the getViewModel override below.
     */
    @get:JvmName("viewModelOf") val viewModel: ModerationViewModel by viewModels<ModerationViewModel>()
    override fun getViewModel() = viewModel

    var requiredPackages: ArrayList<String>? = null
    var channelAvatarUrl: String? = ""
    var channelSlug: String? = ""
    var channelId: String? = ""
    var eventCode: String = ""

    var screenName: String? = ""

    var onPackageSelected: ((SubPackageNewModel) -> Unit)? = null

    var selectedPackage: SubPackageNewModel? = null

    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun setupViews() {

        // No fallback is given here, so the avatar URL can become null. The slug, id, event code
        // and screen name fall back to empty strings.
        channelAvatarUrl = arguments?.getString("KEY_CHANNEL_AVATAR_URL")
        channelSlug = arguments?.getString("KEY_CHANNEL_SLUG") ?: ""
        channelId = arguments?.getString("KEY_CHANNEL_ID") ?: ""

        eventCode = arguments?.getString("KEY_EVENT_CODE") ?: ""

        screenName = arguments?.getString("KEY_SCREEN") ?: ""

        requiredPackages = arguments?.getStringArrayList("KEY_CHANNEL_REQUIRE_PACKAGE")

        val channelName = arguments?.getString("KEY_CHANNEL_NAME") ?: ""
        val isVerified = arguments?.getBoolean("KEY_IS_VERIFIED_CHANNEL") ?: false

        // channelName falls back to an empty string, so the heading is still formatted when the
        // argument is missing.
        binding.channelName?.text = getString(R.string.start_supporting_someone, channelName)

        // The fallback above means channelSlug is not null here, so this block runs even for an
        // empty slug.
        channelSlug?.run {

            viewModel.getChannelSubscription(
                channelSlug = this
            ) { isSuccess, currentState ->


            }
        }

        // Each package list returned is handed to a ChannelMemberLabelCallback built for this
        // fragment with 1.
        viewModel.getSubscribedPackages(channelSlug = channelSlug ?: "", channelId = channelId ?: "") { packages ->
            ChannelMemberLabelCallback(this, 1)(packages)
        }

        binding.run {

            plansRv.setSmoothScrollingEnabled(true)

            saveButton.setOnClickListener {

            }

            addMoreButton.setOnClickListener {

            }

            primaryButton.setOnClickListener(FragmentClickListener(this@MembershipPackagesFragment, 1))

            backButton.setOnClickListener {

                activity?.onBackPressed()
            }
        }

        collectLatestWithStateAndLog(viewModel.subPackageList) {

        }
    }

    fun purchasePackage(pkg: SubPackageNewModel) {
        // A missing package id is sent as an empty string. The amount is starPricePackage, while
        // onPackageClicked logs starPrice.
        viewModel.subscribePackage(
            channelId = channelSlug ?: "",
            packageId = pkg.id ?: "",
            amount = pkg.starPricePackage,
            eventCode = eventCode,
            onSuccess = { purchaseResponse ->

            },
            onError = { message ->

            }
        )
    }


    fun onPackageClicked(pkg: SubPackageNewModel) {

        // creator_id is the stored user id, and a null screenName is logged as an empty string.
        AnalyticsTracker.track(
            "viewed_membership_options",
            mapOf(
                "creator_id" to SharedPrefsStore.getUserId(),
                "price" to pkg.starPrice,
                "from_screen" to (screenName ?: "")
            )
        )

        // The package is stored on the view model before the binder below runs.
        viewModel.selectedPackage = pkg

        // The binder is cast to a suspend function and invoked with the clicked package inside the
        // main-thread coroutine.
        launchOnMain {
            (SubPackageBinder(this@MembershipPackagesFragment, pkg, null) as suspend () -> Any?)()
        }
    }

    companion object {
        // read by ChannelInfoDialogLauncher and SpaceDialogLauncher
        const val INITIAL_TAB_INDEX = 0
    }
}
