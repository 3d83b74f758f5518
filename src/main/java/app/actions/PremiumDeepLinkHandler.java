/*
 * Handles a premium link by reading its "action" and "code" query parameters and trimming both. It
 * then either opens a code-entry dialog with the code filled in or, in every other case, opens the
 * premium space dialog. The activation path needs action to be exactly "active" and a trimmed code
 * with at least one character.
 */
package app.actions;

import androidx.core.os.BundleKt;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.MainActivity;

import app.ui.dialog.CodeEntryFragment;
import app.feed.SwitchAction;
import app.media.AppLogger;
import app.premium.PremiumDialogFragment;
import app.wallet.WalletUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PremiumDeepLinkHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final Uri uri;
    public final MainActivity activity;

    public PremiumDeepLinkHandler(Uri uri, MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Uri link = this.uri;
        String actionParam = link.getQueryParameter("action");
        // Trimming removes surrounding spaces, so " active " still counts as "active".
        String action = actionParam != null ? StringsKt.trim(actionParam).toString() : null;
        String codeParam = link.getQueryParameter("code");
        String code;
        if (codeParam != null) {
            code = StringsKt.trim(codeParam).toString();
        } else {
            code = null;
        }
        // ignoreCase is false, so "Active" does not match. A missing action gives null, which is
        // not equal, so it falls to the premium dialog.
        boolean isActivation = StringsKt.equals(action, "active", false);
        // The activity is used only as a FragmentActivity, for its support fragment manager.
        FragmentActivity host = this.activity;
        // For example, action=active with code " AB12 " prefills "AB12" into the code entry.
        // action=active with a code of only spaces trims to empty and opens the premium dialog
        // instead.
        if (isActivation && code != null && code.length() != 0) {
            CodeEntryFragment fragment = new CodeEntryFragment();
            // The code goes to the fragment under ARG_PREFILL_CODE.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("ARG_PREFILL_CODE", code)));
            fragment.show(host.getSupportFragmentManager());
        } else {
            // This branch is reached by every link that fails the activation test, including one
            // with no query at all.
            AppLogger.debug("open premium", "", new Object[0]);
            int init = PremiumDialogFragment.DEFAULT_INDEX;
            // The space fragment is created with null, null, false and a SwitchAction built with
            // 28, then shown through showDialog on the same fragment manager.
            WalletUtils.newSpaceFragment(null, null, false, new SwitchAction(28)).showDialog(host.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new PremiumDeepLinkHandler(uri, activity, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PremiumDeepLinkHandler) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
