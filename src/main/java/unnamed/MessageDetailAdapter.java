/*
 * Lists ArticleItem entries for a message detail screen, inflating a new jaldano_message_detail
 * view per row. Each row shows time, title and content, plus an arrow glyph in the icon font.
 * Tapping a row's message_detail view builds an intent from the article's detail URI through
 * IntentUtils and starts it with the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class MessageDetailAdapter extends BaseAdapter{
	// Fields
	private List<ArticleItem> items;
	private Context context;
	private Typeface iconTypeface;
	
	// Getters and setters
	public List<ArticleItem> getItems(){ Exist.b(Exist.a() ? 1 : 0);return items; };
	public void setItems(List<ArticleItem> items){ Exist.b(Exist.a() ? 1 : 0);this.items = items;};
	
	// Constructor
	public MessageDetailAdapter(Context context) {
		super();
		this.context = context;	
		// The icon font is loaded once per adapter from the app's assets, not per row.
		this.iconTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "CarIconfont.ttf");
	}
	
	
	@Override  
    public int getCount() {  Exist.b(Exist.a() ? 1 : 0);
        // items must be set first; a null list throws NullPointerException.
        return items.size();  
    }

	@Override
	public Object getItem(int position) { Exist.b(Exist.a() ? 1 : 0);
		return items.get(position);  
	}

	@Override
	public long getItemId(int position) { Exist.b(Exist.a() ? 1 : 0);
		 return position;
	}
	  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {      // TODO ViewHolder
	Exist.b(Exist.a() ? 1 : 0);
	    // Initial View	
	  Context context = MessageDetailAdapter.this.context;										 
    // convertView is not reused, so every row is freshly inflated.
    View view = LayoutInflater.from(context).inflate(R.layout.jaldano_message_detail, null);	
    
	// A null entry makes getView return null instead of a view.
	final ArticleItem messageDetailInfo = items.get(position);  
	if (messageDetailInfo != null) { 												
		// Setting Time TextView
		((TextView)view.findViewById(R.id.message_time)).setText(messageDetailInfo.getTime());
		// Setting Title TextView
		((TextView)view.findViewById(R.id.message_title)).setText(messageDetailInfo.getTitle());
		// Setting Icon TextView
		TextView iconTV = ((TextView)view.findViewById(R.id.detail_jiantou));
		iconTV.setTypeface(iconTypeface);
		
		//点击后操作
		((TextView)view.findViewById(R.id.message_detail)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { Exist.b(Exist.a() ? 1 : 0);
				// The URI is read at click time from the captured ArticleItem, so later changes to
				// it are seen; a null URI makes the click do nothing.
				String url = messageDetailInfo.getDetailURI();
				if(url != null){
					TMBaseIntent intent = IntentUtils.createIntentForUrl(context, url);
					context.startActivity(intent);
				}
			}
		});
		
		// Setting Content TextView
		((TextView)view.findViewById(R.id.message_content)).setText(messageDetailInfo.getContent());
	} 
	else
		return null;
    return view;  
	}
}
