package unnamed;

import com.spdu.util.SpduEvent;

import java.util.EventListener;

/**
 * Event监听接口
 */
public interface SpduEventListener extends EventListener {
	// Invoked from Spdu
	public void eventFromSpdu(SpduEvent event);
}
