package app.dialog4;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;

import actionsheet.ActionSheet;

import app.account.tfa.PasscodeViewModel;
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

import chatinput.ChatCallback;

import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFACreatePasswordFragment;
import com.drasavio.android.utils.RoundEditText;
import com.drasavio.commoncomponents.input.TeviSearchView;

import fileadapter.EnableEchoTask;
import fileadapter.FileListFilter;

import filebrowser.ActivitySearchListener;

import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;
import ir.belmevik.smartfilebrowser.customClasses.SearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import searchui.LinkType;
import searchui.SearchViewAction;

import texteditor.TextEditorFragment;


/**
 * One watcher class serves many unrelated inputs; kind picks the branch in each callback and fixes
 * what type target is cast to, so a wrong pairing fails with ClassCastException on the first edit.
 */
public final class SwitchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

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
        // Empty default so the search branch passes "" rather than null when editable is null.
        String str = "";
        Object target = this.target;
        // Kinds 3 and 4 fall out of the switch doing nothing here; their work happens in
        // onTextChanged.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                String chatText = String.valueOf(editable);
                ChatCallback chatCallback = (ChatCallback) target;
                chatCallback.onInputChanged(chatText);
                return;
            case 2:
                String searchText = String.valueOf(editable);
                TeviSearchView teviSearchView = (TeviSearchView) target;
                teviSearchView.setText(searchText);
                // The getter result is discarded here; the following line reads it again to push
                // the query.
                teviSearchView.getText();
                teviSearchView.getQueryState().update(teviSearchView.getText());
                return;
            case 3:
            case 4:
                break;
            case 5:
                try {
                    // Commas are stripped first so grouped input such as "1,250.5" parses as
                    // 1250.5; empty or non-numeric text throws and is only logged, leaving the fee
                    // display unchanged.
                    String amountText = StringsKt.replace(String.valueOf(editable), ",", "", false);
                    ((PayoutAmountFragment) target).updateFeeDisplay(Double.parseDouble(amountText), null);
                    return;
                } catch (Exception e) {
                    AppLogger.error("PayoutRequestFragment - Update Fee: " + e, new Object[0]);
                    return;
                }
            case 6:
                SearchView searchView = (SearchView) target;
                // Visibility 0 is View.VISIBLE; edits to a hidden search view are ignored
                // entirely.
                if (searchView.getVisibility() == 0) {
                    // Clearing the text takes the i() path; otherwise the icon animates once,
                    // guarded by c so repeated keystrokes do not restart it.
                    if (editable == null || editable.length() <= 0) {
                        searchView.i();
                    } else if (!searchView.c) {
                        searchView.a.animate().setDuration(150L).rotation(90.0f).scaleX(1.0f).scaleY(1.0f).withStartAction(new SearchViewAction(searchView, 1)).start();
                        searchView.c = true;
                    }
                    LinkType linkType = searchView.d;
                    if (linkType != null) {
                        if (editable != null) {
                            str = editable.toString();
                        }
                        ActivitySearchListener searchListener = (ActivitySearchListener) linkType;
                        FileBrowserMainActivity fileBrowserMainActivity = searchListener.activity;
                        // While the adapter d0 is not ready the query is stored in j0; once ready
                        // it filters directly.
                        if (fileBrowserMainActivity.a0.getVisibility() == 0) {
                            EnableEchoTask enableEchoTask = fileBrowserMainActivity.d0;
                            if (enableEchoTask == null) {
                                fileBrowserMainActivity.j0 = str;
                            } else {
                                new FileListFilter(enableEchoTask).filter(str);
                            }
                        }
                    }
                    Filterable filterable = searchView.f;
                    if (filterable != null) {
                        String filterText = "";
                        if (editable != null) {
                            filterText = editable.toString();
                        }
                        filterable.getFilter().filter(filterText);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                String countryQuery = String.valueOf(editable);
                ((CountryPickerDialog2) target).filterCountries(countryQuery);
                return;
            case 8:
                // Keeps the editor at most 16 lines by dropping the last character after each edit
                // that overflows; editing re-triggers the watcher, so it trims until the count
                // fits.
                if (((TextEditorFragment) target).editText.getLineCount() > 16) {
                    editable.delete(editable.length() - 1, editable.length());
                    return;
                }
                return;
            case 9:
                return;
            case 10:
                ((RoundEditText) target).updateCornerRadius();
                return;
            default:
                // Any kind above 10 treats target as a callback receiving the text as a String.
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
        switch (this.kind) {
            case 0:
                // Text is trimmed, so whitespace alone keeps the clear icon hidden (8 is
                // View.GONE).
                String input = StringsKt.trim(String.valueOf(text)).toString();
                ((InputBaseBinding) this.target).clearIcon.setVisibility(input.length() > 0 ? 0 : 8);
                return;
            case 1:
            case 2:
                break;
            case 3:
                ChatViewModel2 chatViewModel2 = ((DmChatFragment) this.target).getViewModel();
                String dmText = String.valueOf(text);
                // The coroutine records whether input is non-empty, then a UI event is emitted
                // right away without waiting for it.
                BaseViewModel.launchInLifecycleScope(chatViewModel2, chatViewModel2, new SetInputNotEmptyCoroutine(chatViewModel2, dmText, null));
                chatViewModel2.uiEvents.emit(Unit.INSTANCE);
                return;
            case 4:
                ChatViewModel chatViewModel = ((DirectMessageFragment) this.target).getViewModel();
                String messageText = String.valueOf(text);
                BaseViewModel.launchInLifecycleScope(chatViewModel, chatViewModel, new EmitInputEnabledCoroutine(chatViewModel, messageText, null));
                chatViewModel.getUiEvents().emit(Unit.INSTANCE);
                return;
            case 5:
            case 6:
            case 7:
                return;
            case 8:
                TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;
                // Preview is updated only while within the 16-line limit that afterTextChanged
                // enforces.
                if (textEditorFragment.editText.getLineCount() <= 16) {
                    textEditorFragment.previewText.setText(text);
                    return;
                }
                return;
            case 9:
                // Fires when a character is inserted at index 5 with nothing removed, i.e. the
                // sixth character typed; pastes or edits elsewhere do not trigger it.
                if (start == 5 && before == 0) {
                    TFACreatePasswordFragment passwordFragment = (TFACreatePasswordFragment) this.target;
                    PasscodeViewModel passcodeViewModel = (PasscodeViewModel) passwordFragment.viewModelLazy.getValue();
                    int screenType = passwordFragment.getArgs().typeScreen;
                    String passcode = String.valueOf(text);
                    // Screen type 2 stores the text as the new passcode; every other type stores
                    // it as the current passcode.
                    if (screenType == 2) {
                        passcodeViewModel.passcodeBody.setNewPasscode(passcode);
                    } else {
                        passcodeViewModel.passcodeBody.setPasscode(passcode);
                    }
                    int nextScreenType = passwordFragment.getArgs().typeScreen;
                    // Navigation errors are logged and swallowed so the watcher never throws into
                    // the text pipeline.
                    try {
                        ActionSheet actionSheet = passwordFragment.actionSheet;
                        if (actionSheet != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("typeScreen", nextScreenType);
                            actionSheet.navigate(R.id.action_destPasswordSelf_to_destAccountMfaVerify, bundle);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.logError("BaseFragment", "onNavigation - navDirections", e);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
