package com.ralrivan.engquiz.data.module

import android.content.Context
import com.bumptech.glide.Registry
import g.g.a.c
import g.g.a.o.a
import g.n.a.b.a.a.a_2
import g.q.d.e0.x_2
import java.io.InputStream

/**
 * Without this registration Glide has no loader for x_2 models, so loading one fails.
 */
class FirestoreGlideModule : a() {
    override fun b(context: Context, glide: c, registry: Registry) {
        // Lets Glide load x_2 models as input streams
        registry.c(
            x_2::class.java, InputStream::class.java, a_2()
        )
    }
}
