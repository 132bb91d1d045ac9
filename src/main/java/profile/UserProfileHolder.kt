package profile

/** The signed-in user's own details, as the app keeps them; [details] is null when none are kept. */
class UserProfileHolder(val details: Details?) {

    /** The user's name, phone number and e-mail addresses; each null when not known. */
    class Details(val name: String?, val phone: String?, val emails: List<String>?)
}
