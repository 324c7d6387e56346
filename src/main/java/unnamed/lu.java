// Stand-in for the network library the app ships in obfuscated form (outside code; the short names
// are the ones its caller, DegradableNetworkFetcher, uses): the events of a network request, a_2
// its end (HTTP code and description), b a chunk of its body.
package unnamed;

public class lu {
    public static class a_2 {
        /**
         * Both fields are final and set only by the constructor, so an event never changes after
         * it is made.
         */
        private final int httpCode;
        private final String desc;

        public a_2(int httpCode, String desc) {
            this.httpCode = httpCode;
            this.desc = desc;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class b {
        /**
         * The array is stored and returned as given, not copied, so changes a holder makes to it
         * show through getBytedata.
         */
        private final byte[] bytedata;

        public b(byte[] bytedata) {
            this.bytedata = bytedata;
        }

        public byte[] getBytedata() {
            return bytedata;
        }
    }
}
