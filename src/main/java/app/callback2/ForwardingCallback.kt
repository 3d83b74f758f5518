/*
 * Lets one object stand in for many library and app callback interfaces by holding a target and an
 * integer kind, and passing each interface call on to a static helper or a member of that target.
 * Each overridden method casts target to the type it expects, so an instance only works through
 * the interfaces that match the type it was built with, and a mismatched call fails at the cast.
 * Where one interface has several destinations, kind picks the branch. The same kind value means
 * different things in different methods, and any value not listed falls to the else branch.
 * Several methods ignore kind entirely, and the secondary constructors drop most of their
 * arguments and fix kind at 0 or 1, which only invoke reads.
 */
package app.callback2

import android.graphics.Canvas
import android.util.Log
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.accessibility.ViewCommand
import app.accessibility.ViewCommandArguments
import app.collections2.CollectionsDetailFragment
import app.media.PendingResultHolder
import app.player.LazyViewModel
import app.callback.ValueConsumer
import app.result.ResultListener
import app.sei.SeiMessageConsumer
import app.source.LoadInfo
import app.source.MediaLoadInfo
import app.tabs.PagerTabsFragment
import app.text.CaptionUtil
import app.ts.CaptionDataReader
import app.util.ListenerEvent
import app.util.ParsableBytes
import java.io.IOException
import java.util.concurrent.CountDownLatch

// Forwards each callback to the captured target; kind selects which forwarded call is made.
class ForwardingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
  ListenerEvent, ResultListener, TabLayoutMediator.TabConfigurationStrategy,
  CallbackToFutureAdapter.Resolver<Any?>, SeiMessageConsumer, SynchronizationGuard.CriticalSection<Any?>,
  BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
  VideoFrameReleaseHelper.DisplayHelper.Listener, ViewCommand, CanvasCompat.CanvasOperation,
  Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ValueConsumer

