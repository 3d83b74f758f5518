/*
 * ViewDragHelper callback shared by two kinds of draggable view, chosen by type. Type 0 drives a
 * SwipeRevealLayout's main view over its secondary view, and the MyBehavior branch drives a sheet
 * vertically. For type 0 it reads and writes the layout's fields directly: it clamps the main view
 * between its closed rectangle and the secondary view's size, records state and last position,
 * captures the main view on touch or on a matching edge drag, and calls open or close on release.
 * For MyBehavior it bounds the top, reports slides, and on release picks a target top and a state
 * number that it passes to f.
 */
package swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import adapters.BindingAdapters;

import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

import ir.belmevik.smartfilebrowser.customClasses.MyBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class DragCallback extends ViewDragHelper.Callback {
    // 0: target is a SwipeRevealLayout, otherwise a MyBehavior
    public final int type;
    /**
     * Cast on each use to the class that type selects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public DragCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        switch (this.type) {
            case 0:
                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) this.target;
                // dragEdge 1 lets the main view move only right of its closed left, by at most the
                // secondary view's width. With a closed left of 0 and a width of 200, a left of
                // 250 clamps to 200 and -30 clamps to 0.
                if (swipeRevealLayout.dragEdge == 1) {
                    return Math.max(Math.min(left, swipeRevealLayout.rectMainClose.left + swipeRevealLayout.secondaryView.getWidth()), swipeRevealLayout.rectMainClose.left);
                }
                if (swipeRevealLayout.dragEdge == 2) {
                    // dragEdge 2 mirrors this to the left. With a closed left of 0 and a width of
                    // 200, -250 clamps to -200 and 40 clamps to 0.
                    return Math.max(Math.min(left, swipeRevealLayout.rectMainClose.left), swipeRevealLayout.rectMainClose.left - swipeRevealLayout.secondaryView.getWidth());
                }
                // Any other dragEdge keeps the current left, so the view does not move
                // horizontally.
                return view.getLeft();
            default:
                return view.getLeft();
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        switch (this.type) {
            case 0:
                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) this.target;
                if (swipeRevealLayout.dragEdge == 4) {
                    // dragEdge 4 and 8 apply the same clamp vertically, using rectMainClose.top
                    // and the secondary view's height. With 4 the view moves down by up to that
                    // height; with 8 it moves up.
                    return Math.max(Math.min(top, swipeRevealLayout.rectMainClose.top + swipeRevealLayout.secondaryView.getHeight()), swipeRevealLayout.rectMainClose.top);
                }
                if (swipeRevealLayout.dragEdge == 8) {
                    return Math.max(Math.min(top, swipeRevealLayout.rectMainClose.top), swipeRevealLayout.rectMainClose.top - swipeRevealLayout.secondaryView.getHeight());
                }
                return view.getTop();
            default:
                MyBehavior myBehavior = (MyBehavior) this.target;
                // The top is passed to clampInt with getExpandedOffset() and with N when D is
                // true, otherwise B; getViewVerticalDragRange uses the same N-or-B choice.
                return BindingAdapters.clampInt(top, myBehavior.getExpandedOffset(), myBehavior.D ? myBehavior.N : myBehavior.B);
        }
    }

    @Override
    public int getViewVerticalDragRange(View view) {
        switch (this.type) {
            case 1:
                MyBehavior myBehavior = (MyBehavior) this.target;
                return myBehavior.D ? myBehavior.N : myBehavior.B;
            // Here only type 1 takes the MyBehavior branch. Type 0, and any type other than 1,
            // uses the superclass's range.
            default:
                return super.getViewVerticalDragRange(view);
        }
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        switch (this.type) {
            case 0:
                super.onEdgeDragStarted(edgeFlags, pointerId);
                boolean matchesEdge = false;
                if (!((SwipeRevealLayout) this.target).lockDrag) {
                    SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) this.target;
                    // An edge drag captures the main view only when the edge flag is the one
                    // paired with dragEdge: 2 with 1, 1 with 2, 8 with 4, or 4 with 8. Any other
                    // pair, or lockDrag, leaves nothing captured.
                    if ((swipeRevealLayout.dragEdge == 2 && edgeFlags == 1) || (swipeRevealLayout.dragEdge == 1 && edgeFlags == 2) || ((swipeRevealLayout.dragEdge == 8 && edgeFlags == 4) || (swipeRevealLayout.dragEdge == 4 && edgeFlags == 8))) {
                        matchesEdge = true;
                    }
                    if (matchesEdge) {
                        ((SwipeRevealLayout) this.target).dragHelper.captureChildView(((SwipeRevealLayout) this.target).mainView, pointerId);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onEdgeDragStarted(edgeFlags, pointerId);
                return;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        switch (this.type) {
            case 0:
                // The old state is kept so that the listener below is told only about real
                // changes.
                int previousState = ((SwipeRevealLayout) this.target).state;
                // ViewDragHelper reports 0 when idle and 1 while dragging. On 1 the layout state
                // becomes 4, and any other helper state, such as settling, leaves the layout state
                // unchanged.
                if (state != 0) {
                    if (state == 1) {
                        ((SwipeRevealLayout) this.target).state = 4;
                    }
                } else if (((SwipeRevealLayout) this.target).dragEdge == 1 || ((SwipeRevealLayout) this.target).dragEdge == 2) {
                    // When idle, the layout state is 0 if the main view is back at its closed
                    // edge, meaning left for dragEdge 1 or 2 and top otherwise. At any other
                    // position it is 2.
                    if (((SwipeRevealLayout) this.target).mainView.getLeft() == ((SwipeRevealLayout) this.target).rectMainClose.left) {
                        ((SwipeRevealLayout) this.target).state = 0;
                    } else {
                        ((SwipeRevealLayout) this.target).state = 2;
                    }
                } else if (((SwipeRevealLayout) this.target).mainView.getTop() == ((SwipeRevealLayout) this.target).rectMainClose.top) {
                    ((SwipeRevealLayout) this.target).state = 0;
                } else {
                    ((SwipeRevealLayout) this.target).state = 2;
                }
                // The listener is skipped when none is set, when the state is unchanged, or while
                // aborted is true. SwipeStateManager.bind sets aborted before restoring a layout,
                // and tryCaptureView clears it on the next touch.
                if (((SwipeRevealLayout) this.target).dragStateChangeListener == null || ((SwipeRevealLayout) this.target).aborted || previousState == ((SwipeRevealLayout) this.target).state) {
                    return;
                }
                ((DragStateListener) ((SwipeRevealLayout) this.target).dragStateChangeListener).onDragStateChanged(((SwipeRevealLayout) this.target).state);
                return;
            default:
                // For MyBehavior only the dragging state matters, and setStateInternal(1) is
                // called only when F is true.
                if (state == 1) {
                    MyBehavior myBehavior = (MyBehavior) this.target;
                    if (myBehavior.F) {
                        myBehavior.setStateInternal(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        switch (this.type) {
            case 0:
                // In mode 1 the secondary view is shifted by the same dx or dy as the main view
                // along the drag axis, so the two move together.
                if (((SwipeRevealLayout) this.target).mode == 1) {
                    if (((SwipeRevealLayout) this.target).dragEdge == 1 || ((SwipeRevealLayout) this.target).dragEdge == 2) {
                        ((SwipeRevealLayout) this.target).secondaryView.offsetLeftAndRight(dx);
                    } else {
                        ((SwipeRevealLayout) this.target).secondaryView.offsetTopAndBottom(dy);
                    }
                }
                // lastMainLeft and lastMainTop are overwritten with the main view's position on
                // every callback, followed by a request to redraw on the next animation frame.
                boolean moved = false;
                if (((SwipeRevealLayout) this.target).mainView.getLeft() != ((SwipeRevealLayout) this.target).lastMainLeft || ((SwipeRevealLayout) this.target).mainView.getTop() != ((SwipeRevealLayout) this.target).lastMainTop) {
                    moved = true;
                }
                ((SwipeRevealLayout) this.target).lastMainLeft = ((SwipeRevealLayout) this.target).mainView.getLeft();
                ((SwipeRevealLayout) this.target).lastMainTop = ((SwipeRevealLayout) this.target).mainView.getTop();
                ((SwipeRevealLayout) this.target).postInvalidateOnAnimation();
                return;
            // MyBehavior only receives the new top, through dispatchOnSlide.
            default:
                ((MyBehavior) this.target).dispatchOnSlide(top);
                return;
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int leftFling;
        int rightFling;
        int downFling;
        int upFling;
        int top;
        // 6 is the state passed to f unless a branch below picks 3, 4 or 5.
        int targetState = 6;
        View view = releasedChild;
        switch (this.type) {
            case 0:
                int xVelocity = (int) xvel;
                // Each velocity goes through pxToDp before it is compared with minFlingVelocity.
                // With a minimum of 300, a converted 450 is a right fling, -450 is a left fling,
                // and 200 is neither.
                int xVelocityDp = SwipeRevealLayout.pxToDp((SwipeRevealLayout) this.target, xVelocity);
                int downExceeded = 0;
                if (xVelocityDp >= ((SwipeRevealLayout) this.target).minFlingVelocity) {
                    rightFling = 1;
                } else {
                    rightFling = 0;
                }
                if (SwipeRevealLayout.pxToDp((SwipeRevealLayout) this.target, xVelocity) <= (-((SwipeRevealLayout) this.target).minFlingVelocity)) {
                    leftFling = 1;
                } else {
                    leftFling = 0;
                }
                int yVelocity = (int) yvel;
                if (SwipeRevealLayout.pxToDp((SwipeRevealLayout) this.target, yVelocity) <= (-((SwipeRevealLayout) this.target).minFlingVelocity)) {
                    upFling = 1;
                } else {
                    upFling = 0;
                }
                if (SwipeRevealLayout.pxToDp((SwipeRevealLayout) this.target, yVelocity) >= ((SwipeRevealLayout) this.target).minFlingVelocity) {
                    downFling = 1;
                } else {
                    downFling = 0;
                }
                int pivotHorizontal = SwipeRevealLayout.halfwayPivotHorizontal((SwipeRevealLayout) this.target);
                int pivotVertical = SwipeRevealLayout.halfwayPivotVertical((SwipeRevealLayout) this.target);
                // For dragEdge 1 a fling wins over position: a right fling opens and a left fling
                // closes. Without a fling, a main-view left below the pivot closes, and one at or
                // past the pivot opens.
                if (((SwipeRevealLayout) this.target).dragEdge == 1) {
                    if (rightFling != 0) {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    } else if (leftFling != 0) {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    } else if (((SwipeRevealLayout) this.target).mainView.getLeft() < pivotHorizontal) {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    } else {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    }
                } else if (((SwipeRevealLayout) this.target).dragEdge == 2) {
                    // dragEdge 2 mirrors this: a left fling opens and a right fling closes.
                    // Without a fling, a main-view right edge below the pivot opens.
                    if (rightFling != 0) {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    } else if (leftFling != 0) {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    } else if (((SwipeRevealLayout) this.target).mainView.getRight() < pivotHorizontal) {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    } else {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    }
                } else if (((SwipeRevealLayout) this.target).dragEdge == 4) {
                    // For dragEdge 4 an upward fling closes and is checked before a downward one,
                    // which opens. Without a fling, a top below the vertical pivot closes.
                    if (upFling != 0) {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    }
                    if (downFling != 0) {
                        downExceeded = 1;
                    }
                    if (downExceeded != 0) {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    } else if (((SwipeRevealLayout) this.target).mainView.getTop() < pivotVertical) {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    } else {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    }
                } else if (((SwipeRevealLayout) this.target).dragEdge == 8) {
                    // dragEdge 8 is the reverse: an upward fling opens and a downward fling
                    // closes. Without a fling, a bottom below the pivot opens.
                    if (upFling != 0) {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    }
                    if (downFling != 0) {
                        downExceeded = 1;
                    }
                    if (downExceeded != 0) {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    } else if (((SwipeRevealLayout) this.target).mainView.getBottom() < pivotVertical) {
                        ((SwipeRevealLayout) this.target).open(true);
                        return;
                    } else {
                        ((SwipeRevealLayout) this.target).close(true);
                        return;
                    }
                } else {
                    return;
                }
            default:
                MyBehavior myBehavior = (MyBehavior) this.target;
                // Negative yvel is an upward release. With c set, the target is y with state 3.
                // Otherwise a top at or above z goes to getExpandedOffset() with state 3, and a
                // lower top goes to z with state 6.
                if (yvel < 0.0f) {
                    if (myBehavior.c) {
                        top = myBehavior.y;
                        targetState = 3;
                    } else {
                        int currentTop = view.getTop();
                        int halfExpanded = myBehavior.z;
                        if (currentTop <= halfExpanded) {
                            top = myBehavior.getExpandedOffset();
                            targetState = 3;
                        } else {
                            top = halfExpanded;
                        }
                    }
                } else {
                    // When D holds and shouldHide agrees, a mostly vertical release faster than
                    // 500 goes straight to N with state 5. Otherwise the top is compared with the
                    // midpoint of N and getExpandedOffset(). For example, N = 1000 and an offset
                    // of 200 give 600: a top of 700 goes to N with state 5, and a top of 500 falls
                    // through to the c, offset and z checks.
                    if (myBehavior.D && myBehavior.shouldHide(view, yvel)) {
                        if (!(Math.abs(xvel) < Math.abs(yvel) && yvel > 500.0f)) {
                            int currentTop = view.getTop();
                            int expandedOffset = myBehavior.getExpandedOffset();
                            int parentHeight = myBehavior.N;
                            if (currentTop > (parentHeight + expandedOffset) / 2) {
                                top = myBehavior.N;
                                targetState = 5;
                            } else if (myBehavior.c) {
                                top = myBehavior.y;
                                targetState = 3;
                            } else if (Math.abs(view.getTop() - myBehavior.getExpandedOffset()) < Math.abs(view.getTop() - myBehavior.z)) {
                                top = myBehavior.getExpandedOffset();
                                targetState = 3;
                            } else {
                                top = myBehavior.z;
                            }
                        } else {
                            top = myBehavior.N;
                            targetState = 5;
                        }
                    } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
                        int currentTop = view.getTop();
                        if (myBehavior.c) {
                            if (Math.abs(currentTop - myBehavior.y) < Math.abs(currentTop - myBehavior.B)) {
                                top = myBehavior.y;
                                targetState = 3;
                            } else {
                                top = myBehavior.B;
                                targetState = 4;
                            }
                        } else {
                            int halfExpanded = myBehavior.z;
                            if (currentTop < halfExpanded) {
                                // This compares currentTop itself, that is its distance from 0,
                                // with its distance from B to choose between getExpandedOffset()
                                // and z.
                                if (currentTop < Math.abs(currentTop - myBehavior.B)) {
                                    top = myBehavior.getExpandedOffset();
                                    targetState = 3;
                                } else {
                                    top = myBehavior.z;
                                }
                            } else if (Math.abs(currentTop - halfExpanded) < Math.abs(currentTop - myBehavior.B)) {
                                top = myBehavior.z;
                            } else {
                                top = myBehavior.B;
                                targetState = 4;
                            }
                        }
                    } else if (myBehavior.c) {
                        top = myBehavior.B;
                        targetState = 4;
                    } else {
                        int currentTop = view.getTop();
                        if (Math.abs(currentTop - myBehavior.z) < Math.abs(currentTop - myBehavior.B)) {
                            top = myBehavior.z;
                        } else {
                            top = myBehavior.B;
                            targetState = 4;
                        }
                    }
                }
                myBehavior.f(view, targetState, top, true);
                return;
        }
    }

    @Override
    public final boolean tryCaptureView(View variableView, int pointerId) {
        switch (this.type) {
            // Clears aborted so the coming drag reports state changes again. Unless lockDrag is
            // set, it then captures mainView directly with this pointer, so the drag moves
            // mainView whichever child was touched.
            case 0:
                ((SwipeRevealLayout) this.target).aborted = false;
                if (((SwipeRevealLayout) this.target).lockDrag) {
                    return false;
                }
                ((SwipeRevealLayout) this.target).dragHelper.captureChildView(((SwipeRevealLayout) this.target).mainView, pointerId);
                return false;
            default:
                MyBehavior myBehavior = (MyBehavior) this.target;
                int behaviorState = myBehavior.G;
                boolean captured = false;
                // Capture is refused while G is 1 or U is true.
                if (behaviorState == 1 || myBehavior.U) {
                    return false;
                }
                // When G is 3 and the pointer matches S, capture is also refused while the view
                // held in P can still scroll up, which leaves the touch to that view.
                if (behaviorState == 3 && myBehavior.S == pointerId) {
                    Reference reference = myBehavior.P;
                    View scrollingChild = null;
                    if (reference != null) {
                        scrollingChild = (View) reference.get();
                    }
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                // Otherwise only the view held in O is captured; a cleared reference or any other
                // view returns false.
                Reference reference2 = myBehavior.O;
                if (reference2 != null && reference2.get() == variableView) {
                    captured = true;
                }
                return captured;
        }
    }
}
