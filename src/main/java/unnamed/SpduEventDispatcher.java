/*
 * Keeps a listener list without duplicates and delivers each event to every listener in the order
 * they were added.
 */
package unnamed;

import com.spdu.util.SpduEvent;

import java.util.Vector;

/**
 * 派发Event事件
 */
public class SpduEventDispatcher {
	private Vector <SpduEventListener> listeners = null;
	public SpduEventDispatcher() {
		listeners = new Vector<SpduEventListener>();
	}
	public void addListener(SpduEventListener listener) {
		if(!listeners.contains(listener)) 
			listeners.add(listener);
	}
	
    
    public void dispatchEvent(SpduEvent event) {
        // Adding a listener while this loop runs makes the Vector iterator throw
        // ConcurrentModificationException.
        for(SpduEventListener listener : listeners) {
            // An Exception from one listener is printed and does not stop delivery to the rest.
            try {
                listener.eventFromSpdu(event);
            }catch(Exception e) {
            	e.printStackTrace();
            }
        }
    }
}
