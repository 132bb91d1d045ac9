package utils

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.torvenor.who.HawiyyahApplication
import java.util.Locale

/** The device and app details sent with the app's reports. */

fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

fun getDeviceModel(): String = Build.MODEL ?: ""

fun getDeviceName(): String = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ")

fun getDeviceLanguage(): String? = Locale.getDefault().language.takeIf { it.isNotEmpty() }

fun getAppVersionName(): String = appPackageInfo()?.versionName ?: ""

fun getAppVersionCode(): Long = appPackageInfo()?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L

private fun appPackageInfo() = runCatching {
    val context = HawiyyahApplication.applicationContext()
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
}.getOrNull()
