// Stand-in for the B4A runtime (outside code, not served by any registry): a view animation that raises <name>_animationend when it ends.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
    private Animation animation;

    public AnimationWrapper() {
    }

    private void init(final BA ba, String eventName, Animation a) {
        animation = a;
        final String end = eventName.toLowerCase(BA.cul) + "_animationend";
        if (eventName.length() == 0)
            return;
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation an) {
            }

            public void onAnimationRepeat(Animation an) {
            }

            public void onAnimationEnd(Animation an) {
                ba.raiseEvent(AnimationWrapper.this, end);
            }
        });
    }

    public void InitializeAlpha(BA ba, String eventName, float from, float to) {
        init(ba, eventName, new AlphaAnimation(from, to));
    }

    public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY));
    }

    public void setDuration(long ms) {
        animation.setDuration(ms);
    }

    public void Start(View view) {
        view.startAnimation(animation);
    }

    public void Stop(View view) {
        view.clearAnimation();
    }
}
