package com.torvenor.who.backend.response

/** The answer to api/mobile/register; the splash keeps it under saved_register_response. */
class RegisterationResponse
