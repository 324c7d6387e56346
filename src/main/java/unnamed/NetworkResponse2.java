/*
 * The read-only result of one network request, covering status, headers, body, statistics, and a
 * text description and error for failures.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import anetwork.channel.statist.StatisticData;

/**
 * What a network client hands back for one request: status code (negative for a failure on this
 * side), response headers, body bytes and the request's statistics.
 */
public interface NetworkResponse2 {
    int getStatusCode();

    byte[] getBytedata();

    Map<String, List<String>> getConnHeadFields();

    StatisticData getStatisticData();

    String getDesc();

    Throwable getError();
}
