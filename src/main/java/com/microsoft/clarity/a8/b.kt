package com.microsoft.clarity.a8

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.torvenor.who.backend.response.assistant.CallAssistant
import com.torvenor.who.database.entity.User
import com.torvenor.who.database.exec
import com.torvenor.who.database.flag
import com.torvenor.who.database.int
import com.torvenor.who.database.long
import com.torvenor.who.database.observe
import com.torvenor.who.database.rows
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write

/** The DAO of `users` ([a]) over AppDatabase's Room database. */
class b(private val db: RoomDatabase) : a {

    override suspend fun getUser(): User? = db.select(SELECT_USER) { readUser(it) }.firstOrNull()

    override fun observeUser(): LiveData<User> =
        db.observe(TABLES) { db.rows(SELECT_USER, emptyArray()) { readUser(it) }.firstOrNull() }

    override suspend fun getUserById(userId: Long): User? =
        db.select("SELECT * FROM `users` WHERE `user_id` = ? LIMIT 1", userId) { readUser(it) }.firstOrNull()

    override suspend fun insert(user: User) {
        db.write {
            db.exec("DELETE FROM `users`")
            db.exec(INSERT, *values(user))
        }
    }

    override suspend fun update(user: User) {
        db.write { db.exec(UPDATE, *values(user), user.userId) }
    }

    override suspend fun setSpamListLastUpdatedTime(time: Long?) {
        db.write { db.exec("UPDATE `users` SET `spam_list_last_updated_time` = ?", time) }
    }

    override suspend fun setSpamListNextUpdateTime(time: Long?) {
        db.write { db.exec("UPDATE `users` SET `spam_list_next_update_time` = ?", time) }
    }

    override suspend fun setAutomaticSpamListUpdateDisabled(disabled: Boolean) {
        db.write { db.exec("UPDATE `users` SET `is_automatic_spam_list_update_disabled` = ?", disabled) }
    }

    override suspend fun setExtendedSpamListDisabled(disabled: Boolean) {
        db.write { db.exec("UPDATE `users` SET `is_extended_spam_list_disabled` = ?", disabled) }
    }

    override suspend fun setCallerIdProtectionDisabled(disabled: Boolean) {
        db.write { db.exec("UPDATE `users` SET `is_user_disabled_caller_id_protection` = ?", disabled) }
    }

    override suspend fun setRegisterDatePropertySent() {
        db.write { db.exec("UPDATE `users` SET `is_register_date_property_sent` = 1") }
    }

    companion object {
        private val TABLES = arrayOf("users")
        private const val SELECT_USER = "SELECT * FROM `users` LIMIT 1"

        /** The columns of `users` in DDL order; [values] gives a user's values in the same order. */
        private val COLUMNS = listOf(
            "user_id", "is_active", "name", "email", "tracking_uuid", "country_code", "phone_number",
            "has_active_subscription", "available_search_credits", "is_premium", "search_credits_remaining",
            "subscription_expire_date", "user_subscription_type", "last_sent_call_logs_time", "is_caller_id_enabled",
            "caller_id_allowance_total_count", "caller_id_allowance_remaining_count",
            "is_user_disabled_caller_id_protection", "spam_list_last_updated_time", "spam_list_next_update_time",
            "is_register_date_property_sent", "is_extended_spam_list_disabled",
            "is_automatic_spam_list_update_disabled", "is_user_contacts_allowed", "last_sent_contacts_time",
            "profile_picture_url", "first_name", "last_name", "mobile_phone_number", "mobile_phone_country_code",
            "is_anonymous", "profile_details_preference", "call_assistant"
        )
        private val INSERT = "INSERT OR REPLACE INTO `users` (" + COLUMNS.joinToString { "`$it`" } +
            ") VALUES (" + COLUMNS.joinToString { "?" } + ")"
        private val UPDATE = "UPDATE `users` SET " + COLUMNS.joinToString { "`$it` = ?" } + " WHERE `user_id` = ?"

        private val gson = Gson()

        private fun values(user: User): Array<Any?> = with(user) {
            arrayOf(
                userId, isActive, name, email, trackingUuid, countryCode, phoneNumber, hasActiveSubscription,
                availableSearchCredits, isPremium, searchCreditsRemaining, subscriptionExpireDate,
                userSubscriptionType, lastSentCallLogsTime, isCallerIdEnabled, callerIdAllowanceTotalCount,
                callerIdAllowanceRemainingCount, isUserDisabledCallerIdProtection, spamListLastUpdatedTime,
                spamListNextUpdateTime, isRegisterDatePropertySent, isExtendedSpamListDisabled,
                isAutomaticSpamListUpdateDisabled, isUserContactsAllowed, lastSentContactsTime, profilePictureUrl,
                firstName, lastName, mobilePhoneNumber, mobilePhoneCountryCode, isAnonymous,
                profileDetailsPreference, callAssistant?.let(gson::toJson)
            )
        }

        private fun readUser(c: Cursor) = User(
            userId = c.long("user_id"),
            isActive = c.flag("is_active") ?: false,
            name = c.text("name"),
            email = c.text("email"),
            trackingUuid = c.text("tracking_uuid"),
            countryCode = c.text("country_code"),
            phoneNumber = c.text("phone_number"),
            hasActiveSubscription = c.flag("has_active_subscription"),
            availableSearchCredits = c.int("available_search_credits"),
            isPremium = c.flag("is_premium"),
            searchCreditsRemaining = c.int("search_credits_remaining"),
            subscriptionExpireDate = c.text("subscription_expire_date"),
            userSubscriptionType = c.int("user_subscription_type") ?: 0,
            lastSentCallLogsTime = c.long("last_sent_call_logs_time") ?: 0L,
            isCallerIdEnabled = c.flag("is_caller_id_enabled"),
            callerIdAllowanceTotalCount = c.int("caller_id_allowance_total_count"),
            callerIdAllowanceRemainingCount = c.int("caller_id_allowance_remaining_count") ?: 0,
            isUserDisabledCallerIdProtection = c.flag("is_user_disabled_caller_id_protection") ?: false,
            spamListLastUpdatedTime = c.long("spam_list_last_updated_time"),
            spamListNextUpdateTime = c.long("spam_list_next_update_time"),
            isRegisterDatePropertySent = c.flag("is_register_date_property_sent") ?: false,
            isExtendedSpamListDisabled = c.flag("is_extended_spam_list_disabled") ?: false,
            isAutomaticSpamListUpdateDisabled = c.flag("is_automatic_spam_list_update_disabled") ?: false,
            isUserContactsAllowed = c.flag("is_user_contacts_allowed") ?: false,
            lastSentContactsTime = c.long("last_sent_contacts_time") ?: 0L,
            profilePictureUrl = c.text("profile_picture_url"),
            firstName = c.text("first_name"),
            lastName = c.text("last_name"),
            mobilePhoneNumber = c.text("mobile_phone_number"),
            mobilePhoneCountryCode = c.text("mobile_phone_country_code"),
            isAnonymous = c.flag("is_anonymous") ?: false,
            profileDetailsPreference = c.int("profile_details_preference") ?: 0,
            callAssistant = c.text("call_assistant")?.let { gson.fromJson(it, CallAssistant::class.java) }
        )

        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun g(): List<Class<*>> = emptyList()
    }
}
