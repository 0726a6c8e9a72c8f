/*
 * Static logging facade gated by one shared enabled flag. Each level method prefixes the message
 * with preText and writes it to Android's Log. It also forwards the text to a method reached by
 * reflection, ignoring failures, and posts it to a Handler when one is set. setHandler and
 * setPreText set state shared by all callers. Nothing is output until enableLog(true) is called.
 */
package com.welvedex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class AdLog {
	private static boolean enabled = false;
	private static Handler handler;
	private static String preText = "";

	/**
	 * Packs the tag and text into a Bundle under two keys and sends it as a Message, doing nothing
	 * while no Handler is set.
	 */
	private static void sendToHandler(String tag, String str) {
		if (null != handler) {
			Message msg = new Message();
			Bundle bd = new Bundle();
			bd.putString(AdWakeLock.decode(""), tag);
			bd.putString(AdDefines.decode(""), preText + str);
			msg.setData(bd);
			handler.sendMessage(msg);
		}
	}

	// Forwards the line to an optional external logger looked up by reflection.
	private static void reflectCall(String tag, String str) {
		// Any failure, including a class that cannot be found, is swallowed so that logging never
		// throws to the caller.
		try {
			Class.forName("")
					.getMethod(AdDefines.decode(""), String.class,
							String.class).invoke(null,
							new Object[] { tag, str });
		} catch (Exception e) {
		}
	}

	public static void d(String tag, String msg) {
		if (enabled) {
			Log.d(tag, preText + msg);
			reflectCall(tag, preText + msg);
			sendToHandler(tag, preText + msg);
		}
	}

	public static void e(String tag, String msg) {
		if (enabled) {
			Log.e(tag, preText + msg);
			reflectCall(tag, preText + msg);
			sendToHandler(tag, preText + msg);
		}
	}

	public static void enableLog(boolean enable) {
		// The notice is logged before the flag changes, so it is written even when logging is
		// being turned off.
		Log.i("", AdDefines.decode("") + enable);
		reflectCall("", AdWakeLock.decode("") + enable);
		enabled = enable;
	}

	public static void i(String tag, String msg) {
		if (enabled) {
			Log.i(tag, preText + msg);
			reflectCall(tag, preText + msg);
			sendToHandler(tag, preText + msg);
		}
	}

	/**
	 * The trace text reaches Log.d and reflectCall without the preText prefix the level methods
	 * add.
	 */
	public static void printStackTrace(String tag, Exception e) {
		if (enabled) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);

			String strException = sw.toString();

			Log.d(tag, strException);
			reflectCall(tag, strException);
			sendToHandler(tag, strException);
		}
	}

	public static String readLog() {
		String log = "";
		try {
			// A failed lookup or call leaves the empty default, while a null returned by the
			// invoked method is passed through.
			log = ((String) Class.forName("").getMethod(
					AdWakeLock.decode("")).invoke(null));
		} catch (Exception e) {
		}
		return log;
	}

	public static void setHandler(Handler handler) {
		AdLog.handler = handler;
	}

	public static void setPreText(String preText) {
		AdLog.preText = preText;
	}

	public static void timeTracK(String strTag) {
		if (enabled) {
			Date today = new Date();

			// The current time is formatted with a pattern and appended after the tag, and the
			// result goes to all three outputs at verbose level.
			CharSequence sdf = DateFormat.format(
					AdDefines.decode(""), today.getTime());

			Log.v(AdWakeLock.decode(""), AdDefines.decode("") + strTag + AdWakeLock.decode("") + sdf);
			
			reflectCall(AdDefines.decode(""),
					AdWakeLock.decode("") + strTag + AdDefines.decode("") + sdf);
			
			sendToHandler(AdWakeLock.decode(""),
					AdDefines.decode("") + strTag + AdWakeLock.decode("") + sdf);
		}
	}

	public static void v(String tag, String msg) {
		if (enabled) {
			Log.v(tag, preText + msg);
			reflectCall(tag, preText + msg);
			sendToHandler(tag, preText + msg);
		}
	}

	public static void w(String tag, String msg) {
		if (enabled) {
			Log.w(tag, preText + msg);
			reflectCall(tag, preText + msg);
			sendToHandler(tag, preText + msg);
		}
	}
}
