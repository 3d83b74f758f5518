/*
 * Opens the membership-packages sheet for a channel in the host activity and forwards package
 * selection to the stored callback. create copies the captured fields into a fresh instance, and
 * invoke runs that copy's invokeSuspend at once. The body finishes without suspending, and a null
 * model shows nothing.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import com.drasavio.android.model.ChannelInformModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed.CallbackAdapter;
import app.icons.IconLookup;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.subscription.MembershipPackagesFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelInfoDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelInformModel model;
    public final AppCompatActivity sourceActivity;
    /**
     * Passed as the last argument to the fragment factory, after the channel's own details.
     */
    public final String sourceName;
    public final AppCompatActivity activity;
    public final Function1 callback;

    public ChannelInfoDialogLauncher(ChannelInformModel channelInformModel, AppCompatActivity appCompatActivity, String str, AppCompatActivity hostActivity, Function1 function1, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.model = channelInformModel;
        this.sourceActivity = appCompatActivity;
        this.sourceName = str;
        this.activity = hostActivity;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ChannelInfoDialogLauncher(this.model, this.sourceActivity, this.sourceName, this.activity, this.callback, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelInfoDialogLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the incoming value is a failed Result. invoke passes Unit, so a direct
        // call never throws here.
        ResultKt.throwOnFailure(obj);
        ChannelInformModel channelInformModel = this.model;
        if (channelInformModel != null) {
            int i = MembershipPackagesFragment.INITIAL_TAB_INDEX;
            String membershipUrl = channelInformModel.getMembershipUrl();
            String id = channelInformModel.getId();
            // A missing id or slug falls back to "", so the factory always gets non-null strings
            // for them. The name and membership URL are passed through exactly as the model
            // returns them.
            if (id == null) {
                id = "";
            }
            String slug = channelInformModel.getSlug();
            if (slug == null) {
                slug = "";
            }
            String name = channelInformModel.getName();
            String thumb = channelInformModel.getImages().getThumb();
            // A null thumb is passed as an empty string.
            MembershipPackagesFragment fragment = IconLookup.newMembershipPackagesFragment(membershipUrl, id, slug, name, thumb == null ? "" : thumb, channelInformModel.isVerified(), this.sourceName);
            // The stored callback is wrapped in a CallbackAdapter built with code 13 and
            // registered as the fragment's package-selection listener.
            fragment.setOnPackageSelected(new CallbackAdapter(13, this.callback));
            // The sheet is shown on the host activity's support fragment manager under tag "r". No
            // existing fragment is looked up, so each run adds another sheet.
            fragment.show(this.activity.getSupportFragmentManager(), "r");
        }
        return Unit.INSTANCE;
    }
}
