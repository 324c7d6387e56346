/*
 * Gives web pages access to the device contacts in three ways: picking a contact through the
 * system picker, checking whether contacts can be read, and searching contacts by number or name.
 * The pick is made synchronous across threads. execute registers a local broadcast receiver,
 * launches the picker on the UI thread and waits on the web view's lock. onActivityResult
 * rebroadcasts the picked URI, and the receiver resolves it into contactInfo and releases the lock
 * so execute can build its result. The other actions run a ContentResolver query directly and
 * answer with JSON whose code is 0 or -1.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LocalBroadcastHelper;
import unnamed.WebViewPlugin;

public class TMContactPlugin extends WebViewPlugin {

	public final static int REQ_CONTACT_ACTIVITY = 2016;
	public final static String ACTION_GETCONTACT = "action_getContact";
	/**
	 * Written by the receiver and read by execute after the wait returns. It holds the result of
	 * the latest pick, or null when the pick was cancelled or could not be resolved.
	 */
	private ContactInfo contactInfo;
	/**
	 * Runs for every ACTION_GETCONTACT broadcast. A cancelled pick carries no "contact" extra, so
	 * getContact returns null, and the waiting execute still wakes.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String contact = intent.getStringExtra("contact");
			contactInfo = getContact(contact);
			((TMWebView) webView).releaseWebViewLock();
		}
	};
	private static final String ACTION_GET_CONTACT = "getContact";
	private static final String ACTION_CHECK_AUTH = "checkAuth";
	private static final String ACTION_CHECK_IN_CONTACT = "checkInContact";

	public TMContactPlugin() {
	}

	@Override
	public TMPluginResult execute(String action, JSONArray args,
			String callbackId) {
		TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR, "");
		try {
			if (action.equals(ACTION_GET_CONTACT)) {
				// Checked before launching the picker, so a page without contact access gets code
				// -1 and a message instead of opening the picker.
				if (!authStatus()) {
					JSONObject jsdata = new JSONObject();
					jsdata.put("code", -1);
					jsdata.put("msg", "请打开读取联系人权限！");
					result = new TMPluginResult(TMPluginResult.Status.ERROR, jsdata.toString());
					return result;
				}
				// Registered before the picker starts, so the broadcast sent from onActivityResult
				// finds a receiver in place.
				LocalBroadcastHelper localBroadcastManager = LocalBroadcastHelper.getInstance(this.ctx);
				localBroadcastManager.registerReceiver(receiver, new IntentFilter(ACTION_GETCONTACT));
				// Launching needs a TMActivity context. Any other context fails at once with code
				// -1, and the wait below is skipped.
				if (this.ctx instanceof TMActivity) {
					((TMActivity) this.ctx).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_PICK);
							intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
							((TMActivity) TMContactPlugin.this.ctx).startActivityForResult(intent, REQ_CONTACT_ACTIVITY);
						}
					});
				} else {
					JSONObject jsdata = new JSONObject();
					jsdata.put("code", -1);
					jsdata.put("msg", "联系人获取失败！");
					result = new TMPluginResult(TMPluginResult.Status.ERROR, jsdata.toString());
					return result;
				}
				// Block until the receiver has stored the picked contact and released the lock
				synchronized (((TMWebView)webView).getWebViewLock()) {
					((TMWebView)webView).getWebViewLock().wait();
				}
				// Reached only after the receiver releases the lock, so execute must run on a
				// thread other than the one delivering onActivityResult. A contact without a phone
				// number counts as a failure.
				if (contactInfo != null && contactInfo.phoneNumber != null) {
					JSONObject jsdata = new JSONObject();
					jsdata.put("name", contactInfo.displayName);
					jsdata.put("number", contactInfo.phoneNumber);
					jsdata.put("code", 0);
					result = new TMPluginResult(TMPluginResult.Status.OK, jsdata.toString());
				} else {
					JSONObject jsdata = new JSONObject();
					jsdata.put("code", -1);
					jsdata.put("msg", "联系人获取失败！");
					result = new TMPluginResult(TMPluginResult.Status.ERROR, jsdata.toString());
				}
			} else if (action.equals(ACTION_CHECK_AUTH)) {
				// Status OK is returned either way. The page reads the outcome from code: 0 when
				// contacts are readable, -1 otherwise.
				boolean status = authStatus();
				
				JSONObject jsdata = new JSONObject();
				jsdata.put("code", status ? 0 : -1);
				result = new TMPluginResult(TMPluginResult.Status.OK, jsdata.toString());
			} else if (action.equals(ACTION_CHECK_IN_CONTACT) && args != null && args.length() > 0) {
				String number = args.optString(0);
				String name = null;
				if (args.length() > 1) {
					name = args.optString(1);
				}
				// null means either both terms were empty or nothing matched, and both cases
				// answer code -1. Matches come back as a contacts array of name and phone pairs.
				List<ContactInfo> info = checkInContact(number, name);
				JSONObject jsdata = new JSONObject();
				if (info != null) {
					jsdata.put("code", 0);
					JSONArray jsonArray = new JSONArray();
					int size = info.size();
					for (int i = 0; i < size; i++) {
						JSONObject jsonItemObj = new JSONObject();
						jsonItemObj.put("name", info.get(i).displayName);
						jsonItemObj.put("phone", info.get(i).phoneNumber);
						jsonArray.put(jsonItemObj);
					}
					jsdata.put("contacts", jsonArray);
				} else {
					jsdata.put("code", -1);
				}
				
				result = new TMPluginResult(TMPluginResult.Status.OK, jsdata.toString());
			}
		} catch (Exception e) {
			result = new TMPluginResult(TMPluginResult.Status.IO_EXCEPTION);
		}
		
		return result;
	}

	@Override
	public boolean isSecAction(String action) {
		return false;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the single receiver instance that every getContact call registers.
		LocalBroadcastHelper localBroadcastManager = LocalBroadcastHelper.getInstance(this.ctx);
		localBroadcastManager.unregisterReceiver(receiver);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker launched by getContact is handled. The broadcast is sent whether or not
		// the pick succeeded, which is what wakes the waiting execute.
		if (requestCode == REQ_CONTACT_ACTIVITY) {
			LocalBroadcastHelper localBroadcastManager = LocalBroadcastHelper.getInstance(this.ctx);
			Intent it = new Intent(ACTION_GETCONTACT);
			if (resultCode == Activity.RESULT_OK) {
				it.putExtra("contact", data.getDataString());
			} 
			localBroadcastManager.sendBroadcast(it);
		}
	}
	
	/**
	 * Resolves the URI string from the picker into a ContactInfo by querying it with all columns
	 * and reading the first row's id, display name and number. Returns null for a null string or
	 * any exception. A cursor with one column or fewer, or with no rows, yields a ContactInfo with
	 * null fields, which execute treats as a failure.
	 */
	private ContactInfo getContact(String data) {
		ContactInfo info = null;
		if (data != null) {
			Cursor cursor = null;
			try {
				info = new ContactInfo();
				Uri uri = Uri.parse(data);
				cursor = ctx.getContentResolver().query(uri, null, null, null, null);
				if (cursor != null) {
					int count = cursor.getColumnCount();
					// A cursor with one column or fewer is skipped; authStatus applies the same
					// column test.
					if (count > 1) {
						count = cursor.getCount();
						if (count > 0) {
							cursor.moveToFirst();
							int idFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
				            String ContactId = cursor.getString(idFieldColumnIndex);
				            info.contactId = ContactId;
				            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
				            String ContactName = cursor.getString(nameFieldColumnIndex);
				            info.displayName = ContactName;
				            int numFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
				            String ContactNumber = cursor.getString(numFieldColumnIndex);
				            info.phoneNumber = ContactNumber;
						}
					}
				}
			} catch (Exception e) {
				info = null;
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return info;
	}
	
	@SuppressWarnings("unused")
	private boolean hasContactPermission() {
        PackageManager pm = this.ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(this.ctx.getPackageName(), 0);
            String pkgName = pi.packageName;
            PackageInfo pkgInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
            String[] sharedPkgList = pkgInfo.requestedPermissions;
            for (int i = 0; i < sharedPkgList.length; i++) {
                String permName = sharedPkgList[i]; 
                if ("android.permission.READ_CONTACTS".equals(permName)) {
                   return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
		return false;
	}
	
	/**
	 * Decides access by querying the contacts table. A query that throws, returns null, or returns
	 * one column or fewer counts as no access. The cursor is used only for its column count and is
	 * closed before returning.
	 */
	private boolean authStatus() {
		Cursor cursor = null;
        try {
        	ContentResolver resolver = this.ctx.getContentResolver();
            cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        } catch (Exception e) {}
		boolean status = true;
        if (cursor == null) {
        	status = false;
        } else {
        	int count = cursor.getColumnCount();
        	if (count <= 1)
        		status = false;
        }
        if (cursor != null) {
        	cursor.close();
        }
		return status;
	}
	
	private List<ContactInfo> checkInContact(String number, String name) {
		List<ContactInfo> list = null;
		String selection = null;
		String[] selectionArgs = null;
		// Builds a LIKE filter from whichever terms are non-empty, wrapping each in % so it
		// matches anywhere. Number "138" and name "ab" give NUMBER like ? and DISPLAY_NAME like ?
		// with args "%138%" and "%ab%". Terms go in as selection arguments, though % or _ inside
		// them still act as wildcards. With both terms empty, null is returned without querying.
		if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(name)) {
			selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " like ? and " +
					ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ?";
			selectionArgs = new String[] {"%" + number + "%", "%" + name + "%"};
		} else if (!TextUtils.isEmpty(number) && TextUtils.isEmpty(name)) {
			selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " like ?";
			selectionArgs = new String[] {"%" + number + "%"};
		} else if (TextUtils.isEmpty(number) && !TextUtils.isEmpty(name)) {
			selection = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ?";
			selectionArgs = new String[] {"%" + name + "%"};
		} else {
			return list;
		}
		
		Cursor cursor = null;
		try {
			cursor = ctx.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
                            new String[]{ ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME }, 
                            selection, 
                            selectionArgs, 
                            null);
			// An empty result leaves list null rather than empty, the same value as a search with
			// no terms. Query exceptions are swallowed and also give null.
			if ((cursor != null) && (cursor.moveToFirst())) {
				list = new ArrayList<ContactInfo>();
                while(!cursor.isAfterLast()) {
                	ContactInfo info = new ContactInfo();
                    info.contactId = cursor.getString(0);
                    info.phoneNumber = cursor.getString(1);
                    info.displayName = cursor.getString(2);
                    list.add(info);
                    cursor.moveToNext();
                }
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return list;
	}
	
	@SuppressWarnings("unused")
	private ContactInfo checkInContact(String number) {
		ContactInfo info = null;
		Cursor cursor = null;
		try {
			cursor = ctx.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
                            new String[]{ ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME }, 
                            null, 
                            null, 
                            null);
			if ((cursor != null) && (cursor.moveToFirst())) {
                while(!cursor.isAfterLast()) {
                    String phone = cursor.getString(1);
                    if (compare(number, phone)) {
                        info = new ContactInfo();
                        info.contactId = cursor.getString(0);
                        info.displayName = cursor.getString(2);
                        info.phoneNumber = number;
                        break;
                    } else {
                    	cursor.moveToNext();
                    }
                }
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return info;
	}

	/**
	 * Equal strings match, and strings of equal length never match otherwise. For different
	 * lengths, only a leading 86 on the longer one is dropped before one more comparison.
	 * "8613800000000" and "13800000000" match, while "13800000000" and "3800000000" do not. Null
	 * arguments throw.
	 */
	private static boolean compare(String number1, String number2) {
	    if (number1.equals(number2)) {
	        return true;
	    }
	    if (number1.length() == number2.length()) {
	        return false;
	    }
	    if (number1.length() > number2.length()) {// number1 is longer: strip a leading 86 country code
	        if (number1.startsWith("86")) {
	        	number1 = number1.substring(2);
	            if (number1.equals(number2)) {
	                return true;
	            }
	        }
	    } else {
	        if (number2.startsWith("86")) {
	            number2 = number2.substring(2);
	            if (number1.equals(number2)) {
	                return true;
	            }
	        }
	    }
	    return false;
	}
	
	/**
	 * Plain holder for one contact row; fields stay null when the source row lacks them.
	 */
	class ContactInfo {
		String contactId;
		String displayName;
		String phoneNumber;
	}
}
