/*
 * Turns a component's style binding into Android layout values such as sizes, gravity, visibility
 * and colors. The constructor takes the data manager and the style binding from the component.
 * Most getters then look up the binding's entry for a style key, resolve it through the data
 * manager's data pool, and convert it with getInt, getFloat, getString or getBoolean. They fall
 * back to a default when either reference is null or the value is unusable. Header getters instead
 * read the header view's own binding directly and keep a default on any exception. A static map
 * shared by every instance holds named global bindings.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.WeAppDataBindingManager;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.dataobject.WeAppStyleBindingDO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a component's style attributes through its style binding and data pool.
 */
public class ComponentStyle {
    /**
     * Set only in the constructor and nulled by destroy. Every pooled lookup needs both this and
     * mStyleBindingDO to be non-null.
     */
    private WeAppDataBindingManager mDataManager;
    protected WeAppComponent mComponent;
    private WeAppStyleBindingDO mStyleBindingDO;
    protected WeAppComponentDO mComponentDO;
    /**
     * A null component leaves both lookup references null, so pooled getters return their
     * defaults. A non-null component must have a configurable view, or reading styleBinding
     * throws.
     */
    public ComponentStyle(WeAppComponent weAppComponent){
        mComponent=weAppComponent;
        if (weAppComponent != null) {
            mDataManager=mComponent.getDataManager();
            mStyleBindingDO=mComponent.getConfigurableViewDO().styleBinding;
        }
    }

    /**
     * Returns -1 while mComponentDO is null. Otherwise fontSize (default 24) goes through
     * getTextSize(float), which gives toPixel(12), and then DimenUtil.toTextSize.
     */
    public float getTextSize(){
        return mComponentDO==null?-1:DimenUtil.toTextSize(getTextSize(getFontSize()));
    }

    /**
     * The value -2 passes through unchanged, any other negative becomes -1, and anything else is
     * halved before DimenUtil.toPixel. For example, 30 becomes toPixel(15).
     */
    protected int getTextSize(float textSize){
        return textSize==-2?-2:textSize<0?-1:DimenUtil.toPixel(textSize/2);
    }

    public int getRealOrientation() {
        // Only the exact string "horizontal" gives HORIZONTAL. The default "vertical", a missing
        // value or any other text gives VERTICAL.
        return "horizontal".equals(getOrientation()) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
    }

    public boolean isFontBold() {
        // The default fontWeight of 0 is not bold, 400 is not bold, and 700 is bold.
        return getFontWeight() > 400;
    }

    public int getRealGravity() {
        return getVercialGravity() | getHorizontalGravity();
    }

    public int getHorizontalAlign(){
        int align = getAlign();
         // Values outside 1..9 give 0. Otherwise the column decides: 1, 4 and 7 give 9; 2, 5 and 8
         // give 14; 3, 6 and 9 give 11.
         return  align <= 0 || align >9?0:(align-1) % 3==0?9:(align-2)%3==0?14:11;
    }

    public int getHorizontalGravity(){
        int gravity=getGravity();
        // The gravity codes 1..9 form a 3x3 grid read by column. For 6, (6-1)%3=2 and (6-2)%3=1,
        // so neither test matches and the result is RIGHT. For 5, (5-2)%3=0 gives
        // CENTER_HORIZONTAL.
        return gravity <=0||gravity >9?0:(gravity-1) % 3==0?Gravity.LEFT:(gravity-2)%3==0?Gravity.CENTER_HORIZONTAL:Gravity.RIGHT;
    }

    public int getVercialAlign(){
        int align = getAlign();
        // Picks by row: 1..3 give 10, 4..6 give 15, and 7..9 give 12. For 2, (2-1)/3=0 matches
        // first.
        return align <= 0 || align >9?0:(align-1) / 3==0?10:(align-4)/3==0?15:12;
    }

    protected int getVercialGravity(){
        int gravity=getGravity();
        // Picks by row of the same grid. For 6, (6-1)/3=1 and (6-4)/3=0, giving CENTER_VERTICAL.
        // For 9, neither test matches, giving BOTTOM. Combined with the column value in
        // getRealGravity.
        return gravity <=0||gravity >9?0:(gravity-1) / 3==0?Gravity.TOP:(gravity-4)/3==0?Gravity.CENTER_VERTICAL:Gravity.BOTTOM;
    }

