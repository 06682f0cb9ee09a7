// Stand-in for the net.iamyellow.gcmjs module's bootstrap; the app only registers its class.
package net.iamyellow.gcmjs;

public class GcmjsBootstrap
{
}
