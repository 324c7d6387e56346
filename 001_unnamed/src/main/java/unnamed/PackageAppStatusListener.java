package unnamed;

/** Listener for the state of offline page packages (PackageAppHolder); no state is reported yet. */
public interface PackageAppStatusListener {
}
