// Stand-in for the Play services connection callbacks; the stand-in connects at once and calls none.
package apicalls;

/**
 * Empty here; the library's interface declares onConnected and onConnectionSuspended.
 */
public interface ConnectionCallbacks {
}
