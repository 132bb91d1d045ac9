package giftbox

/** Analytics events of the gift-box referral. */
enum class GiftBoxEvent(val value: String) {
    GIFT_BOX_ACCEPT_API_REQUEST("gift_box_accept_api_request");
}
