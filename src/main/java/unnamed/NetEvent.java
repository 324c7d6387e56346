/*
 * Holds the event types of a gateway request. FinishEvent wraps the finished MtopResponse so
 * callbacks such as MtopFinishedCallback.onFinished can read it.
 */
package unnamed;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Events of a gateway request; FinishEvent carries the answer of a finished one.
 */
public class NetEvent {

    public static class FinishEvent {
        /**
         * Fixed at construction; it may be null if the creator passes null.
         */
        private final MtopResponse response;

        public FinishEvent(MtopResponse response) {
            this.response = response;
        }

        public MtopResponse getMtopResponse() {
            return response;
        }
    }
}
