package device

import android.os.Build

/** The Android versions the call screens branch on. */
object DeviceUtils {

    fun isOreoPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun isOreoMr1Plus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

    fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
