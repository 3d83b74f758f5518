/*
 * A no-argument callback on a direct-message fragment whose mode picks one of three jobs. It
 * either posts an ActionRunnable to the main thread after 24 ms, launches PageAdvanceLoader on a
 * view-model scope, or opens the system notification settings from the fragment's context.
 */
package app.chat2;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.feature.helpers.AppHelpers;

public final class FragmentActionRunner implements Function0 {
	public final DirectMessageFragment fragment;
	public final int mode;

	public FragmentActionRunner(DirectMessageFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		DirectMessageFragment directMessageFragment = this.fragment;
		switch (mode) {
			case 0:
				int i = DirectMessageFragment.DEFAULT_OFFSET;
				// A new main-looper Handler makes the action run on the UI thread even if invoke
				// is called from another thread.
				new Handler(Looper.getMainLooper()).postDelayed(new com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable(directMessageFragment, 21), 24L);
				return Unit.INSTANCE;
			case 1:
				int i2 = DirectMessageFragment.DEFAULT_OFFSET;
				ChatViewModel viewModel = directMessageFragment.getViewModel();
				// The loader is started at once with an empty extra context on the scope the view
				// model builds.
				BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new app.post4.ResultHandler(29), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageAdvanceLoader(viewModel, null));
				return Unit.INSTANCE;
			default:
				int i3 = DirectMessageFragment.DEFAULT_OFFSET;
				// requireContext throws if the fragment is no longer attached.
				AppHelpers.openNotificationSettings(directMessageFragment.requireContext());
				return Unit.INSTANCE;
		}
	}
}
