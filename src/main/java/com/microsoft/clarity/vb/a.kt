package com.microsoft.clarity.vb

/** The community screens' Event wrapper: one value ([data]) posted to a LiveData. */
class a<out T>(val data: T)
