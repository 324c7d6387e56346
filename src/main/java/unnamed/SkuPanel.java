/*
 * Builds the SKU selection panel inside a caller-supplied parent and feeds it data. The
 * constructor inflates the panel layout, creates the property view and registers it with the
 * shared MessageHub. setSkuData then binds a model to the area, service, quantity and property
 * subviews and draws the component variants. The area, service and quantity views are created on
 * first use, registered with the same hub, and reused on later calls. handleBackKey offers a back
 * press to the subviews in a fixed order, and release tears everything down, nulling the fields
 * that the other methods dereference.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.ui.SkuAreaSpokeView;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;

import java.util.List;
import java.util.Map;

/**
 * Owns the panel's subviews and routes one model to all of them; the subviews talk to each other
 * only through messageHub.
 */
public class SkuPanel {

    /**
     * Latest model and extras passed to setSkuData; overwritten even when the model is null.
     */
    private SkuModel skuModel;
    private Map<String, String> extras;

    /**
     * Because inflate runs with attachToRoot true, the returned view is parentContainer itself
     * with the panel layout appended, so findViewById and the removeAllViews in release act on the
     * whole parent.
     */
    private ViewGroup skuContainer;

    private LinearLayout componentsLayout;


    private SkuAreaSpokeView areaSpokeView;
    private SkuServiceView serviceView;
    private SkuQuantityView numberView;
    private SkuPropsView nativeView;


    private ProgressDialog progressDialog;

    private Application application;

    private ViewGroup parentContainer;
    private LayoutInflater inflater;

    /**
     * Shared hub; every subview created here is registered with it so selection messages reach the
     * other views.
     */
    private MessageHub messageHub;

    public SkuPanel(Activity activity, ViewGroup parent , MessageHub msg) {

        this.application = activity.getApplication();
        this.parentContainer = parent;
        // Views are built from the application context, not the activity.
        this.inflater = LayoutInflater.from(this.application.getApplicationContext());
        this.messageHub = msg;

        /************** 绘制sku变体 ****************/
        this.skuContainer = (ViewGroup) this.inflater.inflate(TaoskuResources.Layout.taosku_sku,
                this.parentContainer, true);


        /********** SkuPropsView管理native中的一些属性，比如颜色分类等 ***********/
        LinearLayout propValueLayout = (LinearLayout) this.skuContainer
                .findViewById(TaoskuResources.Id.sku_native_view_layout);
        // The property view is built eagerly and registered at once, unlike the lazily built views
        // in setSkuData.
        this.nativeView = new SkuPropsView(activity , propValueLayout);
        msg.register(this.nativeView);
        /*** sku中的变体 ***/
        this.componentsLayout = (LinearLayout) this.skuContainer
                .findViewById(TaoskuResources.Id.sku_compontents_layout);


        backBackGroundColor = this.application.getResources().getColor(TaoskuResources.Color.taosku_4e);
    }

    private int backBackGroundColor;

    /**
     * Shows the area view only for area-sold models; for other models an area view inflated
     * earlier is left as it was.
     */
    private void showAreaSpoke(SkuModel skuModel, Map<String, String> extras) {

        if (skuModel == null || !skuModel.isAreaSold()) {
            return;
        }


        // A ViewStub removes itself from the tree when inflated, so a second lookup of its id
        // would fail; the null check makes the stub inflate only once.
        if (this.areaSpokeView == null) {

            ViewStub viewStub = (ViewStub) this.skuContainer.findViewById(TaoskuResources.Id.sku_area_container);
            View view = viewStub.inflate();
            this.areaSpokeView = new SkuAreaSpokeView(this.parentContainer, view, this.application.getApplicationContext());
            this.messageHub.register(this.areaSpokeView);
        }

        this.areaSpokeView.setDataObject(skuModel, extras);
    }

    /**
     * A null model only clears the stored fields; views bound earlier keep showing old data.
     */
    public void setSkuData(SkuModel sku, Map<String, String> extras) {
        this.skuModel = sku;
        this.extras = extras;

        if (sku != null) {
            showAreaSpoke(this.skuModel, this.extras);

            // Service and quantity views are created and registered on the first non-null model,
            // then only rebound.
            if (this.serviceView == null) {
                FrameLayout serviceContainer = (FrameLayout) this.skuContainer
                        .findViewById(TaoskuResources.Id.sku_service_view_layout);
                this.serviceView = new SkuServiceView(this.application, serviceContainer);
                this.messageHub.register(this.serviceView);
            }
            this.serviceView.bindSku(this.skuModel, this.extras);
            
            if (this.numberView == null) {
                FrameLayout numberFrameLayout = (FrameLayout) this.skuContainer
                        .findViewById(TaoskuResources.Id.sku_number_view_layout);
                this.numberView = new SkuQuantityView(this.application, numberFrameLayout);
                this.messageHub.register(this.numberView);
            }
            this.numberView.bindSku(this.skuModel, this.extras);


            List<PropItemVO> propItems = this.skuModel.getSkuProps();
            // renderSku iterates the prop list, so it is called only when the list exists.
            if (propItems != null) {

                if (this.nativeView != null) {
                    this.nativeView.renderSku(this.skuModel, this.extras);
                }

            }

            drawComponents(this.skuModel);

        }
    }

    /**
     * Draws variant components into componentsLayout; models without components draw nothing.
     */
    private void drawComponents(SkuModel skuModel) {
        if (null == skuModel || skuModel.getSkuComponents() == null) {
            return;
        }

        // A new engine is built on every call, carrying the model's options.
        SkuComponentsEngine componentsDrawEngine = new SkuComponentsEngine(
                this.componentsLayout, this.application,skuModel.options);
        componentsDrawEngine.draw(skuModel.getSkuComponents());

    }

    
    
    /**
     * Order matters: the area view gets the back press first, then a showing progress dialog, then
     * the property view's image preview; true means the press was consumed.
     */
    public boolean handleBackKey() {
        if (this.areaSpokeView != null && this.areaSpokeView.onBackKeyDown()) {
            return true;
        }
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            return true;
        }
        if (this.nativeView != null  && this.nativeView.handleBack()) {
            return true;
        }

        return false;
    }


    /**
     * The property view is destroyed before the container is emptied; afterwards every field used
     * by setSkuData is null, so the panel cannot be reused.
     */
    public void release() {
        if (this.nativeView != null) {
            this.nativeView.destroy();
            this.nativeView = null;
        }

        if (this.skuContainer!= null) {
            this.skuContainer.removeAllViews();
            this.skuContainer= null;
        }

        /* 释放面板组件 */
        if (this.areaSpokeView != null) {
            this.areaSpokeView.destroy();
            this.areaSpokeView = null;
        }

        if (this.serviceView != null) {
            this.serviceView.destroy();
            this.serviceView = null;
        }

        if (this.numberView != null) {
            this.numberView.destroy();
            this.numberView = null;
        }

        if (this.progressDialog != null) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        }

        this.application = null;
        this.inflater = null;

    }
}
