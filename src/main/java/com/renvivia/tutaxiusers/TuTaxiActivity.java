/*
 * Root activity for the app; all startup behavior comes from TiRootActivity.
 */
package com.renvivia.tutaxiusers;

import org.appcelerator.titanium.TiRootActivity;

public final class TuTaxiActivity extends TiRootActivity
{
}
