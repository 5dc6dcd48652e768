package chart.animation;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives both chart animators by setting animator fractions by hand. At half progress the zoom
 * viewport and scrolled point must sit midway, and after start() then end() both must land exactly
 * on their targets.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartAnimatorTest {

    /**
     * Each test gets its own chart, because JUnit makes a new instance per test.
     */
    LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());

    @Test
    public void zoomMovesTheViewportLinearlyAndLandsOnTheEnd() {
        chart.setMaximumViewport(new Viewport(0, 100, 100, 0));
        ZoomChartAnimator zoom = new ZoomChartAnimator(chart);
        // Viewport arguments are left, top, right, bottom.
        zoom.startViewport.set(0, 100, 100, 0);
        zoom.endViewport.set(20, 60, 40, 20);
        zoom.animator.setCurrentFraction(0.5f);
        // At fraction 0.5 each edge is the midpoint of start and end. Left is (0+20)/2=10, top is
        // (100+60)/2=80, right is (100+40)/2=70, and bottom is (0+20)/2=10.
        assertEquals(new Viewport(10, 80, 70, 10), chart.getCurrentViewport());

        zoom.animator.start();
        // end() on a running animator jumps straight to the final value, so no frames need to be
        // waited for.
        zoom.animator.end();
        assertEquals(new Viewport(20, 60, 40, 20), chart.getCurrentViewport());
    }

    @Test
    public void scrollReportsProgressAndCompletionToTheChart() {
        // The point starts at y=0 and is given a target y of 10 for the scroll animator to move it
        // toward.
        PointValue point = new PointValue(0, 0).setTarget(0, 10);
        chart.setLineChartData(new LineChartData(Collections.singletonList(new Line(Collections.singletonList(point)))));
        ScrollChartAnimator scroll = new ScrollChartAnimator(chart);
        scroll.animator.setCurrentFraction(0.5f);
        // Halfway from 0 to the target 10 gives y=5.
        assertEquals(5f, point.getY(), 0.001f);

        scroll.animator.start();
        scroll.animator.end();
        // A finished animation makes the target the point's new start.
        point.update(0);
        assertEquals(10f, point.getY(), 0.001f);
    }
}
