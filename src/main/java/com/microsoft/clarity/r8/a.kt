package com.microsoft.clarity.r8

/** The analytics events of the caller-identification workers (contacts and call-log sources). */
enum class a(private val eventName: String) {
    IDENTIFY_WORKER_CONTACTS_SOURCE("identify_worker_contacts_source"),
    IDENTIFY_WORKER_CONTACTS_IN_CALL_LOG_SOURCE("identify_worker_call_log_contacts_source"),
    IDENTIFY_WORKER_READY_LIST("identify_worker_ready_list"),
    IDENTIFY_WORKER_BULK_RESULTS_SUCCESS("identify_worker_bulk_results_success"),
    IDENTIFY_WORKER_BULK_RESULTS_EMPTY("identify_worker_bulk_results_empty"),
    IDENTIFY_WORKER_BULK_RESULTS_NOT_EMPTY("identify_worker_bulk_results_not_empty"),
    IDENTIFY_CONTACTS_WORKER_SUCCESS("identify_contacts_worker_success"),
    IDENTIFY_CONTACTS_WORKER_FAILURE("identify_contacts_worker_failure"),
    IDENTIFY_CONTACTS_IN_LOGS_WORKER_SUCCESS("identify_contacts_in_logs_worker_success"),
    IDENTIFY_CONTACTS_IN_LOGS_WORKER_FAILURE("identify_contacts_in_logs_worker_failure");

    fun d(): String = eventName
}
