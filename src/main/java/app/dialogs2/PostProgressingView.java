/*
 * Inflates a progress item layout into itself and starts in a loading state. showView places it at
 * the bottom of a FrameLayout or ConstraintLayout parent. attachToLifecycle picks a lifecycle from
 * the fragment or the activity and launches a CollectChannelCoroutine with the view model, this
 * view and the two callbacks. getKoin resolves dependencies from the global Koin container.
 */
package app.dialogs2;

import android.view.Gravity;
import android.view.View;
import org.koin.core.context.GlobalContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.media.AppLogger;
import app.post2.CreatePostViewModel;
import app.ui.binding.ProgressItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.drasavio.android.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PostProgressingView extends LinearLayout implements KoinComponent {
    /**
     * The group passed to the last showView call; null until then, and set even if adding the view
     * fails.
     */
    public ViewGroup parent;

    public final ProgressItemBinding binding;

    public PostProgressingView(Context context) {
        super(context, null);

        // attachToRoot is true, so the layout's views become children of this view at once.
        ProgressItemBinding progressItemBinding = (ProgressItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_post_progressing, this, true);
        this.binding = progressItemBinding;

        progressItemBinding.titleText.setText(getContext().getString(R.string.loading));

        progressItemBinding.imageView.setVisibility(View.GONE);

        progressItemBinding.progressIndicator.setVisibility(View.VISIBLE);

        progressItemBinding.subtitleText.setVisibility(View.GONE);

    }

    @Override
    @NotNull
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final void showView(ViewGroup parent) {

        try {
            this.parent = parent;

            // Only FrameLayout and ConstraintLayout parents get params here, full width and wrap
            // height, pinned to the bottom; other parents get no params from this method.
            if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                setLayoutParams(layoutParams);
            }
            if (parent instanceof ConstraintLayout) {
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams constraintParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                setLayoutParams(constraintParams);
            }

            // A null parent, or a view that already has a parent, throws here; the exception is
            // logged and swallowed and the view stays detached.
            parent.addView(this);
        } catch (Exception e) {
            AppLogger.error("PostProgressingView --- showView " + e, new Object[0]);
            e.printStackTrace();
        }
    }

    @NotNull
    public final ProgressItemBinding getBinding() {
        return this.binding;
    }

    public final void attachToLifecycle(Fragment fragment, CreatePostViewModel vm, Function0 output, AppCompatActivity activity, Function0 input) {
        Lifecycle lifecycle;
        Lifecycle lifecycle2;
        LifecycleOwner viewLifecycleOwner;

        if ((fragment == null || fragment.getChildFragmentManager() == null) && activity != null) {
            activity.getSupportFragmentManager();
        }
        // The scope comes from the fragment's view lifecycle when a fragment is given, otherwise
        // from the activity; getViewLifecycleOwner throws if the fragment's view does not exist
        // yet.
        if (fragment == null || (viewLifecycleOwner = fragment.getViewLifecycleOwner()) == null) {
            AppCompatActivity activityOrNull = activity;
            lifecycle = activityOrNull == null ? null : activityOrNull.getLifecycle();
        } else {
            lifecycle = viewLifecycleOwner.getLifecycle();
        }
        LifecycleCoroutineScope scope = lifecycle == null ? null : LifecycleKt.getCoroutineScope(lifecycle);
        // The coroutine gets the fragment's own lifecycle, not its view lifecycle, falling back to
        // the activity's.
        if (fragment == null || (lifecycle2 = fragment.getLifecycle()) == null) {
            AppCompatActivity actOrNull = activity;
            lifecycle2 = actOrNull == null ? null : actOrNull.getLifecycle();
        }
        // With neither a fragment nor an activity, nothing is launched.
        if (lifecycle2 == null) {
            return;
        }
        if (scope != null) {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectChannelCoroutine(vm, lifecycle2, this, output, input, null));
        }
    }

    /** attachToLifecycle with the default output, ScreenCallback(2). */
    public final void attach(Fragment fragment, CreatePostViewModel vm, AppCompatActivity activity, Function0 input) {
        attachToLifecycle(fragment, vm, new ScreenCallback(2), activity, input);
    }

    /**
     * Applies a default argument: when bit 4 is set in i, function0 becomes ScreenCallback(2), so
     * i = 4 uses the default and i = 0 keeps the given one. The activity passed on is always null,
     * so only a fragment can lead to a launch.
     */
    public static void attachToLifecycleDefault(PostProgressingView postProgressingView, Fragment fragment, CreatePostViewModel createPostViewModel, Function0 function0, Function0 function02, int i) {
        if ((i & 4) != 0) {
            function0 = new ScreenCallback(2);
        }
        postProgressingView.attachToLifecycle(fragment, createPostViewModel, function0, null, function02);
    }
}