    public int getLines() {
        int lines=getInt("lines",0);
        // Clamps the line count: 0 or a missing value becomes 1, while negatives and values above
        // 20 become 20. For example, 25 gives 20 and -3 also gives 20.
        lines=lines>20||lines<0?20:lines==0?1:lines;
        return lines;
    }

    public int getRealVisible() {
        boolean invisible = isInvisible();
        boolean invisibleSpace = isInvisibleSpace();
        // invisibleSpace matters only when invisible is true. Together they give INVISIBLE, which
        // keeps the space; invisible alone gives GONE.
        return invisible ? (invisibleSpace ? View.INVISIBLE : View.GONE) : View.VISIBLE;
    }

    protected boolean isInvisible() {
        return getBoolean("invisible",false);
    }

    protected boolean isInvisibleSpace() {
        return getBoolean("invisibleSpace",false);
    }

    public int getMarginLeft() {
        return getInt("marginLeft",0);
    }

    public int getMarginTop() {
        return getInt("marginTop",0);
    }

    public int getMarginRight() {
        return getInt("marginRight",0);
    }

    public int getMarginBottom() {
        return getInt("marginBottom",0);
    }

    public float getWidth() {
        // Gives -1 only when the binding has no width key. A key that is present but does not
        // resolve to a number yields 0 from getFloat.
        return !containsKey("width") ? -1.0f : getFloat("width",0f);
    }

    public float getHeight() {
        return !containsKey("height") ? -1.0f : getFloat("height",0);
    }

    public int getAlign() {
        return getInt("align",0);
    }

    public String getBackgroundColor() {
        return getString("backgroundColor",null);
    }

    public String getWindowColor() {
        return getString("windowColor","#414447");
    }

    public String getHeaderBackgroundColor() {
        String color="";
        try {
            // Header getters bypass the data pool and read the header view's binding directly. Any
            // exception along the chain, such as a null header view, keeps the initial value.
            color=(String) mComponent.configurableViewDO.headerView.styleBinding.get("backgroundColor");
        } catch (Exception e) {

        }
        return color;
    }

    public String getBackgroundImage() {
        return getString("backgroundImage","");
    }

    public String getHeaderBackgroundImage() {
        String url="";
        try {
            url=(String) mComponent.configurableViewDO.headerView.styleBinding.get("backgroundImage");
        } catch (Exception e) {

        }
        return url;
    }

    public int getPaddingLeft() {return getInt("paddingLeft",0);}

    public int getPaddingTop() {
        return getInt("paddingTop",0);
    }

    public int getPaddingRight() {
        return getInt("paddingRight",0);
    }

    public int getPaddingBottom() {
        return getInt("paddingBottom",0);
    }

    public boolean isCircle() {
        return getBoolean("isCircle",false);
    }

    public String getLayout() {
        return getString("layout","");
    }

    public int getScroll() {
        return getInt("scroll",0);
    }

    public int getScrollBar() {
        return getInt("scrollBar",0);
    }

    protected String getOrientation() {
       return getString("orientation","vertical");
    }

    public float getWeight() {
        return getFloat("weight",0f);
    }

    protected int getFontWeight() {
        return getInt("fontWeight",0);
    }

    public   int getFontStyle() {
        return getInt("fontStyle", 1);
    }

    public String getTextColor() {
        return getString("textColor",null);
    }

    public String getPlaceholderTextColor() {
        return getString("placeholderTextColor",null);
    }

    public String getKeybordTypeType() {
        return getString("keybordType",null);
    }

    public String getHeaderTextColor() {
        String color="#000000";
        try {
            color=mComponent.configurableViewDO.headerView.styleBinding.get("textColor").toString();
        } catch (Exception e) {

        }
        return color;
    }

    public float getFontSize() {
        return getFloat("fontSize",24f);
    }

    public float getHeaderFontSize() {
        float size=24;
        try {
            size=Float.parseFloat(mComponent.configurableViewDO.headerView.styleBinding.get("fontSize").toString());
        } catch (Exception e) {

        }
        return size;
    }

    public int getGravity() {
        return getInt("gravity",0);
    }

    public float getDashGap() {
        return getFloat("dashGap",0);
    }

    public float getDashWidth() {
        return getFloat("dashWidth",0);
    }

    public String getDashColor() {
        return getString("dashColor",null);
    }

