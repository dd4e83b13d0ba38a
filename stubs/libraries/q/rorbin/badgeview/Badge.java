/*
 * Stands in for BadgeView's Badge (q.rorbin:badgeview 1.1.x, not served by any registry here): a
 * small working replacement written from the project's callers.
 */
package q.rorbin.badgeview;

import android.view.View;

/** A count badge drawn over a target view; every setter returns the badge for chaining. */
public interface Badge {
    Badge bindTarget(View view);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeNumber(int number);

    Badge setShowShadow(boolean showShadow);
}
