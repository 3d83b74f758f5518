package com.drasavio.android.ui.creatorMode.initLive.revise

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.drasavio.android.R
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.socket.model.GameInfo
import dg.GiftViewModel
import fh.FragmentClickListener
import fh.LiveRoomViewModel
import gf.LiveInfoManageBinding
import gj.PkViewModel
import pd.d_2
import pd.e_2
import pd.h_2
import pd.n_2
import ve.showToast
import wh.GameListDialog
import yj.loadImage
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * Callback types for this fragment: view updates, view-model providers and click handling, each
 * holding the fragment it acts on.
 */
internal class LiveInfoManageFragment {
    class GameInfoVisibilityUpdater(
        private val binding: LiveInfoManageBinding,
        private val fragment: LiveInfoManageFragment
    ) : suspend (GameInfo?) -> Unit {
        /**
         * Product layout and product button follow the same rule: shown only when no game is
         * running and at least one gift package exists.
         */
        override suspend fun invoke(gameInfo: GameInfo?) {
            // The product layout is hidden while a game is running
            val svgaVisibility = when {
                gameInfo != null -> View.GONE
                else -> {
                    // When gameInfo is null, show the product layout only if gift packages are available.
                    val giftsAvailable = fragment.giftViewModel.giftPackages.isNotEmpty()
                    if (giftsAvailable) View.VISIBLE else View.GONE
                }
            }
            // The layout and button views are nullable, so a layout variant without them is
            // skipped.
            binding.productLayout?.visibility = svgaVisibility

            // Update visibility for the product button based on its own condition
            val giftVisible = when {
                // Show the button if gift packages are available and gameInfo is null
                gameInfo == null -> fragment.giftViewModel.giftPackages.isNotEmpty()
                else -> false // Otherwise, hide it when gameInfo is not null
            }
            binding.productButton?.visibility = if (giftVisible) View.VISIBLE else View.GONE
        }
    }

    class BindingUpdater(
        private val binding: LiveInfoManageBinding,
        private val fragment: LiveInfoManageFragment
    ) : Function1<List<*>, Unit> {
        /**
         * The argument list is ignored; state is read again from the fragment's view models on
         * every call.
         */
        override fun invoke(it: List<*>) {
            val svgaView = binding.productLayout
            if (svgaView != null) {
                // Click listeners are set again on every update, and each replaces the last one;
                // 10 and 11 tell the two targets apart in FragmentClickListener.
                svgaView.setOnClickListener(FragmentClickListener(fragment, 10))
                binding.productImage?.let { view ->
                    val imageUrl = fragment.giftViewModel.selectedGiftPackage?.productSub?.images?.thumb
                    view.loadImage(imageUrl)
                }
                // Unlike GameInfoVisibilityUpdater, this checks for a selected gift package rather
                // than any package being available, so the two updaters can disagree on
                // visibility.
                val isGiftAnimationActive = fragment.run {
                    fragment.giftViewModel.selectedGiftPackage != null && viewModel.gameInfo.value == null
                }
                svgaView.visibility = if (isGiftAnimationActive) View.VISIBLE else View.GONE
            }

            val giftView = binding.productButton
            if (giftView != null) {
                giftView.setOnClickListener(FragmentClickListener(fragment, 11))
                val selectedProduct = fragment.giftViewModel.selectedGiftPackage
                // With no selected package, the title and icon are both set to null.
                giftView.title = selectedProduct?.productSub?.name
                giftView.setIconUrl(selectedProduct?.productSub?.images?.thumb)

                val showGiftView = fragment.run {
                    fragment.giftViewModel.selectedGiftPackage != null && viewModel.gameInfo.value == null
                }
                giftView.visibility = if (showGiftView) View.VISIBLE else View.GONE
            }
        }
    }

    object EmptyLambda : () -> Unit {
        override fun invoke() {
            // This is a no-op implementation.
        }
    }

    /**
     * The three store producers share one body; each returns the store of the owner resolved
     * lazily at call time.
     */
    class FragmentViewModelStoreProducer(
        private val ownerProducer: () -> Any
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // Throws ClassCastException if the producer returns something that is not a
            // ViewModelStoreOwner.
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    class FragmentActivityProvider(
        private val fragment: Fragment
    ) : () -> FragmentActivity {
        override fun invoke(): FragmentActivity {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            return fragment.requireActivity()
        }
    }

    class FragmentViewModelFactory(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : Function0<Any> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner
            // The scope comes from the fragment, but the view model is held in the store of the
            // owner producer, so it lives as long as that owner does.
            val scope = fragment.getKoinScope()
            return getViewModelFactory(owner, GiftViewModel::class, null, null, scope)
        }
    }

    class FragmentViewModelStoreProducer2(
        private val ownerProducer: () -> Any
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    class PkViewModelFactory(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : Function0<Any> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()
            return getViewModelFactory(owner, PkViewModel::class, null, null, scope)
        }
    }

    class SvgaVideoCallback(
        private val fragment: LiveInfoManageFragment
    ) : h_2.d_2 {
        override fun b() {}

        /**
         * Failures while building or starting the drawable are caught and printed, so a broken
         * animation only leaves the image unchanged.
         */
        override fun a(videoItem: n_2) {
            try {
                val drawable = d_2(videoItem, e_2())
                fragment.viewBinding.svgaImage?.let {
                    // The order is fixed: configure the view, set the new drawable, then call e().
                    it.f(it.f)
                    it.setImageDrawable(drawable)
                    it.e()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    object EmptyLambda2 : () -> Unit {
        override fun invoke() {
            // This is a no-op implementation.
        }
    }

    class LiveRoomViewModelFactory(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : Function0<Any> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()
            return getViewModelFactory(owner, LiveRoomViewModel::class, null, null, scope)
        }
    }

    class FragmentViewModelStoreProducer3(
        private val ownerProducer: () -> Any
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    class FragmentActivityProvider2(
        private val fragment: Fragment
    ) : () -> FragmentActivity {
        override fun invoke(): FragmentActivity {
            return fragment.requireActivity()
        }
    }

    class InteractiveGameClickHandler(
        private val fragment: LiveInfoManageFragment,
        @Suppress("UNUSED_PARAMETER") gameListDialog: GameListDialog
    ) : Function1<InteractiveGameModel, Unit> {
        /**
         * The "pk" id opens the PK dialog; every other game id is posted to interactiveGameEvent
         * for other handlers.
         */
        override fun invoke(it: InteractiveGameModel) {
            when (it.id) {
                "pk" -> {
                    val gameInfo = fragment.viewModel.gameInfo.value
                    // PK can be opened when no game is running, or when the running game allows
                    // control; otherwise the user only sees a toast.
                    if (gameInfo == null) {
                        fragment.showPkModeDialog()
                    } else if (gameInfo.isEnableControl) {
                        fragment.showPkModeDialog()
                    } else {
                        fragment.showToast(fragment.getString(R.string.text_can_not_control_pk))
                    }
                }

                else -> {
                    fragment.viewModel.interactiveGameEvent.post(it)
                }
            }
        }
    }
}
