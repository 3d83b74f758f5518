/*
 * Updates the go-live activity for one seat, with action choosing the work. Actions 0 and 3 first
 * build a GL renderer with a beauty effect config, but only when the seat has video and the
 * activity has no renderer. Action 0 then applies local media and encoder settings, and action 3
 * dispatches a cohost callback. Action 1 applies only the media and encoder settings. Action 2
 * finds the seat's publisher and launches an updater with it, and any other value dispatches a
 * different cohost callback. Actions 0 and 1 catch and log exceptions; the other actions let them
 * propagate.
 */
package app.live;

import android.opengl.GLSurfaceView;

import app.base.BaseViewModel;
import app.config.EffectConfig;
import devices.DevicePerformance;
import app.effect.GlRendererHolder;
import app.media.AppLogger;
import app.ui.helpers.AppUtils;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.model.SeatInfo;
import com.drasavio.socket.model.PublisherModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatUpdateTask implements Function0<Unit> {
    /**
     * Selects the branch of invoke: values 0 to 3 each have their own case, and every other value
     * shares the default.
     */
    public final int action;
    public final NewGoLiveActivity activity;
    public final SeatInfo seat;

    public SeatUpdateTask(NewGoLiveActivity newGoLiveActivity, SeatInfo seatInfo, int i) {
        this.action = i;
        this.activity = newGoLiveActivity;
        this.seat = seatInfo;
    }

    /**
     * Sets the same fields as the first constructor; only the order of seat and activity in the
     * parameter list differs.
     */
    public SeatUpdateTask(SeatInfo seatInfo, NewGoLiveActivity newGoLiveActivity, int i) {
        this.action = i;
        this.seat = seatInfo;
        this.activity = newGoLiveActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // i12 holds the effect level for devices not on the low-end list; cases 0 and 3 both use
        // it.
        int i12 = 4;
        switch (this.action) {
            case 0:
                SeatInfo seatInfo = this.seat;
                NewGoLiveActivity newGoLiveActivity = this.activity;
                int i13 = NewGoLiveActivity.DEFAULT_TYPE;
                try {
                    // The renderer is built only once. A seat without video, or an activity that
                    // already has a renderer, goes straight to applying media.
                    if (seatInfo.getVideo() && newGoLiveActivity.getRenderer() == null) {
                        // An existing GL view is reused; a new one is created from the activity
                        // only when none is set.
                        if (newGoLiveActivity.getGlView() == null) {
                            newGoLiveActivity.setGlView(new GLSurfaceView(newGoLiveActivity));
                        }
                        GLSurfaceView gLSurfaceView = newGoLiveActivity.getGlView();
                        if (gLSurfaceView != null) {
                            // The new renderer is stored on the activity before it is configured,
                            // which is why the steps below read it back through getRenderer.
                            GlRendererHolder glRendererHolder = new GlRendererHolder(newGoLiveActivity, gLSurfaceView);
                            newGoLiveActivity.setRenderer(glRendererHolder);
                            glRendererHolder.setMirrorFrontCamera(false);
                            // Case 0 wires callback kinds 2 and 15; case 3 uses the same callback
                            // classes with kinds 0 and 1.
                            glRendererHolder.setTextureCallback(new NewGoLiveSettingsCallback(newGoLiveActivity, 2));
                            glRendererHolder.setBitmapCallback(new GoLiveCallback(newGoLiveActivity, 15));
                            EffectConfig effectConfig = new EffectConfig();
                            // Low-end devices get level 2 and all others level 4,
                            // taken from i12.
                            effectConfig.setLevel(DevicePerformance.INSTANCE.getLowEndModels().contains(DevicePerformance.INSTANCE.modelOf(newGoLiveActivity)) ? 2 : i12);
                            effectConfig.setFeature("feature_beauty_standard");
                            GlRendererHolder glRendererHolder2 = newGoLiveActivity.getRenderer();
                            if (glRendererHolder2 != null) {
                                glRendererHolder2.setup(effectConfig);
                            }
                            GlRendererHolder glRendererHolder3 = newGoLiveActivity.getRenderer();
                            // A null renderer gives true here, so the effect board opens with
                            // beauty on unless the renderer reports isEffectEnabled as false.
                            boolean booleanOrTrue = AppUtils.toBooleanOrTrue(glRendererHolder3 != null ? Boolean.valueOf(glRendererHolder3.isEffectEnabled()) : null);
                            GlRendererHolder glRendererHolder4 = newGoLiveActivity.getRenderer();
                            if (glRendererHolder4 != null) {
                                // effectReady is set only after the config is applied, so the renderer
                                // is marked ready only once it has its effect settings.
                                glRendererHolder4.setEffectReady(true);
                            }
                            GlRendererHolder glRendererHolder5 = newGoLiveActivity.getRenderer();
                            // showEffectBoard receives the renderer's effect manager, the same
                            // config used for setup, and the enabled flag read above.
                            newGoLiveActivity.showEffectBoard(glRendererHolder5 != null ? glRendererHolder5.getEffectManager() : null, effectConfig, booleanOrTrue);
                        }
                    }
                    // Media is applied before the encoder config, for every seat whether it has
                    // video or not.
                    newGoLiveActivity.applyLocalMedia(seatInfo);
                    newGoLiveActivity.applyEncoderConfig(seatInfo);
                } catch (Exception e) {
                    // Any exception from the renderer setup or the two apply calls is logged
                    // through AppLogger and not rethrown, so invoke still returns Unit.
                    AppLogger.error(6, null, new Exception("Meeting Fragment - UpdateParticipantChangeMode " + e));
                }
                return unit;
            case 1:
                NewGoLiveActivity newGoLiveActivity2 = this.activity;
                SeatInfo seatInfo2 = this.seat;
                int i14 = NewGoLiveActivity.DEFAULT_TYPE;
                try {
                    // Media-only path: no renderer is built here, even for a seat with video.
                    newGoLiveActivity2.applyLocalMedia(seatInfo2);
                    newGoLiveActivity2.applyEncoderConfig(seatInfo2);
                } catch (Exception e10) {
                    AppLogger.error(6, null, new Exception("Meeting Fragment - updateParticipantMode " + e10));
                }
                return unit;
            case 2:
                int i15 = NewGoLiveActivity.DEFAULT_TYPE;
                LiveRoomViewModel viewModel = this.activity.getViewModel();
                // A null list, or no publisher with a matching id, leaves publisherModel null, and
                // the updater is still launched with that null value.
                List list = (List) viewModel.getPublishersFlow().getValue();
                PublisherModel publisherModel;
                if (list != null) {
                    // Find the publisher whose id matches this seat's uid
                    Iterator it = ((Iterable) list).iterator();
                    Object found = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        Long id2 = ((PublisherModel) next).getId();
                        long uid = this.seat.getUid();
                        // A publisher with a null id never matches. The first match ends the
                        // search, so with duplicate ids the earliest entry wins.
                        if (id2 != null && id2.longValue() == uid) {
                            found = next;
                            break;
                        }
                    }
                    publisherModel = (PublisherModel) found;
                } else {
                    publisherModel = null;
                }
                // The update is launched in the view model's lifecycle scope instead of running
                // inline here.
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new PublisherUpdater(viewModel, publisherModel, null));
                return unit;
            case 3:
                SeatInfo seatInfo3 = this.seat;
                NewGoLiveActivity newGoLiveActivity4 = this.activity;
                int i16 = NewGoLiveActivity.DEFAULT_TYPE;
                // Same renderer setup as case 0, but with no try block, so a failure here reaches
                // the caller.
                if (seatInfo3.getVideo() && newGoLiveActivity4.getRenderer() == null) {
                    if (newGoLiveActivity4.getGlView() == null) {
                        newGoLiveActivity4.setGlView(new GLSurfaceView(newGoLiveActivity4));
                    }
                    GLSurfaceView gLSurfaceView2 = newGoLiveActivity4.getGlView();
                    if (gLSurfaceView2 != null) {
                        GlRendererHolder glRendererHolder6 = new GlRendererHolder(newGoLiveActivity4, gLSurfaceView2);
                        newGoLiveActivity4.setRenderer(glRendererHolder6);
                        glRendererHolder6.setMirrorFrontCamera(false);
                        glRendererHolder6.setTextureCallback(new NewGoLiveSettingsCallback(newGoLiveActivity4, 0));
                        glRendererHolder6.setBitmapCallback(new GoLiveCallback(newGoLiveActivity4, 1));
                        EffectConfig effectConfig2 = new EffectConfig();
                        effectConfig2.setLevel(DevicePerformance.INSTANCE.getLowEndModels().contains(DevicePerformance.INSTANCE.modelOf(newGoLiveActivity4)) ? 2 : i12);
                        effectConfig2.setFeature("feature_beauty_standard");
                        GlRendererHolder glRendererHolder7 = newGoLiveActivity4.getRenderer();
                        if (glRendererHolder7 != null) {
                            glRendererHolder7.setup(effectConfig2);
                        }
                        GlRendererHolder glRendererHolder8 = newGoLiveActivity4.getRenderer();
                        // As in case 0, the enabled flag is read after setup and before the
                        // renderer is marked ready.
                        boolean booleanOrTrue2 = AppUtils.toBooleanOrTrue(glRendererHolder8 != null ? Boolean.valueOf(glRendererHolder8.isEffectEnabled()) : null);
                        GlRendererHolder glRendererHolder9 = newGoLiveActivity4.getRenderer();
                        if (glRendererHolder9 != null) {
                            glRendererHolder9.setEffectReady(true);
                        }
                        GlRendererHolder glRendererHolder10 = newGoLiveActivity4.getRenderer();
                        newGoLiveActivity4.showEffectBoard(glRendererHolder10 != null ? glRendererHolder10.getEffectManager() : null, effectConfig2, booleanOrTrue2);
                    }
                }
                LiveRoomViewModel viewModel2 = newGoLiveActivity4.getViewModel();
                seatInfo3.getUid();
                // Unlike case 0, no media or encoder settings are applied here; the work is handed
                // to the view model as a cohost callback built with the seat first.
                viewModel2.dispatch(new CohostCallback(seatInfo3, newGoLiveActivity4));
                return unit;
            default:
                int i17 = NewGoLiveActivity.DEFAULT_TYPE;
                NewGoLiveActivity newGoLiveActivity5 = this.activity;
                LiveRoomViewModel viewModel3 = newGoLiveActivity5.getViewModel();
                SeatInfo seatInfo5 = this.seat;
                seatInfo5.getUid();
                // The default case skips renderer setup entirely. It uses the other cohost
                // callback constructor: activity first, then the seat, then 0.
                viewModel3.dispatch(new CohostCallback(newGoLiveActivity5, seatInfo5, 0));
                return unit;
        }
    }
}
