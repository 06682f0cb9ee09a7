// Stand-in for the Titanium runtime's application class, written from this project's calls alone.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	/** The runtime would publish the app info here; the stand-in only keeps it in appInfo. */
	protected void postAppInfo()
	{
	}

	/** The runtime would finish its own start here; the stand-in has nothing left to start. */
	protected void postOnCreate()
	{
	}

	/** Asked by the root activity before it loads app.js. */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public TiStylesheet getStylesheet()
	{
		return stylesheet;
	}
}
