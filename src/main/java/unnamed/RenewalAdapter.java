/*
 * Turns a list of RenewalModel entries into rows of a staggered grid, with an optional header row
 * that shows the banner list, block list and header info through TMRenewalHeaderView.
 * getItemViewType gives the header -2 and each item its itemType ordinal. createItemViewHolder
 * uses that ordinal to pick a holder subclass, and the holder's constructor sets once which
 * sections of the shared item layout are visible. bindHolder then fills the visible sections and
 * stores the model in the clickable views' tags, and onClick forwards that tag to the listener
 * with a numeric event code. The itemWidth and itemHeight fields are shared by every holder: the
 * first promo image to load writes them, and later card binds read them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.utils.TMRenewalConstant;
import com.tmall.wireless.bizgroup.view.TMRenewalCalenderView;
import com.tmall.wireless.bizgroup.view.TMRenewalHeaderView;
import com.tmall.wireless.bizgroup.view.TMRenewalImageVIew;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.mui.component.item.TMItemImageView;
import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.ui.widget.TMImageView;

/**
 * Staggered-grid adapter with an optional full-span header; each item's view type is the ordinal
 * of its itemType.
 */
public class RenewalAdapter extends HeaderFooterAdapter<RecyclerView.ViewHolder, TMRenewalHeaderView, RenewalModel, Void>
        implements View.OnClickListener {

	/**
	 * Used for inflating, for colours and resources, and for reading and saving the cached size
	 * through SettingsUtil.
	 */
	private Context context;
	/**
	 * Measured promo image width in pixels. Card binds use it for both sides of the square
	 * fallback and as the width of picUrl images.
	 */
	private int itemWidth;
	/**
	 * Promo image height that matches itemWidth at the first loaded image's aspect ratio.
	 */
	private int itemHeight;
	/**
	 * A null value hides the whole header view on the next header bind.
	 */
	private HeaderBanner headerInfo;
	private BannerList bannerList;
	private BlockList blockList;
	/**
	 * Receives every click with an event code and the model taken from the clicked view's tag.
	 */
	private ITMUIEventListener listener;

	public RenewalAdapter(Context context, ITMUIEventListener listener) {
		this.context = context;
		this.listener = listener;
		// Cached promo image size. A value of (0, 0) means no size has been measured yet, and the
		// first successful image load fills it in.
		itemWidth = SettingsUtil.getSize(context).first;
		// The cached pair is read with two separate getSize calls, taking the first and second
		// components.
		itemHeight = SettingsUtil.getSize(context).second;
	}

	@Override
	protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent without attaching gives the view layout params from the
		// RecyclerView, which bindHeaderViewHolder later casts.
		View view = LayoutInflater.from(context).inflate(ResourceIds.Layout.tm_bizgroup_renewal_header, parent, false);
		return new HeaderHolder(view);
	}

	@Override
	protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Every item type inflates the same layout. The holders differ only in which sections
		// applyLayoutType leaves visible.
		View view = LayoutInflater.from(context).inflate(ResourceIds.Layout.tm_bizgroup_item_renewal, parent, false);
		// Any view type other than CARD, ALBUM or KEYWORD gets a CalendarHolder.
		return (TMRenewalConstant.TMRenewalItemType.CARD.ordinal() == viewType) ? new CardHolder(view) :
				(TMRenewalConstant.TMRenewalItemType.ALBUM.ordinal() == viewType) ? new AlbumHolder(view) :
						(TMRenewalConstant.TMRenewalItemType.KEYWORD.ordinal() == viewType) ? new KeywordHolder(view) : new CalendarHolder(view);
	}

	@Override
	protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
		// This adapter has no footer rows.
		return null;
	}

	@Override
	protected void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		HeaderHolder holder = (HeaderHolder) viewHolder;
		// This cast assumes the RecyclerView uses a StaggeredGridLayoutManager. Under any other
		// layout manager it throws.
		StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
		// The header spans every column of the staggered grid.
		layoutParams.setFullSpan(true);

		if (headerInfo == null) {
			holder.headerView.setVisibility(View.GONE);
		} else {
			holder.headerView.setVisibility(View.VISIBLE);
		}
		// The lists are passed even when the header is hidden.
		holder.headerView.setBannerList(bannerList);
		holder.headerView.setBlockList(blockList);
		// The header view receives all three values on each bind, so changes made through the
		// setters reach it only when the header is bound again.
		holder.headerView.setHeaderInfo(headerInfo);
	}

	@Override
	protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// All item types go through one dispatcher that branches on the model's type.
		bindHolder(viewHolder, position);
	}

	@Override
	protected void bindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

	}

	/**
	 * Holds only the header view found inside the inflated header layout.
	 */
	public class HeaderHolder extends RecyclerView.ViewHolder {
		TMRenewalHeaderView headerView;

		public HeaderHolder(View itemView) {
			super(itemView);
			headerView = (TMRenewalHeaderView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_layout);
		}
	}

	/**
	 * Looks up the views for every item type so that each subclass only has to toggle visibility.
	 * Clicks from all of them go to the adapter's onClick.
	 */
	public class RenewalHolderBase extends RecyclerView.ViewHolder {

		LinearLayout container;
		TMRenewalImageVIew promoImage;
		TMCurrentPriceView priceView;
		TMImageView logoImage;
		LinearLayout albumLayout;
		TMItemImageView albumImage;
		TextView albumText;
		TextView keywordTitle;
		LinearLayout[] keywordLines;
		TextView[] keywordViews;
		TMRenewalCalenderView calendarView;
		View shadowView;

		public RenewalHolderBase(View itemView) {
			super(itemView);
			container = (LinearLayout) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_container);
			promoImage = (TMRenewalImageVIew) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_promo_imageview);
			// The listener writes the adapter's fields, so whichever holder loads an image first
			// sets the size for all cards bound after it.
			promoImage.setSuccListener(new TMImageView.SuccessListener() {
				@Override
				public void onSuccess(ImageView view, String url, Drawable drawable, boolean immediate) {
					// The size is measured only while nothing is cached; any non-zero value skips
					// it. For example, width 360 and a 750x1000 drawable give height 360*1000/750
					// = 480, with integer division truncating.
					if (itemWidth != 0 || itemHeight != 0) {
						return;
					}
					// Avoids dividing by a zero intrinsic width, and avoids caching a zero height.
					if (drawable.getIntrinsicHeight() == 0 || drawable.getIntrinsicWidth() == 0) {
						return;
					}
					itemWidth = view.getMeasuredWidth();
					itemHeight = view.getMeasuredWidth() * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
					// The same width and height that later card binds read are handed to
					// SettingsUtil.saveSize.
					SettingsUtil.saveSize(context, itemWidth, itemHeight);
				}
			});
			priceView = (TMCurrentPriceView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_price_textview);
			logoImage = (TMImageView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_logo_imageview);
			// A failed logo load hides the logo view. Nothing in bindHolder makes it visible again
			// when the holder is reused.
			logoImage.setFailListener(new TMImageView.FailListener() {
				@Override
				public void onFail(ImageView view, String url, int errCode) {
					logoImage.setVisibility(View.GONE);
				}
			});
			promoImage.setSquareImage(false);
			// The promo, logo, album and keyword views all share the adapter as their click
			// listener. onClick tells them apart by view id.
			promoImage.setOnClickListener(RenewalAdapter.this);
			logoImage.setOnClickListener(RenewalAdapter.this);

			albumLayout = (LinearLayout) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_album);
			albumImage = (TMItemImageView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_album_imageview);
			albumImage.setPlaceHoldImageResId(ResourceIds.Drawable2.tm_bizgroup_renewal_square_placeholder);
			albumText = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_album_textview);
			albumLayout.setOnClickListener(RenewalAdapter.this);

			keywordTitle = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_title_textview);
			// Each of the six keyword slots is an included layout with the same inner TextView id,
			// which is the id onClick matches for keyword clicks.
			keywordViews = new TextView[6];
			keywordViews[0] = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview1).
					findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview);
			keywordViews[1] = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview2).
					findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview);
			keywordViews[2] = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview3).
					findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview);
			keywordViews[3] = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview4).
					findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview);
			keywordViews[4] = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview5).
					findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview);
			keywordViews[5] = (TextView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview6).
					findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview);
			// All six keyword views share one id and so report event code 2. Only the tag tells
			// which keyword was clicked.
			for (int i = 0; i < keywordViews.length; i++) {
				keywordViews[i].setOnClickListener(RenewalAdapter.this);
			}
			// The three keyword lines are always shown or hidden together.
			keywordLines = new LinearLayout[3];
			keywordLines[0] = (LinearLayout) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_line1);
			keywordLines[1] = (LinearLayout) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_line2);
			keywordLines[2] = (LinearLayout) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_key_line3);

			calendarView = (TMRenewalCalenderView) itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_calender);
			shadowView = itemView.findViewById(ResourceIds.Id.tm_bizgroup_model_renewal_shadow);
		}

		/**
		 * The case numbers must equal the CARD, ALBUM and KEYWORD ordinals passed by the holders.
		 * Any other value, CALENDER included, gets the calendar layout.
		 */
		public void applyLayoutType(int type) {
			switch (type) {
				// Card: promo image, price, logo and shadow are visible.
				case 0: {
					showViews(promoImage, priceView, logoImage, shadowView);
					hideViews(albumLayout, keywordTitle, keywordLines[0], keywordLines[1]
							, keywordLines[2], calendarView);
					break;
				}
				// Album: only the album block is visible. The shadow is hidden as well.
				case 1: {
					showViews(albumLayout);
					hideViews(promoImage, priceView, logoImage, keywordTitle, keywordLines[0]
							, keywordLines[1], keywordLines[2], calendarView, shadowView);
					break;
				}
				// Keyword: the title and all three keyword lines are visible.
				case 2: {
					showViews(keywordTitle, keywordLines[0], keywordLines[1], keywordLines[2]);
					hideViews(promoImage, priceView, logoImage, albumLayout, calendarView, shadowView);
					break;
				}
				default: {
					// Calendar: only the calendar view is visible.
					showViews(calendarView);
					hideViews(promoImage, priceView, logoImage, albumLayout, keywordTitle
							, keywordLines[0], keywordLines[1], keywordLines[2], shadowView);
				}
			}
		}

		private void showViews(View... views) {
			for (View view : views) {
				view.setVisibility(View.VISIBLE);
			}
		}

		private void hideViews(View... views) {
			for (View view : views) {
				view.setVisibility(View.GONE);
			}
		}
	}

	public class CardHolder extends RenewalHolderBase {

		public CardHolder(View itemView) {
			super(itemView);
			// The visibility set here is never changed by bindHolder. A holder is therefore
			// correct only for rows of the view type it was created for.
			applyLayoutType(TMRenewalConstant.TMRenewalItemType.CARD.ordinal());

		}
	}

	public class AlbumHolder extends RenewalHolderBase {

		public AlbumHolder(View itemView) {
			super(itemView);
			applyLayoutType(TMRenewalConstant.TMRenewalItemType.ALBUM.ordinal());
		}
	}

	public class KeywordHolder extends RenewalHolderBase {

		public KeywordHolder(View itemView) {
			super(itemView);
			applyLayoutType(TMRenewalConstant.TMRenewalItemType.KEYWORD.ordinal());
		}
	}

	public class CalendarHolder extends RenewalHolderBase {
		public CalendarHolder(View itemView) {
			super(itemView);
			applyLayoutType(TMRenewalConstant.TMRenewalItemType.CALENDER.ordinal());
		}
	}

	/**
	 * Branches on the model's itemType, casts the model and the holder to the matching classes,
	 * fills the views and sets the container background. An itemType that matches none of the four
	 * branches leaves the holder unchanged.
	 */
	public void bindHolder(RecyclerView.ViewHolder baseHolder, int position) {
		// The model's itemType must match the holder built for this position, or the casts below
		// throw ClassCastException.
		int itemViewType = getItem(position).itemType.ordinal();
		RenewalModel model = getItem(position);

		if (itemViewType == TMRenewalConstant.TMRenewalItemType.CARD.ordinal()) {
			CardModel cardModel = (CardModel) model;
			CardHolder cardHolder = (CardHolder) baseHolder;
			// The URL is cleared before the placeholder and measured size change, so the load
			// below starts from the new settings.
			cardHolder.promoImage.setImageUrl(null);
			// A card counts as having an image only if picUrl is non-empty.
			boolean hasImg = !TextUtils.isEmpty(cardModel.picUrl);
			// A card with imageUrl uses the cached width-by-height ratio. Without it, the card
			// falls back to squareImageUrl in an itemWidth-by-itemWidth square.
			if (hasImg) {
				cardHolder.promoImage.setPlaceHoldImageResId(ResourceIds.Drawable2.tm_bizgroup_renewal_placeholder);
				// While the size cache is still (0, 0), the first card is given a zero measured
				// size. It stays that way until a load fills the cache.
				cardHolder.promoImage.setMeasuredSize(itemWidth, itemHeight);
			} else {
				cardHolder.promoImage.setPlaceHoldImageResId(ResourceIds.Drawable2.tm_bizgroup_renewal_square_placeholder);
				cardHolder.promoImage.setMeasuredSize(itemWidth, itemWidth);
			}
			// For example, a card with an empty picUrl loads itemImg with the square placeholder
			// at itemWidth by itemWidth.
			cardHolder.promoImage.setImageUrl(hasImg ? cardModel.picUrl : cardModel.itemImg);
			// The model is stored in the view tags so onClick can pass it to the listener.
			cardHolder.promoImage.setTag(cardModel);

			cardHolder.priceView.setSmallPrice(cardModel.price);
			cardHolder.priceView.setTag(cardModel);

			cardHolder.logoImage.setImageUrl(cardModel.brandLogo);
			// Because the default placeholder is disabled, a logo that has not loaded yet shows
			// nothing.
			cardHolder.logoImage.disableDefaultPlaceHold(true);
			cardHolder.logoImage.setTag(cardModel);
			cardHolder.container.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.white));

		} else if (itemViewType == TMRenewalConstant.TMRenewalItemType.ALBUM.ordinal()) {
			AlbumEntry albumEntity = (AlbumEntry) model;
			AlbumHolder albumHolder = (AlbumHolder) baseHolder;
			// The album image URL comes from primaryText and the label from extraText.
			albumHolder.albumImage.setImageUrl(albumEntity.primaryText);
			albumHolder.albumText.setText(albumEntity.extraText);
			albumHolder.albumLayout.setTag(albumEntity);
			albumHolder.container.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.white));
		} else if (itemViewType == TMRenewalConstant.TMRenewalItemType.KEYWORD.ordinal()) {
			KeywordModel keywordEnity = (KeywordModel) model;
			KeywordHolder keywordHolder = (KeywordHolder) baseHolder;
			keywordHolder.keywordTitle.setText(keywordEnity.title);
			// There are only six keyword views, so keywords beyond the sixth are not shown.
			for (int i = 0; i < keywordHolder.keywordViews.length; i++) {
				// For example, with four keywords, views 0 to 3 show tagName and views 4 and 5 are
				// hidden, with a null text and a null tag.
				KeywordItem item = i < keywordEnity.keywords.size() ? keywordEnity.keywords.get(i) : null;
				keywordHolder.keywordViews[i].setText(item != null ? item.tagName : null);
				keywordHolder.keywordViews[i].setTag(item);
				keywordHolder.keywordViews[i].setVisibility(item != null ? View.VISIBLE : View.GONE);
			}
			// Keyword cards use the mui_c6 colour, while every other type sets a white background.
			keywordHolder.container.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.mui_c6));

		} else if (itemViewType == TMRenewalConstant.TMRenewalItemType.CALENDER.ordinal()) {
			CalendarModel calendarModel = (CalendarModel) model;
			CalendarHolder calendarHolder = (CalendarHolder) baseHolder;
			calendarHolder.calendarView.setTitle(calendarModel.title);
			calendarHolder.calendarView.setSubTitle(calendarModel.subTitle);
			calendarHolder.container.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.white));

		}
	}

	@Override
	public int getItemViewType(int position) {
		// -2 marks the header row when present; other rows use their itemType ordinal.
		return hasHeader() && position == 0 ? -2 : getItem(position).itemType.ordinal();
	}

	// event ids passed to the listener: 1 card body, 2 keyword, 3 logo, 4 album
	@Override
	public void onClick(View v) {
		// The checks are independent ifs. Each id matches at most one of them, so a click fires at
		// most one event, and clicks on views with other ids are ignored.
		int id = v.getId();
		if (ResourceIds.Id.tm_bizgroup_model_renewal_promo_imageview == id ||
				ResourceIds.Id.tm_bizgroup_model_renewal_price_textview == id) {
			// The promo image and the price view both carry the CardModel, so either one reports
			// code 1 with that model.
			listener.onTrigger(1, v.getTag());
		}
		if (ResourceIds.Id.tm_bizgroup_model_renewal_key_word_textview == id) {
			listener.onTrigger(2, v.getTag());
		}
		if (ResourceIds.Id.tm_bizgroup_model_renewal_logo_imageview == id) {
			listener.onTrigger(3, v.getTag());
		}
		// The album tag is the AlbumEntry set in bindHolder.
		if (ResourceIds.Id.tm_bizgroup_model_renewal_album == id) {
			listener.onTrigger(4, v.getTag());
		}
	}

	/**
	 * The setters only store their value, so nothing here refreshes the header. The new value
	 * shows at the next bindHeaderViewHolder.
	 */
	public void setHeaderInfo(HeaderBanner headerInfo) {
		this.headerInfo = headerInfo;
	}

	public void setBannerList(BannerList bannerList) {
		this.bannerList = bannerList;
	}

	public void setBlockList(BlockList blockList) {
		this.blockList = blockList;
	}
}
