// Stand-in for the Titanium runtime's stylesheet base class; ApplicationStylesheet adds nothing to it.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
