package com.torvenor.who.backend.response

/** The answer to api/mobile/user/subscription. */
class SubscribtionResponse
