// Stand-in for the Play in-app review service's connection: a plain stand-in, there is no review
// service here.
package review;

import android.content.Context;

public final class ReviewConnection {
    public final Context context;

    public ReviewConnection(Context context) {
        this.context = context;
    }
}
