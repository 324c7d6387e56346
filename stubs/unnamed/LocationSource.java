// Stand-in for the outside map SDK's location source (obfuscated name in this app), part of the
// map view host: what gives the map its own position. The map activates it when its own-position
// layer is on and hands it the listener to report fixes to.
package unnamed;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
