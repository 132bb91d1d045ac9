package com.microsoft.clarity.device

import utils.getDeviceModel

/** The device, as requests to the backend describe it (`device_type`). */
object DeviceInfo {

    /** The device's model name (Build.MODEL). */
    @JvmStatic
    fun getDeviceType(): String = getDeviceModel()
}
