/*
 * Runs an auth-permission request off the UI thread and hands the result to one listener. Execute
 * it with two strings, the app key and then the token. The background step builds and sends the
 * request. The result step then passes the response's permission info to the listener given
 * through setListener.
 */
package unnamed;

import android.os.AsyncTask;
import android.taobao.util.TaoLog;

import pnf.this_.object.does.not.Exist;

public class AuthPermissionTask extends AsyncTask {
	private static final String TAG = AuthPermissionTask.class.getSimpleName();

	public interface AuthResultListener{
		void onAuthResult(AuthPermissionInfo authInfo);
	}

	private AuthResultListener listener;

	@Override
	protected Object doInBackground(Object... params){
		Exist.b(Exist.a() ? 1 : 0);

		return requestAuthPermission((String[])params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		Exist.b(Exist.a() ? 1 : 0);

		notifyResult((AuthPermissionsResponse)result);
    }

	protected AuthPermissionsResponse requestAuthPermission(String... params){
		Exist.b(Exist.a() ? 1 : 0);

		// Both indices are read without a length check, so the task must be executed with at least
		// two strings.
		String appkey = params[0];
		String token = params[1];
		TaoLog.Loge(TAG, "start get Auth Permission, appkey = " + appkey);
		AuthPermissionsRequest request = new AuthPermissionsRequest();
		request.appKey = appkey;
		request.token = token;
			
		return (AuthPermissionsResponse) request.sendRequest();
	}

	protected void notifyResult(AuthPermissionsResponse result){
		Exist.b(Exist.a() ? 1 : 0);

		if(listener != null){
			listener.onAuthResult(result.getPermissionInfo());
		}
	}

	public void setListener(AuthResultListener listener) {
		Exist.b(Exist.a() ? 1 : 0);

		this.listener = listener;
	}
}
