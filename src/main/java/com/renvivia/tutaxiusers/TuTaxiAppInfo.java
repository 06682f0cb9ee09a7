/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so the values never change at run time.
 */
package com.renvivia.tutaxiusers;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class TuTaxiAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  
  public TuTaxiAppInfo(TiApplication app) {
  }

  public String getDeployType() {
    return "production";
  }
  public String getId() {
    return "com.renvivia.tutaxiusers";
  }
  public String getName() {
    return "Example Rides";
  }
  public String getVersion() {
    return "1.20";
  }
  public String getPublisher() {
    return "Example Rides";
  }
  public String getUrl() {
    return "http://www.app-vendor.example";
  }
  public String getCopyright() {
    return "2014 by Example Rides";
  }
  public String getDescription() {
    return "not specified";
  }
  /**
   * This is a file name, not a resource id; the drawable table lists the icon separately as
   * appicon.
   */
  public String getIcon() {
    return "appicon.png";
  }
  public boolean isAnalyticsEnabled() {
    return false;
  }
  public String getGUID() {
    return "00000000-0000-0000-0000-000000000000";
  }
  /**
   * Window flags: the app is not fullscreen, but the navigation bar is reported as hidden.
   */
  public boolean isFullscreen() {
    return false;
  }
  public boolean isNavBarHidden() {
    return true;
  }
}
