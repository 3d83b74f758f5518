/*
 * Reacts to each emitted live banner by deciding whether the promo slot in the message detail view
 * shows it, then logging an ad-display analytics event and loading the banner image. Coroutine
 * code calls invoke, which builds a fresh instance through create with the emitted banner in the
 * value field and runs invokeSuspend to the end without suspending. It reads the fragment's view
 * model for the current promote value, the host flag and the live event, and reads the shared
 * premium flag. It writes the same promoteLayout and promoteIcon views that PromoteCoroutine
 * writes.
 */
package app.live;

import android.view.View;
import kotlin.collections.MapsKt;
import android.net.Uri;

import com.drasavio.android.model.BannerPromoteInLiveModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PromoteModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import adapters.BindingAdapters;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.prefs.SharedPrefsStore;
import kotlin.ResultKt;
import app.text.StringUtils;
import app.ui.binding.MessageDetailBinding;

public final class BannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Emitted banner, possibly null, set by create before invokeSuspend reads it.
    */
   public Object value;
   public final ChatVisibleContentFragment fragment;
   public final MessageDetailBinding binding;

   public BannerCoroutine(ChatVisibleContentFragment fragment, MessageDetailBinding binding, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each emission runs on its own copy, so value never carries over from an earlier banner.
      BannerCoroutine coroutine = new BannerCoroutine(this.fragment, this.binding, continuation);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A non-null emission that is not a BannerPromoteInLiveModel fails this cast with
      // ClassCastException.
      return ((BannerCoroutine)this.create((BannerPromoteInLiveModel)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BannerPromoteInLiveModel banner = (BannerPromoteInLiveModel)this.value;
      ChatVisibleContentFragment fragment = this.fragment;
      // A snapshot of the promote flow's current value at the moment this banner arrives.
      PromoteModel promote = (PromoteModel)fragment.getViewModel().getPromoteFlow().getValue();
      // a valid promoted app takes the slot over the banner
      if(promote != null && promote.isValid() && !SharedPrefsStore.INSTANCE.isPremium() && !fragment.getViewModel().isHost()) {
         // Returning here leaves promoteLayout and promoteIcon untouched, so a shown promoted app
         // stays in place and no analytics event is sent.
         return Unit.INSTANCE;
      }

      MessageDetailBinding binding = this.binding;
      // Visible only with an image URL, a non-premium user and a non-host; a null banner or
      // missing image makes it GONE.
      binding.promoteLayout.setVisibility((banner != null ? banner.getImageUrl() : null) != null && !SharedPrefsStore.INSTANCE.isPremium() && !fragment.getViewModel().isHost() ? View.VISIBLE : View.GONE);
      EventModel event = fragment.getViewModel().event;
      // Analytics and image loading run whenever an image URL exists, even when the layout was
      // just set GONE for a premium user or the host.
      if((banner != null ? banner.getImageUrl() : null) != null) {
         String linkUrl = banner.getLinkUrl();
         Uri uri;
         // A banner without a link gives a null uri, so both UTM values below fall back to empty
         // strings.
         if(linkUrl != null) {
            uri = Uri.parse(linkUrl);
         } else {
            uri = null;
         }

         String campaign;
         if(uri != null) {
            campaign = uri.getQueryParameter("utm_campaign");
         } else {
            campaign = null;
         }

         if(campaign == null) {
            campaign = "";
         }

         String campaignId;
         if(uri != null) {
            campaignId = uri.getQueryParameter("utm_id");
         } else {
            campaignId = null;
         }

         if(campaignId == null) {
            campaignId = "";
         }

         Map params = AnalyticsTracker.utmParams;
         String appId = banner.getAppId();
         String appIdValue = appId == null ? "" : appId;
         Pair appIdPair = new Pair("app_id", appIdValue);
         ChannelInformModel channel;
         String ownerId;
         // Event and channel fields become empty strings when the event or its channel is null;
         // the channel is fetched again for each field.
         if(event != null && (channel = event.getChannel()) != null) {
            ownerId = channel.getOwnerId();
         } else {
            ownerId = null;
         }

         String ownerIdValue = ownerId == null ? "" : ownerId;
         Pair creatorPair = new Pair("creator_id", ownerIdValue);
         String code;
         if(event != null) {
            code = event.getCode();
         } else {
            code = null;
         }

         String codeValue = code == null ? "" : code;
         Pair livePair = new Pair("live_id", codeValue);
         Pair platformPair = new Pair("platform", "Android");
         Pair placeholderPair = new Pair("placeholder", "live");
         Pair sourcePair = new Pair("utm_source", "live");
         Pair mediumPair = new Pair("utm_medium", "banner");
         Pair campaignPair = new Pair("utm_campaign", campaign);
         ChannelInformModel slugChannel;
         String slug;
         if(event != null && (slugChannel = event.getChannel()) != null) {
            slug = slugChannel.getSlug();
         } else {
            slug = null;
         }

         // The slug is passed even when null, so withPrefix decides what a missing slug yields.
         String content = StringUtils.withPrefix("creator_", slug);
         Pair contentPair = new Pair("utm_content", content);
         Pair campaignIdPair = new Pair("utm_id", campaignId);
         ChannelInformModel idChannel;
         String id;
         if(event != null && (idChannel = event.getChannel()) != null) {
            id = idChannel.getId();
         } else {
            id = null;
         }

         String idValue = id == null ? "" : id;
         // Eleven entries in fixed order; the utm_creator pair is built after index 4 but stored
         // last. Example: a link ending in ?utm_campaign=spring&utm_id=42 gives utm_campaign
         // "spring" and utm_id "42"; no link gives both as "".
         Pair[] pairs = new Pair[11];
         pairs[0] = appIdPair;
         pairs[1] = creatorPair;
         pairs[2] = livePair;
         pairs[3] = platformPair;
         pairs[4] = placeholderPair;
         Pair creatorIdPair = new Pair("utm_creator", idValue);
         pairs[5] = sourcePair;
         pairs[6] = mediumPair;
         pairs[7] = campaignPair;
         pairs[8] = contentPair;
         pairs[9] = campaignIdPair;
         pairs[10] = creatorIdPair;
         AnalyticsTracker.INSTANCE.track("displayed_miniapp_ads", MapsKt.mapOf(pairs));
         BindingAdapters.loadImage(binding.promoteIcon, banner.getImageUrl());
      }

      return Unit.INSTANCE;
   }
}
