/*
 * Makes a floating view draggable inside its parent, snaps it to the nearer side edge on release,
 * and treats a short release as a tap. All three modes share the same drag math and the
 * touch-start and last-position values stored on the fragment. They differ only in the tap action:
 * mode 0 shows the campaign sheet, mode 1 opens the active menu item's target link, and other
 * modes show a captcha fragment. A down event must come first, because move and up measure against
 * the start point and view position it records. Actions other than down, up and move are not
 * consumed.
 */
package app.feed7;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.MenuItemExtendModel;

import app.feature.helpers.AppHelpers;
import login.CaptchaFragment;

public final class DraggableTouchListener implements View.OnTouchListener {
    /**
     * Chooses the tap action; any value other than 0 and 1 uses the default branch.
     */
    public final int mode;
    public final ViewerHomeFragment fragment;
    public DraggableTouchListener(ViewerHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                int i = ViewerHomeFragment.DEFAULT_POSITION;
                float position = 0.0f;
                // Raw action codes are compared here: 0 is down, 1 is up and 2 is move, as in
                // MotionEvent. Any other code, including pointer actions, returns false.
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            return false;
                        }
                        // The finger's total travel since down is added to the view's position at
                        // down, not to its current position, so offsets do not build up across
                        // move events. For example, a start at raw x 100, a view at x 40 and a
                        // finger now at 130 place the view at 70.
                        float rawX = event.getRawX() - viewerHomeFragment.getTouchStartX();
                        float rawY = event.getRawY() - viewerHomeFragment.getTouchStartY();
                        float newX = rawX + viewerHomeFragment.touchLastX;
                        float newY = rawY + viewerHomeFragment.touchLastY;
                        View parent = (View) v.getParent();
                        int width = parent.getWidth();
                        int height = parent.getHeight();
                        // keep the dragged view inside its parent
                        if (newX < 0.0f) {
                            newX = 0.0f;
                        } else if (v.getWidth() + newX > width) {
                            // Past the right edge, the view is pinned so its right side meets the
                            // parent's: a parent width of 1080 and a view width of 200 give x 880.
                            newX = width - v.getWidth();
                        }
                        // Y starts at 0 and is overwritten only when the new top is not negative,
                        // so a drag above the parent pins the view to the top edge.
                        if (!(newY < 0.0f)) {
                            // Past the bottom, the view is pinned so its bottom meets the parent's
                            // bottom.
                            if (v.getHeight() + newY > height) {
                                newY = height - v.getHeight();
                            }
                            position = newY;
                        }
                        v.setX(newX);
                        v.setY(position);
                    } else {
                        // The view's center is compared with the parent's middle. With a parent
                        // width of 1080 and a view width of 200, a view at x 300 has its center at
                        // 400, below 540, so it goes to 0. A view at x 500 has its center at 600
                        // and goes to 880.
                        int width2 = ((View) v.getParent()).getWidth();
                        // snap to the nearer horizontal edge
                        if (v.getX() + (v.getWidth() / 2) < width2 / 2.0f) {
                            position = 0.0f;
                        } else {
                            position = width2 - v.getWidth();
                        }
                        // The snap is a 200 ms animation on x only; y stays where the drag left
                        // it.
                        v.animate().x(position).setDuration(200L).start();
                        // Travel is measured from the down point, not from the view's final place.
                        // A drag that ends back within 10 pixels of its start on both axes
                        // therefore still counts as a tap.
                        float abs = Math.abs(event.getRawX() - viewerHomeFragment.getTouchStartX());
                        float abs2 = Math.abs(event.getRawY() - viewerHomeFragment.getTouchStartY());
                        // a release close to the touch-down point counts as a tap
                        if (abs < 10.0f && abs2 < 10.0f) {
                            viewerHomeFragment.showCampaignSheet();
                        }
                    }
                } else {
                    // Down stores the raw start point and the view's current position on the
                    // fragment, where the later move and up events read them.
                    viewerHomeFragment.setTouchStartX(event.getRawX());
                    viewerHomeFragment.setTouchStartY(event.getRawY());
                    viewerHomeFragment.touchLastX = v.getX();
                    viewerHomeFragment.touchLastY = v.getY();
                }
                // Returning true for down is what lets this listener receive the following move
                // and up events.
                return true;
            }
            // Drag and snap work as in mode 0; only the tap action differs.
            case 1: {
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                int i2 = ViewerHomeFragment.DEFAULT_POSITION;
                float position2 = 0.0f;
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 != 2) {
                            return false;
                        }
                        float rawX2 = event.getRawX() - viewerHomeFragment2.getTouchStartX();
                        float rawY2 = event.getRawY() - viewerHomeFragment2.getTouchStartY();
                        float newX2 = rawX2 + viewerHomeFragment2.touchLastX;
                        float newY2 = rawY2 + viewerHomeFragment2.touchLastY;
                        View parent2 = (View) v.getParent();
                        int width3 = parent2.getWidth();
                        int height2 = parent2.getHeight();
                        if (newX2 < 0.0f) {
                            newX2 = 0.0f;
                        } else if (v.getWidth() + newX2 > width3) {
                            newX2 = width3 - v.getWidth();
                        }
                        if (!(newY2 < 0.0f)) {
                            if (v.getHeight() + newY2 > height2) {
                                newY2 = height2 - v.getHeight();
                            }
                            position2 = newY2;
                        }
                        v.setX(newX2);
                        v.setY(position2);
                    } else {
                        int width4 = ((View) v.getParent()).getWidth();
                        if (v.getX() + (v.getWidth() / 2) < width4 / 2.0f) {
                            position2 = 0.0f;
                        } else {
                            position2 = width4 - v.getWidth();
                        }
                        v.animate().x(position2).setDuration(200L).start();
                        float abs3 = Math.abs(event.getRawX() - viewerHomeFragment2.getTouchStartX());
                        float abs4 = Math.abs(event.getRawY() - viewerHomeFragment2.getTouchStartY());
                        if (abs3 < 10.0f && abs4 < 10.0f) {
                            // A tap opens the target link of the feed view model's active menu
                            // item. With no item or no link, only the snap happens.
                            MenuItemExtendModel result = (MenuItemExtendModel) viewerHomeFragment2.getFeedViewModel().activeMenuItem.getValue();
                            String targetUrl = result != null ? result.getTargetUrl() : null;
                            if (targetUrl != null) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                                    var appScope = MainApplication.appScope;
                                    // As in ActionDispatchFunction mode 0, the link is first bound
                                    // to this app's package and, if that fails, retried unbound.
                                    // Failures are only logged.
                                    intent.setPackage(AppHelpers.getAppContext().getPackageName());
                                    viewerHomeFragment2.requireActivity().startActivity(intent);
                                } catch (Exception e) {
                                    try {
                                        viewerHomeFragment2.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    viewerHomeFragment2.setTouchStartX(event.getRawX());
                    viewerHomeFragment2.setTouchStartY(event.getRawY());
                    viewerHomeFragment2.touchLastX = v.getX();
                    viewerHomeFragment2.touchLastY = v.getY();
                }
                return true;
            }
            // Drag and snap work as in mode 0; a tap shows a new captcha fragment in the child
            // fragment manager.
            default: {
                ViewerHomeFragment viewerHomeFragment3 = this.fragment;
                int i3 = ViewerHomeFragment.DEFAULT_POSITION;
                float position3 = 0.0f;
                int action3 = event.getAction();
                if (action3 != 0) {
                    if (action3 != 1) {
                        if (action3 != 2) {
                            return false;
                        }
                        float rawX3 = event.getRawX() - viewerHomeFragment3.getTouchStartX();
                        float rawY3 = event.getRawY() - viewerHomeFragment3.getTouchStartY();
                        float newX3 = rawX3 + viewerHomeFragment3.touchLastX;
                        float newY3 = rawY3 + viewerHomeFragment3.touchLastY;
                        View parent3 = (View) v.getParent();
                        int width5 = parent3.getWidth();
                        int height3 = parent3.getHeight();
                        if (newX3 < 0.0f) {
                            newX3 = 0.0f;
                        } else if (v.getWidth() + newX3 > width5) {
                            newX3 = width5 - v.getWidth();
                        }
                        if (!(newY3 < 0.0f)) {
                            if (v.getHeight() + newY3 > height3) {
                                newY3 = height3 - v.getHeight();
                            }
                            position3 = newY3;
                        }
                        v.setX(newX3);
                        v.setY(position3);
                    } else {
                        int width6 = ((View) v.getParent()).getWidth();
                        if (v.getX() + (v.getWidth() / 2) < width6 / 2.0f) {
                            position3 = 0.0f;
                        } else {
                            position3 = width6 - v.getWidth();
                        }
                        v.animate().x(position3).setDuration(200L).start();
                        float abs5 = Math.abs(event.getRawX() - viewerHomeFragment3.getTouchStartX());
                        float abs6 = Math.abs(event.getRawY() - viewerHomeFragment3.getTouchStartY());
                        if (abs5 < 10.0f && abs6 < 10.0f) {
                            new CaptchaFragment().show(viewerHomeFragment3.getChildFragmentManager());
                        }
                    }
                } else {
                    viewerHomeFragment3.setTouchStartX(event.getRawX());
                    viewerHomeFragment3.setTouchStartY(event.getRawY());
                    viewerHomeFragment3.touchLastX = v.getX();
                    viewerHomeFragment3.touchLastY = v.getY();
                }
                return true;
            }
        }
    }
}
