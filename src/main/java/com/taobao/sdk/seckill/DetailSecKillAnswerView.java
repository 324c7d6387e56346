/*
 * Builds a flash-sale captcha panel with a question image on top, a row of empty answer boxes
 * sized to the answer length, a four-column grid of candidate characters, and a bottom bar that
 * holds a hidden retry button. Tapping a candidate fills the focused box, greys the candidate out
 * and moves focus to the first empty box. Tapping a filled box clears it and re-enables its
 * candidate. Once every box is filled, the joined answer goes to SeckillManager for a stock check
 * and, on result 2, for submission. Results are forwarded to the registered ResultCallback, while
 * toasts, progress and the retry button are driven through a main-looper Handler. Sizes come from
 * the first layout pass, so a question set earlier is only drawn from onLayout, and subclasses
 * supply image loading.
 */
package com.taobao.sdk.seckill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.taobao.sdk.seckill.bean.SeckillQstBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.SeckillManager;
import unnamed.StringUtils;

/**
 * 秒杀验证码回答组件
 *
 */
public abstract class DetailSecKillAnswerView extends RelativeLayout {

	private final int stateCode = 0;

	/**
	 * Kept so onLayout can render a question that arrived before the view had a width.
	 */
	private SeckillQstBean qst;
	private ImageView questionImage;
	private GridView optionGrid;
	private LinearLayout answerRow;
	/**
	 * Side of each answer box in pixels, ceil(58 * density), set once in onLayout; density 2.0
	 * gives 116.
	 */
	private int cellSize;
	/**
	 * Height of one grid row; the grid is four rows tall.
	 */
	private int gridHeight;
	private int viewWidth;
	private float density;
	private int spacing = 0;
	private float textSize;
	/**
	 * Becomes true after the first onLayout with a nonzero width, and gates every size-dependent
	 * build step.
	 */
	private boolean laidOut;
	private GradientDrawable focusedBackground;
	private GradientDrawable normalBackground;

	/**
	 * Colours applied to a candidate once it has been placed in a box, and undone when that box is
	 * tapped again.
	 */
	private final int disabledColor = Color.rgb(0xdd, 0xdd, 0xdd);
	private final int disabledTextColor = Color.rgb(0xbb, 0xbb, 0xbb);
	private final int textColor = Color.rgb(76, 81, 91);
	private final int	buttonBgColor	=	Color.rgb( 0xf4 , 0xf4 , 0xf4 );
	private final int	gridLineColor	=	Color.rgb( 0xe4 , 0xe4 , 0xe4 );

	private final String soldOutMsg = "该宝贝已秒完!";
	private final String comboSoldOutMsg = "该组合已秒完，请重新选择!";
	private final String busyMsg = "小二很忙，系统很累，请稍后重试!";
	private final String rushMsg = "亲, 人多拥挤请立即秒杀!";

	/**
	 * Receives stock-check and submit result codes; every call site checks it for null.
	 */
	private ResultCallback messageHandler;
	/**
	 * Set by postToast and cleared only when the handler actually shows the toast, so result -6
	 * can avoid queuing a second rush message while one is pending.
	 */
	private boolean messageShown = false;

	public View loadingView;
	public Button submitButton;

	/**
	 * One non-focusable EditText per answer character, in row order; indices match focusIndex and
	 * SelectedAnswer.position.
	 */
	private List<EditText> answerInputs = new ArrayList<EditText>();

	/**
	 * Index in answerInputs of the box that the next tapped candidate fills.
	 */
	private int focusIndex = 0;
	private Boolean ready = false;

	/**
	 * True while a check or submit is in flight, so repeated fills do not send duplicate requests.
	 */
	private boolean submitting = false;

	/**
	 * 答案选择事件，修改焦点，如果已选择则删除旧选项
	 */
	private OnClickListener answerClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			if (view == null) {
				return ;
			}
			
			Object tag = view.getTag();
			if( !(tag instanceof SelectedAnswer) ||  !(view instanceof EditText)){
				return ;
			}
			
			// Boxes that were never filled carry no tag and return above, so tapping them does not
			// move focus.
			SelectedAnswer at = (SelectedAnswer) tag;
			
