// Stand-in for the analytics.google module; analytics is not rebuilt, so it sends nothing.
package analytics.google;

import org.appcelerator.titanium.TiApplication;

public class GoogleAnalyticsModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
