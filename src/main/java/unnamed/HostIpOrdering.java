/*
 * Reorders a freshly resolved list of IP records in place. For exactly two IPv4 entries, it first
 * sorts them by last octet in an order chosen by rand. It then moves the first IP of the old list
 * to the front of the new list if that IP is still present.
 */
package unnamed;

import java.util.ArrayList;

public class HostIpOrdering
{
  public static void putOldIpAtFirst(ArrayList<DnsRecord> newOriginList, ArrayList<DnsRecord> oldOriginList, int rand)
  {
    if (newOriginList == null)
    {
      HttpDnsLogger.logInfo("httpdns.HostShareIp", "[putOldIpAtFirst] - newOriginList null ");
      return;
    }
    // With two IPs, order them by last octet; rand picks ascending or descending
    if (newOriginList.size() == 2)
    {
      // A negative rand gives randMod -1, so neither branch below runs and the two entries keep
      // their order.
      int randMod = rand % 2;
      DnsRecord firstRecord = newOriginList.get(0);
      DnsRecord secondRecord = newOriginList.get(1);
      String[] firstSegments = firstRecord.getIp().split("\\.");
      String[] secondSegments = secondRecord.getIp().split("\\.");
      // Only dotted four-part addresses pass. Returning here also skips the old-IP step below.
      if ((firstSegments == null) || (secondSegments == null) || (firstSegments.length != 4) || (secondSegments.length != 4))
      {
        HttpDnsLogger.logInfo("httpdns.HostShareIp", "ipSegment1 error ");
        return;
      }
      if (randMod == 0)
      {
        // With randMod 0 and last octets 9 and 3, the pair is swapped so .3 comes first
        // (ascending). A non-numeric octet makes parseInt throw NumberFormatException to the
        // caller.
        if (Integer.parseInt(firstSegments[3]) > Integer.parseInt(secondSegments[3]))
        {
          newOriginList.clear();
          newOriginList.add(secondRecord);
          newOriginList.add(firstRecord);
        }
      }
      else if ((randMod == 1) && (Integer.parseInt(firstSegments[3]) < Integer.parseInt(secondSegments[3])))
      {
        newOriginList.clear();
        newOriginList.add(secondRecord);
        newOriginList.add(firstRecord);
      }
    }
    // Only the first entry of the old list counts as the previously used IP.
    if ((oldOriginList == null) || (oldOriginList.size() == 0))
      return;
    DnsRecord oldRecord = oldOriginList.get(0);
    // A new list with fewer than two entries needs no reordering.
    if ((oldRecord == null) || (newOriginList.size() < 2))
      return;
    // Move the previously used IP to the front of the new list
    for (int i = 0; i < newOriginList.size(); i++)
    {
      DnsRecord newRecord = newOriginList.get(i);
      // A null record or IP ends the scan and leaves the list as it is.
      if ((newRecord == null) || (newRecord.getIp() == null))
        return;
      if (newRecord.getIp().equals(oldRecord.getIp()))
      {
        // Removing and then inserting at index 0 keeps the other entries in order: [A,B,C] with
        // old IP C becomes [C,A,B].
        if (i != 0)
        {
          newOriginList.remove(i);
          newOriginList.add(0, newRecord);
        }
        return;
      }
    }
  }
}
