/*
 * One-argument callback whose variant fixes the argument's expected type: String, Throwable,
 * TurnstileModel or SpaceModel. Each variant from 0 to 28 has its own case that only casts the
 * argument, sometimes reads a static field, and returns Unit. Only a variant outside that range
 * reaches the default, which logs an analytics event; GiftViewModel and SaveSettingsCoroutine use
 * variants 0 and 2, which do nothing beyond the cast.
 */
package app.notifications;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.TurnstileModel;

import app.feature.helpers.AppHelpers;

import miniapp.MiniAppFragment;

import app.premium.PremiumFragment;

import login.SignInDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyFailHandler implements Function1<Object, Object> {

	public final int variant;

	public VerifyFailHandler(int i) {
		this.variant = i;
	}

	/**
	 * A wrong argument type for the variant throws ClassCastException, while null passes every
	 * cast and still returns Unit.
	 */
	public final Object invoke(Object object) {
		switch (variant) {
			case 19: {
				String str = (String) object;
				int state = MiniAppFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 24: {
				String str2 = (String) object;
				int state2 = MiniAppFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 18: {
				Throwable error = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 1: {
				Throwable it = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 0: {
				Throwable it2 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 2: {
				Throwable it3 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 23: {
				String str4 = (String) object;
				int state4 = MiniAppFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 20: {
				String str5 = (String) object;
				int state5 = MiniAppFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 21: {
				String str6 = (String) object;
				int state6 = MiniAppFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 22: {
				String str7 = (String) object;
				int state7 = MiniAppFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 3: {
				Throwable it4 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 27: {
				Throwable it5 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 13: {
				Throwable it6 = (Throwable) object;
				return Unit.INSTANCE;
			}
			// TurnstileModel variants are 4, 6, 7, 9 and 10; variant 4 also reads
			// SignInDialogFragment.DEFAULT_DIALOG_TYPE.
			case 6: {
				TurnstileModel turnstileModel = (TurnstileModel) object;
				return Unit.INSTANCE;
			}
			case 10: {
				TurnstileModel turnstileModel2 = (TurnstileModel) object;
				return Unit.INSTANCE;
			}
			case 4: {
				TurnstileModel turnstileModel3 = (TurnstileModel) object;
				int i = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
				return Unit.INSTANCE;
			}
			case 9: {
				TurnstileModel turnstileModel4 = (TurnstileModel) object;
				return Unit.INSTANCE;
			}
			case 7: {
				TurnstileModel turnstileModel5 = (TurnstileModel) object;
				return Unit.INSTANCE;
			}
			case 25: {
				SpaceModel it7 = (SpaceModel) object;
				int i = PremiumFragment.DEFAULT_STATE;
				return Unit.INSTANCE;
			}
			case 28: {
				Throwable it8 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 17: {
				Throwable it9 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 5: {
				Throwable it10 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 26: {
				Throwable it11 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 8: {
				Throwable it12 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 16: {
				Throwable it13 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 12: {
				Throwable it14 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 15: {
				Throwable it15 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 11: {
				Throwable it16 = (Throwable) object;
				return Unit.INSTANCE;
			}
			case 14: {
				Throwable it17 = (Throwable) object;
				return Unit.INSTANCE;
			}
			// Reached for any variant below 0 or above 28, for example 29; the argument is cast to
			// Throwable but is not added to the event.
			default: {
				Throwable it18 = (Throwable) object;
				// The try block keeps any exception from the context lookup or analytics call away
				// from the caller, so a logging failure is silent.
				try {
					var companion = MainApplication.Companion;
					// bundleOf() with no pairs gives an empty Bundle, so only the event name
					// verify_fail_gift_premium is recorded.
					FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("verify_fail_gift_premium", androidx.core.os.BundleKt.bundleOf());
				} catch (Exception e) {}
				return Unit.INSTANCE;
			}
		}
	}
}
