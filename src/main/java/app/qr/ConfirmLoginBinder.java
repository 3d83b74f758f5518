/*
 * Coroutine body, run through the Kotlin suspend-lambda machinery, that fills the confirm-login
 * screen of ConfirmLoginWebActivity once its binding exists. invoke makes a fresh copy bound to
 * the given continuation through create and runs invokeSuspend. invokeSuspend sets the app bar
 * title and close action and fills the labels with formatted strings. It emphasises part of four
 * labels with one shared font span through ViewHelpers.setSpanSubstring, then wires the two
 * buttons to ConfirmLoginClickListener kinds 1 and 2.
 */
package app.qr;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.prefs.SharedPrefsStore;
import app.ui.binding.SettingsBindingBase;
import app.callbacks.ViewHelpers;

import com.drasavio.android.ui.qr.ConfirmLoginWebActivity;
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan;
import com.drasavio.ds.components.DsAppBar;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmLoginBinder extends SuspendLambda implements Function1<Object, Object> {

    public final ConfirmLoginWebActivity activity;

    public ConfirmLoginBinder(ConfirmLoginWebActivity activity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ConfirmLoginBinder(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance through create, so one lambda can be started more than
        // once without sharing continuation state between runs.
        return ((ConfirmLoginBinder) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConfirmLoginWebActivity webActivity;

        // Rethrows when the resumed result carries a failure; on a normal start the result is Unit
        // and execution continues.
        kotlin.ResultKt.throwOnFailure(result);

        webActivity = activity;
        SettingsBindingBase binding = (SettingsBindingBase) webActivity.getBinding();
        // Without a binding there are no views to fill, so the body ends with Unit and no text or
        // listener is set.
        if (binding == null) {
            return Unit.INSTANCE;
        }

        DsAppBar appBar = binding.appBar;

        appBar.getTvTitle().setText(
                webActivity.getString(2132020149, "Portal.example"));

        // Kind 0 makes the app bar's close action behave like the back button.
        appBar.setOnCloseClick(new ConfirmLoginClickListener(webActivity, 0));

        String s1 = webActivity.getString(2132020143);
        binding.label4.setText(s1);

        String s2 = webActivity.getString(2132020150,
                SharedPrefsStore.instance.getChannelSlug(),
                "portal.example");

        binding.label3.setText(s2);

        // One span instance is built here and handed to all four setSpanSubstring calls below,
        // each with the same colour resource.
        TeviTypefaceSpan span = new TeviTypefaceSpan(ResourcesCompat.getFont(webActivity, 2131296263));

        ViewHelpers.setSpanSubstring(
                binding.label5,
                webActivity.getString(2132020151),
                webActivity.getString(2132020142),
                span,
                2131100238
        );

        // The browser name reported by the activity is formatted into this label's text before the
        // highlighting call.
        String browserTitle = webActivity.getString(2132020141,
                webActivity.getBrowserName());

        ViewHelpers.setSpanSubstring(
                binding.label1,
                browserTitle,
                webActivity.getString(2132020140),
                span,
                2131100238
        );

        // The activity's IP value is formatted into the location label the same way.
        String locationStr = webActivity.getString(2132020148,
                webActivity.getIp());

        ViewHelpers.setSpanSubstring(
                binding.label6,
                locationStr,
                webActivity.getString(2132020147),
                span,
                2131100238
        );

        String iconTitle = webActivity.getString(2132020146);

        ViewHelpers.setSpanSubstring(
                binding.label2,
                iconTitle,
                webActivity.getString(2132020144),
                span,
                2131100238
        );

        // Kind 1 starts the confirm task when the left button is pressed, while kind 2 on the
        // right button falls into the listener's default back action.
        binding.leftButton.setOnClickListener(new ConfirmLoginClickListener(webActivity, 1));

        binding.rightButton.setOnClickListener(new ConfirmLoginClickListener(webActivity, 2));

        return Unit.INSTANCE;
    }
}
