/*
 * Writes formatted messages to the Android log under the tag "d". Debug output appears only while
 * flag a is true, while errors and warnings always appear. For a Throwable, the stack trace is
 * added after the message on a new line, and the Throwable's own message is used when no message
 * is given.
 */
package b.e.a.c;

import android.util.Log;

public final class c_2 {

	public static volatile boolean a = false;

	public static void a(String message, Object... args) {
		if (a) a(Log.DEBUG, null, message, args);
	}

	public static void b(String message, Object... args) {
		a(Log.ERROR, null, message, args);
	}

	public static void c(String message, Object... args) {
		a(Log.WARN, null, message, args);
	}

	public static void a(Throwable t) {
		a(Log.ERROR, t, null);
	}

	public static void a(int priority, Throwable exception, String message,
			Object... args) {
		// Formatting runs only when arguments are given, so a message with a stray % and no
		// arguments is logged unchanged.
		if (args.length > 0) message = String.format(message, args);

		if (exception != null) {
			if (message == null) message = exception.getMessage();
			message = String.format("%1$s\n%2$s", message,
					Log.getStackTraceString(exception));
		}
		Log.println(priority, "d", message);
	}
}
