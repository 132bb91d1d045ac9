package com.torvenor.who.backend.models.person_details_models

/** The date range of a date of birth; the details screen shows only its display text. */
class DateRangeModel
