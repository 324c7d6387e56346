/*
 * Backs a photo grid where position 0 is a live camera cell and later positions show thumbnails
 * from the ThumbnailLoader at index position minus one. The loader reports its photo count through
 * onPhotosLoaded, which sets the count and posts a refresh; until then the grid is empty. In
 * multi-image mode each recycled checkbox is tagged with the position it shows, and selectionMap
 * holds a pooled SelectionState per selected position pointing at the checkbox now showing it, if
 * any.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.tmall.wireless.imagelab.widgets.TMCameraPreviewTextureView;

/**
 * 相册图片列表
 */
public final class PhotoGridAdapter extends BaseAdapter implements AbsListView.OnScrollListener,
        CompoundButton.OnCheckedChangeListener, ThumbnailLoader.OnPhotoCountListener {
    //列表项类型
    private static final int ITEM_TYPE_CAMERA=0;
    /**
     * getItemViewType returns only these two values, which must stay below getViewTypeCount.
     */
    private static final int ITEM_TYPE_PHOTO=1;

    /**
     * 复用中的view holder
     */
    static final class ViewHolder{
        public ImageView image;
        public CheckBox checkBox;

        private ViewHolder() {}
    }

    /**
     * Inflated once and returned for the camera position whatever view is offered for reuse;
     * onResume and onPause reach the preview through it.
     */
    private View cameraView;
    private LayoutInflater inflater;
    private ThumbnailLoader scanner;
    private boolean multiImage;
    /**
     * Photos plus one for the camera cell; zero until the loader first reports.
     */
    private int count=0;
    /**
     * Set only in multi-image mode; when null, every selection is accepted.
     */
    private SelectionListener observer;
    /**
     * Bound to the constructing thread's looper, so refreshes posted from loader callbacks run on
     * that thread.
     */
    private Handler handler=new Handler();

    private int gridSize;

    @Override
    public Object getItem(int position) {
        return getPhotoPath(position);
    }

    public PhotoGridAdapter(Context context, int gridSize, boolean multiimage, ThumbnailLoader scanner, SelectionListener listener) {
        this.inflater= LayoutInflater.from(context);
        this.gridSize = gridSize;
        scanner.setListener(this);
        this.scanner = scanner;
        this.multiImage = multiimage;

        // selectionMap exists only in multi-image mode, so clearSelection and the selection
        // bookkeeping depend on this mode.
        if(multiimage) {
            selectionMap=new SparseArray<>();
            observer=listener;
        }
    }

    public void onResume() {
        // Does nothing until the camera cell has been inflated.
        if(cameraView != null) {
            ((TMCameraPreviewTextureView) cameraView.findViewById(ResourceIds2.ViewIds.v_prev)).ensureCamera();
        }
    }

    public void onPause() {
        if(cameraView != null) {
            ((TMCameraPreviewTextureView) cameraView.findViewById(ResourceIds2.ViewIds.v_prev)).releaseCamera();
        }
    }

    public interface SelectionListener{
        /**
         * Returning false refuses the selection and the checkbox is reset.
         */
        public boolean onPhotoSelected(int position);
        public void onPhotoDeselected(int position);
    }

    @Override
    public int getItemViewType(int position) {
        return position==0?ITEM_TYPE_CAMERA: ITEM_TYPE_PHOTO;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest value from getItemViewType, here 1.
        return 2;
    }

    @Override
    public void onPhotosLoaded(int count) {
        // The extra slot is the camera cell: 12 photos give a count of 13, positions 1 to 12
        // mapping to loader indexes 0 to 11.
        this.count=count+1;
        // notifyDataSetChanged is posted rather than called, so it runs on the handler's thread
        // whichever thread reports the count.
        handler.post(new Runnable(){
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public int getCount() {
        return count;
    }

    public String getPhotoPath(int position) {
        return getItemViewType(position)== ITEM_TYPE_PHOTO?scanner.getPath(position-1):null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        switch(getItemViewType(position)) {
            case ITEM_TYPE_CAMERA:
                return cameraItemView(viewGroup);
            case ITEM_TYPE_PHOTO:
                return photoItemView(position, view, viewGroup);
            default:
                return null;
        }
    }

    private View cameraItemView(ViewGroup parent) {
        if(cameraView==null) {
            cameraView=inflater.inflate(ResourceIds2.LayoutIds.tm_imlab_view_photo_grid_cameraitem, parent, false);
            cameraView.getLayoutParams().height=gridSize;
        }

        return cameraView;
    }

    private View photoItemView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if(view == null) {
            view=inflater.inflate(ResourceIds2.LayoutIds.tm_imlab_view_photo_grid_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView)view.findViewById(ResourceIds2.ViewIds.imv_photo);
            viewHolder.checkBox = (CheckBox)view.findViewById(ResourceIds2.ViewIds.ckbx_photo);
            viewHolder.checkBox.setVisibility(multiImage?View.VISIBLE:View.GONE);
            viewHolder.checkBox.setOnCheckedChangeListener(this);
            viewHolder.checkBox.setTag(-1);//新checkbox对应no selection
            view.getLayoutParams().height=gridSize;
            view.setTag(viewHolder);
        } else {
            viewHolder=(ViewHolder)view.getTag();
        }

        bindHolder(viewHolder, position);
        return view;
    }

    private void bindHolder(ViewHolder holder, int position) {
        // Loader index is position minus one because position 0 is the camera cell.
        scanner.loadThumbnail(holder.image, position-1);
        if(multiImage) {
            // A new checkbox's tag of -1 is never a selection key, so its first bind finds nothing
            // to detach.
            SelectionState oldBind = selectionMap.get((Integer)holder.checkBox.getTag());
            //解除旧条目与此checkbox的绑定
            if(oldBind != null) {
                // Without this, a later clearSelection of the old position would uncheck this box
                // while it shows another photo.
                oldBind.checkBox = null;
            }

            //将checkbox对应到新的条目位置
            holder.checkBox.setTag(position);

            //此项是否已被选择
            SelectionState selection = selectionMap.get(position);
            //已选择的项绑定到此checkbox
            if(selection != null) {
                selection.checkBox = holder.checkBox;
            }
            // The tag moves to the new position before setChecked, so any onCheckedChanged this
            // fires sees the new position; a box left checked from its old photo is unchecked
            // without deselecting that photo, because the new position has no entry.
            holder.checkBox.setChecked(selectionMap.get(position) != null);
        }
    }

    /**
     * 复用中的selection state
     */
    static final class SelectionState {
        public int position;
        /**
         * Null while no on-screen checkbox shows this position.
         */
        public CheckBox checkBox;

        private SelectionState() {}
    }
    /**
     * Reuses SelectionState objects; onCheckedChanged acquires one per new selection and releases
     * it on deselection.
     */
    private ObjectPool2<SelectionState> holderPool=new ObjectPool2<SelectionState>() {
        protected SelectionState createState() {
            return new SelectionState();
        }

        @Override
        protected SelectionState createObject() {
            return createState();
        }
    };

    /**
     * Keyed by grid position; null in single-image mode.
     */
    private SparseArray<SelectionState> selectionMap;

    /**
     * Call only in multi-image mode for a selected position. If its checkbox is on screen,
     * unchecking it runs onCheckedChanged, which notifies the observer and removes the entry;
     * otherwise the entry is only removed here, without notifying the observer.
     */
    public void clearSelection(int position) {
        SelectionState state=selectionMap.get(position);
        if(state.checkBox != null) {
            state.checkBox.setChecked(false);
        }
        state.checkBox = null;
        selectionMap.remove(position);
    }

    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            // 恢复加载
            case SCROLL_STATE_IDLE:
                scanner.resumeLoading();
                break;
            // 开始滚动
            case SCROLL_STATE_TOUCH_SCROLL:
                scanner.resumeLoading();
                break;
            // 滑翔动作
            case SCROLL_STATE_FLING:
                scanner.pauseLoading();
                break;
        }
    }

    /**
     * Required by the scroll listener interface; nothing is done per scroll.
     */
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    //checkbox selection state change
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Holds the position set by the last bindHolder for this checkbox.
        int position=(Integer)compoundButton.getTag();
        SelectionState state = selectionMap.get(position);
        if(isChecked) {
            if(state == null) {
                // If the observer refuses, the box is set back to unchecked, which re-enters this
                // method with false, finds no state and does nothing more.
                if(observer==null || observer.onPhotoSelected(position)) {
                    state = holderPool.acquire();
                    state.position=position;
                    state.checkBox=(CheckBox)compoundButton;
                    selectionMap.put(position, state);
                } else {
                    compoundButton.setChecked(false);
                }
            }
        } else {
            // No state exists when bindHolder unchecks a recycled box for an unselected position,
            // so that case is ignored.
            if(state!=null) {
                if(observer!=null) {
                    observer.onPhotoDeselected(position);
                    state.checkBox=null;
                }
                selectionMap.remove(position);
                holderPool.release(state);
            }
        }
    }
}
