/*
 * Plain view binding that finds a stats block's children by id inside a root ConstraintLayout.
 * bind looks the ids up in a fixed order and builds the binding only when all seven are found. The
 * first missing id stops the lookup and throws a NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileStatsBinding2
  implements ViewBinding
{
  /**
   * Six text views filled from the constructor in the order title, subtitle, label, value, caption
   * and footer.
   */
  public final AppCompatTextView captionText, subtitleText, titleText, labelText, valueText, footerText;
  
  public final ConstraintLayout rootLayout;
  
  public ProfileStatsBinding2(ConstraintLayout constraintLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView captionText, AppCompatTextView footerText)
  {
    this.rootLayout = constraintLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
  }
  
  public static ProfileStatsBinding2 bind(View view)
  {
    // The image view must exist for bind to succeed, but it is not passed on to the binding.
    int id = 2131363502;
    AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
    if (imageView != null)
    {
      // The root itself is cast, so bind throws ClassCastException if the given view is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout)view;
      id = 2131365539;
      AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
      if (titleView != null)
      {
        id = 2131365574;
        AppCompatTextView subtitleView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if (subtitleView != null)
        {
          id = 2131365575;
          AppCompatTextView labelView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
          if (labelView != null)
          {
            id = 2131365576;
            AppCompatTextView valueView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (valueView != null)
            {
              id = 2131365577;
              AppCompatTextView captionView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
              if (captionView != null)
              {
                id = 2131365578;
                AppCompatTextView footerView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if (footerView != null) {
                  return new ProfileStatsBinding2(constraintLayout, titleView, subtitleView, labelView, valueView, captionView, footerView);
                }
              }
            }
          }
        }
      }
    }
    // id is reassigned before each lookup, so after a failure it still holds the missing view's
    // id; for example, with title found and subtitle missing, the message names the subtitle id.
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
  
  @Override
  public final View getRoot()
  {
    // The root ConstraintLayout passed to the constructor.
    return this.rootLayout;
  }
}
