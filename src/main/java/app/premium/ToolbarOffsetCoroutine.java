/*
 * Applies app bar scroll state to a PremiumDialogFragment. Given one vertical offset, it picks
 * among fully collapsed, fully open and in between, then updates the fragment's expanded flag, the
 * right panel and the toolbar icon and title colors. AppBarOffsetListener creates one per offset
 * change; invoke rebuilds it through create and runs it at once without suspending.
 */
package app.premium;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ScrollableListBinding2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ToolbarOffsetCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AppBarLayout layout;
    public final PremiumDialogFragment fragment;
    public final int verticalOffset;
    public final ScrollableListBinding2 binding;
    public final boolean expanded;
    public final int collapsedColor;
    public final int expandedColor;

    public ToolbarOffsetCoroutine(int i, AppBarLayout appBarLayout, PremiumDialogFragment premiumDialogFragment, boolean z, ScrollableListBinding2 fragmentPerksBinding, int iArgb, int iArgb2, Continuation continuation) {
        super(1, continuation);
        this.verticalOffset = i;
        this.layout = appBarLayout;
        this.fragment = premiumDialogFragment;
        this.expanded = z;
        this.binding = fragmentPerksBinding;
        this.collapsedColor = iArgb;
        this.expandedColor = iArgb2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int i = this.collapsedColor;
        int i2 = this.expandedColor;
        return new ToolbarOffsetCoroutine(this.verticalOffset, this.layout, this.fragment, this.expanded, this.binding, i, i2, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToolbarOffsetCoroutine) create((Continuation) obj)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = this.verticalOffset;
        // The offset is zero or negative as the bar scrolls up, so its magnitude is compared to
        // the total scroll range. With a range of 300, an offset of -300 takes this branch, 0
        // takes the next, and -120 the last.
        if (Math.abs(i) >= this.layout.getTotalScrollRange()) {
            // The flag set here is the inverse of the value captured when the listener was built,
            // not of the fragment's current state; the panel gets the collapsed color while the
            // icon and title take the expanded color.
            this.fragment.setExpanded(!this.expanded);
            this.binding.rightPanel.setVisibility(View.VISIBLE);
            this.binding.rightPanel.setBackgroundColor(this.collapsedColor);
            this.binding.appBar.getBtnLeft().setIconTint(ColorStateList.valueOf(this.expandedColor));
            this.binding.appBar.getTvTitle().setTextColor(this.expandedColor);
        } else if (i == 0) {
            this.fragment.setExpanded(false);
            // At rest the panel is transparent and the title white, but the icon keeps the
            // expanded-color tint.
            this.binding.rightPanel.setBackgroundColor(Color.TRANSPARENT);
            this.binding.appBar.getTvTitle().setTextColor(Color.WHITE);
            this.binding.appBar.getBtnLeft().setIconTint(ColorStateList.valueOf(this.expandedColor));
            this.binding.rightPanel.setVisibility(View.VISIBLE);
        } else {
            this.fragment.setExpanded(false);
            // In between, only the panel changes: INVISIBLE keeps its space in the layout, and the
            // colors stay as the last end state left them.
            this.binding.rightPanel.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
