// Stand-in for the work source helpers: adds one app to a work source.
package com.google.android.gms.common.util;

import android.os.WorkSource;

public final class WorkSourceUtil {
    private WorkSourceUtil() {
    }

    public static void add(WorkSource workSource, int uid, String packageName) {
        // Calls WorkSource.add directly; Play services' WorkSourceUtil goes through reflection
        // instead.
        workSource.add(uid, packageName);
    }
}