{
  // Keeps only target and sets kind 0, discarding eventTime and value; with kind 0, invoke leaves
  // its listener untouched.
  constructor(eventTime: PlaybackEventTime?, target: Any?, value: Long) : this(target, 0)

  // Uses mediaLoadInfo as the target with kind 1 and discards the rest, so a later invoke copies
  // that load's dataType into the PlaybackMetricsListener it receives.
  constructor(
    eventTime: PlaybackEventTime?,
    loadInfo: LoadInfo?,
    mediaLoadInfo: MediaLoadInfo?,
    error: IOException?,
    wasCanceled: Boolean
  ) : this(mediaLoadInfo, 1)

  // Ignores kind and requires target to be a LazyViewModel; prepareKey runs on key s before s1 is
  // stored under that same key.
  fun forwardEvent(s: String, s1: String) {
    (target as LazyViewModel).run {
      prepareKey(s)
      putString(s, s1)
    }
  }

  override fun accept(value: Any?) {
    FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, value as TriggeredInAppMessage?)
  }

  // Kind 7 hands the completer to the camera repository helper, and every other kind treats target
  // as a LiveDataObservable; the helper's return value goes back to CallbackToFutureAdapter
  // unchanged.
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
    when (kind) {
      7 -> CameraRepository.b(target as CameraRepository, completer)
      else -> LiveDataObservable.a(target as LiveDataObservable<*>, completer)
    }

  // Both branches write to the same CaptionDataReader outputs; kind 9 takes the consume path and
  // every other kind, for example 10, takes the user-data path.
  override fun consume(presentationTimeUs: Long, data: ParsableBytes?) {
    when (kind) {
      9 -> CaptionUtil.consume(presentationTimeUs, data, (target as CaptionDataReader).outputs)
      else -> CaptionUtil.consumeUserData(presentationTimeUs, data, (target as CaptionDataReader).outputs)
    }
  }

  // Ignores kind; target must be a RandomTrackSelection.Factory.
  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
    RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

  // Kind 2 handles results for PostCollectionsDetailActivity and any other kind handles them for
  // CollectionsDetailFragment. Result codes not matched below are ignored, and an exception in
  // either branch is only printed, never rethrown.
  override fun onResult(value: Any?) {
    val result = value as ActivityResult
    when (kind) {
      2 -> {
        val fragment = target as PostCollectionsDetailActivity
        val postAdapter = fragment.postAdapter
        try {
          when (result.resultCode) {
            // Code 1001 carries an edited post as JSON under KEY_POST_DATA; a missing, empty or
            // unparsable extra yields null, so no list item is touched.
            1001 -> {
              val jsonData = result.data?.getStringExtra("KEY_POST_DATA")
              val postData = try {
                if (jsonData.isNullOrEmpty()) {
                  null
                } else {
                  val postGsonAdapter =
                    MoshiHelper.getMoshiHelper().a(PostModel::class.java)
                  postGsonAdapter.b((jsonData))
                }
              } catch (e: java.lang.Exception) {
                Log.e("MoshiHelper", "toObject: ${e.localizedMessage}")
                null
              }

              postData?.let {
                val listItems = postAdapter!!.listDataV2
                // Items are matched by id, so the parsed post replaces the entry sharing its id
                // rather than being appended.
                val index = listItems.indexOfFirst { post -> (post as PostModel).id == postData.id }
                postAdapter?.updateItemListData(index, postData)
                postAdapter?.notifyItemChanged(index)
              }
            }
            // Code 1002 takes whatever muted-post list is waiting in PendingResultHolder, uses an
            // empty list when none is pending, and hands it to the view model.
            1002 -> {
              val listMutedData =
                PendingResultHolder.takePendingResult()
                  ?: emptyList()
              fragment.viewModel.updateMutedPosts(listMutedData)
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      else -> {
        val fragment = target as CollectionsDetailFragment
        try {
          when (result.resultCode) {
            // Code 100 clears and reloads the collection, while 101 below applies one updated
            // collection; resultCode holds one value, so at most one of the two blocks runs.
            100 -> {
              fragment.viewModel.clearAndReload()
            }
          }

          when (result.resultCode) {
            101 -> {
              // A null or empty KEY_COLLECTION extra, or a parse failure, leaves
              // collectionsPostModel null and the view model untouched.
              val data = result.data?.getStringExtra("KEY_COLLECTION")
              val collectionsPostModel = try {
                if (data.isNullOrEmpty()) {
                  null
                } else {
                  val postCollectionsGsonAdapter =
                    MoshiHelper.getMoshiHelper()
                      .a(CollectionsPostModel::class.java)
                  postCollectionsGsonAdapter.b((data))
                }
              } catch (e: java.lang.Exception) {
                Log.e("MoshiHelper", "toObject: ${e.localizedMessage}")
                null
              }

              collectionsPostModel?.let {
                fragment.viewModel.updateCollection(collectionsPostModel)
              }
            }
          }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  // Kinds 11 to 13 each pick a different target type, and any other kind, including 0 or 1, is
  // treated as a WorkInitializer; the chosen call's result is returned from the critical section.
  override fun execute(): Any? =
    when (kind) {
      11 -> (target as EventStore).cleanUp()
      12 -> (target as ClientHealthMetricsStore).loadClientMetrics()
      13 -> Uploader.c(target as Uploader)
      else -> WorkInitializer.a(target as WorkInitializer)
    }

  // Kind 21 expects a Crashlytics native-component proxy as target; every other kind expects a
  // FirebaseAuthCredentialsProvider.
  override fun handle(provider: Provider<Any?>) {
    when (kind) {
      21 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
      else -> FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
    }
  }

  // Kind 0, from the first secondary constructor, does nothing. Any other kind, normally 1 from
  // the second constructor, needs target to be a MediaLoadInfo and listener to be a
  // PlaybackMetricsListener.
  override fun invoke(listener: Any?) {
    when (kind) {
      // Nothing to forward for this event.
      0 -> {}
      else -> {
        (listener as PlaybackMetricsListener).loadErrorDataType = (target as MediaLoadInfo).dataType
      }
    }
  }

  // Ignores kind; position 0 gets the first string resource, and every later position, 1, 2 and
  // on, gets the second.
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val fragment = target as PagerTabsFragment
    tab.setText(if (position == 0) fragment.getString(2132019052) else fragment.getString(2132019044))
  }

  // Ignores kind and passes the new default display, which may be null, to the
  // VideoFrameReleaseHelper target.
  override fun onDefaultDisplayChanged(display: Display?) {
    VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
  }

  // Ignores kind and arguments; the returned Boolean is whatever the drag-handle helper reports
  // for the view.
  override fun perform(view: View, arguments: ViewCommandArguments?): Boolean =
    BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)

  // Kind 19 draws through the MaskableFrameLayout target; every other kind draws through a
  // NavigationView.
  override fun run(canvas: Canvas) {
    when (kind) {
      19 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
      else -> NavigationView.a(target as NavigationView, canvas)
    }
  }

  // Kinds 22 to 26 choose the target type. Every other kind treats target as the core Firestore
  // Transaction, which is a different class from the public Transaction used by kind 26. The
  // helper's result becomes the continuation's result.
  override fun then(task: Task<Any?>): Any? =
    when (kind) {
      22 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
      // Here the target is a CountDownLatch rather than a library object.
      23 -> Utils.c(target as CountDownLatch, task)
      24 -> FirebaseFirestore.b(target as FirebaseFirestore, task)
      25 -> Query.a(target as Query, task)
      26 -> Transaction.a(target as Transaction, task)
      else -> com.google.firebase.firestore.core.Transaction.a(
        target as com.google.firebase.firestore.core.Transaction,
        task
      )
    }

  // Ignores kind and maps a time in microseconds to a FLAC sample number, which the binary-search
  // seeker uses as its target value.
  override fun timeUsToTargetTime(timeUs: Long): Long =
    (target as FlacStreamMetadata).getSampleNumber(timeUs)
}
