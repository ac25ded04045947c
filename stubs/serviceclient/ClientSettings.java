// Stand-in for the Play services client settings; the stand-in client needs none.
package serviceclient;

public final class ClientSettings {
}
