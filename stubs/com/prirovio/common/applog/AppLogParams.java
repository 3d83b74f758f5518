// Stand-in for the streaming SDK's app-log parameters (not served): an upload config with no addresses for every region.
package com.prirovio.common.applog;

import com.bytedance.applog.UriConfig;

public final class AppLogParams {
    private AppLogParams() { }

    public static UriConfig getUriConfig(String region) { return new UriConfig(); }
}
