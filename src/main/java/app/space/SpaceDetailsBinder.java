/*
 * Coroutine body that receives a possibly null SpaceModel and binds it to the space screen: the
 * channel name view is bound through ViewHelpers.bindSpace, and the promotion card is shown or
 * hidden from the model's PromoteModel. create stores the incoming model on a new instance sharing
 * the binding and fragment, and invokeSuspend reads it back.
 */
package app.space;

import android.view.View;

import com.drasavio.android.model.PromoteModel;
import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.callbacks.ViewHelpers;
import adapters.BindingAdapters;
import app.effect.DispatchingClickListener;
import app.ui.binding.MainScreenBinding3;
import app.ui.binding.StatCardsBinding;
import kotlin.ResultKt;

public final class SpaceDetailsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final MainScreenBinding3 binding;
    public final SpaceFragment fragment;

    public SpaceDetailsBinder(MainScreenBinding3 mainScreenBinding3, SpaceFragment spaceFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = mainScreenBinding3;
        this.fragment = spaceFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceDetailsBinder spaceDetailsBinder = new SpaceDetailsBinder(this.binding, this.fragment, continuation);
        spaceDetailsBinder.model = obj;
        return spaceDetailsBinder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceDetailsBinder) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.model;
        // The space may be null here; bindSpace gets it unchanged together with the fragment's
        // child fragment manager.
        ViewHelpers.bindSpace(this.binding.channelName, spaceModel, false, this.fragment.getChildFragmentManager(), 2);
        // A null space yields a null promotion, which hides the card below.
        PromoteModel promote = spaceModel != null ? spaceModel.getPromote() : null;
        final SpaceFragment spaceFragment = this.fragment;
        // The stat cards binding comes from the fragment's current binding and may be null, in
        // which case the card is left as it is.
        StatCardsBinding statCards = ((MainScreenBinding3) spaceFragment.getBinding()).listBinder;
        if (statCards != null) {
            View cardView = statCards.mCard;
            // A missing or invalid promotion hides the card; a valid one shows it with only the
            // left container, the app icon and the app name.
            if (promote == null || !promote.isValid()) {
                cardView.setVisibility(View.GONE);
            } else {
                cardView.setVisibility(View.VISIBLE);
                statCards.mLeftContainer.setVisibility(View.VISIBLE);
                statCards.mRightContainer.setVisibility(View.GONE);
                String appIconUrl = promote.getAppIconUrl();
                BindingAdapters.loadImage(statCards.mAvatarImage, appIconUrl);
                statCards.mStatValueB.setText(promote.getAppName());
                // One listener instance serves both the action button and the whole card, so
                // either tap dispatches the same action with the promotion.
                DispatchingClickListener clickListener = new DispatchingClickListener(26, spaceFragment, promote);
                statCards.mActionButton.setOnClickListener(clickListener);
                cardView.setOnClickListener(clickListener);
            }
        }
        return Unit.INSTANCE;
    }
}
