/*
 * A view binding for a revenue row in one of two shapes. Variant 0 wraps a LinearLayout root with
 * three plain views; variant 1 wraps a ConstraintLayout root with a progress bar and two text
 * views. bind builds only variant 1, and getRoot casts the shared root back to the type that the
 * variant fixes.
 */
package app.ui.progress;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RevenueRowViews implements ViewBinding {
    public final View bar;
    public final int variant;
    public final View caption;
    public final View label;
    public final ViewGroup root;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
    public RevenueRowViews(LinearLayout linearLayout, View view, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        // In this variant the second layout becomes bar and the third becomes label, while the
        // plain view is the caption.
        this.variant = 0;
        this.root = linearLayout;
        this.caption = view;
        this.bar = linearLayout2;
        this.label = linearLayout3;
    }
    public RevenueRowViews(ConstraintLayout constraintLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.variant = 1;
        this.root = constraintLayout;
        this.bar = progressBar;
        this.label = appCompatTextView;
        this.caption = appCompatTextView2;
    }
    /**
     * Children are looked up in the order bar, label, tvTitle, and the id of the first missing one
     * goes into the exception message. For example, with bar present and label absent, id becomes
     * R.id.label.
     */
    public static RevenueRowViews bind(final View view) {
        int id;
        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bar);
        if (progressBar != null) {
            final int id2 = R.id.label;
            final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label);
            if (appCompatTextView != null) {
                final int id3 = R.id.tvTitle;
                final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (appCompatTextView2 != null) {
                    // The root itself is cast, so a view that is not a ConstraintLayout throws
                    // ClassCastException here.
                    return new RevenueRowViews((ConstraintLayout) view, progressBar, appCompatTextView, appCompatTextView2);
                }
                id = id3;
            } else {
                id = id2;
            }
        } else {
            id = R.id.bar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
