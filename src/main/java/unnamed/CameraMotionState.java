package unnamed;

/**
 * A camera motion that MapCameraUpdateHandler keeps pending (its state and its centre). Nothing in
 * the app reads or fills one yet, so it holds nothing.
 */
public class CameraMotionState {
}
