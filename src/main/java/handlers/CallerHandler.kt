package handlers

import data.BlockingManager
import data.ContactsRepository

/**
 * The caller checks the call screening service holds (injected): the block list and the phone book. The
 * service's code at hand reaches them through its helpers rather than through this handler.
 */
class CallerHandler(
    val blockingManager: BlockingManager,
    val contactsRepository: ContactsRepository,
)
