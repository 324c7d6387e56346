/*
 * Shows a RecyclerView of item cards from a list that the caller owns and this adapter reads in
 * place. Each holder finds its views and sets its click listener once, in its constructor. Binding
 * fills the views and stores the current card on the root view, so that single listener reads
 * whichever card is shown now. A click logs the item id, then opens an item page through
 * IntentUtils with the item id and tracking parameters.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.view.TMRenewalImageVIew;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.mui.component.pricelabel.TMOriginalPriceView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class LifeMasterStageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list itself, not a copy; changes to it show only after the caller notifies this
     * adapter.
     */
    private List<ItemListResult.ListItem> cards;

    public LifeMasterStageAdapter(Context context, List<ItemListResult.ListItem> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Exist.b(Exist.a() ? 1 : 0);
        return createStageHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Exist.b(Exist.a() ? 1 : 0);
        // Every view type gets the same holder kind, so the cast holds whatever viewType is
        // passed.
        bindStageHolder((StageItemHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        Exist.b(Exist.a() ? 1 : 0);
        return cards.size();
    }

    public StageItemHolder createStageHolder(ViewGroup parent, int viewType) {
        Exist.b(Exist.a() ? 1 : 0);
        View cardView = LayoutInflater.from(context)
            .inflate(R.layout.tm_bizgroup_lifemaster_stage_item_card, null);
        return new StageItemHolder(cardView);
    }

    public void bindStageHolder(StageItemHolder holder, int position) {
        Exist.b(Exist.a() ? 1 : 0);
        ItemListResult.ListItem card = cards.get(position);
        holder.image.setImageUrl(card.picUrl);
        // When only one of the two prices is set, that one becomes the current price and the
        // original price is hidden, with price winning if set: price "99" and wmPrice "" show 99.
        // When both are set, wmPrice is current and price is original: "99" and "79" show 79 with
        // 99 as original.
        if (TextUtils.isEmpty(card.price) || TextUtils.isEmpty(card.wmPrice)) {
            String s = TextUtils.isEmpty(card.price) ? card.wmPrice : card.price;
            holder.price.setSmallPrice(s);
            holder.originalPrice.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setSmallPrice(card.wmPrice);
            holder.originalPrice.setVisibility(View.VISIBLE);
            holder.originalPrice.setText(card.price);
        }
        holder.title.setText(card.title);
        holder.peopleCount.setText(card.subtitle);
        // Read back by the click listener set in the holder's constructor.
        holder.rootView.setTag(R.id.lifemaster_card_id, card);
    }

    class StageItemHolder extends RecyclerView.ViewHolder {
        TMRenewalImageVIew image;
        TMCurrentPriceView price;
        TMOriginalPriceView originalPrice;
        TextView title;
        TextView peopleCount;
        View rootView;

        public StageItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            image = (TMRenewalImageVIew) itemView
                .findViewById(R.id.tm_bizgroup_lifemaster_stage_item_imageview);
            image.setPlaceHoldDrawable(context.getResources()
                                           .getDrawable(R.drawable.tm_bizgroup_lifemaster_placeholder_small));
            price = (TMCurrentPriceView) itemView.findViewById(R.id.tm_bizgroup_lifemaster_stage_item_price);
            originalPrice = (TMOriginalPriceView) itemView
                .findViewById(R.id.tm_bizgroup_lifemaster_stage_item_original_price);
            title = (TextView) itemView.findViewById(R.id.tm_bizgroup_lifemaster_stage_item_title);
            peopleCount = (TextView) itemView.findViewById(R.id.tm_bizgroup_lifemaster_stage_item_people);
            // Set once per holder; the card comes from the root view's tag at click time, not from
            // a captured position, because the holder is rebound to other cards.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Exist.b(Exist.a() ? 1 : 0);
                    ItemListResult.ListItem card = (ItemListResult.ListItem) v.getTag(R.id.lifemaster_card_id);
                    String ctName = "itemClk";
                    HashMap<String, Object> ctrArgs = new HashMap<String, Object>();
                    ctrArgs.put("id", card.id);
                    TMStaUtil.commitButtonClick(ctName, ctrArgs);
                    HashMap<String, String> args = new HashMap<String, String>();
                    args.put("itemId", card.id);
                    // The logged position is the card's own index field, under "list"; the cast
                    // requires context to be a TMActivity.
                    String spm = TMStaUtil.buildSpmFull(((TMActivity) context).createPageSpmB(), "list", card.index);
                    args.put("spm", spm);
                    args.put("scm", card.scmParam);
                    Intent intent = IntentUtils.createPageIntent(context, "shenghuojiastage", args);
                    // The page opens only when IntentUtils returns an intent.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
