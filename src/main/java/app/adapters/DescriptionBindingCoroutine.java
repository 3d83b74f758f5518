/*
 * Fills the phone text view from a space's description. SpaceBindingCoroutine launches it once for
 * each non-null space it binds. The view's visibility is set first from both description fields.
 * The text is then written as HTML when an HTML description exists, or else as plain text with an
 * empty-string fallback. The body never suspends.
 */
package app.adapters;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.media.AppLogger;

import kotlin.ResultKt;

import app.text.StringUtils;

import app.ui.binding.SettingsScreenBinding;

import adapters.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescriptionBindingCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SettingsScreenBinding $binding;
    public final SpaceModel $space;

    public DescriptionBindingCoroutine(SettingsScreenBinding settingsScreenBinding, SpaceModel spaceModel, Continuation coroutineContinuation) {
        // Arity 1: the lambda takes only its continuation, which is why create and invoke carry no
        // value.
        super(1, coroutineContinuation);
        this.$binding = settingsScreenBinding;
        this.$space = spaceModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new DescriptionBindingCoroutine(this.$binding, this.$space, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DescriptionBindingCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final SettingsScreenBinding $binding = this.$binding;
        String currentDescription = this.$space.getDescription();
        String htmlDescription = this.$space.getHtmlDescription();
        // The view is shown (0) when either the HTML or the plain description is non-empty.
        $binding.phoneText.setVisibility((htmlDescription != null && htmlDescription.length() != 0) || (currentDescription != null && currentDescription.length() != 0) ? View.VISIBLE : View.GONE);
        // The empty default means setPlainText is never handed a null when the plain description
        // is missing.
        String str = "";
        MaterialTextView materialTextView = $binding.phoneText;
        // This branch tests only for null, not emptiness, unlike the visibility check above; an
        // empty HTML string still goes through setHtmlText.
        if (htmlDescription != null) {
            AppLogger.debug(StringUtils.concat("data.description htmlDescription ", this.$space.getDescription()), "", new Object[0]);
            BindingAdapters.setHtmlText(materialTextView, this.$space.getHtmlDescription(), null, 6);
        } else {
            AppLogger.debug(StringUtils.concat("data.description ", this.$space.getDescription()), "", new Object[0]);
            String description = this.$space.getDescription();
            if (description != null) {
                str = description;
            }
            // DetailLambda id 0 casts its argument to List and returns Unit without any other
            // work.
            BindingAdapters.setPlainText(materialTextView, str, new DetailLambda(0));
        }
        return Unit.INSTANCE;
    }
}
