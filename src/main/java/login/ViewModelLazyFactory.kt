/*
 * Picks a ViewModelProvider.Factory by an integer id, building it only when invoked. Each
 * invocation calls ownerProducer and builds the factory for the chosen view-model class against
 * the fragment's Koin scope. Because the class implements () -> ViewModelProvider.Factory, an
 * instance can be passed wherever a factory-producer lambda is expected.
 */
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
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.dialogs2.ReportDetailViewModel
import app.dialogs2.ReportViewModel
import app.fragment.FragmentViewModel
import app.post2.CreatePostViewModel
import app.premium.GiftPremiumViewModel
import app.premium.PremiumViewModel
import app.privacy.PublishViewModel
import app.privacy.SettingsViewModel
import app.space2.SpaceListViewModel
import V8.FollowListViewModel as FollowerListViewModel
import app.user.UserViewModel

/**
 * id selects the view-model class. ownerProducer is called anew on every invoke, so the owner is
 * looked up at that moment rather than when this object is built.
 */
internal class ViewModelLazyFactory(
    private val id: Int,
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        when (id) {
            0 -> getViewModelFactory(ownerProducer(), AccountViewModel::class, fragment.getKoinScope())
            1 -> getViewModelFactory(ownerProducer(), MainViewModel::class, fragment.getKoinScope())
            2 -> getViewModelFactory(ownerProducer(), LoginViewModel::class, fragment.getKoinScope())
            3 -> getViewModelFactory(ownerProducer(), AboutViewModel::class, fragment.getKoinScope())
            4 -> getViewModelFactory(ownerProducer(), PlainDialogBase::class, fragment.getKoinScope())
            5 -> getViewModelFactory(ownerProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            6 -> getViewModelFactory(ownerProducer(), GameSdkViewModel::class, fragment.getKoinScope())
            7 -> getViewModelFactory(ownerProducer(), PlainDialogBase::class, fragment.getKoinScope())
            8 -> getViewModelFactory(ownerProducer(), FragmentViewModel::class, fragment.getKoinScope())
            9 -> getViewModelFactory(ownerProducer(), FragmentViewModel::class, fragment.getKoinScope())
            10 -> getViewModelFactory(ownerProducer(), GiftPremiumViewModel::class, fragment.getKoinScope())
            11 -> getViewModelFactory(ownerProducer(), UserViewModel::class, fragment.getKoinScope())
            12 -> getViewModelFactory(ownerProducer(), SearchViewModel::class, fragment.getKoinScope())
            13 -> getViewModelFactory(ownerProducer(), SpaceListViewModel::class, fragment.getKoinScope())
            14 -> getViewModelFactory(ownerProducer(), PremiumViewModel::class, fragment.getKoinScope())
            15 -> getViewModelFactory(ownerProducer(), PremiumViewModel::class, fragment.getKoinScope())
            16 -> getViewModelFactory(ownerProducer(), SpaceEditViewModel::class, fragment.getKoinScope())
            17 -> getViewModelFactory(ownerProducer(), PublishViewModel::class, fragment.getKoinScope())
            18 -> getViewModelFactory(ownerProducer(), AccountViewModel::class, fragment.getKoinScope())
            19 -> getViewModelFactory(ownerProducer(), SettingsViewModel::class, fragment.getKoinScope())
            20 -> getViewModelFactory(ownerProducer(), PlainDialogBase::class, fragment.getKoinScope())
            21 -> getViewModelFactory(ownerProducer(), ReportDetailViewModel::class, fragment.getKoinScope())
            22 -> getViewModelFactory(ownerProducer(), PlainDialogBase::class, fragment.getKoinScope())
            23 -> getViewModelFactory(ownerProducer(), ReportViewModel::class, fragment.getKoinScope())
            // FollowerListViewModel is an import alias for V8.FollowListViewModel.
            24 -> getViewModelFactory(ownerProducer(), FollowerListViewModel::class, fragment.getKoinScope())
            25 -> getViewModelFactory(ownerProducer(), CollectionsViewModel::class, fragment.getKoinScope())
            26 -> getViewModelFactory(ownerProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            27 -> getViewModelFactory(ownerProducer(), CollectionsViewModel::class, fragment.getKoinScope())
            28 -> getViewModelFactory(ownerProducer(), SpaceEditViewModel::class, fragment.getKoinScope())
            else -> getViewModelFactory(ownerProducer(), CreatePostViewModel::class, fragment.getKoinScope())
        }
}
