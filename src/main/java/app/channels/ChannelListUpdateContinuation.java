/*
 * A coroutine block run with each new channel list. It shows the header section only when the list
 * is non-empty and relaunches the result-container visibility check. It then drops channels with
 * repeated ids, converts each remaining one to a space model and submits them to the
 * MultiViewAdapter. When the result view model's page counter is 2, it also schedules a delayed
 * scroll of the recent list to the top.
 */
package app.channels;

import kotlin.collections.CollectionsKt;
import android.view.View;

import kotlin.coroutines.Continuation;
import app.space2.SpaceListViewModel;
import app.ui.binding.SearchListBinding11;
import app.voting2.MultiViewAdapter;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lifecycle.ViewModelUtils;

import kotlin.ResultKt;

public final class ChannelListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object channels;
   public final SearchFragment fragment;
   public final MultiViewAdapter binding;

   public ChannelListUpdateContinuation(SearchFragment fragment, MultiViewAdapter binding, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.binding = binding;
   }

   /**
    * Runs for each emission. It copies the captured fragment and adapter into a fresh instance and
    * stores the emitted list in channels, so each run has its own input.
    */
   @Override
   public final Continuation create(Object channels, Continuation completion) {
      ChannelListUpdateContinuation continuation = new ChannelListUpdateContinuation(this.fragment, this.binding, completion);
      continuation.channels = channels;
      return continuation;
   }

   @Override
   public final Object invoke(Object channels, Object completion) {
      return ((ChannelListUpdateContinuation)this.create(channels, (Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume result carries a failure. The block has no suspension points after
      // this, so it runs straight through.
      ResultKt.throwOnFailure(result);
      List channels = (List)this.channels;
      SearchFragment fragment = this.fragment;
      View header = ((SearchListBinding11)fragment.requireBinding()).headerContainer;
      if (header != null) {
         header.setVisibility(!channels.isEmpty() ? View.VISIBLE : View.GONE);
      }

      // Launched after the header visibility is set, because SearchVisibilityContinuation reads
      // that visibility.
      ViewModelUtils.launch(fragment, new SearchVisibilityContinuation(fragment, null));
      // Keep only the first channel of each id
      HashSet seenIds = new HashSet<>();
      ArrayList unique = new ArrayList<>();
      for (Object item : channels) {
         // HashSet.add returns false for an id already seen, so later repeats are dropped and
         // first-seen order is kept. For example, ids [a, b, a] give [a, b].
         if (seenIds.add(((ChannelInformModel)item).getId())) {
            unique.add(item);
         }
      }

      // collectionSizeOrDefault returns the list size for a Collection, so the result list is
      // presized to the number of unique channels.
      ArrayList spaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));
      for (Object item : unique) {
         spaces.add(((ChannelInformModel)item).parseSpaceModel());
      }

      this.binding.submitData(spaces);
      // page - 1 == 1 holds only when page is 2.
      if (((SpaceListViewModel)fragment.getResultViewModel()).page - 1 == 1) {
         ViewModelUtils.launch(fragment, new DelayedScrollContinuation(fragment, null));
      }

      return Unit.INSTANCE;
   }
}
