// Stand-in for the Play services client library's remote call: runs on a client, sets a result.
package apicalls;

public interface ServiceCall<C, S> {
    /**
     * This declares no RemoteException, unlike the library's RemoteCall.accept.
     */
    void accept(C client, S source);
}
