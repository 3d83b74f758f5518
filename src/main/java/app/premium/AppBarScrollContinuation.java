/*
 * Applies one app bar offset to the detail screen. It picks one of three states (fully collapsed,
 * fully expanded, in between) and sets the dialog's expanded flag, the bottom layout's visibility
 * and background, and the toolbar title and icon colors. AppBarOffsetListener2 creates one
 * instance per offset change, and the body runs once without suspending.
 */
package app.premium;

import android.content.res.ColorStateList;

import android.graphics.Color;
import android.view.View;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.DetailScreenBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBarScrollContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final int offset;
    public final AppBarLayout appBar;
    public final PremiumDialogFragment2 dialog;
    public final boolean expanded;
    public final DetailScreenBinding2 binding;
    public final int backgroundColor;
    public final int iconTint;
    public final int titleColor;

    public AppBarScrollContinuation(int offset, AppBarLayout appBarLayout, PremiumDialogFragment2 fragment, boolean animate, DetailScreenBinding2 detailScreenBinding2, int startColor, int iconTint, int titleColor, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.offset = offset;
        this.appBar = appBarLayout;
        this.dialog = fragment;
        this.expanded = animate;
        this.binding = detailScreenBinding2;
        this.backgroundColor = startColor;
        this.iconTint = iconTint;
        this.titleColor = titleColor;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new AppBarScrollContinuation(offset, appBar, dialog, expanded, binding, backgroundColor, iconTint, titleColor, completion);
    }

    @Override
    public final Object invoke(Object param) {
        // Builds a fresh copy bound to the given completion and runs its body at once with Unit,
        // so the body always sees a successful result.
        return ((AppBarScrollContinuation) this.create(((kotlin.coroutines.Continuation) param))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(output);
        // The offset is zero or negative as the bar collapses, so its absolute value reaching the
        // total scroll range means fully collapsed; e.g. with range 300, offset -300 enters this
        // branch while -150 goes to the in-between state.
        if (Math.abs(this.offset) >= this.appBar.getTotalScrollRange()) {
            // Stores the inverse of the flag given at construction.
            this.dialog.setExpanded(true ^ this.expanded);
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setBackgroundColor(backgroundColor);
            this.binding.appBar.getBtnLeft().setIconTint(ColorStateList.valueOf(iconTint));
            this.binding.appBar.getTvTitle().setTextColor(titleColor);
        } else {
            // Offset 0 means fully expanded: the bottom layout is shown with a transparent
            // background and a white title and icon.
            if (this.offset == 0) {
                this.dialog.setExpanded(false);
                this.binding.bottomLayout.setBackgroundColor(Color.TRANSPARENT);
                this.binding.appBar.getTvTitle().setTextColor(Color.WHITE);
                // -1 is the ARGB int for opaque white, the same color given to the title above.
                this.binding.appBar.getBtnLeft().setIconTint(ColorStateList.valueOf(-1));
                this.binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                // Part way through the scroll the bottom layout is hidden but keeps its space,
                // because INVISIBLE is used rather than GONE.
                this.dialog.setExpanded(false);
                this.binding.bottomLayout.setVisibility(View.INVISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
