/*
 * A LinearLayout-based field that inflates a label, an EditText, a clear button and an optional
 * special-function image button, applies XML attributes in the constructor, and then wires up
 * listeners and the background. Every text change passes through one watcher, which toggles the
 * clear button. When a formatter is set, that watcher also hands the EditText's length filter to
 * the formatter by reflection and runs it with the filters lifted. Focus changes of the EditText
 * drive the clear button and are forwarded to a listener stored by the overridden
 * setOnFocusChangeListener, and touching the layout moves focus into the EditText. Validators are
 * kept in a list and run in order against the current text.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.user.mobile.security.ui.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 输入框，内部固定左边输入框名称，中间输入框，右边清空按钮和特殊功能图标；
 * 点击控件时让输入框获取焦点；
 * 输入框名称不足4个字符时自动用全角空格补足；
 * 设置了格式化器时，长度过滤器通过反射交给格式化器，在其替换文本时使用。
 */
public class AUInputBox extends LinearLayout implements View.OnFocusChangeListener, AULineGroupItemInterface {

    //默认标题字符数，用于自动补齐输入框名称
    private static final int DEFUALT_TITLE_CHAR_NUM = 4;

    //普通背景组
    public static final int NORMAL = 16;

    //深色背景组
    public static final int DARK = 17;


    //输入框名称
    private TextView mInputName;

    //输入的内容
    private EditText mInputContent;

    //清空按钮
    private ImageButton mClearButton;
    //清空按钮点击后回调的监听器
    private OnClickListener mCleanButtonListener;

    //是否需要显示清空按钮（激活状态下）
    private boolean isNeedShowClearButton = true;

    //列表里输入框的背景不同，所以这里有一个字段
    private int bgGroup = NORMAL;

    //用于监听焦点改变的变量
    private OnFocusChangeListener mFouchesChangeListener;

    //输入内容格式化器
    private AUFormatter mTextFormatter = null;
    //输入框验证器
    private ArrayList<AUValidator> mValidators = new ArrayList<AUValidator>();
    //特殊功能图片按钮
    private ImageButton mSpecialFuncImgButton;

    //从xml读取的属性
    private String inputName = null;
    private float inputNameTextSize;
    private float inputTextSize;
    private int inputTextColor = 0xff000000;
    /**
     * Passed straight to EditText.setInputType; 1 equals InputType.TYPE_CLASS_TEXT.
     */
    private int inputType = 1;
    /**
     * -1 means no limit, which makes setLength clear all filters.
     */
    private int maxlength = -1;
    private String hintString = null;
    private int hintTextColor;
    private boolean isBold = false;
    //背景位置类型：1顶部，2中间，3底部，其他为普通
    private int bgType;
    //默认字体大小
    private float defaultSize;

    /**
     * Read from the specialImg attribute; a null drawable hides the special button with GONE.
     */
    private Drawable mSpecialFuncImg;

    public AUInputBox(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the views must exist before any setter touches them, defaultSize must be read
     * before initViewAttr uses it as a fallback, and afterInflate must run last because it reads
     * bgType. With null attrs, as from the one-argument constructor, no setter runs, bgType stays
     * 0 and the default position style is used.
     */
    public AUInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
        findViewsFromThis(context);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.genericInputBox);

            // initViewAttr only fills the fields; the setters below push them into the child
            // views.
            initViewAttr(a);

            setInputName(inputName);
            setInputNameTextSize(inputNameTextSize);
            setInputTextSize(inputTextSize);
            setInputTextColor(inputTextColor);
            setInputType(inputType);
            setLength(maxlength);
            setHint(hintString);
            setHintTextColor(hintTextColor);
            setApprerance(isBold);
            setSepciaFunBtn();

