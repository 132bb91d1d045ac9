package popup

import com.torvenor.who.backend.models.doa_collect.ActionResponse
import com.torvenor.who.backend.models.doa_collect.HeaderInfo

/**
 * One answer on an after-call screen: the [action] the user took, its [value] (the category picked or the
 * comment written; null for the other actions), the [screen] it was taken on (e.g. "tag_caller") and the
 * caller's [header]. BaseDoaFragment's handleAction carries it out.
 */
class PopupModel(
    val action: ActionResponse,
    val value: String?,
    val screen: String,
    val header: HeaderInfo
)
