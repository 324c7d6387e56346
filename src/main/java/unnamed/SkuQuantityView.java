/*
 * Shows a quantity stepper for a SKU: an inflated row with minus and plus buttons, a number field
 * and a tip line, followed by a divider, all in a vertical container added to the given parent.
 * bindSku stores the model and container data, then either hides the view or calls refreshSku.
 * refreshSku reads stock, purchase limit, batch multiple and tip text from the model's ControlVO
 * and hands them to applyLimits. applyLimits clamps the kept buyNum, writes it back to the model,
 * updates the buttons and tip, and installs click listeners that step buyNum by the multiple and
 * send message 4 with the new count. Event 1 carrying a SkuMessage repeats the refresh.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.detail.uimodel.ControlVO;

import java.util.Map;

public class SkuQuantityView extends MessageHubComponent {
	private LinearLayout container;
	private ImageButton minusButton;
	private ImageButton plusButton;
	private TextView numText;
	private TextView limitTip;
	private Context context = null;
	private SkuModel skuModel;
	/**
	 * Purchase limit from the ControlVO; 0 means no limit, and hasLimit is derived from that.
	 */
	private int limitCount = 0;
	/**
	 * Stock count; applyLimits raises it to at least 1.
	 */
	private int maxCount;
	private boolean hasLimit = false;// 判断数量框内容是否有限购数
	/**
	 * Selected quantity in pieces, kept across refreshes so a new SKU starts from the previous
	 * choice before being clamped.
	 */
	private int buyNum = 1;
	private String limitText;
	private Integer multiple = 1;// 批量购买数
	private Map<String, String> params;

	public SkuQuantityView(Context applicationContext, ViewGroup layerFront) {
		this.context = applicationContext.getApplicationContext();
		int skuOutSpace = (int) (16f * DisplayUtils.density);

		container = new LinearLayout(applicationContext.getApplicationContext());
		LinearLayout.LayoutParams ll_f = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(ll_f);
		container.setOrientation(LinearLayout.VERTICAL);

		View view = LayoutInflater.from(this.context).inflate(TaoskuResources.Layout.taosku_sn, null);
		minusButton = (ImageButton) view.findViewById(TaoskuResources.Id.detail_sku_sn_minus);
		minusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_minus_press_bg);
		numText = (TextView) view.findViewById(TaoskuResources.Id.detail_sku_sn_numtv);
		plusButton = (ImageButton) view.findViewById(TaoskuResources.Id.detail_sku_sn_plus);

		// Minus starts disabled because buyNum starts at its floor of 1; within this class only a
		// successful plus click enables it again.
		minusButton.setEnabled(false);

		limitTip = (TextView) view.findViewById(TaoskuResources.Id.detail_sku_limit_count);

		container.addView(view);
		// The divider is added after the inflated row, so it sits below the stepper.
		addDivider(this.context, skuOutSpace);
		if(layerFront != null) {
			layerFront.addView(container);
		}
	}
	
	private void addDivider(Context context, int skuOutSpace){
		ImageView iv_r = new ImageView(context);
		iv_r.setBackgroundResource(TaoskuResources.Color.taosku_c);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		params.topMargin = (int) (12f * DisplayUtils.density);
		params.bottomMargin = (int) (12f * DisplayUtils.density);
		params.leftMargin = skuOutSpace;
		params.rightMargin = skuOutSpace;
		container.addView(iv_r, params);
	}

	@Override
    public void setDataObject(Object dataObject, Map _containerData) {
        bindSku((SkuModel) dataObject, _containerData);
    }

    /**
     * Clamps buyNum to a whole multiple of the batch size within stock and limit. Example with
     * multiple 3, quantity 7, limitCount 5 and buyNum 9: 9 % 3 is 0, 9 exceeds 7 so buyNum becomes
     * 7 - 1 = 6, 6 exceeds 5 so buyNum becomes 5 - 2 = 3, and setBuyNums receives 1.
     */
    private void applyLimits(int quantity, int limitCount, final SkuModel skuModel) {
		hasLimit = false;
		this.limitCount = limitCount;
		this.maxCount = quantity;

		if (this.limitCount != 0) {
			hasLimit = true;
		}
		if (this.maxCount < 1) {
			this.maxCount = 1;
		}

		if (buyNum < multiple) {
			buyNum = multiple;
		}
		// Rounds down to a multiple, e.g. 8 with multiple 3 becomes 6.
		buyNum -= buyNum % multiple;
		if (buyNum > this.maxCount) {
			buyNum = this.maxCount - this.maxCount % multiple;
            // skuModel.quantity is written only when stock or the limit forced buyNum down.
            skuModel.quantity = buyNum;
		}
		if (hasLimit && buyNum > this.limitCount) {
			buyNum = this.limitCount - this.limitCount % multiple;
            skuModel.quantity = buyNum;
		}

		numText.setText("" + buyNum);
        // The model is given the number of batches, buyNum divided by multiple, not the piece
        // count.
        this.skuModel.setBuyNums(buyNum / multiple);

		// Plus is disabled here only against stock; the purchase limit is enforced inside the plus
		// listener.
		if (buyNum >= this.maxCount) {
			plusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_plus_press_bg);
			plusButton.setEnabled(false);
		} else {
			plusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_plus_normal_bg);
			plusButton.setEnabled(true);
		}

		// The tip combines the limit count and limitText: both, either one, or hidden when neither
		// is set.
		String buyNumTip = null;
		if (hasLimit && TextUtils.isEmpty(limitText)) {
			buyNumTip = "(限购" + this.limitCount + "件)";
		} else if (hasLimit && !TextUtils.isEmpty(limitText)) {
			buyNumTip = "(" + limitText + " 限购" + this.limitCount + "件)";
		} else if (!hasLimit && !TextUtils.isEmpty(limitText)) {
			buyNumTip = "(" + limitText + ")";
		}

		if (!TextUtils.isEmpty(buyNumTip)) {
			limitTip.setVisibility(View.VISIBLE);
			limitTip.setText(buyNumTip);
		} else {
			limitTip.setVisibility(View.GONE);
		}

		// Passes the raw stock rather than the raised maxCount, and runs after the plus update, so
		// stock of 0 or 1 leaves both buttons disabled.
		refreshButtons(quantity);

		// Listeners are replaced on every call; the plus listener uses the limit passed to this
		// call.
		minusButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Steps down by one batch but never below multiple, e.g. 9 with multiple 3 goes to
				// 6, then 3, after which minus is disabled.
				if (buyNum > multiple) {
					buyNum -= multiple;
					if (buyNum < multiple) {
						buyNum = multiple;
					}
					numText.setText("" + buyNum);
                    SkuQuantityView.this.skuModel.setBuyNums(buyNum/multiple);
					if (getMessageHub() != null) {
						getMessageHub().sendMessage(4, buyNum);
					}

					plusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_plus_normal_bg);
					plusButton.setEnabled(true);

				}

				if (buyNum <= multiple) {
					minusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_minus_press_bg);
					minusButton.setEnabled(false);
				}

			}
		});

		plusButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The ceiling is the smaller of stock and a nonzero limit, e.g. stock 10 and limit
				// 6 give 6.
				int max = SkuQuantityView.this.maxCount;
				if (limitCount != 0) {
					if (limitCount >= SkuQuantityView.this.maxCount) {
						max = SkuQuantityView.this.maxCount;
					} else {
						max = limitCount;
					}
				}

				// Adds a batch only if the result stays within max: with max 6 and multiple 3, 3
				// becomes 6, and a further click shows the out-of-range toast.
				if (buyNum <= max - multiple) {
					buyNum += multiple;
					numText.setText("" + buyNum);
                    SkuQuantityView.this.skuModel.setBuyNums(buyNum/multiple);
					if (getMessageHub() != null) {
						getMessageHub().sendMessage(4, buyNum);
					}

					minusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_minus_normal_bg);
					minusButton.setEnabled(true);
				} else {
					DisplayUtils.showToast("超出数量范围");
				}

			}
		});

	}

	/**
	 * Disables both buttons when stock is 1 or less; larger stock leaves them as they are.
	 */
	public void refreshButtons(int quantity) {

		if (quantity <= 1) {
			minusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_minus_press_bg);
			minusButton.setEnabled(false);
			plusButton.setImageResource(TaoskuResources.Drawable.taosku_sn_plus_press_bg);
			plusButton.setEnabled(false);
		}

	}
	
	
	/**
	 * A null model hides the stepper; so does container data whose from is from_car or whose
	 * show_number_selected is false.
	 */
	public void bindSku(SkuModel skuModel, Map<String, String> _containerData){
		this.skuModel = skuModel;
		this.params = _containerData;
		if (this.skuModel == null) {
			container.setVisibility(View.GONE);
			return;
		}

		boolean show = true;
		if (params != null && !params.isEmpty()) {
			String from = params.get("from");
			String isShow = params.get("show_number_selected");
			if ("from_car".equals(from) || "false".equals(isShow)) {
				show = false;
			}
		}

		if (!show) {
			container.setVisibility(View.GONE);
			return;
		} else {
		refreshSku();
		container.setVisibility(View.VISIBLE);
		}
	
	}
	
    @Override
    public boolean onEvent(int eventId, Object eventMsg) {
        switch (eventId) {
            case 1: {
            	if(eventMsg instanceof SkuMessage){
            	refreshSku();
            	}
            	
                break;
            }
            default:
                break;
        }
        return super.onEvent(eventId, eventMsg);
    }

	/**
	 * Without a ControlVO, stock and limit are 0 and limitText is empty, while multiple keeps its
	 * previous value; values below 1 are reset to 1 so the modulo and division in applyLimits
	 * never use 0.
	 */
	private void refreshSku() {
		if (skuModel != null) {
			ControlVO controlVO = skuModel.getControl();
            int limitCount = 0;
			int quantity = 0;
			String limitText = "";
			if (controlVO != null) {
                limitCount = controlVO.limitCount;
                quantity = controlVO.quantity;
				multiple = controlVO.limitMultiCount;
				limitText = controlVO.limitMultiText;
			}
			this.limitText = limitText;
			if (multiple < 1) {
				multiple = 1;
			}

            applyLimits(quantity, limitCount, skuModel);
        }
	}
	
	/**
	 * Must be the last call: bindSku uses container, which is null afterwards.
	 */
	@Override
	public void destroy() {
		if(container != null){
		container.removeAllViews();
		container = null;
		}
		context = null;
        skuModel = null;
	}

}
