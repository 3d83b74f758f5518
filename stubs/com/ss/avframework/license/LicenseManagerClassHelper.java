// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.license;

public class LicenseManagerClassHelper {
    public static boolean checkLicenseSupportH265() { return false; }
}
