/*
 * Routes one TextWatcher's callbacks by an integer kind, casting target to whatever that kind
 * needs. Kind 1 forwards every edit to a chat callback. Kind 6 drives a file browser search view
 * and its filters. Kind 8 caps a photo editor text field at 16 lines and mirrors it into a label.
 * Kind 9 stores a passcode and moves to the verify step once the sixth character is typed. A
 * target whose type does not match its kind throws ClassCastException on the first edit.
 */
package app.dialog4;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;

import actionsheet.ActionSheet;

import app.account.tfa.PasscodeViewModel;
import app.media.AppLogger;
import app.photoeditor.ui.TextEditorFragment;

import chatinput.ChatCallback;

import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFACreatePasswordFragment;

import fileadapter.EnableEchoTask;
import fileadapter.FileListFilter;

import filebrowser.ActivitySearchListener;

import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;
import ir.belmevik.smartfilebrowser.customClasses.SearchView;

import searchui.LinkType;
import searchui.SearchViewAction;

/**
 * The kinds of SwitchTextWatcher that no code of the app constructs, moved out of it: the chat
 * input callback (chatinput), the file browser's search view (its adapter and filter classes) and
 * the two-factor password screen's navigation sheet. Their classes exist nowhere in the tree, so
 * this file stays out of the build. Kind 8 is the photo editor's text field, built only by
 * TextEditorFragment, a screen that nothing starts and that stays out of the build.
 */
public final class SwitchTextWatcherLibraryKinds implements TextWatcher {
    /**
     * Both afterTextChanged and onTextChanged switch on kind, and any kind that has no case in a
     * switch does nothing in that callback.
     */
    public final int kind;
    public final Object target;

    public SwitchTextWatcherLibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only kind 6 uses this default, so a null editable is sent to the activity's search as an
        // empty query rather than as null.
        String str = "";
        Object target = this.target;
        switch (this.kind) {
            case 1:
                // String.valueOf turns a null editable into the text "null", not an empty string.
                String chatText = String.valueOf(editable);
                ChatCallback chatCallback = (ChatCallback) target;
                chatCallback.onInputChanged(chatText);
                return;
            case 6:
                SearchView searchView = (SearchView) target;
                // 0 is View.VISIBLE, so edits made while the search view is hidden are ignored
                // entirely.
                if (searchView.getVisibility() == 0) {
                    if (editable == null || editable.length() <= 0) {
                        searchView.i();
                    } else if (!searchView.c) {
                        // Rotates to 90 degrees and scales to full size over 150 ms; setting c
                        // afterwards means later non-empty edits do not restart the animation.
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
                        if (fileBrowserMainActivity.a0.getVisibility() == 0) {
                            EnableEchoTask enableEchoTask = fileBrowserMainActivity.d0;
                            // While d0 is null the text is stored in j0 rather than filtered; once
                            // it is set, each edit filters the list immediately.
                            if (enableEchoTask == null) {
                                fileBrowserMainActivity.j0 = str;
                            } else {
                                new FileListFilter(enableEchoTask).filter(str);
                            }
                        }
                    }
                    // Any Filterable set on the search view also receives the same text, with null
                    // sent as an empty string.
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
            case 8:
                // Deleting from the Editable here fires afterTextChanged again, so the last
                // character is removed repeatedly until the field has at most 16 lines.
                if (((TextEditorFragment) target).editText.getLineCount() > 16) {
                    editable.delete(editable.length() - 1, editable.length());
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 9:
                // Fires only for an insertion at index 5, as when the sixth character is typed
                // after "12345" (start 5, before 0, count 1); pasting the whole code at once gives
                // start 0 and does not fire.
                if (start == 5 && before == 0) {
                    TFACreatePasswordFragment passwordFragment = (TFACreatePasswordFragment) this.target;
                    PasscodeViewModel passcodeViewModel = (PasscodeViewModel) passwordFragment.viewModelLazy.getValue();
                    int screenType = passwordFragment.getArgs().typeScreen;
                    String passcode = String.valueOf(text);
                    // Screen type 2 stores the text as the new passcode; every other type stores
                    // it as the passcode.
                    if (screenType == 2) {
                        passcodeViewModel.passcodeBody.setNewPasscode(passcode);
                    } else {
                        passcodeViewModel.passcodeBody.setPasscode(passcode);
                    }
                    int nextScreenType = passwordFragment.getArgs().typeScreen;
                    try {
                        ActionSheet actionSheet = passwordFragment.actionSheet;
                        if (actionSheet != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("typeScreen", nextScreenType);
                            // The verify destination receives typeScreen, read again from the
                            // arguments; if the sheet is null, the passcode is still stored but
                            // nothing navigates.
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
            case 8:
                TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;
                // onTextChanged runs before the trim in afterTextChanged, so while the text is
                // over 16 lines the label keeps its earlier text; it is updated again when the
                // trim's delete brings the field back within the limit.
                if (textEditorFragment.editText.getLineCount() <= 16) {
                    textEditorFragment.textLabel.setText(text);
                    return;
                }
                return;
        }
    }
}
