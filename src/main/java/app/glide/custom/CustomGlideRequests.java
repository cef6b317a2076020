/*
 * Subclasses i so that the builders it hands out are CustomRequestBuilder instances and any
 * options given to n reach the parent as CustomRequestOptions. h is the builder factory, i()
 * builds on h and narrows the result with a cast, and n converts options of any other class before
 * passing them up.
 */
package app.glide.custom;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import g.g.a.h_2;
import g.g.a.i;
import g.g.a.n.l_2;
import g.g.a.n.q_2;
import g.g.a.q.f;

public class CustomGlideRequests extends i {

    public CustomGlideRequests(@NonNull g.g.a.c glide, @NonNull l_2 lifecycle,
                               @NonNull q_2 requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> h_2<ResourceType> h(@NonNull Class<ResourceType> resourceClass) {
            // Passes the inherited fields b and c with this manager and the requested class, so
            // each builder receives the manager that created it.
            return new CustomRequestBuilder<>(b, this, resourceClass, c);
    }

    @NonNull
    @CheckResult
    @Override
    public h_2<Bitmap> i() {
        // The cast holds because h returns a CustomRequestBuilder and that class's y_4 casts its
        // own result to the same type.
        return (CustomRequestBuilder) h(Bitmap.class).y_4(l_3);
    }

    @NonNull
    @CheckResult
    @Override
    public h_2 j() {
        return (CustomRequestBuilder) super.j();
    }

    @Override
    public void n(@NonNull f options) {
        // There are 2 valid types of options (Custom, Normal), so need to check
        // both cases.

        if (options instanceof CustomRequestOptions) {
            super.n(options);
        } else {
            // A new CustomRequestOptions takes in the given options through applyOptions, so the
            // parent is handed the custom type in both branches.
            super.n(new CustomRequestOptions().applyOptions(options));
        }
    }
}
