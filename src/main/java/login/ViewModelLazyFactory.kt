package login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.about.AboutViewModel
import app.action.GameSdkViewModel
import app.actions.MainViewModel
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.channels.SearchViewModel
import app.collections2.CollectionsViewModel
import app.common.ResultUtils
import app.dialogs2.ReportDetailViewModel
import app.dialogs2.ReportViewModel
import app.fragment.FragmentViewModel
import app.post2.CreatePostViewModel
import app.premium.GiftPremiumViewModel
import app.premium.PremiumViewModel
import app.privacy.PublishViewModel
import app.privacy.SettingsViewModel
import app.scope.ActivityHolderUtils
import app.space2.SpaceListViewModel
import app.ui.channel.FollowerListViewModel
import app.user.UserViewModel

/**
 * Maps a fixed integer id to a ViewModel factory scoped to the fragment's activity holder. The ids
 * are positional, so renumbering a branch changes which ViewModel every caller of that id
 * receives.
 */
internal class ViewModelLazyFactory(
    private val id: Int,
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelProvider.Factory {
    /**
     * Several ids share a class (for example 0 and 18 both give AccountViewModel), and any id
     * outside 0..28 falls through to CreatePostViewModel instead of failing.
     */
    override fun invoke(): ViewModelProvider.Factory =
        when (id) {
            0 -> ResultUtils.viewModelFactory(ownerProducer(), AccountViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            1 -> ResultUtils.viewModelFactory(ownerProducer(), MainViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            2 -> ResultUtils.viewModelFactory(ownerProducer(), LoginViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            3 -> ResultUtils.viewModelFactory(ownerProducer(), AboutViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            4 -> ResultUtils.viewModelFactory(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeOf(fragment))
            5 -> ResultUtils.viewModelFactory(ownerProducer(), CreatePostViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            6 -> ResultUtils.viewModelFactory(ownerProducer(), GameSdkViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            7 -> ResultUtils.viewModelFactory(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeOf(fragment))
            8 -> ResultUtils.viewModelFactory(ownerProducer(), FragmentViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            9 -> ResultUtils.viewModelFactory(ownerProducer(), FragmentViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            10 -> ResultUtils.viewModelFactory(ownerProducer(), GiftPremiumViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            11 -> ResultUtils.viewModelFactory(ownerProducer(), UserViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            12 -> ResultUtils.viewModelFactory(ownerProducer(), SearchViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            13 -> ResultUtils.viewModelFactory(ownerProducer(), SpaceListViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            14 -> ResultUtils.viewModelFactory(ownerProducer(), PremiumViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            15 -> ResultUtils.viewModelFactory(ownerProducer(), PremiumViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            16 -> ResultUtils.viewModelFactory(ownerProducer(), SpaceEditViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            17 -> ResultUtils.viewModelFactory(ownerProducer(), PublishViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            18 -> ResultUtils.viewModelFactory(ownerProducer(), AccountViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            19 -> ResultUtils.viewModelFactory(ownerProducer(), SettingsViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            20 -> ResultUtils.viewModelFactory(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeOf(fragment))
            21 -> ResultUtils.viewModelFactory(ownerProducer(), ReportDetailViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            22 -> ResultUtils.viewModelFactory(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeOf(fragment))
            23 -> ResultUtils.viewModelFactory(ownerProducer(), ReportViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            24 -> ResultUtils.viewModelFactory(ownerProducer(), FollowerListViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            25 -> ResultUtils.viewModelFactory(ownerProducer(), CollectionsViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            26 -> ResultUtils.viewModelFactory(ownerProducer(), CreatePostViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            27 -> ResultUtils.viewModelFactory(ownerProducer(), CollectionsViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            28 -> ResultUtils.viewModelFactory(ownerProducer(), SpaceEditViewModel::class, ActivityHolderUtils.scopeOf(fragment))
            else -> ResultUtils.viewModelFactory(ownerProducer(), CreatePostViewModel::class, ActivityHolderUtils.scopeOf(fragment))
        }
}
