/*
 * Drives a screen where a signed-in user edits a baby's name, gender, birthday and avatar, then
 * submits them as a baby plan. init binds the views and listeners and starts a background fetch
 * whose result prefills the form. The user's edits collect in the badyInfo profile and the
 * calendar field. The confirm menu item runs onTrigger, which validates the form and then either
 * compresses and uploads a local avatar first or posts directly; the upload listener passes the
 * returned URL on to realPostInfo. Login and image picking are handed to the host through
 * sendMessage ids.
 */
package com.tmall.wireless.module.motherbaby;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mtopsdk.mtop.upload.FileUploadBaseListener;
import mtopsdk.mtop.upload.FileUploadMgr;
import mtopsdk.mtop.upload.domain.UploadFileInfo;

import pnf.this_.object.does.not.Exist;

import unnamed.UIEventResult;
import unnamed.BitmapLoader;
import unnamed.UserProfile;
import unnamed.BabyHomeData;
import unnamed.BabyInfoRequest;
import unnamed.BabyInfoResponse;
import unnamed.BabyPlanRequest;
import unnamed.BabyPlanResponse;
import unnamed.ToastMaker;

/**
 * The class is the listener for its own views, the date picker and the menu trigger, so every UI
 * callback lands on this one object and shares its fields.
 */
