/*
 * Declares Retrofit suspend endpoints for games and contests: game catalogue lookups, lucky money,
 * wheel of fortune, PK, contests with options and votes, call gift, gamifier ranks, two lucky draw
 * variants and a spotlight update. The interface keeps no state and needs no call order, since
 * each method maps to one HTTP request. Methods returning Response<BaseResponse<...>> hand back
 * the status and error body for the caller to check. Methods returning ContestResponseModel,
 * LuckyNumberGameResponseModel or UserDefaultListModel directly make Retrofit throw HttpException
 * on a non-2xx reply. A @Url argument replaces the base URL when it is absolute.
 */
package app.billing.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateContestBody
import com.drasavio.android.data.remote.body.CreateGameLuckyMoneyBody
import com.drasavio.android.data.remote.body.CreateOptionBody
import com.drasavio.android.data.remote.body.CreatePKGameBody
import com.drasavio.android.data.remote.body.CreateWheelOfFortuneModel
import com.drasavio.android.data.remote.body.DonationPKBody
import com.drasavio.android.data.remote.body.TalraLinGiftCreateBody
import com.drasavio.android.data.remote.body.TalraLinGiftEndBody
import com.drasavio.android.data.remote.body.UpdateContestBodyModel
import com.drasavio.android.data.remote.body.UpdateContestOptionBodyModel
import com.drasavio.android.data.remote.body.UpdatePKGameBody
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.game.game3rd.GamifierUserRankModel
import com.drasavio.android.game.model.TalraLinGiftInfo
import com.drasavio.android.game.model.TalraLinGiftLeaderboard
import com.drasavio.android.game.model.TalraLinGiftModel
import com.drasavio.android.game.model.GameWheelOfFortuneCreateHistoryModel
import com.drasavio.android.game.model.GameWheelOfFortuneListHistoryModel
import com.drasavio.android.game.model.GameWheelOfFortuneModel
import com.drasavio.android.model.ContestCreateVoteModel
import com.drasavio.android.model.ContestDetailModel
import com.drasavio.android.model.ContestModel
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.ContestResponseListDataModel
import com.drasavio.android.model.ContestResponseModel
import com.drasavio.android.model.ContestSupporterModel
import com.drasavio.android.model.CreatePKGameModel
import com.drasavio.android.model.ListLuckyMoneyGameResponseModel
import com.drasavio.android.model.LuckyMoneyGameModel
import com.drasavio.android.model.LuckyMoneyGameRewardModel
import com.drasavio.android.model.LuckyNumberBodyCreateModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberGameCityModel
import com.drasavio.android.model.LuckyNumberGameDataListModel
import com.drasavio.android.model.LuckyNumberGameResponseModel
import com.drasavio.android.model.LuckyNumberGameTypeModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.android.model.LuckyNumberResult2DPhilModel
import com.drasavio.android.model.LuckyNumberResultDateRangeModel
import com.drasavio.android.model.LuckyNumberResultModel
import com.drasavio.android.model.UserDefaultListModel
import com.drasavio.socket.model.GameInfo

/**
 * Every method is a suspend function, so callers must run it from a coroutine, and Retrofit builds
 * the implementation at runtime from the annotations.
 */
interface GameContestApi {

    // ── Game Information ──────────────────────────────────────────────────────────

    @GET("/core/v1/game/games/{id}/")
    suspend fun getGameSdkById(
        @Path("id") id: String
    ): Response<BaseResponse<GameSDKModel>>

    /**
     * Takes no parameters, and the items come wrapped in BaseListDataResponse inside BaseResponse,
     * so callers unwrap two layers to reach each GameSDKModel.
     */
    @GET("/core/v1/game/games/listing-vip-game/")
    suspend fun listVipGames(): Response<BaseResponse<BaseListDataResponse<GameSDKModel>>>

    // ── Lucky Money ───────────────────────────────────────────────────────────────

    @GET
    suspend fun listLuckyMoneyGamesByUrl(
        @Url url: String,
        @Query("status") status: String,
        @Query("event_code") eventCode: String,
    ): Response<BaseResponse<ListLuckyMoneyGameResponseModel>>

    /**
     * The endpoint is chosen at the call site, because the URL argument takes the place of a fixed
     * path.
     */
    @POST
    suspend fun postLuckyMoneyGameToUrl(
        @Url url: String,
        @Body body: CreateGameLuckyMoneyBody
    ): Response<BaseResponse<LuckyMoneyGameModel>>

    /**
     * Gets the lucky money game reward from the given URL.
     */
    @GET
    suspend fun getLuckyMoneyRewardByUrl(@Url url: String): Response<BaseResponse<LuckyMoneyGameRewardModel>>

    // ── Wheel of Fortune ─────────────────────────────────────────────────────────

