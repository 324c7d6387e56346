/*
 * Wraps an inflated list footer, exposing its load-more child for visibility changes and a
 * container that takes extra content at its top.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class LoadMoreFooter {
	public static class Footer {
		public View footerView;
		private LinearLayout footerContainer;
		
		public Footer(View view){
			// Null when the view has no such descendant; addFooterContent then does nothing.
			this.footerContainer = (LinearLayout)view.findViewById(R.id.list_getmore_parent);
			this.footerView = view.findViewById(R.id.list_getmore_foot);
		}
		
		public void addFooterContent(View view){
			if(footerContainer != null){
				footerContainer.addView(view, 0);
			}
		}
		
		public void setFooterVisibility(int visibility){
			footerView.setVisibility(visibility);
		}
	}
	
	
}
