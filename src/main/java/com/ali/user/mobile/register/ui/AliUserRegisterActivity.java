/*
 * Drives the first register screen. init wires the views, fetches the region list and keeps "next"
 * in step with the inputs. A tap on the region row opens the chooser with the list and a letter
 * index, and the pick comes back through onActivityResult. A tap on "next" shows progress and
 * pre-verifies, and the answer either opens the SMS step, reveals the picture check code or shows
 * the gateway's message. mRegion, mToken and mNeedCheckCode carry state between these calls, and
 * init needs the views already bound.
 */
package com.ali.user.mobile.register.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.base.BaseActivity;
import com.ali.user.mobile.login.data.RDSWraper;
import com.ali.user.mobile.register.adapter.RegionInfo;
import com.ali.user.mobile.register.param.RegistParam;
import com.ali.user.mobile.register.service.UserRegisterService;
import com.ali.user.mobile.register.service.impl.UserRegisterServiceImpl;
import com.ali.user.mobile.rpc.exception.RpcException;
import com.ali.user.mobile.ui.widget.AUAbsTableView;
import com.ali.user.mobile.ui.widget.AUCheckCodeGetter;
import com.ali.user.mobile.ui.widget.AUCheckboxWithLinkText;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.ali.user.mobile.utils.DrawableUtil;
import com.ali.user.mobile.utils.SDKExceptionHelper;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegMixRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * First register step: the region (from the gateway's country codes), the phone number and,
 * when the gateway asks for it, a picture check code; "next" pre-verifies the number and opens
 * the SMS step. AliUserRegisterActivity_ binds the views and runs init(); the methods it
 * overrides run off or on the main thread as it says.
 */
public class AliUserRegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the region chooser. onActivityResult only takes a region back when the
     * result carries this code and the chooser answered RESULT_FIRST_USER.
     */
    static final int REQUEST_REGION = 1;

    protected AUAbsTableView mChoiceRegion;
    protected TextView mTaobaoProtocol;
    protected AUCheckCodeGetter mCheckCode;
    protected AUInputBox mInputBox;
    protected Button mBindConfirm;
    protected AUTitleBar mRegisterTitle;
    protected View mRegisterView;
    protected AUCheckboxWithLinkText mCheckBox;

    /**
     * Made in onCreate; every gateway call of this screen goes through it.
     */
    protected UserRegisterService mRegisterService;
    /**
     * Regions from the last good country-code answer, in gateway order. The list is refilled
     * rather than appended on each good answer and is handed whole to the chooser.
     */
    private ArrayList<RegionInfo> mRegions = new ArrayList<RegionInfo>();
    /**
     * The current pick. It stays null until a list arrives or the user picks, and while it is null
     * the pre-verify sends a null code.
     */
    private RegionInfo mRegion;
    /**
     * Token from the last answer that asked for a check code, or from a refresh. It is sent back
     * with the next pre-verify so the gateway can pair it with the typed code, and it is null on
     * the first try.
     */
    private String mToken;
    /**
     * Set once the gateway asks for a check code and never cleared here. From then on "next" also
     * needs the code field filled, and the code is sent.
     */
    private boolean mNeedCheckCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLoginObserver = true;
        super.onCreate(savedInstanceState);
        mRegisterService = new UserRegisterServiceImpl();
    }

    protected void init() {
        mRegisterTitle.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mChoiceRegion.setLeftText("国家/地区");
        mChoiceRegion.setOnClickListener(this);
        mInputBox.setInputType(InputType.TYPE_CLASS_PHONE);
        // A caller may prefill the number through the registParam extra; a missing extra or an
        // empty account leaves the box as it is.
        RegistParam param = getIntent().getParcelableExtra("registParam");
        if (param != null && !TextUtils.isEmpty(param.registAccount)) {
            mInputBox.setText(param.registAccount);
        }
        // Every edit of the number, edit of the check code or tick change re-evaluates "next" with
        // the current mNeedCheckCode.
        mInputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonStatus(mNeedCheckCode);
            }
        });
        // Hidden until a pre-verify answer carries a check code URL.
        mCheckCode.setVisibility(View.GONE);
        mCheckCode.getCheckCodeInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonStatus(mNeedCheckCode);
            }
        });
        mCheckCode.setCheckCallback(new AUCheckCodeGetter.CheckCodeGetCallback() {
            @Override
            public void onRefresh() {
                // Tapping the picture's refresh asks for a new code; getCheckCodeUrlThread stops
                // the spinner on every outcome.
                getCheckCodeUrlThread();
            }
        });
        mCheckBox.setLinkText("用户注册协议");
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeButtonStatus(mNeedCheckCode);
            }
        });
        mBindConfirm.setOnClickListener(this);
        // Sets the first state with no check code asked for, so the button is on only if a
        // prefilled number and a ticked box are already present.
        changeButtonStatus(false);
        // Fetched at once so the chooser has data and a default region gets picked.
        getCountryCode();
    }

    @Override
    public void onClick(View v) {
        if (v == mChoiceRegion) {
            // With no regions yet, the tap retries the fetch instead of opening an empty chooser.
            if (mRegions.isEmpty()) {
                getCountryCode();
                return;
            }
            // Builds the letter index: each letter maps to the position of its first region, and
            // letterStr keeps the letters in first-seen order. Example: letters A, A, B give {A:0,
            // B:2} and [A, B]; regions with no letter are left out of the index.
            HashMap<String, Integer> letters = new HashMap<String, Integer>();
            ArrayList<String> letterStr = new ArrayList<String>();
            for (int i = 0; i < mRegions.size(); i++) {
                String letter = mRegions.get(i).mCharacter;
                if (letter != null && !letters.containsKey(letter)) {
                    letters.put(letter, i);
                    letterStr.add(letter);
                }
            }
            Intent intent = AliUserRegisterChoiceRegionActivity_.intent(this).get();
            intent.putParcelableArrayListExtra("region", mRegions);
            intent.putExtra("letter", letters);
            intent.putStringArrayListExtra("letter_str", letterStr);
            startActivityForResult(intent, REQUEST_REGION);
        } else if (v == mBindConfirm) {
            // Progress shown here is dismissed by doPreSms on a gateway failure or by
            // afterDoPreSms otherwise.
            showProgress("");
            doPreSms();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGION && resultCode == RESULT_FIRST_USER && data != null) {
            RegionInfo region = data.getParcelableExtra("region");
            if (region != null) {
                setRegion(region);
            }
        }
    }

    private void setRegion(RegionInfo region) {
        mRegion = region;
        // Shows name, one space, plus and code, for example "X +86".
        mChoiceRegion.setRightText(region.mRegionName + " +" + region.mDomain);
    }

    /** Off the main thread: the gateway's region list. */
    public void getCountryCode() {
        try {
            afterCountryCode(mRegisterService.countryCodeRes());
        } catch (RpcException e) {
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    public void afterCountryCode(RegMixRes codeRes) {
        // Only status 1000 with a list replaces the regions; a null or failed answer keeps the
        // previous list and pick.
        if (codeRes == null || codeRes.resultStatus != 1000 || codeRes.countryCodeList == null) {
            return;
        }
        mRegions.clear();
        for (Map<String, String> item : codeRes.countryCodeList) {
            RegionInfo info = new RegionInfo();
            info.mRegionName = item.get("areaName");
            info.mDomain = item.get("areaCode");
            // Keys must match the gateway's map entries; a missing key leaves that field null.
            info.mCharacter = item.get("letter");
            mRegions.add(info);
        }
        // The first region becomes the default only when nothing is picked, so a refetch never
        // undoes the user's choice.
        if (mRegion == null && !mRegions.isEmpty()) {
            setRegion(mRegions.get(0));
        }
    }

    /** Off the main thread: pre-verifies the number (with the check code when one is shown). */
    public void doPreSms() {
        try {
            // The code is sent only after the gateway has asked for one; until then the call gets
            // null.
            String checkCode = mNeedCheckCode ? mCheckCode.getCheckCodeInput().getInputedText() : null;
            // Sends the saved token, the number with spaces removed, the picked region's code, the
            // check code and the RDSWraper data.
            RegPreVerifyRes res = mRegisterService.mobileRegPreVerify(mToken, getPhone(), mRegion == null ? null : mRegion.mDomain,
                    checkCode, RDSWraper.getRdsData(DataProviderFactory.getApplicationContext()));
            afterDoPreSms(res);
        } catch (RpcException e) {
            // Dismissed here because afterDoPreSms does not run when the call throws.
            dismissProgress();
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    /**
     * 1000 opens the SMS step; a status that asks for a check code shows the picture; any other
     * shows the gateway's message.
     */
    public void afterDoPreSms(RegPreVerifyRes res) {
        dismissProgress();
        if (res == null) {
            return;
        }
        // On success the SMS step gets the fresh token and the cleaned number; this screen is not
        // finished and stays underneath.
        if (res.resultStatus == 1000) {
            Intent intent = new Intent(this, AliUserRegisterSMSActivity_.class);
            intent.putExtra("token", res.token);
            intent.putExtra("mobileno", getPhone());
            startActivity(intent);
        } else if (!TextUtils.isEmpty(res.checkCodeUrl)) {
            mToken = res.token;
            mNeedCheckCode = true;
            mCheckCode.setVisibility(View.VISIBLE);
            getCheckCodeImage(res.checkCodeUrl);
            toast(res.memo, 3000);
        } else {
            toast(res.memo, 3000);
        }
    }

    /** Off the main thread: a new check code for this register. */
    public void getCheckCodeUrlThread() {
        try {
            RegPreVerifyRes res = mRegisterService.getCheckCodeUrl();
            // A fresh picture comes with its own token, which replaces the old one so the next
            // pre-verify matches this picture.
            if (res != null && !TextUtils.isEmpty(res.checkCodeUrl)) {
                mToken = res.token;
                getCheckCodeImage(res.checkCodeUrl);
            } else {
                // Without a URL only the spinner stops; the old picture and token stay.
                stopAnimation();
            }
        } catch (RpcException e) {
            stopAnimation();
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    /** Off the main thread: loads the picture. */
    public void getCheckCodeImage(String url) {
        // DrawableUtil fetches the picture, and its result, null included, is passed to
        // afterSetImage.
        afterSetImage(DrawableUtil.getDrawableFromUrl(url));
    }

    public void afterSetImage(Drawable drawable) {
        // A null picture keeps the old one, but the spinner still stops and "next" is still
        // re-evaluated.
        if (drawable != null) {
            mCheckCode.setCheckCodeImg(drawable);
        }
        stopAnimation();
        // Re-evaluated because mNeedCheckCode may have just turned true, which adds the code field
        // to the rule.
        changeButtonStatus(mNeedCheckCode);
    }

    public void stopAnimation() {
        mCheckCode.stopAnimation();
    }

    /** "Next" is on with a number, the agreement ticked and (when asked for) a check code. */
    public void changeButtonStatus(boolean hasCheckcode) {
        // Example: "138 0000" with the box ticked and no code asked enables the button; once a
        // code is asked, a blank or spaces-only code turns it off.
        boolean enabled = getPhone().length() > 0 && mCheckBox.isChecked();
        if (hasCheckcode) {
            enabled = enabled && mCheckCode.getCheckCodeInput().getInputedText().trim().length() > 0;
        }
        mBindConfirm.setEnabled(enabled);
    }

    private String getPhone() {
        // Every space is removed, not just those at the ends, so "138 0013" becomes "1380013";
        // this cleaned form is what is checked and sent.
        return mInputBox.getInputedText().replace(" ", "").trim();
    }
}