    @GET("/wheel-of-fortune/v1/game")
    suspend fun getWheelOfFortuneGame(
        @Query("channel_id") channelId: String
    ): Response<BaseResponse<GameWheelOfFortuneModel>>

    /**
     * Pages with limit and offset query parameters, whereas the Call Gift and Gamifier
     * leaderboards page with page and page_size.
     */
    @GET("/wheel-of-fortune/v1/history/list")
    suspend fun listWheelOfFortuneHistory(
        @Query("channel_id") channelId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<BaseResponse<GameWheelOfFortuneListHistoryModel>>

    /**
     * Returns the same GameWheelOfFortuneModel type that getWheelOfFortuneGame returns.
     */
    @POST("/wheel-of-fortune/v1/game/upsert")
    suspend fun upsertWheelOfFortuneGame(@Body body: CreateWheelOfFortuneModel): Response<BaseResponse<GameWheelOfFortuneModel>>

    /**
     * Uses the same path that getWheelOfFortuneGame reads. The body is a free-form string map
     * whose keys the signature does not fix, and the reply data has no model type.
     */
    @PATCH("/wheel-of-fortune/v1/game")
    suspend fun patchWheelOfFortuneGame(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    /**
     * Returns GameWheelOfFortuneCreateHistoryModel, a different type from the one
     * listWheelOfFortuneHistory returns.
     */
    @POST("/wheel-of-fortune/v1/history")
    suspend fun createWheelOfFortuneHistory(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<GameWheelOfFortuneCreateHistoryModel>>

    // ── PK Game ───────────────────────────────────────────────────────────────────

    @GET("/pk/v1/game/{event_id}")
    suspend fun getPkGame(
        @Path("event_id") eventId: String
    ): Response<BaseResponse<GameInfo>>

    /**
     * Takes a typed body and returns CreatePKGameModel. The start, end, leave, rematch and
     * kick-out calls take plain string maps and return untyped data.
     */
    @POST("/pk/v1/game")
    suspend fun createPkGame(@Body body: CreatePKGameBody): Response<BaseResponse<CreatePKGameModel>>

    /**
     * Updates go by POST to a sub-path, not by PUT or PATCH as the contest and wheel updates here
     * do.
     */
    @POST("/pk/v1/game/update")
    suspend fun updatePkGame(@Body body: UpdatePKGameBody): Response<BaseResponse<Any>>

    /**
     * Start, end, leave and rematch share one signature: a string map posted to a sibling path
     * under /pk/v1/game. With no typed body, a wrong key is caught only by the server.
     */
    @POST("/pk/v1/game/start")
    suspend fun startPkGame(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    @POST("/pk/v1/game/end")
    suspend fun endPkGame(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    @POST("/pk/v1/game/leave")
    suspend fun leavePkGame(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    @POST("/pk/v1/game/rematch")
    suspend fun rematchPkGame(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    /**
     * Lives under /pk/v1/team rather than /pk/v1/game, but takes the same string map body.
     */
    @POST("/pk/v1/team/kick-out")
    suspend fun kickOutPkTeam(@Body body: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    /**
     * Along with create and update, this is one of only three PK calls with a typed body.
     */
    @POST("/pk/v1/donation")
    suspend fun createPkDonation(@Body body: DonationPKBody): Response<BaseResponse<Any>>

    // ── Contest (read) ────────────────────────────────────────────────────────────

    @GET("/contest/v1/contest/list/admin")
    suspend fun listAdminContests(
        @Query("channel_id") channelId: String,
        @Query("state") state: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ContestResponseModel<ContestResponseListDataModel<ContestModel>>

    /**
     * The contest id goes into the path here, while the list calls take channel_id as a query
     * parameter.
     */
    @GET("/contest/v1/contest/{contest_id}")
    suspend fun getContestDetail(
        @Path("contest_id") contestId: String
    ): ContestResponseModel<ContestDetailModel>

    /**
     * Uses the same query names as listAdminContests minus state, in a different order. Retrofit
     * maps them by annotation name, so the order matters only to Kotlin callers passing arguments
     * positionally.
     */
    @GET("/contest/v1/contest/list")
    suspend fun listContests(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("channel_id") channelId: String
    ): ContestResponseModel<ContestResponseListDataModel<ContestModel>>

    // ── Contest (write) ──────────────────────────────────────────────────────────

    @POST("/contest/v1/contest")
    suspend fun createContest(@Body body: CreateContestBody): ContestResponseModel<ContestModel>

    /**
     * Create uses POST and update uses PUT on the same /contest/v1/contest path, so the HTTP verb
     * alone selects the operation.
     */
    @PUT("/contest/v1/contest")
    suspend fun updateContest(@Body body: UpdateContestBodyModel): ContestResponseModel<ContestModel>

    /**
     * Follows the contest pattern: POST here and PUT in updateContestOption share
     * /contest/v1/option.
     */
    @POST("/contest/v1/option")
    suspend fun createContestOption(@Body body: CreateOptionBody): ContestResponseModel<ContestOptionModel>

    /**
     * Returns the same ContestOptionModel type as createContestOption.
     */
    @PUT("/contest/v1/option")
    suspend fun updateContestOption(@Body body: UpdateContestOptionBodyModel): ContestResponseModel<ContestOptionModel>

    /**
     * A vote returns a ContestSupporterModel, the same item type that listContestVotes pages over.
     */
    @POST("/contest/v1/vote")
    suspend fun createContestVote(@Body body: ContestCreateVoteModel): ContestResponseModel<ContestSupporterModel>

    /**
     * All four parameters are non-null, so Retrofit always appends every query parameter and no
     * argument can drop one from the URL.
     */
    @GET("/contest/v1/vote/list")
    suspend fun listContestVotes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("option_id") optionId: String,
        @Query("search") search: String
    ): ContestResponseModel<ContestResponseListDataModel<ContestSupporterModel>>

    // ── Call Gift ─────────────────────────────────────────────────────────────────

    @GET("/call-gift/v1/game")
    suspend fun getCallGiftGameByEvent(
        @Query("event_id") eventId: String
    ): Response<BaseResponse<TalraLinGiftModel>>

    /**
     * Returns the same TalraLinGiftModel as getCallGiftGameByEvent, but the lookup is keyed by
     * game id instead of event id.
     */
    @GET("/call-gift/v1/game/result/{game_id}")
    suspend fun getCallGiftResult(
        @Path("game_id") gameId: String
    ): Response<BaseResponse<TalraLinGiftModel>>

    /**
     * Pages with page and page_size, and wraps the items in the same BaseListDataResponse envelope
     * that listVipGames and getGamifierLeaderboard use.
     */
    @GET("/call-gift/v1/game/leaderboard/{game_id}")
    suspend fun getCallGiftLeaderboard(
        @Path("game_id") gameId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<TalraLinGiftLeaderboard>>>

    /**
     * Returns the same shape as getCallGiftLeaderboard, but the caller supplies the whole URL, so
     * the game id and any paging must already be in it.
     */
    @GET
    suspend fun getCallGiftLeaderboardByUrl(
        @Url url: String
    ): Response<BaseResponse<BaseListDataResponse<TalraLinGiftLeaderboard>>>

    /**
     * Returns TalraLinGiftInfo, not the TalraLinGiftModel that the two lookups above return.
     */
    @POST("/call-gift/v1/game")
    suspend fun createCallGiftGame(@Body body: TalraLinGiftCreateBody): Response<BaseResponse<TalraLinGiftInfo>>

    /**
     * Ending a game is done with a PUT of TalraLinGiftEndBody on the same path used to create it.
     */
    @PUT("/call-gift/v1/game")
    suspend fun endCallGiftGame(@Body body: TalraLinGiftEndBody): Response<BaseResponse<Any>>

    // ── Gamifier ──────────────────────────────────────────────────────────────────

    @GET("/gamifier/v1/games/{game_id}/leaderboard/")
    suspend fun getGamifierLeaderboard(
        @Path("game_id") gameId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<GamifierUserRankModel>>>

    /**
     * Returns one GamifierUserRankModel, the item type the paged leaderboard lists, and takes no
     * user id parameter.
     */
    @GET("/gamifier/v1/games/{game_id}/my-rank/")
    suspend fun getGamifierMyRank(@Path("game_id") gameId: String): Response<BaseResponse<GamifierUserRankModel>>

    // ── Lucky Draw (lucky-draw base path) ─────────────────────────────────────────

    @GET("/lucky-draw/v1/game-type")
    suspend fun listLuckyDrawGameTypes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): LuckyNumberGameResponseModel<LuckyNumberGameDataListModel<LuckyNumberGameTypeModel>>

    /**
     * Cities are filtered by game_type_id as well as paged with limit and offset.
     */
    @GET("/lucky-draw/v1/game-type/city")
    suspend fun listLuckyDrawGameCities(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("game_type_id") gameTypeId: String
    ): LuckyNumberGameResponseModel<LuckyNumberGameDataListModel<LuckyNumberGameCityModel>>

    /**
     * Needs both a game type id and a city id; the 2D Phil counterpart takes only the game type
     * and returns a list.
     */
    @GET("/lucky-draw/v1/game/latest")
    suspend fun getLatestLuckyNumberGame(
        @Query("game_type_id") gameTypeId: String,
        @Query("city_id") cityId: String
    ): LuckyNumberGameResponseModel<LuckyNumberLatestGameModel>

    /**
     * The date goes out as a raw String, so its format is set by the caller, not by this
     * interface.
     */
    @GET("/lucky-draw/v1/result")
    suspend fun getLuckyDrawResult(
        @Query("game_type_id") gameTypeId: String,
        @Query("city_id") cityId: String,
        @Query("date") date: String
    ): LuckyNumberGameResponseModel<LuckyNumberResultModel>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. The two resolve the same only when the base URL has no path segment.
     */
    @GET("lucky-draw/v1/result/date")
    suspend fun getLuckyDrawResultDateRange(
        @Query("game_type_id") gameTypeId: String,
        @Query("city_id") cityId: String
    ): LuckyNumberGameResponseModel<LuckyNumberResultDateRangeModel>

    /**
     * Takes the same LuckyNumberBodyCreateModel as createLuckyDrawPhilChoice, but posts under the
     * lucky-draw prefix.
     */
    @POST("/lucky-draw/v1/choice")
    suspend fun createLuckyNumberChoice(@Body body: LuckyNumberBodyCreateModel): LuckyNumberGameResponseModel<LuckyNumberChoiceModel>

    /**
     * Lists choices for one game_id, paged with limit and offset.
     */
    @GET("/lucky-draw/v1/choice/choices")
    suspend fun listLuckyDrawChoices(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("game_id") gameId: String
    ): LuckyNumberGameResponseModel<LuckyNumberGameDataListModel<LuckyNumberChoiceModel>>

    @GET("/lucky-draw/v1/choice/{choiceId}")
    suspend fun getLuckyDrawChoice(@Path("choiceId") choiceId: String): LuckyNumberGameResponseModel<LuckyNumberChoiceModel>

    // ── Lucky Draw 2D Phil ────────────────────────────────────────────────────────

    @GET("/lucky-draw-2d-phil/v1/game-type")
    suspend fun getLuckyDrawPhilGameTypes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): LuckyNumberGameResponseModel<LuckyNumberGameDataListModel<LuckyNumberGameTypeModel>>

    /**
     * Returns a List for one game type, while the lucky-draw version returns a single game and
     * also needs a city id.
     */
    @GET("/lucky-draw-2d-phil/v1/game/latest")
    suspend fun getLatestLuckyDrawPhilGame(@Query("game_type_id") gameTypeId: String): LuckyNumberGameResponseModel<List<LuckyNumberLatestGameModel>>

    /**
     * Also has no leading slash, so it resolves relative to the base URL's path like
     * getLuckyDrawResultDateRange.
     */
    @GET("lucky-draw-2d-phil/v1/result/date")
    suspend fun getLuckyDrawPhilResultDateRange(@Query("game_type_id") gameTypeId: String): LuckyNumberGameResponseModel<LuckyNumberResultDateRangeModel>

    /**
     * Returns a list of results for one date, with no city filter.
     */
    @GET("/lucky-draw-2d-phil/v1/result")
    suspend fun getLuckyDrawPhilResults(
        @Query("game_type_id") gameTypeId: String,
        @Query("date") date: String
    ): LuckyNumberGameResponseModel<List<LuckyNumberResult2DPhilModel>>

    /**
     * Same body and reply types as createLuckyNumberChoice, on the 2D Phil prefix.
     */
    @POST("/lucky-draw-2d-phil/v1/choice")
    suspend fun createLuckyDrawPhilChoice(@Body body: LuckyNumberBodyCreateModel): LuckyNumberGameResponseModel<LuckyNumberChoiceModel>

    /**
     * Same parameters and paging as listLuckyDrawChoices, on the 2D Phil prefix.
     */
    @GET("/lucky-draw-2d-phil/v1/choice/choices")
    suspend fun listLuckyDrawPhilChoices(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("game_id") gameId: String
    ): LuckyNumberGameResponseModel<LuckyNumberGameDataListModel<LuckyNumberChoiceModel>>

    /**
     * Same shape as getLuckyDrawChoice, with the same camel-case placeholder.
     */
    @GET("/lucky-draw-2d-phil/v1/choice/{choiceId}")
    suspend fun getLuckyDrawPhilChoice(@Path("choiceId") choiceId: String): LuckyNumberGameResponseModel<LuckyNumberChoiceModel>

    // ── Misc ──────────────────────────────────────────────────────────────────────

    @POST
    suspend fun getUserDefaultListByUrl(@Url url: String): UserDefaultListModel

    /** Puts the spotlight of the event's live on the given id (SpotlightSendCoroutine). */
    @POST("/core/v4/live/event/{code}/spotlight/{spotlight_id}/")
    suspend fun updateSpotlight(@Path("code") eventCode: String, @Path("spotlight_id") spotlightId: String): Response<BaseResponse<Any>>
}
