/*
 * A broadcast receiver whose type picks one of two paths for its BaseActivity. Type 0 handles
 * "message_in_app". It reads a NotificationModel from the intent, tears down the banner and timer
 * tracked in InAppMessageState, and builds a non-modal dialog pinned near the top of the screen.
 * It shows the dialog only while the activity is resumed, and then schedules a delayed task for it
 * two seconds later. Any other type handles "INTENT_EVENT_RE_LOGIN" by adding a
 * MessageDialogFragment when none is found under its tag. Any other event value is ignored.
 */
package app.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.drasavio.android.R;
import com.drasavio.android.model.NotificationModel;

import app.base.dialog.MessageDialogFragment;
import androidx.core.os.BundleKt;
import app.contest.ClickDispatcher;
import app.feed.DispatchLambda;
import app.notification.InAppMessageState;
import app.ui.helpers.AppUtils;
import app.util.ClassTags;
import app.widget.DispatchRunnable;
import kotlin.jvm.internal.Reflection;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * 0 selects the in-app message path; every other value selects the re-login path.
     */
    public final int type;
    public final BaseActivity activity;

    public EventReceiver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                if (!"message_in_app".equals(intent.getStringExtra("event"))) {
                    return;
                }
                NotificationModel notificationModel;
                // From API 33 the typed getParcelableExtra overload is used. Before that, the
                // untyped extra is read, and anything that is not a NotificationModel becomes
                // null, so the message is dropped instead of miscast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationModel = intent.getParcelableExtra("data", NotificationModel.class);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("data");
                    notificationModel = parcelableExtra instanceof NotificationModel ? (NotificationModel) parcelableExtra : null;
                }
                if (notificationModel != null) {
                    // The old handler's pending callbacks are removed first, so a task queued for
                    // the previous banner does not run after that banner has been replaced.
                    Handler handler = InAppMessageState.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    InAppMessageState.handler = null;
                    Dialog current = InAppMessageState.dialog;
                    if (current != null && current.isShowing()) {
                        // Any exception from dismiss is swallowed, so building the new banner
                        // still goes ahead.
                        try {
                            current.dismiss();
                        } catch (Exception unused) {
                        }
                    }
                    // The shared state is cleared even when no new banner is shown, for example
                    // when the activity is finishing or not resumed.
                    InAppMessageState.dialog = null;
                    BaseActivity baseActivity = this.activity;
                    if (baseActivity.isFinishing() || baseActivity.isDestroyed()) {
                        return;
                    }
                    Dialog dialog = new Dialog(baseActivity, 2132083183);
                    dialog.setContentView(2131558701);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets touches outside the
                        // banner and keyboard focus stay with the activity below. Clearing the dim
                        // and blur flags keeps the screen behind from being darkened.
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // With TOP gravity, y = 100 moves the window 100 pixels down from the top
                        // edge.
                        attributes.y = 100;
                        attributes.windowAnimations = 2132083182;
                        attributes.dimAmount = 0.0f;
                        window.setAttributes(attributes);
                    }
                    // The three lookups are used without null checks, so the layout set above must
                    // contain these ids.
                    AppCompatTextView titleView = dialog.findViewById(R.id.txt_title);
                    AppCompatTextView bodyView = dialog.findViewById(R.id.txt_body);
                    ConstraintLayout actionView = dialog.findViewById(R.id.cl_action);
                    titleView.setText(notificationModel.getTitle());
                    bodyView.setText(notificationModel.getBody());
                    actionView.setOnClickListener(new ClickDispatcher(10, baseActivity, dialog));
                    // Only a RESUMED activity shows the banner. Otherwise the dialog is built but
                    // never shown, and nothing is stored in InAppMessageState.
                    if (((LifecycleRegistry) baseActivity.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        dialog.show();
                        // After show, the dim flag is cleared again and dimAmount is set to 0 on
                        // the shown window's attributes, which are then written back.
                        Window shownWindow = dialog.getWindow();
                        if (shownWindow != null) {
                            shownWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                        Window targetWindow = dialog.getWindow();
                        if (targetWindow != null) {
                            Window sourceWindow = dialog.getWindow();
                            WindowManager.LayoutParams params = null;
                            if (sourceWindow != null) {
                                WindowManager.LayoutParams sourceAttributes = sourceWindow.getAttributes();
                                if (sourceAttributes != null) {
                                    sourceAttributes.dimAmount = 0.0f;
                                    params = sourceAttributes;
                                }
                            }
                            targetWindow.setAttributes(params);
                        }
                        // A main-looper handler runs a DispatchRunnable built from the activity
                        // and dialog after 2000 ms. Storing both the handler and the dialog lets
                        // the next message cancel that task and dismiss this banner.
                        Handler dismissHandler = new Handler(Looper.getMainLooper());
                        dismissHandler.postDelayed(new DispatchRunnable(0, baseActivity, dialog), 2000L);
                        InAppMessageState.handler = dismissHandler;
                        InAppMessageState.dialog = dialog;
                    }
                    return;
                }
                return;
            default:
                if ("INTENT_EVENT_RE_LOGIN".equals(intent.getStringExtra("event"))) {
                    BaseActivity host = this.activity;
                    String title = host.getString(2132022994);
                    String positive = host.getString(2132022953);
                    String message = host.getString(2132023171);
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    Bundle arguments = BundleKt.bundleOf(new kotlin.Pair("title", title));
                    // The title always goes into the arguments; the message and positive label are
                    // added only when non-null.
                    if (message != null) {
                        arguments.putString("message", message);
                    }
                    if (positive != null) {
                        arguments.putString("positive", positive);
                    }
                    messageDialogFragment.setArguments(arguments);
                    messageDialogFragment.setOnPositiveClick(new DispatchLambda(26, messageDialogFragment, host));
                    FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                    try {
                        // The tag comes from MessageDialogFragment's class, so any fragment
                        // already attached under it blocks a new one whatever its message. A
                        // second dialog is added only when nothing is found under this tag.
                        String tag = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(MessageDialogFragment.class));
                        if (supportFragmentManager.findFragmentByTag(tag) == null) {
                            AppUtils.addFragment(messageDialogFragment, supportFragmentManager, tag);
                        }
                        return;
                    } catch (Exception e) {
                        // A failure while looking up or adding the fragment is printed, and the
                        // broadcast is otherwise dropped.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
