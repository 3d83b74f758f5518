package app.billing.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.BaseResponseArray
import com.drasavio.android.data.remote.body.SelectedMetricBody
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.model.AnalyticsModel
import com.drasavio.android.model.AnalyticsTopEarningModel
import com.drasavio.android.model.MultiGuestStarModel
import com.drasavio.android.model.ReportRevenueDetailModel
import com.drasavio.android.model.TopSponsorFullModel
import com.drasavio.android.model.TopSponsorModel

/**
 * Report and event-analytics endpoints. Every call returns Response, so non-2xx replies do not
 * throw.
 */
interface AnalyticsApi {

    // ── Channel / report ──────────────────────────────────────────────────────

    /** Channel revenue statistics between two timestamps. */
    @GET("/report/v1/channel/stats/")
    suspend fun getChannelRevenueStats(
        @Query("from_date_ts") from: Long,
        @Query("to_date_ts") to: Long,
        @Query("hour_interval") interval: Int,
    ): Response<BaseResponse<List<ReportRevenueDetailModel>>>

    /** Top-earning content of the channel in the given time range. */
    @GET("/report/v1/channel/top-earning-content/")
    suspend fun getTopEarningContent(
        @Query("from_date_ts") from: Long,
        @Query("to_date_ts") to: Long,
    ): Response<BaseResponse<List<AnalyticsTopEarningModel>>>

    // ── Metric configs ────────────────────────────────────────────────────────

    /** Metrics in the user's configuration. */
    @GET("/report/v1/config/user_config/metrics/")
    suspend fun getMetricConfigs(): Response<BaseResponse<List<AnalyticMetricModel>>>

    /**
     * Saves a selected metric in the user's configuration.
     * @param metricId  The id of the metric.
     * @param body      The selected metric.
     */
    @POST("/report/v1/config/user_config/metric/{metric_id}/")
    suspend fun updateSelectedMetric(
        @Path("metric_id") metricId: String,
        @Body body: SelectedMetricBody,
    ): Response<BaseResponse<SelectedMetricBody>>

    /**
     * Searches all metric configs by the q parameter, not only the ones in the user's
     * configuration.
     */
    @GET("/report/v1/config/metrics/")
    suspend fun searchMetricConfigs(
        @Query("q") search: String,
    ): Response<BaseResponse<List<AnalyticMetricModel>>>

    // ── Event analytics ───────────────────────────────────────────────────────

    /** High-level summary stats for an event. */
    @GET("/analytics/v2/event/{event_code}/summary/")
    suspend fun getEventSummary(
        @Path("event_code") eventCode: String,
    ): Response<BaseResponse<AnalyticsModel>>

    /** Top-star (sponsor) list for an event. */
    @GET("/analytics/v2/top-stars/{event_code}/")
    suspend fun getTopStars(
        @Path("event_code") eventId: String,
    ): Response<BaseResponse<List<TopSponsorModel>>>

    /** Paginated full top-star list for an event. */
    @GET("/analytics/v2/top-stars/{event_code}/full/")
    suspend fun getTopStarsFull(
        @Path("event_code") eventId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<BaseResponse<TopSponsorFullModel>>

    /** Gifted guest-star list for a multi-guest event. */
    @GET("/analytics/v1/multi-guests/{event_code}/gifted/")
    suspend fun getGiftedMultiGuests(
        @Path("event_code") eventId: String,
    ): Response<BaseResponseArray<MultiGuestStarModel>>
}
