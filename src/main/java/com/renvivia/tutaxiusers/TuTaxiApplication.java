/*
 * Boots the Titanium application. In onCreate it publishes the app metadata, installs the asset
 * decryptor and builds a V8 runtime with four native modules bound to their script namespaces. It
 * then starts that runtime and attaches the stylesheet. After startup it records descriptive info
 * for each module, letting the analytics module hook application creation first. Order matters
 * because the runtime is initialized only after its modules have been added.
 */
package com.renvivia.tutaxiusers;

import analytics.google.GoogleAnalyticsBootstrap;
import analytics.google.GoogleAnalyticsModule;

import facebook.FacebookBootstrap;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.map.MapBootstrap;

public final class TuTaxiApplication extends TiApplication
{
  private static final String TAG = "TuTaxiApplication";

  @Override
  public void onCreate() {
    super.onCreate();

    // appInfo is assigned before postAppInfo runs, so that call sees this app's metadata.
    appInfo = new TuTaxiAppInfo(this);
    postAppInfo();
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    
    final V8Runtime v8 = new V8Runtime();
    // Each external module maps a script namespace to its bootstrap class and must be added before
    // KrollRuntime.init starts the runtime.
    v8.addExternalModule("ti.map", MapBootstrap.class);
    v8.addExternalModule("facebook", FacebookBootstrap.class);
    v8.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
    v8.addExternalModule("analytics.google", GoogleAnalyticsBootstrap.class);
    KrollRuntime.init(this, v8);
    stylesheet = new ApplicationStylesheet();
    postOnCreate();

    
    // These records describe each module by name, id, guid, version and license, separately from
    // the runtime binding above.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", 
    "f0d8fd44-86d2-4730-b67d-bd454577aeee",
    "2.1.3",
    "External version of Map module to support new Google Map v2 sdk", 
    "Alex Example", 
    "Apache Public License v2", 
    "Copyright (c) 2013 by Appcelerator, Inc."));

    
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", 
    "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
    "3.0.2",
    "Allows facebook integration for Titanium apps", 
    "Sam Example", 
    "Apache Public License v2", 
    "Copyright (c) 2009-2013 by Appcelerator, Inc."));

    
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs", "net.iamyellow.gcmjs", 
    "096c760a-e0bb-44a2-af5b-0966ace60ddb",
    "0.2",
    "Simple yet powerful API for Android GCM push notifications", 
    "Jo Example", 
    "Apache License, Version 2.0", 
    "Copyright (c) 2013 by modules.example"));

    GoogleAnalyticsModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("googleAnalytics", "analytics.google", 
    "2dce4125-1f59-40f1-aeb9-3ed250b36dd9",
    "1.0",
    "Google Analytics for Android", 
    "Lee Example", 
    "MIT", 
    "Copyright (c) 2012 by Lee Example"));
  }

  /**
   * Empty override, so the root activity performs no custom module verification.
   */
  @Override
  public void verifyCustomModules(final TiRootActivity rootActivity) {
    
  }
}
