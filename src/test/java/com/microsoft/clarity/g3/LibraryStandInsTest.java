package com.microsoft.clarity.g3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDirections;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The lifecycle, navigation and work stand-ins hand on to the real library classes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryStandInsTest {

    @Test
    public void liveDataStandInsSetPostAndObserve() {
        w<String> data = new w<>();
        LiveData<String> asLiveData = data;
        List<String> seen = new ArrayList<>();
        x<String> observer = seen::add;
        Observer<String> asObserver = observer;
        asLiveData.observeForever(asObserver);

        data.p("set");
        assertEquals(List.of("set"), seen);

        data.m("posted");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("set", "posted"), seen);
        assertEquals("posted", data.getValue());
    }

    @Test
    public void emptyCreationExtrasIsACreationExtras() {
        CreationExtras extras = com.microsoft.clarity.i3.a.a.b;
        assertNull(extras.get(new CreationExtras.Key<String>() { }));
    }

    @Test
    public void actionOnlyDirectionsAreNavDirections() {
        NavDirections directions = new com.microsoft.clarity.o3.a(42);
        assertEquals(42, directions.getActionId());
        assertEquals(0, directions.getArguments().size());
        assertEquals(new com.microsoft.clarity.o3.a(42), directions);
    }

    @Test
    public void workRequestBuilderHandsOnConstraintsAndInput() throws Exception {
        com.microsoft.clarity.x4.q request = new com.microsoft.clarity.x4.q.a(androidx.work.Worker.class)
                .m(new androidx.work.Data.Builder().putString("k", "v").build())
                .i(new com.microsoft.clarity.x4.d.a().b(com.microsoft.clarity.x4.o.CONNECTED).a())
                .b();
        java.lang.reflect.Field field = com.microsoft.clarity.x4.q.class.getDeclaredField("request");
        field.setAccessible(true);
        WorkRequest real = (WorkRequest) field.get(request);
        assertSame(NetworkType.CONNECTED, real.getWorkSpec().constraints.getRequiredNetworkType());
        assertEquals("v", real.getWorkSpec().input.getString("k"));
        assertTrue(real.getWorkSpec().workerClassName.endsWith("Worker"));
    }
}
