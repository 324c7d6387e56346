/*
 * Shows a single-select tag list in a BrickLayout: for each data source item a FrameLayout holds
 * two components bound to the same index, one built from the selected cell and one from the
 * default cell, and selection works by swapping their visibility. A tap selects a tag, writing its
 * data item to the data pool under the selected key and running the component's event actions, or
 * clears the selection by writing null. mCheckedTagViewsList and mDefaultTagViewsList are filled
 * in data order with one entry per created component, and clicks index into both by the tag's data
 * position. clearOldTags empties the layout and both lists before each rebuild so old entries do
 * not shift the indexes.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.WeAppComponentFactory;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.dataobject.WeAppEventDO;
import com.taobao.weapp.view.BrickLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.StringUtil;
import unnamed.WeAppPageController;

public class WeAppSingleTagList extends WeAppBaseTagList {
    /**
     * One flag for the whole list, not per tag; it decides whether the next tap selects or clears.
     * Example: after tag 0 is selected, tapping tag 2 goes to switchToDefaultStyle(2), which finds
     * tag 2's checked view hidden and therefore selects tag 2.
     */
    private boolean mIsChecked = false;
    private ArrayList<WeAppComponent> mCheckedTagViewsList;
    private ArrayList<WeAppComponent> mDefaultTagViewsList;

    public WeAppSingleTagList(Activity context, WeAppComponentDO configurableViewDO, View parentView, WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void initView() {
        view = new BrickLayout(context);
    }

    @Override
    protected void bindingCSS(){
        super.bindingCSS();
        if(view != null && configurableViewDO != null){
            // Max lines is applied only when positive; the gap between tags is always set.
            if(mStyleManager.getMaxLines() > 0){
                ((BrickLayout)view).setMaxLines(mStyleManager.getMaxLines());
            }
            ((BrickLayout)view).setGap((int)mStyleManager.getTagListGap());
        }
    }
    
    @Override
    protected void addChildren() {

        if(configurableViewDO == null || configurableViewDO.cell == null){
            return;
        }

        // saveCheckedData reads the same list with the same argument, so a click index maps back
        // to the item built here.
        List<?> dataSource = mDataManager.getDataSourceList(null);

        if(dataSource == null || dataSource.size() <= 0 ) {
            return;
        }

        clearOldTags();
        
        for(int i=0;i<dataSource.size();i++){
            FrameLayout frame = new FrameLayout(context);
            // The checked component is added first and is hidden 50 ms later, leaving the default
            // one showing.
            generateCheckedTag(frame, i);
            generateDefaultTag(frame, i);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frame.setLayoutParams(layoutParams);
            ((BrickLayout)view).addView(frame);
            // The data index is stored on the frame so the shared click listener knows which tag
            // was tapped.
            frame.setTag("tag_index".hashCode(), i);
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer) ((FrameLayout) v).getTag("tag_index".hashCode());
                    if(!mIsChecked){
                        switchToCheckedStyle(index);
                    }else{
                        switchToDefaultStyle(index);
                    }
                }
            });
        }
        // Set only after at least one item was built.
        isAddChildren = true;
    }
    
    private void clearOldTags(){
        if(view != null){
            ((BrickLayout)view).removeAllViews();
        }
        
        if(mCheckedTagViewsList != null){
            mCheckedTagViewsList.clear();
        }
        
        if(mDefaultTagViewsList != null){
            mDefaultTagViewsList.clear();
        }
    }
    
    private void switchToCheckedStyle(int index){
        
        // Selection runs only when both lists have entries, but mIsChecked is set true either way.
        if(mCheckedTagViewsList != null && mCheckedTagViewsList.size() > 0 && mDefaultTagViewsList != null && mDefaultTagViewsList.size() > 0){
        
            for(int i=0;i<mCheckedTagViewsList.size();i++){
                 if(i == index){
                     continue;
                 }
                 
                 if(mCheckedTagViewsList.get(i).getView().getVisibility() != View.GONE){
                     mCheckedTagViewsList.get(index).getView().setVisibility(View.GONE);
                 }
                 
                 if(mDefaultTagViewsList.get(i).getView().getVisibility() != View.VISIBLE){
                     mDefaultTagViewsList.get(i).getView().setVisibility(View.VISIBLE);
                 }
         
            }
            
            // Whatever the loop did, the tapped tag ends up showing its checked view and hiding
            // its default one.
            mCheckedTagViewsList.get(index).getView().setVisibility(View.VISIBLE);
            mDefaultTagViewsList.get(index).getView().setVisibility(View.GONE);

            saveCheckedData(index);
            doActions();
        }
        mIsChecked = true;
    }
    
    private void saveCheckedData(int index){
        String selectedKey = mDataManager.getSelectedKey();
        if(!StringUtil.isEmpty(selectedKey)){
            List<?> dataSource = mDataManager.getDataSourceList(null);
            if(dataSource == null || dataSource.size() <=0) {
                return;
            }
            // The whole data item for the tapped index is stored under the selected key.
            mDataManager.putToDataPool(selectedKey,dataSource.get(index));
        }
    }

    private void clearCheckedData(int selectedIndex){
        String selectedKey = mDataManager.getSelectedKey();
        if(!StringUtil.isEmpty(selectedKey)){
            mDataManager.putToDataPool(selectedKey,null);
        }
    }

    private void switchToDefaultStyle(int index){
        // When the tapped tag's checked view is not visible, the tap landed on a different tag
        // than the selected one, so after clearing everything that tag is selected.
        boolean needSwitchToCheckedStyle = false ;
        if(mCheckedTagViewsList != null && mCheckedTagViewsList.size() > 0 && mDefaultTagViewsList != null && mDefaultTagViewsList.size() > 0){
            View curCheckedTag = mCheckedTagViewsList.get(index).getView();
            for(int i=0;i<mCheckedTagViewsList.size();i++){
                if(curCheckedTag.getVisibility() != View.VISIBLE){
                    needSwitchToCheckedStyle = true;
                }
                if(i == index){
                    continue;
                }

                if(mCheckedTagViewsList.get(i).getView().getVisibility() != View.GONE){
                    mCheckedTagViewsList.get(i).getView().setVisibility(View.GONE);
                }

                if(mDefaultTagViewsList.get(i).getView().getVisibility() != View.VISIBLE){
                    mDefaultTagViewsList.get(i).getView().setVisibility(View.VISIBLE);
                }
            }
            // The selection is cleared from the data pool before the tapped tag is reset to its
            // default look.
            clearCheckedData(index);
            mCheckedTagViewsList.get(index).getView().setVisibility(View.GONE);
            mDefaultTagViewsList.get(index).getView().setVisibility(View.VISIBLE);
        }
        mIsChecked = false;
        if(needSwitchToCheckedStyle) {
            switchToCheckedStyle(index);
        }
    }
    private void generateDefaultTag(FrameLayout parentView, int index){
        // Built from the default cell and bound to the data at this index by refreshView(index).
        WeAppComponent cv = WeAppComponentFactory.newInstance(context, configurableViewDO.cell,parentView , getEngine(),null);
        if(cv != null && cv.getView() != null){
            cv.refreshView(index);
            parentView.addView(cv.getView());
            if(mDefaultTagViewsList == null){
                mDefaultTagViewsList = new ArrayList<WeAppComponent>();
            }
            mDefaultTagViewsList.add(cv);
        }
    }
    
    private void generateCheckedTag(FrameLayout parentView, int index){
        // Built from selectedCell, which addChildren does not check; a null component is skipped
        // and not added to the list.
        final WeAppComponent cv = WeAppComponentFactory.newInstance(context, configurableViewDO.selectedCell, parentView, getEngine(),null);
        if(cv != null && cv.getView() != null){
            cv.refreshView(index);
            // Hiding is delayed 50 ms on a Handler for the current thread instead of done at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cv.getView().setVisibility(View.GONE);
                }
            }, 50);
            parentView.addView(cv.getView());
            if(mCheckedTagViewsList == null){
                mCheckedTagViewsList = new ArrayList<WeAppComponent>();
            }
            mCheckedTagViewsList.add(cv);
        }
    }
    
    /**
     * Events are not bound to the view; their actions run through doActions when a tag is
     * selected.
     */
    @Override
    protected void bindEvent() {
    }

    private void doActions(){
        if(configurableViewDO != null && configurableViewDO.events != null){
            List<WeAppEventDO> events = configurableViewDO.events;
            for(WeAppEventDO event : events){
                // Actions of every configured event run, whatever the event type.
                WeAppActionManager.executeAll(this, event.actions);
            }
        }
    }
    
    @Override
    public void refreshView() {
        // Each refresh rebuilds all tags from the data source, which also drops the visible
        // selection.
        super.refreshView();
        addChildren();
    }
    
    @Override
    public void destroy() {
        // Tags and lists are cleared before the base class tears down the component.
        clearOldTags();
        super.destroy();
    }
}
