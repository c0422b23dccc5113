// Stand-in for the Play in-app review manager: a plain stand-in. A request finishes at once with a
// review ticket; launching the flow finishes at once and shows nothing. The activities that a flow
// was launched for are kept in launchedFor, the only trace the stand-in leaves.
package review;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ReviewClient {

    public static final List<Activity> launchedFor = new ArrayList<>();

    /** Told when a task finishes. */
    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    /** A finished request. */
    public static final class Task {
        private final boolean successful;
        private final Object result;

        Task(boolean successful, Object result) {
            this.successful = successful;
            this.result = result;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public Object getResult() {
            return result;
        }

        public Task addOnCompleteListener(OnCompleteListener listener) {
            // The listener runs before this returns, unlike Play's tasks, which deliver it later
            // on the main thread.
            listener.onComplete(this);
            return this;
        }
    }

    public final ReviewConnection connection;

    public ReviewClient(ReviewConnection connection) {
        this.connection = connection;
    }

    public Task requestReviewFlow() {
        return new Task(true, new Object());
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        launchedFor.add(activity);
        return new Task(true, null);
    }
}
