/*
 * Builds the ViewModelProvider factory for a view-model delegate, choosing the view model class
 * from a fixed integer switch id. Each call invokes the initializer again and casts its result to
 * ViewModelStoreOwner. It then passes that owner, the chosen class and the fragment's Koin scope
 * to getViewModelFactory. Several ids map to the same class, and any id without its own branch
 * gets ListStateViewModel. ContestFragment pairs this with ViewModelStoreLambda using the same id,
 * 1.
 */
package app.contest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.action.GameSdkViewModel
import app.adapter.CohostPlayerViewModel
import app.adapter.EmptyViewModel
import app.adapter.MeetingViewModel
import app.adapter.PublishersViewModel
import app.base.PlainDialogBase
import app.base.dialog.DefaultEventViewModel
import app.channel3.ChannelPaidViewModel
import app.contest.viewer.ContestVoteViewModel
import app.subscription.EventViewModel
import app.live.LiveViewModel
import app.meeting.spotlight.ListStateViewModel
import app.post2.CreatePostViewModel
import app.space.SpaceViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import kotlin.jvm.internal.Lambda

// Factory producer for the view-model delegates: resolves the view model
// class selected by switchId from the owner supplied by the initializer.
internal class ViewModelFactoryLambda(
    private val switchId: Int,
    private val fragment: Fragment,
    private val initializer: Function0<Any?>,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Evaluated each time the delegate asks for a factory. If the initializer returns something
     * that is not a ViewModelStoreOwner, the cast throws before getViewModelFactory runs.
     */
    override fun invoke(): Any = when (switchId) {
        // Ids 0 through 4 all resolve ContestCreatorViewModel. ContestFragment's id 1 lands here.
        0 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            fragment.getKoinScope(),
        )
        1 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            fragment.getKoinScope(),
        )
        2 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            fragment.getKoinScope(),
        )
        3 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            fragment.getKoinScope(),
        )
        4 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestCreatorViewModel::class,
            fragment.getKoinScope(),
        )
        // Ids 5 through 11 each select a different class: space, post list, space post list, post
        // creation, live, event and paid channel view models.
        5 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, SpaceViewModel::class,
            fragment.getKoinScope(),
        )
        6 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, app.feed.PostListViewModel::class,
            fragment.getKoinScope(),
        )
        7 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, app.space.SpacePostListViewModel::class,
            fragment.getKoinScope(),
        )
        8 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, CreatePostViewModel::class,
            fragment.getKoinScope(),
        )
        9 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, LiveViewModel::class,
            fragment.getKoinScope(),
        )
        10 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, EventViewModel::class,
            fragment.getKoinScope(),
        )
        11 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ChannelPaidViewModel::class,
            fragment.getKoinScope(),
        )
        // Ids 12 through 16 all resolve ContestVoteViewModel.
        12 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            fragment.getKoinScope(),
        )
        13 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            fragment.getKoinScope(),
        )
        14 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            fragment.getKoinScope(),
        )
        15 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            fragment.getKoinScope(),
        )
        16 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ContestVoteViewModel::class,
            fragment.getKoinScope(),
        )
        // DefaultEventViewModel is shared by ids 17 and 19. PlainDialogBase is used by ids 18, 21
        // and 28.
        17 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, DefaultEventViewModel::class,
            fragment.getKoinScope(),
        )
        18 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, PlainDialogBase::class,
            fragment.getKoinScope(),
        )
        19 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, DefaultEventViewModel::class,
            fragment.getKoinScope(),
        )
        20 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, GameSdkViewModel::class,
            fragment.getKoinScope(),
        )
        21 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, PlainDialogBase::class,
            fragment.getKoinScope(),
        )
        // Id 23 repeats id 9's LiveViewModel. There is no branch for 22, so 22, negative ids and
        // ids above 28 all fall to the else branch and get ListStateViewModel.
        23 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, LiveViewModel::class,
            fragment.getKoinScope(),
        )
        24 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, CohostPlayerViewModel::class,
            fragment.getKoinScope(),
        )
        25 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, MeetingViewModel::class,
            fragment.getKoinScope(),
        )
        26 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, PublishersViewModel::class,
            fragment.getKoinScope(),
        )
        27 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, EmptyViewModel::class,
            fragment.getKoinScope(),
        )
        28 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, PlainDialogBase::class,
            fragment.getKoinScope(),
        )
        else -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ListStateViewModel::class,
            fragment.getKoinScope(),
        )
    }
}
