/*
 * Navigation action that carries a tab index and two flags to the main viewer destination. It
 * implements the Navigation library's NavDirections, so a NavController can navigate with its
 * action id and argument bundle. The class is a value object: equals, hashCode and toString all
 * draw on the same three fields.
 */
package login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.text.CodeMessageFormatter;

public final class ActionOnboardingToMainViewer implements NavDirections {
   public final int tabCurrent;
   public final boolean isFromLogin;
   public final boolean loadCached;

   public ActionOnboardingToMainViewer(int tabCurrent, boolean isFromLogin, boolean loadCached) {
      this.tabCurrent = tabCurrent;
      this.isFromLogin = isFromLogin;
      this.loadCached = loadCached;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionOnboardingToMainViewer)) {
         return false;
      } else {
         ActionOnboardingToMainViewer that = (ActionOnboardingToMainViewer)other;
         if (this.tabCurrent != that.tabCurrent) {
            return false;
         } else if (this.isFromLogin != that.isFromLogin) {
            return false;
         } else {
            return this.loadCached == that.loadCached;
         }
      }
   }

   @Override
   public final int getActionId() {
      // A fixed action id; NavController.navigate(NavDirections) looks it up in the current graph,
      // so it must match an action declared there.
      return 2131361963;
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on each call, with keys spelled exactly like the fields.
      Bundle bundle = new Bundle();
      bundle.putInt("tabCurrent", this.tabCurrent);
      bundle.putBoolean("isFromLogin", this.isFromLogin);
      bundle.putBoolean("loadCached", this.loadCached);
      return bundle;
   }

   @Override
   public final int hashCode() {
      // Uses the same three fields as equals, so actions that are equal also hash alike.
      return Boolean.hashCode(this.loadCached) + com.google.android.gms.internal.firebase_auth_api.CodeMessageFormatter.hashWithFlag(Integer.hashCode(this.tabCurrent) * 31, 31, this.isFromLogin);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionOnboardingFragmentToMainViewerDest(tabCurrent=");
      builder.append(this.tabCurrent);
      builder.append(", isFromLogin=");
      builder.append(this.isFromLogin);
      builder.append(", loadCached=");
      return CodeMessageFormatter.finish(")", builder, this.loadCached);
   }
}
