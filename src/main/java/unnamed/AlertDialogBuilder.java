/*
 * Builds and shows a custom dialog made of a title bar, a content area and a row of up to three
 * buttons, all inflated from one base layout. Callers set values on a Builder through chained
 * setters, then build() copies them onto a new dialog, which places them into its views. show()
 * builds lazily and reuses the dialog it built. Button clicks go through one shared handler that
 * reports the clicked button's index to a DialogInterface.OnClickListener. The dialog keeps its
 * own showing flag, set only when show() really displays it and cleared on dismiss.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class AlertDialogBuilder extends Dialog{
	
	/**
	 * Holds dialog settings in fields and applies them only in build(); setters return the builder
	 * for chaining, except setOnDismissListener.
	 */
	public static class Builder {

		private Context context = null;
		
		/**
		 * Passed to the dialog's setIconType, where the value -1 hides the icon.
		 */
		private int iconType = 0;
		
		private CharSequence titleText = null;
		private DialogInterface.OnDismissListener onDismissListener = null;
		
		private CharSequence messageText = null;

		private CharSequence buttonText = null;
		private View.OnClickListener buttonListener = null;
		private View contentView = null;

		private LayoutParams contentParams = null;
		
		/**
		 * Labels for the bottom row; only the first three are shown, and a null array leaves the
		 * dialog without a button row.
		 */
		private CharSequence[] buttonTexts = null;
		/**
		 * Per-index style codes read by addButton: 1, 2 and 3 pick fixed layouts, and any other
		 * value, or an index past the array's end, falls back to styling by position.
		 */
		private int[] buttonColors = null;
		private DialogInterface.OnClickListener buttonsListener = null;
		
		/**
		 * When false, build() also consumes Back and Search key presses besides calling
		 * setCancelable(false).
		 */
		private boolean cancelable = true;
		/**
		 * The default true keeps the title view's layout setting; false lets a long title wrap.
		 */
		private boolean singleLine = true;
		private boolean useSingleButton = false;

		private int messageGravity = Gravity.LEFT;

		private LayoutInflater inflater;
		private Resources resources;
		
		/**
		 * Last dialog produced by build(); show(), dismiss(), getDialog() and isDialogShowing()
		 * act on it, and it is null until the first build.
		 */
		AlertDialogBuilder dialog = null;
		
		public Builder(Context context){
			this.context = context;
			inflater = LayoutInflater.from(context);
			resources = context.getResources();
		}
		
		/**
		 * Does nothing before the first build.
		 */
		public void dismiss() {
			if (dialog != null) {
				dialog.dismiss();
			}
		}
		
		public Builder setIconType(int iconIdOrType) {
			this.iconType = iconIdOrType;
			return this;
		}
		
		public Builder setSingleLine(boolean single) {
			singleLine = single;
			return this;
		}
		public Builder setTitleText(CharSequence title){
			titleText = title;
			return this;
		}
		
		public void setOnDismissListener(OnDismissListener listener) {
			onDismissListener = listener;
		}

		/**
		 * Resolves the id at once through Resources.getString, so an unknown id throws here, not
		 * at build time.
		 */
		public Builder setTitleRes(int titleResId){
			return setTitleText(resources.getString(titleResId));
		}
		
		
		/**
		 * Message and custom content exclude each other: setting one clears the other, so the
		 * later call wins.
		 */
		public Builder setMessage(CharSequence message){
			contentView = null;
			messageText = message;
			return this;
		}
		
		public Builder setMessageRes(int msgResId){
			return setMessage(resources.getString(msgResId));
		}
		
		public Builder setContent(View view, LayoutParams params) {
			messageText = null;
			contentView = view;
			contentParams = params;
			return this;
		}
		
		public Builder setButtons(CharSequence[] btnsStr, DialogInterface.OnClickListener listener){
			useSingleButton = false;
			buttonTexts = btnsStr;
			buttonsListener = listener;
			return this;
		}
		
		/**
		 * Resolves each string id in order, so entry i of the array becomes the button that
		 * reports which == i.
		 */
		public Builder setButtonsRes(int btnsStrId[], DialogInterface.OnClickListener listener){
			int numBtn = btnsStrId.length;
			String[] btnsText = new String[numBtn];
			for(int i = 0; i < numBtn; i++){
				btnsText[i] = resources.getString(btnsStrId[i]);
			}
			return setButtons(btnsText, listener);
		}
		
		public AlertDialogBuilder.Builder setButtonsResWithColors(int btnsStrId[], int[] colors, DialogInterface.OnClickListener listener){
			int numBtn = btnsStrId.length;
			String[] btnsText = new String[numBtn];
			for(int i = 0; i < numBtn; i++){
				btnsText[i] = resources.getString(btnsStrId[i]);
			}
			// buttonColors is written only here, so colors set once stay applied to later
			// setButtons or setButtonsRes calls.
			buttonColors = colors;
			return setButtons(btnsText, listener);
		}
		
		public Builder setCancelable(boolean cancelable){
			this.cancelable = cancelable;
			return this;
		}
				
		/**
		 * Each call creates a new dialog and replaces the stored one, so a dialog built earlier
		 * can no longer be reached from this builder.
		 */
		public AlertDialogBuilder build(){
			dialog = new AlertDialogBuilder(context);
			
			dialog.setTitleText(titleText);
			dialog.setIconType(iconType);
			dialog.setButton(buttonText, buttonListener);
			dialog.setCancelable(cancelable);
			if(!singleLine){
				dialog.titleView.setSingleLine(false);
			}
			if(!cancelable){
				// Consuming Back keeps a non-cancelable dialog open, and Search is consumed too;
				// returning false for other keys leaves their normal handling in place.
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {	
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						switch(keyCode){
						 case KeyEvent.KEYCODE_BACK:
						 case KeyEvent.KEYCODE_SEARCH:
							 return true;
						}
						return false;
					}
				});
			}
			if(useSingleButton){
				dialog.setMessage(buttonTexts[0]);
			}else {
				// A null buttonTexts leaves the dialog without a button row, because setButtons
				// ignores a null array.
				dialog.setButtons(buttonTexts, buttonColors, buttonsListener);
			}
			
			// A text message takes precedence over custom content; its TextView gets the builder's
			// gravity and turns web URLs into tappable links through LinkMovementMethod.
			if (messageText != null) {
				TextView msgView = (TextView) inflater.inflate(R.layout.tm_dialog_message, null);
				msgView.setText(messageText);
				
				TextView view = msgView == null ? null : msgView;
				if (view == null) {
					view = (TextView) inflater.inflate(R.layout.tm_dialog_message, null);
					dialog.setContent(view, null);
				}

				view.setGravity(messageGravity);
				msgView.setAutoLinkMask(Linkify.WEB_URLS);
				msgView.setMovementMethod(LinkMovementMethod.getInstance());
				dialog.setContent(msgView, null);
			} else {
				// A null contentView leaves the content area as the base layout inflated it.
				dialog.setContent(contentView, contentParams);
			}
			
			if (onDismissListener != null) {
				dialog.setOnDismissListener(onDismissListener);
			}
			
			return dialog;
		}
		
		/**
		 * Builds only on the first call; settings changed after that do not reach the displayed
		 * dialog unless build() is called again.
		 */
		public void show() {
			if (dialog == null) {
				dialog = build();
			}
			dialog.show();
		}
		
		public AlertDialogBuilder getDialog() {
			return dialog;
		}
		
		/**
		 * False before build() and whenever show() did not display the dialog, because the
		 * dialog's flag is set only after a real show.
		 */
		public boolean isDialogShowing() {
			return dialog != null ? dialog.showing : false;
		}
		
	}
	
	/**
	 * True between a successful show() and the next dismiss(); read by Builder.isDialogShowing.
	 */
	protected boolean showing = false;
	
	private LayoutInflater inflater;
	private Resources resources;
	private Context context;
	
	private ImageView iconView;
	private TextView titleView;
	private Button titleButton;
	private LinearLayout contentView;
	private LinearLayout rootView;
	private LinearLayout titleBar;
	private View divider;
	private LinearLayout buttonsLayout = null;

	private Object extraData = null;
	
	private OnClickListener buttonClickListener = null;
	
	/**
	 * Used by setMessage so that its single button closes the dialog.
	 */
	private OnClickListener defaultDismissListener = new OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	/**
	 * Inflates the base layout, caches its parts and installs it through Dialog.setContentView,
	 * since this class's own single-argument setContentView overloads throw.
	 */
	protected AlertDialogBuilder(Context contex) {
		super(contex, R.style.TmallDialogStyle);
		context = contex;
		
		inflater = LayoutInflater.from(context);
		resources = context.getResources();

		rootView = (LinearLayout) inflater.inflate(R.layout.tm_dialog_base, null);
		iconView = (ImageView) rootView.findViewById(R.id.tmDialog_titleIcon);
		titleView = (TextView) rootView.findViewById(R.id.tmDialog_titleText);
		titleButton = (Button) rootView.findViewById(R.id.tmDialog_titleBtn);
		titleBar = (LinearLayout) rootView.findViewById(R.id.tmDialog_titleBar);
		divider = rootView.findViewById(R.id.tmDialog_divider);
		contentView = (LinearLayout) rootView.findViewById(R.id.tmDialog_contentView);
		
		super.setContentView(rootView);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		showing = false;
	}
	
	@Override
	public void show() {
		// A null or empty title hides the title bar and the divider below it; no code here makes
		// them visible again if a title is set later.
		CharSequence titleStr = titleView.getText();
		if (titleStr == null || titleStr.length() == 0) {
			titleBar.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		// Stores rootView's current bounds for the outside-touch test in onTouchEvent.
		outsideTouchRect.set(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
		// only show for Activity.
		if (context != null && context instanceof android.app.Activity) {
			// Showing needs a live Activity; with any other context, or an Activity that is
			// finishing, the call does nothing and showing stays false.
			if (! ((Activity)context).isFinishing()) {
				super.show();
				showing = true;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When cancelOnTouchOutside is set, a touch outside the stored bounds dismisses the
		// dialog; the event still reaches Dialog's own handling.
		if (cancelOnTouchOutside) {
			float x = event.getX();
			float y = event.getY();
			if (x < outsideTouchRect.left || x > outsideTouchRect.right || y < outsideTouchRect.top
					|| y > outsideTouchRect.bottom) {
				this.dismiss();
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void setContentView(View view) {
		// Replacing the content view would drop the title bar and button row held in rootView, so
		// content goes through setContent.
		throw new UnsupportedOperationException("this method is not support");
	}

	@Override
	public void setContentView(int layoutResID) {
		throw new UnsupportedOperationException("this method is not support");
	}

	@Override
	public void setTitle(int resId) {
		// Titles go through setTitleText into the custom title view instead of the window title.
		throw new UnsupportedOperationException("this method is not support");
	}

	@Override
	public void setTitle(CharSequence title) {
		throw new UnsupportedOperationException("this method is not support");
	}

	public void setIconType(int iconIdOrType) {
		// ToastIconMapper turns the argument into a drawable resource; visibility is only ever
		// switched to GONE here, so an icon that was hidden stays hidden after later calls.
		iconView.setImageResource(ToastIconMapper.toIconResource(iconIdOrType));
		// -1 means no icon
		if (iconIdOrType == -1) {
			iconView.setVisibility(View.GONE);
		}
	}

	public void setTitleText(CharSequence charseq) {
		// Null keeps the current text, and show() later uses that text to decide whether to hide
		// the title bar.
		if(charseq != null){
			titleView.setText(charseq);
		}
	}
	
	public void setButton(CharSequence buttonText, View.OnClickListener listener){
		if (buttonText == null || buttonText.length() == 0) {
			titleButton.setVisibility(View.GONE);
			
		} else {
			titleButton.setVisibility(View.VISIBLE);
			titleButton.setText(buttonText);
			titleButton.setOnClickListener(listener);
		}
	}

	/**
	 * A null view is ignored and the previous content stays. With params, the view fills the
	 * content area and the params are applied to rootView as window content; without them the view
	 * keeps its default layout params.
	 */
	public void setContent(View view, LayoutParams params){
		if (view != null) {
			contentView.removeAllViews();
			if(params != null){
				contentView.addView(view, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				super.setContentView(rootView, params);
			}else {
				contentView.addView(view);
			}
		}
	}
	
	/**
	 * Sets no message text: it makes a single button labelled with the message, and its click
	 * dismisses the dialog through defaultDismissListener.
	 */
	public void setMessage(CharSequence message){
		setButtons(new CharSequence[]{message}, null, defaultDismissListener);
	}
	
	/**
	 * Inflates up to three buttons into a new area that replaces any previous row at the end of
	 * rootView; a null or empty array returns early and keeps the old row and listener. Example:
	 * texts {A,B,C,D} with colors {2} give three buttons, with A in the tm_dialog_red_button
	 * layout and B and C styled by position.
	 */
	public void setButtons(CharSequence[] buttonTexts, int[] buttonColors, OnClickListener listener){
		if(buttonTexts != null){
			int length = buttonTexts.length;
			int max = 3;
			if(length > max){//长度超过abc3个时只显示a、b、c项
				length = max;
			}
			if(length > 0){
				LinearLayout buttonsArea = (LinearLayout) inflater.inflate(R.layout.tm_dialog_button_area, null);
				// One listener serves every button; buttonClickHandler reads it at click time.
				buttonClickListener = listener;
				for(int i = 0; i < length; i++){
					int buttonColor = 0;
					if (buttonColors != null && buttonColors.length > i) {
						buttonColor = buttonColors[i];
					}
					addButton(buttonTexts[i], buttonColor, i, length, buttonsArea);
				}
				if(buttonsLayout != null){
					rootView.removeView(buttonsLayout);
				}
				buttonsLayout = buttonsArea;
				rootView.addView(buttonsArea);
			}
		}
	}

	/**
	 * Picks the button layout from the color code first and from the button's position only when
	 * no code matched.
	 */
	private void addButton(CharSequence buttonText, int buttonColor, int index, int length, LinearLayout buttonsArea){
		Button btn = null;
		if (buttonColor == 1) {
			View view = inflater.inflate(R.layout.tm_dialog_button, buttonsArea);
			btn = (Button) view.findViewById(R.id.btnId);
			
		} else if (buttonColor == 2) {
			View view = inflater.inflate(R.layout.tm_dialog_red_button, buttonsArea);
			btn = (Button) view.findViewById(R.id.btnId);
			btn.setTextColor(Color.WHITE);
			
		} else if (buttonColor == 3) {
			View view = inflater.inflate(R.layout.tm_dialog_gri_button, buttonsArea);
			btn = (Button) view.findViewById(R.id.btnId);
			btn.setTextColor(Color.WHITE);
		}

		//if no default color, use index - total as default
		if (btn == null) {
			if(length == 1){//if only have 1 button, recommend all time
				View view = inflater.inflate(R.layout.tm_dialog_button_recommend, buttonsArea);
				btn = (Button) view.findViewById(R.id.btnId);
				
			}else if(index == 0){//with several buttons, the first one is not recommended
				View view = inflater.inflate(R.layout.tm_dialog_button_unrecommend, buttonsArea);
				btn = (Button) view.findViewById(R.id.btnId);
			}else{
				View view = inflater.inflate(R.layout.tm_dialog_button_recommend, buttonsArea);
				btn = (Button) view.findViewById(R.id.btnId);
			}
		}

		// Inflating with a root returns buttonsArea itself, so findViewById searches every button
		// added so far; replacing btnId with the index stops earlier buttons from matching later
		// lookups and gives the listener its which value.
		btn.setId(0 + index);
		btn.setText(buttonText);
		btn.setOnClickListener(buttonClickHandler);
		
		// With three buttons each one gets weight 1 and no padding, so they divide the row between
		// them.
		if (length == 3) {
			((LinearLayout.LayoutParams) btn.getLayoutParams()).weight = 1f;
			btn.setPadding(0, 0, 0, 0);
		}
	}
	
	/**
	 * Forwards a click with which set to the view id, which addButton set to the button's index;
	 * for example, the second button reports 1.
	 */
	private View.OnClickListener buttonClickHandler = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(buttonClickListener != null){
				buttonClickListener.onClick(AlertDialogBuilder.this, v.getId());
			}
		}
	};
	
	/**
	 * Filled in show() from rootView's bounds and read only when cancelOnTouchOutside is true.
	 */
	private Rect outsideTouchRect = new Rect();
	private boolean cancelOnTouchOutside = false;

}
