/*
 * Opens the membership-packages sheet for a space in the host activity and forwards package
 * selection to the stored callback. create copies the captured fields into a fresh instance, and
 * invoke runs that copy's invokeSuspend straight away. The body completes without suspending.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;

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

public final class SpaceDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpaceModel model;
    public final AppCompatActivity sourceActivity;
    public final String sourceName;
    public final AppCompatActivity activity;
    public final Function1 callback;

    public SpaceDialogLauncher(SpaceModel spaceModel, AppCompatActivity appCompatActivity, String str, AppCompatActivity hostActivity, Function1 function1, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.model = spaceModel;
        this.sourceActivity = appCompatActivity;
        this.sourceName = str;
        this.activity = hostActivity;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new SpaceDialogLauncher(this.model, this.sourceActivity, this.sourceName, this.activity, this.callback, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceDialogLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null model shows nothing, and the coroutine finishes with Unit.
        SpaceModel spaceModel = this.model;
        if (spaceModel != null) {
            int i = MembershipPackagesFragment.INITIAL_TAB_INDEX;
            String membershipUrl = spaceModel.getMembershipUrl();
            String id = spaceModel.getId();
            // A missing id or slug becomes "" before it reaches the factory.
            if (id == null) {
                id = "";
            }
            String slug = spaceModel.getSlug();
            if (slug == null) {
                slug = "";
            }
            String name = spaceModel.getName();
            // images may be null here. Both a null images object and a null thumb end up as "" for
            // the thumb argument, so the factory always receives a string.
            BannerModel images = spaceModel.getImages();
            String thumb = images != null ? images.getThumb() : null;
            MembershipPackagesFragment fragment = IconLookup.newMembershipPackagesFragment(membershipUrl, id, slug, name, thumb == null ? "" : thumb, spaceModel.isVerified(), this.sourceName);
            // Selection events reach the stored callback through a CallbackAdapter built with code
            // 14.
            fragment.setOnPackageSelected(new CallbackAdapter(14, this.callback));
            // The sheet is shown on the host activity's fragment manager under tag "r". No
            // existing fragment is looked up first, so repeated runs add separate sheets.
            fragment.show(this.activity.getSupportFragmentManager(), "r");
        }
        return Unit.INSTANCE;
    }
}
