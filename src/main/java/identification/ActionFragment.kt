package identification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseBottomSheetFragment
import app.ui.binding.EmptyStateBinding4
import com.drasavio.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The level 2 identity check as a sheet (what `SheetClickListener` and `SheetFunction` answer), over
 * the layout of the level 2 start screen: its button fetches the level 2 access token and starts
 * the identity SDK with it; the app bar's button closes the sheet. A finished check reloads the
 * status and closes the sheet; an expired token is fetched again.
 */
class ActionFragment : BaseBottomSheetFragment<EmptyStateBinding4>() {

    /** Shared with the other identification screens of the activity. */
    @JvmField
    val viewModel: Lazy<IdentificationViewModel> = activityViewModels()

    override fun getLayoutResId(): Int = R.layout.show_corner_ripple

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.btnLeft.setOnClickListener(SheetClickListener(this, 1))
        binding.button.setOnClickListener(SheetClickListener(this, 0))
    }

    /** Starts the identity SDK with the level 2 [accessToken] (`DispatchingLambda` kind 0). */
    fun launchCheck(accessToken: String) {
        SumsubSdkLauncher.launchSumsubSdk(
            requireActivity(), accessToken, {}, SheetFunction(this, 0), SheetFunction(this, 1)
        )
    }

    companion object {
        const val requestCode = 0
    }
}

/** The level 2 access token, fetched again when the SDK's token has expired (`SheetFunction` kind 1). */
class Level2LoadCoroutine(private val sheet: ActionFragment, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = sheet.viewModel.value.fetchAccessToken("LEVEL_2")
}
