// Stand-in for the Play services connection failure listener; the stand-in's connection never fails.
package apicalls;

/**
 * Empty here; the library's listener declares onConnectionFailed.
 */
public interface ConnectionFailedListener {
}
