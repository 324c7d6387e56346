/*
 * Abstract presenter that turns integer callback codes into actions: 1 opens the answer page, 2
 * submits an empty answer with this presenter as the callback, 3 toasts the order text and 4 calls
 * refresh; any other code does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;

public abstract class SecKillPresenter implements ResultCallback {

	
	public abstract void onResult(final ApiInfo action, final Object result, final ResponseCallback cb);
	
	public abstract void onOrder(DetailSecKillOrderBean order);
	
	public abstract void onQuery(String question, ResponseCallback callback);

	public abstract boolean isReady();

	public abstract long getTimeout();

	public abstract String getTitle();

	public abstract String getMessage();
	private Toast toast;

	private Toast getToast() {
		// Built once from the application and reused, so a new message replaces the text of the
		// toast.
		if (toast == null) {
			toast = Toast.makeText(SeckillManager.getInstance().getApplication(), "", Toast.LENGTH_LONG);
		}
		return toast;
	}

	public void showToast(final String s) {
		// Posts through the manager given to setSeckill, which must be called first because the
		// field is null until then.
		seckillManager.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				getToast().setText(s);
				getToast().show();
			}
		});
	}

	public abstract void refresh();
	@Override
	public void onResult(int callback) {
		switch (callback) {
		case -5:
		case -4:
		case -3:
		case -2:
		case -1:
		case 0:
			break;
		case 1:
			SeckillManager.getInstance().openAnswerPage();
			break;
		case 2:
			SeckillManager.getInstance().submitAnswer("", this);
			break;
		case 3:
			showToast(SeckillManager.getInstance().getOrder());
			break;
		case 4:
			refresh();
			break;
		default:
			break;

		}
	}
	private SeckillManager seckillManager;

	void setSeckill(SeckillManager seckill) {
		this.seckillManager = seckill;
	}
	
}
