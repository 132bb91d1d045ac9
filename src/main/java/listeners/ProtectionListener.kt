package listeners

/** The protection onboarding's pager, told by a page when its step is done. */
interface ProtectionListener {
    /** Moves the pager on to the next page. */
    fun onNextStep()
}