public class TMBadyInfoModifyModel extends TMModel implements
        DatePickerDialog.OnDateSetListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, ITMUIEventListener {
    /**
     * Menu item id for the confirm action; onOptionsItemSelected passes it to onTrigger with the
     * same id.
     */
    public static final int EVENT_ACTION_FINISH = 100;
    /**
     * Ids passed to sendMessage for the host to handle: the two picker ids come from the avatar
     * chooser dialog, and the login ids are sent when a load or a submit is attempted without a
     * logged-in account.
     */
    public static final int MESSAGE_PICKER_IMAGE_CAMERA = 101;
    public static final int MESSAGE_PICKER_IMAGE_GRALLY = 102;
    public static final int MESSAGE_LOGIN_LOAD = 103;
    public static final int MESSAGE_LOGIN_UP_LOAD = 104;
    private static final long serialVersionUID = -6508603537612891863L;
    /**
     * Last server response; null until BabyInfoLoadTask succeeds, and reset to null when that
     * fetch fails.
     */
    private BabyHomeData babyInfoAll;
    /**
     * Profile built for submission: gender comes from the radio group, birthDayStr from
     * updateBadyBirthDesc, name from onTrigger and avatarUrl from realPostInfo.
     */
    private UserProfile badyInfo;
    private TMImageView badyAvatar;
    private EditText badyName;
    private RadioGroup badyGender;
    private View badyBirthView;
    private TextView badyBirth;
    private TextView badyBirhTile;
    /**
     * Selected birthday; stays null until a server value parses or the user picks a date, and
     * onTrigger refuses to submit while it is null.
     */
    private Calendar calendar;
    private Dialog pickDialog;
    private ProgressDialog loadingDialog;
    /**
     * Exclusive upper bound for birthdays, fixed at one year after init runs so that expected due
     * dates can be entered.
     */
    private Calendar afterLimt;
    /**
     * 宝贝计划是否存在
     */
    private boolean modify = false;
    /**
     * Holds either a local file path from the picker or a remote URL; postBadyInfo treats values
     * starting with "http" as already uploaded.
     */
    private String avatarFilePath = null;

    public TMBadyInfoModifyModel(TMActivity act) {
        super(act);
    }

    /**
     * Must run before any other method, since every view field is assigned here. Listeners are
     * attached before loadbadyinfo so that a gender restored by updateBadyInfo also reaches
     * badyInfo through onCheckedChanged.
     */
    public void init() {
        badyInfo = new UserProfile();
        badyAvatar = (TMImageView) activity.findViewById(R.id.bady_avatar);
        badyName = (EditText) activity.findViewById(R.id.bady_name);
        badyGender = (RadioGroup) activity.findViewById(R.id.bady_gender);
        badyBirthView = activity.findViewById(R.id.bady_day_of_birth);
        badyBirth = (TextView) activity.findViewById(R.id.bady_day_of_birth_content);
        badyBirhTile = (TextView) activity.findViewById(R.id.bady_day_of_birth_tittle);
        badyAvatar.setOnClickListener(this);
        badyBirthView.setOnClickListener(this);
        badyGender.setOnCheckedChangeListener(this);
        afterLimt = Calendar.getInstance();
        afterLimt.add(Calendar.YEAR, 1);
        loadbadyinfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Single item, shown as an action button, whose id is EVENT_ACTION_FINISH.
        MenuItem itemTrigger = menu.add(0, EVENT_ACTION_FINISH, 1,
                activity.getString(R.string.action_menu_ok));
        itemTrigger.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super runs for every item, but this method reports the item as handled only for the
        // confirm action.
        super.onOptionsItemSelected(item);
        boolean retVal = false;
        int itemd = item.getItemId();
        if (itemd == EVENT_ACTION_FINISH) {
            retVal = true;
            onTrigger(EVENT_ACTION_FINISH, null);
        }
        return retVal;
    }

    public void loadbadyinfo() {
        // When isLoggedIn() returns false, MESSAGE_LOGIN_LOAD is sent instead of starting the load.
        if (!activity.getAccountManager().isLoggedIn()) {
            sendMessage(MESSAGE_LOGIN_LOAD, null);
        } else {
            new BabyInfoLoadTask().execute();
        }
    }

    /**
     * Copies the fetched baby into the form; each field is touched only when the server supplied a
     * value, so absent fields keep whatever the user already entered.
     */
    private void updateBadyInfo() {
        if (babyInfoAll != null && babyInfoAll.getBaby() != null) {
            if (!TextUtils.isEmpty(babyInfoAll.getBaby().getAvatarUrl()) && badyAvatar != null) {
                badyAvatar.setImageUrl(babyInfoAll.getBaby().getAvatarUrl());
                // Keeping the remote URL here means a later submit without a new photo skips the
                // upload step.
                avatarFilePath = babyInfoAll.getBaby().getAvatarUrl();
            }
            if (!TextUtils.isEmpty(babyInfoAll.getBaby().getName())) {
                badyName.setText(babyInfoAll.getBaby().getName());
                // A nonempty name from the server marks the plan as existing, which makes
                // InfoUploadTask send action 1 instead of 0.
                modify = true;
            }
            // Gender 1 selects boy and any other positive value selects girl; 0 or a negative
            // value leaves the radio group untouched.
            if (babyInfoAll.getBaby().getGender() > 0) {
                badyGender.check(babyInfoAll.getBaby().getGender() == 1 ?
                        R.id.bady_gender_boy : R.id.bady_gender_girl);
            }
            if (!TextUtils.isEmpty(babyInfoAll.getBaby().getBirthday())) {
                // A birthday that fails to parse is ignored, and calendar keeps its previous
                // value.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = format.parse(babyInfoAll.getBaby().getBirthday());
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    updateBadyBirthDesc();
                } catch (ParseException ignored) {
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.bady_avatar) {
            // The chooser is built once and reused on later taps.
            if (pickDialog == null) {
                pickDialog = createDialog();
            }
            pickDialog.show();
        } else if (vId == R.id.bady_day_of_birth) {
            showDatePickerDlg();
        }
    }

    private Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.tm_str_shine_pic_picture_pick))
                .setItems(new String[]{activity.getString(R.string.tm_str_shine_pic_picture_pick_gallery), activity
                        .getString(R.string.tm_str_shine_pic_picture_pick_camera)}, new DialogInterface.OnClickListener() {
                    // Item 0 is the gallery and item 1 the camera, matching the order of the array
                    // above.
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            sendMessage(MESSAGE_PICKER_IMAGE_GRALLY, 0);
                        } else if (which == 1) {
                            sendMessage(MESSAGE_PICKER_IMAGE_CAMERA, 0);
                        }
                    }
                });
        return builder.create();
    }

    /**
     * Called with the picked image; the path is local, so the next submit compresses and uploads
     * it.
     */
    public void selectImageFinished(Bitmap image, String filePath) {
        badyAvatar.setImageBitmap(image);
        avatarFilePath = filePath;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Boy maps to 1 and girl to 2, the same codes updateBadyInfo reads from the server.
        if (checkedId == R.id.bady_gender_boy) {
            badyInfo.gender = 1;
        }
        if (checkedId == R.id.bady_gender_girl) {
            badyInfo.gender = 2;
        }
    }

    private void showDatePickerDlg() {

        // Opens on the stored birthday, or on today when none is set; months are zero-based here,
        // as in both Calendar and DatePickerDialog.
        Calendar tmpCalendar = Calendar.getInstance();
        if (calendar != null) {
            tmpCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                    .get(Calendar.DAY_OF_MONTH));
        }
        int year = tmpCalendar.get(Calendar.YEAR);
        int monthOfYear = tmpCalendar.get(Calendar.MONTH);
        int dayOfMonth = tmpCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(
                activity, this,
                year, monthOfYear, dayOfMonth);
        datePicker.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Creating calendar from now keeps the current time-of-day fields; only year, month and
        // day are replaced below.
        if (calendar == null) calendar = Calendar.getInstance();
        Calendar chooseCal = Calendar.getInstance();
        chooseCal.set(year, monthOfYear, dayOfMonth);
        // Dates on or after afterLimt are rejected. For example, if init ran today, a date
        // thirteen months ahead is refused with a toast and calendar keeps its old value.
        if (chooseCal.before(afterLimt)) {
            calendar.set(year, monthOfYear, dayOfMonth);
            updateBadyBirthDesc();
        } else {
            ToastMaker.makeToast(activity, activity.getString(R.string.tm_bady_info_birth_invaild), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Writes the birthday into badyInfo for submission and into the label, then picks the title: a
     * date before now gets the birthday title, and any later date gets the due-date title.
     */
    private void updateBadyBirthDesc() {
        if (calendar != null) {
            badyInfo.birthDayStr = DateFormat.format("yyyy-MM-dd", calendar).toString();
            badyBirth.setText(DateFormat.format("yyyy年MM月dd日", calendar));
            Calendar todayCal = Calendar.getInstance();
            String todayStr = DateFormat.format("yyyy-MM-dd", todayCal).toString();
            // before compares full timestamps, so the time of day kept in calendar decides the
            // case when the chosen day is today.
            if (calendar.before(todayCal)) {
                if (todayStr.equals(badyInfo.birthDayStr)) { //恰逢生日
                    badyBirhTile.setText(activity.getString(R.string.tm_bady_info_day_of_birth_desc_shengri));
                } else {//已经过了生日
                    badyBirhTile.setText(activity.getString(R.string.tm_bady_info_day_of_birth_desc_shengri));
                }
            } else {//预产期
                badyBirhTile.setText(activity.getString(R.string.tm_bady_info_day_of_birth_desc_yuchan));
            }
        }
    }

    @Override
    public UIEventResult onTrigger(int triggerId, Object data) {
        // Validates the name first, then gender, then birthday, and shows a toast for the first
        // failure only; the trimmed name is stored before the later checks run.
        int eventId = triggerId;
        if (eventId == EVENT_ACTION_FINISH) {
            String name = badyName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastMaker.makeToast(activity, activity.getString(R.string.tm_bady_info_name_empty), Toast.LENGTH_LONG).show();
            } else {
                badyInfo.name = name;
                if (badyInfo.gender < 0) {
                    ToastMaker.makeToast(activity, activity.getString(R.string.tm_bady_info_gender_desc_empty), Toast.LENGTH_LONG).show();
                } else if (calendar == null) {
                    ToastMaker.makeToast(activity, activity.getString(R.string.tm_bady_info_day_of_birth_empty), Toast.LENGTH_LONG).show();
                } else {
                    postBadyInfo();
                }
            }
        }
        return null;
    }

    public void postBadyInfo() {
        // When isLoggedIn() returns false, MESSAGE_LOGIN_UP_LOAD is sent and nothing is uploaded.
        if (!activity.getAccountManager().isLoggedIn()) {
            sendMessage(MESSAGE_LOGIN_UP_LOAD, null);
        } else {
            // A local path must be compressed and uploaded first; an empty path or a URL goes
            // straight to the plan request.
            if (!TextUtils.isEmpty(avatarFilePath) && !avatarFilePath.startsWith("http")) {
                new AvatarUploadTask().execute();
            } else {
                realPostInfo();
            }
        }
    }

    /**
     * Queues the file with FileUploadMgr; the listener continues with realPostInfo once a URL
     * comes back.
     */
    private void uploadPic(final String imageFilePath) {
        FileUploadMgr mUpLoadManger = FileUploadMgr.getInstance();
        FileUploadBaseListener picLoadListener = new AvatarUploadListener();
        UploadFileInfo fileInfo = new UploadFileInfo();
        fileInfo.setFilePath(imageFilePath);
        fileInfo.setBizCode("tmallfun");
        mUpLoadManger.addTask(fileInfo, picLoadListener);
    }

    public void realPostInfo() {
        // avatarUrl may be null or empty when no avatar was chosen or loaded.
        badyInfo.avatarUrl = avatarFilePath;
        new InfoUploadTask().execute();

    }

    /**
     * The first call creates a dialog whose cancellation closes the whole activity; later calls
     * reuse it, change the message and show it again if hidden.
     */
    private void showProgressDialog(int msgRes) {
        String msg = activity.getString(msgRes);
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog
                    .show(activity, null, msg, true,
                            true);

            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            activity.finish();

                        }
                    });
        } else {
            loadingDialog.setMessage(msg);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    private void hideProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    class InfoUploadTask extends AsyncTask<String, Void, BabyPlanResponse> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(R.string.tm_bady_info_upload_info_progress);
        }

        @Override
        protected BabyPlanResponse doInBackground(String... params) {
            BabyPlanRequest request = new BabyPlanRequest();
            // 1 when updateBadyInfo found an existing plan name, otherwise 0.
            request.action = modify ? 1 : 0;
            request.babyPlan = badyInfo;
            return request.sendPlan();
        }

        @Override
        protected void onPostExecute(BabyPlanResponse result) {

            super.onPostExecute(result);
            // Skips all UI work if the activity was destroyed while the request ran.
            if (activity != null && !activity.isDestroy()) {
                hideProgressDialog();
                if (result != null && result.isSuccess()) {
                    ToastMaker.makeToast(activity, R.string.tm_bady_info_upload_info_success,
                            Toast.LENGTH_LONG).show();
                    // Success reports RESULT_OK to the caller and closes the screen; failure
                    // leaves the form open for another try.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    ToastMaker.makeToast(activity, R.string.tm_bady_info_upload_info_failed,
                            Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Both onError overloads behave the same, and so do both onFinish overloads, so whichever one
     * the upload library calls gives the same outcome.
     */
    final class AvatarUploadListener implements FileUploadBaseListener {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percent) {

        }

        @Deprecated
        @Override
        public void onError(String errCode, String errMsg) {

            if (activity != null && !activity.isDestroy()) {
                hideProgressDialog();
                ToastMaker.makeToast(activity, R.string.tm_bady_info_upload_avatar_failed,
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFinish(String url) {
            if (activity != null && !activity.isDestroy()) {
                hideProgressDialog();
                // Replacing the local path with the returned URL makes realPostInfo send the
                // remote address, and a retry will not upload the image again.
                avatarFilePath = url;
                realPostInfo();
            }
        }

        @Override
        public void onError(String errType, String errCode, String errMsg) {

            if (activity != null && !activity.isDestroy()) {
                hideProgressDialog();
                ToastMaker.makeToast(activity, R.string.tm_bady_info_upload_avatar_failed,
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFinish(UploadFileInfo fileInfo, String url) {

            if (activity != null && !activity.isDestroy()) {
                hideProgressDialog();
                avatarFilePath = url;
                realPostInfo();
            }
        }
    }

    /**
     * Compresses the chosen image off the main thread before uploadPic sends it.
     */
    class AvatarUploadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(R.string.tm_bady_info_upload_avatar_progress);
        }

        @Override
        protected String doInBackground(String... params) {
            if (!TextUtils.isEmpty(avatarFilePath)) {
                // Overwrites the field with the path returned by compressImage, which
                // onPostExecute then uploads.
                avatarFilePath = BitmapLoader.compressImage(avatarFilePath);
            }
            return avatarFilePath;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The upload starts only while the activity is not destroyed.
            if (!activity.isDestroy()) {
                uploadPic(avatarFilePath);
            }
        }

    }

    /**
     * Fetches the existing baby plan and prefills the form on success.
     */
    class BabyInfoLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // When isLoggedIn() returns false, nothing is fetched and true is returned. babyInfoAll then
            // stays as it was, and updateBadyInfo skips a null value.
            if (activity.getAccountManager().isLoggedIn()) {
                BabyInfoRequest babyInfoRequest = new BabyInfoRequest();
                BabyInfoResponse babyInfoResponse = (BabyInfoResponse) babyInfoRequest.sendRequest();
                // A null response, an unsuccessful one, and one without home data all count as no
                // plan.
                if (babyInfoResponse != null && babyInfoResponse.isSuccess() && babyInfoResponse.getBabyHomeData() != null) {
                    babyInfoAll = babyInfoResponse.getBabyHomeData();
                } else {
                    babyInfoAll = null;
                    return false;
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean resp) {
            // On false, a short toast tells the user they have not joined the baby plan yet.
            if (resp) {
                updateBadyInfo();
            } else {
                ToastMaker.makeToast(activity, 1, "您还没有加入宝贝计划。", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
