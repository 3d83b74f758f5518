// Stand-in for the streaming SDK's strategy centre (no public Maven): there is no strategy server here, so every
// query finds no strategy; a listener is told so at once.
package com.ss.videoarch.strategy;

import org.json.JSONObject;

public class LiveStrategyManager {
    private static final LiveStrategyManager INSTANCE = new LiveStrategyManager();

    public static LiveStrategyManager inst() { return INSTANCE; }

    public JSONObject getConfigAndStrategyByKeyInt(int scene, int key, INodeListener listener, JSONObject extra) {
        if (listener != null) listener.onMessage(null);
        return null;
    }
}
