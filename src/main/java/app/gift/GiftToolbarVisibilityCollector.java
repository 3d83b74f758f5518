/*
 * Collects Boolean values and shows or hides the gift toolbar in the fragment's binding. Each
 * invoke creates a new instance holding the value and runs it at once. True calls
 * updateVisibility(TRUE), false calls updateVisibility(FALSE), and a null value changes nothing.
 * The binding is looked up again for each value, so it must be available for as long as collection
 * runs.
 */
package app.gift;

import com.drasavio.android.widget.gift.GiftToolBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.base.dialog.BaseBindingFragment;

import app.ui.binding.GiftHomeBinding;

    public final class GiftToolbarVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Set by create before invokeSuspend runs; this field is how the emitted value reaches the
         * body.
         */
        public Object pendingValue;
        public final ChannelGiftFragment owner;

        public GiftToolbarVisibilityCollector(ChannelGiftFragment owner, Continuation continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        public final Continuation create(Object value, Continuation continuation) {
            GiftToolbarVisibilityCollector giftToolbarVisibilityCollector = new GiftToolbarVisibilityCollector(this.owner, continuation);
            giftToolbarVisibilityCollector.pendingValue= value;
            return giftToolbarVisibilityCollector;
        }

        public final Object invoke(Object value, Object continuation) {
            return ((GiftToolbarVisibilityCollector)this.create((Boolean)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Boolean value = (Boolean)this.pendingValue;
            if ((value != null)) {
                boolean visible = value;

                // The owner is handled as a BaseBindingFragment so that getBinding can be cast to
                // GiftHomeBinding in either branch.
                BaseBindingFragment host = this.owner;
                if (visible) {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    GiftHomeBinding binding = (GiftHomeBinding)host.getBinding();
                    GiftToolBarView toolBar = binding.giftToolBar;
                    // A null toolbar is skipped in both branches, so that value is simply dropped
                    // and is not applied later.
                    if (toolBar != null) {
                        // Read but unused; only updateVisibility affects the toolbar.
                        int mode = GiftToolBarView.NONE;
                        toolBar.updateVisibility(Boolean.TRUE);
                    }
                } else {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    GiftHomeBinding binding = (GiftHomeBinding)host.getBinding();
                    GiftToolBarView toolBar = binding.giftToolBar;
                    if (toolBar != null) {
                        toolBar.updateVisibility(Boolean.FALSE);
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }
