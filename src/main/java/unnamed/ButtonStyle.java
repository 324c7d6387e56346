/*
 * Each getter asks ResourceIds.provider for an id at call time, so the provider must be set before
 * any getter is called.
 */
package unnamed;

/**
 * Animations and backgrounds of the reminder picker.
 */
public class ButtonStyle {

	public static int getShowAnimation() {
		return ResourceIds.provider.getSlideBottomInId();
	}

	public static int getHideAnimation() {
		return ResourceIds.provider.getSlideBottomOutId();
	}

	public static int getHeadBackground() {
		return ResourceIds.provider.getEditEventSelectBorderId();
	}

	public static int getDoneButtonBackground() {
		return ResourceIds.provider.getEditEventSubmitId();
	}
}
