/*
 * Starts the client's flow over the activity once the request task succeeds; a failed task starts
 * nothing.
 */
package in.dorvizo.screen_alive.view;

import android.app.Activity;

import review.ReviewClient;

/**
 * The activity's own listener for its review request: once the request has succeeded, it launches
 * the review flow over the activity. A failed request shows nothing.
 */
public final class ReviewFlowLauncher implements ReviewClient.OnCompleteListener {

    public final Activity activity;

    public final ReviewClient reviewClient;

    public ReviewFlowLauncher(Activity activity, ReviewClient reviewClient) {
        this.activity = activity;
        this.reviewClient = reviewClient;
    }

    @Override
    public final void onComplete(ReviewClient.Task task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, when the task holds the result that the
            // flow needs.
            reviewClient.launchReviewFlow(activity, task.getResult());
        }
    }
}
