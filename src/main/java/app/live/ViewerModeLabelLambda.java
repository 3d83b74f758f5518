/*
 * Coroutine body that renders one audience-visibility value onto the live settings toggle row. It
 * tints the row's icon, then picks the icon and label text: ALL_VIEWER gets one icon and string,
 * and every other visibility gets a second pair. Each emitted value builds a fresh instance that
 * holds the value in mode.
 */
package app.live;

import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audience.PostVisibility;
import app.binding.TextRowBaseBinding;
import app.ui.binding.LiveSettingsBindingBase;

import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewerModeLabelLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, to the value this run renders.
     */
    public Object mode;

    public final NewMainLiveFragment fragment;

    public final LiveSettingsBindingBase viewHolder;

    public ViewerModeLabelLambda(LiveSettingsBindingBase liveSettingsBindingBase, NewMainLiveFragment newMainLiveFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = liveSettingsBindingBase;
        this.fragment = newMainLiveFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Unlike the other fields, mode is per run, so each value gets its own instance and one
        // run cannot overwrite another's value.
        ViewerModeLabelLambda relatedLabelLambda = new ViewerModeLabelLambda(this.viewHolder, this.fragment, continuation);
        relatedLabelLambda.mode = obj;
        return relatedLabelLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a PostVisibility throws ClassCastException before any view
        // changes.
        return ((ViewerModeLabelLambda) this.create((PostVisibility) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PostVisibility postVisibility = (PostVisibility) this.mode;
        TextRowBaseBinding textRowBaseBinding = ((LiveSettingsBindingBase) this.viewHolder).liveToggleButton.getBinding();
        AppCompatImageView appCompatImageView = textRowBaseBinding.avatarImage;
        NewMainLiveFragment newMainLiveFragment = this.fragment;
        // The color filter belongs to the view, so it also tints the image set just below.
        // requireContext throws IllegalStateException if the fragment is detached.
        appCompatImageView.setColorFilter(androidx.core.content.ContextCompat.getColor(newMainLiveFragment.requireContext(), 2131101125), PorterDuff.Mode.SRC_IN);
        TextView textView = textRowBaseBinding.nameText;
        AppCompatImageView appCompatImageView2 = textRowBaseBinding.avatarImage;
        // A null visibility makes this switch throw NullPointerException.
        switch (postVisibility) {
            case ALL_VIEWER:
                appCompatImageView2.setImageResource(2131233210);
                textView.setText(newMainLiveFragment.getString(2132021687));
                break;
            // Reached by any visibility other than ALL_VIEWER.
            default:
                appCompatImageView2.setImageResource(2131233025);
                textView.setText(newMainLiveFragment.getString(2132021689));
                break;
        }
        return Unit.INSTANCE;
    }
}
