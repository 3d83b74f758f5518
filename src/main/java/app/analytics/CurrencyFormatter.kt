package app.analytics

/**
 * Value formatter for the report chart's currency axis, kept by ReportDateRangeFragment beside its
 * DateAxisFormatter. The fragment only creates it lazily; the amounts it shows are formatted by
 * RevenueValueFormatter.
 */
class CurrencyFormatter
