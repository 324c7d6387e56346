// Stand-in for the network library the app ships in obfuscated form (outside code; the short names
// are the ones its caller, DegradableNetworkFetcher, uses): the listener kinds of a network request,
// a_2 told when it finishes, c told of each chunk of the body.
package unnamed;

public interface ls {
    interface a_2 {
        /**
         * Receives the finishing event together with an untyped context object.
         */
        void onFinished(lu.a_2 event, Object context);
    }

    interface c {
        /**
         * Method a receives one body event together with an untyped context object.
         */
        void a(lu.b event, Object context);
    }
}
