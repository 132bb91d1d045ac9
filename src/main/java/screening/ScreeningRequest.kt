package screening

import android.content.Context
import com.microsoft.clarity.e8.f0
import com.torvenor.who.WhoApplication
import data.ContactsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One screening decision for an incoming number, under the user's [Options]: the callback is told true to let
 * the call ring, false to reject it. It reads the local spam list (Room `user_spam_calls`) and the phone book
 * off the main thread.
 */
class ScreeningRequest(private val context: Context) {

    /** [rejectUnknown]: reject numbers not saved in the phone book; [rejectSpam]: reject numbers on the spam list. */
    data class Options(val rejectUnknown: Boolean, val rejectSpam: Boolean)

    fun check(number: String, options: Options, callback: (Boolean) -> Unit) {
        val component = (context.applicationContext as WhoApplication).component
        scope.launch {
            val allowed = try {
                val withCode = f0.e(context, number) ?: number
                val isSpam = options.rejectSpam && component.spamCallDBRepository.isNumberSpam(number, withCode, withCode) != null
                val isUnknown = options.rejectUnknown && !ContactsRepository(context).isSavedContact(number)
                !isSpam && !isUnknown
            } catch (_: Exception) {
                true
            }
            callback(allowed)
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
