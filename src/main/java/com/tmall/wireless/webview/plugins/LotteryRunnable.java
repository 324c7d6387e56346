/*
 * Gives the running thread a looper, builds a ShakeCounter from the lottery's context and delay,
 * stores it on the lottery, registers the lottery as its listener, starts it, then blocks in
 * Looper.loop.
 */
package com.tmall.wireless.webview.plugins;

import android.os.Looper;

import unnamed.ShakeCounter;

// Runs the shake counter on a thread with its own looper.
class LotteryRunnable implements Runnable {
   LotteryRunnable(TMLottery lottery) {
      this.lottery = lottery;
   }

   public void run() {
      Looper.prepare();
      TMLottery.setShakeCounter(lottery, new ShakeCounter(lottery.ctx, TMLottery.getDelayMillis(lottery)));
      TMLottery.getShakeCounter(lottery).setShakeCountListener(lottery);
      TMLottery.getShakeCounter(lottery).start();
      Looper.loop();
   }

   final TMLottery lottery;
}