    public int getGridColumn() {
        return getInt("gridColumn", 0);
    }

    public String getSelectedBackgroundColor() {
        String color=null;
        try {
            color=mComponent.configurableViewDO.headerView.styleBinding.get("selectedBackgroundColor").toString();
        } catch (Exception e) {

        }
        return color;
    }

    public String getSelectedTextColor() {
        String color=null;
        try {
            color=mComponent.configurableViewDO.headerView.styleBinding.get("selectedTextColor").toString();
        } catch (Exception e) {

        }
        return color;
    }

    public float getSelectedFontSize() {
        float size=0;
        try {
            // If reading the header's value throws, the component's own pooled selectedFontSize is
            // used instead, defaulting to 13.
            size=Float.parseFloat(mComponent.configurableViewDO.headerView.styleBinding.get("selectedFontSize").toString());
        } catch (Exception e) {
            size=getFloat("selectedFontSize",13);
        }
        return size;
    }

    public int getTabCellWidth() {
        int tabCellWidth=0;
        try {
            // Parsed as a double and truncated, so "120.7" becomes 120. Any failure falls back to
            // the pooled tabCellWidth, defaulting to -1.
            tabCellWidth=(int) Double.parseDouble(mComponent.configurableViewDO.headerView.styleBinding.get("tabCellWidth").toString());
        } catch (Exception e) {
            tabCellWidth=getInt("tabCellWidth", -1);
        }
        return tabCellWidth;
    }

    public int getTabCellHeight() {
        int tabCellHeight=0;
        try {
            tabCellHeight=(int) Double.parseDouble(mComponent.configurableViewDO.headerView.styleBinding.get("tabCellHeight").toString());
        } catch (Exception e) {
            tabCellHeight=getInt("tabCellHeight", 100);
        }
        return tabCellHeight;
    }

    public boolean isShowTab() {
        boolean shouTab = true;
        try {
            // A header value that is present but not case-insensitively "true" gives false without
            // a fallback. Only an exception falls back to the pooled value.
            shouTab=Boolean.parseBoolean(mComponent.configurableViewDO.headerView.styleBinding.get("isShowTab").toString());
        } catch (Exception e) {
           shouTab=getBoolean("isShowTab",true);
        }
        return shouTab;
    }

    public String getSelectedIndex() {
        String selectedIndex="";

        try {
            selectedIndex=mComponent.configurableViewDO.headerView.styleBinding.get("selectedIndex").toString();
        } catch (Exception e) {
            selectedIndex=getString("selectedIndex","0");
        }
        return selectedIndex;
    }

    public String getSelectedBackgroundImage() {
        String selectedIndex="";
        try {
            selectedIndex=mComponent.configurableViewDO.headerView.styleBinding.get("selectedBackgroundImage").toString();
        } catch (Exception e) {
            selectedIndex=getString("selectedBackgroundImage","");
        }
        return selectedIndex;
    }

    public boolean isPointHide(){
        boolean isPointHide=false;
        // The guard makes an absent key false. getBoolean itself uses its default only when the
        // value is absent or the binding or data manager is null.
        if(containsKey("isPointHide")) {
            isPointHide = getBoolean("isPointHide", false);
        }
        return isPointHide;
    }

    public String getText() {
        return getString("text","");
    }

    public String getIconUrl() {
        return getString("iconUrl","");
    }

    public String getBorderColor() {
        return getString("borderColor","#FF000000");
    }

    public float getBorderWidth() {
        return getFloat("borderWidth",0);
    }

    public String getLineColor() {
        return getString("lineColor",null);
    }

    public int getLineType() {
        return getInt("lineType",0);
    }

    public String getShadowColor() {
        return getString("ShadowColor",null);
    }

    public float getShadowOffsetX() {
        return getFloat("ShadowOffsetX",0);
    }

    public float getShadowOffsetY() {
        return getFloat("ShadowOffsetY",0);
    }

    public boolean isUseFrameLayout() {
        return getBoolean("useFrameLayout",false);
    }

    public float getMaxWidth() {
         return !containsKey("maxWidth")? -1.0f : getFloat("maxWidth",0f);
    }

    public String getTag() {
        return getString("tag","");
    }

