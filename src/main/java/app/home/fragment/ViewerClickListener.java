/*
 * One click listener class for the viewer screen, with kind choosing the action. Kind 0 clears the
 * current space of the SpaceListViewModel, cancels its filter job and launches HideViewLambda in
 * the fragment's scope. Any other kind turns the fragment's birth day, month and year into a date
 * string and submits it through ViewerMainViewModel in a background coroutine. If any of those
 * parts is missing, it hides the header instead.
 */
package app.home.fragment;

import kotlinx.coroutines.Job;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.drasavio.android.ui.home.ViewerMainFragment;

import app.base.BaseViewModel;

import app.ui.binding.MainActivityBinding;

import app.space2.SpaceListViewModel;

import app.feed.DispatchLambda;

import app.lifecycle.ViewModelUtils;

import formatting.CodeMessageFormatter;

public final class ViewerClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewerMainFragment fragment;
    public final MainActivityBinding binding;

    public ViewerClickListener(ViewerMainFragment viewerMainFragment, MainActivityBinding mainContainerBinding, int i) {
        this.kind = i;
        this.fragment = viewerMainFragment;
        this.binding = mainContainerBinding;
    }

    @Override
    public final void onClick(View view) {
        ViewerMainFragment viewerMainFragment = this.fragment;
        MainActivityBinding binding2 = this.binding;
        switch (this.kind) {
            case 0:
                SpaceListViewModel spaceListViewModel = (SpaceListViewModel) viewerMainFragment.getChannelViewModel().getValue();
                spaceListViewModel.setCurrentSpace(null);
                Job cAction = spaceListViewModel.getSpaceFilter();
                if (cAction != null) {
                    cAction.cancel(null);
                }
                ViewModelUtils.launchScoped(viewerMainFragment, new HideViewLambda(binding2, null));
                return;
            default:
                // All three parts must be set; if any is null nothing is submitted and only the
                // header is hidden.
                if (fragment.getBirthDay() != null && fragment.getBirthMonth() != null && fragment.getBirthYear() != null) {
                    // Zero-padded yyyy-MM-dd, month stored zero-based
                    String dayString;
                    // Days from 10 up are used as they are; single-digit days go through the
                    // padding helper.
                    if (fragment.getBirthDay() >= 10) {
                        dayString = String.valueOf(fragment.getBirthDay());
                    } else {
                        dayString = androidx.camera.core.CodeMessageFormatter.format(fragment.getBirthDay(), "0");
                    }
                    String monthString;
                    // The threshold applies after adding one, so stored month 9 becomes 10 and is
                    // used as is; for example year 1990, month 11, day 25 gives 1990-12-25.
                    if (fragment.getBirthMonth()+1 >= 10) {
                        monthString = String.valueOf(fragment.getBirthMonth()+1);
                    } else {
                        monthString = CodeMessageFormatter.pad(fragment.getBirthMonth()+1,"0");
                    }
                    String birdDate = fragment.getBirthYear() + "-" + monthString + "-" + dayString;
                    final String finalBirdDate = birdDate;
                    ViewerMainViewModel viewModel2 = fragment.getViewModel();
                    DispatchLambda consumer = new DispatchLambda(27,binding2,finalBirdDate);
                    // The scope argument is ignored; the lambda only forwards the view model, the
                    // date and the DispatchLambda to submitBirthDate with the coroutine's
                    // continuation.
                    Function2<Object, Object, Object> action2 = (scope, continuation) -> BirthDateSubmitKt.submitBirthDate(viewModel2, finalBirdDate, consumer, (Continuation) continuation);
                    BaseViewModel.launchInBackground(viewModel2,BaseViewModel.createViewModelScope(viewModel2, false, null, null, 63), null, action2, 3);
                } else {
                    binding2.headerLayout.setVisibility(View.GONE);
                }
                return;
        }
    }
}
