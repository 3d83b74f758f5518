/*
 * Links a 428 response to the captcha flow and back to campaign loading. One class serves as two
 * callbacks, chosen by classId. Kind 0 takes a hash key and starts a captcha. Kind 1 takes the
 * captcha result and reloads the campaign.
 */
package app.campaign2;

import androidx.lifecycle.LifecycleKt;

import app.captcha.CaptchaBase;
import app.captcha.CaptchaDismissed;
import app.captcha.CaptchaError;
import app.captcha.CaptchaManager;
import app.captcha.CaptchaManager2;
import app.captcha.CaptchaSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiftStateCallback implements Function1 {
    public final int $r8$classId;
    public final CampaignFragment this$0;

    public GiftStateCallback(CampaignFragment campaignFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = campaignFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CampaignFragment campaignFragment = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                String hashKey = (String) obj;
                ((CaptchaManager2) ((CaptchaManager) campaignFragment.getCaptchaManager().getValue())).startCaptcha(campaignFragment.requireActivity(), LifecycleKt.getCoroutineScope(campaignFragment.getViewLifecycleOwner().getLifecycle()), hashKey, new GiftStateCallback(campaignFragment, 1));
                return Unit.INSTANCE;
            default:
                CaptchaBase captchaBase = (CaptchaBase) obj;
                // Success and error both reload the campaign. A dismissal, or any other result
                // type, leaves the screen as it is.
                if (captchaBase instanceof CaptchaSuccess) {
                    campaignFragment.loadCampaign();
                } else if (!(captchaBase instanceof CaptchaDismissed) && (captchaBase instanceof CaptchaError)) {
                    campaignFragment.loadCampaign();
                }
                return Unit.INSTANCE;
        }
    }
}