    /**
     * Static, so every ComponentStyle instance shares the same map. It is created lazily on the
     * first add.
     */
    private static Map<String,WeAppStyleBindingDO> mGloabStyleBinding;
    public void addGloabStyleBinding(String key,WeAppStyleBindingDO weappStyleBinding){
        if(mGloabStyleBinding==null){
            mGloabStyleBinding=new ConcurrentHashMap<>();
        }
        // ConcurrentHashMap throws NullPointerException for a null key or value. A repeated key
        // replaces the earlier binding.
        mGloabStyleBinding.put(key,weappStyleBinding);
    }

    public WeAppStyleBindingDO getGloabStyleBinding(String key){
        return mGloabStyleBinding==null?null:mGloabStyleBinding.get(key);
    }

    public WeAppStyleBindingDO margeStyleBinding(String driver){
        return null;
    }

    public WeAppStyleBindingDO margeStyleBinding(WeAppStyleBindingDO[] driver){
        return null;
    }

    private int getInt(String key, int defaultValue) {
        // Routed through getFloat and then truncated, so a pooled "12.9" gives 12 and -1.5 gives
        // -1.
        return (mStyleBindingDO != null && mDataManager != null) ? (int) getFloat(key,defaultValue) : defaultValue;
    }

    private float getFloat(String key, float defaultValue) {
        if (mStyleBindingDO != null && mDataManager != null) {
            // The binding maps a style key to a string that the data manager resolves in its data
            // pool. Numbers convert directly and strings are parsed. A parse failure is logged and
            // falls back to the default, as does any other type.
            Object obj = mDataManager.getObjectFromDataPool(mStyleBindingDO.getString(key));
            if (obj instanceof Number) {
                return ((Number) obj).floatValue();
            } else if (obj instanceof String) {
              try {
                  return Float.parseFloat(obj.toString());
              }catch (Exception e){
                  WeAppLog.logException(e);
              }
            }
        }
        return defaultValue;
    }

    private String getString(String key,String defaultValue){
        if(mStyleBindingDO!=null&&mDataManager!=null){
            Object obj=mDataManager.getObjectFromDataPool(mStyleBindingDO.getString(key));
            // Any non-null pooled object is returned as its toString(). Only a null result falls
            // back to the default.
            return obj==null?defaultValue:obj.toString();
        }else{
            return defaultValue;
        }
    }

    private Boolean getBoolean(String key,Boolean defaultValue){
        // defaultValue applies when the binding or data manager is null or the value is missing.
        // Otherwise a non-boolean value yields false, and a String counts only if it is exactly "true".
        Boolean result = false;
        if(mStyleBindingDO!=null&&mDataManager!=null){
            Object obj=mDataManager.getObjectFromDataPool(mStyleBindingDO.getString(key));
            if (obj == null) {
                result = defaultValue;
            } else if (obj instanceof Boolean) {
                result = (Boolean) obj;
            } else if (obj instanceof String) {
                String value = (String) obj;
                result = "true".equals(value);
            }
        }else{
            result=defaultValue;
        }
        return result;
    }

    private boolean containsKey(String key) {
        // Checks only whether the binding has the key, not whether the key resolves in the data
        // pool. A null or empty key gives false.
        return mStyleBindingDO != null && !TextUtils.isEmpty(key) && mStyleBindingDO.containsKey(key);
    }

    public Map<String,Object> getExtStyleBinding(){
        // Reads the raw binding entry without resolving it through the data pool.
        Object obj=mStyleBindingDO.get("extStyleBinding");
        if(obj!=null&&obj instanceof Map) return (Map<String,Object>)obj;
        return null;
    }

    public String getTypeface(){
        // Returns the binding's raw fontName string without resolving it through the data pool.
        return mStyleBindingDO.getString("fontName");
    }

    public float getTagListGap(){
        return getFloat("gap",0);
    }

    public int getMaxLines(){
        // Unlike getLines, the value is not clamped, so a missing or unusable value stays 0.
        return getInt("lines",0);
    }

    public void destroy(){
        if(mStyleBindingDO!=null){
            // Clears the same binding object the component's configurable view holds, then
            // destroys the data manager. After this, the pooled getters return only their
            // defaults.
            mStyleBindingDO.clear();
            mStyleBindingDO=null;
        }

        if(mDataManager!=null){
            mDataManager.destroy();
            mDataManager=null;
        }

        if(mComponent!=null){
            mComponent= null;
        }

        if(mComponentDO !=null){
            mComponentDO =null;
        }
    }
}
