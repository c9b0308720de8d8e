package com.lordeRel.XXSuperRemote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The phone's IR emitter (present or not): records each transmit. Tests use it with @Config(shadows = IrEmitter.class). */
@Implements(ConsumerIrManager.class)
public class IrEmitter {
    static final List<int[]> SENT = new ArrayList<>();
    static boolean present = true;

    @Implementation
    protected void __constructor__(Context context) {}

    @Implementation
    protected boolean hasIrEmitter() {
        return present;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        SENT.add(pattern);
    }

    /** A phone with an IR emitter (the emitter and the system feature), nothing sent yet. */
    static void reset() {
        SENT.clear();
        present = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
    }
}
