/*
 * Holds the three navigation arguments of the viewer's main screen, read from a Bundle with a
 * default for each missing key, and compares them by value.
 */
package app.home.fragment;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavArgs;

import formatting.CodeMessageFormatter;

public final class ViewerMainFragmentArgs implements NavArgs {

    @NotNull
    public static final ViewerMainFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Setting the class loader first lets the bundle unparcel with this app's classes before
        // any key is read.
        bundle.setClassLoader(ViewerMainFragmentArgs.class.getClassLoader());
        // Each missing key falls back to its default, so a bundle holding only isFromLogin=true
        // gives tabCurrent 0, isFromLogin true and loadCached false.
        return new ViewerMainFragmentArgs(
                bundle.containsKey("tabCurrent") ? bundle.getInt("tabCurrent") : 0,
                bundle.containsKey("isFromLogin") ? bundle.getBoolean("isFromLogin") : false,
                bundle.containsKey("loadCached") ? bundle.getBoolean("loadCached") : false
        );
    }

    public final int tabCurrent;
    public final boolean isFromLogin;
    public final boolean loadCached;

    public ViewerMainFragmentArgs(int tabCurrent, boolean isFromLogin, boolean loadCached) {
        this.tabCurrent = tabCurrent;
        this.isFromLogin = isFromLogin;
        this.loadCached = loadCached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewerMainFragmentArgs)) return false;
        ViewerMainFragmentArgs other = (ViewerMainFragmentArgs) obj;
        // All three fields must match; instanceof also rejects null.
        return this.tabCurrent == other.tabCurrent
                && this.isFromLogin == other.isFromLogin
                && this.loadCached == other.loadCached;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tabCurrent times 31, mixes in isFromLogin through the helper and
        // adds loadCached's hash, so it depends on the same fields as equals.
        int result = com.google.android.gms.internal.firebase_auth_api.CodeMessageFormatter.hashWithFlag(Integer.hashCode(tabCurrent) * 31, 31, isFromLogin);
        return Boolean.hashCode(loadCached) + result;
    }

    @Override
    public final String toString() {
        return CodeMessageFormatter.appendClosing(")",
                new StringBuilder("ViewerMainFragmentArgs(tabCurrent=").append(tabCurrent)
                        .append(", isFromLogin=").append(isFromLogin)
                        .append(", loadCached="), loadCached);
    }
}
