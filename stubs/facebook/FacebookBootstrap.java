// Stand-in for the facebook module's bootstrap; the app only registers its class.
package facebook;

public class FacebookBootstrap
{
}
