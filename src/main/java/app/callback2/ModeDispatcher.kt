/*
 * Implements several callback interfaces whose work needs no captured object, choosing among fixed
 * actions by the integer kind. Transition notifications and feature-completion callbacks branch on
 * kind, while the image, surface, weak-listener and result callbacks ignore it. Both secondary
 * constructors discard every argument other than kind, and the second fixes kind at 0.
 */
package app.callback2

import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.transition.Transition
import app.binding.PropertyListener
import app.errormonitor.ErrorMonitor
import app.features.FeatureCallback
import app.features.FeatureChecker
import app.features.FeatureKind
import app.features.ListenerRegistry
import app.features.SdkUtils
import app.inspection.EventInspector
import app.logging.ThrowableFormatter
import app.platform.ApiRequest
import app.platform.HttpMethod
import app.platform.PlatformSdk
import app.platform.PlatformSettings
import app.platform.RequestCallback
import app.reporting.ErrorReportListener
import app.reporting.ErrorReportModule
import app.result.ResultListener
import app.safety.ExceptionGuard
import app.session.SessionMonitor
import app.startup.StartupReporter
import app.drasavio.taskrunner.BackgroundTask
import app.usage.UsageMonitor
import app.util.ListenerEvent
import org.json.JSONException
import java.lang.ref.ReferenceQueue

