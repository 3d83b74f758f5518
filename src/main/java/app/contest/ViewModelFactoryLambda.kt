package app.contest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.action.ChatFragment2
import app.action.GameSdkViewModel
import app.adapter.CohostPlayerViewModel
import app.adapter.EmptyViewModel
import app.adapter.MeetingViewModel
import app.adapter.PublishersViewModel
import app.base.PlainDialogBase
import app.base.dialog.DefaultEventViewModel
import app.channel3.ChannelPaidViewModel
import app.contest.viewer.ContestVoteViewModel
import app.event.EventViewModel
import app.live.LiveViewModel
import app.meeting.spotlight.ListStateViewModel
import app.post2.CreatePostViewModel
import app.space.SpaceViewModel
import app.resolve.ResultUtils
import app.holder.ActivityHolderUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Factory producer for the view-model delegates: resolves the view model
// class selected by switchId from the owner supplied by the initializer.
internal class ViewModelFactoryLambda(
    private val switchId: Int,
    private val fragment: Fragment,
    private val initializer: Function0<Any>,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Each branch casts the initializer's result to ViewModelStoreOwner, so the initializer must
     * return one or invoke throws ClassCastException. The owner, class and scope are resolved
     * fresh on every call; nothing is cached here.
     */
    override fun invoke(): Any = when (switchId) {
        // Cases 0 through 4 all resolve ContestCreatorViewModel, so changing the class for one id
        // leaves the others unchanged. ContestFragment uses id 1.
        0 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        1 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        2 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        3 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        4 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        // The id chosen here must match the id given to ViewModelStoreLambda, because the store
        // and the factory are picked separately by the same number.
        5 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, SpaceViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        // Two classes share the simple name PostListViewModel, so cases 6 and 7 use fully
        // qualified names to tell them apart.
        6 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, app.feed.PostListViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        7 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, app.space.PostListViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        8 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, CreatePostViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        9 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, LiveViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        10 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, EventViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        11 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ChannelPaidViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        // Cases 12 through 16 all resolve ContestVoteViewModel.
        12 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        13 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        14 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        15 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        16 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        17 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, DefaultEventViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        // Cases 18, 21 and 28 resolve PlainDialogBase, and cases 17 and 19 resolve
        // DefaultEventViewModel.
        18 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, PlainDialogBase::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        19 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, DefaultEventViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        20 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, GameSdkViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        21 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, PlainDialogBase::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        22 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ChatFragment2::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        23 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, LiveViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        24 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, CohostPlayerViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        25 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, MeetingViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        26 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, PublishersViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        // Case 27 is also the only id for which ViewModelStoreLambda returns the owner itself
        // instead of its viewModelStore.
        27 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, EmptyViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        28 -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, PlainDialogBase::class,
            ActivityHolderUtils.koinScope(fragment),
        )
        else -> ResultUtils.resolveViewModel(
            initializer() as ViewModelStoreOwner, ListStateViewModel::class,
            ActivityHolderUtils.koinScope(fragment),
        )
    }
}
