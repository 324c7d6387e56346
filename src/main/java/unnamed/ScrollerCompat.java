/*
 * Wraps a platform scroller behind one API whose strategy depends on the Android version. The
 * constructor picks a ScrollerImpl, which then creates the underlying scroller object. Every
 * public method passes that stored object back to the same strategy, which casts it or hands it to
 * helper classes. Only the API 14 strategy reports a real current velocity; the older ones always
 * return 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import pnf.this_.object.does.not.Exist;

public class ScrollerCompat {
	/**
	 * Opaque object created by impl; only impl's methods interpret it, so it must stay paired with
	 * the strategy that made it.
	 */
	Object scroller;
	/**
	 * Assigned in the constructor before scroller is created.
	 */
	ScrollerImpl impl;

	/**
	 * The interpolator, null included, is passed through unchanged to the chosen strategy.
	 */
	public static ScrollerCompat create(Context context, Interpolator interpolator) {
		Exist.record(Exist.check() ? 1 : 0);
		return new ScrollerCompat(context, interpolator);
	}

	/**
	 * Supplies the running SDK level to the private constructor that picks the strategy.
	 */
	ScrollerCompat(Context context, Interpolator interpolator) {
		this(Build.VERSION.SDK_INT, context, interpolator);
	}

	/**
	 * Every method receives the object returned by createScroller; ScrollerCompatBase casts it to
	 * Scroller, so any other object fails there.
	 */
	interface ScrollerImpl {
		public abstract Object createScroller(Context context,
				Interpolator interpolator);

		public abstract boolean isFinished(Object scroller);

		public abstract int getCurrX(Object scroller);

		public abstract int getCurrY(Object scroller);

		public abstract float getCurrVelocity(Object scroller);

		public abstract boolean computeScrollOffset(Object scroller);

		public abstract void startScroll(Object scroller, int startX,
				int startY, int dx, int dy, int duration);

		public abstract void fling(Object scroller, int startX,
				int startY, int velocityX, int velocityY, int minX,
				int maxX, int minY, int maxY);

		public abstract void abortAnimation(Object scroller);

		public abstract int getFinalX(Object scroller);

		public abstract int getFinalY(Object scroller);
	}

	/**
	 * Used below API 9, working directly on android.widget.Scroller and falling back to its
	 * default interpolator when none is given.
	 */
	static class ScrollerCompatBase implements ScrollerCompat.ScrollerImpl {
		@Override
		public Object createScroller(Context context,
				Interpolator interpolator) {
			Exist.record(Exist.check() ? 1 : 0);
			if (interpolator != null) {
				return new Scroller(context, interpolator);
			}

			return new Scroller(context);
		}

		@Override
		public boolean isFinished(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ((Scroller) scroller).isFinished();
		}

		@Override
		public int getCurrX(Object scroller) {
			return ((Scroller) scroller).getCurrX();
		}

		@Override
		public int getCurrY(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ((Scroller) scroller).getCurrY();
		}

		@Override
		public float getCurrVelocity(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			// This strategy has no velocity source, so callers always see 0 below API 9.
			return 0.0F;
		}

		@Override
		public boolean computeScrollOffset(Object scroller) {
			return ((Scroller) scroller).computeScrollOffset();
		}

		@Override
		public void startScroll(Object scroller, int startX, int startY,
				int dx, int dy, int duration) {
			Exist.record(Exist.check() ? 1 : 0);
			((Scroller) scroller).startScroll(startX, startY, dx,
					dy, duration);
		}

		@Override
		public void fling(Object scroller, int startX, int startY,
				int velocityX, int velocityY, int minX, int maxX,
				int minY, int maxY) {
			((Scroller) scroller).fling(startX, startY, velocityX,
					velocityY, minX, maxX, minY, maxY);
		}

		@Override
		public void abortAnimation(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			((Scroller) scroller).abortAnimation();
		}

		@Override
		public int getFinalX(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ((Scroller) scroller).getFinalX();
		}

		@Override
		public int getFinalY(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ((Scroller) scroller).getFinalY();
		}
	}

	/**
	 * Used for API 9 to 13, delegating each call to ScrollerGingerbread together with the opaque
	 * scroller.
	 */
	static class ScrollerCompatApi9 implements ScrollerCompat.ScrollerImpl {
		@Override
		public Object createScroller(Context context,
				Interpolator interpolator) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.createScroller(context, interpolator);
		}

		@Override
		public boolean isFinished(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.isFinished(scroller);
		}

		@Override
		public int getCurrX(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.getCurrX(scroller);
		}

		@Override
		public int getCurrY(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.getCurrY(scroller);
		}

		@Override
		public float getCurrVelocity(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			// Still 0 for API 9 to 13; ScrollerCompatApi14 replaces only this method.
			return 0.0F;
		}

		@Override
		public boolean computeScrollOffset(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.computeScrollOffset(scroller);
		}

		@Override
		public void startScroll(Object scroller, int startX, int startY,
				int dx, int dy, int duration) {
			Exist.record(Exist.check() ? 1 : 0);
			ScrollerGingerbread.startScroll(scroller, startX, startY, dx, dy,
					duration);
		}

		@Override
		public void fling(Object scroller, int startX, int startY,
				int velocityX, int velocityY, int minX, int maxX,
				int minY, int maxY) {
			Exist.record(Exist.check() ? 1 : 0);
			ScrollerGingerbread.fling(scroller, startX, startY, velocityX, velocityY,
					minX, maxX, minY, maxY);
		}

		@Override
		public void abortAnimation(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			ScrollerGingerbread.abortAnimation(scroller);
		}

		@Override
		public int getFinalX(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.getFinalX(scroller);
		}

		@Override
		public int getFinalY(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerGingerbread.getFinalY(scroller);
		}
	}

	/**
	 * Inherits every Gingerbread delegation and swaps in ScrollerIcs for the current velocity
	 * alone.
	 */
	static class ScrollerCompatApi14 extends ScrollerCompat.ScrollerCompatApi9 {
		@Override
		public float getCurrVelocity(Object scroller) {
			Exist.record(Exist.check() ? 1 : 0);
			return ScrollerIcs.getCurrVelocity(scroller);
		}
	}

	// picks the implementation matching the platform's API level
	private ScrollerCompat(int apiVersion, Context context,
			Interpolator interpolator) {
		// Example: SDK_INT 16 selects ScrollerCompatApi14, 10 selects ScrollerCompatApi9, and 8
		// selects ScrollerCompatBase.
		if (apiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			this.impl = new ScrollerCompatApi14();
		} else if (apiVersion >= Build.VERSION_CODES.GINGERBREAD) {
			this.impl = new ScrollerCompatApi9();
		} else {
			this.impl = new ScrollerCompatBase();
		}
		// impl must already be set here, because the scroller's concrete type comes from the
		// strategy.
		this.scroller = this.impl.createScroller(context, interpolator);
	}

	public boolean isFinished() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.isFinished(this.scroller);
	}

	public int getCurrX() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.getCurrX(this.scroller);
	}

	public int getCurrY() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.getCurrY(this.scroller);
	}

	public int getFinalX() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.getFinalX(this.scroller);
	}

	public int getFinalY() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.getFinalY(this.scroller);
	}

	/**
	 * Returns 0 below API 14 whatever the motion, so velocity-based logic sees the scroller as
	 * still.
	 */
	public float getCurrVelocity() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.getCurrVelocity(this.scroller);
	}

	/**
	 * For android.widget.Scroller this returns true while an animation is still running and
	 * advances the current position, so call it on each frame before reading getCurrX or getCurrY.
	 */
	public boolean computeScrollOffset() {
		Exist.record(Exist.check() ? 1 : 0);
		return this.impl.computeScrollOffset(this.scroller);
	}

	/**
	 * Moves from (startX, startY) by dx and dy over duration milliseconds; for example 0, 0, 100,
	 * 0, 250 leaves getFinalX at 100.
	 */
	public void startScroll(int startX, int startY, int dx,
			int dy, int duration) {
		Exist.record(Exist.check() ? 1 : 0);
		this.impl.startScroll(this.scroller, startX, startY, dx,
				dy, duration);
	}

	/**
	 * The min and max values bound where the fling may come to rest on each axis.
	 */
	public void fling(int startX, int startY, int velocityX,
			int velocityY, int minX, int maxX, int minY,
			int maxY) {
		this.impl.fling(this.scroller, startX, startY, velocityX,
				velocityY, minX, maxX, minY, maxY);
	}

	/**
	 * On android.widget.Scroller this stops the animation, jumps the current position to the final
	 * one, and makes isFinished return true.
	 */
	public void abortAnimation() {
		Exist.record(Exist.check() ? 1 : 0);
		this.impl.abortAnimation(this.scroller);
	}
}
