/*
 * Click handler for the sign-in dialog's provider buttons, with the action code choosing the
 * provider. Every branch first makes the dialog non-cancelable and disables a button, so a pending
 * sign-in cannot be dismissed or started twice from that button. Code 0 launches the Google
 * sign-in intent, code 1 starts a Facebook read-permission login, code 2 starts a Firebase OAuth
 * sign-in for the twitter.com provider, code 3 shows a TelegramAuthFragment, and any other code
 * launches LoginTikTokActivity. Results return through ResultHandler, the task listeners, the
 * Facebook callback manager or the fragment's activity-result launchers.
 */
package login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.login.LoginTikTokActivity;

import java.util.Collection;

import com.facebook.FacebookSdk;
import app.core2.ChangeListener;
import com.facebook.CallbackManager;
import app.ui.binding.ButtonBarBinding6;

public final class LoginOptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select their own branches; any other value takes the default
     * LoginTikTokActivity branch.
     */
    public final int action;
    public final SignInDialogFragment fragment;
    public final ButtonBarBinding6 binding;

    public LoginOptionClickListener(SignInDialogFragment signInDialogFragment, ButtonBarBinding6 buttonBarBinding6, int n) {
        this.action = n;
        this.fragment = signInDialogFragment;
        this.binding = buttonBarBinding6;
    }

    @Override
    public final void onClick(View view) {
        SignInDialogFragment signInDialogFragment = this.fragment;
        switch (this.action) {
            case 3: {
                int dialogType = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                Dialog dialog = signInDialogFragment.getDialog();
                if (dialog != null) {
                    // Made non-cancelable before the flow starts, so the dialog cannot be
                    // dismissed while a sign-in result is still due.
                    dialog.setCancelable(false);
                }
                // Each branch disables its own control: code 3 fourthButton, 2 secondButton, 0
                // thirdButton, the default fifthButton, and code 1 the clicked view itself.
                this.binding.fourthButton.setEnabled(false);
                TelegramAuthFragment telegramAuthFragment = new TelegramAuthFragment();
                // The result handler is attached before showDialog, so it is in place by the time
                // the auth fragment can report.
                telegramAuthFragment.setOnAuthResult(new ResultHandler(signInDialogFragment, 0));
                telegramAuthFragment.showDialog(signInDialogFragment.getChildFragmentManager());
                break;
            }
            case 2: {
                int dialogType = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                Dialog dialog = signInDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                this.binding.secondButton.setEnabled(false);
                OAuthProvider.Builder builder = OAuthProvider.newBuilder("twitter.com");
                // Extra parameter sent to the provider along with the authorization request.
                builder.addCustomParameter("include_email", "true");
                // Opens the provider's sign-in flow over the activity; requireActivity throws
                // IllegalStateException if the fragment is detached.
                Task task = FirebaseAuth.getInstance()
                        .startActivityForSignInWithProvider(signInDialogFragment.requireActivity(), builder.build());
                ResultHandler resultHandler = new ResultHandler(signInDialogFragment, 1);
                // A successful AuthResult is passed through SuccessCallbackAdapter to
                // ResultHandler code 1, while failures go to LoginTaskFailureListener with code 4.
                task.addOnSuccessListener(new SuccessCallbackAdapter(1, resultHandler))
                        .addOnFailureListener(new com.google.firebase.firestore.core.LoginTaskFailureListener(signInDialogFragment, 4));
                break;
            }
            case 1: {
                int dialogType = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                Dialog dialog = signInDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                // This branch disables the tapped button itself.
                view.setEnabled(false);
                // The SDK has to be initialised before a login can start
                if (!FacebookSdk.isInitialized()) {
                    FacebookSdk.sdkInitialize(signInDialogFragment.requireContext().getApplicationContext());
                }
                FragmentActivity hostActivity = signInDialogFragment.getActivity();
                MainActivity mainActivity;
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    // Shows the loading dialog with a 30000 ms (30 s) timeout; this is skipped
                    // when the host is not a MainActivity.
                    mainActivity.showLoadingDialogWithTimeout(30000L);
                }
                // A new CallbackManager replaces any earlier one on the fragment, and that same
                // instance is read back for registerCallback below.
                signInDialogFragment.setCallbackManager(CallbackManager.Factory.create());
                com.facebook.login.LoginManager.Companion loginManagerHolder = com.facebook.login.LoginManager.Companion;
                com.facebook.login.LoginManager loginManager = loginManagerHolder.getInstance();
                Collection permissions = (Collection) LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                // Permissions come from the same FACEBOOK_PERMISSIONS list that LoginFragment
                // exposes.
                loginManager.logInWithReadPermissions(signInDialogFragment, permissions);
                // Results for this login are handled by ChangeListener code 19, registered against
                // the manager stored above.
                loginManagerHolder.getInstance().registerCallback(signInDialogFragment.getCallbackManager(), new ChangeListener(signInDialogFragment, 19));
                break;
            }
            case 0: {
                int dialogType = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                Dialog dialog = signInDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                this.binding.thirdButton.setEnabled(false);
                FragmentActivity hostActivity = signInDialogFragment.getActivity();
                MainActivity mainActivity;
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    // Same 30 s loading dialog as the Facebook branch, shown only for a
                    // MainActivity host.
                    mainActivity.showLoadingDialogWithTimeout(30000L);
                }
                GoogleSignInClient googleSignInClient = this.fragment.getGoogleSignInClient();
                Intent intent;
                // Without a sign-in client the intent stays null, and launch is still called with
                // it.
                if (googleSignInClient != null) {
                    intent = googleSignInClient.getSignInIntent();
                } else {
                    intent = null;
                }
                signInDialogFragment.getSignInLauncher().launch(intent);
                break;
            }
            default: {
                int dialogType = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                Dialog dialog = signInDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                this.binding.fifthButton.setEnabled(false);
                int requestCode = LoginTikTokActivity.REQUEST_CODE;
                Context context = signInDialogFragment.requireContext();
                Intent intent = new Intent(context, LoginTikTokActivity.class);
                // The TikTok activity is started through getFacebookLauncher, so its result
                // arrives wherever that launcher's callback is registered.
                signInDialogFragment.getFacebookLauncher().launch(intent);
                break;
            }
        }
    }
}
