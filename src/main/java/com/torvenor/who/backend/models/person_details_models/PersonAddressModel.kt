package com.torvenor.who.backend.models.person_details_models

/**
 * One of the person's addresses in the older version's person details (PersonDetailsResponse). Its
 * callers only carry it.
 */
class PersonAddressModel
