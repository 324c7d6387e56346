/*
 * Builds a pull-to-refresh header from an image and a text label. It is styled from an online
 * config block when that block is complete and in date; otherwise it uses a bundled GIF and
 * built-in labels. The constructor sizes the image and the minimum trip height, then picks a style
 * through a static cache that all instances share for one hour. Image callbacks may later switch
 * to the default style or resize the image through adjustImageHeight. The state methods put the
 * matching label into labelView.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.wireless.ui.widget.TMGifView;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.ui.widget.TMImageViewEx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class PullToRefreshGifHeader extends PullRefreshHeader {
	/**
	 * Shared by every instance; with cacheTime it lets headers built within an hour reuse the same
	 * parsed block.
	 */
	private static JSONObject cachedStyle = null;
	private static long cacheTime = 0;

	private CharSequence pullLabel;
	private CharSequence refreshingLabel;
	private CharSequence releaseLabel;
	private TextView labelView;
	private boolean shouldScale = true;
	private int minHeight = 0;
	protected TMImageViewEx imageView;
	private boolean fullScreen = false;
	private PullToRefreshBase.OnHeaderSizeChangedListener refreshListener;

	public PullToRefreshGifHeader(Context context, PullToRefreshBase.Mode scrollDirection,
			int pullTriggerDistance, PullToRefreshBase.OnHeaderSizeChangedListener refreshListener,
			TypedArray styleAttributes) {
		super(context);
		this.refreshListener = refreshListener;

		setGravity(Gravity.CENTER_VERTICAL);

		LayoutInflater.from(context).inflate(
				ResourceIds3.LayoutRes.pull_to_refresh_header_gif, this);

		labelView = (TextView) findViewById(ResourceIds3.IdRes.tm_change_suit_pull_to_refresh_text);
		imageView = (TMImageViewEx) findViewById(ResourceIds3.IdRes.tm_change_suit_pull_to_refresh_image);
		// This is 64 dp in pixels; for example, density 2.0 gives 128 px. It is also the lower
		// bound for minHeight.
		int height = (int) (getResources().getDisplayMetrics().density * 64);
		imageView.getLayoutParams().height = height;
		imageView.invalidate();

		// Measuring with unspecified specs gives the header's natural height, which is raised to
		// the image height if it is smaller.
		this.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		minHeight = getMeasuredHeight();
		if (minHeight < height) {
			minHeight = height;
		}

		// the online style is cached for one hour
		if (cachedStyle == null
				|| Math.abs(System.currentTimeMillis() - cacheTime) > 1000 * 60 * 60) {
			// Reached when nothing is cached or the last fetch is more than 3,600,000 ms away in
			// either direction. If getJSONObject throws, cachedStyle keeps its old value, so a
			// null cache fetches again on the next construction.
			JSONObject json = JsonConfigProviderHolder.getMuiConfig();
			if (json != null) {
				try {
					cachedStyle = json.getJSONObject("pullToRefresh");
					setOnlineStyle(cachedStyle);
				} catch (Exception e) {
					useDefaultStyle();
				}
			} else {
				useDefaultStyle();
			}
			// The timestamp is refreshed even when the config was missing or unusable.
			cacheTime = System.currentTimeMillis();
		} else {
			setOnlineStyle(cachedStyle);
		}

		// Neither style method touches labelView, so this call is what shows the chosen pullLabel.
		stopRefreshing();
	}

	/**
	 * Applies the block only when image and all three hints are non-empty and now lies strictly
	 * between startTime and endTime. Any other case ends in useDefaultStyle, including dates that
	 * fail to parse and throw into the empty catch. Dates parse as midnight, so the endTime day
	 * itself is already outside the window.
	 */
	private void setOnlineStyle(JSONObject pullToRefresh) {
		if (pullToRefresh != null) {
			try {
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				Date startDate = format.parse(pullToRefresh
						.optString("startTime"));
				Date endDate = format
						.parse(pullToRefresh.optString("endTime"));
				String imageUrl = pullToRefresh.optString("image");
				Date now = new Date(System.currentTimeMillis());
				String pullHint = pullToRefresh.optString("pullHint");
				String refreshingHint = pullToRefresh
						.optString("refreshingHint");
				String releaseHint = pullToRefresh.optString("releaseHint");
				boolean isGif = pullToRefresh.optBoolean("isGif", true);
				boolean fullScreen = pullToRefresh.optBoolean("fullScreen",
						false);
				if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(pullHint)
						&& !TextUtils.isEmpty(refreshingHint)
						&& !TextUtils.isEmpty(releaseHint) && now.after(startDate)
						&& now.before(endDate)) {
					this.fullScreen = fullScreen;
					if (isGif) {
						// Image size is known only after loading, so fallback and resizing happen
						// in callbacks; a GIF that decodes to zero width or height switches to the
						// default style.
						imageView
								.getInnerGifView()
								.setDecodeListener(new TMGifView.GifDecodeListener() {
									@Override
									public void onSizeDecoded(int width,
											int height) {
										if (width == 0 || height == 0) {
											useDefaultStyle();
										} else if (PullToRefreshGifHeader.this.fullScreen) {
											adjustImageHeight(width, height);
										}
									}
								});
						imageView.setGifImageUrlOrPath(imageUrl);
					} else {
						// A failed static load falls back to the default style; a successful one
						// resizes only in full-screen mode and only with a non-null drawable.
						imageView.getInnerImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
						imageView.getInnerImageView().disableDefaultPlaceHold(true);
						imageView.getInnerImageView().setFailListener(new TMImageView.FailListener() {
							@Override
							public void onFail(ImageView v, String returnedUrl,
									int errCode) {
								useDefaultStyle();
							}
						});
						imageView.getInnerImageView().setSuccListener(new TMImageView.SuccessListener() {
							@Override
							public void onSuccess(ImageView v, String returnedUrl,
									Drawable drawable, boolean fromCache) {
								if (PullToRefreshGifHeader.this.fullScreen
										&& drawable != null) {
									PullToRefreshGifHeader.this
											.adjustImageHeight(
													drawable.getIntrinsicWidth(),
													drawable.getIntrinsicHeight());
								}
							}
						});
						imageView.setImageUrl(imageUrl);
					}
					this.pullLabel = pullHint;
					this.refreshingLabel = refreshingHint;
					this.releaseLabel = releaseHint;
					// Skips the fallback; the new labels appear at the next state method call.
					return;
				}
			} catch (Exception e) {

			}
		}
		useDefaultStyle();
	}

	private void adjustImageHeight(final int width, final int height) {
		// The Handler uses the calling thread's Looper, so the header width is read later on that
		// thread. Height keeps the image's aspect ratio; for example, width 1080 with a 720x360
		// image gives 1080*360/720 = 540. Multiplying first avoids truncating the ratio.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				if (width > 0 && height > 0) {
					imageView.getLayoutParams().height = PullToRefreshGifHeader.this
							.getWidth()
							* height / width;
					imageView.requestLayout();
					PullToRefreshGifHeader.this.refreshListener.onHeaderSizeChanged();
				}
			}
		});
	}

	/**
	 * Forces full-screen mode, so every decoded size resizes the image. It does not update
	 * labelView, so a fallback from an image callback shows its labels only at the next state
	 * change.
	 */
	private void useDefaultStyle() {
		fullScreen = true;
		imageView
				.getInnerGifView()
				.setDecodeListener(
						new TMGifView.GifDecodeListener() {
							@Override
							public void onSizeDecoded(
									final int width, final int height) {
								adjustImageHeight(width, height);
							}
						});
		imageView.setGifResId(ResourceIds3.DrawableRes.tm_mui_bike);
		pullLabel = "下拉刷新";
		refreshingLabel = "正在刷新...";
		releaseLabel = "松开立即刷新";
	}

	@Override
	public int getMinTripDistanceWidth() {
		return getMeasuredWidth();
	}

	@Override
	public int getMinTripDistanceHeight() {
		// Never below the 64 dp image height set in the constructor.
		return minHeight;
	}

	@Override
	public void onPull(float scaleOfLayout) {
		if (!shouldScale) {
			return;
		}
	}

	@Override
	public void setLoadingDrawable(Drawable imageDrawable) {

	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		this.pullLabel = pullLabel;
		// A String label is rendered as HTML; other text is shown as given.
		labelView.setText(this.pullLabel instanceof String
				? Html.fromHtml((String) this.pullLabel) : this.pullLabel);
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		// Only stored; the label is shown by the next startRefreshing.
		this.refreshingLabel = refreshingLabel;
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		// Only stored; the label is shown by the next releaseToRefresh.
		this.releaseLabel = releaseLabel;
	}

	@Override
	public void setSubHeaderText(CharSequence label) {

	}

	@Override
	public void setSubTextAppearance(int value) {

	}

	@Override
	public void setSubTextColor(ColorStateList color) {

	}

	@Override
	public void setSubTextColor(int color) {
		setSubTextColor(ColorStateList.valueOf(color));
	}

	@Override
	public void setTextAppearance(int value) {
		if (null != labelView) {
			labelView.setTextAppearance(getContext(), value);
		}
	}

	@Override
	public void setTextColor(ColorStateList color) {
		if (null != labelView) {
			labelView.setTextColor(color);
		}
	}

	@Override
	public void setTextColor(int color) {
		setTextColor(ColorStateList.valueOf(color));
	}

	@Override
	public void reset() {
		// The inner GIF view is called only while it is visible; the label goes back to pullLabel,
		// the same as in stopRefreshing.
		if (imageView.getInnerGifView().getVisibility() == View.VISIBLE) {
			imageView.getInnerGifView().c();
		}
		if (null != labelView) {
			labelView.setText(pullLabel);
		}
	}

	@Override
	public void startRefreshing() {
		if (imageView.getInnerGifView().getVisibility() == View.VISIBLE) {
			imageView.getInnerGifView().a();
			imageView.getInnerGifView().b();
		}
		if (null != labelView) {
			labelView.setText(refreshingLabel);
		}
	}

	@Override
	public void releaseToRefresh() {
		if (imageView.getInnerGifView().getVisibility() == View.VISIBLE) {
			imageView.getInnerGifView().a();
			imageView.getInnerGifView().b();
		}
		if (null != labelView) {
			labelView.setText(releaseLabel);
		}
	}

	@Override
	public void stopRefreshing() {
		if (imageView.getInnerGifView().getVisibility() == View.VISIBLE) {
			imageView.getInnerGifView().c();
		}
		if (null != labelView) {
			labelView.setText(pullLabel);
		}
	}
}
