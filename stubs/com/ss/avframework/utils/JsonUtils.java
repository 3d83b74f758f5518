// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class JsonUtils {
    public static void mergeJson(org.json.JSONObject p0, org.json.JSONObject p1) { }
}
