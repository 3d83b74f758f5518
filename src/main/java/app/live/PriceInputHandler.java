/*
 * Reacts to changes in a live subscription dialog's price field. Constructor argument order fixes
 * the type: (binding, dialog) gives 0 and (dialog, binding) gives 1. Type 0 switches between
 * avatarImage7 and a price description for a plain string. Type 1 checks the typed price against
 * the dialog's minimum and updates the warning and description views. It then stores the text in
 * the view model's price label, refreshes the confirm button and writes a whole-number price into
 * the live creation body.
 */
package app.live;

import android.view.View;
import kotlin.text.StringsKt;
import com.drasavio.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.media.AppLogger;
import app.ui.binding.FormScreenBinding4;
import app.ui.helpers.AppUtils;

public final class PriceInputHandler implements Function1 {
    public final int type;
    public final LiveSubscriptionDialog dialog;
    public final FormScreenBinding4 binding;

    public PriceInputHandler(FormScreenBinding4 formScreenBinding4, LiveSubscriptionDialog liveSubscriptionDialog) {
        this.type = 0;
        this.binding = formScreenBinding4;
        this.dialog = liveSubscriptionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                FormScreenBinding4 formScreenBinding4 = this.binding;
                LiveSubscriptionDialog liveSubscriptionDialog = this.dialog;
                try {
                    // A price of exactly 0 shows avatarImage7 and hides the description; any other
                    // number shows the description formatted with the text. A string
                    // Float.parseFloat rejects, such as an empty one, goes to the catch, which
                    // shows the description and leaves avatarImage7 as it was.
                    if (Float.parseFloat(str) == 0.0f) {
                        formScreenBinding4.avatarImage7.setVisibility(View.VISIBLE);
                        formScreenBinding4.descriptionText.setVisibility(View.GONE);
                    } else {
                        formScreenBinding4.avatarImage7.setVisibility(View.GONE);
                        formScreenBinding4.descriptionText.setVisibility(View.VISIBLE);
                        formScreenBinding4.descriptionText.setText(liveSubscriptionDialog.getString(R.string.live_subscription_no_price_text, str));
                    }
                } catch (Exception e) {
                    formScreenBinding4.descriptionText.setVisibility(View.VISIBLE);
                    formScreenBinding4.descriptionText.setText(liveSubscriptionDialog.getString(R.string.live_subscription_no_price_text, str));
                }
                return Unit.INSTANCE;
            default:
                LiveSubscriptionDialog liveSubscriptionDialog2 = this.dialog;
                FormScreenBinding4 formScreenBinding42 = this.binding;
                // The field's watcher (ViewHelpers.addTextWatcher) hands it the field's Editable.
                String text = obj.toString();
                try {
                    // Separators are stripped before comparing against the minimum price
                    Double parsedPrice = StringsKt.toDoubleOrNull(StringsKt.replace(StringsKt.replace(text, ",", "", false), ".", "", false));
                    double price = parsedPrice != null ? parsedPrice.doubleValue() : 0.0d;
                    int minimumLivePrice = liveSubscriptionDialog2.minimumLivePrice;
                    // Below-minimum warning applies only while the cover option is selected;
                    // blocked records that the warning is shown.
                    if (price < minimumLivePrice && formScreenBinding42.coverImage.isSelected()) {
                        formScreenBinding42.headerText.setVisibility(View.VISIBLE);
                        formScreenBinding42.headerText.setText(liveSubscriptionDialog2.getString(R.string.subscription_price_minimum_text, String.valueOf(liveSubscriptionDialog2.minimumLivePrice)));
                        liveSubscriptionDialog2.blocked = true;
                    } else {
                        formScreenBinding42.headerText.setVisibility(View.GONE);
                        liveSubscriptionDialog2.blocked = false;
                    }
                    // Long.parseLong runs only for non-empty text. A value beyond the long range
                    // throws here, jumping to the outer catch's toast and skipping the price
                    // label, confirm button and body price updates below, while the header state
                    // set above stays.
                    formScreenBinding42.descriptionText.setVisibility(text.length() > 0 && Long.parseLong(text) > 0L ? View.VISIBLE : View.GONE);
                    formScreenBinding42.avatarImage7.setVisibility(text.length() == 0 ? View.VISIBLE : View.GONE);
                    liveSubscriptionDialog2.getLiveViewModel().priceLabel.setValue(text);
                    LiveSubscriptionDialog.updateConfirmButton(liveSubscriptionDialog2);
                    LiveRoomViewModel liveViewModel = liveSubscriptionDialog2.getLiveViewModel();
                    long subscriptionPrice = 0L;
                    if (text.length() != 0) {
                        try {
                            // The cast drops any fraction, so "250" gives 250; empty text keeps 0,
                            // and a parse failure is logged and also leaves 0.
                            subscriptionPrice = (long) Double.parseDouble(text);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLogger.error("NewMainLiveSubscriptionSelectTypeDialog ---- " + e, new Object[0]);
                        }
                    }
                    liveViewModel.createLiveBody.setPrice(subscriptionPrice);
                } catch (Exception e) {
                    AppUtils.showToast(liveSubscriptionDialog2, "Price too large!", 0);
                }
                return Unit.INSTANCE;
        }
    }

    public PriceInputHandler(LiveSubscriptionDialog liveSubscriptionDialog, FormScreenBinding4 formScreenBinding4) {
        this.type = 1;
        this.dialog = liveSubscriptionDialog;
        this.binding = formScreenBinding4;
    }
}
