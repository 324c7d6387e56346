/*
 * Pager adapter over a fixed list of page views, with titles taken from a parallel list of tab
 * cells. Each page view is its own key object. instantiateItem adds the view to the pager, first
 * removing it from any other parent, and returns it; isViewFromObject matches by identity;
 * destroyItem removes the view from the container while the list keeps it for reuse. The page
 * count comes from the views, so titles need a tab entry at each position.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weapp.data.dataobject.WeAppTabCellDO;

import java.util.ArrayList;

public class TabPagerAdapter extends PagerAdapter {

	/** Views when Paging */
	private ArrayList<? extends View> pageViews;

	private ArrayList<WeAppTabCellDO> tabCells;

	public TabPagerAdapter(ArrayList<? extends View> pageViews, ArrayList<WeAppTabCellDO> tabCells) {
		this.pageViews = pageViews;
		this.tabCells = tabCells;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * 设置Tab Title
	 */
	@Override
	public CharSequence getPageTitle(int pos) {
		// Titles are uppercased with the default locale, and a null or empty tab list gives an
		// empty title for every page.
		return (tabCells==null || 0==tabCells.size())?"":tabCells.get(pos).mTitle.toUpperCase();
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pageViews.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		try{
			View view = pageViews.get(position);
			// ViewGroup.addView throws for a child that still has a parent, so a view held
			// elsewhere is detached first.
			if(pageViews.get(position).getParent() == null){
				((ViewPager) container).addView(view, 0);
			}else{
				// detach from the previous parent before adding to the pager
				ViewGroup viewGroup = (ViewGroup)pageViews.get(position).getParent();
				viewGroup.removeView(view);
				((ViewPager) container).addView(view, 0);
			}
		}catch(Exception e){
			// Failures are only printed, and the view is still returned as the page key.
			e.printStackTrace();
		}
		return pageViews.get(position);
	}
}
