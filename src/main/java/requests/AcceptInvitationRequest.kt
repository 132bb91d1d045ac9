package requests

import com.google.gson.annotations.SerializedName

/** The body of the invitation accept request: the link's referrer, sent as the invitation's utm source. */
data class AcceptInvitationRequest(
    @SerializedName("utm_source")
    val utmSource: String? = null,
)
