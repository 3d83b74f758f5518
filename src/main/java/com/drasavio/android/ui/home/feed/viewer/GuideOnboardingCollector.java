/*
 * The suspend block that is run for each Boolean collected. A fresh instance holds the value in
 * show, and its single step makes the root of the binding visible when show is true. Nothing in
 * this block ever hides the root again.
 */
package com.drasavio.android.ui.home.feed.viewer;

import android.view.View;

import kotlin.coroutines.Continuation;
import app.ui.binding.HomeScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Collects PostDetailViewModel.showGuideOnboarding for PostPhotoViewActivity: a true value shows
 * the swipe guide; false leaves it as the screen set it.
 */
public final class GuideOnboardingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenBinding binding;
    public boolean show;

    public GuideOnboardingCollector(HomeScreenBinding homeScreenBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = homeScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // A new instance is made for each value instead of reusing this one, so each value gets
        // its own show field. If obj is not a Boolean, the cast fails.
        GuideOnboardingCollector collector = new GuideOnboardingCollector(this.binding, coroutineContinuation);
        collector.show = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller enters here: the instance for the value is created and its body runs at once,
        // with Unit as the result it resumes with.
        return ((GuideOnboardingCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the block is resumed with a failure, the failure is rethrown instead of the body
        // running.
        ResultKt.throwOnFailure(obj);
        if (this.show) {
            this.binding.root.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
