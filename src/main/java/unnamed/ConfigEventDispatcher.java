/*
 * Hands config strings to the listeners in a static set, through one holder-created instance. A
 * string starting with newConfig= becomes one ConfigEvent named by that prefix and valued by the
 * rest (newConfig=abc gives abc), and that event goes to every listener. Other non-null strings
 * only log a warning.
 */
package unnamed;

import android.taobao.util.TaoLog;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import pnf.this_.object.does.not.Exist;

public class ConfigEventDispatcher
{
	  /**
	   * Copy-on-write, so listeners added during a dispatch do not disturb its loop.
	   */
	  static Set<ConfigListener2> listeners = new CopyOnWriteArraySet<ConfigListener2>();

  public static ConfigEventDispatcher getInstance()
  {
    Exist.b(Exist.a() ? 1 : 0);return InstanceHolder.instance;
  }

  public void dispatch(String event)
  {
    Exist.b(Exist.a() ? 1 : 0);
    if (event != null)
    {
      if (event.startsWith("newConfig="))
      {
        String value = event.substring("newConfig=".length());
        ConfigEvent e = new ConfigEvent("newConfig=", value);
        Iterator iterator = listeners.iterator(); 
        
        while (true) 
        { 
        	if (!iterator.hasNext())
        	{
        		break;
        	}
        	
        	ConfigListener2 l = (ConfigListener2)iterator.next();
        	try {
                l.onConfigEvent(e);
        	}catch (Exception e2) {
			}
        	
        }
      }
      else {
    	  
        TaoLog.Logw("TaoSdk.ApiRequest", "unknown event!");
      }

    }

  }

  private ConfigEventDispatcher() {
	  
	  
  }

  static class InstanceHolder
  {
	    static ConfigEventDispatcher instance = new ConfigEventDispatcher();
  }
}
