/*
 * Empty TiStylesheet subclass that the application installs as its stylesheet.
 */
package com.renvivia.tutaxiusers;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
