/*
 * A single click listener serves four kinds of target, with the type choosing how target is cast
 * and what the click does. Type 0 starts a permission request on a PermissionActivity according to
 * the clicked row. Type 1 selects a colour in a ColorCircleAdapter and pushes it into the tree
 * selector, behind a 500 ms click gate. Type 2 applies a player menu option. Any other type
 * selects a DsSegmentTab segment and notifies its listener. Position is always the clicked index.
 */
package app.permission;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import app.activity.ActivityTaskCallback;
import app.camera.CompleteHandler;
import app.listener.ActivityTaskListener;
import app.minigame2.RefreshListener;
import app.player.PlayerMenuHolder;
import app.ui.color.NodeBounds;
import app.ui.color.TreeNode;
import app.ui.picker.ColorCircleAdapter;
import adapters.BindingAdapters;

import com.effectsar.labcv.effect.view.ColorListView;
import com.drasavio.android.utils.rxpermissions.PermissionActivity;
import com.drasavio.ds.components.DsSegmentTab;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import ui.tree.IntSpan;
import ui.tree.TreeSelector;

public final class SelectionClickListener implements View.OnClickListener {
    public final int position;
    public final Object target;
    public final int type;

    public SelectionClickListener(int position, PermissionActivity activity) {
        this.type = 0;
        this.position = position;
        this.target = activity;
    }

    /**
     * This constructor always sets type 1, so target is treated as a ColorCircleAdapter.
     */
    public SelectionClickListener(ColorCircleAdapter adapter, int position, NodeBounds bounds) {
        this.type = 1;
        this.target = adapter;
        this.position = position;
    }

