/*
 * Builds the bottom bar of the SKU panel. The constructor inflates the layout into the parent,
 * wires three buttons and applies the color style. bind reads the item id and ControlVO from the
 * model and picks an OperationMode from the params. updateButtons then shows and enables the
 * buttons for that mode. Each click tells the click listener and posts a hub message: 5 for buy, 6
 * for cart, and for confirm 5, 6 or 7 depending on the mode. Buy and cart clicks are also tracked.
 * Message 12 can switch the style later.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.taodetail.base.track.TrackType;
import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.tao.sku.control.DetailViewClickerListener;

import java.util.Map;

import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.MessageHubComponent;
import unnamed.TaoskuResources;
import unnamed.TrackUtils;

public class SkuBottomBarView extends MessageHubComponent<SkuModel> {

    private DetailViewClickerListener clickerListener;
    public String itemNumId;
    private ControlVO controlVO;

    private View cartAndBuyLayout;
    private TextView cartButton;
    private TextView buyButton;
    private TextView confirmButton;
    /**
     * Stays null until bind receives non-empty params or message 12 arrives; both set it before
     * calling updateButtons.
     */
    private OperationMode operationMode;
    private Map<String,String> trackParams;
    
    /**
     * Set from params when "from" is "from_barcode". It selects the barcode-page track names,
     * which take a DetailItemID argument instead of item_id.
     */
    private boolean fromBarcode = false;
    
    public void setTrackParams(Map<String,String> params){
        this.trackParams = params;
    }
    

    enum OperationMode {
        BUY_CART, // 带有购物车和购买按钮
        CONFIRM, // 活动中只有一个确认按钮
        CONFIRM_BUY, // 只有确定按钮，并且点击后为直接购买
        CONFIRM_CART,// 只有确定按钮，并且点击后为直接加入购物车
        BUYONLY, // 只有购买按钮
        CARTONLY // 只有加入购物车按钮
    }

    public SkuBottomBarView(Context mContext, ViewGroup parent ) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no root, so the bar's size comes from the layout params given at addView
        // below.
        View mView = inflater.inflate(TaoskuResources.Layout.taosku_bottombar, null);
        cartAndBuyLayout = mView.findViewById(TaoskuResources.Id.cartandbuy);
        cartButton = (TextView) mView.findViewById(TaoskuResources.Id.cart);
        buyButton = (TextView) mView.findViewById(TaoskuResources.Id.buy);
        confirmButton = (TextView) mView.findViewById(TaoskuResources.Id.confirm);

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(fromBarcode){
                	TrackUtils.trackClick(TrackType.BUTTON, "SkuPageBuyButtonClick", trackParams, "DetailItemID="+itemNumId);
                }else{
                	TrackUtils.trackClick(TrackType.BUTTON, "Buy", trackParams, "item_id="+itemNumId);
                }
                if (clickerListener != null) {
                    // Buy reports arguments (1, 5); the cart and confirm buttons both report (1,
                    // 3).
                    clickerListener.onButtonClick(v, 1, 5);
                }
                if (getMessageHub() != null) {
                    // Message 5 is the buy action; confirm sends the same message in CONFIRM_BUY
                    // mode.
                    getMessageHub().send(5, null);
                }          
            }
        });
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(fromBarcode){
                	TrackUtils.trackClick(TrackType.BUTTON, "SkuPageAddToCartButtonClick", trackParams, "DetailItemID="+itemNumId);
                }else{
                	TrackUtils.trackClick(TrackType.BUTTON, "AddToCart", trackParams, "item_id="+itemNumId);
                }
                if (clickerListener != null) {
                    clickerListener.onButtonClick(v, 1, 3);
                }
                if (getMessageHub() != null) {
                    getMessageHub().send(6, null);
                }          
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickerListener != null) {
                    // Confirm reports the same listener arguments as cart in every mode, and it
                    // logs no track event.
                    clickerListener.onButtonClick(v, 1, 3);
                }
                if (getMessageHub() != null) {
                    // CONFIRM_CART sends 6 (cart) and CONFIRM_BUY sends 5 (buy). Plain CONFIRM, or
                    // a null mode, sends 7.
                    if (operationMode == OperationMode.CONFIRM_CART) {// 活动中点击加入购物车时
                        getMessageHub().send(6, null);
                    } else if (operationMode == OperationMode.CONFIRM_BUY) {// 活动中点击购买时
                        getMessageHub().send(5, null);
                    } else {// 普通点击确定的情况
                        getMessageHub().send(7, null);
                    }
                }
            }
        });

        parent.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        applyColorStyle();
    }

    public void setDataObject(SkuModel skuModel, Map<String,String> params) {
        bind(skuModel, params);
    }

    public void bind(SkuModel skuModel,Map<String,String> params) {
        if (skuModel == null) {
            return;
        }
        this.itemNumId = skuModel.getItemNumId();
        this.controlVO = skuModel.getControl();
        // Without a ControlVO, bind stops before touching the mode or buttons, but itemNumId has
        // already been updated.
        if (controlVO == null) {
            return;
        }
        
        // With null or empty params, the previous mode, button state and fromBarcode value are all
        // kept.
        if(params != null && !params.isEmpty()){
        	String from = params.get("from");
        	fromBarcode = "from_barcode".equals(from);
        	String style = params.get("bottom_bar_style");

            operationMode = parseOperationMode(style);

            // isSkill overrides whatever style the params asked for. For example,
            // "bottombar_style_buyonly" still ends as CONFIRM.
            if (controlVO.isSkill) {
                operationMode = OperationMode.CONFIRM;
            }

            updateButtons(operationMode, controlVO);
        }
    }

    /**
     * Shows only the buttons for the mode and copies enable flags and texts from controlVO when
     * one is present. With a null controlVO, only visibility changes.
     */
    private void updateButtons(OperationMode mode, ControlVO controlVO) {
        switch (mode) {
        case BUY_CART:
            if (controlVO != null) {
                cartButton.setEnabled(controlVO.cartSupport);
                cartButton.setText(controlVO.cartText);
                buyButton.setEnabled(controlVO.buySupport);
                buyButton.setText(controlVO.buyText);
            }
            buyButton.setVisibility(View.VISIBLE);
            cartButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            // cartAndBuyLayout holds the cart and buy buttons; it is hidden in the three confirm
            // modes and shown in the others.
            cartAndBuyLayout.setVisibility(View.VISIBLE);
            break;
        case CONFIRM:
        case CONFIRM_BUY:
        case CONFIRM_CART:
            // The confirm label is fixed and does not come from controlVO.
            confirmButton.setText("确定");
            if (controlVO != null) {
                // This checks the field operationMode, not the parameter; both callers pass the
                // field, so the two agree.
                if(operationMode == OperationMode.CONFIRM_CART){
                    confirmButton.setEnabled(controlVO.cartSupport);
                }else if(operationMode == OperationMode.CONFIRM_BUY){
                    confirmButton.setEnabled(controlVO.buySupport);
                }else{
                    // Plain CONFIRM is enabled when either cart or buy is supported.
                    confirmButton.setEnabled(controlVO.cartSupport || controlVO.buySupport);
                }
            }
            confirmButton.setVisibility(View.VISIBLE);
            cartAndBuyLayout.setVisibility(View.GONE);
            break;
        case BUYONLY:
            if (controlVO != null) {
                buyButton.setEnabled(controlVO.buySupport);
                buyButton.setText(controlVO.buyText);
            }
            cartButton.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            cartAndBuyLayout.setVisibility(View.VISIBLE);
            break;
        case CARTONLY:
            if (controlVO != null) {
                cartButton.setEnabled(controlVO.cartSupport);
                cartButton.setText(controlVO.cartText);
            }
            buyButton.setVisibility(View.GONE);
            cartButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            cartAndBuyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null, missing or unknown style falls back to BUY_CART, which shows both buttons.
     */
    private OperationMode parseOperationMode(String style) {
        if ("bottombar_style_confirm".equals(style)) {
            return OperationMode.CONFIRM;
        } else if ("bottombar_style_confirm_addcart".equals(style)) {
            return OperationMode.CONFIRM_CART;
        } else if ("bottombar_style_confirm_buy".equals(style)) {
            return OperationMode.CONFIRM_BUY;
        } else if ("bottombar_style_buyonly".equals(style)) {
            return OperationMode.BUYONLY;
        } else if ("bottombar_style_addcartonly".equals(style)) {
            return OperationMode.CARTONLY;
        } else {
            return OperationMode.BUY_CART;
        }
    }

    @Override
    public void destroy() {
        // Detaching the click listeners removes the buttons' references to the anonymous handlers,
        // which hold this component. The inflated view itself stays in the parent.
        if (cartButton != null) {
            cartButton.setOnClickListener(null);
            cartButton = null;
        }
        if (buyButton != null) {
            buyButton.setOnClickListener(null);
            buyButton = null;
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(null);
            confirmButton = null;
        }
    }

    @Override
    public boolean onEvent(int msgType, Object data) {
        switch (msgType) {
        // Message 12 carries a style string. Data of any other type is ignored, yet the event is
        // still reported as handled.
        case 12: // 更新底部栏样式
            if (data instanceof String) {
                String style = (String) data;
                operationMode = parseOperationMode(style);
                // Reuses the ControlVO from the last bind. Before any bind it is null, so only
                // visibility changes.
                updateButtons(operationMode, controlVO);
            }
            return true;
        default:
            return super.onEvent(msgType, data);
        }
    }

    private void applyColorStyle() {
        // With no style, the backgrounds stay as the layout defines them. Only the buy and confirm
        // buttons are restyled, never the cart button.
        ColorStyle skuColorStyle = ColorStyleProvider.getColorStyle();
        if (skuColorStyle != null) {
            switch (skuColorStyle.type) {
            case 1: // 天猫样式
                if (buyButton != null) {
                    buyButton.setBackgroundResource(TaoskuResources.Drawable.taosku_bottombar_confirm_tmall_bg);
                }

                if (confirmButton != null) {
                    confirmButton.setBackgroundResource(TaoskuResources.Drawable.taosku_bottombar_confirm_tmall_bg);
                }
                break;
            default:
                if (buyButton != null) {
                    buyButton.setBackgroundResource(TaoskuResources.Drawable.taosku_bottombar_confirm_bg);
                }

                if (confirmButton != null) {
                    confirmButton.setBackgroundResource(TaoskuResources.Drawable.taosku_bottombar_confirm_bg);
                }
                break;
            }
        }
    }
}
