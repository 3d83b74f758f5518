/*
 * Builds a two-argument coroutine body that mirrors a user rank into the detail sheet. It receives
 * a GamifierUserRankModel, which may be null, plus a continuation. create stores the model in the
 * new instance's rank field, and invokeSuspend reads it from there. A model shows the detail
 * layout and fills in rank and score text. A null model hides the layout.
 */
package app.action;

import android.view.View;
import app.ui.binding.DetailSheetBinding;
import kotlin.ResultKt;

import com.drasavio.android.game.game3rd.GamifierUserRankModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserRankUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailSheetBinding binding;
    /**
     * Set only by create on the copy that will run. The instance that create is called on keeps
     * its own value.
     */
    public Object rank;

    public UserRankUpdater(DetailSheetBinding detailSheetBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = detailSheetBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to GamifierUserRankModel, so any other non-null type throws.
        // The body runs at once and Unit is returned.
        UserRankUpdater userRankUpdater = (UserRankUpdater) create((GamifierUserRankModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userRankUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserRankUpdater userRankUpdater = new UserRankUpdater(this.binding, continuation);
        userRankUpdater.rank = obj;
        return userRankUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GamifierUserRankModel gamifierUserRankModel = (GamifierUserRankModel) this.rank;
        DetailSheetBinding detailSheetBinding = this.binding;
        // On null the layout becomes GONE, and the old text stays in the hidden views.
        detailSheetBinding.detailLayout.setVisibility(gamifierUserRankModel != null ? View.VISIBLE : View.GONE);
        if (gamifierUserRankModel != null) {
            // The subtitle gets the rank text and the title gets the score text.
            detailSheetBinding.subtitleText.setText(gamifierUserRankModel.rankDisplay());
            detailSheetBinding.titleText.setText(gamifierUserRankModel.scoreDisplay());
        }
        return Unit.INSTANCE;
    }
}
