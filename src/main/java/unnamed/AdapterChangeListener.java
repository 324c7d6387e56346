/*
 * Callback pair a listener implements to hear when a list adapter is attached or detached.
 */
package unnamed;

import android.widget.ListAdapter;

public interface AdapterChangeListener{
	 public void onAdapterAttached(ListAdapter adapter);
	 public void onAdapterDetached(ListAdapter adapter);
}
