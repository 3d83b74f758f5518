package followers

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.binding.SubscriptionBindingBase
import com.drasavio.android.R
import app.billing.api.TeviApiService
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.NotificationSettingsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.java.KoinJavaComponent

/** What a tap on a follower row asks for. */
enum class FollowerItemAction { FOLLOW, OPEN }

/** A channel's followers; the owner can follow a follower back from the list. */
class FollowersFragment : BaseFragment2<SubscriptionBindingBase, FollowersViewModel>() {
    val viewModelLazy: Lazy<FollowersViewModel> = viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_follower_management

    override fun getViewModel(): FollowersViewModel = viewModelLazy.value
}

class FollowersViewModel : BaseViewModel() {
    val followers = MutableStateFlow<List<FollowerModel>>(emptyList())
    /** The ids of the followers followed back from this screen. */
    val followedIds = LinkedHashSet<String>()
}

/** Follows [follower]'s channel back; once the server accepts, [onFollowed] runs. */
class FollowBlock(
    private val onFollowed: () -> Unit,
    private val follower: FollowerModel,
    private val viewModel: FollowersViewModel,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val slug = follower.user.slug ?: return
        val response = KoinJavaComponent.get<TeviApiService>(TeviApiService::class.java).followChannel(slug, NotificationSettingsModel())
        if (!response.isSuccessful) return
        viewModel.followedIds.add(follower.id)
        onFollowed()
    }
}
