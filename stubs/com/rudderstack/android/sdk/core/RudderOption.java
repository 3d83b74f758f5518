// Stand-in for the RudderStack analytics SDK (not served): keeps the identified user and groups in memory, sends nothing.
package com.rudderstack.android.sdk.core;

public class RudderOption {
}
