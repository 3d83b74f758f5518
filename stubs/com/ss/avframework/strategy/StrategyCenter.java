// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.strategy;

public class StrategyCenter {
    public static org.json.JSONObject fetchStrategy(String p0) { return null; }
}
