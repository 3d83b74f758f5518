/*
 * Supplies SystemInfo snapshots, with a register step that takes an Android Context.
 */
package system.info;

import android.content.Context;

public interface SystemInfoProvider {
    public void register(Context context);

    public SystemInfo getSystemInfo();
}
