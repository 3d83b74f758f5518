// Stand-in for Firebase In-App Messaging (not served): plain class, shows no messages.
package com.google.firebase.inappmessaging.internal;

public class InAppMessageStreamManager {
    public static boolean j(String p0, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent p1) { return false; }
}
