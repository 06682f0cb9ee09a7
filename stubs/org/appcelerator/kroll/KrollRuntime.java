// Stand-in for the Kroll runtime that the app starts; it runs no JavaScript.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	/** The real runtime evaluates the source here; this stand-in has no engine to run it in. */
	public void runModule(String source, String filename)
	{
	}
}
