/*
 * Narrows the return types of the inherited builder and options methods so that chained calls keep
 * yielding a CustomRequestBuilder. Most overrides call the parent method of the same name and cast
 * the result. E and F both go through G, a goes to the parent's y_4, d_5 returns clone(), and i
 * sets the inherited flag u directly. Each cast throws ClassCastException at runtime if the parent
 * returns another type, so a chain stays typed only while every parent method returns an instance
 * of this class.
 */
package app.glide.custom;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import g.g.a.g_2;
import g.g.a.h_2;
import g.g.a.i;
import g.g.a.j_2;
import g.g.a.m.l_2;
import g.g.a.m.m_2;
import g.g.a.m.t.k_2;
import g.g.a.q.e_2;

public class CustomRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {

    /**
     * Forwards all four arguments to the parent unchanged; CustomGlideRequests.h builds every
     * instance through this constructor.
     */
    public CustomRequestBuilder(@NonNull g.g.a.c glide, i requestManager,
                                Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public h_2 y_4(g.g.a.q.a options) {
        return (CustomRequestBuilder) super.y_4(options);
    }

    @Override
    public h_2 E(Object model) {
        // E and F both hand the model to the inherited G, so an Object model and a String model
        // take the same path and get the same cast.
        return (CustomRequestBuilder) G(model);
    }

    @Override
    public h_2 F(String model) {
        return (CustomRequestBuilder) G(model);
    }

    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> clone() {
        // Throws ClassCastException if the parent's clone returns something other than a
        // CustomRequestBuilder.
        return (CustomRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestBuilder<TranscodeType> o(int resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.o(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestBuilder<TranscodeType> I(@NonNull j_2<?, ? super TranscodeType> transitionOptions) {
        return (CustomRequestBuilder<TranscodeType>) super.I(transitionOptions);
    }

    @Override
    public g.g.a.q.a a(g.g.a.q.a options) {
        // Delegates to the parent's y_4 rather than to a, so calls through a and through y_4
        // follow the same path.
        return (CustomRequestBuilder) super.y_4(options);
    }

    @Override
    public g.g.a.q.a d_5() {
        // Returns the result of clone() above, so d_5 and clone give the same kind of result.
        return clone();
    }

    @Override
    public g.g.a.q.a e(Class cls) {
        return (CustomRequestBuilder) super.e(cls);
    }

    @Override
    public g.g.a.q.a f(k_2 diskCacheStrategy) {
        return (CustomRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public g.g.a.q.a g(g.g.a.m.v.c.k_2 downsampleStrategy) {
        return (CustomRequestBuilder) super.g(downsampleStrategy);
    }

    @Override
    public g.g.a.q.a i() {
        // Sets the inherited flag u and returns this same builder without calling the parent's
        // i(), so whatever else the parent's i() does is skipped.
        u = true;
        return this;
    }

    @Override
    public g.g.a.q.a j() {
        return (CustomRequestBuilder) super.j();
    }

    @Override
    public g.g.a.q.a k() {
        return (CustomRequestBuilder) super.k();
    }

    @Override
    public g.g.a.q.a l() {
        return (CustomRequestBuilder) super.l();
    }

    @Override
    public g.g.a.q.a n(int width, int height) {
        // width and height go to the parent as given; no range check is made here.
        return (CustomRequestBuilder) super.n(width, height);
    }



    @Override
    public g.g.a.q.a p(g_2 priority) {
        return (CustomRequestBuilder) super.p(priority);
    }

    @Override
    public g.g.a.q.a r(m_2 option, Object value) {
        return (CustomRequestBuilder) super.r(option, value);
    }

    @Override
    public g.g.a.q.a s(l_2 signature) {
        return (CustomRequestBuilder) super.s(signature);
    }



    @Override
    public g.g.a.q.a t(boolean skipInMemoryCache) {
        // Generic type arguments are erased at runtime, so this cast checks only the
        // CustomRequestBuilder class, not TranscodeType.
        return (CustomRequestBuilder<TranscodeType>) super.t(skipInMemoryCache);
    }

    @Override
    public g.g.a.q.a w(boolean flag) {
        return (CustomRequestBuilder<TranscodeType>) super.w(flag);
    }

    @NonNull
    @Override
    public h_2<TranscodeType> x(e_2<TranscodeType> listener) {
        // The listener goes to the parent's x; the cast keeps the return typed for further chained
        // calls.
        return (CustomRequestBuilder<TranscodeType>) super.x(listener);
    }
}
