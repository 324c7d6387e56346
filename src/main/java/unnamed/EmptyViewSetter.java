/*
 * Single-method interface whose implementers receive a View through setEmptyViewInternal.
 */
package unnamed;

import android.view.View;

public interface EmptyViewSetter {
    public void setEmptyViewInternal(View emptyView);
}
