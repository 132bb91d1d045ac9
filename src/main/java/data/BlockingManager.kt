package data

import com.microsoft.clarity.repository.BlockNumbersDBRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Answers whether a number is on the user's block list (Room `user_blocked_numbers`), for the call screening. */
class BlockingManager(private val blockNumbersDBRepository: BlockNumbersDBRepository) {

    /**
     * Whether [number] (or its form with country code, when given) is blocked. Telecom waits for the answer, so
     * the query runs on the IO dispatcher and this call waits for it.
     */
    fun isBlocked(number: String, phoneWithCountryCode: String? = null): Boolean = runBlocking(Dispatchers.IO) {
        val withCode = phoneWithCountryCode ?: number
        blockNumbersDBRepository.getBlockedNumber(number, withCode, withCode) != null
    }
}
