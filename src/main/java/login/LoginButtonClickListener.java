package login;

import androidx.core.os.BundleKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import com.facebook.FacebookSdk;
import lineconfig.LineChannelConfig;
import linestate.LineSdkInitState;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import com.facebook.CallbackManager;
import lineinit.LineSdkInitRunnable;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.FacebookLoginResultCallback;
import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.login.LoginTikTokActivity;

import java.util.Collection;
import java.util.concurrent.Executors;

import kotlin.Pair;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final LoginFragment2 fragment;

    /**
     * actionId is fixed for each listener. Values 0 to 6 have their own cases, and any other
     * value, negatives included, takes the LINE branch.
     */
    public LoginButtonClickListener(LoginFragment2 loginFragment2, int i) {
        this.actionId = i;
        this.fragment = loginFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent signInIntent;
        LoginFragment2 loginFragment2 = this.fragment;
        switch (this.actionId) {
            case 0:
                int i = LoginFragment2.DEFAULT_FLAG;
                // dismissAllowingStateLoss closes the dialog even after its state has been saved,
                // instead of throwing.
                loginFragment2.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = LoginFragment2.DEFAULT_FLAG;
                try {
                    // A failure to write the preference is logged and swallowed, so the login
                    // still starts. apply() updates memory at once and writes to disk in the
                    // background.
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    // Each branch writes a different code (7, 1, 4, 5, 2, 3, 6), so the stored
                    // value identifies the last method chosen.
                    editor.putInt("KEY_LAST_LOGIN", 7);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                Fragment fragment = loginFragment2;
                UserLoginDialog userLoginDialog = new UserLoginDialog();
                userLoginDialog.setArguments(BundleKt.bundleOf(new Pair("KEY_TYPE_SCREEN", "TYPE_LOGIN_EMAIL")));
                // Showing the dialog with the child fragment manager ties it to this fragment's
                // lifecycle.
                userLoginDialog.show(fragment.getChildFragmentManager());
                return;
            case 2:
                int i3 = LoginFragment2.DEFAULT_FLAG;
                try {
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    editor.putInt("KEY_LAST_LOGIN", 1);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                FragmentActivity activity = loginFragment2.getActivity();
                // Only a MainActivity host gets the loading dialog; under any other host the
                // sign-in still launches without it.
                MainActivity mainActivity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity2 != null) {
                    boolean showingLoading = BaseActivity.isShowingLoading;
                    mainActivity2.showLoadingDialogWithTimeout(30000L);
                }
                GoogleSignInClient googleSignInClient = loginFragment2.getGoogleSignInClient();
                signInIntent = googleSignInClient != null ? googleSignInClient.getSignInIntent() : null;
                // The sign-in result goes to whatever callback the fragment registered for
                // getGoogleSignInLauncher().
                loginFragment2.getGoogleSignInLauncher().launch(signInIntent, null);
                return;
            case 3:
                int i4 = LoginFragment2.DEFAULT_FLAG;
                try {
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    editor.putInt("KEY_LAST_LOGIN", 4);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                TelegramAuthFragment telegramAuthFragment = new TelegramAuthFragment();
                // Callback case 1 hands the string result to the fragment's signInWithGoogle.
                telegramAuthFragment.setOnAuthResult(new SocialAuthCallback(loginFragment2, 1));
                telegramAuthFragment.show(loginFragment2.getChildFragmentManager());
                return;
            case 4:
                int i5 = LoginFragment2.DEFAULT_FLAG;
                try {
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    editor.putInt("KEY_LAST_LOGIN", 5);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                int i6 = LoginTikTokActivity.DEFAULT_FLAG;
                Context requireContext = loginFragment2.requireContext();
                Intent intent = new Intent(requireContext, (Class<?>) LoginTikTokActivity.class);
                // The LoginTikTokActivity result comes back through the launcher returned by
                // getFacebookLauncher(), so that launcher's callback receives it.
                loginFragment2.getFacebookLauncher().launch(intent, null);
                return;
            case 5:
                int i7 = LoginFragment2.DEFAULT_FLAG;
                try {
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    editor.putInt("KEY_LAST_LOGIN", 2);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // The Facebook SDK is set up only once, before the Facebook login runs.
                if (!FacebookSdk.isInitialized()) {
                    FacebookSdk.sdkInitialize(loginFragment2.requireContext().getApplicationContext());
                    FacebookSdk.fullyInitialize();
                }
                FragmentActivity activity2 = loginFragment2.getActivity();
                MainActivity mainActivity3 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                if (mainActivity3 != null) {
                    boolean showingLoading = BaseActivity.isShowingLoading;
                    mainActivity3.showLoadingDialogWithTimeout(30000L);
                }
                // Each click stores a new CallbackManager on the fragment, and the callback below
                // is registered on that same instance.
                loginFragment2.activityResultListener = CallbackManager.Factory.create();
                com.facebook.login.LoginManager.Companion loginCompanion = com.facebook.login.LoginManager.Companion;
                com.facebook.login.LoginManager loginManager = loginCompanion.getInstance();
                Collection collection = LoginFragment.facebookPermissions;
                // Requests the read permissions listed in LoginFragment.facebookPermissions, with
                // this fragment as the caller.
                loginManager.logInWithReadPermissions(loginFragment2, collection);
                // FacebookLoginResultCallback with id 15 receives the outcome for this fragment.
                loginCompanion.getInstance().registerCallback(loginFragment2.activityResultListener, new FacebookLoginResultCallback(loginFragment2, 15));
                return;
            case 6:
                int i8 = LoginFragment2.DEFAULT_FLAG;
                try {
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    editor.putInt("KEY_LAST_LOGIN", 3);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // Sign-in runs through Firebase with the twitter.com OAuth provider, and
                // include_email is set to request the account's email as well.
                OAuthProvider.Builder newBuilder = OAuthProvider.newBuilder("twitter.com");
                newBuilder.addCustomParameter("include_email", "true");
                // Firebase starts the provider's flow over the activity and returns a Task that
                // completes when the flow ends.
                Task task = FirebaseAuth.getInstance()
                        .startActivityForSignInWithProvider(loginFragment2.requireActivity(), newBuilder.build());
                SocialAuthCallback socialAuthCallback = new SocialAuthCallback(loginFragment2, 0);
                // On success the AuthResult goes through SuccessCallbackAdapter case 0 to
                // SocialAuthCallback case 0, which reads the OAuth token and secret. Failures go
                // to LoginTaskFailureListener with id 3.
                task.addOnSuccessListener(new SuccessCallbackAdapter(0, socialAuthCallback))
                        .addOnFailureListener(new com.google.firebase.firestore.core.LoginTaskFailureListener(loginFragment2, 3));
                return;
            default:
                int i9 = LoginFragment2.DEFAULT_FLAG;
                try {
                    SharedPreferences.Editor editor = SharedPrefsStore.INSTANCE.getPreferences().edit();
                    editor.putInt("KEY_LAST_LOGIN", 6);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                FragmentActivity activity3 = loginFragment2.getActivity();
                MainActivity mainActivity4 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                if (mainActivity4 != null) {
                    boolean showingLoading = BaseActivity.isShowingLoading;
                    mainActivity4.showLoadingDialogWithTimeout(30000L);
                }
                Context requireActivity2 = loginFragment2.requireActivity();
                // Takes the params' value at click time; later changes are not seen by this
                // launch.
                LineAuthenticationParams lineAuthenticationParams = (LineAuthenticationParams) loginFragment2.getViewModel().getLineAuthParams().getValue();
                LineChannelConfig lineChannelConfig = new LineChannelConfig("YOUR_LINE_CHANNEL_ID", requireActivity2);
                LineAuthenticationConfig config = new LineAuthenticationConfig(lineChannelConfig);
                // The LINE SDK is initialised once, off the main thread
                if (!LineSdkInitState.initializationStarted) {
                    LineSdkInitState.initializationStarted = true;
                    Executors.newSingleThreadExecutor().execute(new LineSdkInitRunnable(requireActivity2.getApplicationContext()));
                }
                int i10 = LineAuthenticationActivity.d;
                // The config and params are put on the intent as extras for
                // LineAuthenticationActivity, and its result goes to the fragment's
                // getLineLauncher() callback.
                Intent intent2 = new Intent(requireActivity2, (Class<?>) LineAuthenticationActivity.class);
                intent2.putExtra("authentication_config", config);
                intent2.putExtra("authentication_params", lineAuthenticationParams);
                loginFragment2.getLineLauncher().launch(intent2, null);
                return;
        }
    }
}
