package com.microsoft.clarity.x4;

import androidx.work.NetworkType;

/**
 * Stand-in for androidx.work.NetworkType under its obfuscated name. An enum can't be extended, so
 * this one is an enum whose constant names the real NetworkType constant it stands for.
 */
public enum o {
    CONNECTED(NetworkType.CONNECTED);

    final NetworkType networkType;

    o(NetworkType networkType) {
        this.networkType = networkType;
    }
}