			// 回收旧的验证码到验证码备选
			if( at.position!=null && at.position<answerInputs.size() &&
					focusIndex<answerInputs.size() ){
				// The previously focused box loses its orange border before focus moves to the
				// tapped box.
				answerInputs.get(focusIndex).setBackgroundDrawable(
						normalBackground);
				// 当前输入框重新获得焦点
				((EditText) view).setText("");
				// The candidate recorded in the tag gets its enabled look and colours back so it
				// can be chosen again.
				focusIndex = at.position;
				if( at.view != null ){
					at.view.setBackgroundColor(buttonBgColor);
					at.view.setEnabled(true);
					if( at.view instanceof Button ){
						TextPaint tp = ((Button) at.view).getPaint();
						tp.setColor(textColor);
					}
				}
			}
			
			view.setBackgroundDrawable(focusedBackground);
		}
	};

	/**
	 * 提交点击事件，验证是否合法，然后提交
	 */
	private OnClickListener submitClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			if (view == null)
				return;

			// Acts only on id 2, the id initViews gives the bottom bar.
			switch (view.getId()) {
			case 2:
				submitIfComplete();
				break;
			default:
				break;
			}
		}
	};

	private Toast toast = null;

	/**
	 * Runs on the main looper so results arriving from SeckillManager can touch views; codes are 1
	 * toast with obj as text, 2 hide progress, 3 show progress, 4 clear submitting and forward 4,
	 * 5 show the retry button.
	 */
	private Handler uiHandler = new Handler(Looper.getMainLooper()) {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 1:
				hideProgress();
				
				if (toast == null) {
					// One toast is created and reused, so a new message replaces the text instead
					// of stacking another toast.
					toast = Toast.makeText(getContext(), "", 3000);
				}

				toast.setText(String.valueOf(msg.obj));
				toast.show();

				messageShown = false;
				break;
			case 2:
				hideProgress();
				break;
			case 3:
				showProgress();
				break;
			case 4:
				submitting = false;
				if (messageHandler != null) {
					messageHandler.onResult(4);
				}
				break;
			case 5:
				// 显示提交按钮，点击后重新提交
				submitButton.setVisibility(View.VISIBLE);
				// The retry click clears submitting, hides the button and reruns submitIfComplete
				// with the current boxes.
				submitButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						submitting = false;
						submitButton.setVisibility(View.INVISIBLE);
						submitIfComplete();
					}
				});
				break;
			}
		}
	};

	public DetailSecKillAnswerView(Context context) {
		this(context, null);
	}

	public DetailSecKillAnswerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * All constructors end here. The two border drawables are built before initViews because the
	 * question image uses normalBackground.
	 */
	public DetailSecKillAnswerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setBackgroundColor(Color.rgb(234, 234, 234));// 验证码页面背景色

		DisplayMetrics ds = new DisplayMetrics();
		density = getResources().getDisplayMetrics().density;
		// Provisional size, e.g. 48 px at density 2.0; onLayout replaces it from the measured cell
		// and row sizes.
		textSize = 24 * density;

		focusedBackground = new GradientDrawable();
		focusedBackground.setColor(Color.WHITE);
		focusedBackground.setStroke((int) Math.ceil(density),
				Color.rgb(0xFB, 0x3D, 0x08));

		normalBackground = new GradientDrawable();
		normalBackground.setColor(Color.WHITE);
		normalBackground.setStroke((int) Math.ceil(density),
				Color.rgb(0xc1, 0xc1, 0xc1));

		// Only the static frame is built here. Answer boxes and the grid need sizes known only
		// after layout.
		initViews();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Runs its body once, on the first pass with a real width.
		if (!laidOut && getWidth() > 0) {
			viewWidth = getWidth();
			cellSize = (int) Math.ceil(58 * density);

			// Child positions are valid here because super.onLayout has already placed the bar and
			// the image.
			View submitAnswerLayout = findViewById(2);

			// Free height between image and bar minus 20dp, 40dp and one cell. At density 2, with
			// the bar top at 1600 and the image bottom at 400, this is 1600 - 400 - 40 - 80 - 116
			// = 964. With a width of 1080 > 964, gridHeight = ceil(964 / 4) = 241 and textSize =
			// min(116, 241) / 2 = 58.
			float resultHeight = submitAnswerLayout.getTop()
					- questionImage.getBottom() - 20 * density - 40 * density - cellSize;

			if (getWidth() > resultHeight) {
				gridHeight = (int) Math.ceil(resultHeight / 4);
			} else {
				gridHeight = cellSize;
			}

			textSize = Math.min(cellSize, gridHeight) / 2;
			
			// Renders a question that setQuestion stored before layout.
			if( qst != null ){
				showQuestionImage(qst.getQst());
				createAnswerInputs(qst.getLen());
				bindAnswerOptions(qst.getTip());
			}
			
			ensureProgressBar();

			// 居中
			if (loadingView != null) {
				LayoutParams pbLayoutParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				pbLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
				loadingView.setLayoutParams(pbLayoutParams);
				loadingView.setVisibility(View.GONE);
			}

			// Added last so the spinner draws above the other children, centred by the rule set
			// just above.
			addView(loadingView);

			laidOut = true;
			invalidate();
		}
	}

	/**
	 * 按viewGroup(补)->验证码->(补)->备选框->(补)->提交按钮(补)
	 */
	private void initViews() {
		// 40dp margin, also used to size the question image as 280dp by 80dp.
		int margin = (int) Math.ceil(40 * density);

		LinearLayout linearLayout = new LinearLayout(getContext());
		// Id 1 is referenced by the grid's ALIGN_LEFT rule. The bar's id 2 is used by onLayout,
		// the grid's ABOVE rule and submitClickListener.
		linearLayout.setId(1);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(Gravity.CENTER);

		// 布局添到容器居中
		LayoutParams rlLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		// Verb 10 is RelativeLayout.ALIGN_PARENT_TOP.
		rlLayoutParams.addRule(10, -1);
		linearLayout.setLayoutParams(rlLayoutParams);
		linearLayout.setPadding(margin, margin, margin, margin);
		addView(linearLayout);

		questionImage = new ImageView(getContext());
		questionImage.setScaleType(ImageView.ScaleType.FIT_XY);
		
		questionImage.setBackgroundDrawable(normalBackground);
		
		questionImage.setLayoutParams(new LinearLayout.LayoutParams(
				margin * 7, margin * 2));
		linearLayout.addView(questionImage);

		answerRow = new LinearLayout(getContext());
		answerRow.setOrientation(LinearLayout.HORIZONTAL);// 水平
		answerRow.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams lnLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lnLayoutParams.topMargin = margin / 2;
		answerRow.setLayoutParams(lnLayoutParams);
		linearLayout.addView(answerRow);

		LinearLayout submitAnswerLayout = new LinearLayout(getContext());
		submitAnswerLayout.setId(2);
		submitAnswerLayout.setGravity(Gravity.CENTER);
		submitAnswerLayout.setBackgroundColor(buttonBgColor);
		LayoutParams subAnLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, (int) Math.ceil(50 * density));
		subAnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		submitAnswerLayout.setLayoutParams(subAnLayoutParams);
		addView(submitAnswerLayout);

		// Creates the retry button hidden; handler code 5 shows it.
		ensureSubmitButton();	
		submitAnswerLayout.addView(submitButton);
	}

	/**
	 * 显示验证码图片
	 * @param qstBean 验证码对象
	 */
	public void setQuestion(SeckillQstBean qstBean) {
		// Before the first layout this only stores the question, and onLayout renders it later.
		qst = qstBean;
		
		if (laidOut) {
			showQuestionImage(qstBean.getQst());
			createAnswerInputs(qstBean.getLen());

			bindAnswerOptions(qstBean.getTip());
		}
	}

	/**
	 * 显示验证码图片
	 * @param imageUrl 图片链接
	 */
	private void showQuestionImage(String imageUrl) {
		loadImage(imageUrl, questionImage);
	}

	/**
	 * Rebuilds the boxes for a new question and resets focus to box 0, which gets the focused
	 * border below.
	 */
	private void createAnswerInputs(int num) {
		answerRow.removeAllViews();
		answerInputs.clear();
		focusIndex = 0;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cellSize,
				cellSize);
		lp.gravity	=	Gravity.CENTER;
		// Equal gaps around the boxes under the image. An image width of 560 with four boxes of
		// 116 gives (560 - 464) / 5 = 19.
		spacing	=	(questionImage.getWidth() - cellSize * num) / (num + 1);

		for (int i = 0; i < num; i++) {
			// One LayoutParams instance is shared by all boxes, so each gets the same size and
			// left margin.
			lp.leftMargin	=	spacing;

			EditText input = new EditText(getContext());
			input.setFocusable(false);
			input.setGravity(Gravity.CENTER);
			input.setLayoutParams(lp);
			input.setBackgroundDrawable( i == 0 ? focusedBackground : normalBackground );
			input.setOnClickListener(answerClickListener);
			TextPaint tp = input.getPaint();
			tp.setTextSize(textSize);

			answerRow.addView(input);
			answerInputs.add(input);
		}
	}

	/**
	 * 邦定答案选项
	 * 在点击备选答案后选项变灰
	 * @param options 备选答案
	 */
	private void bindAnswerOptions(final List<String> options) {
		// The grid is created once, and its height comes from gridHeight at that moment. Later
		// questions only swap the adapter.
		if (optionGrid == null) {
			final int margin = (int) Math.ceil(10 * density);
			optionGrid = new GridView(getContext());
			optionGrid.setNumColumns(4);
			optionGrid.setGravity(Gravity.CENTER);
			optionGrid.setVerticalSpacing(0);
			optionGrid.setHorizontalSpacing(0);
			optionGrid.setCacheColorHint(0);
			optionGrid.setSelector(new ColorDrawable(0));
			optionGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

			LayoutParams gdLayoutParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, gridHeight * 4);
			gdLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
			gdLayoutParams.addRule(RelativeLayout.ABOVE, 2);
			optionGrid.setLayoutParams(gdLayoutParams);

			addView(optionGrid);
		}

		// Wraps options directly; null options give a count of zero.
		BaseAdapter adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return options == null ? 0 : options.size();
			}

			@Override
			public Object getItem(int position) {
				return options.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View view, ViewGroup viewGroup) {
				// Each cell is a RelativeLayout with the option button at child 0 and the top,
				// left, right and bottom lines at children 1 to 4. The recycled branch relies on
				// that order.
				CompoundButton optionView = null;
				View topView = null;
				View leftView = null;
				View rightView = null;
				View bottomView = null;
				// Computed but only the freshly built views use sizes from density and gridHeight.
				final int margin = (int) Math.ceil(10 * density);
				if (view == null){
					RelativeLayout contentView = new RelativeLayout(getContext());
					AbsListView.LayoutParams param = new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, gridHeight);
					contentView.setLayoutParams(param);
					
					optionView = new CompoundButton(getContext()){
						
					};
					LayoutParams cbLp	=	new LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					cbLp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					optionView.setLayoutParams(cbLp);
					optionView.setTextColor(Color.BLACK);
					optionView.setBackgroundColor(buttonBgColor);
					TextPaint tp = optionView.getPaint();
					tp.setTextSize(textSize);
					tp.setColor(textColor);
					optionView.setGravity(Gravity.CENTER);
					// Routes every candidate tap to onOptionSelected, which reads the option from
					// the tag.
					optionView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							CompoundButton cb = (CompoundButton) view;
							onOptionSelected(cb);
						}
					});
					contentView.addView(optionView);
					
					topView = new View(getContext());
					LayoutParams topLp	=	new LayoutParams(
							LayoutParams.MATCH_PARENT, (int) density);
					topLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
					topView.setLayoutParams(topLp);
					topView.setBackgroundColor(gridLineColor);
					contentView.addView(topView);
					
					leftView = new View(getContext());
					LayoutParams leftLp	=	new LayoutParams(
							(int) density, LayoutParams.MATCH_PARENT);
					leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
					leftView.setLayoutParams(leftLp);
					leftView.setBackgroundColor(gridLineColor);
					contentView.addView(leftView);
					
					rightView = new View(getContext());
					LayoutParams rightLp	=	new LayoutParams(
							(int) density, LayoutParams.MATCH_PARENT);
					rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
					rightView.setLayoutParams(rightLp);
					rightView.setBackgroundColor(gridLineColor);
					contentView.addView(rightView);
					
					bottomView = new View(getContext());
					LayoutParams bottomLp	=	new LayoutParams(
							LayoutParams.MATCH_PARENT, (int) density);
					bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
					bottomView.setLayoutParams(bottomLp);
					bottomView.setBackgroundColor(gridLineColor);
					contentView.addView(bottomView);
					
					view	=	contentView;
				}else{
					RelativeLayout contentView	=	(RelativeLayout)view;
					optionView	=	(CompoundButton)contentView.getChildAt(0);
					topView	=	contentView.getChildAt(1);
					leftView		=	contentView.getChildAt(2);
					rightView	=	contentView.getChildAt(3);
					bottomView	=	contentView.getChildAt(4);
				}
								
				// Lines are drawn only between cells. The top is hidden in row 0, the left in
				// column 0 and the right in column 3; position 5 shows top and left because 5 / 4
				// = 1 and 5 % 4 = 1, and shows right because 6 % 4 = 2.
				if(position/4	==	0){
					topView.setVisibility(View.GONE);
				}else{
					topView.setVisibility(View.VISIBLE);
				}
				if(position%4	==	0){
					leftView.setVisibility(View.GONE);
				}else{
					leftView.setVisibility(View.VISIBLE);
				}
				if((position+1)	%	4	==	0){
					rightView.setVisibility(View.GONE);
				}else{
					rightView.setVisibility(View.VISIBLE);
				}
				// Hides the bottom line when no cell sits directly below, that is when position + 4 >=
				// count. With 10 options, cells 6 to 9 hide it, even though 6 and 7 are in the
				// second row.
				if((getCount()-position-1)/4	==	0){
					bottomView.setVisibility(View.GONE);
				}else{
					bottomView.setVisibility(View.VISIBLE);
				}
				
				// The tag holds the same option text, and onOptionSelected copies it into the box.
				optionView.setText(options.get(position));
				optionView.setTag(options.get(position));				
				return view;
			}
		};

		optionGrid.setAdapter(adapter);
		// Refreshes the grid for the newly bound options.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 当一个待选验证码被点击后
	 * 寻找第一个未被选中的验证码输入框获得焦点
	 * 所以焦点并不一定是点击验证码对应的输入框
	 * 
	 * @param compoundButton 被点击的验证
	 */
	private void onOptionSelected(CompoundButton compoundButton) {
		if (answerInputs == null && ready == false)
			return;

		// A candidate is placed only when the focused box is empty; once every box is full, taps
		// do nothing.
		if (focusIndex >= 0 && focusIndex < answerInputs.size()) {
			EditText av = answerInputs.get(focusIndex);
			if (av != null) {
				if (av.getText() != null) {
					if (StringUtils.isEmpty(av.getText().toString())) {
						av.setText(compoundButton.getTag().toString());

						// Links the box to the candidate so answerClickListener can restore that
						// candidate when the box is cleared.
						SelectedAnswer selectedAnswer = new SelectedAnswer();
						selectedAnswer.position = focusIndex;
						selectedAnswer.view = compoundButton;
						
						av.setBackgroundDrawable(normalBackground);
						
						compoundButton.setBackgroundColor(disabledColor);
						TextPaint tp = compoundButton.getPaint();
						tp.setColor(disabledTextColor);
						compoundButton.setEnabled(false);
						av.setTag(selectedAnswer);

						// 遍历寻找第一个未被选中的验证码输入框获得焦点
						int next = findNextEmptyIndex(-1);

						if( next < answerInputs.size() ){
							focusIndex = next;
							answerInputs.get(focusIndex).setBackgroundDrawable(focusedBackground);
						}
						
						// Tried after every fill; it returns early while any box is still empty.
						submitIfComplete();
					}
				}
			}
		}
	}

	/**
	 * 从index之后寻找第一个未填写的输入框位置
	 */
	private int findNextEmptyIndex(int index) {
		// Recurses past filled boxes and returns answerInputs.size() when none is empty.
		int next	=	index + 1;
		if( next >= 0 && next < answerInputs.size()){
			EditText av = answerInputs.get(next);
			if(av.getText() != null && StringUtils.isEmpty(av.getText().toString())== false){
				next = findNextEmptyIndex(next);
			}
		}
		
		return next;
	}

	/**
	 * 判断之前的回答是否填满，填满则可以提交
	 */
	private void submitIfComplete() {
		if (answerInputs == null)
			return;

		// Characters are joined in box order; any empty box stops the attempt with nothing sent.
		String answer = "";
		for (EditText et : answerInputs) {
			if (et.getText() != null 
					&& StringUtils.isEmpty(et.getText().toString()) == false) {
				answer += et.getText().toString();
			} else {
				return;
			}
		}

		// Blocks a second request while one is in flight. The flag is cleared by a sold out or
		// busy stock result, by the submitAnswer callback, by handler code 4 and by the retry
		// button.
		if (submitting == false) {
			submitting = true;
			
			// Progress is shown through the handler so this works from any thread.
			postShowProgress();

			// A final copy is captured for the callback, which passes it to submitAnswer on result
			// 2.
			final String answerSnapshot = answer;
			SeckillManager.getInstance().checkStock(answer,
					new ResultCallback() {
						@Override
						public void onResult(int what) {
							// Progress is hidden for every result, including 2, and is not shown
							// again for the submit step.
							postHideProgress();

							//验证码检查完成后
							switch (what) {
							case -2:
								postToast(soldOutMsg);
								submitting = false;
								break;
							case -3:
								postToast(comboSoldOutMsg);
								submitting = false;
								break;
							case -5:
								postToast(busyMsg);
								submitting = false;
								break;
							// Shows a rush message unless one is still pending, then brings up the
							// retry button. It returns before forwarding and before hiding the
							// button, so submitting stays true until the retry click clears it.
							case -6:
								if( messageShown == false ){
									postToast(rushMsg);
								}
								uiHandler.sendEmptyMessage(5);
								return;
							// Check passed, so the same answer is submitted. Code 2 is still
							// forwarded below and the button hidden.
							case 2:
								//检查通过
								submitAnswer(answerSnapshot);
								break;
							}

							// Every code except -6 reaches the caller here. Codes not listed above
							// leave submitting unchanged.
							if (messageHandler != null) {
								messageHandler.onResult(what);
							}

							if (submitButton != null) {
								submitButton.setVisibility(View.GONE);
							}
						}
					});
		}
	}

	/**
	 * 加载验证码图片到指定的ImageView
	 */
	public abstract void loadImage(String url, ImageView imageView);

	/**
	 * 提交验证
	 */
	private void submitAnswer(final String answer) {
		// Every result clears submitting and is forwarded to the caller; -5 also shows the busy
		// message first.
		SeckillManager.getInstance().submitAnswer(answer, new ResultCallback() {
			@Override
			public void onResult(int what) {
				postHideProgress();

				//提交秒杀完成后
				switch (what) {
				case -5:
					postToast(busyMsg);
					submitting = false;
					
					if (messageHandler != null) {
						messageHandler.onResult(what);
					}
					break;
				default:
					submitting = false;
					
					// 由调用者处理
					if (messageHandler != null) {
						messageHandler.onResult(what);
					}
					break;
				}
			}
		});
	}
	
	private void postShowProgress() {
		Message message = new Message();
		message.what = 3;
		uiHandler.sendMessage(message);
	}

	private void postToast(String toastString) {
		// Set before posting, so the flag stays true until the handler has displayed the text.
		messageShown = true;

		Message message = new Message();
		message.what = 1;
		message.obj = toastString;
		uiHandler.sendMessage(message);
	}

	private void postHideProgress() {
		Message message = new Message();
		message.what = 2;
		uiHandler.sendMessage(message);
	}

	/**
	 * A view assigned to loadingView before the first layout is used instead of the default
	 * ProgressBar.
	 */
	public void ensureProgressBar() {
		if (loadingView == null) {
			loadingView = new ProgressBar(getContext());
		}
	}

	/**
	 * Likewise a caller-supplied submitButton is kept. The default button starts GONE and is sized
	 * 116dp wide.
	 */
	public void ensureSubmitButton() {
		if (submitButton == null) {
			submitButton = new Button(getContext());
			LinearLayout.LayoutParams subLp	=	new LinearLayout.LayoutParams(
					(int) Math.ceil(116 * density), LinearLayout.LayoutParams.WRAP_CONTENT);
			subLp.topMargin	=	(int) Math.ceil( 5 * density );
			subLp.bottomMargin	=	(int) Math.ceil( 1 * density );
			submitButton.setLayoutParams(subLp);
			submitButton.setVisibility(View.GONE);
			submitButton.setText("立即秒杀");
			submitButton.setTextColor(Color.BLACK);
			submitButton.setGravity(Gravity.CENTER);
			TextPaint tp = submitButton.getPaint() ;
			tp.setTextSize(20 * density);
			submitButton.setEllipsize(TextUtils.TruncateAt.END);
		}
	}

	private void showProgress() {
		if (loadingView != null) {
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	private void hideProgress() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * The callback gets raw result codes from both the stock check and the submit step.
	 */
	public void setSeckillMessageHandler(ResultCallback mSeckillMessageHandler) {
		messageHandler = mSeckillMessageHandler;
	}

	/**
	 * Tag stored on a filled box holding its index and the candidate view that filled it.
	 */
	class SelectedAnswer {
		public Integer position;
		public View view;
	}
}
