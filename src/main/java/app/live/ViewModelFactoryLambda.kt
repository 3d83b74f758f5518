/*
 * Gives a deferred way to get a view model: the object is built with a store owner, an activity
 * and an index. When invoke is called, it picks a view-model class from the index and passes that
 * class, the store owner and the activity's Koin scope to getViewModelFactory. Several indices map
 * to the same class, and any index outside 0 to 28 uses the else case.
 */
package app.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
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
     * The return type is Any?, so callers must cast the result to the class their index selects.
     * The Koin scope is read again on every call rather than once per instance.
     */
    override fun invoke(): Any? = when (index) {
        0 -> getViewModelFactory(storeOwner, WatchLiveViewModel::class, activity.getKoinScope())
        1 -> getViewModelFactory(storeOwner, LiveRoomViewModel::class, activity.getKoinScope())
        2 -> getViewModelFactory(storeOwner, SpaceEditViewModel::class, activity.getKoinScope())
        // Like indices 10, 12 and 24, this one passes a class whose name does not end in
        // ViewModel, given to getViewModelFactory in the same way as the others.
        3 -> getViewModelFactory(storeOwner, ChannelInformFragment2::class, activity.getKoinScope())
        4 -> getViewModelFactory(storeOwner, MainViewModel::class, activity.getKoinScope())
        5 -> getViewModelFactory(storeOwner, AccountViewModel::class, activity.getKoinScope())
        6 -> getViewModelFactory(storeOwner, PostListViewModel::class, activity.getKoinScope())
        7 -> getViewModelFactory(storeOwner, CreatePostViewModel::class, activity.getKoinScope())
        8 -> getViewModelFactory(storeOwner, ChannelPaidViewModel::class, activity.getKoinScope())
        9 -> getViewModelFactory(storeOwner, LiveDetailViewModel::class, activity.getKoinScope())
        // Indices 10, 12 and 24 all resolve PlainDialogBase, so they give the same result for the
        // same owner and scope.
        10 -> getViewModelFactory(storeOwner, PlainDialogBase::class, activity.getKoinScope())
        11 -> getViewModelFactory(storeOwner, PayoutViewModel2::class, activity.getKoinScope())
        12 -> getViewModelFactory(storeOwner, PlainDialogBase::class, activity.getKoinScope())
        13 -> getViewModelFactory(storeOwner, PollViewModel::class, activity.getKoinScope())
        14 -> getViewModelFactory(storeOwner, GiftViewModel::class, activity.getKoinScope())
        15 -> getViewModelFactory(storeOwner, ModerationViewModel::class, activity.getKoinScope())
        16 -> getViewModelFactory(storeOwner, MessageViewModel::class, activity.getKoinScope())
        // Indices 16, 17 and 18 all resolve MessageViewModel.
        17 -> getViewModelFactory(storeOwner, MessageViewModel::class, activity.getKoinScope())
        18 -> getViewModelFactory(storeOwner, MessageViewModel::class, activity.getKoinScope())
        19 -> getViewModelFactory(storeOwner, BookmarkViewModel::class, activity.getKoinScope())
        20 -> getViewModelFactory(storeOwner, PostDetailViewModel::class, activity.getKoinScope())
        21 -> getViewModelFactory(storeOwner, PostFeedViewModel::class, activity.getKoinScope())
        // Indices 20, 22 and 26 all pass PostDetailViewModel.
        22 -> getViewModelFactory(storeOwner, PostDetailViewModel::class, activity.getKoinScope())
        23 -> getViewModelFactory(storeOwner, PostViewModel::class, activity.getKoinScope())
        24 -> getViewModelFactory(storeOwner, PlainDialogBase::class, activity.getKoinScope())
        // Indices 23 and 25 use the imported app.feed6.PostViewModel, not the
        // app.space.PostViewModel used by the else case.
        25 -> getViewModelFactory(storeOwner, PostViewModel::class, activity.getKoinScope())
        26 -> getViewModelFactory(storeOwner, PostDetailViewModel::class, activity.getKoinScope())
        // This fully qualified app.feed.PostListViewModel is a different class from the imported
        // app.collections2.PostListViewModel used at index 6.
        27 -> getViewModelFactory(storeOwner, app.feed.PostListViewModel::class, activity.getKoinScope())
        // Index 28 is the last explicit case; 29, any larger index and any negative index all
        // reach the else case.
        28 -> getViewModelFactory(storeOwner, SpaceViewModel::class, activity.getKoinScope())
        else -> getViewModelFactory(storeOwner, app.space.PostViewModel::class, activity.getKoinScope())
    }
}
