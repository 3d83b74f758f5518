/*
 * Binds one row of the multi-select country list: a flag, a checkbox and a label inside a
 * constraint layout. inflate creates the row from its layout and passes it to bind, which finds
 * the three children by ID and builds the binding, throwing if any is absent.
 */
package com.ixrevan.sns.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlagView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class CountryMultiselectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SNSFlagView flagIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SNSSubtitle2TextView text;

  public CountryMultiselectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SNSFlagView flagIcon, @NonNull AppCompatCheckBox checkBox,
      @NonNull SNSSubtitle2TextView text) {
    this.root = rootView;
    this.flagIcon = flagIcon;
    this.checkBox = checkBox;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CountryMultiselectItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but attached only when attachToParent
    // is true; in that case the parent must not be null.
    View root = inflater.inflate(R.layout.sns_countries_list_multiselect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryMultiselectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves its ID in id; for example, a missing label leaves android.R.id.text1
    // there, and getResourceName then reports it under the android package.
    missingId: {
      // The flag and the label use the platform IDs android.R.id.icon and android.R.id.text1 while
      // the checkbox uses an app ID, so the layout must keep both kinds of ID.
      id = android.R.id.icon;
      SNSFlagView flagIcon = (SNSFlagView) ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.sns_checkbox;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = android.R.id.text1;
      SNSSubtitle2TextView text = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new CountryMultiselectItemBinding((ConstraintLayout) rootView, flagIcon, checkBox,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
