// Stand-in for the photo-editor SDK's debug trace helpers.
package ly.img.android.pesdk.utils;

import android.util.Log;

/**
 * Stack-trace strings and log lines for debugging.
 */
public class Trace {
    public static String getStackTraceString() {
        return Log.getStackTraceString(new Throwable());
    }

    /** The stack trace, leaving out the given number of innermost frames below the caller. */
    public static String getStackTrace(int skip) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        for (int i = 1 + skip; i < trace.length; i++) {
            sb.append("\tat ").append(trace[i]).append('\n');
        }
        return sb.toString();
    }

    /** Where the caller of the calling method is. */
    public static String getCallerInfo() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 2 ? trace[2].toString() : "";
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void trace() {
        Log.d("Trace", getStackTrace(1));
    }
}
