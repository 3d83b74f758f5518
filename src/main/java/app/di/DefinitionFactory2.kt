/*
 * Holds one two-argument function whose behaviour is fixed by the integer `kind` given at
 * construction and picked by a single `when`. Kinds 0 to 10 read `p1` as a Koin scope and `p2` as
 * its parameter holder, look up collaborators by class and return a newly built task, manager or
 * repository. Kinds 11 to 28 cast both arguments to one model type and return a Boolean built from
 * chosen fields, except kind 27, which returns a string tag or null. Several kinds come in pairs:
 * one compares an id, and the next compares a set of displayed fields. Any other kind, negative
 * ones included, falls to the `else` branch.
 */
package app.di

import app.billing.api.AnalyticsApi
import app.billing.api.BillingApi
import app.billing.api.FileUploadApi
import app.billing.api.GameContestApi
import app.billing.api.TeviApiService
import app.cache.PostDao
import app.cache.PremiumTransactionDao
import app.remote.calls.DownloadTask
import app.remote.calls.EventApi
import app.remote.calls.LikeTask
import app.remote.calls.OrderTask
import app.remote.calls.PostRepository
import app.remote.calls.PostTask
import app.remote.calls.PurchaseManager
import app.remote.calls.StoryTask
import app.remote.calls.UploadTask
import app.remote.calls.ViewTask
import app.remote.calls.VoteTask
import com.google.firebase.storage.FirebaseStorage
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.PaymentMembershipHistoryModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter
import com.drasavio.socket.model.MiniGameBannerModel
import org.koin.core.scope.Scope as KoinInstanceResolver
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import app.prefs.SharedPrefsStore

// The scope lookup under the name these builders call it by.
private fun KoinInstanceResolver.resolve(clazz: kotlin.reflect.KClass<*>, qualifier: org.koin.core.qualifier.Qualifier?, parameters: org.koin.core.parameter.ParametersDefinition?): Any =
	get(clazz, qualifier, parameters)

/**
 * Shared two-argument function: kinds 0..10 build dependencies from a scope,
 * the remaining kinds compare two list items.
 */
