/*
 * Builds the ControlVO that the detail page shows from a TBDetailResultVO, reusing routines
 * inherited from DetailVOHelper. getControl makes a fresh ControlVO and lets calControl fill it
 * for the given sku. processSeckill then lays flash-sale data over it when the result has a
 * seckill feature whose map holds a time entry. Each call builds a new object and keeps no state
 * of its own. So callers that ask several times, such as the price methods in SkuModel, get
 * independent copies computed from the same result.
 */
package com.taobao.tao.detail.model;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.wireless.detail.model.helper.DetailVOHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

/**
 * 详情模型数据处理的工具类
 */
public class DetailModelHelper extends DetailVOHelper {

    /**
     * 获取用于展示的控制数据块
     */
    public static ControlVO getControl(TBDetailResultVO tbDetailVO, String skuId) {
        Exist.b(Exist.a()?1:0);
        ControlVO control = new ControlVO();
        calControl(control, tbDetailVO, skuId);

        // 计算秒杀的时间
        processSeckill(tbDetailVO, control);
        return control;
    }

    /**
     * Only changes the control when the seckill feature map exists and has a time key; otherwise
     * isSkill, time and buy fields keep what calControl set.
     */
    private static void processSeckill(TBDetailResultVO tbDetailVO, ControlVO control) {
        Exist.b(Exist.a()?1:0);
        Map<String, String> seckillMap ;
        long time = 0;
        if (hasFeatureType(tbDetailVO, "seckill")) {
            seckillMap = getFeatureObj(tbDetailVO, "seckill", HashMap.class);
            if (seckillMap != null && seckillMap.containsKey("time")) {
                control.isSkill = true;
                // The time string is read as epoch milliseconds. A value that is not a plain long
                // makes Long.valueOf throw, and the exception reaches the caller of getControl.
                time = Long.valueOf(seckillMap.get("time"));
                // 秒杀开始时间-当前时间=时间差
                long seckill = time - System.currentTimeMillis();
                long TIME_BUY_ENABLE = 60000 * 4; // 4分钟
                // With no locale or zone given, the pattern uses the device's default locale and
                // time zone to render the start, for example a month, day and 24-hour time.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
                control.time = dateFormat.format(new Date(time));
                control.seckllTime = time;
                // Buying opens once the start is at most four minutes away or already past. A
                // start 3 minutes out gives seckill = 180000 <= 240000, so buySupport is set. A
                // start 10 minutes out gives 600000 and only the coming-soon text.
                if (TIME_BUY_ENABLE >= seckill) {
                    control.buySupport = true;
                    control.buyText = "刷新抢宝";
                } else {
                    control.buyText = "即将开始";
                }
            }
        }
    }

}