            a.recycle();
        }

        afterInflate();
    }

    //初始化view属性
    private void initViewAttr(TypedArray a) {
        inputName = a.getString(R.styleable.genericInputBox_title);
        inputNameTextSize = a.getDimension(R.styleable.genericInputBox_titleSize,
                defaultSize);
        inputTextSize = a.getDimension(R.styleable.genericInputBox_editSize,
                defaultSize);
        inputTextColor = a.getColor(R.styleable.genericInputBox_editColor, 0xff000000);
        inputType = a.getInt(R.styleable.genericInputBox_inputType, 1);
        maxlength = a.getInt(R.styleable.genericInputBox_maxLength, -1);
        hintString = a.getString(R.styleable.genericInputBox_hint);
        hintTextColor = a.getColor(R.styleable.genericInputBox_hintColor,
                getResources().getColor(R.color.colorccc));
        isBold = a.getBoolean(R.styleable.genericInputBox_bold, false);
        // The default 4 falls outside 1..3, so afterInflate maps it to the NORMAL position style.
        bgType = a.getInt(R.styleable.genericInputBox_bgType, 4);
        bgGroup = a.getInt(R.styleable.genericInputBox_bgGroup,
                NORMAL);
        mSpecialFuncImg = a.getDrawable(R.styleable.genericInputBox_specialImg);
    }

    //设置特殊功能按钮
    private void setSepciaFunBtn() {

        boolean hasImg = mSpecialFuncImg != null;

        if (hasImg) {
            mSpecialFuncImgButton.setImageDrawable(mSpecialFuncImg);
        }

        mSpecialFuncImgButton.setVisibility(hasImg ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化默认字体大小和提示文本颜色
     */
    private void findViewsFromThis(Context context) {
        // These defaults also stand when the box is built without attributes.
        defaultSize = context.getResources().getDimension(R.dimen.defaultFontSize);
        inputNameTextSize = defaultSize;
        inputTextSize = defaultSize;
        hintTextColor = getResources().getColor(R.color.colorccc);
    }

    /**
     * 加载布局并获取子控件
     */
    protected void inflateLayout(Context context) {
        // attachToRoot is true, so the inflated children belong to this layout and findViewById on
        // this finds them. An override must assign all four fields, since most methods use them
        // directly.
        LayoutInflater.from(context).inflate(R.layout.au_inputbox, this, true);
        mInputContent = (EditText) findViewById(R.id.content);
        mInputName = (TextView) findViewById(R.id.contentName);
        mClearButton = (ImageButton) findViewById(R.id.clearButton);
        mSpecialFuncImgButton = (ImageButton) findViewById(R.id.specialFuncImgButton);
    }

    /**
     * 显示输入框错误状态
     */
    public void setInputErrorState(boolean isErrorState){
        if(isErrorState) {
            mInputName.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            mInputName.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * 内部方法
     * 布局加载完成之后执行，为子控件添加事件监听器并设置背景
     */
    private void afterInflate() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable inputedStr) {
                //根据输入框是否为空及焦点状态更新清空按钮
                onInputTextStatusChanged(inputedStr.length() == 0, mInputContent.hasFocus());

                if (mTextFormatter != null) {

                    // The current array is kept so it can be restored after formatting.
                    InputFilter[] filters = inputedStr.getFilters();
                    if (filters != null && filters.length > 0) {
                        for (InputFilter each : filters) {
                            // Each LengthFilter found is written into the formatter; if several
                            // exist, the last one ends up stored.
                            if (each instanceof InputFilter.LengthFilter) {
                                try {
                                    //把长度过滤器通过反射交给格式化器，由它在替换文本时使用
                                    Field[] fields = mTextFormatter.getClass().getDeclaredFields();
                                    for (Field fech : fields) {
                                        //只找类型名以InputFilter开头的字段
                                        if (fech.getType().getSimpleName().startsWith("InputFilter")) {
                                            fech.setAccessible(true);
                                            fech.set(mTextFormatter, new InputFilter[]{each});
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    //格式化时暂时清空所有的filter，完成后恢复
                    inputedStr.setFilters(new InputFilter[0]);
                    // The replace done inside format fires this watcher again, so format must
                    // leave already formatted text unchanged for that nested pass to end.
                    mTextFormatter.format(inputedStr);
                    inputedStr.setFilters(filters);
                }
            }
        });

        addClearListener();

        // Maps XML bgType 1, 2 and 3 to TOP, CENTER and BOTTOM; any other value, including the
        // default 4 and the 0 left without attributes, gives NORMAL.
        switch (bgType) {
            case 1:
                setItemPositionStyle(AULineGroupItemInterface.TOP);
                break;
            case 2:
                setItemPositionStyle(AULineGroupItemInterface.CENTER);
                break;
            case 3:
                setItemPositionStyle(AULineGroupItemInterface.BOTTOM);
                break;
            default:
                setItemPositionStyle(AULineGroupItemInterface.NORMAL);
        }

        // The EditText's focus events come to onFocusChange here, which then reaches any outside
        // listener through mFouchesChangeListener.
        mInputContent.setOnFocusChangeListener(this);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mInputContent.hasFocus()) {
                    mInputContent.requestFocus();
                }
                // Returning false leaves the touch unconsumed, so the event's normal handling
                // continues.
                return false;
            }
        });
    }

    /**
     * 当输入内容改变时就格式化输入内容
     */
    public void setTextFormatter(AUFormatter aub) {
        // Takes effect from the next text change; the current text is not reformatted here.
        mTextFormatter = aub;
    }

    /**
     * 点击清空文本按钮，清空了文本时，默认全部清空，然后再执行其他方法
     */
    private void addClearListener() {
        mClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the text watcher too, so a set formatter runs on the empty text
                // before the callback receives the clear button as its view.
                mInputContent.setText("");
                mClearButton.setVisibility(View.GONE);
                if (mCleanButtonListener != null) {
                    mCleanButtonListener.onClick(mClearButton);
                }
            }
        });
    }

    /**
     * @param isBold 是否为粗体
     */
    public void setApprerance(boolean isBold) {
        // Keeps the current typeface and changes only its style.
        Typeface tf = mInputContent.getTypeface();
        if (isBold) {
            mInputContent.setTypeface(tf, Typeface.BOLD);
        } else {
            mInputContent.setTypeface(tf, Typeface.NORMAL);
        }
    }

    /**
     * 设置输入框的编辑动作监听器
     *
     * @param l 编辑动作监听器
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        if (mInputContent != null) {
            mInputContent.setOnEditorActionListener(l);
        }
    }

    /**
     * 为输入框添加文本改变监听器
     *
     * @param watcher 输入框内容改变监听器
     */
    public void addTextChangedListener(TextWatcher watcher) {
        if (mInputContent != null) {
            mInputContent.addTextChangedListener(watcher);
        }
    }

    /**
     * 设置输入框焦点改变时回调的监听器
     *
     * @param l 焦点事件监听器
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Nothing is registered on the layout itself. The listener is stored only once the
        // EditText exists, and onFocusChange calls it with the EditText as the view.
        if (mInputContent != null) {
            mFouchesChangeListener = l;
        }
    }

    /**
     * 设置清空文本按钮点击事件监听器
     *
     * @param listener 监听器OnClickListener对象
     */
    public void setCleanButtonListener(OnClickListener listener) {
        mCleanButtonListener = listener;
    }


    public ImageButton getSpecialFuncImg() {
        return mSpecialFuncImgButton;
    }

    /**
     * 设置输入框自定义文本内容
     */
    public void setText(CharSequence inputContent) {
        // The text watcher, and any formatter, run during setText; afterwards the cursor is put at
        // the end of the resulting text.
        mInputContent.setText(inputContent);
        CharSequence text = mInputContent.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 获取输入框自定义文本内容
     */
    public String getInputedText() {
        return mInputContent.getText().toString();
    }

    /**
     * 获取输入框控件
     */
    public EditText getEtContent() {
        return mInputContent;
    }

    /**
     * 设置输入框名称（一般是左边显示的汉字或字母）
     */
    public void setInputName(String inputName, int charNum) {
        // Null or empty hides the label. Otherwise the name is trimmed and padded with ideographic
        // spaces (U+3000) up to charNum, and names already that long are kept whole. With charNum
        // 4, "AB" becomes "AB" plus two U+3000. A blank "  " trims to "" and becomes four U+3000,
        // still visible.
        if (inputName != null && !"".equals(inputName)) {
            inputName = inputName.trim();
            while (inputName.length() < charNum) {
                inputName = inputName + '\u3000';
            }
            mInputName.setText(inputName);
            mInputName.setVisibility(View.VISIBLE);
        } else {
            mInputName.setText("");
            mInputName.setVisibility(View.GONE);
        }
    }

    /**
     * 默认设置输入框名为四个字符，不够补全
     */
    public void setInputName(String inputName) {
        setInputName(inputName, DEFUALT_TITLE_CHAR_NUM);
    }

    /**
     * 获取输入框名称控件
     */
    public TextView getInputName() {
        return mInputName;
    }

    /**
     * 设置输入框名称大小
     */
    public void setInputNameTextSize(float textSize) {
        // The size is in pixels, matching the getDimension values read from XML; zero or negative
        // is ignored.
        if (textSize > 0) {
            mInputName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 设置输入框内容字体大小
     */
    public void setInputTextSize(float textSize) {
        // Same pixel unit and the same rule of ignoring non-positive sizes as the label size.
        if (textSize > 0) {
            mInputContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 设置输入框内容字体颜色
     */
    public void setInputTextColor(int textColor) {
        mInputContent.setTextColor(textColor);
    }

    /**
     * 设置输入框内容类型
     */
    public void setInputType(int inputType) {
        mInputContent.setInputType(inputType);
    }

    /**
     * 设置输入框提示文本
     */
    public void setHint(String hintString) {
        // Null or empty keeps the hint already shown.
        if (hintString != null && !"".equals(hintString)) {
            mInputContent.setHint(hintString);
        }
    }

    /**
     * 设置提输入框提示文本颜色
     */
    public void setHintTextColor(int textColor) {
        mInputContent.setHintTextColor(textColor);
    }

    /**
     * 设置输入框内容长度
     */
    public void setLength(int maxlength) {
        // Replaces the whole filter array, so any other filter on the EditText is dropped. A
        // negative length removes every filter, and 0 lets no text in.
        if (maxlength >= 0) {
            mInputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        } else {
            mInputContent.setFilters(new InputFilter[0]);
        }
    }

    /**
     * 输入框获取不获取焦点，以及输入框是否有内容，来系统判断是否清除按钮是否显示
     *
     * @param isEmpty
     * @param isFocused
     */
    protected void onInputTextStatusChanged(boolean isEmpty, boolean isFocused) {

        // Example: non-empty text in an unfocused box hides the button, and so does focused empty
        // text.
        if (!isEmpty && isFocused) {
            setClearButtonVisiable(true);
        } else {
            setClearButtonVisiable(false);
        }
    }

    /**
     * 设置清空文本按钮的显示或隐藏
     */
    protected void setClearButtonVisiable(boolean visiable) {
        // isNeedShowClearButton can only suppress the button, never force it on.
        if (visiable && isNeedShowClearButton) {
            mClearButton.setVisibility(View.VISIBLE);
        } else {
            mClearButton.setVisibility(View.GONE);
        }
    }

    /**
     * 获取清空文本按钮对象
     */
    public ImageButton getClearButton() {
        return mClearButton;
    }

    /**
     * 获取清空文本按钮是否需要显示
     */
    public boolean isNeedShowClearButton() {
        return isNeedShowClearButton;
    }

    /**
     * 设置清空文本按钮是否需要显示
     */
    public void setNeedShowClearButton(boolean isNeedShowClearButton) {
        // The button's visibility is not refreshed here; the new value applies at the next text or
        // focus change.
        this.isNeedShowClearButton = isNeedShowClearButton;
    }

    /**
     * 当输入框获取焦点或者失去焦点时，改变清空按钮可用状态
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        //根据输入框是否为空及焦点状态更新清空按钮
        onInputTextStatusChanged(mInputContent.getText().length() == 0, hasFocus);

        // Forwarded only after the clear button has been updated for the new focus state.
        if (mFouchesChangeListener != null) {
            mFouchesChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 设置输入框背景样式，在分组中会用的到
     *
     * @param positionStyle 输入框样式
     */
    @Override
    public void setItemPositionStyle(int positionStyle) {
        // bgGroup is compared with this class's NORMAL (16) and DARK (17); any other group leaves
        // the background unchanged. Positions are the interface constants TOP 0x11, BOTTOM 0x12
        // and CENTER 0x13. Anything else, including the interface NORMAL 0x10, takes the default
        // drawable.
        if (NORMAL == bgGroup) {
            switch (positionStyle) {
                case AULineGroupItemInterface.TOP:
                    this.setBackgroundResource(R.drawable.aliuser_input_top_normal);
                    break;

                case AULineGroupItemInterface.BOTTOM:
                    this.setBackgroundResource(R.drawable.aliuser_input_bottom_normal);
                    break;

                case AULineGroupItemInterface.CENTER:
                    this.setBackgroundResource(R.drawable.aliuser_input_center_normal);
                    break;

                default:
                    this.setBackgroundResource(R.drawable.aliuser_input_normal);
                    break;
            }
        } else if (DARK == bgGroup) {
            switch (positionStyle) {
                case AULineGroupItemInterface.TOP:
                    this.setBackgroundResource(R.drawable.aliuser_input_top_dark);
                    break;

                case AULineGroupItemInterface.BOTTOM:
                    this.setBackgroundResource(R.drawable.aliuser_input_bottom_dark);
                    break;

                case AULineGroupItemInterface.CENTER:
                    this.setBackgroundResource(R.drawable.aliuser_input_center_dark);
                    break;

                default:
                    this.setBackgroundResource(R.drawable.aliuser_input_normal_dark);
                    break;
            }
        }
    }



    /**
     * 添加验证器，只有所有的验证器都验证通过后，才算通过
     */
    public void addValidator(AUValidator validator) {
        // Validators run in insertion order; duplicates are kept and run each time.
        mValidators.add(validator);
    }

    /**
     * 清空所有的验证器
     */
    public void clearValidator() {
        mValidators.clear();
    }

    /**
     * 执行所有的验证器，只有所有的都通过，该方法才返回true
     */
    public boolean validate() {

        // Stops at the first failing validator, and returns true when the list is empty. The text
        // is read again for each validator.
        boolean pass = true;
        for (AUValidator v : mValidators) {
            if (!v.validate(getInputedText())) {
                pass = false;
                break;
            }
        }

        return pass;
    }

    /**
     * 空实现
     */
    @Override
    public void setVisualStyle(int visualStyle) {
    }

}