class DefinitionFactory2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
	// The last expression of the chosen branch is the result. If an argument does not match the
	// type that kind casts to, the cast throws before any lookup or comparison runs.
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0 -> {
				// The `resolve` helper passes a null qualifier and null parameters, so Koin
				// returns the unnamed definition registered for that class and throws if none
				// exists.
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				DownloadTask(scope.resolve(TeviApiService::class, null, null) as TeviApiService)
			}
			1 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				// Arguments are passed by position, so they must stay in the order billing API,
				// post DAO, premium transaction DAO.
				PurchaseManager(
						scope.resolve(BillingApi::class, null, null) as BillingApi,
						scope.resolve(PostDao::class, null, null) as PostDao,
						scope.resolve(PremiumTransactionDao::class, null, null) as PremiumTransactionDao
				)
			}
			2 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				StoryTask(scope.resolve(AnalyticsApi::class, null, null) as AnalyticsApi)
			}
			3 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				ViewTask(scope.resolve(GameContestApi::class, null, null) as GameContestApi)
			}
			4 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				LikeTask(scope.resolve(TeviApiService::class, null, null) as TeviApiService)
			}
			5 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				// Both APIs are looked up from the same scope before the constructor runs.
				UploadTask(
						scope.resolve(TeviApiService::class, null, null) as TeviApiService,
						scope.resolve(FileUploadApi::class, null, null) as FileUploadApi
				)
			}
			6 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				VoteTask(scope.resolve(GameContestApi::class, null, null) as GameContestApi)
			}
			7 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				PostTask(scope.resolve(TeviApiService::class, null, null) as TeviApiService)
			}
			8 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				PostRepository(scope.resolve(TeviApiService::class, null, null) as TeviApiService)
			}
			9 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				// Both lookups run before construction, so this kind needs definitions for
				// TeviApiService and FirebaseStorage in the scope.
				val api = scope.resolve(TeviApiService::class, null, null) as TeviApiService
				// Resolved but not passed on
				val storage = scope.resolve(FirebaseStorage::class, null, null) as FirebaseStorage
				EventApi(api)
			}
			10 -> {
				val scope = p1 as KoinInstanceResolver
				val params = p2 as DefinitionParameters
				OrderTask(scope.resolve(TeviApiService::class, null, null) as TeviApiService)
			}
			11 -> {
				val o1 = p1 as PostModel
				val o2 = p2 as PostModel
				// Two items count as the same entry when only their ids match, whatever their
				// content.
				o1.id == o2.id
			}
			12 -> {
				val newItem = p1 as PostModel
				val oldItem = p2 as PostModel
				// Because of the safe call, two posts that both lack a video compare equal here,
				// while a post with a video against one without gives false. The `&&` chain stops
				// at the first field that differs.
				newItem.video?.id == oldItem.video?.id
						&& newItem.needUnlock == oldItem.needUnlock
						&& newItem.reactionCount == oldItem.reactionCount
						&& newItem.userReaction == oldItem.userReaction
						&& newItem.replyCount == oldItem.replyCount
						&& newItem.channel == oldItem.channel
						&& newItem.text == oldItem.text
			}
			13 -> {
				val a = p1 as PaymentMembershipHistoryModel
				val b = p2 as PaymentMembershipHistoryModel
				// A single field decides the result, so two history rows with equal `createdAt`
				// count as the same row.
				a.createdAt == b.createdAt
			}
			14 -> {
				val a = p1 as PaymentMembershipHistoryModel
				val b = p2 as PaymentMembershipHistoryModel
				// Only the package price is compared; rows that differ in any other field still
				// count as equal.
				a.packagePrice == b.packagePrice
			}
			// Gives the same answer as kind 11, written as one expression.
			15 -> (p1 as PostModel).id == (p2 as PostModel).id
			16 -> {
				// the fields that PlayerVideoAdapter redraws a row for
				val a = p1 as PostModel
				val b = p2 as PostModel
				// Checks the same seven fields in the same order as kind 12.
				a.video?.id == b.video?.id && a.needUnlock == b.needUnlock && a.reactionCount == b.reactionCount &&
					a.userReaction == b.userReaction && a.replyCount == b.replyCount && a.channel == b.channel && a.text == b.text
			}
			17 -> {
				val oldItem = p1 as MiniGameBannerModel
				// Both URLs must match. Two banners that are both null give true, because each
				// side of both checks is null.
				val newItem = p2 as MiniGameBannerModel
				(oldItem.banner?.bannerUrl == newItem.banner?.bannerUrl
						&& oldItem.banner?.webViewUrl == newItem.banner?.webViewUrl)
			}
			18 -> {
				val oldItem = p1 as MiniGameBannerModel
				val newItem = p2 as MiniGameBannerModel
				// Identity rests on `gameId` alone.
				oldItem.gameId == newItem.gameId
			}
			19 -> {
				val old = p1 as ImagePostModel
				val _new = p2 as ImagePostModel
				// Compares the NSFW flag of the two items.
				old.isNSFW == _new.isNSFW
			}
			20 -> {
				val old = p1 as ImagePostModel
				val _new = p2 as ImagePostModel
				// Uri equality alone decides; kind 22 repeats this check.
				old.uri == _new.uri
			}
			21 -> {
				val old = p1 as ImagePostModel
				val _new = p2 as ImagePostModel
				// Both dimensions must match, so a 100×200 image against a 200×100 image gives
				// false.
				old.w == _new.w && old.h == _new.h
			}
			22 -> {
				val old = p1 as ImagePostModel
				val _new = p2 as ImagePostModel
				old.uri == _new.uri
			}
			23 -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				// Unlike kind 12, this checks `images` instead of the video and leaves out
				// `userReaction`.
				old.images == _new.images
						&& old.needUnlock == _new.needUnlock
						&& old.reactionCount == _new.reactionCount
						&& old.replyCount == _new.replyCount
						&& old.channel == _new.channel
						&& old.text == _new.text
			}
			24 -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				old.id == _new.id
			}
			25 -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				// The NSFW term compares the old item's flag with the preference read from
				// SharedPrefsStore at call time, so the same pair can give a different answer
				// after that setting changes. Spam lists are compared by size only: two lists of
				// size 2 with different entries pass, and null against an empty list fails because
				// null is not 0.
				old.text == _new.text
						&& old.replyCount == _new.replyCount
						&& old.deletedAt == _new.deletedAt
						&& old.editedAt == _new.editedAt
						&& old.reactionCount == _new.reactionCount
						&& old.pinned == _new.pinned
						&& old.userReaction == _new.userReaction
						&& old.images == _new.images
						&& old.needUnlock == _new.needUnlock
						&& old.viewer == _new.viewer
						&& old.viewerDetail == _new.viewerDetail
						&& old.video == _new.video
						&& old.price == _new.price
						&& old.priceCurrency == _new.priceCurrency
						&& old.requiredPackages == _new.requiredPackages
						&& old.userStateAllowNSFW == SharedPrefsStore.instance.isAllowNsfw()
						&& old.listPostSpam?.size == _new.listPostSpam?.size
						&& old.parentGroupId == _new.parentGroupId
						&& old.translateText == _new.translateText
						&& old.hideTranslate == _new.hideTranslate
						&& old.quotedPost == _new.quotedPost
						&& old.postQuote == _new.postQuote
						&& old.donationConfigModel == _new.donationConfigModel
						&& old.donationConfigModel?.isActive == _new.donationConfigModel?.isActive
						&& old.donationConfigModel?.allowPostDonation == _new.donationConfigModel?.allowPostDonation
						&& old.isBookmark == _new.isBookmark
						&& old.channel?.paidInteractionEnabled == _new.channel?.paidInteractionEnabled
						&& old.channel?.paidInteractionCost == _new.channel?.paidInteractionCost
			}
			26 -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				old.id == _new.id
			}
			27 -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				// Returns the tag only when `estRevenue` differs. For example, a post whose only
				// change is its revenue gets "PAYLOAD_EARNING", and any other pair gets null.
				if (old.estRevenue != _new.estRevenue) "PAYLOAD_EARNING" else null
			}
			28 -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				// Matches kind 25 except that it drops the channel paid-interaction checks and
				// adds `estRevenue` and its `postTotalRevenue`, so a change in revenue alone makes
				// the result false.
				old.text == _new.text
						&& old.replyCount == _new.replyCount
						&& old.deletedAt == _new.deletedAt
						&& old.editedAt == _new.editedAt
						&& old.reactionCount == _new.reactionCount
						&& old.pinned == _new.pinned
						&& old.userReaction == _new.userReaction
						&& old.images == _new.images
						&& old.needUnlock == _new.needUnlock
						&& old.viewer == _new.viewer
						&& old.viewerDetail == _new.viewerDetail
						&& old.video == _new.video
						&& old.price == _new.price
						&& old.priceCurrency == _new.priceCurrency
						&& old.requiredPackages == _new.requiredPackages
						&& old.userStateAllowNSFW == SharedPrefsStore.instance.isAllowNsfw()
						&& old.listPostSpam?.size == _new.listPostSpam?.size
						&& old.parentGroupId == _new.parentGroupId
						&& old.translateText == _new.translateText
						&& old.hideTranslate == _new.hideTranslate
						&& old.quotedPost == _new.quotedPost
						&& old.postQuote == _new.postQuote
						&& old.donationConfigModel == _new.donationConfigModel
						&& old.donationConfigModel?.isActive == _new.donationConfigModel?.isActive
						&& old.donationConfigModel?.allowPostDonation == _new.donationConfigModel?.allowPostDonation
						&& old.isBookmark == _new.isBookmark
						&& old.estRevenue == _new.estRevenue
						&& old.estRevenue?.postTotalRevenue == _new.estRevenue?.postTotalRevenue
			}
			else -> {
				val old = p1 as PostModel
				val _new = p2 as PostModel
				// Same id check as kinds 24 and 26. It applies to every `kind` without its own
				// branch.
				old.id == _new.id
			}
		}
	}
}
