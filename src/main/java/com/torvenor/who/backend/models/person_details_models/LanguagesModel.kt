package com.torvenor.who.backend.models.person_details_models

/** One of the person's languages (PersonDetailsResponse.personLanguagesModel). Its callers only carry it. */
class LanguagesModel
