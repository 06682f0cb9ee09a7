// Stand-in for the ti.map module's bootstrap; the app only registers its class.
package ti.map;

public class MapBootstrap
{
}
