/*
 * Checks under Robolectric what the app's start sets up: its app info, stylesheet, asset crypt,
 * the module bootstraps registered with the V8 runtime and the module info entries added to
 * KrollModule. Launching the launcher activity runs TiRootActivity.onCreate, which reads app.js
 * through KrollAssetHelper, so asset reads are checked both directly and through that launch.
 * Failed reads are counted from the AssetCryptImpl log entries. Each count assumes the log starts
 * empty in its test.
 */
package com.renvivia.tutaxiusers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import analytics.google.GoogleAnalyticsBootstrap;
import facebook.FacebookBootstrap;
import net.iamyellow.gcmjs.GcmjsBootstrap;
import ti.map.MapBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each test runs on the app as Robolectric starts it from src/main/AndroidManifest.xml. */
@RunWith(RobolectricTestRunner.class)
public class TuTaxiAppTest
{
	/**
	 * The application object Robolectric built from the manifest; casting it to TiApplication
	 * needs the manifest's application class to extend it.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Counts only entries under that tag whose message matches this exact text, so other messages
	 * logged under AssetCryptImpl are ignored.
	 */
	private static long assetLoadFailures()
	{
		return ShadowLog.getLogsForTag("AssetCryptImpl").stream()
			.filter(item -> item.msg.equals("Unable to load asset data.")).count();
	}

	@Test
	public void appStartSetsUpTheRuntime()
	{
		TiApplication app = (TiApplication) context;
		assertEquals("com.renvivia.tutaxiusers", app.getAppInfo().getId());
		assertEquals("1.20", app.getAppInfo().getVersion());
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);
		// Only AssetCryptImpl turns a path in its table into "".
		assertEquals("", KrollAssetHelper.readAsset("app.js"));

		// The cast fails unless the app's start passed a V8Runtime to KrollRuntime.init.
		V8Runtime v8 = (V8Runtime) KrollRuntime.getInstance();
		// getExternalModule gives null for a name never registered, so assertSame fails on a
		// missing or misspelled library name.
		assertSame(MapBootstrap.class, v8.getExternalModule("ti.map"));
		assertSame(FacebookBootstrap.class, v8.getExternalModule("facebook"));
		assertSame(GcmjsBootstrap.class, v8.getExternalModule("net.iamyellow.gcmjs"));
		assertSame(GoogleAnalyticsBootstrap.class, v8.getExternalModule("analytics.google"));

		List<KrollModuleInfo> all = KrollModule.getCustomModuleInfoList();
		// The registry list is static and may keep entries from earlier starts, so only the last
		// four, the ones this start appended, are checked.
		List<KrollModuleInfo> added = all.subList(all.size() - 4, all.size());
		// Each row is name, id, version, in the order the app registers the modules.
		String[][] expected = {
			{"map", "ti.map", "2.1.3"},
			{"Facebook", "facebook", "3.0.2"},
			{"gcmjs", "net.iamyellow.gcmjs", "0.2"},
			{"googleAnalytics", "analytics.google", "1.0"}};
		for (int i = 0; i < expected.length; i++) {
			KrollModuleInfo info = added.get(i);
			// Comparing whole lists makes a failure show the full triple at once.
			assertEquals(Arrays.asList(expected[i]), Arrays.asList(info.getName(), info.getId(), info.getVersion()));
		}
	}

	@Test
	public void launcherActivityStartsAndReadsAppJs()
	{
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// A manifest without a launcher activity gives a null intent and fails here.
		assertEquals(TuTaxiActivity.class.getName(), launch.getComponent().getClassName());

		// setup runs create, start and resume, and onCreate reads app.js once, which logs exactly
		// one failure.
		Activity activity = Robolectric.buildActivity(TuTaxiActivity.class, launch).setup().get();
		assertTrue(activity.isResumed());
		assertEquals(1, assetLoadFailures());
	}

	@Test
	public void readAssetMatchesOnlyExactTablePaths()
	{
		assertEquals("", KrollAssetHelper.readAsset("alloy/backbone.js"));
		assertEquals("", KrollAssetHelper.readAsset("_app_props_.json"));
		// Each table path returns "" and logs one failure, giving 2.
		assertEquals(2, assetLoadFailures());

		// Case, a leading slash or an unknown path each miss the table, return null and log
		// nothing, so the count stays at 2.
		assertNull(KrollAssetHelper.readAsset("App.js"));
		assertNull(KrollAssetHelper.readAsset("/app.js"));
		assertNull(KrollAssetHelper.readAsset("alloy/missing.js"));
		assertEquals(2, assetLoadFailures());
	}

	@Test
	public void appRequestsItsTwoPermissions() throws Exception
	{
		List<String> requested = Arrays.asList(context.getPackageManager()
			.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
		// Manifest is not imported, so it resolves to the app package's own Manifest class, not
		// android.Manifest.
		assertTrue(requested.contains(Manifest.permission.C2D_MESSAGE));
		assertTrue(requested.contains(Manifest.permission.MAPS_RECEIVE));
	}
}
