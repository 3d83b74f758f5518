/*
 * Turns an integer index into a view model factory: invoke picks a view model class by index and
 * returns getViewModelFactory(owner, class, scope) for it. The owner comes from calling producer
 * and casting the result to ViewModelStoreOwner, and the scope is the Koin scope of fragment, so
 * both are looked up again on every call rather than once. Extending Lambda with arity 0 and
 * implementing () -> Any? lets an instance be passed or called as a plain no-argument function, as
 * IdentificationCameraFragment does inside its factoryProducer.
 */
package identification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.braladex.BralaDexViewModel
import app.creator.earnings.SpendMoneyViewModel
import app.event.editor.EventSettingViewModel
import app.gift.ItemViewModel
import kotlin.jvm.internal.Lambda
import app.paging.LanguageViewModel
import app.live.LiveViewModel
import app.actions.MainViewModel
import app.post2.CreatePostViewModel
import app.diffing.PostListViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.social.SocialLinksViewModel
import app.space.edit.SocialLinkViewModel
import wheel.GameWheelOfFortuneViewModel

// Builds the view model factory for the view model class selected by index
class FragmentViewModelProducer(
    val index: Int,
    val fragment: Fragment,
    val producer: () -> Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every branch runs the same three steps, so the index only chooses the class. The producer is
     * called before the scope is read, and the cast throws if producer returns null or anything
     * that is not a ViewModelStoreOwner. For example, index 9 calls producer, then returns
     * getViewModelFactory(owner, EventSettingViewModel::class, scope).
     */
    override fun invoke(): Any? = when (index) {
        // Indices 0 to 3 all map to IdentificationViewModel; IdentificationCameraFragment relies
        // on index 2 giving that class, since it asks createViewModelLazy for
        // IdentificationViewModel with this factory.
        0 -> {
            // The producer runs again on each invoke call, and its result is not cached here.
            val owner = producer() as ViewModelStoreOwner
            // The scope comes from fragment while the owner comes from producer; in
            // IdentificationCameraFragment both are that fragment itself.
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, IdentificationViewModel::class, resolver)
        }
        1 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, IdentificationViewModel::class, resolver)
        }
        2 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, IdentificationViewModel::class, resolver)
        }
        3 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, IdentificationViewModel::class, resolver)
        }
        // EventSettingViewModel is shared by indices 4, 5, 7, 8, 9, 11 and 12, with 6 and 10
        // between them going to LiveViewModel.
        4 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        5 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        6 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, LiveViewModel::class, resolver)
        }
        7 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        8 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        9 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        10 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, LiveViewModel::class, resolver)
        }
        11 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        12 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, EventSettingViewModel::class, resolver)
        }
        // Index 13 uses SocialLinkViewModel from app.space.edit, a different class from the
        // SocialLinksViewModel used by 15 to 17.
        13 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, SocialLinkViewModel::class, resolver)
        }
        // PlainDialogBase is also chosen by indices 20 and 21.
        14 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, PlainDialogBase::class, resolver)
        }
        15 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, SocialLinksViewModel::class, resolver)
        }
        16 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, SocialLinksViewModel::class, resolver)
        }
        17 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, SocialLinksViewModel::class, resolver)
        }
        // Indices 18 and 19 both give SpendMoneyViewModel.
        18 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, SpendMoneyViewModel::class, resolver)
        }
        19 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, SpendMoneyViewModel::class, resolver)
        }
        20 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, PlainDialogBase::class, resolver)
        }
        21 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, PlainDialogBase::class, resolver)
        }
        // From 22 to 28 each index names a class that no other listed index uses.
        22 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, CreatePostViewModel::class, resolver)
        }
        23 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, PostListViewModel::class, resolver)
        }
        24 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, MainViewModel::class, resolver)
        }
        25 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, LanguageViewModel::class, resolver)
        }
        26 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, GameWheelOfFortuneViewModel::class, resolver)
        }
        27 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            // Index 27 is BralaDexViewModel, which is also what every index outside 0 to 28 falls
            // back to.
            getViewModelFactory(owner, BralaDexViewModel::class, resolver)
        }
        28 -> {
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            // 28 is the highest listed index, and ItemViewModel is chosen by it alone.
            getViewModelFactory(owner, ItemViewModel::class, resolver)
        }
        else -> {
            // Any unlisted index, including negative ones, yields a BralaDexViewModel factory
            // rather than failing, so a wrong index passes silently.
            val owner = producer() as ViewModelStoreOwner
            val resolver = fragment.getKoinScope()
            getViewModelFactory(owner, BralaDexViewModel::class, resolver)
        }
    }
}
