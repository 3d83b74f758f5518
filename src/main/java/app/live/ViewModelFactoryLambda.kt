package app.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.util.ResultUtils
import app.scope.koinResolver
import app.channel.WatchLiveViewModel
import app.channel2.SpaceEditViewModel
import app.channel.ChannelInformFragment2
import app.actions.MainViewModel
import app.account.AccountViewModel
import app.collections2.PostListViewModel
import app.post2.CreatePostViewModel
import app.channel3.ChannelPaidViewModel
import app.events.LiveDetailViewModel
import app.base.PlainDialogBase
import app.billing.task.PayoutViewModel2
import app.qr.PollViewModel
import app.qr.GiftViewModel
import app.subscription.ModerationViewModel
import app.webview.MessageViewModel
import app.bookmark.BookmarkViewModel
import app.post3.PostDetailViewModel
import app.feed5.PostFeedViewModel
import app.feed6.PostViewModel
import app.space.SpaceViewModel

/**
 * Lazily resolves one view model, chosen by [index], for [storeOwner] using the scope of [activity].
 */
class ViewModelFactoryLambda(
    val storeOwner: ViewModelStoreOwner,
    val activity: ComponentActivity,
    val index: Int
) : Function0<Any?> {

    /**
     * Each index maps to one view model class, and several classes appear under more than one
     * index. Any value outside 0 to 28, including a negative one, falls to the else branch instead
     * of failing.
     */
    override fun invoke(): Any? = when (index) {
        // Each branch passes the same owner and Koin resolver, so an instance is keyed by the
        // owner's store and the class alone, not by the index.
        0 -> ResultUtils.resolveViewModel(storeOwner, WatchLiveViewModel::class, activity.koinResolver())
        1 -> ResultUtils.resolveViewModel(storeOwner, LiveRoomViewModel::class, activity.koinResolver())
        2 -> ResultUtils.resolveViewModel(storeOwner, SpaceEditViewModel::class, activity.koinResolver())
        3 -> ResultUtils.resolveViewModel(storeOwner, ChannelInformFragment2::class, activity.koinResolver())
        4 -> ResultUtils.resolveViewModel(storeOwner, MainViewModel::class, activity.koinResolver())
        5 -> ResultUtils.resolveViewModel(storeOwner, AccountViewModel::class, activity.koinResolver())
        6 -> ResultUtils.resolveViewModel(storeOwner, PostListViewModel::class, activity.koinResolver())
        7 -> ResultUtils.resolveViewModel(storeOwner, CreatePostViewModel::class, activity.koinResolver())
        8 -> ResultUtils.resolveViewModel(storeOwner, ChannelPaidViewModel::class, activity.koinResolver())
        9 -> ResultUtils.resolveViewModel(storeOwner, LiveDetailViewModel::class, activity.koinResolver())
        // Indexes 10, 12 and 24 resolve the same class and therefore share one instance per owner.
        10 -> ResultUtils.resolveViewModel(storeOwner, PlainDialogBase::class, activity.koinResolver())
        11 -> ResultUtils.resolveViewModel(storeOwner, PayoutViewModel2::class, activity.koinResolver())
        12 -> ResultUtils.resolveViewModel(storeOwner, PlainDialogBase::class, activity.koinResolver())
        13 -> ResultUtils.resolveViewModel(storeOwner, PollViewModel::class, activity.koinResolver())
        14 -> ResultUtils.resolveViewModel(storeOwner, GiftViewModel::class, activity.koinResolver())
        15 -> ResultUtils.resolveViewModel(storeOwner, ModerationViewModel::class, activity.koinResolver())
        16 -> ResultUtils.resolveViewModel(storeOwner, MessageViewModel::class, activity.koinResolver())
        // Indexes 16, 17 and 18 all resolve MessageViewModel and share one instance per owner.
        17 -> ResultUtils.resolveViewModel(storeOwner, MessageViewModel::class, activity.koinResolver())
        18 -> ResultUtils.resolveViewModel(storeOwner, MessageViewModel::class, activity.koinResolver())
        19 -> ResultUtils.resolveViewModel(storeOwner, BookmarkViewModel::class, activity.koinResolver())
        20 -> ResultUtils.resolveViewModel(storeOwner, PostDetailViewModel::class, activity.koinResolver())
        21 -> ResultUtils.resolveViewModel(storeOwner, PostFeedViewModel::class, activity.koinResolver())
        // Indexes 20, 22 and 26 share PostDetailViewModel, and 23 and 25 share PostViewModel.
        22 -> ResultUtils.resolveViewModel(storeOwner, PostDetailViewModel::class, activity.koinResolver())
        23 -> ResultUtils.resolveViewModel(storeOwner, PostViewModel::class, activity.koinResolver())
        24 -> ResultUtils.resolveViewModel(storeOwner, PlainDialogBase::class, activity.koinResolver())
        25 -> ResultUtils.resolveViewModel(storeOwner, PostViewModel::class, activity.koinResolver())
        26 -> ResultUtils.resolveViewModel(storeOwner, PostDetailViewModel::class, activity.koinResolver())
        // This class is named by its full package to tell it apart from the imported
        // PostListViewModel at index 6.
        27 -> ResultUtils.resolveViewModel(storeOwner, app.feed.PostListViewModel::class, activity.koinResolver())
        // SpaceViewModel sits at index 28; any index above it reaches the fully qualified
        // app.space.PostViewModel in the else branch.
        28 -> ResultUtils.resolveViewModel(storeOwner, SpaceViewModel::class, activity.koinResolver())
        else -> ResultUtils.resolveViewModel(storeOwner, app.space.PostViewModel::class, activity.koinResolver())
    }
}
