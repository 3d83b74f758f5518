/*
 * Click handler for the share options of an EventInfoDialog; each option sends the event's public
 * URL somewhere and then dismisses the dialog. Kinds 0 and 1 pass the URL to
 * EventInfoDialog.Companion.shareToApp with a fixed package name. Kind 2 sends it to the default
 * SMS app, kind 3 opens the system share chooser, and any other kind copies it to the clipboard.
 * Every branch ends with dismissAllowingStateLoss, which, unlike dismiss, does not throw when the
 * fragment state has already been saved.
 */
package app.base.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.Toast;

import app.media.AppLogger;

import com.drasavio.android.R;
import com.drasavio.android.model.EventModel;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final EventModel model;
    public final EventInfoDialog fragment;
    public ShareOptionClickListener(EventInfoDialog eventInfoDialog, EventModel eventModel, int i) {
        this.kind = i;
        this.fragment = eventInfoDialog;
        this.model = eventModel;
    }
    /**
     * The two-argument constructor always builds the share-chooser listener, kind 3.
     */
    public ShareOptionClickListener(EventModel eventModel, EventInfoDialog eventInfoDialog) {
        this.kind = 3;
        this.model = eventModel;
        this.fragment = eventInfoDialog;
    }
    @Override
    public final void onClick(View view) {
        EventInfoDialog eventInfoDialog = this.fragment;
        EventModel eventModel = this.model;
        switch (this.kind) {
            case 0:
                int i = EventInfoDialog.REQUEST_MODE_NONE;
                // Only the package name string differs between case 0 and case 1.
                EventInfoDialog.Companion.shareToApp(eventInfoDialog.requireContext(), "com.facebook.katana", eventModel.getPublicUrl());
                eventInfoDialog.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = EventInfoDialog.REQUEST_MODE_NONE;
                EventInfoDialog.Companion.shareToApp(eventInfoDialog.requireContext(), "org.telegram.messenger", eventModel.getPublicUrl());
                eventInfoDialog.dismissAllowingStateLoss();
                return;
            case 2:
                int i3 = EventInfoDialog.REQUEST_MODE_NONE;
                String publicUrl = eventModel.getPublicUrl();
                eventInfoDialog.getClass();
                try {
                    // If no default SMS app is set, this returns null, and setPackage(null) leaves
                    // the intent unrestricted.
                    String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(eventInfoDialog.getActivity());
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, publicUrl);
                    intent.setPackage(defaultSmsPackage);
                    eventInfoDialog.requireActivity().startActivity(intent);
                } catch (Exception e) {
                    AppLogger.error("ShareLiveDialog", "sendSmsMessage", e);
                }
                eventInfoDialog.dismissAllowingStateLoss();
                return;
            case 3:
                int i4 = EventInfoDialog.REQUEST_MODE_NONE;
                String publicUrl2 = eventModel.getPublicUrl();
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                intent2.putExtra(Intent.EXTRA_TEXT, publicUrl2);
                eventInfoDialog.startActivity(Intent.createChooser(intent2, "Share via"));
                eventInfoDialog.dismissAllowingStateLoss();
                return;
            default:
                int i5 = EventInfoDialog.REQUEST_MODE_NONE;
                String publicUrl3 = eventModel.getPublicUrl();
                ((ClipboardManager) eventInfoDialog.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Url", publicUrl3));
                Toast.makeText(eventInfoDialog.requireContext(), R.string.dialog_message_copy_link_complete, Toast.LENGTH_SHORT).show();
                eventInfoDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
