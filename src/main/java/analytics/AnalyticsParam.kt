package analytics

/** Names of analytics event parameters. */
enum class AnalyticsParam(val value: String) {
    Source("source");
}
