/*
 * Coroutine body that opens the video trimmer for a picked avatar video. It packs the video URI, a
 * ratio and an avatar-trim flag into the dialog's arguments. It then attaches a dismiss callback
 * built from the fragment and binding, and shows the dialog through the fragment's child fragment
 * manager.
 */
package app.space.edit;

import androidx.core.os.BundleKt;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import app.contest.MultiCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.binding.ProfileEditBinding;
import app.videoeditor.VideoTrimmerDialogFragment;

public final class TrimAvatarLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final Uri uri;
    public final SpaceEditFragment fragment;
    public final ProfileEditBinding binding;

    public TrimAvatarLauncher(Uri uri, SpaceEditFragment spaceEditFragment, ProfileEditBinding profileEditBinding, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.uri = uri;
        this.fragment = spaceEditFragment;
        this.binding = profileEditBinding;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TrimAvatarLauncher(this.uri, this.fragment, this.binding, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TrimAvatarLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        int i = VideoTrimmerDialogFragment.DEFAULT_FLAG;
        Pair[] pairs = new Pair[3];
        // The URI travels in its string form, since the arguments bundle carries it under the path
        // key.
        String path = this.uri.toString();
        SpaceEditFragment fragment = this.fragment;
        MultiCallback multiCallback = new MultiCallback(5, fragment, this.binding);
        VideoTrimmerDialogFragment trimmerDialog = new VideoTrimmerDialogFragment();
        pairs[0] = new Pair<>("KEY_PATH_VIDEO", path);
        // The ratio is a Float, so the bundle stores it as a float value.
        pairs[1] = new Pair<>("KEY_RATIO", 1.0F);
        pairs[2] = new Pair<>("KEY_TRIM_AVATAR", Boolean.TRUE);
        trimmerDialog.setArguments(BundleKt.bundleOf(pairs));
        // Set before showDialog so the callback is in place whenever the dialog is dismissed.
        trimmerDialog.onDismissCallback = multiCallback;
        // Using the child fragment manager ties the dialog to the edit fragment.
        trimmerDialog.showDialog(fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
