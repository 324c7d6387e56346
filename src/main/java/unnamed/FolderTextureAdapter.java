/*
 * Fills the inherited container with one card per texture label and selects the first. Labels
 * marked as albums get a multi-image folder card, others a single-image card; each view carries
 * its label as tag and sends clicks to the inherited handler. setContainer here only stores the
 * layout, so buildLabels has to run after it.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FolderTextureAdapter extends LabelIconAdapter {
    public FolderTextureAdapter(Context context, LabelIconAdapter.OnLabelSelectedListener listener) {
        super(context, listener);
    }

    @Override
    protected void buildLabels() {
        infos.clear();
        // infos and selectedIndex are reset together so index 0 matches the first card added
        // below.
        selectedIndex=0;
        for(int i=0; i<labels.size(); i++) {
            TextureLabelBody body=labels.get(i);
            CardItem item;
            if(body.albums) {
                //多张图片
                item = new MultiImageCardItem(body, ResourceIds2.LayoutIds.tm_imlab_view_folder_texture_item);
            } else {
                //单张图片
                item = new ImageCardItem(body, ResourceIds2.LayoutIds.tm_imlab_view_child_texture_item);
            }
            item.itemId=body.id;
            View view = item.createView(inflater);
            view.setTag(body);
            view.setOnClickListener(this);

            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            container.addView(view, params);
            infos.add(item);
        }
        // Requires at least one label, because the first child is selected directly.
        selectedView = container.getChildAt(0);
        updateSelection(true, selectedView);
    }

    @Override
    public void setContainer(LinearLayout lay) {
        container = lay;
    }
}
