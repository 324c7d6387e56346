/*
 * Wraps an opaque record object and forwards scroll and item-range setters to a strategy chosen
 * once from the device's Android API level. A static initializer picks the bridge: API 14 and
 * above use the AccessibilityRecordHelper-backed bridges, and older devices get one that ignores
 * every call. obtain() asks that bridge for a new record. Equality and hashing follow the wrapped
 * record, so two wrappers of the same record compare equal.
 */
package unnamed;

import android.os.Build;

public class PageBridge {

	/**
	 * Operations a bridge performs on an untyped record object.
	 */
	interface RecordBridge {

		void setScrollable(Object record, boolean scrollable);

		void setItemCount(Object record, int itemCount);

		void setFromIndex(Object record, int fromIndex);

		void setToIndex(Object record, int toIndex);

		Object obtainRecord();
	}

	/**
	 * Used below API 14: its setters ignore the record and obtainRecord returns null, so obtain()
	 * there wraps a null record.
	 */
	static class NoopBridge implements RecordBridge {

		public void setScrollable(Object record, boolean scrollable) {
			return;
		}

		public void setItemCount(Object record, int itemCount) {
			return;
		}

		public void setFromIndex(Object record, int fromIndex) {
			return;
		}

		public void setToIndex(Object record, int toIndex) {
			return;
		}

		public Object obtainRecord() {
			return null;
		}

	}

	/**
	 * Forwards each call to AccessibilityRecordHelper. ApiLevel15Bridge and ApiLevel16Bridge inherit this behaviour
	 * unchanged.
	 */
	static class ApiLevel14Bridge extends NoopBridge {

		public void setScrollable(Object record, boolean scrollable) {
			AccessibilityRecordHelper.setScrollable(record, scrollable);
		}

		public void setItemCount(Object record, int itemCount) {
			AccessibilityRecordHelper.setItemCount(record, itemCount);
		}

		public void setFromIndex(Object record, int fromIndex) {
			AccessibilityRecordHelper.setFromIndex(record, fromIndex);
		}

		public void setToIndex(Object record, int toIndex) {
			AccessibilityRecordHelper.setToIndex(record, toIndex);
		}

		public Object obtainRecord() {
			return AccessibilityRecordHelper.obtain();
		}

	}

	static class ApiLevel15Bridge extends ApiLevel14Bridge {

	}

	static class ApiLevel16Bridge extends ApiLevel15Bridge {

	}

	private static RecordBridge bridge;

	static {
		// Checked from the highest level down, and the first match wins: API 15 fails the
		// JELLY_BEAN (16) test and gets ApiLevel15Bridge.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			bridge = new ApiLevel16Bridge();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			bridge = new ApiLevel15Bridge();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			bridge = new ApiLevel14Bridge();
		} else {
			bridge = new NoopBridge();
		}
	}

	private final Object record;

	public PageBridge(Object record) {
		this.record = record;
	}

	public static PageBridge obtain() {
		return new PageBridge(bridge.obtainRecord());
	}

	public void setScrollable(boolean scrollable) {
		bridge.setScrollable(record, scrollable);
	}

	public void setItemCount(int itemCount) {
		bridge.setItemCount(record, itemCount);
	}

	public void setFromIndex(int fromIndex) {
		bridge.setFromIndex(record, fromIndex);
	}

	public void setToIndex(int toIndex) {
		bridge.setToIndex(record, toIndex);
	}

	@Override
	public int hashCode() {
		// A null record hashes to 0, consistent with equals treating two null-record wrappers as
		// equal.
		return (record == null) ? 0 : record.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a PageBridge.
		if (getClass() != obj.getClass())
			return false;
		PageBridge other = (PageBridge) obj;
		if (record == null) {
			if (other.record != null)
				return false;
		} else if (!record.equals(other.record))
			return false;
		return true;
	}

}
