// Stand-in for the analytics.google module's bootstrap; the app only registers its class.
package analytics.google;

public class GoogleAnalyticsBootstrap
{
}
