// Stand-in for Google Analytics v4's StandardExceptionParser (play-services-analytics): describes an exception in one line.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {

    /**
     * Arguments are ignored, so the top frame is always named, where the library prefers one in
     * the given packages.
     */
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    /**
     * The exception's class, where it was thrown and on which thread, e.g.
     * "NullPointerException at a.B.c:12 on thread main".
     */
    public String getDescription(String threadName, Throwable t) {
        StringBuilder description = new StringBuilder(t.getClass().getSimpleName());
        StackTraceElement[] trace = t.getStackTrace();
        if (trace != null && trace.length > 0) {
            description.append(" at ").append(trace[0].getClassName()).append('.')
                    .append(trace[0].getMethodName()).append(':').append(trace[0].getLineNumber());
        }
        if (threadName != null) {
            description.append(" on thread ").append(threadName);
        }
        return description.toString();
    }
}
