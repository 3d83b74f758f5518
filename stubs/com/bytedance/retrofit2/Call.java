// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.retrofit2;

public class Call {
}
