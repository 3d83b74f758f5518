/*
 * Shows a captured photo file on the take-photo screen and hands the same file to the view model,
 * as a one-argument coroutine body that never suspends. invokeSuspend first launches a
 * ContestBindingBase job with the file on the view model's IO dispatcher, in a scope from
 * BaseViewModel.createViewModelScope. Without waiting for that job, it switches the screen to a
 * preview. The photo goes into the logo image, the title, subtitle and secondary button are
 * hidden, a new caption is set and the content layout is shown.
 */
package identification;

import kotlinx.coroutines.BuildersKt;
import android.net.Uri;
import android.view.View;

import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.adapters.DetailLambda;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import databinding.FragmentIdentificationInformTakePhotoBinding;
import kotlin.ResultKt;

public final
class SavePhotoCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final IdentificationInformTakePhotoFragment fragment;
    public final File file;

    public SavePhotoCoroutine(IdentificationInformTakePhotoFragment fragment, File file, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new SavePhotoCoroutine(fragment, file, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SavePhotoCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        IdentificationInformTakePhotoFragment fragment = this.fragment;
        FragmentIdentificationInformTakePhotoBinding binding = fragment.getBinding2();
        IdentificationViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        kotlinx.coroutines.CoroutineScope scope = BaseViewModel.createViewModelScope(viewModel, false, null, new DetailLambda(18), 31);
        // launch returns at once, so the views below change while the background job may still
        // run, and a failure in that job is not seen by this method.
        BuildersKt.launch(scope, viewModel.getIoDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ContestBindingBase(viewModel, file, null));

        // Any exception from loading the image or setting the views is printed and not rethrown,
        // so the method still returns Unit. Views changed before the throw keep their new state.
        try {
            BindingAdapters.setImageFromUri(binding.logoImage, Uri.fromFile(file));
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.captionText.setText(fragment.getString(2132019361));
            binding.secondaryButton.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
