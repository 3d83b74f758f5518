// Stand-in for the LINE SDK's channel settings (not served): no LINE sign-in here; it only carries the channel id.
package lineconfig;

import android.content.Context;

public class LineChannelConfig {
    public final String channelId;
    public final Context context;

    public LineChannelConfig(String channelId, Context context) {
        this.channelId = channelId;
        this.context = context;
    }
}
