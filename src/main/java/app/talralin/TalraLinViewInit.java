/*
 * Coroutine body with no argument that sets up the gift dialog's views. Primary and tertiary
 * buttons are shown only for hosts and the secondary button only for others. The three click
 * listeners are wired, and a MultiTypeItemAdapter and a scroll listener are attached to
 * recyclerView. The pending text is seeded from the current gift info id. Last, two collectors of
 * the same giftInfoState flow start: one updates the binding and the other feeds the adapter.
 */
package app.talralin;

import android.view.View;
import app.contest.MultiTypeItemAdapter;

import androidx.lifecycle.Lifecycle;

import app.subscription.ClickHandler;

import kotlin.ResultKt;

import app.lifecycle.ViewModelUtils;

import com.drasavio.android.game.model.TalraLinGiftInfo;
import com.drasavio.android.game.model.TalraLinGiftModel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ProgressListBinding2;

public final class TalraLinViewInit extends SuspendLambda implements Function1<Object, Object> {

    public final GiftDialogFragment fragment;

    public TalraLinViewInit(GiftDialogFragment fragment, Continuation completion) {
        super(1, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TalraLinViewInit(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TalraLinViewInit) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = GiftDialogFragment.sharedValue;
        final GiftDialogFragment giftDialogFragment = fragment;
        final ProgressListBinding2 binding = (ProgressListBinding2) giftDialogFragment.getBinding();
        // isHost is checked for each button. The secondary button uses the inverse test, so it is
        // always visible exactly when the other two are hidden.
        binding.primaryButton.setVisibility(giftDialogFragment.isHost() ? View.VISIBLE : View.GONE);
        binding.tertiaryButton.setVisibility(giftDialogFragment.isHost() ? View.VISIBLE : View.GONE);
        binding.secondaryButton.setVisibility(giftDialogFragment.isHost() ? View.GONE : View.VISIBLE);
        binding.primaryButton.setOnClickListener(new GiftDialogClickListener(giftDialogFragment, 0));
        // The secondary button's handler is built from the binding rather than the fragment,
        // unlike the other two.
        binding.secondaryButton.setOnClickListener(new ClickHandler(binding, 29));
        binding.tertiaryButton.setOnClickListener(new GiftDialogClickListener(giftDialogFragment, 1));
        final MultiTypeItemAdapter multiTypeItemAdapter = new MultiTypeItemAdapter(4);
        TeviRecyclerView teviRecyclerView = binding.recyclerView;
        // This same adapter instance is captured by the second collector below, so the items it
        // receives reach this RecyclerView.
        teviRecyclerView.setAdapter(multiTypeItemAdapter);
        TeviRecyclerView.addScrollListener(teviRecyclerView, null, 0, new ActionLambda(giftDialogFragment, 1), 15);
        TalraLinGiftInfo gameInfo = null;
        TalraLinGiftModel talraLinGiftModel = (TalraLinGiftModel) giftDialogFragment.getViewModel().getGiftInfoState().getValue();
        // A null state, a null gameInfo or a null id all give null here, which becomes "" just
        // below.
        String id = (talraLinGiftModel == null || (gameInfo = talraLinGiftModel.getGameInfo()) == null) ? null : gameInfo.getId();
        if (id == null) {
            id = "";
        }
        // Seeded from a snapshot of the current state before the collectors start, so the pending
        // text is set even before the first collection.
        giftDialogFragment.setPendingText(id);
        // Both collectors use Lifecycle.State.STARTED and each receives the same flow. One has the
        // binding and fragment, the other only the adapter.
        ViewModelUtils.collectInLifecycle(giftDialogFragment, giftDialogFragment.getViewModel().getGiftInfoState(), Lifecycle.State.STARTED, new ActionCallback2(binding, giftDialogFragment, null));
        ViewModelUtils.collectInLifecycle(giftDialogFragment, giftDialogFragment.getViewModel().getGiftInfoState(), Lifecycle.State.STARTED, new ChannelFragment3(multiTypeItemAdapter, null));
        return Unit.INSTANCE;
    }
}
