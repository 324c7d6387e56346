/*
 * Backs a list of snap-up brand cards in two sections: brands running now and brands starting
 * later, each under a title row. Rows are laid out as the current title at 0, current cards at
 * 1..n, the next title at n+1, then upcoming cards. getCount, getItemViewType and getBrandAt all
 * depend on that layout. A CountdownManager drives the countdown labels and fires pooled callbacks
 * when a brand ends or the start time is reached. Those callbacks post messages to a Handler,
 * which refreshes the list or reports events to the UI listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class SnapupListAdapter extends BaseAdapter implements Handler.Callback, View.OnClickListener {

    /**
     * Brands of the current section, shown at rows 1..n. setData with firstPage false appends
     * here, not to extraItems.
     */
    private List<BrandActivity> firstPageItems = new ArrayList<BrandActivity>();
    /**
     * Brands of the upcoming section, shown after the second title row. appendData adds to it and
     * setNextItems replaces it.
     */
    private List<BrandActivity> extraItems = new ArrayList<BrandActivity>();

    private int redColor;
    private int greenColor;
    private String nextTitle;
    private String currentTitle;
    private LayoutInflater inflater;
    /**
     * Poster height in pixels, derived in the constructor from the screen width.
     */
    private float imageHeight;

    /**
     * Reuses CountdownCallback objects: setData and setStartTime obtain them, and each callback
     * returns itself to the pool in onFinish.
     */
    private ObjectPool<CountdownCallback> callbackPool = new ObjectPool<CountdownCallback>() {

        protected CountdownCallback createItem() {
            Exist.b(Exist.a() ? 1 : 0);
            return newCallback();
        }

        protected CountdownCallback newCallback() {
            Exist.b(Exist.a() ? 1 : 0);
            return new CountdownCallback();
        }
    };

    /**
     * Fired by the timer when a registered time is reached. A null brand marks the start-time
     * callback from setStartTime; otherwise the callback belongs to one brand's end time.
     */
    final class CountdownCallback implements CountdownManager.FinishCallback {

        @Override
        public void onFinish() {
            Exist.b(Exist.a() ? 1 : 0);
            callbackPool.recycle(this);
            // Pending finish and close messages are removed first, so a second start signal
            // restarts the finish-then-close sequence once instead of queuing it twice.
            if (brand == null) {
                // 抢购开始
                handler.removeMessages(MSG_SNAPUP_FINISH);
                handler.removeMessages(MSG_CLOSE);
                handler.sendEmptyMessage(MSG_SNAPUP_FINISH);
            } else {
                // Marks the brand ended so bindCard shows the ended state, and delays the refresh
                // by one second. Removing any pending refresh first lets several brands that end
                // close together share one notifyDataSetChanged.
                brand.timeOut = true;
                brand = null;
                handler.removeMessages(MSG_SNAPUP_CHANGE);
                handler.sendEmptyMessageDelayed(MSG_SNAPUP_CHANGE, 1000);
            }
        }

        /**
         * Set by whoever obtains the callback before registering it, and cleared in onFinish so
         * the pooled object drops its reference.
         */
        public BrandActivity brand;

    }

    /**
     * Countdown source for the end-time and start-time callbacks and for the text views bound to
     * live countdowns.
     */
    private CountdownManager timer;
    /**
     * Start time of the upcoming section, used by the next-title countdown; set only by
     * setStartTime.
     */
    private long startTime;
    /**
     * Created on the constructing thread's looper with this adapter as its callback; timer
     * callbacks reach the list only through this handler.
     */
    private Handler handler;
    private ITMUIEventListener listener;

    public SnapupListAdapter(int scrWidth, float density, Context context, CountdownManager timer, ITMUIEventListener listener) {
        Resources res = context.getResources();
        redColor = res.getColor(ResourceIds.Color2.tm_bizgroup_color_snapup_red);
        greenColor = res.getColor(ResourceIds.Color2.tm_bizgroup_color_snapup_green);
        currentTitle = res.getString(ResourceIds.Strings.tm_bizgroup_str_snapup_current_title);
        nextTitle = res.getString(ResourceIds.Strings.tm_bizgroup_str_snapup_next_title);
        inflater = LayoutInflater.from(context);
        float margins = 30 * density;
        // Example: a 1080 px screen at density 3 gives margins of 90 px and a poster height of
        // (1080 - 90) * 11 / 30 = 363 px.
        imageHeight = (scrWidth - margins) * 11f / 30f;
        this.timer = timer;
        handler = new Handler(this);
        this.listener = listener;
    }


    /**
     * With firstPage true, it resets the timer, the pool and both sections, then copies in the new
     * brands. It registers an end-time callback for each brand not yet ended, and a brand whose
     * registration the timer refuses is marked ended at once. With firstPage false, the brands are
     * appended to the current section and registered, and the registration result is not used.
     */
    public void setData(ReminderSection listData, boolean firstPage) {
        Exist.b(Exist.a() ? 1 : 0);
        if (firstPage) {
            timer.clearAll();
            callbackPool.clear();

            extraItems.clear();
            firstPageItems.clear();
            firstPageItems.addAll(listData.items);

            BrandActivity data;
            Iterator<BrandActivity> iter = firstPageItems.iterator();
            CountdownCallback callback;
            while (iter.hasNext()) {
                data = iter.next();
                if (!data.timeOut) {
                    callback = callbackPool.obtain();
                    callback.brand = data;
                    data.timeOut = !timer.registerCallback(data.endTime, callback);
                }
            }
        } else {
            firstPageItems.addAll(listData.items);
            CountdownCallback callback;
            for (BrandActivity brand : listData.items) {
                if (!brand.timeOut) {
                    callback = callbackPool.obtain();
                    callback.brand = brand;
                    timer.registerCallback(brand.endTime, callback);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Registers the start-time callback with a null brand. If the timer refuses the time, the
     * callback goes straight back to the pool and no finish message will follow.
     */
    public void setStartTime(long time) {
        Exist.b(Exist.a() ? 1 : 0);
        startTime = time;
        CountdownCallback callback = callbackPool.obtain();
        callback.brand = null;
        if (!timer.registerCallback(time, callback)) {
            callbackPool.recycle(callback);
        }
    }

    /**
     * Adds to the upcoming section without clearing it, and registers no end-time callbacks for
     * these brands.
     */
    public void appendData(ReminderSection listData) {
        Exist.b(Exist.a() ? 1 : 0);
        extraItems.addAll(listData.items);
        notifyDataSetChanged();
    }

    /**
     * Shows the given upcoming brands as the preview below the current list, in place of any
     * preview shown before.
     */
    public void setNextItems(List<BrandActivity> items) {
        extraItems.clear();
        extraItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties only the pool; callbacks already registered with the timer stay registered.
     */
    public void clearCallbacks() {
        Exist.b(Exist.a() ? 1 : 0);
        callbackPool.clear();
    }

    public void pauseTimers() {
        Exist.b(Exist.a() ? 1 : 0);
        timer.pause();
    }

    public void resumeTimers() {
        Exist.b(Exist.a() ? 1 : 0);
        timer.resume();
    }

    /**
     * Inflates a card only when no view is recycled, and caches its child views in a CardHolder
     * stored as the view's tag. A convertView passed in is cast as a card, which holds because
     * card rows and title rows have different view types. One-time setup happens only on inflate:
     * strike-through on the old prices, no placeholder on the tag images, this adapter as click
     * listener, and the poster height.
     */
    private View getCardView(int position, View convertView, ViewGroup parent, boolean current) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = convertView;
        CardHolder holder;
        if (convertView == null) {
            view = inflater.inflate(ResourceIds.Layout.tm_bizgroup_view_snapup_card, parent, false);
            holder = new CardHolder();
            holder.content = view.findViewById(ResourceIds.Id.ly_content);
            holder.bottomBar = view.findViewById(ResourceIds.Id.v_bottom_bar);
            holder.title = (TextView) view.findViewById(ResourceIds.Id.txtv_title);
            holder.endTime = (TextView) view.findViewById(ResourceIds.Id.txtv_endtime);
            holder.poster = (TMImageView) view.findViewById(ResourceIds.Id.imv_poster);
            holder.logo = (TMImageView) view.findViewById(ResourceIds.Id.imv_logo);
            holder.countItems = (TextView) view.findViewById(ResourceIds.Id.textv_count_items);
            holder.countSold = (TextView) view.findViewById(ResourceIds.Id.textv_count_sold);
            holder.items = (TextView) view.findViewById(ResourceIds.Id.textv_items);
            holder.sold = (TextView) view.findViewById(ResourceIds.Id.textv_sold);
            holder.promotionsBg = view.findViewById(ResourceIds.Id.v_bg_promotions);
            holder.promotions = (TextView) view.findViewById(ResourceIds.Id.txtv_promotions);
            holder.promotionsGo = (TextView) view.findViewById(ResourceIds.Id.txtv_promotions_go);
            holder.oldPrice1st = (TextView) view.findViewById(ResourceIds.Id.txtv_price_old_1st);
            holder.oldPrice1st.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.newPrice1st = (TextView) view.findViewById(ResourceIds.Id.txtv_price_new_1st);
            holder.item1st = (TMImageView) view.findViewById(ResourceIds.Id.imv_item_1st);
            holder.tag1st = (TMImageView) view.findViewById(ResourceIds.Id.imv_tag_1st);
            holder.tag1st.disableDefaultPlaceHold(true);
            holder.oldPrice2nd = (TextView) view.findViewById(ResourceIds.Id.txtv_price_old_2nd);
            holder.oldPrice2nd.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            holder.tag2nd = (TMImageView) view.findViewById(ResourceIds.Id.imv_tag_2nd);
            holder.tag2nd.disableDefaultPlaceHold(true);

            holder.newPrice2nd = (TextView) view.findViewById(ResourceIds.Id.txtv_price_new_2nd);
            holder.item2nd = (TMImageView) view.findViewById(ResourceIds.Id.imv_item_2nd);
            holder.timeout = view.findViewById(ResourceIds.Id.imv_timeout);
            holder.timeoutMask = view.findViewById(ResourceIds.Id.v_timeout_mask);
            holder.soldOut1st = view.findViewById(ResourceIds.Id.imv_soldout_1st);
            holder.soldOut2nd = view.findViewById(ResourceIds.Id.imv_soldout_2nd);
            holder.content.setOnClickListener(this);
            holder.item1st.setOnClickListener(this);
            holder.item2nd.setOnClickListener(this);
            holder.poster.getLayoutParams().height = (int) imageHeight;
            view.setTag(holder);
        } else {
            holder = (CardHolder) view.getTag();
        }
        bindCard(position, current, holder);
        return view;
    }

    /**
     * Fills a card for one brand. position is the list row, so it must be a card row, because
     * getBrandAt returns null for title rows. The brand records whether it is current and its
     * index within its section. Current cards keep the row number. Upcoming cards get position - n
     * - 1; for example, with n = 3 the first upcoming card at row 5 gets 1, matching the first
     * current card at row 1.
     */
    private void bindCard(int position, boolean current, CardHolder holder) {
        BrandActivity data = getBrandAt(position);

        data.setCurrent(current);
        if (current) {
            data.setPosition(position);
        } else {
            int pos = position - firstPageItems.size() - 1;
            if (pos <= 0) {
                pos = 0;
            }
            data.setPosition(pos);
        }

        holder.content.setTag(data);
        holder.title.setText(data.brandTitle);
        holder.poster.setImageUrl(data.brandImg);
        holder.logo.setImageUrl(data.brandLogo);

        // With no item count, the count suffix view is hidden and a fixed label replaces the
        // number.
        if (data.itemNum > 0) {
            holder.items.setVisibility(View.VISIBLE);
            holder.countItems.setText(data.itemNum + "款");
        } else {
            holder.items.setVisibility(View.GONE);
            holder.countItems.setText("特卖商品");
        }

        holder.promotions.setText(data.promotionText);
        // Current cards show the sold count, or a fixed label below the threshold, plus the
        // level-0 look with white text and a live countdown unless the brand has ended. Upcoming
        // cards show the follower count, the level-1 look in green and a fixed start label.
        if (current) {
            holder.sold.setText("已抢");

            if (data.saleOutNum < data.threshold) {
                holder.sold.setVisibility(View.GONE);
                holder.countSold.setText("热卖中");
            } else {
                holder.sold.setVisibility(View.VISIBLE);
                holder.countSold.setText(SettingsUtil.formatCount(data.saleOutNum) + "件");
            }

            holder.promotionsBg.getBackground().setLevel(0);
            holder.promotions.setTextColor(Color.WHITE);
            holder.promotionsGo.setTextColor(Color.WHITE);
            holder.promotionsGo.setText("马上抢");
            // The end-time view is unbound from the timer before fixed text is set, since a
            // recycled view may still be bound from an earlier row.
            if (data.timeOut) {
                timer.unbind(holder.endTime);
                holder.endTime.setText("已经结束");
            } else {
                timer.bindCountdown(holder.endTime, "仅剩", data.endTime);
            }
            // Index 2 of getCompoundDrawables is the right-hand drawable; its level follows the
            // same 0/1 section scheme as the background.
            holder.promotionsGo.getCompoundDrawables()[2].setLevel(0);
        } else {
            holder.sold.setText("想买");
            if (data.followCount == 0) {
                holder.sold.setVisibility(View.GONE);
                holder.countSold.setText("抢先收藏");
            } else {
                holder.sold.setVisibility(View.VISIBLE);
                holder.countSold.setText(data.followCount + "人");
            }
            holder.promotionsBg.getBackground().setLevel(1);
            holder.promotions.setTextColor(greenColor);
            holder.promotionsGo.setTextColor(greenColor);
            holder.promotionsGo.setText("查看全部");
            timer.unbind(holder.endTime);
            holder.endTime.setText(timer.formatStartLabel(data.startTime));
            holder.promotionsGo.getCompoundDrawables()[2].setLevel(1);
        }

        // Both product slots are filled only when at least two items exist; otherwise only the
        // sold-out markers are hidden. Each slot image keeps its BrandItem as the tag that onClick
        // reads, and a stock of zero or less shows the sold-out marker.
        if (data.items != null && data.items.length > 1) {
            holder.item1st.setImageUrl(data.items[0].itemPicUrl);
            holder.item2nd.setImageUrl(data.items[1].itemPicUrl);
            holder.newPrice1st.setText(data.items[0].promotionPrice);
            holder.newPrice2nd.setText(data.items[1].promotionPrice);

            holder.oldPrice1st.setText(data.items[0].price);
            holder.oldPrice2nd.setText(data.items[1].price);

            holder.tag1st.setImageUrl(data.items[0].tagUrl);
            holder.tag2nd.setImageUrl(data.items[1].tagUrl);
            holder.item1st.setTag(data.items[0]);
            holder.item2nd.setTag(data.items[1]);

            holder.soldOut1st.setVisibility(data.items[0].stock > 0 ? View.GONE : View.VISIBLE);
            holder.soldOut2nd.setVisibility(data.items[1].stock > 0 ? View.GONE : View.VISIBLE);
        } else {
            holder.soldOut1st.setVisibility(View.GONE);
            holder.soldOut2nd.setVisibility(View.GONE);
        }


        // Hides the separator under the last current card and under the final row. For example,
        // with n = 3 and 7 rows, it is hidden at rows 3 and 6.
        if (position == firstPageItems.size() || position == getCount() - 1) {
            holder.bottomBar.setVisibility(View.GONE);
        } else {
            holder.bottomBar.setVisibility(View.VISIBLE);
        }

        // Brands ended by setData or by a finished callback get the mask over the whole card.
        if (data.timeOut) {
            holder.timeoutMask.setVisibility(View.VISIBLE);
            holder.timeout.setVisibility(View.VISIBLE);
        } else {
            holder.timeoutMask.setVisibility(View.GONE);
            holder.timeout.setVisibility(View.GONE);
        }

    }

    /**
     * Same holder pattern as getCardView, used for the two title rows.
     */
    private View getTitleView(View convertView, ViewGroup parent, boolean current) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = convertView;
        TitleHolder holder;
        if (convertView == null) {
            view = inflater.inflate(ResourceIds.Layout.tm_bizgroup_view_snapup_title_item, parent, false);
            holder = new TitleHolder();
            holder.title = (TextView) view.findViewById(ResourceIds.Id.txtv_title);
            holder.bar = view.findViewById(ResourceIds.Id.v_bar);
            view.setTag(holder);
        } else {
            holder = (TitleHolder) view.getTag();
        }
        bindTitle(current, holder);
        return view;
    }

    /**
     * Sets the color, text and bar level from current, then sets them again in each branch. The
     * current title is unbound from the timer. The next title is bound to a countdown to startTime
     * with nextTitle as its prefix.
     */
    private void bindTitle(boolean current, TitleHolder holder) {
        Exist.b(Exist.a() ? 1 : 0);
        holder.title.setTextColor(current ? redColor : greenColor);
        holder.title.setText(current ? currentTitle : nextTitle);
        holder.bar.getBackground().setLevel(current ? 0 : 1);
        if (current) {
            timer.unbind(holder.title);
            holder.title.setTextColor(redColor);
            holder.title.setText(currentTitle);
            holder.bar.getBackground().setLevel(0);
        } else {
            timer.bindCountdown(holder.title, nextTitle, startTime);
            holder.title.setTextColor(greenColor);
            holder.bar.getBackground().setLevel(1);
        }
    }

    /**
     * Handler message codes: CHANGE refreshes the list, while FINISH and CLOSE drive the sequence
     * that follows the start time.
     */
    private static final int MSG_SNAPUP_CHANGE = 1;
    private static final int MSG_SNAPUP_FINISH = 2;
    private static final int MSG_CLOSE = 3;

    /**
     * Runs on the handler's thread. FINISH sends event 1 to the listener and schedules CLOSE two
     * seconds later, which sends event 2. Every message is reported as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Exist.b(Exist.a() ? 1 : 0);
        switch (msg.what) {
            case MSG_SNAPUP_CHANGE:
                notifyDataSetChanged();
                break;
            case MSG_SNAPUP_FINISH:
                listener.onTrigger(1, null);
                handler.sendEmptyMessageDelayed(MSG_CLOSE, 2000);
                break;
            case MSG_CLOSE:
                listener.onTrigger(2, null);
                break;
        }
        return true;
    }

    /**
     * Four types, matching the values 0 to 3 returned by getItemViewType, so ListView recycles
     * each kind of row only into a row of the same kind.
     */
    @Override
    public int getViewTypeCount() {
        Exist.b(Exist.a() ? 1 : 0);
        return 4;
    }

    /**
     * Row types: 2 is the current title, 0 a current card, 3 the next title, 1 an upcoming card.
     * With n = 3, row 0 is 2, rows 1 to 3 are 0, row 4 is 3 and rows from 5 on are 1.
     */
    @Override
    public int getItemViewType(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        if (position == 0) {
            return 2;
        } else if (position < firstPageItems.size() + 1) {
            return 0;
        } else if (position == firstPageItems.size() + 1) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public int getCount() {
        Exist.b(Exist.a() ? 1 : 0);
        // Each non-empty section adds one title row; the current title row stays while upcoming
        // items exist, since row 0 is always that title.
        int count = firstPageItems.size() > 0 || extraItems.size() > 0 ? firstPageItems.size() + 1 : 0;
        // Example: 3 current and 2 upcoming brands give 4 + 3 = 7 rows; when both sections are
        // empty the count is 0.
        count += extraItems.size() > 0 ? extraItems.size() + 1 : 0;
        return count;
    }

    @Override
    public Object getItem(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        return getBrandAt(position);
    }

    /**
     * Returns null for both title rows. Upcoming rows subtract n + 2; for example, with n = 3, row
     * 5 maps to extraItems index 0.
     */
    public BrandActivity getBrandAt(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        BrandActivity brand = null;
        // positions 0 and firstPageItems.size() + 1 are section titles
        if (position != 0) {
            if (position < firstPageItems.size() + 1) {
                brand = firstPageItems.get(position - 1);
            } else if (position != firstPageItems.size() + 1) {
                brand = extraItems.get(position - firstPageItems.size() - 2);
            }
        }
        return brand;
    }

    @Override
    public long getItemId(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        // The row index doubles as the id, so ids shift whenever the section sizes change.
        return position;
    }

    /**
     * Dispatches on the row type; the boolean passed on selects the current or the upcoming look.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        int type = getItemViewType(position);
        View view = null;

        switch (type) {
            case 0:
                view = getCardView(position, convertView, parent, true);
                break;
            case 1:
                view = getCardView(position, convertView, parent, false);
                break;
            case 2:
                view = getTitleView(convertView, parent, true);
                break;
            case 3:
                view = getTitleView(convertView, parent, false);
                break;
        }
        return view;

    }

    /**
     * A product image click sends event 3 with its BrandItem tag, and is skipped when that slot
     * was never bound. A card body click sends event 4 with the BrandActivity set in bindCard.
     */
    @Override
    public void onClick(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        int id = view.getId();
        if (id == ResourceIds.Id.imv_item_1st || id == ResourceIds.Id.imv_item_2nd) {
            if (view.getTag() != null) {
                BrandItem data = (BrandItem) view.getTag();
                listener.onTrigger(3, data);
            }
        } else if (id == ResourceIds.Id.ly_content) {
            BrandActivity data = (BrandActivity) view.getTag();
            listener.onTrigger(4, data);
        }
    }

    /**
     * Child views of one inflated card, looked up once in getCardView and reused on every bind.
     */
    static final class CardHolder {
        public View content;
        public View bottomBar;

        public TextView title;
        public TMImageView poster;
        public TMImageView logo;

        public TextView countItems;
        public TextView countSold;
        public TextView endTime;
        public TextView oldPrice1st;
        public TextView newPrice1st;
        public TextView oldPrice2nd;
        public TextView newPrice2nd;
        public TextView promotionsGo;
        public TextView promotions;

        public TextView items;
        public TextView sold;

        public View promotionsBg;
        public TMImageView item1st;
        public TMImageView tag1st;
        public TMImageView item2nd;
        public TMImageView tag2nd;
        public View timeoutMask;
        public View timeout;
        public View soldOut1st;
        public View soldOut2nd;
    }

    /**
     * Child views of one inflated title row, cached by getTitleView.
     */
    static final class TitleHolder {
        public TextView title;
        public View bar;
    }
}
