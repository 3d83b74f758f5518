// Stand-in for GeeTest captcha 4 (not served): no captcha service here; every verification fails at once.
package com.geetest.captcha;

import java.util.Map;

public class GTCaptcha4Config {
    public final String language;
    public final int timeOut;
    public final boolean canceledOnTouchOutside;
    public final Map<String, Object> params;

    private GTCaptcha4Config(Builder builder) {
        language = builder.language;
        timeOut = builder.timeOut;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
        params = builder.params;
    }

    public static class Builder {
        private String language;
        private int timeOut;
        private boolean canceledOnTouchOutside = true;
        private Map<String, Object> params;

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public GTCaptcha4Config build() { return new GTCaptcha4Config(this); }
    }
}
