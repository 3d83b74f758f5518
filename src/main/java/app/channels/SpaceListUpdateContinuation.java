/*
 * A coroutine block run with each new space list for the MultiTypeAdapter2. It shows the footer
 * section only when the list is non-empty and relaunches the result-container visibility check. It
 * then removes repeated ids, keeping the first, and submits the result. When the search view
 * model's page reads 2, it launches a scroll of the result list to the top.
 */
package app.channels;

import android.view.View;

import app.adapter.MultiTypeAdapter2;
import kotlin.coroutines.Continuation;
import app.ui.binding.SearchListBinding11;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lifecycle.ViewModelUtils;

import kotlin.ResultKt;

public final class SpaceListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object spaces;
   public final SearchFragment fragment;
   public final MultiTypeAdapter2 adapter;

   public SpaceListUpdateContinuation(SearchFragment fragment, MultiTypeAdapter2 adapter, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final Continuation create(Object spaces, Continuation completion) {
      SpaceListUpdateContinuation continuation = new SpaceListUpdateContinuation(this.fragment, this.adapter, completion);
      continuation.spaces = spaces;
      return continuation;
   }

   @Override
   public final Object invoke(Object spaces, Object completion) {
      return ((SpaceListUpdateContinuation)this.create(spaces, (Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      List spaces = (List)this.spaces;
      SearchFragment fragment = this.fragment;
      View footer = ((SearchListBinding11)fragment.requireBinding()).footerContainer;
      if (footer != null) {
         footer.setVisibility(!spaces.isEmpty() ? View.VISIBLE : View.GONE);
      }

      // Launched after the footer visibility is set, because SearchVisibilityContinuation reads
      // it.
      ViewModelUtils.launch(fragment, new SearchVisibilityContinuation(fragment, null));
      // Keep only the first space of each id
      HashSet seenIds = new HashSet<>();
      ArrayList unique = new ArrayList<>();
      for (Object item : spaces) {
         // For example, ids [x, y, y, z] leave [x, y, z] in their original order.
         if (seenIds.add(((ChannelInformModel)item).getId())) {
            unique.add(item);
         }
      }

      // Unlike the channel path, the items are submitted as ChannelInformModel without conversion
      // to space models.
      this.adapter.submitData(unique);
      // Reads page from the search view model, while the channel path reads it from the result
      // view model. The condition holds only when page is 2.
      if (fragment.getViewModel().page - 1 == 1) {
         ViewModelUtils.launch(fragment, new ScrollTopContinuation(fragment, null));
      }

      return Unit.INSTANCE;
   }
}
