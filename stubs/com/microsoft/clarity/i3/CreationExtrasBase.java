package com.microsoft.clarity.i3;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Part of the stand-in {@link a}: CreationExtras' constructor is Kotlin-internal, which Kotlin code
 * may not call but Java may, so the Kotlin stand-in extends CreationExtras through this class.
 */
public abstract class CreationExtrasBase extends CreationExtras {
    protected CreationExtrasBase() {
        super();
    }
}
