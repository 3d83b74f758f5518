/*
 * Routes text edits from many unrelated inputs to one handler per kind. afterTextChanged mirrors
 * text into a search view, recomputes a payout fee, filters a country list, redraws a rounded edit
 * text or hands the text to a callback. onTextChanged toggles a clear icon or pushes the typed
 * text into one of two chat view models. Both target and kind are final, so each instance serves
 * one input for its whole life. beforeTextChanged has no effect for any kind.
 */
package app.dialog4;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.base.BaseViewModel;
import app.billing.task.CountryPickerDialog2;
import app.chat2.ChatViewModel;
import app.chat2.ChatViewModel2;
import app.chat2.DirectMessageFragment;
import app.chat2.DmChatFragment;
import app.chat2.EmitInputEnabledCoroutine;
import app.chat2.SetInputNotEmptyCoroutine;
import app.media.AppLogger;
import app.ui.binding.InputBaseBinding;
import app.wallet.PayoutAmountFragment;

import com.drasavio.android.utils.RoundEditText;
import com.drasavio.commoncomponents.input.TeviSearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


/**
 * One watcher class serves many unrelated inputs; kind picks the branch in each callback and fixes
 * what type target is cast to, so a wrong pairing fails with ClassCastException on the first edit.
 * Kind 8, the photo editor's text field, which nothing of the app constructs, is in
 * SwitchTextWatcherLibraryKinds.
 */
public final class SwitchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, then kind.
     */
    public SwitchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreEditableA(Editable editable) {
    }

    private final void ignoreEditableB(Editable editable) {
    }

    private final void ignoreEditableC(Editable editable) {
    }

    private final void ignoreEditableD(Editable editable) {
    }

    private final void ignoreTextE(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextF(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextG(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextH(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextI(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextJ(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextK(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextL(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextM(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextN(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextO(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextP(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextQ(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextR(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextS(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextT(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextU(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextV(CharSequence text, int start, int before, int count) {
    }

    private final void ignoreTextW(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str = "";
        Object target = this.target;
        // Kinds 0 and 9 return at once. Kinds 3 and 4 break out and do nothing after the switch,
        // so their work happens only in onTextChanged. Kinds 1, 6, 8 and any unlisted value fall
        // to the default branch.
        switch (this.kind) {
            case 0:
                return;
            case 2:
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String searchText = String.valueOf(editable);
                TeviSearchView teviSearchView = (TeviSearchView) target;
                teviSearchView.setText(searchText);
                teviSearchView.getText();
                // The query state is filled from getText() after setText, so it holds whatever the
                // view keeps once its own setter has run.
                teviSearchView.getQueryState().setValue(teviSearchView.getText());
                return;
            case 3:
            case 4:
                break;
            case 5:
                try {
                    // Commas are stripped before parsing. For example, "1,250.50" becomes 1250.5,
                    // and "12,5" becomes 125. Empty text or a lone "." makes parseDouble throw.
                    String amountText = StringsKt.replace(String.valueOf(editable), ",", "", false);
                    ((PayoutAmountFragment) target).updateFeeDisplay(Double.parseDouble(amountText), null);
                    return;
                } catch (Exception e) {
                    // Any exception inside the try, including a parse failure or a wrong target
                    // cast, is logged here and the fee display is left unchanged.
                    AppLogger.error("PayoutRequestFragment - Update Fee: " + e, new Object[0]);
                    return;
                }
            case 7:
                String countryQuery = String.valueOf(editable);
                ((CountryPickerDialog2) target).filterCountries(countryQuery);
                return;
            case 9:
                return;
            case 10:
                ((RoundEditText) target).updateCornerRadius();
                return;
            default:
                String inputText = String.valueOf(editable);
                ((Function1) target).invoke(inputText);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int currentKind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only kinds 0, 3 and 4 act here. Every other kind returns without doing anything.
        switch (this.kind) {
            case 0:
                // The text is trimmed first, so whitespace-only input such as "  " counts as empty
                // and hides the clear icon.
                String input = StringsKt.trim(String.valueOf(text)).toString();
                ((InputBaseBinding) this.target).clearIcon.setVisibility(input.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            case 1:
            case 2:
                break;
            case 3:
                ChatViewModel2 chatViewModel2 = ((DmChatFragment) this.target).getViewModel();
                String dmText = String.valueOf(text);
                // A coroutine is launched in the view model's scope because the watcher callback
                // itself cannot suspend.
                BaseViewModel.launchInLifecycleScope(chatViewModel2, chatViewModel2, new SetInputNotEmptyCoroutine(chatViewModel2, dmText, null));
                // tryEmit does not suspend, so the refresh signal is sent directly from this
                // callback. Its boolean result is ignored.
                chatViewModel2.getRefreshSignal().tryEmit(Unit.INSTANCE);
                return;
            case 4:
                ChatViewModel chatViewModel = ((DirectMessageFragment) this.target).getViewModel();
                String messageText = String.valueOf(text);
                // The two launches are separate coroutines, so this code does not fix which of
                // them finishes first.
                BaseViewModel.launchInLifecycleScope(chatViewModel, chatViewModel, new EmitInputEnabledCoroutine(chatViewModel, messageText, null));
                // Channel.send is a suspend function, so the UI event needs its own launched
                // coroutine with the continuation passed through.
                BaseViewModel.launchInLifecycleScope(chatViewModel, chatViewModel, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> chatViewModel.getUiEventChannel().send(Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation));
                return;
            case 5:
            case 6:
            case 7:
                return;
            default:
                return;
        }
    }
}
