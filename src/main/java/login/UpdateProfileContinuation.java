/*
 * Coroutine body that saves the user's profile with a new name and keeps the current avatar from
 * userInfoState. With no image Uri, it launches SaveProfileContinuation in a background scope
 * straight away. With a Uri, it first uploads the file to Firebase Storage under a random name; a
 * SwitchingCallback continuation and a SuccessHandler then take the result, and failures go to a
 * failure listener. The body itself never suspends and returns Unit once the work has started.
 */
package login;

import android.net.Uri;

import app.base.BaseViewModel;
import app.chat2.SuccessHandler;
import app.data.FirebaseRepository;
import app.json.SwitchingCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.drasavio.android.data.remote.body.ProfileBody;
import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.UserInfoModel;

import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateProfileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final AuthViewModel authViewModel;
    public final Uri avatarUri;

    public UpdateProfileContinuation(String str, AuthViewModel authViewModel, Uri uri, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.name = str;
        this.authViewModel = authViewModel;
        this.avatarUri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        // The scope argument is ignored; only the name, the view model and the Uri carry over to
        // the new instance.
        return new UpdateProfileContinuation(this.name, this.authViewModel, this.avatarUri, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object coroutineContinuation) {
        return ((UpdateProfileContinuation) create((CoroutineScope) coroutineScope, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AuthViewModel authViewModel = this.authViewModel;
        UserInfoModel userInfo = (UserInfoModel) authViewModel.getUserInfoState().getValue();
        // A null userInfo leaves avatar null, so the profile body is built without an avatar.
        AvatarModel avatar = userInfo != null ? userInfo.getAvatar() : null;
        String str = this.name;
        final ProfileBody profile = new ProfileBody(str, avatar, null, null, null, null);
        Uri it = this.avatarUri;
        if (it != null) {
            // Upload the new cover image first, then save the profile
            final StorageReference imagesRef = new FirebaseRepository().storage.getReference()
                    .child("Images/Cover/android/" + UUID.randomUUID() + ".jpg");
            // The random UUID gives each upload its own path, for example
            // Images/Cover/android/<uuid>.jpg, so repeated uploads do not overwrite each other.
            Task uriTask = imagesRef.putFile(it).continueWithTask(new SwitchingCallback(imagesRef, 2));
            SuccessHandler onUploaded = new SuccessHandler(10, profile, authViewModel);
            // Listeners added without an executor run on the main thread. SuccessHandler 10 gets
            // the profile and the view model along with the task result.
            uriTask.addOnSuccessListener(new SuccessCallbackAdapter(3, onUploaded))
                    .addOnFailureListener(new com.google.firebase.firestore.core.LoginTaskFailureListener(authViewModel, 5));
        } else {
            // With no Uri, the profile is saved at once with the current avatar, and nothing is
            // uploaded.
            BaseViewModel.launchInBackground(authViewModel, BaseViewModel.createViewModelScope(authViewModel, true, null, null, 62), null,
                    new SaveProfileContinuation(authViewModel, profile, null), 3);
        }
        return Unit.INSTANCE;
    }
}
