package com.microsoft.clarity.utils

import android.content.Context
import com.microsoft.clarity.e8.f0

/** [phoneNumber] in E.164 form, or "" when it is not a phone number. */
fun convertToE164FormatOrEmpty(context: Context?, phoneNumber: String?): String = f0.e(context, phoneNumber) ?: ""
