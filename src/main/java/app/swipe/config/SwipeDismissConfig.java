package app.swipe.config;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfig {
    // Sets the alpha fade range of the swipe and the swipe direction
    public SwipeDismissConfig(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // Fade runs from 10% to 60% of the view width; clamp keeps both within 0..1.
        swipeDismissBehavior.alphaStartSwipeDistance = SwipeDismissBehavior.clamp(0, 0.1f, 1.0f);
        swipeDismissBehavior.alphaEndSwipeDistance = SwipeDismissBehavior.clamp(0, 0.6f, 1.0f);
        swipeDismissBehavior.swipeDirection = 0;
    }
}
