/*
 * Shows Android toasts from any thread by posting the Toast creation to a Handler on the main
 * looper. The overloads take either a text String or an int that goes to Toast.makeText's
 * resource-ID form. The two-argument forms default to Toast.LENGTH_SHORT. A toast is posted only
 * when the context is an Application or an Activity that is not finishing; any other context makes
 * the call do nothing.
 */
package com.selrovel.openapi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public  class LWAPINotification {

        /**
         * Bound to the main looper when the class loads, so each posted Runnable runs on the UI
         * thread whichever thread called showToast.
         */
        private static Handler handler = new Handler(Looper.getMainLooper());

        public static void showToast(final String msg,final Context context){
            showToast(msg, context, Toast.LENGTH_SHORT);
        };
        /**
         * The finishing check runs on the caller's thread at post time, so it is not repeated when
         * the Runnable later runs.
         */
        public static void showToast(final String msg, final Context context,final int tempDuration){
            // Only show toasts for a live activity or the application context
            if((context instanceof Activity && !((Activity)context).isFinishing()) ||context instanceof Application ){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast t = Toast.makeText(context, msg, tempDuration);
                        t.show();
                    }
                });
            }
        };

        /**
         * Same gate as the String overload; msg is passed to the makeText overload that looks up a
         * string resource by ID.
         */
        public static void showToast(final int msg,final Context context,final int tempDuration){
            if ((context instanceof Activity && !((Activity) context).isFinishing()) ||context instanceof Application ) {
                handler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                        Toast t = Toast.makeText(context, msg, tempDuration);
                        t.show();
                        
                    }
                });
            }
        };
        public static void showToast(final int msg,final Context context) {
            showToast(msg, context, Toast.LENGTH_SHORT);
        }

}
