package app.swipe.config;

import static org.junit.Assert.assertEquals;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Constructs SwipeDismissConfig on a fresh SwipeDismissBehavior, then reads the behavior's private
 * fade-range and direction fields by reflection to check the values the config set.
 */
public class SwipeDismissConfigTest {

    /** SwipeDismissBehavior has setters only, so the values are read from its fields. */
    Object read(SwipeDismissBehavior<?> behavior, String field) throws Exception {
        Field value = SwipeDismissBehavior.class.getDeclaredField(field);
        value.setAccessible(true);
        return value.get(behavior);
    }

    @Test
    public void fadeRunsFromATenthToThreeFifthsStartToEnd() throws Exception {
        SwipeDismissBehavior<?> behavior = new SwipeDismissBehavior<>();
        // Only the side effect on the passed behavior matters; the config object itself is
        // discarded.
        new SwipeDismissConfig(behavior);
        // read returns a boxed Float, so assertEquals(Object, Object) compares with Float.equals:
        // an exact match with no tolerance.
        assertEquals(0.1f, read(behavior, "alphaStartSwipeDistance"));
        assertEquals(0.6f, read(behavior, "alphaEndSwipeDistance"));
        assertEquals(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, read(behavior, "swipeDirection"));
    }
}
