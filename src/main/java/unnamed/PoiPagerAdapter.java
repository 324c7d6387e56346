/*
 * Supplies a ViewPager with one page per PoiItem in the list it was given. Each page shows the
 * title, the distance and the snippet, plus a button that opens an external navigation app at that
 * POI's coordinates. instantiateItem inflates and attaches each page, and destroyItem removes it.
 * The inflated root view is itself the page key that isViewFromObject compares.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class PoiPagerAdapter extends PagerAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<PoiItem> poiItems;

	public PoiPagerAdapter(Context mContext, List<PoiItem> list) {
		this.context = mContext;
		this.inflater = LayoutInflater.from(mContext);
		this.poiItems = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return poiItems == null ? 0 : poiItems.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are identified by their own root view, which instantiateItem returns.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View v = inflater.inflate(R.layout.viewpager_item, container, false);
		TextView viewUp = (TextView) v.findViewById(R.id.textUp);
		TextView viewDown = (TextView) v.findViewById(R.id.textDown);
		PoiItem item = poiItems.get(position);
		viewUp.setText(item.getTitle());
		viewDown.setText("距离您" + item.getDistance() + "米 | " + item.getSnippet());

		View nearest = v.findViewById(R.id.nearest_icon);
		View navigate = v.findViewById(R.id.navigate_to);
		navigate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// position is captured as final, so the tap reads the list again at click time.
				// The latitude and longitude of that POI's LatLonPoint go into the navi URI, and
				// setPackage limits the intent to the one named app.
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + poiItems.get(position).getLatLonPoint().getLatitude()
						+ "&lon=" + poiItems.get(position).getLatLonPoint().getLongitude() + "&dev=1&style=2"));
				intent.setPackage("com.autonavi.minimap");
				context.startActivity(intent);
			}
		});

		// The marker is tied to position 0, so it marks whichever POI the list puts first.
		if (position == 0) {
			nearest.setVisibility(View.VISIBLE);
		} else {
			nearest.setVisibility(View.GONE);
		}
		((ViewPager) container).addView(v, container.getChildCount());
		return v;
	}

	/**
	 * Casts the page to RelativeLayout, so the root of the inflated layout must be a
	 * RelativeLayout.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);
	}
}
