/*
 * Two-argument callback from SpaceFragment in which kind picks one of three actions. Kind 0 passes
 * an integer action and a string to the view model's processAction. Kind 1 starts the go-live
 * activity for an event and its playback. Any other kind opens an event or reports it unavailable.
 * Each branch casts its arguments to the types its action expects and returns Unit.
 */
package app.space;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;

import adapters.BindingAdapters;
import app.chat2.ChatDialogAction;
import live.GoLiveIntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveEventHandler2 implements Function2 {
    public final int kind;
    public final SpaceFragment fragment;

    public LiveEventHandler2(SpaceFragment spaceFragment, int i10) {
        this.kind = i10;
        this.fragment = spaceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                String str2 = (String) obj2;
                SpaceFragment this$0 = this.fragment;
                // processAction receives two callbacks: a ChatDialogAction built from the same
                // values, and a SpaceDetailAction in mode 1.
                this$0.getViewModel().processAction(intValue, str2, new ChatDialogAction(intValue, str2, this$0), (kotlin.jvm.functions.Function0) new SpaceDetailAction(this$0, 1));
                return Unit.INSTANCE;
            case 1:
                EventModel eventModel = (EventModel) obj;
                PlaybackModel playbackModel = (PlaybackModel) obj2;
                SpaceFragment this$02 = this.fragment;
                // requireContext throws if the fragment is detached when this fires. The "space"
                // tag and 32 are passed to createIntent as given.
                this$02.startActivity(GoLiveIntentFactory.createIntent(this$02.requireContext(), false, eventModel, playbackModel, "space", null, 32));
                return Unit.INSTANCE;
            default:
                EventModel eventModel2 = (EventModel) obj;
                String str3 = (String) obj2;
                SpaceFragment this$03 = this.fragment;
                // Only an empty, non-null string shows ContentNotAvailableFragment. For example,
                // "" shows the dialog, while null or "abc" goes to openEvent.
                if (str3 != null && str3.length() == 0) {
                    new ContentNotAvailableFragment().showDialog(this$03.getChildFragmentManager());
                } else {
                    BindingAdapters.openEvent(eventModel2, this$03.requireContext(), str3);
                }
                return Unit.INSTANCE;
        }
    }
}
