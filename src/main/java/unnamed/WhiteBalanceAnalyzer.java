/*
 * Estimates five image adjustment values from a bitmap. The constructor reads
 * brightness/saturation/contrast rules, temperature rules and a sharpness value from the JSON
 * string returned by ImlabSwitchHelper.getHost(). analyze then samples a 300x300 thumbnail,
 * measures the red-to-blue sum ratio, mean saturation and mean brightness, and maps these to
 * params[0..4]. The JSON rules are used only when both rule lists are non-empty and sharpness was
 * read; otherwise built-in ranges and constants apply.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto evaluation vector to analysis the white balance
 */

public class WhiteBalanceAnalyzer {

    private List<BscRule> bscRules = new ArrayList<>();
    private List<TemperatureRule> temperatureRules = new ArrayList<>();
    /**
     * -9999 marks sharpness as not configured; analyze checks for this exact value.
     */
    private float sharpness = -9999;

    public WhiteBalanceAnalyzer(){
        ImlabSwitchHelper helper = ImlabSwitchHelper.getInstance();
        String autoOptJson = helper.getHost();
        if(!TextUtils.isEmpty(autoOptJson)){
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(autoOptJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(jsonObject != null){
                JSONArray bsc = jsonObject.optJSONArray("BSCRules");
                if(bsc != null){
                    for(int i = 0; i< bsc.length(); i++){
                        JSONObject bscObj = bsc.optJSONObject(i);
                        BscRule rule = new BscRule();
                        // optInt yields 0 for a missing key, and optDouble below yields NaN.
                        rule.maxBrightness = bscObj.optInt("maxBrightness");
                        rule.minBrightness = bscObj.optInt("minBrightness");
                        rule.maxSaturation = bscObj.optInt("maxSaturation");
                        rule.minSaturation = bscObj.optInt("minSaturation");
                        JSONObject configuration = bscObj.optJSONObject("configuration");
                        rule.brightness = (float)configuration.optDouble("brightness");
                        rule.saturation = (float)configuration.optDouble("saturation");
                        rule.contrast = (float)configuration.optDouble("contrast");
                        bscRules.add(rule);
                    }
                }
                JSONArray temperatureRule = jsonObject.optJSONArray("TemperatureRule");
                if(temperatureRule != null){
                    for(int i = 0; i< temperatureRule.length(); i++){
                        JSONObject obj = temperatureRule.optJSONObject(i);
                        TemperatureRule rule = new TemperatureRule();
                        rule.maxTemperature = obj.optInt("maxTemperature");
                        rule.minTemperature = obj.optInt("minTemperature");
                        JSONObject configuration = obj.optJSONObject("configuration");
                        rule.temperature = (float)configuration.optDouble("temperature");
                        temperatureRules.add(rule);
                   }
                }

                // A missing "sharpness" key gives NaN, which differs from -9999, so the JSON rules
                // still apply.
                sharpness = (float) jsonObject.optDouble("sharpness");
            }
        }
    }


    public void analyze(Bitmap bitmap, float[] params) {
        // Scales and centre-crops the bitmap to 300x300, so the cost of the pixel loop does not
        // grow with the source size.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 300, 300);

        float totalR = 0;
        float totalB = 0;
        float[] hsv = new float[3];
        int[] saturationLevel = new int[101];
        int[] brightnessLevel = new int[52];
        if (null != thumbnail) {
            for (int x = 0; x < thumbnail.getWidth(); x++) {
                for (int y = 0; y < thumbnail.getHeight(); y++) {
                    int pixel = thumbnail.getPixel(x, y);
                    float r = Color.red(pixel);
                    float g = Color.green(pixel);
                    float b = Color.blue(pixel);
                    totalR += r;
                    totalB += b;

                    rgbToHsv(r, g, b, hsv);
                    // Saturation 0..1 maps to bins 0..100, and the max channel 0..255, divided by
                    // 5, maps to bins 0..51. For example, pixel (200, 100, 50) has saturation 0.75
                    // and value 200, so it counts in saturation bin 75 and brightness bin 40.
                    int i = (int)(hsv[1] * 100);
                    saturationLevel[i] = saturationLevel[i] + 1;
                    int j = (int)(hsv[2] / 5);
                    brightnessLevel[j] = brightnessLevel[j] + 1;
                }
            }
            thumbnail.recycle();
        }

        /**
         * R/B based white balance evaluation
         */
        float temperature = totalR / totalB * 10000;
        // Ratio of the red sum to the blue sum, scaled by 10000: red totalling twice the blue
        // gives 20000, so warmer images score higher.
        params[0] = temperature;

        /**
         * based Saturation level
         */
        float sum = 0;
        for (int i = 0; i < 101; ++i) {
            sum += saturationLevel[i] ;
        }
        // s becomes the histogram-weighted mean saturation as a percentage from 0 to 100.
        float s = 0;
        for (int i = 0; i < 101; ++i) {
            float rate = saturationLevel[i]/sum;
            s += i * rate;
        }

        /**
         * Based Brightness level
         */
        float sum_b = 0;
        for (int i = 0; i < 52; ++i) {
            sum_b += brightnessLevel[i];
        }
        // b is the mean of bin * 5, back on a 0..255 scale. For example, half the pixels in bin 20
        // and half in bin 40 give 0.5 * 100 + 0.5 * 200 = 150.
        float b = 0;
        for (int i = 0; i < 52; ++i) {
            float rate = brightnessLevel[i]/sum_b;
            b += i * 5 * rate;
        }

        if(temperatureRules.size() >0 && bscRules.size() > 0 && this.sharpness != -9999) {
            // Neutral values 0, 1, 1 stand when no brightness/saturation rule matches.
            params[1] = 0;
            params[2] = 1;
            params[3] = 1;
            for (int i = 0, length = bscRules.size(); i < length; i++) {
                BscRule rule = bscRules.get(i);
                // Ranges include the minimum and exclude the maximum; the first matching rule in
                // list order wins.
                if (b >= rule.minBrightness && b < rule.maxBrightness && s >= rule.minSaturation && s < rule.maxSaturation) {
                    params[1] = rule.brightness;
                    params[2] = rule.saturation;
                    params[3] = rule.contrast;
                    break;
                }
            }

            for (int i = 0, length = temperatureRules.size(); i < length; i++) {
                TemperatureRule temperatureRule = temperatureRules.get(i);
                // Temperature ranges exclude the minimum and include the maximum; with no match,
                // params[0] keeps the raw ratio value.
                if (params[0] > temperatureRule.minTemperature && params[0] <= temperatureRule.maxTemperature) {
                    params[0] = temperatureRule.temperature;
                    break;
                }
            }
            params[4] = this.sharpness;
            return;
        }


        // Built-in table: brightness bands [40,100), [100,179] and (179,240] crossed with low,
        // medium and high saturation. The top band has no case for s in (29,70], so that range,
        // and any b outside 40..240, gets the neutral 0, 1, 1.
        if(b >= 40 && b < 100 && s >= 0 && s <= 29) { //saturation low,
            params[1] = 0.08419063F;
            params[2] = 1.2863549F;
            params[3] = 1.2F;
        }else if(b >= 40 && b < 100 && s > 29 && s <=69) {// saturation medium,
            params[1] =  0.08F;
            params[2] = 1F;
            params[3] = 1.2F;
        }else if(b >= 40 && b < 100 && s > 69 && s <=100) {// saturation high,
            params[1] = 0.08419F;
            params[2] = 1F;
            params[3] = 1.1F;
        }else if(b >= 100 && b <=179 && s >= 0 && s <= 29) {//saturation low ,
            params[1] = 0.09678525F;
            params[2] = 1F;
            params[3] = 1.1F;
        }else if(b >= 100 && b <=179 && s > 29 && s <= 69) { //saturation medium ,
            params[1] = 0.012097F;
            params[2] = 0.8F;
            params[3] = 1.2F;
        }else if(b >= 100 && b <=179 && s > 69 && s <= 100) { //saturation high ,
            params[1] = 0.08F;
            params[2] = 1F;
            params[3] = 1.1F;
        }else if(b > 179 && b <=240 && s >=0 && s <=29) { //saturateLevel low ,
            params[1] = -0.0274915F;
            params[2] = 1.3410088F;
            params[3] = 1F;
        }else if(b > 179 && b <=240 && s > 70 && s <=100) {//s high
            params[1] = -0.24214625F;
            params[2] = 1.2803707F;
            params[3] = 1F;
        }else {
            params[1] = 0;
            params[2] = 1;
            params[3] = 1;
        }

        // Higher red-to-blue values map to lower outputs; for example, 13000 falls in (12000,
        // 15000] and becomes 5694.
        if(temperature <= 10000){
            params[0] = 6394.9526F;
        }else if(temperature >10000 && temperature <= 12000){
            params[0] = 5994.1997F;
        }else if(temperature > 12000 && temperature <= 15000){
            params[0] = 5694f;
        }else if(temperature > 15000 && temperature <= 18000){
            params[0] = 4650f;
        }else if(temperature > 18000){
            params[0] = 4350f;
        }

         // Fixed sharpness for the built-in path.
         params[4] = 0.3F;

    }

    /**
     * analyze reads only saturation (outHsv[1]) and value (outHsv[2], the max channel on the
     * 0..255 scale). Hue is in degrees, or -1 for black; v holds the minimum channel.
     */
    private void rgbToHsv(float r, float g, float b, float outHsv[]) {
        float v = Math.min(Math.min(r, g), b);
        float max = Math.max(Math.max(r, g), b);
        outHsv[2] = max;

        float d = max - v;
        // A black pixel gets saturation 0, avoiding a division by max.
        if(max == 0) {
            outHsv[1] = 0;
            outHsv[0] = -1;
        } else {
            outHsv[1] = d / max;
            if(r == max)
                outHsv[0] = (g - b) / d;
            else if(g == max)
                outHsv[0] = 2 + (b - r) / d;
            else
                outHsv[0] = 4 + (r - g) / d;
            outHsv[0] *= 60;
            // For example, (200, 100, 50): red is the max, so the hue is (100 - 50) / 150 * 60 =
            // 20 degrees.
            if(outHsv[0] < 0)
                outHsv[0] += 360f;
        }
    }

    /**
     * BSC RULE
     */
    class  BscRule{
        /**
         * Bounds are compared against the mean brightness b and the mean saturation s computed in
         * analyze.
         */
        int minBrightness;
        int maxBrightness;
        int minSaturation;
        int maxSaturation;
        /**
         * Copied into params[1], [2] and [3] when the rule matches.
         */
        float brightness;
        float saturation;
        float contrast;

        @Override
        public String toString() {
            return " minBrightness : " + minBrightness + " maxBrightness : " + maxBrightness + " minSaturation : " + minSaturation + " maxSaturation : " + maxSaturation + " brightness : " + brightness + " saturation :  contrast : " + contrast;
        }
    }

    /**
     * Temperature Rule
     */
    class TemperatureRule{
        /**
         * Bounds are compared against the red-to-blue value; temperature replaces that value in
         * params[0].
         */
        int minTemperature;
        int maxTemperature;
        float temperature;

        @Override
        public String toString() {
            return "   minTemperature is: " + minTemperature + " maxTemperature is : " + maxTemperature + " temperature is: " + temperature;
        }
    }
}
