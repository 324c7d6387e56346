package com.tmall.wireless.webview.plugins;

import android.os.Looper;

import unnamed.ShakeCounter;

// Runs the shake counter on a thread with its own looper.
class LotteryRunnable implements Runnable {
   LotteryRunnable(TMLottery lottery) {
      this.this_ = lottery;
   }

   public void run() {
      Looper.prepare();
      TMLottery.access$002(this_, new ShakeCounter(this_.ctx, TMLottery.access$100(this_)));
      TMLottery.access$000(this_).setShakeCountListener(this_);
      TMLottery.access$000(this_).start();
      Looper.loop();
   }

   final TMLottery this_;
}
