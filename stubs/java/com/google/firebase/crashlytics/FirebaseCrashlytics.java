// Stand-in for Firebase Crashlytics (not served outside Google's repository): keeps each non-fatal it is given in
// memory, nothing is sent. Called members only.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    /** Each non-fatal recorded, in order. */
    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        // Keeps a null too; the real SDK ignores a null throwable.
        recorded.add(throwable);
    }
}
