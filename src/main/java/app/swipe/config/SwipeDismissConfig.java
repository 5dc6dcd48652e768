package app.swipe.config;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfig {
    // Sets the alpha fade range of the swipe and the swipe direction
    public SwipeDismissConfig(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // Fade runs from 10% to 60% of the view width; clamp keeps both within 0..1.
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
