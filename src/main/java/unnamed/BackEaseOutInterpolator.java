/*
 * Defines an Interpolator with a back-ease-out curve that overshoots past 1 and then settles back;
 * its tension can be set, scaled by distance, or reset to 0.
 */
package unnamed;

import android.view.animation.Interpolator;

public class BackEaseOutInterpolator implements Interpolator {

    private float tension;

    public BackEaseOutInterpolator(){
        this.tension = 1.3f;
    }

    public void setDistance(int distance){
        tension = distance > 0 ? 1.3f / distance : 1.3f;
    }

    public void reset(){
        this.tension = 0f;
    }

    @Override
    public float getInterpolation(float input) {
        float result;
        input = input - 1.0f;
        // At input 0 this gives 0 and at input 1 it gives 1, whatever the tension.
        result = (input * input * ((tension + 1) * input + tension) + 1.0f);
        return result;
    }
}
