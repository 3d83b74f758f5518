package app.channel2

import app.account.AccountViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.MainViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import earnings.EarningReportViewModel
import V8.FollowListViewModel
import app.gamebet.PkModeState
import identification.IdentificationViewModel
import app.live.LiveRoomViewModel
import app.live.create.LiveSetupViewModel
import app.post2.CreatePostViewModel
import app.social.SocialLinksViewModel
import app.space.edit.SocialLinkViewModel
import app.home.fragment.ViewerMainViewModel

/**
 * Produces the view-model factory for the view-model class chosen by [kind],
 * scoped to [fragment]. Kinds without an own entry use [PkModeState], the game-bet sheet's.
 */
class ViewModelFactory : () -> Any {

    public val kind: Int

    public val storeProducer: () -> Any

    public val fragment: Fragment

    /**
     * The kind number decides the view-model class built; it must match the class requested by the
     * caller, or the factory returns the wrong type.
     */
    public constructor(
        kind: Int,
        fragment: Fragment,
        storeProducer: () -> Any
    ) {
        this.kind = kind
        this.storeProducer = storeProducer
        this.fragment = fragment
    }

    override fun invoke(): Any {
        // Several kinds share one class, so any of 0, 4, 11, 12 or 18 yields a factory for
        // SpaceEditViewModel; adding a new kind without an entry falls through to
        // PkModeState.
        val viewModelClass = when (kind) {
            0, 4, 11, 12, 18 -> SpaceEditViewModel::class
            1 -> ViewerMainViewModel::class
            2 -> CreatePostViewModel::class
            3, 5, 6, 9, 13 -> MainViewModel::class
            7 -> SocialLinksViewModel::class
            8 -> AccountViewModel::class
            10 -> LiveRoomViewModel::class
            14 -> AccountViewModel::class
            15 -> EarningReportViewModel::class
            16 -> FollowListViewModel::class
            17 -> IdentificationViewModel::class
            19 -> LiveSetupViewModel::class
            20 -> SocialLinkViewModel::class
            else -> PkModeState::class
        }
        // The store owner is produced on every call, so the factory always uses the store current
        // at invocation time, scoped by the fragment's activity holder.
        return getViewModelFactory(
            storeProducer() as ViewModelStoreOwner,
            viewModelClass,
            fragment.getKoinScope()
        )
    }
}
