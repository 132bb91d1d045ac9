package tracking

/** The app's screens as analytics names them. */
enum class AnalyticsScreen(val value: String) {
    OnBoarding("onboarding");

    val eventName: String get() = value
}
