package app.json;

import app.campaign.DeferredAction;

import qg.A_2;
import qg.D_2;
import qg.E_2;
import qg.P_2;

import ue.l_2;
import ue.u_2;

public final class UserAgentInterceptor implements E_2 {
    /**
     * The user agent is built lazily on first use and then reused.
     */
    public final u_2 userAgent = l_2.b(new DeferredAction(this, 29));

    @Override // qg.E_2
    public final P_2 intercept(D_2 chain) {
        Pa.a_2 builder = chain.request().a();
        String value = (String) this.userAgent.getValue();
        ((A_2) builder.d).g("User-Agent", value);
        ((A_2) builder.d).g("platform-id", "sample");
        return chain.proceed(builder.E());
    }
}