// Runs the fixed action selected by kind; nothing is captured.
class ModeDispatcher(@JvmField val kind: Int) :
  ListenerEvent, FeatureCallback, ResultListener, ImageReaderProxy.OnImageAvailableListener,
  Preview.SurfaceProvider, CreateWeakListener, Transition.TransitionNotification {

  /**
   * eventTime and value are discarded; only kind is kept.
   */
  constructor(eventTime: PlaybackEventTime?, value: Any?, kind: Int) : this(kind)

  /**
   * Drops both arguments and fixes kind at 0, so onCompleted on such an instance takes its else
   * branch and sends the settings request.
   */
  constructor(eventTime: PlaybackEventTime?, flag: Boolean) : this(0)

  /**
   * Kinds 25 to 28 select start, end, cancel and pause, and any other kind resumes; only start and
   * end pass isReverse on to the listener.
   */
  override fun notifyListener(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean) {
    when (kind) {
      25 -> listener.onTransitionStart(transition, isReverse)
      26 -> listener.onTransitionEnd(transition, isReverse)
      27 -> listener.onTransitionCancel(transition)
      28 -> listener.onTransitionPause(transition)
      else -> listener.onTransitionResume(transition)
    }
  }

  // The result is not used.
  override fun onResult(value: Any?) {}

  /**
   * Every branch acts only when enabled is true, so a false completion does nothing for any kind.
   * Kinds 10 to 19 each switch on one feature, and any other kind, including 0, fetches the
   * settings endpoint.
   */
  override fun onCompleted(enabled: Boolean) {
    when (kind) {
      10 -> {
        // Both the completion flag and PlatformSettings reporting must be on before the three
        // feature checks run.
        if (enabled && PlatformSettings.isReportingEnabled()) {
          FeatureChecker.check(com.google.firebase.remoteconfig.b_2(23), FeatureKind.CrashReport)
          FeatureChecker.check(com.google.firebase.remoteconfig.b_2(24), FeatureKind.ErrorReport)
          FeatureChecker.check(com.google.firebase.remoteconfig.b_2(25), FeatureKind.AnrReport)
        }
      }
      11 -> {
        // Skipped when ErrorReportModule is in the blocked set; any throwable from registering the
        // listener goes to ExceptionGuard under that class.
        if (enabled && !ExceptionGuard.blockedClasses.contains(ErrorReportModule::class.java)) {
          try {
            val listener = ErrorReportListener()
            ListenerRegistry.listeners.add(listener)
            ListenerRegistry.refresh()
          } catch (e: Throwable) {
            ExceptionGuard.handle(e, ErrorReportModule::class.java)
          }
        }
      }
      // Kinds 12 to 14 only ever set their flag to true; a false completion leaves any earlier
      // value in place.
      12 -> {
        if (enabled) {
          PlatformSdk.primaryOptionEnabled = true
        }
      }
      13 -> {
        if (enabled) {
          PlatformSdk.secondaryOptionEnabled = true
        }
      }
      14 -> {
        if (enabled) {
          PlatformSdk.tertiaryOptionEnabled = true
        }
      }
      15 -> {
        if (enabled && !ExceptionGuard.blockedClasses.contains(StartupReporter::class.java)) {
          try {
            // The inner catch swallows every Exception from submitting the task, so the outer
            // handler only sees throwables that are not Exceptions, such as Errors.
            try {
              PlatformSdk.getExecutor().execute(BackgroundTask(7))
            } catch (e: Exception) {
              // A rejected task is ignored.
            }
          } catch (e: Throwable) {
            ExceptionGuard.handle(e, StartupReporter::class.java)
          }
        }
      }
      16 -> {
        if (enabled) {
          if (!ExceptionGuard.blockedClasses.contains(UsageMonitor::class.java)) {
            try {
              // The flag is set before start runs, so if start throws, the flag stays true while
              // the failure goes to ExceptionGuard.
              UsageMonitor.enabled = true
              UsageMonitor.start()
            } catch (e: Throwable) {
              ExceptionGuard.handle(e, UsageMonitor::class.java)
            }
          }
        }
      }
      17 -> {
        if (enabled) {
          if (!ExceptionGuard.blockedClasses.contains(EventInspector::class.java)) {
            try {
              // Schedules through SdkUtils.runInBackground instead of the platform executor that
              // kind 15 uses, and any throwable here is reported rather than swallowed.
              SdkUtils.runInBackground(BackgroundTask(20))
            } catch (e: Throwable) {
              ExceptionGuard.handle(e, EventInspector::class.java)
            }
          }
        }
      }
      18 -> {
        if (enabled) {
          if (!ExceptionGuard.blockedClasses.contains(ErrorMonitor::class.java)) {
            try {
              ErrorMonitor.enabled = true
              ErrorMonitor.start()
            } catch (e: Throwable) {
              ExceptionGuard.handle(e, ErrorMonitor::class.java)
            }
          }
        }
      }
      19 -> {
        if (enabled) {
          if (!ExceptionGuard.blockedClasses.contains(SessionMonitor::class.java)) {
            try {
              // started is set before start runs, so it reads true even if start throws.
              SessionMonitor.started.set(true)
              SessionMonitor.start()
            } catch (e: Throwable) {
              ExceptionGuard.handle(e, SessionMonitor::class.java)
            }
          }
        }
      }
      else -> {
        if (enabled) {
          try {
            val callback = RequestCallback(1)
            // Builds a GET to the platform base URL plus /cloudbridge_settings, and the response
            // goes to a RequestCallback built with 1.
            val request = ApiRequest(
              null,
              PlatformSdk.getBaseUrl() + "/cloudbridge_settings",
              null,
              HttpMethod.GET,
              callback
            )
            synchronized(PlatformSdk.lock) {}
            request.send()
          } catch (e: JSONException) {
            ThrowableFormatter.format(e)
            synchronized(PlatformSdk.lock) {}
          }
        }
      }
    }
  }

  // No listener work is needed for these events.
  override fun invoke(listener: Any?) {}

  /**
   * Ignores kind; every available image is passed to the ImageCapture helper.
   */
  override fun onImageAvailable(proxy: ImageReaderProxy) {
    ImageCapture.b(proxy)
  }

  /**
   * Ignores kind; every surface request goes to the camera use-case adapter helper.
   */
  override fun onSurfaceRequested(request: SurfaceRequest) {
    CameraUseCaseAdapter.a(request)
  }

  /**
   * Each call builds a new PropertyListener for the binding and field id with the given reference
   * queue, and returns its listener as a WeakListener.
   */
  override fun create(
    viewDataBinding: ViewDataBinding?,
    localFieldId: Int,
    referenceQueue: ReferenceQueue<ViewDataBinding>?
  ): WeakListener<*>? =
    PropertyListener(viewDataBinding, localFieldId, referenceQueue).listener as WeakListener<*>?
}
