// Stand-in for a ByteDance SDK class (not served): the app-log upload addresses; none here, so nothing is uploaded.
package com.bytedance.applog;

public class UriConfig {
}
