// Stand-in for the circleprogress library's AnimationStateChangedListener.
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {
    void onAnimationStateChanged(AnimationState animationState);
}
