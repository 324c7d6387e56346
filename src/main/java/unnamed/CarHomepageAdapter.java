/*
 * Backs a swipeable list of home-page modules: each MetaModulePO row becomes an inflated row view
 * with a background image, an expandable child area and an action button. getView builds the row
 * and stores a ViewHolder in its tag. updateItemView later finds the on-screen row through the
 * SwipeListView, reads that holder back, and fills the child area from a state code and an ItemDO
 * of nearby stores. Clicks resolve URLs and start activities from the owning CarHomePageActivity,
 * whose login state gates the action button. The caller's list is held by reference, so addRow and
 * removeRow change it in place.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.MetaModulePO;
import com.jaldano.wireless.carcommon.ui.widget.listview.SwipeListView;
import com.jaldano.wireless.homepage.activity.CarHomePageActivity;
import com.jaldano.wireless.homepage.data.dto.ItemDO;
import com.jaldano.wireless.homepage.data.dto.PoiItemPO;
import com.jaldano.wireless.homepage.model.CarHomePageModel;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.List;

import mtopsdk.common.util.StringUtils;

import pnf.this_.object.does.not.Exist;

/**
 * 车大全主页list数据适配器
 * 
 */
public class CarHomepageAdapter extends BaseAdapter {
    private static String TAG = "CarHomepageAdapter";
    /**
     * Reassigned from the activity on every getView call.
     */
    private LayoutInflater inflater;
    /**
     * Needed by updateItemView to map a data position to a visible child, and by the action button
     * to close and reset the swiped row.
     */
    private SwipeListView listView;
    private CarHomePageActivity activity;
    private CarHomePageModel model;
    /**
     * Page name passed to IntentUtils.createPageIntent when the user chooses to enter a car model.
     */
    private final String listName = "carList";
    private List<MetaModulePO> rows;
    /**
     * Loaded once in the constructor and shared by the four icon TextViews of every row.
     */
    private Typeface iconTypeface;// 图标字体

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        return getRow(position);
    }

    /**
     * Keeps the given references as they are; rowsArg may be null, in which case getCount reports
     * 0 until setRows supplies a list.
     */
    public CarHomepageAdapter(CarHomePageActivity activityArg, CarHomePageModel modelArg, SwipeListView mSwipeListView, List<MetaModulePO> rowsArg) {
        this.activity = activityArg;
        this.model = modelArg;
        this.rows = rowsArg;
        listView = mSwipeListView;
        
        iconTypeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");//获取字体文件,并创建字符样式
    }

    @Override // android.widget.Adapter
    public int getCount() {
        Exist.b(Exist.a() ? 1 : 0);
        // A missing list counts as empty, so the ListView asks for no rows.
        return this.rows == null ? 0 : this.rows.size();
    }

    public MetaModulePO getRow(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        if (this.rows == null) {
            return null;
        }
        return this.rows.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        // The id is just the position, so a row's id shifts whenever addRow or removeRow changes
        // the list.
        return position;
    }

    public MetaModulePO removeRow(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        // Only an index at or past the end is filtered: with 3 rows, position 3 returns null,
        // while a negative position still reaches List.remove and throws
        // IndexOutOfBoundsException.
        if (this.rows == null || this.rows.size() <= position) {
            return null;
        }
        return this.rows.remove(position);
    }

    public void addRow(MetaModulePO carRow) {
        Exist.b(Exist.a() ? 1 : 0);
        // Inserts at the head, so the new row shows first and every existing row moves down one
        // position; a list must already be held.
        this.rows.add(0, carRow);
    }

    public void setRows(List<MetaModulePO> rows) {
        Exist.b(Exist.a() ? 1 : 0);
        // A null argument is ignored and the current list is kept.
        if (rows != null) {
        	this.rows = rows;
        }
    }

    @Override // android.widget.Adapter
    public View getView(final int position, View cView, ViewGroup parent) {
        final ViewHolder holder;
        // The ListView only asks for positions below getCount, so a row exists here whenever this
        // runs.
        final MetaModulePO auction = getRow(position);
        // A fresh row is inflated on every call without using cView, so each view gets its own
        // ViewHolder built below.
        inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R4.Layout.package_row, null);
        holder = new ViewHolder();
        holder.backImage = (TMImageView) view.findViewById(R4.Id.back_image);
        holder.actionButton = (Button) view.findViewById(R4.Id.row_b_action_3);
        
        holder.sonIconFont0 = (TextView) view.findViewById(R4.Id.sonitem_iconf0);//可点击子项
        // Each of the four icon views gets the shared iconTypeface.
        holder.sonIconFont0.setTypeface(iconTypeface);
        holder.sonIconFont1 = (TextView) view.findViewById(R4.Id.sonitem_iconf1);//可点击子项
        holder.sonIconFont1.setTypeface(iconTypeface);
        holder.sonIconFont2 = (TextView) view.findViewById(R4.Id.sonitem_iconf2);//可点击子项
        holder.sonIconFont2.setTypeface(iconTypeface);
        holder.sonIconFont3 = (TextView) view.findViewById(R4.Id.sonitem_iconf3);//可点击子项
        holder.sonIconFont3.setTypeface(iconTypeface);
        
        holder.myName = (TextView) view.findViewById(R4.Id.my_name);
        holder.mySecondTitle = (TextView) view.findViewById(R4.Id.my_secondtitle);
        holder.sonList = (LinearLayout) view.findViewById(R4.Id.son_list);//子项列表父层
        holder.itemList = (LinearLayout) view.findViewById(R4.Id.item_list);//可点击子项列表
        holder.btnView = (LinearLayout) view.findViewById(R4.Id.btn_view);//按钮行总控
        holder.myBtn= (TextView) view.findViewById(R4.Id.my_btn);//底部(唯一)按钮
        
       
        holder.myItem = (RelativeLayout) view.findViewById(R4.Id.my_item);//底部默认唯一子项
        
        holder.myItem.setFocusable(true);
        holder.myItem.setClickable(true);
        // 获得焦点时直接触发点击
        holder.myItem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Exist.b(Exist.a() ? 1 : 0);
				if (hasFocus) {
	    			v.performClick();
	    		}
			}
		});
        
        
        // The four child slots start focusable and clickable; their visibility and click targets
        // are set later in updateItemView.
        holder.sonItem0 = (RelativeLayout) view.findViewById(R4.Id.sonitem0);//可点击子项
        holder.sonItem0.setFocusable(true);
        holder.sonItem0.setClickable(true);
        
        holder.sonItem1 = (RelativeLayout) view.findViewById(R4.Id.sonitem1);//可点击子项
        holder.sonItem1.setFocusable(true);
        holder.sonItem1.setClickable(true);
        
        holder.sonItem2 = (RelativeLayout) view.findViewById(R4.Id.sonitem2);//可点击子项
        holder.sonItem2.setFocusable(true);
        holder.sonItem2.setClickable(true);
        
        holder.sonItem3 = (RelativeLayout) view.findViewById(R4.Id.sonitem3);//查看更多项
        holder.sonItem3.setFocusable(true);
        holder.sonItem3.setClickable(true);
        
        holder.couponTag0 = (TextView) view.findViewById(R4.Id.coupon_tag0);//可点击子项
        holder.couponTag1 = (TextView) view.findViewById(R4.Id.coupon_tag1);//可点击子项
        holder.couponTag2 = (TextView) view.findViewById(R4.Id.coupon_tag2);//可点击子项
        
        holder.money0 = (TextView) view.findViewById(R4.Id.money0);//可点击子项
        holder.money1 = (TextView) view.findViewById(R4.Id.money1);//可点击子项
        holder.money2 = (TextView) view.findViewById(R4.Id.money2);//可点击子项
        
        holder.address0 = (TextView) view.findViewById(R4.Id.address0);//可点击子项
        holder.address1 = (TextView) view.findViewById(R4.Id.address1);
        holder.address2 = (TextView) view.findViewById(R4.Id.address2);
        
        holder.officialTag0 = (TextView) view.findViewById(R4.Id.official_tag0);//可点击子项
        holder.officialTag1 = (TextView) view.findViewById(R4.Id.official_tag1);
        holder.officialTag2 = (TextView) view.findViewById(R4.Id.official_tag2);
        
        holder.name0 = (TextView) view.findViewById(R4.Id.name0);//可点击子项
        holder.name1 = (TextView) view.findViewById(R4.Id.name1);
        holder.name2 = (TextView) view.findViewById(R4.Id.name2);
        
        // updateItemView reads this holder back through getTag, so it must be attached before the
        // view is returned.
        view.setTag(holder);
        
        // isopen on the row decides whether the child area starts expanded each time the row is
        // rebuilt.
        if(auction.isopen){
			holder.sonList.setVisibility(View.VISIBLE);
		}else{
			holder.sonList.setVisibility(View.GONE);
		}
        
        if(holder.backImage != null){
            String picUrl = auction.getPicUrl();
            if(picUrl != null){
                boolean hasReplace = false;
                picUrl = picUrl.trim();
                int prefixLength = "drawable://".length();
            	if(picUrl.length() > prefixLength+1 && "drawable://".equals(picUrl.substring(0, prefixLength))){
            		try {
						holder.backImage.setImageResource(ResourceUtil.getDrawableId(activity, picUrl.substring(prefixLength)));
						hasReplace = true;
					} catch (Exception e) {
						// A failed resource lookup is only logged; hasReplace stays false, so the
						// value is then loaded as a URL below.
						Log.w(TAG, e);
					}
            	}
                if(!hasReplace){
                    // The module name picks the placeholder shown while the image loads; four
                    // fixed names have their own drawables and any other name gets
                    // R4.Drawable.cmd.
                    if("爱车保养".equals(auction.getName())){
                		holder.backImage.setPlaceHoldImageResId(R4.Drawable.acby);
                	}else if("配件改装".equals(auction.getName()) ){
                		holder.backImage.setPlaceHoldImageResId(R4.Drawable.pjgz);
                	}else if("${个性推荐}".equals(auction.getName()) ){
                		holder.backImage.setPlaceHoldImageResId(R4.Drawable.xqwy);
                	}else if("上门服务".equals(auction.getName())){
                		holder.backImage.setPlaceHoldImageResId(R4.Drawable.smfw);
                	}else{
                		holder.backImage.setPlaceHoldImageResId(R4.Drawable.cmd);
                	}

                	if(picUrl.contains("http")){
                		holder.backImage.setImageUrl(auction.getPicUrl());
                	}else{
                    	holder.backImage.setImageUrl("http:"+auction.getPicUrl());
                	}
                }
            }
        }
        
        
        if (holder.actionButton != null) {
            holder.actionButton.setOnClickListener(new View.OnClickListener() { 
            	@Override
				public void onClick(View v) {
            		Exist.b(Exist.a() ? 1 : 0);
	                // When logged in, the row is marked closed, its child area collapsed and the
	                // swiped row closed and reset; otherwise the login screen opens with request
	                // code 10000.
	                if(activity.getAccountManager().isLoggedIn()){
		            	// Clearing isopen keeps the area collapsed the next time getView rebuilds
		            	// this row.
		            	getRow(position).isopen = false;
		            	
		            	// With flag false the code 2 and the null ItemDO are never read; only
		            	// sonList is hidden.
		            	updateItemView(position, 2,null,false);
		            	
		            	listView.closeItem(position);
		            	listView.resetItem(position);
					 }else{
						 CarHomepageAdapter.this.activity.launchLogin(10000);
					 }
	           } 
            });
        }

        return view;
    }
    
    /**
     * Caches a row's child views; slots 0 to 2 show the first three stores of an ItemDO and slot 3
     * opens the full list.
     */
    class ViewHolder {
        TMImageView backImage;//背景图
        Button actionButton;
        LinearLayout sonList;//子项列表父层
        LinearLayout itemList;//可点击子项列表
        
        RelativeLayout sonItem0;//可点击子项
        RelativeLayout sonItem1;//可点击子项
        RelativeLayout sonItem2;//可点击子项
        RelativeLayout sonItem3;//查看更多项
        
        
        RelativeLayout myItem;//底部默认唯一子项
        
        LinearLayout btnView;//按钮行总控
        TextView myBtn;//底部(唯一)按钮
        TextView myName;
        TextView mySecondTitle;
        
        TextView sonIconFont0;//可点击子项
        TextView sonIconFont1;//可点击子项
        TextView sonIconFont2;//可点击子项
        TextView sonIconFont3;//查看更多项子项
        
        TextView address0,address1,address2;//可点击子项(距离及地址)
        TextView name0,name1,name2;//可点击子项(店名)
        TextView couponTag0,couponTag1,couponTag2;//可点击子项(优惠标签)
        TextView money0,money1,money2;//可点击子项(价格)
        TextView officialTag0,officialTag1,officialTag2;//品牌旗舰店标签
        
    }
    
    /**
     * Redraws one visible row in place. flag false only collapses the child area; with flag true,
     * messageCount 0 shows a login prompt, 1 a prompt to enter a car model, and any other value up
     * to three stores from moduleDO.
     */
    public void updateItemView(int position,int messageCount,final ItemDO moduleDO,final boolean flag) {    
        if (listView != null){
    		int firstVisiblePosition = listView.getFirstVisiblePosition();
	    	// The child index is the offset from the first visible row: position 5 with first
	    	// visible 3 gives child 2, so the row must be on screen.
	    	View v  = listView.getChildAt(position - firstVisiblePosition);
	        // This is the holder getView attached with setTag.
	        final ViewHolder holder = (ViewHolder) v.getTag();
	        
			if(flag){
				holder.sonList.setVisibility(View.VISIBLE);
				// Each prompt branch shows the single myItem entry, hides itemList and returns
				// before the store list is touched.
				if(messageCount==0){//未登录
					holder.btnView.setVisibility(View.VISIBLE);
					holder.myName.setText("当前未登录");
					holder.mySecondTitle.setText("登录后可查看相关保养套餐");
					holder.myBtn.setText("立即登录");
					holder.myItem.setVisibility(View.VISIBLE);
					holder.itemList.setVisibility(View.GONE);
					
					holder.myItem.setOnClickListener(new View.OnClickListener() { 
			            	@Override
						public void onClick(View v) {
			            		Exist.b(Exist.a() ? 1 : 0);
				            	activity.launchLogin(10000);
							}
			           });
					return ;
				}else if(1==messageCount){//未加车型
					holder.btnView.setVisibility(View.VISIBLE);
					holder.myName.setText("还未录入车型，暂时无法推荐保养");
					holder.mySecondTitle.setText("马上录入，即可享受快捷服务");
					holder.myBtn.setText("录入车型");
					holder.myItem.setVisibility(View.VISIBLE);
					holder.itemList.setVisibility(View.GONE);
					
					// Opens the page named by listName for a result with request code 2000.
					holder.myItem.setOnClickListener(new View.OnClickListener() { 
			            	@Override
						public void onClick(View v) {
			            		Exist.b(Exist.a() ? 1 : 0);
				            	TBS.Adv.ctrlClickedOnPage("CARLIST", CT.Button, "CARLIST");
				        	
				        		Intent intent = IntentUtils.createPageIntent(CarHomepageAdapter.this.activity, listName, null);
				                
				                activity.startActivityForResult(intent, 2000);
							}
			           });
					return ;
				}else{//已登录且已加车型
	            	// Without an ItemDO a no-match message is shown and the whole button row is
	            	// hidden.
	            	if(moduleDO==null){
	            		holder.myItem.setVisibility(View.VISIBLE);
						holder.itemList.setVisibility(View.GONE);
                        holder.myName.setText("附近未找到与你车型匹配的4S店哦");
                        holder.mySecondTitle.setText("您可以试试 上门保养");
						holder.btnView.setVisibility(View.GONE);
						return ;
	            	}
	            	
	            	// An empty store list shows the same message; the button row appears only when
	            	// a next URL exists, and its button opens that URL through RewriteEngine.
	            	if(moduleDO.getBeans() == null || moduleDO.getBeans().size() == 0){
	            		holder.myItem.setVisibility(View.VISIBLE);
						holder.itemList.setVisibility(View.GONE);
	            		holder.myName.setText("附近未找到与你车型匹配的4S店哦");
	            		holder.mySecondTitle.setText("您可以试试 上门保养");
	            		holder.myBtn.setText("上门保养");
	            		if(StringUtils.isEmpty(moduleDO.getNextUrl())){
	            			holder.btnView.setVisibility(View.GONE);
	            		}else{
	            			holder.btnView.setVisibility(View.VISIBLE);
	            			holder.myBtn.setOnClickListener(new View.OnClickListener() { 
				            	@Override
							public void onClick(View v) {
				            		Exist.b(Exist.a() ? 1 : 0);
				            		TBS.Adv.ctrlClickedOnPage("LISTITEMSHANGMENBAOYANG", CT.Button, "LISTITEMSHANGMENBAOYANG");
					            	Intent intent = RewriteEngine.getInstance().resolveUrl(CarHomepageAdapter.this.activity, moduleDO.getNextUrl());
					        		CarHomepageAdapter.this.activity.startActivity(intent);
								}
				           });
	            		}
						return ;
					}
					
					// All four slots are hidden first so slots left from an earlier update with
					// more stores do not stay visible.
					holder.itemList.setVisibility(View.VISIBLE);
					holder.sonItem0.setVisibility(View.GONE);
					holder.sonItem1.setVisibility(View.GONE);
					holder.sonItem2.setVisibility(View.GONE);
					holder.sonItem3.setVisibility(View.GONE);
					
					if(moduleDO.getBeans().size() > 0){
						holder.sonItem0.setVisibility(View.VISIBLE);
						// Price and coupon tag appear only when getLowestPrice is exactly "true";
						// any other value hides both.
						if(StringUtils.isEmpty(moduleDO.getBeans().get(0).getLowestPrice())||!"true".equals(moduleDO.getBeans().get(0).getLowestPrice())){
							holder.money0.setVisibility(View.GONE);
							holder.couponTag0.setVisibility(View.GONE);
						}else{
							holder.money0.setVisibility(View.VISIBLE);
							holder.money0.setText("最低:￥"+moduleDO.getBeans().get(0).getCurrentPrice());
							holder.couponTag0.setVisibility(View.VISIBLE);
						}
						// The official-store tag appears only when getType is exactly "1".
						if(StringUtils.isEmpty(moduleDO.getBeans().get(0).getType()) || !"1".equals(moduleDO.getBeans().get(0).getType())){
							holder.officialTag0.setVisibility(View.GONE);
						}else{
							holder.officialTag0.setVisibility(View.VISIBLE);
						}
						
						holder.name0.setText(moduleDO.getBeans().get(0).getShowPoiName());
						// Distance and address are joined with no separator.
						holder.address0.setText(moduleDO.getBeans().get(0).getDistanceBetween()+moduleDO.getBeans().get(0).getAddress());
						
						holder.sonItem0.setOnClickListener(new View.OnClickListener() { 
			            	@Override
						public void onClick(View v) {
			            		Exist.b(Exist.a() ? 1 : 0);
			            		TBS.Adv.ctrlClickedOnPage("sonitem0", CT.Button, "sonitem0");
			            		Log.d(TAG, moduleDO.getNextUrl()+moduleDO.getBeans().get(0).getNextParams());
				            	// The target is the module's nextUrl followed by this store's
				            	// nextParams, then name, address and a carName pair taken from
				            	// getCityName.
				            	Intent intent =  RewriteEngine.getInstance().resolveUrl(CarHomepageAdapter.this.activity, 
			            			moduleDO.getNextUrl()+moduleDO.getBeans().get(0).getNextParams()+"&poiName="+moduleDO.getBeans().get(0).getPoiName()+
			            			"&address="+moduleDO.getBeans().get(0).getAddress()+"&address="+moduleDO.getBeans().get(0).getAddress()+"&carName="+moduleDO.getBeans().get(0).getCityName());
				            	CarHomepageAdapter.this.activity.startActivity(intent);
							}
			           });
					}
					// Slots 1 and 2 repeat slot 0's logic for the second and third store.
					if(moduleDO.getBeans().size() > 1){
						holder.sonItem1.setVisibility(View.VISIBLE);
						if(StringUtils.isEmpty(moduleDO.getBeans().get(1).getLowestPrice())||!"true".equals(moduleDO.getBeans().get(1).getLowestPrice())){
							holder.money1.setVisibility(View.GONE);
							holder.couponTag1.setVisibility(View.GONE);
						}else{
							holder.money1.setVisibility(View.VISIBLE);
							holder.money1.setText("最低:￥"+moduleDO.getBeans().get(1).getCurrentPrice());
							holder.couponTag1.setVisibility(View.VISIBLE);
						}
						if(StringUtils.isEmpty(moduleDO.getBeans().get(1).getType()) || !"1".equals(moduleDO.getBeans().get(1).getType())){
							holder.officialTag1.setVisibility(View.GONE);
						}else{
							holder.officialTag1.setVisibility(View.VISIBLE);
						}
						
						holder.name1.setText(moduleDO.getBeans().get(1).getShowPoiName());
						holder.address1.setText(moduleDO.getBeans().get(1).getDistanceBetween()+moduleDO.getBeans().get(1).getAddress());
						
						holder.sonItem1.setOnClickListener(new View.OnClickListener() { 
			            	@Override
						public void onClick(View v) {
			            		Exist.b(Exist.a() ? 1 : 0);
			            		TBS.Adv.ctrlClickedOnPage("sonitem1", CT.Button, "sonitem1");
				            	Intent intent =  RewriteEngine.getInstance().resolveUrl(CarHomepageAdapter.this.activity, 
			            			moduleDO.getNextUrl()+moduleDO.getBeans().get(1).getNextParams()+"&poiName="+moduleDO.getBeans().get(1).getPoiName()+
			            					"&address="+moduleDO.getBeans().get(1).getAddress()+"&address="+moduleDO.getBeans().get(1).getAddress()+"&carName="+moduleDO.getBeans().get(1).getCityName());
				            	CarHomepageAdapter.this.activity.startActivity(intent);
							}
			           });
					}
					if(moduleDO.getBeans().size() > 2){
						holder.sonItem2.setVisibility(View.VISIBLE);
						if(StringUtils.isEmpty(moduleDO.getBeans().get(2).getLowestPrice())||!"true".equals(moduleDO.getBeans().get(2).getLowestPrice())){
							holder.money2.setVisibility(View.GONE);
							holder.couponTag2.setVisibility(View.GONE);
						}else{
							holder.money2.setVisibility(View.VISIBLE);
							holder.money2.setText("最低:￥"+moduleDO.getBeans().get(2).getCurrentPrice());
							holder.couponTag2.setVisibility(View.VISIBLE);
						}
						if(StringUtils.isEmpty(moduleDO.getBeans().get(2).getType()) || !"1".equals(moduleDO.getBeans().get(2).getType())){
							holder.officialTag2.setVisibility(View.GONE);
						}else{
							holder.officialTag2.setVisibility(View.VISIBLE);
						}

						holder.name2.setText(moduleDO.getBeans().get(2).getShowPoiName());
						holder.address2.setText(moduleDO.getBeans().get(2).getDistanceBetween()+moduleDO.getBeans().get(2).getAddress());
					
						holder.sonItem2.setOnClickListener(new View.OnClickListener() { 
			            	@Override
						public void onClick(View v) {
			            		Exist.b(Exist.a() ? 1 : 0);
			            		TBS.Adv.ctrlClickedOnPage("sonitem2", CT.Button, "sonitem2");
				            	Intent intent =  RewriteEngine.getInstance().resolveUrl(CarHomepageAdapter.this.activity, 
			            			moduleDO.getNextUrl()+moduleDO.getBeans().get(2).getNextParams()+"&poiName="+moduleDO.getBeans().get(2).getPoiName()+
			            					"&address="+moduleDO.getBeans().get(2).getAddress()+"&address="+moduleDO.getBeans().get(2).getAddress()+"&carName="+moduleDO.getBeans().get(2).getCityName());
				            	CarHomepageAdapter.this.activity.startActivity(intent);
							}
			           });
					
						// The more entry shows only when there are at least three stores.
						holder.sonItem3.setVisibility(View.VISIBLE);
						holder.sonItem3.setOnClickListener(new View.OnClickListener() { 
			            	@Override
						public void onClick(View v) {
			            		Exist.b(Exist.a() ? 1 : 0);
			            		TBS.Adv.ctrlClickedOnPage("sonitemmore", CT.Button, "more");
				            	// The model's list URL gets brand and car ids when carAndManDTO is
				            	// set, then the third store's nextParams.
				            	String moreurl = model.getCUrl("http://car.shop.example/car-app/detail/listitem");
				            	if(CarHomepageAdapter.this.model.carAndManDTO!=null){
					            	moreurl +="&"+"carBrandId="+CarHomepageAdapter.this.model.carAndManDTO.getBrandPropertyValue()+
							    			"&carDepId="+CarHomepageAdapter.this.model.carAndManDTO.getCarPropertyValue();
				            	}
				    			Intent intent =  RewriteEngine.getInstance().resolveUrl(CarHomepageAdapter.this.activity,
				    				moreurl
						    			+"&"+moduleDO.getBeans().get(2).getNextParams()
				    			);
				        		CarHomepageAdapter.this.activity.startActivity(intent);
							}
			           });
					
					}
					
				}
				
			}else{
				// Collapsing leaves the area's contents as last drawn, so reopening shows them
				// until the next update.
				holder.sonList.setVisibility(View.GONE);
			}
		}
        
    }
    
    
    
}
