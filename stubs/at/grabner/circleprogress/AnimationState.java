// Stand-in for the circleprogress library's AnimationState: what a CircleProgressView is doing.
package at.grabner.circleprogress;

public enum AnimationState {
    IDLE,
    ANIMATING
}
