package unnamed;

/**
 * What a RemoteFetcher gives back for a fetched url; no fetcher in the app fills one (the only
 * fetcher, NullRemoteFetcher, answers null).
 */
public class RemoteResponse {
}
