// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.strategy;

public interface INodeListener {
    default void onMessage(org.json.JSONObject p0) { }
}
