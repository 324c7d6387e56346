// Stand-in for the outside map SDK's provider wrapper (com.amap.api.location): the location client
// keeps a table of them by provider name.
package com.amap.api.location;

public class LocationProviderProxy {
}