    /**
     * The caller must pass a target of the class its type expects. For example, type 2 needs a
     * PlayerMenuHolder and type 5 a DsSegmentTab. Otherwise onClick throws ClassCastException.
     */
    public SelectionClickListener(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int defaultReason = PermissionActivity.DEFAULT_REASON;
                PermissionActivity permissionActivity = (PermissionActivity) obj;
                // Row 0 asks for permissions through an ActivityTaskListener. Row 1 requests
                // AUDIO_CAMERA_REQUEST_PERMISSIONS with callback type 1. Row 2 requests
                // CAMERA_AUDIO_PERMISSIONS with type 3. Row 3 requests CAMERA_PERMISSIONS with
                // type 2. Any other row does nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                ActivityTaskCallback activityTaskCallback = new ActivityTaskCallback(permissionActivity, 3);
                                // A fresh map is used on each click, so results from an earlier
                                // request do not carry into this one.
                                HashMap hashMap = new HashMap();
                                ActivityPermissionHelper.requestEach(permissionActivity, new ContextPermissionCallback(permissionActivity, activityTaskCallback, hashMap, 2), ActivityPermissionHelper.CAMERA_PERMISSIONS);
                            }
                        } else {
                            RefreshListener refreshListener = new RefreshListener(permissionActivity, 3);
                            HashMap hashMap = new HashMap();
                            ActivityPermissionHelper.requestEach(permissionActivity, new ContextPermissionCallback(permissionActivity, refreshListener, hashMap, 3), ActivityPermissionHelper.CAMERA_AUDIO_PERMISSIONS);
                        }
                    } else {
                        CompleteHandler completeHandler = new CompleteHandler((Object) permissionActivity, 3);
                        HashMap hashMap = new HashMap();
                        ActivityPermissionHelper.requestEach(permissionActivity, new ContextPermissionCallback(permissionActivity, completeHandler, hashMap, 1), ActivityPermissionHelper.AUDIO_CAMERA_REQUEST_PERMISSIONS);
                    }
                } else {
                    ActivityPermissionHelper.requestPermissions(permissionActivity, new ActivityTaskListener(permissionActivity, 4));
                }
                break;
            case 1:
                ColorCircleAdapter colorCircleAdapter = (ColorCircleAdapter) obj;
                colorCircleAdapter.getClass();
                // Ignore clicks that come within 500 ms of the previous one
                if (System.currentTimeMillis() - BindingAdapters.sequence < 500) {
                    // The timestamp is reset even on rejected clicks, so steady fast tapping keeps
                    // being rejected. For example, clicks at 0, 400 and 800 ms: 400 is rejected
                    // and becomes the new base, and 800 is only 400 later, so it is rejected too.
                    // The static field is shared with every other reader of
                    // BindingAdapters.sequence.
                    BindingAdapters.sequence = System.currentTimeMillis();
                    com.bumptech.glide.EventBase.logError("too fast click");
                    break;
                } else {
                    BindingAdapters.sequence = System.currentTimeMillis();
                    int previousIndex = colorCircleAdapter.selectedIndex;
                    // Both the old and the new rows are notified so both redraw. Re-tapping the
                    // current colour skips the notify calls but still pushes the selection below.
                    if (previousIndex != position) {
                        colorCircleAdapter.selectedIndex = position;
                        colorCircleAdapter.notifyItemChanged(previousIndex);
                        colorCircleAdapter.notifyItemChanged(position);
                    }
                    TreeSelector treeSelector = ((ColorListView) colorCircleAdapter.listener.view).d;
                    // When the selected tab's span starts at this fixed value, the index is stored
                    // on the selected node itself. Otherwise it is stored on that node's child,
                    // and the selection is applied to the tree.
                    if (((IntSpan) treeSelector.spans.get(treeSelector.tabLayout.getSelectedTabPosition())).start == 655872) {
                        treeSelector.selectedNode.selectedIndex = position;
                        com.bumptech.glide.EventBase.logDebug("onColorSelected: " + treeSelector.selectedNode);
                        // With four components, slots 1 to 3 take the red, green and blue values
                        // of the bound at the clicked position, and slot 0 is kept. For example,
                        // position 2 copies bounds.get(2).red into slot 1. Position must be less
                        // than the bounds size, or get throws.
                        if (treeSelector.selectedNode.getComponents().length == 4) {
                            ArrayList bounds = treeSelector.selectedNode.getBounds();
                            treeSelector.selectedNode.getComponents()[1] = ((NodeBounds) bounds.get(position)).red;
                            treeSelector.selectedNode.getComponents()[2] = ((NodeBounds) bounds.get(position)).green;
                            treeSelector.selectedNode.getComponents()[3] = ((NodeBounds) bounds.get(position)).blue;
                        }
                        if (treeSelector.listener != null) {
                            TreeNode treeNode = treeSelector.selectedNode;
                            int size = treeNode.size;
                            NodeBounds nodeBounds = (NodeBounds) treeNode.getBounds().get(position);
                        }
                    } else {
                        treeSelector.selectedNode.child.selectedIndex = position;
                        com.bumptech.glide.EventBase.logDebug("onColorSelected: " + treeSelector.selectedNode);
                        if (treeSelector.selectedNode.getComponents().length == 4) {
                            ArrayList bounds2 = treeSelector.selectedNode.getBounds();
                            treeSelector.selectedNode.getComponents()[1] = ((NodeBounds) bounds2.get(position)).red;
                            treeSelector.selectedNode.getComponents()[2] = ((NodeBounds) bounds2.get(position)).green;
                            treeSelector.selectedNode.getComponents()[3] = ((NodeBounds) bounds2.get(position)).blue;
                        }
                        // The node is pushed to EventBase only when its effect-params flag is set.
                        // applySelection then runs in either case.
                        if (com.bumptech.glide.EventBase.effectParamsReady) {
                            com.bumptech.glide.EventBase.b0(treeSelector.selectedNode);
                        }
                        treeSelector.applySelection(treeSelector.selectedNode);
                    }
                }
                break;
            case 2:
                PlayerMenuHolder playerMenuHolder = (PlayerMenuHolder) obj;
                int selectedIndex = playerMenuHolder.selectedIndex;
                PlayerControlView playerControlView = playerMenuHolder.playerView;
                // The option is applied only when it differs from the current one. The dismissal
                // on the next line runs on every click, including a re-tap of the current option.
                if (position != selectedIndex) {
                    PlayerControlView.b(playerControlView, playerMenuHolder.options[position]);
                }
                playerControlView.q.dismiss();
                break;
            default:
                DsSegmentTab dsSegmentTab = (DsSegmentTab) obj;
                // Re-selecting the current segment does nothing. On a change, the tab is updated
                // and refreshed before the listener, if set, is given the new position as an
                // Integer.
                if (position != dsSegmentTab.getSelectedIndex()) {
                    dsSegmentTab.setSelectedIndex(position);
                    dsSegmentTab.refreshSelection();
                    Function1 function12 = dsSegmentTab.getOnSelectionChanged();
                    if (function12 != null) {
                        function12.invoke(Integer.valueOf(position));
                        break;
                    }
                }
                break;
        }
    }
}
