package com.microsoft.clarity.vb

/** The community screens' Event wrapper (map M1): one value ([data]) posted to a LiveData. */
class a<out T>(val data: T)
