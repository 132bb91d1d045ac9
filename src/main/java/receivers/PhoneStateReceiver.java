package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.microsoft.clarity.km.c;
import com.torvenor.who.ui.activities.phoneCall.receivers.CallActionReceiver;
import com.torvenor.who.ui.activities.phoneCall.receivers.CallActionReceiver_GeneratedInjector;

/**
 * Hilt's base of the phone-state receiver, as its generator writes one for an @AndroidEntryPoint receiver: as
 * a broadcast arrives, the app's component ({@link c}, the Application) sets CallActionReceiver's injected
 * fields, before the receiver handles it.
 */
public abstract class PhoneStateReceiver extends BroadcastReceiver {
    private boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            injected = true;
            ((CallActionReceiver_GeneratedInjector) ((c) context.getApplicationContext()).i())
                    .injectCallActionReceiver((CallActionReceiver) this);
        }
    }
}
