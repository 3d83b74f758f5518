// Stand-in for the TikTok open SDK (not served): plain class, no TikTok sign-in here.
package com.tiktok.open.sdk.auth;

public class AuthRequest {
}
