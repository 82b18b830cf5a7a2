package com.cyvidex.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.cyvidex.core.R;

import java.lang.ref.WeakReference;

/**
 * Implements the scrolling behavior of the header
 *
 * 使用方式：给出View作为依赖（同级），然后绑定本Behavior在NestScrollView上
 * 
 */
public class HeaderScrollingBehavior extends
        CoordinatorLayout.Behavior<View> {
    /**
     * This is set in layoutDependsOn. Every getDependentView caller relies on that having run and
     * on the header still being referenced.
     */
    private WeakReference<View> dependentView;
    private final Scroller scroller;
    private final Handler handler;
    private boolean isExpanded = false;
    private boolean isScrolling = false;
    
    public boolean isExpanded() {
        return isExpanded;
    }
    
    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }
    
    /**
     * Utility method to get the "denpendent" header view
     * @return The header the view this Behavior is used on depends on
     */
    private View getDependentView() {
        return dependentView.get();
    }
    
    /**
     * Utility method to get the target header height when it's collapsed
     * @return The vertical space that has to be left free at the top of the scrolling view
     */
    private float getDependentViewCollapsedHeight() {
        View header = getDependentView();
        return header.getResources().getDimension(R.dimen.collapsed_header_height);
    }
    
    /**
     * Handles the user stop dragging state:
     *
     * <ol>
     * <li>Check if we are at the edge, if so return false</li>
     * <li>Start a scroll animation
     *  <ol>
     *  <li>If YVelocity was high enough we fling the view up or down</li>
     *  <li>If the velocity is not high enough we use position of the view to decide a direction</li>
     *  </ol>
     * </li>
     * </ol>
     *
     * @param yVelocity The user minimum fling velocity when the event occurred
     * @return {@code true} if a scroll animation was started, {@code false} otherwise
     */
    private boolean onUserStopDragging(float yVelocity) {
        final View header = getDependentView();
        final float dependentViewTranslation = header.getTranslationY();
        // This is negative: the translation at which only collapsed_header_height stays visible. A
        // 600px header with a 150px collapsed height gives -450.
        final float finalScroll = -(header.getHeight() - getDependentViewCollapsedHeight());
        
        // Are we at edge? If so return
        if (dependentViewTranslation == 0f || dependentViewTranslation == finalScroll) {
            return false;
        }
        
        // Is the flick high enough?
        final boolean scrollUp;
        final float releaseVelocity;
        if (Math.abs(yVelocity) > 800f) {
            releaseVelocity = yVelocity;
            // A positive velocity collapses the header; a negative one expands it.
            scrollUp = yVelocity > 0;
        } else {
            // use current position to decide the direction
            releaseVelocity = 800f;
            // Below 800 the nearer end wins. At -300 with finalScroll -450, the distance is 300 to
            // 0 and 150 to the end, so the header collapses.
            scrollUp = !(Math.abs(dependentViewTranslation) < Math.abs(dependentViewTranslation - finalScroll));
        }
        final float finalScrollYTranslation = scrollUp ? finalScroll : 0.0f;
        
        // Start scroller animation
        scroller.startScroll(0, (int)dependentViewTranslation,
                0, (int)(finalScrollYTranslation - dependentViewTranslation),
                (int) (1000000f / Math.abs(releaseVelocity)));
        // post and let the handler call the flingRunnable
        handler.post(flingRunnable);
        // set the flag and return
        isScrolling = true;
        return true;
    }
    
    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // take the value returned by the scroller
            if (scroller.computeScrollOffset()) {
                // The runnable reposts itself until computeScrollOffset reports the scroller
                // finished.
                getDependentView().setTranslationY(scroller.getCurrY());
                // post itself again
                handler.post(this);
            } else {
                // Any nonzero translation counts as expanded here, including the fully collapsed
                // end.
                isExpanded =
                        (getDependentView().getTranslationY() != 0);
                isScrolling = false;
            }
        }
    };
    
    /**
     * Returns true if {@param dependency} is the scrolling header and remembers it;
     * this works in concert with {@link #getDependentView()} and {@link #getDependentViewCollapsedHeight()}
     *
     * @param parent The parent CoordinatorLayout
     * @param child The child
     * @param dependency The dependent view
     * @return {@code true} if the dependency is the scrolling header
     */
    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final View child, final View dependency) {
        Log.i("Behavior", "dependency=" + dependency);
        // The header is recognised only by the id scrolling_header.
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            dependentView = new WeakReference<View>(dependency);
            return true;
        }
        return false;
    }
    
    /**
     * Whenever the dependent view is changed:
     *
     * <ol>
     * <li>Calculate the new expanded ratio</li>
     * <li>Compute the new translationY of the child</li>
     * <li>Compute the new dependent view scaling</li>
     * <li>Compute the new dependent view alpha value</li>
     * </ol>
     */
    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final View child, final View dependency) {
        Log.i("Behavior", "onDependentViewChanged dependency=" + dependency);
        final Resources res = getDependentView().getResources();
        // The ratio is 1 at translation 0 and 0 at full collapse; -225 of 450 gives 0.5. Scale
        // then grows from 1 to 1.4, giving 1.2 at 0.5.
        final float expandedRatio = 1 - Math.abs(dependency.getTranslationY()
                / (dependency.getHeight() - res.getDimension(R.dimen.collapsed_header_height)));
        // This keeps the child directly under the header's visible bottom edge.
        child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());
        float scale = 0.4f * (1f - expandedRatio) + 1f;
        dependency.setScaleX(scale);
        dependency.setScaleY(scale);
        // Title alpha
        dependency.setAlpha(expandedRatio);

        return true;
    }
    
    /**
     * Handles the layout: as we are not using guidelines or anything
     * we just set the top and bottom of the scrolling child to be
     * {@code 0} and {@code parentHeight - collapsedHeaderHeight}
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams)child.getLayoutParams();
        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Scrolling header view is matching parent, we must force the layout height ourselves
            // set the child bottom to the partent height (without the header space)
            child.layout(0, 0, parent.getWidth(), (int)(parent.getHeight() - getDependentViewCollapsedHeight()));
            return true;
        }
        
        return super.onLayoutChild(parent, child, layoutDirection);
    }
    
    /**
     * We just return {@code true} if {@link #onUserStopDragging(float)}
     * returns true
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout,
                                    View child, View target, float velocityX, float velocityY) {
        return onUserStopDragging(velocityY);
    }
    
    /**
     * The event reprents the USER's dragging, so translate the
     * pre-scroll with no special add. While the header can still collapse we
     * set {@code consumed[1]} making the {@link CoordinatorLayout}
     * aware that the dragging was consumed here.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // Only upward drags (positive dy) collapse the header here. Downward motion first scrolls
        // the child and reaches onNestedScroll as leftover.
        if (dy < 0) {
            return;
        }

        final View header = getDependentView();
        float translation = header.getTranslationY() - dy;
        
        // Only move the header while it has not reached its collapsed position
        if (translation > -(header.getHeight() - getDependentViewCollapsedHeight())) {
            header.setTranslationY(translation);
            consumed[1] = dy;
        }
    }
    
    /**
     * The call represents the left over motion after {@link #onNestedPreScroll(CoordinatorLayout, View, View,  int, int, int[], int)}
     * dealt with the dragging. Left over downward motion moves the header back down
     * while it is not fully expanded.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, int[] consumed) {
        // Only leftover downward motion (negative dyUnconsumed) moves the header back.
        if (dyUnconsumed > 0) {
            return;
        }

        final View header = getDependentView();
        final float translation = header.getTranslationY() - dyUnconsumed;
        
        // A step that would reach or pass 0 is dropped, so the header stays below 0 here.
        if (translation < 0) {
            header.setTranslationY(translation);
        }
    }
    
    /**
     * A new nested scroll stops any running settle animation
     * and clears the scrolling flag.
     */
    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Aborting makes the next computeScrollOffset return false, so a pending flingRunnable
        // updates isExpanded and stops.
        scroller.abortAnimation();
        isScrolling = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }
    
    /**
     * We capture vertical scrolling only
     * @return {@code true} if the nested scrolling is vertical
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Only vertical nested scrolls are accepted.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
    
    /**
     * After a scrolling we want the header to settle with a default
     * velocity, unless an animation is already running.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        if (!isScrolling) {
            // The default velocity lets a drag without a fling still settle toward the nearer end.
            onUserStopDragging(800f);
        }
    }
}
