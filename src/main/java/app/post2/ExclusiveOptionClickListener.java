/*
 * One listener class drives the ExclusivePostDialog, with the action code choosing which view it
 * serves. Code 0 commits the dialog: when the exclusive toggle is on it requires member or price
 * access, stores the chosen tiers and price in the CreatePostViewModel and remembers both toggles
 * per channel in shared preferences; it then applies settings, runs the dialog's callback and
 * dismisses. Code 1 flips the member toggle, shows or hides the tier list and pushes the tier
 * selection. Any other code flips the price toggle and warns when the typed price is under the
 * minimum.
 */
package app.post2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;
import app.base.dialog.MessageDialogFragment;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.tiers.TierSelectionAdapter;
import app.ui.binding.ListInputBinding;
import app.ui.helpers.AppUtils;
import utils.TimeUtils2;
import java.util.Collections;

public final class ExclusiveOptionClickListener implements View.OnClickListener {

    public final int action;
    public final ListInputBinding binding;
    public final ExclusivePostDialog fragment;

    public ExclusiveOptionClickListener(ListInputBinding binding, ExclusivePostDialog fragment, int action) {
        super();
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ExclusivePostDialog dialog = this.fragment;
        ListInputBinding binding = this.binding;
        switch (this.action) {
            case 0: {
                int state = ExclusivePostDialog.DEFAULT_STATE;
                View exclusiveToggle = binding.trailingIcon;
                AppCompatEditText priceInput = binding.inputField;
                // With the exclusive toggle off, the tier requirement is cleared with an empty
                // list and all price handling is skipped, but settings are still applied and the
                // dialog dismissed below.
                if (exclusiveToggle.isSelected()) {
                    View memberToggle = binding.avatar;
                    boolean memberSelected = memberToggle.isSelected();
                    View priceToggle = binding.image;
                    // Exclusivity with neither member nor price access is rejected: a message
                    // dialog is shown and the method returns, leaving the dialog open and the view
                    // model untouched.
                    if (!memberSelected && !priceToggle.isSelected()) {
                        String title = dialog.getString(2132017957);
                        String positive = dialog.getString(2132017950);
                        MessageDialogFragment messageDialog = new MessageDialogFragment();
                        Bundle arguments = TimeUtils2.bundleOf("title", title);
                        if (positive != null) {
                            arguments.putString("positive", positive);
                        }
                        messageDialog.setArguments(arguments);
                        messageDialog.show(dialog.getChildFragmentManager());
                        return;
                    }
                    // Member access needs at least one tier picked; otherwise another message
                    // dialog blocks the commit before anything is stored.
                    if (memberToggle.isSelected()) {
                        TierSelectionAdapter adapter = dialog.adapter;
                        if (adapter.getSelectedItems().isEmpty()) {
                            String title = dialog.getString(2132022944);
                            String positive = dialog.getString(2132022908);
                            MessageDialogFragment messageDialog = new MessageDialogFragment();
                            Bundle arguments = TimeUtils2.bundleOf("title", title);
                            if (positive != null) {
                                arguments.putString("positive", positive);
                            }
                            messageDialog.setArguments(arguments);
                            messageDialog.show(dialog.getChildFragmentManager());
                            return;
                        }
                        CreatePostViewModel viewModel = dialog.getViewModel();
                        TierSelectionAdapter selectionAdapter = dialog.adapter;
                        viewModel.selectRequiredPackages(selectionAdapter.getSelectedItems());
                    } else {
                        // Member access off clears the tiers with null, whereas the exclusive-off
                        // branch below passes an empty list.
                        dialog.getViewModel().selectRequiredPackages(null);
                    }
                    SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
                    // The key ends with the current channel id, so each channel keeps its own
                    // remembered member toggle; for channel id "42" the key is
                    // KEY_EXCLUSIVE_CHECKED_MEMBER42.
                    String memberKey = "KEY_EXCLUSIVE_CHECKED_MEMBER".concat(prefsStore.getChannelId());
                    boolean memberChecked = memberToggle.isSelected();
                    // A failed write is logged and printed but does not stop the commit; because
                    // it runs before the price is checked, a rejected price still leaves this flag
                    // stored.
                    try {
                        SharedPreferences.Editor editor = prefsStore.getPrefs().edit();
                        editor.putBoolean(memberKey, memberChecked);
                        editor.apply();
                    } catch (Exception e) {
                        AppLogger.error("SharedPrefsHelper", "put", e);
                        e.printStackTrace();
                    }
                    if (priceToggle.isSelected()) {
                        try {
                            CharSequence text = priceInput.getText();
                            // An empty price field is rejected with its own message before
                            // parsing, so blank text never reaches parseNumber.
                            if (text == null || text.length() == 0) {
                                String title = dialog.getString(2132017956);
                                String positive = dialog.getString(2132017950);
                                MessageDialogFragment messageDialog = new MessageDialogFragment();
                                Bundle arguments = new Bundle();
                                arguments.putString("title", title);
                                if (positive != null) {
                                    arguments.putString("positive", positive);
                                }
                                messageDialog.setArguments(arguments);
                                messageDialog.show(dialog.getChildFragmentManager());
                                return;
                            }
                            double price = AppUtils.parseNumber(String.valueOf(priceInput.getText()));
                            // The negated comparison rejects zero, negatives and NaN alike, since
                            // NaN > 0.0 is false; an input of 0 or -5 shows the message and stops.
                            if (!(price > 0.0)) {
                                String title = dialog.getString(2132017956);
                                String positive = dialog.getString(2132017950);
                                MessageDialogFragment messageDialog = new MessageDialogFragment();
                                Bundle arguments = new Bundle();
                                arguments.putString("title", title);
                                if (positive != null) {
                                    arguments.putString("positive", positive);
                                }
                                messageDialog.setArguments(arguments);
                                messageDialog.show(dialog.getChildFragmentManager());
                                return;
                            }
                            dialog.getViewModel().setExclusivePrice(price);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String title = dialog.getString(2132017974);
                            String positive = dialog.getString(2132017950);
                            MessageDialogFragment messageDialog = new MessageDialogFragment();
                            Bundle arguments = TimeUtils2.bundleOf("title", title);
                            if (positive != null) {
                                arguments.putString("positive", positive);
                            }
                            messageDialog.setArguments(arguments);
                            messageDialog.show(dialog.getChildFragmentManager());
                            return;
                        }
                    } else {
                        dialog.getViewModel().setExclusivePrice((Double) null);
                    }
                    SharedPrefsStore priceStore = SharedPrefsStore.INSTANCE;
                    // Same per-channel scheme as the member key; this flag is saved only once the
                    // price has passed the checks or price access is off.
                    String priceKey = "KEY_EXCLUSIVE_CHECKED_PPP_PRICE".concat(priceStore.getChannelId());
                    boolean priceChecked = priceToggle.isSelected();
                    try {
                        SharedPreferences.Editor editor = priceStore.getPrefs().edit();
                        editor.putBoolean(priceKey, priceChecked);
                        editor.apply();
                    } catch (Exception e) {
                        AppLogger.error("SharedPrefsHelper", "put", e);
                        e.printStackTrace();
                    }
                } else {
                    dialog.getViewModel().selectRequiredPackages(Collections.emptyList());
                }
                // Both branches end here in this order: settings are applied, then the dialog's
                // defaultCallback runs, then the dialog closes.
                dialog.getViewModel().applySettings();
                dialog.defaultCallback.invoke();
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int state = ExclusivePostDialog.DEFAULT_STATE;
                // The new state is computed first so the same value can be set on the view and
                // handed to the coroutine below.
                boolean selected = !binding.avatar.isSelected();
                binding.avatar.setSelected(selected);
                ListInputBinding currentBinding = (ListInputBinding) dialog.getBinding();
                int visibility = View.GONE;
                // The tier list is VISIBLE only while the member toggle is selected, GONE
                // otherwise.
                if (currentBinding.avatar.isSelected()) {
                    visibility = View.VISIBLE;
                }
                currentBinding.recyclerView.setVisibility(visibility);
                CreatePostViewModel viewModel = dialog.getViewModel();
                // The new member state goes to a MediaServicePlatformDrawer launched in the view
                // model's lifecycle scope.
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel,
                        new MediaServicePlatformDrawer(viewModel, selected, null));
                CreatePostViewModel tiersViewModel = dialog.getViewModel();
                TierSelectionAdapter adapter = dialog.adapter;
                // The current tier selection is pushed at once, whichever way the toggle went.
                tiersViewModel.selectRequiredPackages(adapter.getSelectedItems());
                return;
            }
            default: {
                int state = ExclusivePostDialog.DEFAULT_STATE;
                boolean selected = !binding.image.isSelected();
                AppCompatTextView warningText = binding.titleText;
                try {
                    if (selected) {
                        // Turning price access on with a typed price under dialog.minimumPostPrice
                        // shows the warning with the minimum filled in; for a minimum of 5.0 and
                        // an input of 3, the text is built from "5.0". A price at or above the
                        // minimum leaves the warning as it was.
                        if (AppUtils.parseNumber(String.valueOf(binding.inputField.getText())) < dialog.minimumPostPrice) {
                            warningText.setVisibility(View.VISIBLE);
                            warningText.setText(dialog.getString(2132021544, String.valueOf(dialog.minimumPostPrice)));
                        }
                    } else {
                        // Turning price access off always hides the warning.
                        warningText.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.image.setSelected(selected);
                CreatePostViewModel viewModel = dialog.getViewModel();
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel,
                        new RemoveSelectorCoroutine(viewModel, selected, null));
                return;
            }
        }
    }
}
