package app.subscription

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.MetricsDetailModel

suspend fun SubscriptionViewModel2.MetricsSeedCoroutine() {
    // Fixed sample metrics
    val items = ArrayList<MetricsDetailModel>()
    // These are constant placeholder rows and not server data.
    items.add(MetricsDetailModel("", "One dollar Bois", 0.65F, 4))
    items.add(MetricsDetailModel("", "Two Chuck Gylrs", 0.35F, 0))

    // Wrap List<MetricsDetailModel> in BaseListDataResponse<MetricsDetailModel>
    val list = BaseListDataResponse("", "", 1, items)

    // Call onPageLoaded to display the data
    onPageLoaded(list)

    // After loading initial data, call the seedMetrics method
    seedMetrics()

}
